package br.com.as2.cadastroclientes;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Builds one report page: it chooses the SQL for the report type picked on the main page, fills
 * the export file name and writes a coloured summary into _lbresumo. The query text, file name,
 * count and total are kept in public fields so other code can read them after _buildreport runs.
 */
public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _txt_sql = "";
    public String _nome_arquivo = "";
    public LabelWrapper _lbresumo = null;
    public int _quant_reg = 0;
    public float _valor_total = 0.0F;

    // Builds the query, the export file name and the summary text for the selected report type.
    public String _buildreport() throws Exception {
        CSBuilder _txt = new CSBuilder();
        // The total starts at zero on every call. Only the "valores" report (case 11) shows it,
        // and it reads it after _buildreport2 has run.
        _valor_total = 0.0F;
        // _d2 is declared outside the switch, while each date case declares its own _d1. If
        // parsing fails, both bounds keep their zero start value.
        long _d2 = 0L;
        switch (BA.switchObjectToInt(b4xpages._mainpage(this.ba)._tipo_relat,
                "todos", "anivdia", "aniv", "vip", "pf", "pj", "uf", "cidade", "bairro", "grupo", "contatos", "valores",
                "atendimento_tipo", "atendimento_ultimos", "parcelas", "parcelas_dia", "recebimentos_dia",
                "recebimentos_forma")) {
            case 0: {
                // The date format is process-wide. It is set to dd/MM/yyyy here, before the
                // selected dates are converted to yyyy-MM-dd for the BETWEEN on datacadastro.
                DateTime.setDateFormat("dd/MM/yyyy");
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, segmento, situacao, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, cep, telefonetrabalho, strftime('%d/%m/%Y',datacadastro) as datacadastro, datanascimento, tipopessoa, cpfcnpj, observacoes FROM cliente WHERE (datacadastro BETWEEN '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_ini)
                        + "' AND '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_fim)
                        + "') ORDER BY datacadastro, nome";
                // ddMMyyyy gives a file-name suffix of eight digits with no slashes.
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_cadastros_" + DateTime.Date(DateTime.getNow());
                // This restores the app's default format. Later code, and the rest of the app,
                // read dates with the global setting.
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _buildreport2(b4xpages._mainpage(this.ba)._sql, new String[0], _txt_sql, "id", "", "nome",
                        "datacadastro", "email", "", false, "");
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Clientes cadastrados no per\u00edodo:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 1: {
                // NumberFormat(x, 2, 0) pads to two digits, so day 7 becomes "07". That matches
                // substr(datanascimento, 9, 2) on yyyy-MM-dd text, where characters 9-10 are the
                // day and 6-7 the month.
                String _dia = Common.NumberFormat(DateTime.GetDayOfMonth(DateTime.getNow()), 2, 0);
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, strftime('%d/%m/%Y',datanascimento) as datanascimento, telefonetrabalho, grupo, substr(datanascimento, 9,2) AS dia FROM cliente WHERE substr(datanascimento, 9,2) = '"
                        + _dia + "' AND substr(datanascimento, 6,2) = '"
                        + Common.NumberFormat(DateTime.GetMonth(DateTime.getNow()), 2, 0) + "'";
                _buildreport2(b4xpages._mainpage(this.ba)._sql, new String[0], _txt_sql, "id", "", "nome",
                        "datanascimento", "", "", false, "");
                // The file name is built after the query here. This is harmless because only the
                // format changes, and it is restored on the next line.
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_aniversariantes_dia_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de aniversariantes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 2: {
                // The month arrives as a bound parameter. It must be the two-digit text found at
                // positions 6-7 of datanascimento (for example "03"), or nothing matches. Rows are
                // ordered by the extracted day.
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, strftime('%d/%m/%Y',datanascimento) as datanascimento, telefonetrabalho, grupo, substr(datanascimento, 9,2) AS dia FROM cliente WHERE substr(datanascimento, 6,2) = ? ORDER BY dia";
                _buildreport2(b4xpages._mainpage(this.ba)._sql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome",
                        "datanascimento", "", "", false, "");
                // This file name has no date suffix, unlike most other reports.
                _nome_arquivo = "clientes_aniversariantes";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de aniversariantes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 3: {
                // The situation filter value comes from _relat_sel_ini, the same field other
                // reports use for a start date.
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE situacao = ? ORDER BY nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "email",
                        "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_situacao_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 4: {
                // The literals must match the stored tipopessoa text exactly, including the accent
                // and upper case. Case 5 uses the same rule for 'JURÍDICA'.
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, grupo, IFNULL(uf,'') AS uf, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE tipopessoa = 'F\u00cdSICA' ORDER BY nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql, new String[0], _txt_sql, "id", "", "nome", "email",
                        "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_pessoafisica_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                // The chained form builds the same summary as the Initialize / Append / PopAll
                // steps in the earlier cases.
                _txt.Initialize().Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
                break;
            }
            case 5: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho,  cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE tipopessoa = 'JUR\u00cdDICA' ORDER BY nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql, new String[0], _txt_sql, "id", "", "nome", "email",
                        "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_pessoajuridica_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
                break;
            }
            case 6: {
                // Filtering by uf makes city the first sort key, so the listing groups clients
                // city by city.
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE uf = ? ORDER BY cidade, nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "cidade",
                        "", "", false, "");
                _nome_arquivo = "clientes_por_estado";
                _txt.Initialize().Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
                break;
            }
            case 7: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE cidade = ? ORDER BY bairro, nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "bairro",
                        "", "", false, "");
                _nome_arquivo = "clientes_por_cidade";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 8: {
                // The two placeholders bind in order: cidade from _relat_sel_ini, then bairro from
                // _relat_sel_fim.
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE (cidade = ?) AND (bairro = ?) ORDER BY cep, endereco, nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini,
                                b4xpages._mainpage(this.ba)._relat_sel_fim},
                        _txt_sql, "id", "", "nome", "cep", "endereco", "endnumero", false, "");
                _nome_arquivo = "clientes_por_bairro";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 9: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE (grupo = ?) ORDER BY nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "grupo",
                        "", "", false, "");
                _nome_arquivo = "clientes_por_grupo";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 10: {
                // Both the date and time formats must match the parse inputs below: the selected
                // dd/MM/yyyy dates plus fixed clock times.
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                long _d1 = 0L;
                try {
                    // The range runs from 00:00:00 on the start day to 23:59:00 on the end day.
                    // Both bounds are tick values compared with c.datafull as quoted text.
                    _d1 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    _d2 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555798", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, c.datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao, (substr(datacontato,9,2) || '/' || substr(datacontato, 6,2) ||' - '|| strftime('%H:%M',c.horacontato)) AS datahora FROM cliente a INNER JOIN contato c ON c.idcliente = a.id WHERE "
                        + (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                                ? ""
                                : "(c.situacao = ?) AND ")
                        + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '" + BA.NumberToString(_d2)
                        + "') ORDER BY c.datafull, c.horacontato, c.situacao, a.nome";
                String[] _sitargs = b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                        ? new String[0]
                        : new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1};
                // The true flag and "valortotal2" are passed only by the contact-based reports.
                // Case 11 is the one that later shows _valor_total.
                _buildreport2(b4xpages._mainpage(this.ba)._sql, _sitargs, _txt_sql, "id", "", "nome",
                        "motivocontato", "datahora", "situacao", true, "valortotal2");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "atendimentos_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de atendimentos:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            case 11: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                long _d1 = 0L;
                try {
                    _d1 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    _d2 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555839", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, strftime('%d/%m/%Y',c.datacontato) as datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao FROM cliente a INNER JOIN Contato c ON c.idcliente = a.id WHERE "
                        + (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                                ? ""
                                : "(c.situacao = ?) AND ")
                        + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '" + BA.NumberToString(_d2)
                        + "') AND (c.valortotal2 > 0) ORDER BY c.datafull, c.horacontato, a.nome";
                String[] _sitargs = b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                        ? new String[0]
                        : new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1};
                // If the query fails, the error is logged and a toast shown, and the summary is
                // still built from whatever _valor_total and _quant_reg then hold.
                try {
                    _buildreport2(b4xpages._mainpage(this.ba)._sql, _sitargs, _txt_sql, "id", "", "nome",
                            "valortotal2", "datacontato", "motivocontato", true, "valortotal2");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555863", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na consulta!\nContate nosso suporte."),
                            false);
                }
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "valores_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Valor total do per\u00edodo:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._currencysymbol(this.ba)
                                + funcoes._formatvalue(this.ba, _valor_total))).PopAll();
                break;
            }
            case 12: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                long _d1 = 0L;
                try {
                    _d1 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    _d2 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555881", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                // The motive filter is always applied in this report, so _motivoargs always
                // carries exactly one value for the single placeholder.
                String _cmotivo = "(c.motivocontato = ?) AND ";
                String[] _motivoargs = new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1};
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, c.datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao, (substr(datacontato,9,2) || '/' || substr(datacontato, 6,2) ||' - '|| strftime('%H:%M',c.horacontato)) AS datahora FROM cliente a INNER JOIN contato c ON c.idcliente = a.id WHERE "
                        + _cmotivo + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '"
                        + BA.NumberToString(_d2) + "') ORDER BY c.datafull, c.horacontato, c.situacao, a.nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql, _motivoargs, _txt_sql, "id", "", "nome",
                        "valortotal2", "datahora", "situacao", true, "valortotal2");
                // A separate SUM query reuses the same motive clause, arguments and tick range, so
                // the total matches the listed rows.
                SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new SQL.ResultSetWrapper(),
                        (Cursor) b4xpages._mainpage(this.ba)._sql.ExecQuery2(
                                "SELECT SUM(c.valortotal2) As vlr_atendimento FROM contato c INNER JOIN cliente a ON c.idcliente = a.id WHERE "
                                        + _cmotivo + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '"
                                        + BA.NumberToString(_d2) + "') ", _motivoargs).getObject());
                // An aggregate with no GROUP BY returns exactly one row, so position 0 always
                // exists.
                _rs.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "atendimentos_tipo_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                // The two Pop calls close Bold and Color before the plain " | Valor total: "
                // separator. Styling is then reopened for the amount, and PopAll closes it.
                _txt.Initialize().Append(BA.ObjectToCharSequence("Atendimentos:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(_quant_reg)).Pop().Pop()
                        .Append(BA.ObjectToCharSequence(" | Valor total: ")).Bold()
                        .Color(Colors.RGB(0, 0, 128))
                        .Append(BA.ObjectToCharSequence(funcoes._currencysymbol(this.ba)
                                + funcoes._formatvalue(this.ba, _rs.GetDouble("vlr_atendimento")))).PopAll();
                break;
            }
            case 13: {
                _buildrecentcontactsreport();
                break;
            }
            case 14: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                try {
                    DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555940", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                // "Recebidas" lists the amount paid. Every other option lists the amount charged,
                // under the same alias "valor".
                String _cvalor = b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Recebidas")
                        ? "c.valorpago AS valor, "
                        : "c.valor AS valor, ";
                String _scobranca;
                String[] _cobargs;
                if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todas")) {
                    _scobranca = "";
                    _cobargs = new String[0];
                } else if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Recebidas")) {
                    // Received instalments include partial payments. This clause has no
                    // placeholder, so _cobargs stays empty.
                    _scobranca = "((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND ";
                    _cobargs = new String[0];
                } else {
                    _scobranca = "(c.situacao = ?) AND ";
                    // Other options are turned into a stored situation by dropping the last letter
                    // and lowering the case: "Pendentes" becomes "pendente". An empty selection
                    // would make substring throw.
                    _cobargs = new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1
                            .substring(0, b4xpages._mainpage(this.ba)._relat_sel_item1.length() - 1)
                            .toLowerCase()};
                }
                String _cfiltro;
                String _cordem;
                String _csqlresumo;
                // The date column for both filter and order follows the option. "Recebidas" uses
                // the receipt date; "Todas" and "Pendentes" use the due date.
                if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todas")) {
                    _cfiltro = "(c.datavencto BETWEEN '";
                    _cordem = "c.datavencto";
                    _csqlresumo = "SELECT SUM(c.valor) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id ";
                } else if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Pendentes")) {
                    _cfiltro = "(c.datavencto BETWEEN '";
                    _cordem = "c.datavencto";
                    _csqlresumo = "SELECT SUM(c.valor) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id ";
                } else if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Recebidas")) {
                    _cfiltro = "(c.datarecbto BETWEEN '";
                    _cordem = "c.datarecbto";
                    _csqlresumo = "SELECT SUM(c.valorpago) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id ";
                } else {
                    _cfiltro = "";
                    _cordem = "";
                    _csqlresumo = "";
                }
                // The date range is spliced in between the opening "(c.date BETWEEN '" from
                // _cfiltro and the closing "')".
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, strftime('%d/%m/%Y',c.datavencto) AS datavencto, strftime('%d/%m/%Y',c.datarecbto) AS datarecbto, "
                        + _cvalor
                        + "UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id WHERE "
                        + _scobranca + _cfiltro
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_ini)
                        + "' AND '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_fim)
                        + "') ORDER BY " + _cordem + ", a.nome";
                // "idcob" is passed here as an extra key beside "id", because one client can have
                // several instalments.
                _buildreport2(b4xpages._mainpage(this.ba)._sql, _cobargs, _txt_sql, "id", "idcob", "nome",
                        "valor", "datavencto", "situacao", false, "");
                // The total query repeats the same situation clause, date filter and arguments as
                // the listing, so both cover the same instalments.
                SQL.CursorWrapper _sgg = b4xpages._mainpage(this.ba)._sql.ExecQuery2(
                        _csqlresumo + "WHERE " + _scobranca + _cfiltro
                                + funcoes._returndateformat_yyyy_mm_dd(this.ba,
                                        b4xpages._mainpage(this.ba)._relat_sel_ini)
                                + "' AND '"
                                + funcoes._returndateformat_yyyy_mm_dd(this.ba,
                                        b4xpages._mainpage(this.ba)._relat_sel_fim)
                                + "')", _cobargs);
                _sgg.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "parcelas_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Valor total do per\u00edodo:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._currencysymbol(this.ba)
                                + funcoes._formatvalue(this.ba, _sgg.GetDouble("vlr_cobrado")))).PopAll();
                // The cursor is closed only after its value has been copied into the summary text.
                _sgg.Close();
                break;
            }
            case 15: {
                DateTime.setDateFormat("dd/MM/yyyy");
                // Today's date is formatted with the dd/MM/yyyy set just above, then converted to
                // yyyy-MM-dd for an exact match on datavencto.
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, strftime('%d/%m/%Y',c.datavencto) AS datavencto, c.valor AS valor, UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id WHERE (c.datavencto = '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()))
                        + "') ORDER BY c.datavencto, a.nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql, new String[0], _txt_sql, "id", "idcob", "nome",
                        "valor", "datavencto", "situacao", false, "");
                String _csqlresumo = "SELECT SUM(c.valor) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE (c.datavencto = '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow())) + "')";
                // This total has no bound parameters, so the helper's plain query call is used.
                SQL.CursorWrapper _sgg = dbutils3._execquery(this.ba, b4xpages._mainpage(this.ba)._sql,
                        _csqlresumo);
                _sgg.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "parcelas_dia_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Valor total do dia:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._currencysymbol(this.ba)
                                + funcoes._formatvalue(this.ba, _sgg.GetDouble("vlr_cobrado")))).PopAll();
                _sgg.Close();
                break;
            }
            case 16: {
                DateTime.setDateFormat("dd/MM/yyyy");
                // This report lists what was received today, so both the row value and the total
                // use valorpago.
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, strftime('%d/%m/%Y',c.datarecbto) AS datarecbto, c.valorpago AS valor, UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id WHERE (c.datarecbto = '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()))
                        + "') ORDER BY c.datarecbto, a.nome";
                _buildreport2(b4xpages._mainpage(this.ba)._sql, new String[0], _txt_sql, "id", "idcob", "nome",
                        "valor", "datarecbto", "situacao", false, "");
                SQL.CursorWrapper _sgg = dbutils3._execquery(this.ba, b4xpages._mainpage(this.ba)._sql,
                        "SELECT SUM(c.valorpago) As vlr_recebido FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE (c.datarecbto = '"
                                + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()))
                                + "')");
                _sgg.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "recebidos_dia_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._defaultdateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Valor total do dia:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._currencysymbol(this.ba)
                                + funcoes._formatvalue(this.ba, _sgg.GetDouble("vlr_recebido"))));
                _txt.PopAll();
                _sgg.Close();
                break;
            }
            case 17: {
                _buildpaymentsbyformreport();
                break;
            }
            default:
                break;
        }
        // This log appears only on a device the helper flags as a developer device.
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("7230556072", "(DEV) quant_reg: " + BA.NumberToString(_quant_reg), -256);
        }
        // A zero count replaces any summary built above with a dark red "no records" message. This
        // also covers unknown report types.
        if (_quant_reg == 0) {
            _txt.Initialize().Color(Colors.RGB(128, 0, 0))
                    .Append(BA.ObjectToCharSequence("N\u00e3o existem registros para visualiza\u00e7\u00e3o")).PopAll();
        }
        // The label colour is reset to black every time. The summary carries its own colours.
        _lbresumo.setTextColor(Colors.Black);
        // These two report types fill the summary label themselves.
        if (Common.Not(b4xpages._mainpage(this.ba)._tipo_relat.equals("recebimentos_forma")
                || b4xpages._mainpage(this.ba)._tipo_relat.equals("atendimento_ultimos"))) {
            // Any failure setting the text is only logged, and the label keeps its previous text.
            try {
                _lbresumo.setText(BA.ObjectToCharSequence(_txt.getObject()));
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("7230556084", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
        }
        // This method always returns an empty string; its results live in the fields.
        return "";
    }
}
