/*
 * Runs a page for sharing client records through an online store: it sends one local cliente row
 * at a time, lists records stored online under a share code, imports a chosen one and deletes all
 * records under that code. The share code _idonline is read from the perfil table, and each online
 * request filters on it through the magicapi client, whose replies come back as mg_* events. Two
 * B4XTable views, each in its own panel, are shown inside the shared b4xdialog. Most handlers are
 * resumable subs that continue from a stored state after each WaitFor or Sleep, and online actions
 * first pass VerificaAssinatura's premium check.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class module: B4X code reaches each sub through the matching _name method, and events are
 * raised by name through the BA built in innerInitialize.
 */
public class pagesharedata extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the reflection map of subs is built by the first instance and then reused by
     * every later instance of the page.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _page = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * One b4xdialog serves both table panels; it is initialized against _page in B4XPage_Created,
     * and B4XPage_CloseRequest closes it when it is open.
     */
    public b4xdialog _dialog = null;
    /**
     * Local client list with the columns Nome and Alterado plus a hidden ID; clicking a row leads
     * to sending that record online.
     */
    public b4xtable _b4xtable1 = null;
    /**
     * _p1 holds the laytable1 layout with _b4xtable1 and is the content of the send dialog;
     * _panel2 does the same for laytable2 and _b4xtable2.
     */
    public B4XViewWrapper _p1 = null;
    public B4XViewWrapper _panel2 = null;
    /**
     * Initialized with the event prefix mg, so its results arrive as mg_search, mg_updatebycolumn
     * and mg_deletebycolumn, which the resumable subs wait for.
     */
    public magicapi _apiclient = null;
    public ImageViewWrapper _ivlogo = null;
    public ButtonWrapper _btnsendonline = null;
    public ButtonWrapper _btngetonline = null;
    /**
     * Online record list; each row carries id and guid_cliente in hidden columns next to Nome and
     * Celular.
     */
    public b4xtable _b4xtable2 = null;
    /**
     * Raw maps from the last successful online search. B4XTable2_CellClicked looks the clicked id
     * up here to get the full record, because the table rows hold only four fields.
     */
    public List _lista_online = null;
    public LabelWrapper _lblatualiza2 = null;
    public PanelWrapper _pnlogo = null;
    /**
     * Share code: mreg followed by registrousuario from the perfil row, joined with no separator,
     * so mreg AB and registrousuario 123 give AB123. It is empty when perfil has no row or both
     * columns are null or empty, and the online subs stop on an empty code.
     */
    public String _idonline = "";
    public ButtonWrapper _btnajuda = null;
    public ButtonWrapper _btndeleteonline = null;
    public LabelWrapper _lbtitle = null;
    public ButtonWrapper _btnshareall = null;
    public PanelWrapper _pcontent = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public atualiza _atualiza = null;
    public charts _charts = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebasemessaging = null;
    public holliday _holliday = null;
    public lg _languagemanager = null;
    public msgerro _msgerro = null;
    public scalexy _scalexy = null;
    public themecolors _themecolors = null;
    public transfere _transfere = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Builds the BA for this instance only once. The reflection scan of sub methods runs only
     * while the static htSubs is still null, after which every instance shares it. Class globals
     * are then set up, by a direct reflective call in shell mode and otherwise by raising the
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagesharedata");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pagesharedata.class).invoke(this, new Object[] {null});
            return;
        }
        // The class_globals event reaches _class_globals, which creates the field objects the page
        // needs before B4XPage_Created runs.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Opens the subscription page. Offline users get a toast and stop here, unless funcoes reports
     * a developer device, in which case the toast still shows and the flow goes on. An analytics
     * event tagged with tela Share is sent before Page_Assina3 is shown.
     */
    public String _opensubscription() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as informa\u00e7\u00f5es da assinatura!"), true);
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Share"}));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Refills the local table on appearance only when the main page has set
     * _atualiza_compartilhamento. FillData clears that flag, so later appearances skip the reload
     * until the flag is set again.
     */
    public String _b4xpage_appear() throws Exception {
        if (b4xpages._mainpage(ba)._atualiza_compartilhamento) {
            _filldata();
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request sub and gives its wrapper back to B4XPages, which takes the
     * completed value, true or false, as the answer to whether the page may close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Page setup runs as a resumable sub because it sleeps before the online search; this method
     * returns as soon as the sub first waits.
     */
    public void _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        new ResumableSub_B4XPage_Created(this, _root1).resume(ba, null);
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * A click on a local table cell; the row id selects which client will be sent.
     */
    public void _b4xtable1_cellclicked(String _columnid, long _rowid) throws Exception {
        new ResumableSub_B4XTable1_CellClicked(this, _columnid, _rowid).resume(ba, null);
    }

    /**
     * A click on an online table cell; the row id selects which online record will be imported.
     */
    public void _b4xtable2_cellclicked(String _columnid, long _rowid) throws Exception {
        new ResumableSub_B4XTable2_CellClicked(this, _columnid, _rowid).resume(ba, null);
    }

    public String _btnajuda_click() throws Exception {
        _showhelp();
        return "";
    }

    /**
     * Premium check, then confirmation, then deletion of every online record under the current
     * share code.
     */
    public void _btndeleteonline_click() throws Exception {
        new ResumableSub_btnDeleteOnline_Click(this).resume(ba, null);
    }

    public void _btngetonline_click() throws Exception {
        new ResumableSub_btnGetOnline_Click(this).resume(ba, null);
    }

    public String _btnhome_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Empties the local table at once and refills it through FillData. FillData reads the database
     * without waiting and returns while B4XTable's SetData runs, so the toast appears right after
     * the new rows are handed over.
     */
    public String _btnreloadoffline_click() throws Exception {
        List _lst_clear = new List();
        _lst_clear.Initialize();
        // This button sits under the local table (laytable1), so the local table is the one
        // emptied before FillData refills it; the online table keeps its rows.
        _b4xtable1._setdata(_lst_clear);
        _filldata();
        Common.ToastMessageShow(BA.ObjectToCharSequence("Dados recarregados!"), false);
        return "";
    }

    public void _btnreloadonline_click() throws Exception {
        new ResumableSub_btnReloadOnline_Click(this).resume(ba, null);
    }

    /**
     * Opens the send dialog only when the local table has rows. The dialog shows _p1, and clicking
     * a row there starts the send.
     */
    public String _btnsendonline_click() throws Exception {
        if (_b4xtable1._getsize() == 0) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existem registros no banco de dados!"), false);
            return "";
        }
        // The title is stored on the shared _dialog object before ShowDialog opens it;
        // btnGetOnline_Click sets no title, so the value set here stays on the object.
        _dialog._title = "Clique para enviar";
        _showdialog();
        return "";
    }

    /**
     * Shows a rich text message box that explains moving all records by backup and restore; it
     * reads no data and changes nothing.
     */
    public String _btnshareall_click() throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        // CSBuilder styles nest: each Alignment, Bold, Size, Color, Underline or Typeface stays in
        // force until a matching Pop, so the Pops after a styled run must match the styles opened
        // for it.
        _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        _cs.Image(Common.LoadBitmap(File.getDirAssets(), "sync_500.png").getObject(), Common.DipToCurrent(100),
                Common.DipToCurrent(100), false);
        _cs.Pop();
        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Bold covers only the feature name; the Pop returns to plain text before the rest of the
        // sentence.
        _cs.Append(BA.ObjectToCharSequence("Utilize a op\u00e7\u00e3o de ")).Bold()
                .Append(BA.ObjectToCharSequence("BACKUP e RESTAURA\u00c7\u00c3O")).Pop()
                .Append(BA.ObjectToCharSequence(" para transferir todos os seus cadastros para outro dispositivo, de modo f\u00e1cil e seguro."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Two Pops close Size(19) and Bold together, so the newline and the following lines go
        // back to normal size.
        _cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Passo a Passo")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 1. Fazer backup")).Pop()
                .Append(BA.ObjectToCharSequence(": fa\u00e7a a c\u00f3pia de seguran\u00e7a no Aparelho 1 e envie o arquivo para o e-mail ou drive virtual."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 2. Baixar arquivo")).Pop()
                .Append(BA.ObjectToCharSequence(": no Aparelho 2, acesse o e-mail ou drive virtual, onde o backup foi salvo; baixe e grave o arquivo na pasta Documentos do celular."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 3. Selecionar arquivo")).Pop()
                .Append(BA.ObjectToCharSequence(": acesse Op\u00e7\u00f5es / Restaura\u00e7\u00e3o. "));
        // Size(20) and the Material Icons typeface apply only to the single icon character; the
        // two Pops close both before the sentence goes on.
        _cs.Append(BA.ObjectToCharSequence("Clique no bot\u00e3o ")).Size(20)
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(57669))).Pop()
                .Pop()
                .Append(BA.ObjectToCharSequence(", no topo direito da tela, selecione a pasta e o arquivo de backup."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 4. Restaurar backup")).Pop()
                .Append(BA.ObjectToCharSequence(": ap\u00f3s a sele\u00e7\u00e3o, siga os procedimentos descritos para a restaura\u00e7\u00e3o. "))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Three styles are opened here, bold, a red color and size 19, so three Pops are needed to
        // return to plain text.
        _cs.Bold().Color(B4XViewWrapper.XUI.Color_RGB(215, 0, 0)).Size(19)
                .Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).Pop().Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 A restaura\u00e7\u00e3o ")).Bold()
                .Append(BA.ObjectToCharSequence("IR\u00c1 APAGAR e SUBSTITUIR")).Pop()
                .Append(BA.ObjectToCharSequence(" todos os dados no ")).Underline()
                .Append(BA.ObjectToCharSequence("aparelho de destino")).Pop().Append(BA.ObjectToCharSequence("."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 Caso tenha alguma d\u00favida, fale com nosso suporte pelo e-mail: "))
                .Bold().Append(BA.ObjectToCharSequence("contato@suporte.example")).Pop()
                .Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence(". Estamos sempre prontos para ajudar!"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u00a9 Empresa Exemplo")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        // MsgboxAsync shows the box and returns at once; no WaitFor follows, so the answer goes
        // unused.
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()),
                BA.ObjectToCharSequence("Transferir todos os dados"));
        return "";
    }

    /**
     * Creates fresh wrapper objects for the page fields. The views among them are bound to the
     * layout views when LoadLayout runs in B4XPage_Created, and _lista_online is initialized
     * there.
     */
    public String _class_globals() throws Exception {
        _page = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _dialog = new b4xdialog();
        _b4xtable1 = new b4xtable();
        _p1 = new B4XViewWrapper();
        _panel2 = new B4XViewWrapper();
        _apiclient = new magicapi();
        _ivlogo = new ImageViewWrapper();
        _btnsendonline = new ButtonWrapper();
        _btngetonline = new ButtonWrapper();
        _b4xtable2 = new b4xtable();
        _lista_online = new List();
        _lblatualiza2 = new LabelWrapper();
        _pnlogo = new PanelWrapper();
        _idonline = "";
        _btnajuda = new ButtonWrapper();
        _btndeleteonline = new ButtonWrapper();
        _lbtitle = new LabelWrapper();
        _btnshareall = new ButtonWrapper();
        _pcontent = new PanelWrapper();
        return "";
    }

    /**
     * Starts the online search and returns at its first wait, so callers cannot count on the
     * online table being filled when this returns.
     */
    public void _consultaonline() throws Exception {
        new ResumableSub_ConsultaOnline(this).resume(ba, null);
    }

    /**
     * Rebuilds the local table from the cliente table; returns once the rows are handed to
     * B4XTable.
     */
    public void _filldata() throws Exception {
        new ResumableSub_FillData(this).resume(ba, null);
    }

    /**
     * Rebuilds the online table from a list of record maps; an empty list clears it.
     */
    public void _filltable2(List _x) throws Exception {
        new ResumableSub_FillTable2(this, _x).resume(ba, null);
    }

    public String _imgpremium_click() throws Exception {
        _opensubscription();
        return "";
    }

    /**
     * Returns a wrapper for the insert-or-update sub so the caller can WaitFor its complete event;
     * the completed value is the boolean _ret.
     */
    public Common.ResumableSubWrapper _incluir_atualizar_registro(Map _map1, String _tipo, String _guid) throws Exception {
        ResumableSub_Incluir_Atualizar_Registro rsub = new ResumableSub_Incluir_Atualizar_Registro(this, _map1, _tipo, _guid);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Builds the help text shown by btnAjuda; like btnShareAll_Click it only displays text and
     * changes no data.
     */
    public String _showhelp() throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        _cs.Image(Common.LoadBitmap(File.getDirAssets(), "sync_500.png").getObject(), Common.DipToCurrent(100),
                Common.DipToCurrent(100), false);
        _cs.Pop();
        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Com o ")).Bold()
                .Append(BA.ObjectToCharSequence("Compartilhamento Tempor\u00e1rio de Dados")).Pop()
                .Append(BA.ObjectToCharSequence(", voc\u00ea pode transferir seus cadastros para outro dispositivo com facilidade e seguran\u00e7a."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Ideal para quem precisa compartilhar informa\u00e7\u00f5es com rapidez e sem complica\u00e7\u00f5es."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Principais benef\u00edcios")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 Praticidade")).Pop()
                .Append(BA.ObjectToCharSequence(": compartilhe os dados online com um c\u00f3digo \u00fanico e permita que outro dispositivo acesse as informa\u00e7\u00f5es facilmente."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 Acesso off-line")).Pop()
                .Append(BA.ObjectToCharSequence(": ap\u00f3s o download, os dados ficam dispon\u00edveis no aplicativo sem necessidade de conex\u00e3o com a internet."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u2022 Armazenamento tempor\u00e1rio")).Pop()
                .Append(BA.ObjectToCharSequence(": as informa\u00e7\u00f5es s\u00e3o armazenadas online apenas at\u00e9 o final do dia, garantindo maior controle e privacidade."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Exclusivo para Assinantes")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Essa funcionalidade \u00e9 uma exclusividade da "));
        // Background and text color are two open styles, closed by the two Pops right after the
        // highlighted label.
        _cs.BackgroundColor(Colors.RGB(255, 0, 255))
                .Color(-1).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" projetada para oferecer o m\u00e1ximo em recursos avan\u00e7ados e conveni\u00eancia."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Como Utilizar")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("1. Crie ou Informe os C\u00f3digos de Compartilhamento")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Acesse a tela de Perfil do Usu\u00e1rio no menu da tela principal."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Crie uma senha: 4 n\u00fameros n\u00e3o sequenciais e gere o Identificador."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Utilize o mesmo identificador/senha no outro dispositivo ou compartilhe com outro usu\u00e1rio para permitir o acesso."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("2. Baixe e Importe os Dados")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Clique em ")).Bold().Append(BA.ObjectToCharSequence("Receber Dados"))
                .Pop()
                .Append(BA.ObjectToCharSequence(" para consultar a lista online e importar os registros para o aplicativo."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Utilize o bot\u00e3o ")).Bold()
                .Append(BA.ObjectToCharSequence("Recarregar")).Pop()
                .Append(BA.ObjectToCharSequence(" para atualizar a lista online."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Clique no registro desejado para importar e armazenar os dados localmente."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("3. Gerencie os Dados Online")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("- Utilize a op\u00e7\u00e3o ")).Bold()
                .Append(BA.ObjectToCharSequence("Apagar Dados")).Pop().Append(BA.ObjectToCharSequence(" para "))
                .Underline().Append(BA.ObjectToCharSequence("apagar TODOS os registros")).Pop()
                .Append(BA.ObjectToCharSequence(" vinculados ao C\u00f3digo de Compartilhamento, independentemente de quem enviou."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Dicas de Seguran\u00e7a")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 Mantenha os C\u00f3digos de Compartilhamento em seguran\u00e7a."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 Usu\u00e1rios que possu\u00edrem os C\u00f3digos de Compartilhamento ter\u00e3o "))
                .Underline().Append(BA.ObjectToCharSequence("acesso irrestrito")).Pop()
                .Append(BA.ObjectToCharSequence(" aos dados compartilhados online."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 Evite cadastrar e compartilhar informa\u00e7\u00f5es sens\u00edveis ou desnecess\u00e1rias dos seus registros."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 ")).Bold()
                .Append(BA.ObjectToCharSequence("Fique atento \u00e0s diretrizes da LGPD! ")).Pop()
                .Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 respons\u00e1vel pelos dados dos seus cadastros."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Size(19).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 Esta funcionalidade est\u00e1 em fase de testes (BETA) e est\u00e1 sendo constantemente aprimorada."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 N\u00e3o se trata de sincroniza\u00e7\u00e3o autom\u00e1tica e nem de acesso via navegador."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\u2022 Para d\u00favidas ou sugest\u00f5es, entre em contato com nosso suporte pelo e-mail: "))
                .Bold().Append(BA.ObjectToCharSequence("contato@suporte.example")).Pop()
                .Append(BA.ObjectToCharSequence(". Estamos sempre prontos para ajudar!"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("\u00a9 Empresa Exemplo")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        // No WaitFor follows, so the msgbox_result event this box raises ends in the empty
        // handler.
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()),
                BA.ObjectToCharSequence("Compartilhamento online de dados"));
        return "";
    }

    /**
     * Entry point when the class is created: sets up BA and the globals, then returns this
     * instance.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Column setup for the local table, run after one turn of the message queue.
     */
    public void _initializeloadtable() throws Exception {
        new ResumableSub_InitializeLoadTable(this).resume(ba, null);
    }

    public void _initializeloadtable2() throws Exception {
        new ResumableSub_InitializeLoadTable2(this).resume(ba, null);
    }

    /**
     * Sends the client whose id is in the main page's _id_cadastro, which B4XTable1_CellClicked
     * sets before calling this.
     */
    public void _senddata() throws Exception {
        new ResumableSub_SendData(this).resume(ba, null);
    }

    /**
     * Shows _p1 with the local table inside _dialog, with only a Fechar button.
     */
    public void _showdialog() throws Exception {
        new ResumableSub_ShowDialog(this).resume(ba, null);
    }

    /**
     * Returns a wrapper for the premium check so callers can WaitFor its complete event; the value
     * is true for premium users and false otherwise.
     */
    public Common.ResumableSubWrapper _verificaassinatura(String _tit) throws Exception {
        ResumableSub_VerificaAssinatura rsub = new ResumableSub_VerificaAssinatura(this, _tit);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty handler; the subs that wait for complete read the value from os[0] when they resume.
     */
    public void _complete(Object _result) throws Exception {
    }

    /**
     * Delete results reach btnDeleteOnline_Click through WaitFor as the table name and a success
     * flag.
     */
    public void _mg_deletebycolumn(String _tablename, boolean _success) throws Exception {
    }

    /**
     * Search results reach ConsultaOnline through WaitFor as the record list and a success flag.
     */
    public void _mg_search(List _x, boolean _success) throws Exception {
    }

    /**
     * Update results reach SendData through WaitFor as the table name and a success flag.
     */
    public void _mg_updatebycolumn(String _tablename, boolean _success) throws Exception {
    }

    /**
     * Answers of message boxes that no sub waits for end here; waited answers go to the waiting
     * sub as os[0].
     */
    public void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Decides whether a close request may go ahead: it completes with false when an open dialog
     * was just closed, keeping the page, and with true otherwise.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagesharedata parent;

        public ResumableSub_B4XPage_CloseRequest(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Every resumable sub runs this loop: each case sets the next state and either breaks
            // to run it at once or returns after WaitFor, Sleep or ReturnFromResumableSub. On a
            // later resume the loop starts again at the stored state, with the event arguments in
            // os.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        // -3 is DialogResponse.CANCEL; closing an open dialog keeps the page
                        if (parent._dialog._close(-3)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the page once: loads the layouts, prepares both tables and the dialog, reads the
     * share code from perfil, labels the help button and title, then starts the online search and
     * the local fill after a short sleep.
     */
    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        SQL.ResultSetWrapper _rs = null;
        CSBuilder _cs = null;
        pagesharedata parent;
        B4XViewWrapper _root1;

        public ResumableSub_B4XPage_Created(pagesharedata parent, B4XViewWrapper _root1) {
            this.parent = parent;
            this._root1 = _root1;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._page = _root1;
                        // These formats are global, so they also shape the dates FillData shows
                        // and the date and time text ConsultaOnline writes, in the form dd/MM/yyyy
                        // HH:mm.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        DateTime.setTimeFormat("HH:mm");
                        Common.LogImpl("713631494",
                                "Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
                        // layshare must load before _pcontent, _pnlogo, the buttons and the title
                        // label are used, because this load binds those fields.
                        parent._page.LoadLayout("layshare", ba);
                        break;
                    case 1:
                        state = 4;
                        // A user font scale above 1.0 makes funcoes reset the text sizes inside
                        // _pcontent; at 1.0 or below nothing changes.
                        if (funcoes._getuserfontscale(ba) > 1.0F) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        funcoes._resetuserfontscale(ba, parent._pcontent);
                        break;
                    case 4:
                        state = 5;
                        parent._pnlogo.setColor(Colors.RGB(26, 76, 186));
                        parent._ivlogo.setBitmap(Common.LoadBitmap(File.getDirAssets(), "sync_500.png").getObject());
                        parent._dialog._initialize(ba, parent._page);
                        parent._btnsendonline.setText(BA.ObjectToCharSequence("Enviar Dados"));
                        parent._btngetonline.setText(BA.ObjectToCharSequence("Receber Dados"));
                        parent._btndeleteonline.setText(BA.ObjectToCharSequence("Apagar Dados"));
                        parent._btnshareall.setText(BA.ObjectToCharSequence("Transferir Todos os Dados"));
                        // The progress dialog opened here is closed only in the last state, after
                        // the 50 ms sleep.
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("consultando..."));
                        // Each table panel starts 3% of the width from the left and 1% of the
                        // height from the top, 94% wide and 80% high; on a 1080-pixel-wide screen
                        // that gives left 32 and width 1015. The panels are shown later as dialog
                        // content.
                        parent._p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        parent._p1.SetLayoutAnimated(0, Common.PerXToCurrent(3.0F, ba), Common.PerYToCurrent(1.0F, ba),
                                Common.PerXToCurrent(94.0F, ba), Common.PerYToCurrent(80.0F, ba));
                        // laytable1 must be loaded before InitializeLoadTable, which configures
                        // the _b4xtable1 view this load binds.
                        parent._p1.LoadLayout("laytable1", ba);
                        parent._initializeloadtable();
                        parent._panel2 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        parent._panel2.SetLayoutAnimated(0, Common.PerXToCurrent(3.0F, ba), Common.PerYToCurrent(1.0F, ba),
                                Common.PerXToCurrent(94.0F, ba), Common.PerYToCurrent(80.0F, ba));
                        parent._panel2.LoadLayout("laytable2", ba);
                        parent._initializeloadtable2();
                        // The list must be initialized before ConsultaOnline clears it on a
                        // successful search.
                        parent._lista_online.Initialize();
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The mg prefix routes the API replies to the mg_* events the subs wait
                        // for; this must happen before ConsultaOnline runs.
                        parent._apiclient._initialize(ba, parent, "mg", starter._apiurl, starter._api_key2);
                        _rs = new SQL.ResultSetWrapper();
                        // Only the first perfil row is used, and setPosition(0) moves the cursor
                        // onto it. IfNull turns null mreg and registrousuario into empty strings,
                        // so the share code below never contains the text null.
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._databasesql
                                .ExecQuery("SELECT IfNull(mreg,'') mreg, IfNull(registrousuario,'') registrousuario, email, guid_perfil, datasync FROM perfil"));
                        _rs.setPosition(0);
                        break;
                    case 5:
                        state = 10;
                        if (_rs.getRowCount() == 0) {
                            state = 7;
                        } else {
                            state = 9;
                        }
                        break;
                    case 7:
                        state = 10;
                        parent._idonline = "";
                        break;
                    case 9:
                        state = 10;
                        parent._idonline = _rs.GetString("mreg") + _rs.GetString("registrousuario");
                        break;
                    case 10:
                        state = 17;
                        // The developer logs read from the cursor, so they are guarded by a row
                        // count check as well.
                        if (funcoes._check_device_developer(ba)) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 13;
                        break;
                    case 13:
                        state = 16;
                        if (_rs.getRowCount() > 0) {
                            state = 15;
                        }
                        break;
                    case 15:
                        state = 16;
                        Common.LogImpl("713631541", "(DEV) mreg: " + _rs.GetString("mreg"), 0);
                        Common.LogImpl("713631542", "(DEV) registrousuario: " + _rs.GetString("registrousuario"), 0);
                        Common.LogImpl("713631543", "(DEV) IdOnline: " + parent._idonline, -65281);
                        break;
                    case 16:
                        state = 17;
                        break;
                    case 17:
                        state = -1;
                        (_cs = new CSBuilder()).Initialize();
                        _cs.Typeface(TypefaceWrapper.getMATERIALICONS()).Size(25)
                                .Append(BA.ObjectToCharSequence(Common.Chr(59527))).Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence("Como"))
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Funciona"));
                        _cs.PopAll();
                        parent._btnajuda.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // Initializing the same builder again clears it for the title text.
                        _cs.Initialize();
                        _cs.Bold().Append(BA.ObjectToCharSequence("Compartilhamento (tempor\u00e1rio) de dados")).Pop();
                        // The hint line stays in its gray color and size 13 until PopAll closes
                        // both.
                        _cs.Append(BA.ObjectToCharSequence("\n")).Color(-12303292).Size(13)
                                .Append(BA.ObjectToCharSequence("(Clique em COMO FUNCIONA antes de utilizar)"));
                        _cs.PopAll();
                        parent._lbtitle.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // The 50 ms sleep lets the table setup subs, which slept 0 ms, run before
                        // the search and the fill start.
                        Common.Sleep(ba, this, 50);
                        state = 18;
                        return;
                    case 18:
                        state = -1;
                        // Both calls return at their first wait, so the progress dialog is hidden
                        // while the search reply and the table fill may still be pending.
                        parent._consultaonline();
                        parent._filldata();
                        Common.ProgressDialogHide();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles a click on the local table: stores which client was picked on the main page, checks
     * premium, asks for confirmation, then runs SendData.
     */
    public static class ResumableSub_B4XTable1_CellClicked extends BA.ResumableSub {
        Map _rowdata = null;
        Object _result2 = null;
        int _result = 0;
        pagesharedata parent;
        String _columnid;
        long _rowid;

        public ResumableSub_B4XTable1_CellClicked(pagesharedata parent, String _columnid, long _rowid) {
            this.parent = parent;
            this._columnid = _columnid;
            this._rowid = _rowid;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _rowdata = new Map();
                        _rowdata = parent._b4xtable1._getrowdata(_rowid);
                        // ID comes from the hidden ID column and Nome from the Nome column;
                        // SendData reads _id_cadastro back from the main page, so it must be set
                        // before the send.
                        b4xpages._mainpage(ba)._id_cadastro = BA.ObjectToString(_rowdata.Get("ID"));
                        b4xpages._mainpage(ba)._nome_cliente = BA.ObjectToString(_rowdata.Get("Nome"));
                        break;
                    case 1:
                        state = 4;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.LogImpl("713893642", b4xpages._mainpage(ba)._id_cadastro, -16711936);
                        Common.LogImpl("713893643", b4xpages._mainpage(ba)._nome_cliente, 0);
                        break;
                    case 4:
                        state = 5;
                        // Non-premium users are stopped at state 7 without another message, since
                        // VerificaAssinatura has already shown its own box.
                        Common.WaitFor("complete", ba, this, parent._verificaassinatura("Atualizar Registro Online"));
                        state = 15;
                        return;
                    case 5:
                        state = 10;
                        if (_result2.equals(false)) {
                            state = 7;
                        }
                        break;
                    case 7:
                        state = 10;
                        return;
                    case 10:
                        state = 11;
                        // Confirmar is the positive button and Cancelar the cancel button, with no
                        // negative button; the client name is upper-cased in the message.
                        B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Incluir este registro online?\n"
                                        + b4xpages._mainpage(ba)._nome_cliente.toUpperCase()),
                                BA.ObjectToCharSequence("Transferir registro"), "Confirmar", "Cancelar", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 16;
                        return;
                    case 11:
                        state = 14;
                        // -1 is DialogResponse.POSITIVE
                        if (_result == -1) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        parent._senddata();
                        break;
                    case 14:
                        state = -1;
                        break;
                    case 15:
                        state = 5;
                        _result2 = os[0];
                        break;
                    case 16:
                        state = 11;
                        _result = (Integer) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles a click on the online table: checks premium, finds the clicked id in _lista_online,
     * then imports that record, updating the local client with the same guid_cliente or inserting
     * a new one. The first matching entry is handled and the sub then ends, so later entries with
     * the same id are not visited.
     */
    public static class ResumableSub_B4XTable2_CellClicked extends BA.ResumableSub {
        BA.IterableList group9;
        int groupLen9;
        int index9;
        Map _rowdata = null;
        Object _result2 = null;
        int _id = 0;
        Map _mapa = null;
        Map _col = null;
        String _gid = "";
        Map _m = null;
        Object _result3 = null;
        pagesharedata parent;
        String _columnid;
        long _rowid;

        public ResumableSub_B4XTable2_CellClicked(pagesharedata parent, String _columnid, long _rowid) {
            this.parent = parent;
            this._columnid = _columnid;
            this._rowid = _rowid;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _rowdata = new Map();
                        // Row data keys follow the column titles, so ID holds the online id that
                        // FillTable2 put in the hidden column.
                        _rowdata = parent._b4xtable2._getrowdata(_rowid);
                        Common.WaitFor("complete", ba, this, parent._verificaassinatura("Importar Registro Online"));
                        state = 40;
                        return;
                    case 1:
                        state = 6;
                        if (_result2.equals(false)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        // The id is compared as a number with each online record's id, so a row ID
                        // of 12 matches a record whose id is 12 or 12.0.
                        _id = (int) BA.ObjectToNumber(_rowdata.Get("ID"));
                        (_mapa = new Map()).Initialize();
                        // _mapa is only logged on developer devices; it now points at the row data
                        // map instead of the one just initialized.
                        _mapa = _rowdata;
                        break;
                    case 7:
                        state = 12;
                        if (funcoes._check_device_developer(ba)) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 12;
                        Common.LogImpl("714352398", BA.ObjectToString(_mapa), -16711681);
                        break;
                    case 12:
                        state = 13;
                        break;
                    case 13:
                        state = 39;
                        _col = new Map();
                        // Walks the raw online records rather than the table rows, because the
                        // import needs every field of the record.
                        group9 = parent._lista_online;
                        index9 = 0;
                        groupLen9 = group9.getSize();
                        state = 41;
                        break;
                    case 15:
                        state = 16;
                        break;
                    case 16:
                        state = 21;
                        if (funcoes._check_device_developer(ba)) {
                            state = 18;
                        }
                        break;
                    case 18:
                        state = 21;
                        Common.LogImpl("714352401", BA.ObjectToString(_col.Get("id")), -256);
                        break;
                    case 21:
                        state = 22;
                        break;
                    case 22:
                        state = 38;
                        if (_id == BA.ObjectToNumber(_col.Get("id"))) {
                            state = 24;
                        }
                        break;
                    case 24:
                        state = 25;
                        // guid_cliente links the online record to a local row; it is the key for
                        // both the lookup and the update.
                        _gid = BA.ObjectToString(_col.Get("guid_cliente"));
                        _m = new Map();
                        // ExecuteMap returns the first local row with this guid as a map; when no
                        // row matches, the map comes back uninitialized, which selects the insert
                        // path below.
                        _m = dbutils._executemap(ba, b4xpages._mainpage(ba)._databasesql,
                                "SELECT id FROM cliente WHERE guid_cliente = ?", new String[]{_gid});
                        break;
                    case 25:
                        state = 28;
                        if (funcoes._check_device_developer(ba)) {
                            state = 27;
                        }
                        break;
                    case 27:
                        state = 28;
                        Common.LogImpl("714352422", "id: " + BA.ObjectToString(_col.Get("id")), -16711681);
                        Common.LogImpl("714352423", BA.ObjectToString(_col.Get("guid_cliente")), -16711936);
                        Common.LogImpl("714352424", BA.ObjectToString(_col.Get("data_criacao")), -16711936);
                        Common.LogImpl("714352425", "gid: " + _gid, -16711936);
                        Common.LogImpl("714352426", "m: " + BA.ObjectToString(_m), -16711936);
                        break;
                    case 28:
                        state = 37;
                        if (_m != null) {
                            state = 30;
                        }
                        break;
                    case 30:
                        state = 31;
                        break;
                    case 31:
                        state = 36;
                        // an initialized map means the record already exists locally
                        if (_m.IsInitialized()) {
                            state = 33;
                        } else {
                            state = 35;
                        }
                        break;
                    case 33:
                        state = 36;
                        Common.LogImpl("714352432", BA.ObjectToString(_m), -16776961);
                        // Update path: the local row whose guid_cliente equals _gid is overwritten
                        // with the online fields.
                        Common.WaitFor("complete", ba, this, parent._incluir_atualizar_registro(_col, "atualizar", _gid));
                        state = 43;
                        return;
                    case 35:
                        state = 36;
                        Common.LogImpl("714352435", BA.ObjectToString(_m), -65536);
                        // Insert path: no guid is passed, since the new row takes guid_cliente
                        // from the online record itself.
                        Common.WaitFor("complete", ba, this, parent._incluir_atualizar_registro(_col, "incluir", ""));
                        state = 44;
                        return;
                    case 36:
                        state = 37;
                        break;
                    case 37:
                        state = 38;
                        // Returning here ends the sub after the first matching record, also when
                        // _m was null.
                        return;
                    case 38:
                        state = 42;
                        break;
                    case 39:
                        state = -1;
                        break;
                    case 40:
                        state = 1;
                        _result2 = os[0];
                        break;
                    case 41:
                        state = 39;
                        // Loop over _lista_online: state 41 tests the index, states 15 to 38
                        // handle one entry and state 42 moves on; when the index reaches the size
                        // the sub ends at state 39 without a message if no id matched.
                        if (index9 < groupLen9) {
                            state = 15;
                            _col = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group9.Get(index9));
                        }
                        break;
                    case 42:
                        state = 41;
                        index9++;
                        break;
                    case 43:
                        state = 36;
                        _result3 = os[0];
                        break;
                    case 44:
                        state = 36;
                        _result3 = os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Deletes online records after the premium check and a confirmation: every cliente record
     * whose identifier equals the current _idonline, whoever sent it.
     */
    public static class ResumableSub_btnDeleteOnline_Click extends BA.ResumableSub {
        Object _result2 = null;
        int _result = 0;
        String _tablename = "";
        boolean _success = false;
        pagesharedata parent;

        public ResumableSub_btnDeleteOnline_Click(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._verificaassinatura("Apagar Dados Online"));
                        state = 19;
                        return;
                    case 1:
                        state = 6;
                        if (_result2.equals(false)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        // Confirmar is the positive button and Cancelar the negative one; any
                        // answer other than positive ends the sub.
                        B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Confirma a exclus\u00e3o de TODOS os seus dados online?"),
                                BA.ObjectToCharSequence("Apagar dados"), "Confirmar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 20;
                        return;
                    case 7:
                        state = 12;
                        // -1 is DialogResponse.POSITIVE
                        if (_result != -1) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 12;
                        return;
                    case 12:
                        state = 13;
                        // The filter is the current _idonline; the online table is not searched
                        // again afterwards, so its rows stay until the next search.
                        parent._apiclient._deletebycolumn("cliente", "identifier", parent._idonline);
                        Common.WaitFor("mg_deletebycolumn", ba, this, null);
                        state = 21;
                        return;
                    case 13:
                        state = 18;
                        if (_success) {
                            state = 15;
                        } else {
                            state = 17;
                        }
                        break;
                    case 15:
                        state = 18;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Dados apagados!"), false);
                        break;
                    case 17:
                        state = 18;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao apagar dados!"), false);
                        break;
                    case 18:
                        state = -1;
                        break;
                    case 19:
                        state = 1;
                        _result2 = os[0];
                        break;
                    case 20:
                        state = 7;
                        _result = (Integer) os[0];
                        break;
                    case 21:
                        state = 13;
                        // os[0] is the table name and os[1] the success flag of the delete.
                        _tablename = (String) os[0];
                        _success = (Boolean) os[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the online table in the dialog. It does not search again: it shows what the last
     * ConsultaOnline put into _b4xtable2, and refuses when the device is offline or that table is
     * empty.
     */
    public static class ResumableSub_btnGetOnline_Click extends BA.ResumableSub {
        Common.ResumableSubWrapper _rs = null;
        int _result = 0;
        pagesharedata parent;

        public ResumableSub_btnGetOnline_Click(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (!funcoes._isnetworkconnected(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar o registro!"), false);
                        return;
                    case 4:
                        state = 9;
                        if (funcoes._check_device_developer(ba)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 9;
                        Common.LogImpl("714090248",
                                "(DEV) B4XTable2.Size: " + BA.NumberToString(parent._b4xtable2._getsize()), 0);
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 13;
                        // The online table is filled only by ConsultaOnline, so a size of zero
                        // means the last search found nothing, failed, or never ran because the
                        // code was empty.
                        if (parent._b4xtable2._getsize() == 0) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 13;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existem registros ou c\u00f3digo inv\u00e1lido!"), false);
                        return;
                    case 13:
                        state = -1;
                        _rs = new Common.ResumableSubWrapper();
                        // Only the Fechar button is labelled; the dialog answer is stored but not
                        // used.
                        _rs = parent._dialog._showcustom(parent._panel2, "", "", "Fechar");
                        Common.WaitFor("complete", ba, this, _rs);
                        state = 14;
                        return;
                    case 14:
                        state = -1;
                        _result = (Integer) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reads the share code from perfil again, so a change to perfil since page creation takes
     * effect, then searches online again.
     */
    public static class ResumableSub_btnReloadOnline_Click extends BA.ResumableSub {
        Object _result2 = null;
        SQL.ResultSetWrapper _rs = null;
        pagesharedata parent;

        public ResumableSub_btnReloadOnline_Click(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._verificaassinatura("Recarregar dados"));
                        state = 16;
                        return;
                    case 1:
                        state = 6;
                        if (_result2.equals(false)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        _rs = new SQL.ResultSetWrapper();
                        // Same perfil query as in B4XPage_Created; only the first row counts.
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._databasesql
                                .ExecQuery("SELECT IfNull(mreg,'') mreg, IfNull(registrousuario,'') registrousuario, email, guid_perfil, datasync FROM perfil"));
                        _rs.setPosition(0);
                        break;
                    case 7:
                        state = 12;
                        if (_rs.getRowCount() == 0) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        parent._idonline = "";
                        break;
                    case 11:
                        state = 12;
                        parent._idonline = _rs.GetString("mreg") + _rs.GetString("registrousuario");
                        break;
                    case 12:
                        state = 15;
                        // An empty code stops here with a toast, and no search request is made.
                        if (parent._idonline.equals("")) {
                            state = 14;
                        }
                        break;
                    case 14:
                        state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("C\u00f3digos de compartilhamento inv\u00e1lidos: "
                                + parent._idonline), false);
                        return;
                    case 15:
                        state = -1;
                        parent._consultaonline();
                        break;
                    case 16:
                        state = 1;
                        _result2 = os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Searches the online cliente records whose identifier equals _idonline and loads them into
     * the online table. With an empty code it returns before any request and leaves the table and
     * the timestamp label untouched.
     */
    public static class ResumableSub_ConsultaOnline extends BA.ResumableSub {
        List _x = null;
        boolean _success = false;
        List _lst_empty = null;
        pagesharedata parent;

        public ResumableSub_ConsultaOnline(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        if (parent._idonline.equals("")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        // The reply arrives as mg_search with the record list and a success flag,
                        // both stored at state 13.
                        parent._apiclient._search("cliente", "identifier", parent._idonline);
                        Common.WaitFor("mg_search", ba, this, null);
                        state = 13;
                        return;
                    case 7:
                        state = 12;
                        if (_success) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        // The old list is cleared, then replaced by the reply list, which
                        // FillTable2 and B4XTable2_CellClicked both read.
                        parent._lista_online.Clear();
                        parent._lista_online = _x;
                        parent._filltable2(parent._lista_online);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Registros carregados!"), false);
                        break;
                    case 11:
                        state = 12;
                        (_lst_empty = new List()).Initialize();
                        parent._filltable2(_lst_empty);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Registros N\u00c3O carregados!"), false);
                        break;
                    case 12:
                        state = -1;
                        // The label shows when the last search reply arrived, in the date and time
                        // formats set at page creation.
                        parent._lblatualiza2.setText(BA.ObjectToCharSequence(""
                                + Common.SmartStringFormatter("datetime", Long.valueOf(DateTime.getNow()))));
                        break;
                    case 13:
                        state = 7;
                        _x = (List) os[0];
                        _success = (Boolean) os[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reads every local client, most recently updated first, into rows of nome, date and id that
     * match the Nome, Alterado and hidden ID columns, then hands them to _b4xtable1.
     */
    public static class ResumableSub_FillData extends BA.ResumableSub {
        List _data = null;
        SQL.ResultSetWrapper _rs = null;
        Object[] _row = null;
        boolean _unused = false;
        pagesharedata parent;

        public ResumableSub_FillData(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        Common.LogImpl("713828097", "(DEV) FillData", -16711681);
                        break;
                    case 6:
                        state = 7;
                        // Cleared before reading, so B4XPage_Appear does not refill again until
                        // the main page sets the flag.
                        b4xpages._mainpage(ba)._atualiza_compartilhamento = false;
                        (_data = new List()).Initialize();
                        _rs = new SQL.ResultSetWrapper();
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._databasesql
                                .ExecQuery("SELECT id, nome, IfNull(updated,'') updated FROM cliente ORDER BY updated DESC"));
                        break;
                    case 7:
                        state = 10;
                        // Reads rows until the cursor is exhausted; states 7 and 9 form the loop,
                        // and state 10 closes the cursor.
                        if (_rs.NextRow()) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 7;
                        _row = new Object[3];
                        // The placeholder objects are overwritten at once by the three assignments
                        // below.
                        for (int i = 0; i < _row.length; i++) {
                            _row[i] = new Object();
                        }
                        _row[0] = _rs.GetString("nome");
                        // updated holds ticks, and DateTime.Date renders them in the dd/MM/yyyy
                        // format set at page creation.
                        _row[1] = DateTime.Date(_rs.GetLong("updated"));
                        _row[2] = _rs.GetInt("id");
                        _data.Add(_row);
                        break;
                    case 10:
                        state = 11;
                        _rs.Close();
                        break;
                    case 11:
                        state = 16;
                        if (funcoes._check_device_developer(ba)) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 16;
                        Common.LogImpl("713828116", BA.NumberToString(_data.getSize()), -256);
                        break;
                    case 16:
                        state = -1;
                        // SetData returns a resumable sub; waiting on its complete event keeps
                        // this sub alive until the table is filled, and its boolean result is
                        // discarded.
                        Common.WaitFor("complete", ba, this, parent._b4xtable1._setdata(_data));
                        state = 17;
                        return;
                    case 17:
                        state = -1;
                        _unused = (Boolean) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Turns a list of online record maps into rows of nome, celular, id and guid_cliente, matching
     * the Nome, Celular and hidden ID and GUID_CLIENTE columns, then sets them on _b4xtable2.
     */
    public static class ResumableSub_FillTable2 extends BA.ResumableSub {
        BA.IterableList group3;
        int groupLen3;
        int index3;
        List _data = null;
        Map _col = null;
        Object[] _row = null;
        boolean _unused = false;
        pagesharedata parent;
        List _x;

        public ResumableSub_FillTable2(pagesharedata parent, List _x) {
            this.parent = parent;
            this._x = _x;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        (_data = new List()).Initialize();
                        break;
                    case 1:
                        state = 8;
                        _col = new Map();
                        group3 = _x;
                        index3 = 0;
                        groupLen3 = group3.getSize();
                        state = 9;
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 7;
                        if (funcoes._check_device_developer(ba)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        Common.LogImpl("714286854", BA.ObjectToString(_col), -65281);
                        Common.LogImpl("714286855", BA.ObjectToString(_col.Get("id")), -256);
                        Common.LogImpl("714286856", BA.ObjectToString(_col.Get("nome")), 0);
                        Common.LogImpl("714286857", BA.ObjectToString(_col.Get("celular")), 0);
                        Common.LogImpl("714286858", BA.ObjectToString(_col.Get("cep")), 0);
                        Common.LogImpl("714286859", BA.ObjectToString(_col.Get("identifier")), -16711936);
                        Common.LogImpl("714286860", BA.ObjectToString(_col.Get("data_criacao")), -16711936);
                        Common.LogImpl("714286861", BA.ObjectToString(_col.Get("guid_cliente")), -256);
                        break;
                    case 7:
                        state = 10;
                        // Row order must match the column order set in InitializeLoadTable2, or
                        // values land under the wrong titles.
                        _row = new Object[4];
                        for (int i = 0; i < _row.length; i++) {
                            _row[i] = new Object();
                        }
                        _row[0] = _col.Get("nome");
                        // A record without celular shows an empty cell; the other fields use Get
                        // and are null when the key is missing.
                        _row[1] = _col.GetDefault("celular", "");
                        _row[2] = _col.Get("id");
                        _row[3] = _col.Get("guid_cliente");
                        _data.Add(_row);
                        break;
                    case 8:
                        state = -1;
                        // Waits for SetData so the rows are in place before the sub ends; the
                        // result is discarded.
                        Common.WaitFor("complete", ba, this, parent._b4xtable2._setdata(_data));
                        state = 11;
                        return;
                    case 9:
                        state = 8;
                        // Loop over the given list: state 9 tests the index, states 3 to 7 build
                        // one row and state 10 moves on; an empty list goes straight to SetData
                        // with no rows.
                        if (index3 < groupLen3) {
                            state = 3;
                            _col = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group3.Get(index3));
                        }
                        break;
                    case 10:
                        state = 9;
                        index3++;
                        break;
                    case 11:
                        state = -1;
                        _unused = (Boolean) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Imports one online record locally after confirmation. A tipo of atualizar updates the row
     * whose guid_cliente equals _guid; any other tipo inserts a new row. Database errors are
     * caught, reported by toast and returned as false, and a successful write returns true.
     */
    public static class ResumableSub_Incluir_Atualizar_Registro extends BA.ResumableSub {
        BA.IterableList group3;
        int groupLen3;
        int index3;
        Map _m = null;
        Object _chave = null;
        String _msg = "";
        String _msg1 = "";
        String _msg2 = "";
        int _result = 0;
        boolean _ret = false;
        Map _wherefields = null;
        pagesharedata parent;
        Map _map1;
        String _tipo;
        String _guid;

        public ResumableSub_Incluir_Atualizar_Registro(pagesharedata parent, Map _map1, String _tipo, String _guid) {
            this.parent = parent;
            this._map1 = _map1;
            this._tipo = _tipo;
            this._guid = _guid;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                // catchState holds the state to jump to when an exception escapes a case; zero
                // means no try block is active and the exception is rethrown.
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            (_m = new Map()).Initialize();
                            break;
                        case 1:
                            state = 4;
                            // Copies every key of the online record into _m, so the removals below
                            // leave the caller's map, an entry of _lista_online, unchanged.
                            group3 = _map1.Keys();
                            index3 = 0;
                            groupLen3 = group3.getSize();
                            state = 29;
                            break;
                        case 3:
                            state = 30;
                            _m.Put(_chave, _map1.Get(_chave));
                            break;
                        case 4:
                            state = 5;
                            // online-only fields are not stored locally
                            _m.Remove("identifier");
                            _m.Remove("data_criacao");
                            _m.Remove("id");
                            _msg = "";
                            _msg1 = "";
                            _msg2 = "";
                            break;
                        case 5:
                            state = 10;
                            // Only the exact text atualizar selects the update messages; the only
                            // caller passes incluir otherwise.
                            if (_tipo.equals("atualizar")) {
                                state = 7;
                            } else {
                                state = 9;
                            }
                            break;
                        case 7:
                            state = 10;
                            _msg = "Confirma a ATUALIZA\u00c7\u00c3O do registro?";
                            _msg1 = "Registro J\u00c1 EXISTE";
                            _msg2 = "Registro ATUALIZADO!";
                            break;
                        case 9:
                            state = 10;
                            _msg = "Confirma a INCLUS\u00c3O deste NOVO registro?";
                            _msg1 = "NOVO Registro";
                            _msg2 = "Registro INCLU\u00cdDO!";
                            break;
                        case 10:
                            state = 11;
                            // Confirmar is the positive button and Cancelar the negative one;
                            // state 31 stores the answer and state 11 checks it.
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence(_msg1),
                                    "Confirmar", "", "Cancelar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 31;
                            return;
                        case 11:
                            state = 16;
                            // -1 is DialogResponse.POSITIVE
                            if (_result != -1) {
                                state = 13;
                            }
                            break;
                        // A declined dialog completes the sub with true before any database write,
                        // and starter._atualiza_dados is not set.
                        case 13:
                            state = 16;
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        case 16:
                            state = 17;
                            _ret = false;
                            break;
                        case 17:
                            state = 28;
                            // From here until state 28, an exception in the insert or the update
                            // jumps to state 27.
                            catchState = 27;
                            state = 19;
                            break;
                        case 19:
                            state = 20;
                            catchState = 27;
                            break;
                        case 20:
                            state = 25;
                            if (_tipo.equals("atualizar")) {
                                state = 22;
                            } else {
                                state = 24;
                            }
                            break;
                        case 22:
                            state = 25;
                            (_wherefields = new Map()).Initialize();
                            // The where clause matches on guid_cliente only, so a _guid of g1
                            // updates the local row with guid_cliente g1, writing every field left
                            // in _m.
                            _wherefields.Put("guid_cliente", _guid);
                            dbutils._updaterecord2(ba, b4xpages._mainpage(ba)._databasesql, "cliente", _m, _wherefields);
                            break;
                        case 24:
                            state = 25;
                            // _m still holds guid_cliente from the online record, so the new local
                            // row carries the same guid as the online one.
                            dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "cliente", _m);
                            break;
                        case 25:
                            state = 28;
                            // Reached only when the write did not throw; the success text was
                            // chosen by tipo before the dialog.
                            Common.ToastMessageShow(BA.ObjectToCharSequence(_msg2), false);
                            _ret = true;
                            break;
                        case 27:
                            state = 28;
                            catchState = 0;
                            // Logs the exception stored by setLastException in the catch block,
                            // then reports the failure.
                            Common.LogImpl("714942259", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao incluir registro!"), false);
                            _ret = false;
                            break;
                        case 28:
                            state = -1;
                            catchState = 0;
                            // Set after every confirmed attempt, whether the write succeeded or
                            // failed.
                            starter._atualiza_dados = true;
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        case 29:
                            state = 4;
                            if (index3 < groupLen3) {
                                state = 3;
                                _chave = group3.Get(index3);
                            }
                            break;
                        case 30:
                            state = 29;
                            index3++;
                            break;
                        case 31:
                            state = 11;
                            _result = (Integer) os[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Outside a try region the exception propagates; inside one, control moves to
                    // the catch state and the exception is kept for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Sets up the local table columns after yielding once; the column order here must match the
     * rows FillData builds: Nome, Alterado, ID.
     */
    public static class ResumableSub_InitializeLoadTable extends BA.ResumableSub {
        b4xtable._b4xtablecolumn _datecolumn = null;
        b4xtable._b4xtablecolumn _idcolumn = null;
        pagesharedata parent;

        public ResumableSub_InitializeLoadTable(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // Sleep(0) yields to the message queue, so B4XPage_Created goes on with
                        // panel2 before these settings run.
                        Common.Sleep(ba, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // Labels and hint text are set first, then the search field is refreshed
                        // so the new hint and width take effect.
                        parent._b4xtable1._searchfield._hinttext = "Buscar";
                        parent._b4xtable1._oftext = "de";
                        parent._b4xtable1._totext = "a";
                        parent._b4xtable1._lblnumber.setTextSize(20.0F);
                        parent._b4xtable1._searchfield._gettextfield().setWidth(Common.DipToCurrent(140));
                        parent._b4xtable1._searchfield._update();
                        parent._b4xtable1._addcolumn("Nome", parent._b4xtable1._column_type_text);
                        _datecolumn = parent._b4xtable1._addcolumn("Alterado", parent._b4xtable1._column_type_text);
                        _datecolumn.Width = Common.DipToCurrent(90);
                        // The Alterado column is 90 dip wide and set to descending sort.
                        _datecolumn.InternalSortMode = "DESC";
                        // the ID column only carries data and is not shown
                        _idcolumn = parent._b4xtable1._addcolumn("ID", parent._b4xtable1._column_type_text);
                        parent._b4xtable1._columns.RemoveAt(parent._b4xtable1._columns.IndexOf(_idcolumn));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sets up the online table columns in the order FillTable2 fills rows: Nome, Celular, ID and
     * GUID_CLIENTE, the last two hidden.
     */
    public static class ResumableSub_InitializeLoadTable2 extends BA.ResumableSub {
        b4xtable._b4xtablecolumn _cellcolumn = null;
        b4xtable._b4xtablecolumn _idcolumn = null;
        b4xtable._b4xtablecolumn _guidcolumn = null;
        pagesharedata parent;

        public ResumableSub_InitializeLoadTable2(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.Sleep(ba, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._b4xtable2._searchfield._hinttext = "Buscar";
                        parent._b4xtable2._oftext = "de";
                        parent._b4xtable2._totext = "a";
                        parent._b4xtable2._lblnumber.setTextSize(20.0F);
                        parent._b4xtable2._searchfield._gettextfield().setWidth(Common.DipToCurrent(140));
                        parent._b4xtable2._searchfield._update();
                        parent._b4xtable2._addcolumn("Nome", parent._b4xtable2._column_type_text);
                        _cellcolumn = parent._b4xtable2._addcolumn("Celular", parent._b4xtable2._column_type_text);
                        // Celular gets a fixed width of 115 dip; Nome keeps the table's default
                        // sizing.
                        _cellcolumn.Width = Common.DipToCurrent(115);
                        // ID and GUID columns only carry data and are not shown
                        _idcolumn = parent._b4xtable2._addcolumn("ID", parent._b4xtable2._column_type_text);
                        parent._b4xtable2._columns.RemoveAt(parent._b4xtable2._columns.IndexOf(_idcolumn));
                        _guidcolumn = parent._b4xtable2._addcolumn("GUID_CLIENTE", parent._b4xtable2._column_type_text);
                        parent._b4xtable2._columns.RemoveAt(parent._b4xtable2._columns.IndexOf(_guidcolumn));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sends one local client online: reads the row picked in the local table, copies its columns
     * except id, tags it with the share code as identifier and updates the online record with the
     * same guid_cliente. The perfil sync stamp is written afterwards.
     */
    public static class ResumableSub_SendData extends BA.ResumableSub {
        int limit15;
        int step15;
        SQL.ResultSetWrapper _rscliente = null;
        Map _cliente = null;
        int _i = 0;
        String _columnname = "";
        Object _columnvalue = null;
        String _guid_cliente = "";
        String _msg = "";
        String _tablename = "";
        boolean _success = false;
        Map _fval = null;
        pagesharedata parent;

        public ResumableSub_SendData(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (!funcoes._isnetworkconnected(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar os dados!"), false);
                        return;
                    case 4:
                        state = 7;
                        if (parent._idonline.equals("")) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("C\u00f3digos de compartilhamento inv\u00e1lidos: "
                                + parent._idonline), false);
                        return;
                    case 7:
                        state = 12;
                        // An id of 0 stops the send silently, without any toast.
                        if (b4xpages._mainpage(ba)._id_cadastro.equals("0")) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 12;
                        return;
                    case 12:
                        state = 13;
                        _rscliente = new SQL.ResultSetWrapper();
                        // The parameter is the id text set by B4XTable1_CellClicked on the main
                        // page.
                        _rscliente = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT * FROM cliente WHERE id = ?",
                                        new String[]{b4xpages._mainpage(ba)._id_cadastro}));
                        (_cliente = new Map()).Initialize();
                        break;
                    case 13:
                        state = 24;
                        // Only the first matching row is copied; with no row the copy is skipped.
                        if (_rscliente.NextRow()) {
                            state = 15;
                        }
                        break;
                    case 15:
                        state = 16;
                        break;
                    case 16:
                        state = 23;
                        step15 = 1;
                        // Loop over column indexes 0 to columnCount minus 1; for columns id, nome
                        // and guid_cliente the limit is 2 and _i takes 0, 1 and 2, with id
                        // skipped.
                        limit15 = _rscliente.getColumnCount() - 1;
                        _i = 0;
                        state = 42;
                        break;
                    case 18:
                        state = 19;
                        _columnname = _rscliente.GetColumnName(_i);
                        // Every value is read as text with GetString2, so numeric columns are sent
                        // as strings.
                        _columnvalue = _rscliente.GetString2(_i);
                        break;
                    case 19:
                        state = 22;
                        if (!_columnname.equals("id")) {
                            state = 21;
                        }
                        break;
                    case 21:
                        state = 22;
                        _cliente.Put(_columnname, _columnvalue);
                        break;
                    case 22:
                        state = 43;
                        break;
                    case 23:
                        state = 24;
                        break;
                    case 24:
                        state = 29;
                        if (funcoes._check_device_developer(ba)) {
                            state = 26;
                        }
                        break;
                    case 26:
                        state = 29;
                        Common.LogImpl("713959205", BA.ObjectToString(funcoes._isuuid(ba,
                                BA.ObjectToString(_cliente.Get("guid_cliente")))), -16711681);
                        break;
                    case 29:
                        state = 30;
                        _guid_cliente = BA.ObjectToString(_cliente.Get("guid_cliente"));
                        // identifier ties the online record to the share code, which
                        // ConsultaOnline and the delete filter on.
                        _cliente.Put("identifier", parent._idonline);
                        _rscliente.Close();
                        _msg = "";
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("Atualizando..."));
                        // The 10 ms sleep lets the progress dialog appear before the request;
                        // state 44 sends it on resume.
                        Common.Sleep(ba, this, 10);
                        state = 44;
                        return;
                    case 30:
                        state = 35;
                        if (_success) {
                            state = 32;
                        } else {
                            state = 34;
                        }
                        break;
                    case 32:
                        state = 35;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_msg), false);
                        break;
                    case 34:
                        state = 35;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na transfer\u00eancia!"), false);
                        break;
                    case 35:
                        state = 36;
                        Common.ProgressDialogHide();
                        (_fval = new Map()).Initialize();
                        // The sync stamp perfil.datasync (read back by pageperfil) is the current
                        // time in ticks, taken after the transfer finishes, whether it succeeded
                        // or failed.
                        _fval.Put("datasync", DateTime.getNow());
                        break;
                    case 36:
                        state = 41;
                        // When the perfil table has no row, the timestamp map is inserted as a new
                        // row. Otherwise its single row is updated without a where clause.
                        if (dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", "") == 0L) {
                            state = 38;
                        } else {
                            state = 40;
                        }
                        break;
                    case 38:
                        state = 41;
                        dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _fval);
                        break;
                    case 40:
                        state = 41;
                        dbutils3._updateallrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _fval);
                        break;
                    case 41:
                        state = -1;
                        break;
                    case 42:
                        state = 23;
                        // Generic For test with step 1: the loop goes on while _i is at most
                        // limit15.
                        if (step15 > 0 && _i <= limit15 || step15 < 0 && _i >= limit15) {
                            state = 18;
                        }
                        break;
                    case 43:
                        state = 42;
                        _i += step15;
                        break;
                    case 44:
                        state = 30;
                        // The online record is matched by guid_cliente; the map carries every
                        // local column except id, plus identifier.
                        parent._apiclient._updatebycolumn("cliente", "guid_cliente", _guid_cliente, _cliente);
                        Common.WaitFor("mg_updatebycolumn", ba, this, null);
                        state = 45;
                        return;
                    case 45:
                        state = 30;
                        _tablename = (String) os[0];
                        _success = (Boolean) os[1];
                        // The success text is set whatever the outcome, but only shown when
                        // _success is true.
                        _msg = "Registro atualizado com sucesso!";
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows _p1 in the dialog and waits for it to close; the answer is stored but not used.
     */
    public static class ResumableSub_ShowDialog extends BA.ResumableSub {
        Common.ResumableSubWrapper _rs = null;
        int _result = 0;
        pagesharedata parent;

        public ResumableSub_ShowDialog(pagesharedata parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _rs = new Common.ResumableSubWrapper();
                        _rs = parent._dialog._showcustom(parent._p1, "", "", "Fechar");
                        Common.WaitFor("complete", ba, this, _rs);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _result = (Integer) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Premium gate used by every online action. Premium users get true at once; others see an
     * offer box and always get false, and choosing the PREMIUM button also opens the subscription
     * page.
     */
    public static class ResumableSub_VerificaAssinatura extends BA.ResumableSub {
        boolean _ret = false;
        CSBuilder _cs = null;
        int _result = 0;
        pagesharedata parent;
        String _tit;

        public ResumableSub_VerificaAssinatura(pagesharedata parent, String _tit) {
            this.parent = parent;
            this._tit = _tit;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _ret = true;
                        break;
                    case 1:
                        state = 12;
                        // starter._premiumflag is an int, turned into a boolean by
                        // funcoes._inttobool before the test.
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        (_cs = new CSBuilder()).Initialize()
                                .Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o s\u00f3 est\u00e1 dispon\u00edvel na "));
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1)
                                .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        // Five copies of one Font Awesome character separated by spaces, in a gold
                        // color at size 28.
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        // Size(13) is not popped, so the benefits list that follows stays at size
                        // 13 until PopAll.
                        _cs.Size(13).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                .Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop()
                                .Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold()
                                .Append(BA.ObjectToCharSequence("cadastro off-line")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ficha completa em ")).Bold()
                                .Append(BA.ObjectToCharSequence("PDF")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- cadastros e compartilhamentos ")).Bold()
                                .Append(BA.ObjectToCharSequence("sem limita\u00e7\u00f5es")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais..."));
                        _cs.PopAll();
                        // Message box with an empty positive label, Cancelar as cancel and Versão
                        // PREMIUM as negative; the answer arrives at state 13.
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence(_tit), "", "Cancelar", "Vers\u00e3o PREMIUM",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 13;
                        return;
                    case 4:
                        state = 11;
                        // -1, -2 and -3 are DialogResponse POSITIVE, NEGATIVE and CANCEL
                        switch (BA.switchObjectToInt(_result, -1, -2, -3)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                            case 2:
                                state = 10;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 6:
                        state = 11;
                        _ret = false;
                        break;
                    case 8:
                        state = 11;
                        // The negative answer is the Versão PREMIUM button, so the subscription
                        // page opens; _ret still becomes false, so the caller's action does not
                        // run.
                        parent._opensubscription();
                        _ret = false;
                        break;
                    case 10:
                        state = 11;
                        _ret = false;
                        break;
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = -1;
                        // Completes with _ret, which stays true only when the premium flag is set.
                        Common.ReturnFromResumableSub(this, _ret);
                        return;
                    case 13:
                        state = 4;
                        _result = (Integer) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
