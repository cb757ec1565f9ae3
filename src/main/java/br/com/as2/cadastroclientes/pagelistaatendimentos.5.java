package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public clsactionbar actionBar = null;

    public String _nomearq_pdf = "";

    public ButtonWrapper _btndtini = null;

    public ButtonWrapper _btndtfim = null;

    public customlistview _clv = null;

    public String _date_click(clsactionbar bar, ConcreteViewWrapper wrapper) throws Exception {
        // When starter.clique is false, the period dialog is not opened and only the button's
        // purpose is shown.
        if (!funcoes.intToBool(ba, starter.clique)) {
            showMessage("Filtro de Atendimentos por Per\u00edodo");
            return "";
        }
        dialogData();
        return "";
    }

    public void dialogData() throws Exception {
        new ResumableSub_DialogData(this).resume(ba, (Object[]) null);
    }

    public void _dialogpdf_controle() throws Exception {
        new ResumableSub_DialogPdf_Controle(this).resume(ba, (Object[]) null);
    }

    public void _dialogpdf_resumo() throws Exception {
        new ResumableSub_DialogPdf_Resumo(this).resume(ba, (Object[]) null);
    }

    /**
     * Re-inserts every contato_item row of the main page's current contatoId under contato i. NULL
     * values in valortotal and valor are read as 0.
     */
    public String copyItems(int i) throws Exception {
        SQL.ResultSetWrapper resultSetWrapper = new SQL.ResultSetWrapper();
        resultSetWrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(resultSetWrapper, b4xpages._mainpage(this.ba).sql.ExecQuery("SELECT id, idcontato, iditem, descricao, quantidade, observacao, IFNULL(valortotal,0) AS valortotal, IFNULL(valor,0) AS valor FROM contato_item WHERE idcontato = " + BA.NumberToString(b4xpages._mainpage(this.ba).contatoId) + " ORDER BY descricao"));
        if (funcoes._check_device_developer(this.ba)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("rs.RowCount: ");
            stringBuilder.append(BA.NumberToString(resultSetWrapper.getRowCount()));
            Common.LogImpl("7222429192", stringBuilder.toString(), Colors.Yellow);
        }
        while (resultSetWrapper.NextRow()) {
            Map map = new Map();
            map.Initialize();
            // The item is attached to the new contact i, not to the contact it was read from.
            map.Put("idcontato", Integer.valueOf(i));
            map.Put("iditem", Integer.valueOf(resultSetWrapper.GetInt("iditem")));
            map.Put("descricao", resultSetWrapper.GetString("descricao"));
            map.Put("quantidade", resultSetWrapper.GetString("quantidade"));
            map.Put("observacao", resultSetWrapper.GetString("observacao"));
            map.Put("valortotal", Double.valueOf(resultSetWrapper.GetDouble("valortotal")));
            map.Put("valor", Double.valueOf(resultSetWrapper.GetDouble("valor")));
            dbutils3.insertRecord(this.ba, b4xpages._mainpage(this.ba).sql, "contato_item", map);
        }
        resultSetWrapper.Close();
        return "";
    }

    /**
     * Duplicates one row of table str, found where column str2 equals i, into the contato table,
     * together with its contato_item rows. Returns false if the connection is not initialized, the
     * row is missing, or the copy fails.
     */
    public boolean duplicateRecord(SQL sql, String str, String str2, int i) throws Exception {
        boolean z;
        int i2 = 0;
        if (sql.IsInitialized()) {
            Map map = new Map();
            map.Initialize();
            sql.BeginTransaction();
            SQL.ResultSetWrapper resultSetWrapper = null;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SELECT * FROM ");
                stringBuilder.append(Common.SmartStringFormatter("", str));
                stringBuilder.append(" WHERE ");
                stringBuilder.append(Common.SmartStringFormatter("", str2));
                stringBuilder.append(" = ?");
                String query = stringBuilder.toString();
                Common.LogImpl("7222363665", query, 0);
                resultSetWrapper = new SQL.ResultSetWrapper();
                resultSetWrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(resultSetWrapper, sql.ExecQuery2(query, new String[]{BA.NumberToString(i)}));
                if (resultSetWrapper.getRowCount() > 0) {
                    resultSetWrapper.setPosition(0);
                    int columnCount = resultSetWrapper.getColumnCount() - 1;
                    // Copies every column of the source row except the key column named by str2,
                    // so the insert gets a new key instead of reusing the old one.
                    for (int i3 = 0; i3 <= columnCount; i3++) {
                        if (!resultSetWrapper.GetColumnName(i3).equals(str2)) {
                            map.Put(resultSetWrapper.GetColumnName(i3), resultSetWrapper.GetString2(i3));
                        }
                    }
                    // The copy is re-dated to today. todayDate keeps the device date format for
                    // parseDateTime, while today is the yyyy-MM-dd form stored in the date
                    // columns.
                    String todayDate = DateTime.Date(DateTime.getNow());
                    String today = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()));
                    map.Put("datacontato", today);
                    map.Put("datacobranca", today);
                    map.Put("datafull", funcoes.parseDateTime(this.ba, todayDate, resultSetWrapper.GetString("horacontato")));
                    // The stored horacontato and horafinal lack seconds, so ":00" is appended. For
                    // example, "14:30" on 2024-05-02 becomes "2024-05-02 14:30:00".
                    map.Put("starttime", today + " " + resultSetWrapper.GetString("horacontato") + ":00");
                    map.Put("endtime", today + " " + resultSetWrapper.GetString("horafinal") + ":00");
                    // The transaction is marked successful before the insert runs. The insert
                    // still falls inside the transaction, because EndTransaction is only called
                    // further down.
                    sql.TransactionSuccessful();
                    // insertRecord returns the new record id here, and copyItems below receives
                    // that id as the owner of the copied items.
                    i2 = dbutils3.insertRecord(this.ba, b4xpages._mainpage(this.ba).sql, "contato", map);
                    z = true;
                } else {
                    z = false;
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("Error duplicating record: ");
                stringBuilder3.append(Common.SmartStringFormatter("", Common.LastException(this.ba).getMessage()));
                Common.LogImpl("7222363713", stringBuilder3.toString(), 0);
                z = false;
            }
            resultSetWrapper.Close();
            // This runs whether or not a row was found. If no row was found or an exception was
            // thrown, i2 is still 0, and the items are copied with idcontato 0.
            copyItems(i2);
            // i2 is reused here as the result flag. From this point it is 1 only if the row was
            // found and inserted without an exception.
            i2 = z ? 1 : 0;
        }
        sql.EndTransaction();
        return i2 != 0;
    }

    public void excluirContato(int i) throws Exception {
        new ResumableSub_ExcluirContato(this, i).resume(this.ba, (Object[]) null);
    }

    public String _exportapdf_resumo() throws Exception {
        IntentWrapper intentWrapper = new IntentWrapper();
        intentWrapper.Initialize("android.intent.action.SEND", "");
        // Shares the file named in _nomearq_pdf through the file provider URI. That field must
        // already hold the generated PDF name.
        intentWrapper.PutExtra("android.intent.extra.STREAM", starter.fileProvider._getfileuri(this._nomearq_pdf));
        intentWrapper.PutExtra("android.intent.extra.SUBJECT", "Ficha ");
        intentWrapper.SetType("text/plain");
        Common.StartActivity(this.ba, intentWrapper.getObject());
        return "";
    }

    public void _gerarpdf_relatorio() throws Exception {
        new ResumableSub_GerarPdf_Relatorio(this).resume(this.ba, (Object[]) null);
    }

    public void gerarPdfAtendimento2() throws Exception {
        new ResumableSub_GerarPdfAtendimento2(this).resume(this.ba, (Object[]) null);
    }

    /**
     * Reaches the page's BA through reflection, by calling the getBA method on this object.
     */
    public Object getBa() throws Exception {
        JavaObject javaObject = new JavaObject();
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(javaObject, this)).RunMethod("getBA", (Object[]) null);
    }

    public String _home_click(clsactionbar bar, ConcreteViewWrapper wrapper) throws Exception {
        b4xpages._mainpage(this.ba).navigationArg = "";
        // DisplayContatos is kept as the current page. Every other page returns to Contatos.
        if (b4xpages._mainpage(this.ba).currentPage.equals("DisplayContatos") == false) {
            b4xpages._mainpage(this.ba).currentPage = "Contatos";
        }
        // The list and the page are cleared before going back, so a later visit starts out empty.
        this._clv._clear();
        clearPage();
        b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(this.ba, this);
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _language_loaded() throws Exception {
        // The title is taken from the loaded language map, so this must run after lg.langMap is
        // filled.
        this.actionBar.titleLabel.setText(BA.ObjectToCharSequence(lg.langMap.Get("menu.contatos")));
        return "";
    }

    public String _lbnextmonth_click() throws Exception {
        long startDate = DateTime.DateParse(this._btndtini.getText());
        // Example: 15/03 plus one month gives 15/04. The day offset of -14 then gives 01/04, and
        // the end date is 01/05 minus one day, which is 30/04.
        startDate = DateTime.Add(startDate, 0, 1, 0);
        // move back to the first day of the month
        int dayOffset = (int) (DateTime.GetDayOfMonth(startDate) * -1L + 1L);
        startDate = DateTime.Add(startDate, 0, 0, dayOffset);
        long endDate = DateTime.Add(startDate, 0, 1, 0);
        endDate = DateTime.Add(endDate, 0, 0, -1);
        ButtonWrapper buttonWrapper = this._btndtini;
        buttonWrapper.setText(BA.ObjectToCharSequence(DateTime.Date(startDate)));
        ButtonWrapper buttonWrapper2 = this._btndtfim;
        buttonWrapper2.setText(BA.ObjectToCharSequence(DateTime.Date(endDate)));
        return "";
    }

    public String _lbprevmonth_click() throws Exception {
        long startDate = DateTime.DateParse(this._btndtini.getText());
        // The same steps as next month, one month back. Example: 31/03 minus one month gives the
        // last valid day of February, and the offset moves it to 01/02, with 28/02 or 29/02 as the
        // end date.
        startDate = DateTime.Add(startDate, 0, -1, 0);
        // move back to the first day of the month
        int dayOffset = (int) (DateTime.GetDayOfMonth(startDate) * -1L + 1L);
        startDate = DateTime.Add(startDate, 0, 0, dayOffset);
        // The end date is the last day of the start month: one month ahead, then one day back.
        long endDate = DateTime.Add(startDate, 0, 1, 0);
        endDate = DateTime.Add(endDate, 0, 0, -1);
        ButtonWrapper buttonWrapper = this._btndtini;
        buttonWrapper.setText(BA.ObjectToCharSequence(DateTime.Date(startDate)));
        ButtonWrapper buttonWrapper2 = this._btndtfim;
        buttonWrapper2.setText(BA.ObjectToCharSequence(DateTime.Date(endDate)));
        return "";
    }

    /**
     * Lists the contacts of the main page's clienteId. dataIni and dataFim are in the device date
     * format and are converted to yyyy-MM-dd, which matches how datacontato is stored.
     */
    public String _ler_dados(String dataIni, String dataFim, String where) throws Exception {
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("7219873281", "Ler_Dados - dtini: " + dataIni, -14774017);
        }
        String dtIni = "";
        String dtFim = "";
        try {
            String query;
            // An empty dataIni means no period filter. Only this branch appends where, and it goes
            // after the ORDER BY clause.
            if (dataIni.length() <= 0) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("SELECT id, motivocontato, descricao, datacontato, horacontato, situacao, datafull, valortotal2 FROM contato WHERE idcliente = ? ORDER BY datafull DESC, horacontato DESC ");
                stringBuilder2.append(where);
                query = stringBuilder2.toString();
                cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(this.ba).sql.ExecQuery2(query, new String[]{BA.NumberToString(b4xpages._mainpage(this.ba).clienteId)}));
            } else {
                dtIni = funcoes._returndateformat_yyyy_mm_dd(this.ba, dataIni);
                dtFim = funcoes._returndateformat_yyyy_mm_dd(this.ba, dataFim);
                // BETWEEN includes both bounds, so contacts dated on dataFim are listed.
                query = "SELECT id, motivocontato, descricao, datacontato, horacontato, situacao, datafull, valortotal2 FROM contato WHERE (idcliente = ?) AND (datacontato BETWEEN ? AND ?) ORDER BY datafull DESC, horacontato DESC";
                cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(this.ba).sql.ExecQuery2(query, new String[]{BA.NumberToString(b4xpages._mainpage(this.ba).clienteId), dtIni, dtFim}));
            }
            if (funcoes._check_device_developer(this.ba)) {
                Common.LogImpl("7219873299", query, Colors.Cyan);
            }
        } catch (Exception e2) {
            this.ba.setLastException(e2);
            Common.LogImpl("7219873301", BA.ObjectToString(Common.LastException(this.ba)), 0);
            // After a failure the toast is shown, but loadList still runs below with whatever
            // dates were set.
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados!\nREINICIE O APLICATIVO na tela principal para a leitura correta."), false);
        }
        loadList(dtIni, dtFim);
        return "";
    }
}
