package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

/**
 * Summary page for the current client: a pie chart of contacts by status, three header labels and
 * a two-line list of counts and amounts.
 */
public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public piechart _piechart2 = null;
    public ListViewWrapper _listresumo = null;
    public LabelWrapper _lbresumo1 = null;
    public LabelWrapper _lbresumo2 = null;
    public LabelWrapper _lbresumo3 = null;

/**
 * Builds the whole summary. An empty _vini means no period filter, and _vend is then ignored. When
 * _vini is given, both strings are compared as text against datacontato and contato.datacontato /
 * cobranca.datavencto. Returns an empty string.
 */
public String  _loadsummary(String _vini,String _vend) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs2 = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs_1 = null;
String _qry = "";
int _finalizados = 0;
double _total_vlr = 0;
anywheresoftware.b4a.objects.CSBuilder _cscs = null;
anywheresoftware.b4a.objects.CSBuilder _totcs = null;
String _situacao = "";
int _color = 0;
anywheresoftware.b4a.objects.collections.List _slice = null;
int _qtd = 0;
int _i = 0;
long _ini = 0L;
long _fim = 0L;
long _mini = 0L;
long _mend = 0L;
String _txt = "";
long _diames = 0L;
long _dmes1 = 0L;
long _dmes2 = 0L;
long _inimes = 0L;
long _fimmes = 0L;
double _vlr_recebido = 0;
double _a_receber = 0;
String _sql2 = "";
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs_1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Only _vini is tested, so a non-empty _vini with an empty _vend still builds a BETWEEN with an
// empty upper bound.
if (_vini.length()>0) { 
// Single quotes are doubled so the date text stays inside its SQL literal. Rows with an empty
// situacao are left out of the chart.
_qry = "SELECT situacao, count(situacao) AS total FROM contato WHERE (situacao <> '') AND (idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+") AND (datacontato BETWEEN '"+_vini.replace("'", "''")+"' AND '"+_vend.replace("'", "''")+"') GROUP BY situacao ORDER BY total DESC";
 }else {
_qry = "SELECT situacao, count(situacao) AS total FROM contato WHERE (situacao <> '') AND (idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+") GROUP BY situacao ORDER BY total DESC";
 };
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220200981",_qry,anywheresoftware.b4a.keywords.Common.Colors.Green);};
try {
_cs.setObject((android.database.Cursor)(b4xpages._main(ba)._sql.ExecQuery(_qry)));
 } 
       catch (Exception e985) {
			ba.setLastException(e985);
anywheresoftware.b4a.keywords.Common.LogImpl("7220200986",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados do resumo!"),anywheresoftware.b4a.keywords.Common.False);
 };
_cscs = new anywheresoftware.b4a.objects.CSBuilder();
_totcs = new anywheresoftware.b4a.objects.CSBuilder();
_slice = new anywheresoftware.b4a.objects.collections.List();
_slice.Initialize();
// This count covers every contact of the client, with no period filter and no status filter. It
// can therefore exceed the sum of the pie slices.
_qtd = (int) (dbutils3._countrows(ba,b4xpages._main(ba)._sql,"contato","WHERE idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)));
anywheresoftware.b4a.keywords.Common.LogImpl("7220201001","total: "+BA.NumberToString(_qtd),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
{
final int step = 1;
// With zero grouped rows the limit is -1, so the loop does not run. The chart then gets an empty
// list and _finalizados stays 0.
final int limit = (int) (_cs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_cs.setPosition(_i);
_situacao = _cs.GetString("situacao");
// A status that matches none of the cases keeps colour 0, which is fully transparent in Android
// ARGB.
_color = 0;
// Slice colour by contact status; finished contacts also give the finished count
switch (BA.switchObjectToInt(_situacao,"Finalizado",BA.ObjectToString(lg._langmap.Get((Object)("contato.finalizado"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.aguardando"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.aprovado"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.processando"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.cancelado"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.pendente"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.ausente"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.reagendado"))))) {
// Case 0 is the literal "Finalizado" and case 1 its translated text. Both feed the finished count.
case 0:
case 1: {
// This is an assignment, not a sum. If both the literal and the translated status come back as
// separate groups, the row read later replaces the earlier count. The total column is parsed as a
// double and then truncated to int.
_finalizados = (int) (Double.parseDouble(_cs.GetString("total")));
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (77),(int) (168));
 break; }
// "Aguardando" (case 2) and "reagendado" (case 8) share one colour.
case 2:
case 8: {
_color = -16212065;
 break; }
case 3: {
_color = -728168;
 break; }
case 4: {
_color = -14760166;
 break; }
case 5: {
_color = -1505978;
 break; }
case 6: {
_color = -3062513;
 break; }
case 7: {
_color = -4970416;
 break; }
}
;
// The slice label is the status, " - ", a tab and the count. The slice value is that same count as
// a float.
_slice.Add((Object)(_piechart2.addSlice(_cs.GetString("situacao")+" - \t"+_cs.GetString("total"),(float) (Double.parseDouble(_cs.GetString("total"))),_color)));
 }
};
_piechart2.setData(_slice);
// The list is cleared before any row is added, so calling this again rebuilds it instead of
// appending. Rows appear in the order AddTwoLines is called below.
_listresumo.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_listresumo.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (95),(int) (95),(int) (95)));
_listresumo.getTwoLinesLayout().Label.setTextSize((float) (15));
_listresumo.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_listresumo.getTwoLinesLayout().SecondLabel.setTextSize((float) (17));
_listresumo.Clear();
_cscs.Initialize();
// Each Pop closes the most recent Bold or Color, so only the numbers are highlighted.
_cscs.Append(BA.ObjectToCharSequence("Atendimentos :  ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(_qtd)).Pop().Pop().Append(BA.ObjectToCharSequence("  |  Finalizados :  ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(_finalizados));
_cscs.PopAll();
_lbresumo1.setText(BA.ObjectToCharSequence(_cscs.getObject()));
_cscs.Initialize();
_cscs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf200)))).Pop().Append(BA.ObjectToCharSequence(" Quantidade de atendimentos"));
_cscs.PopAll();
_totcs.Initialize();
_totcs.Append(BA.ObjectToCharSequence("Total : ")).Bold().Append(BA.ObjectToCharSequence(_qtd)).Pop().Append(BA.ObjectToCharSequence("  |  Finalizados :  ")).Bold().Append(BA.ObjectToCharSequence(_finalizados));
_totcs.PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
// DateTime.Date and DateTimeParse below use this date and time format. The strings they produce
// and read must match it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Period for the contact count: the given one, or the last 30 days
if (_vini.length()>0) { 
_ini = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(funcoes._formatdate(ba,_vini));
_fim = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(funcoes._formatdate(ba,_vend));
 }else {
_fim = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_ini = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-30));
 };
try {
// Bounds are widened to whole days, from 00:00:00 on the first day to 23:59:00 on the last. If
// parsing fails, _mini and _mend keep their previous values, which are 0 on the first call.
_mini = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_ini),"00:00:00");
_mend = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_fim),"23:59:00");
 } 
       catch (Exception e1014) {
			ba.setLastException(e1014);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"),anywheresoftware.b4a.keywords.Common.False);
 };
try {
// datafull is compared with the tick values written as quoted text.
_qry = "SELECT count(c.id) As tot_mes FROM contato c WHERE (c.datafull BETWEEN '"+BA.NumberToString(_mini)+"' AND '"+BA.NumberToString(_mend)+"')  And (c.idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+")";
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201090",_qry,anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
_rs.setObject((android.database.Cursor)(dbutils3._runquery(ba,b4xpages._main(ba)._sql,_qry).getObject()));
 } 
       catch (Exception e1026) {
			ba.setLastException(e1026);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201094",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do per\u00edodo!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
// A count aggregate returns exactly one row, so position 0 is read directly.
_rs.setPosition((int) (0));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf080)))).Pop().Append(BA.ObjectToCharSequence(" Atendimentos nos \u00faltimos 30 dias")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence("Total : ")).Bold().Append(BA.ObjectToCharSequence(_rs.GetInt("tot_mes"))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_rs.Close();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// First and last day of the current month
_diames = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Example: on day 17, adding -16 days gives day 1 of the current month.
_dmes1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) ((_diames*-1)+1));
// Adding one month and then subtracting one day gives the month's last day. For example, Mar 1
// becomes Apr 1, then Mar 31.
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes1,(int) (0),(int) (1),(int) (0));
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes2,(int) (0),(int) (0),(int) (-1));
_inimes = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes1),"00:00:00");
_fimmes = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes2),"23:59:00");
try {
_qry = "SELECT count(c.id) As tot_mes FROM contato c WHERE (c.datafull BETWEEN '"+BA.NumberToString(_inimes)+"' AND '"+BA.NumberToString(_fimmes)+"')  And (c.idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+")";
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201137",_qry,anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
_rs.setObject((android.database.Cursor)(dbutils3._runquery(ba,b4xpages._main(ba)._sql,_qry).getObject()));
 } 
       catch (Exception e1065) {
			ba.setLastException(e1065);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201141",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do m\u00eas atual!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_rs.setPosition((int) (0));
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201147","(DEV) tot_mes"+BA.NumberToString(_rs.GetInt("tot_mes")),0);};
// When starter._sb_cp is False the monthly count is replaced by "(PREMIUM)". The query still runs.
_txt = (String)((starter._sb_cp==anywheresoftware.b4a.keywords.Common.False?"(PREMIUM)":BA.NumberToString(_rs.GetInt("tot_mes"))));
_cscs.Initialize();
_cscs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf080)))).Pop().Append(BA.ObjectToCharSequence(" Atendimentos no m\u00eas"));
_cscs.PopAll();
_totcs.Initialize();
_totcs.Append(BA.ObjectToCharSequence("Total : ")).Bold().Append(BA.ObjectToCharSequence(_txt));
_totcs.PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_rs.Close();
try {
// Only contacts with valortotal2 > 0 are summed. The period variant filters on datacontato, like
// the chart query.
_qry = "SELECT sum(c.valortotal2) As vlr_total FROM contato c INNER JOIN cliente a ON c.idcliente = a.id WHERE (idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+") AND (c.valortotal2 > 0)";
if (_vini.length()>0) { 
_qry = "SELECT sum(c.valortotal2) As vlr_total FROM contato c INNER JOIN cliente a ON c.idcliente = a.id WHERE (idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+") AND (c.valortotal2 > 0) AND (datacontato BETWEEN '"+_vini.replace("'", "''")+"' AND '"+_vend.replace("'", "''")+"') ";
 };
_cs2 = dbutils3._runquery(ba,b4xpages._main(ba)._sql,_qry);
 } 
       catch (Exception e1102) {
			ba.setLastException(e1102);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_cs2.setPosition((int) (0));
// The same total feeds _lbresumo2, the "A Receber" difference and the "Valor Total" row.
_total_vlr = _cs2.GetDouble("vlr_total");
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201189","(DEV) vlr_total: "+BA.NumberToString(_cs2.GetDouble("vlr_total")),0);};
_cscs.Initialize();
_cscs.Append(BA.ObjectToCharSequence("Total : ")).Append(BA.ObjectToCharSequence(funcoes._currencysymbol(ba))).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_total_vlr)));
_cscs.PopAll();
_lbresumo2.setText(BA.ObjectToCharSequence(_cscs.getObject()));
_cs2.Close();
try {
if (_vini.length()>0) { 
// Received money counts charges marked 'recebida' or 'parcial' that are linked to a contact
// (idcontato > 0), filtered by due date (datavencto) rather than contact date.
_qry = "SELECT sum(c.valorpago) As vlr_recebido FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE ((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND (c.idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+") AND (datavencto BETWEEN '"+_vini.replace("'", "''")+"' AND '"+_vend.replace("'", "''")+"') AND (c.valorpago > 0) And (c.idcontato > 0) ";
 }else {
_qry = "SELECT sum(c.valorpago) As vlr_recebido FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE ((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND (c.idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+") AND (c.valorpago > 0) And (c.idcontato > 0) ";
 };
_rs_1.setObject((android.database.Cursor)(dbutils3._runquery(ba,b4xpages._main(ba)._sql,_qry).getObject()));
 } 
       catch (Exception e1121) {
			ba.setLastException(e1121);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201217",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do valor recebido!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_rs_1.setPosition((int) (0));
try {
// If the value cannot be read, received is taken as 0, so "A Receber" falls back to the full
// total.
_vlr_recebido = _rs_1.GetDouble("vlr_recebido");
 } 
       catch (Exception e1130) {
			ba.setLastException(e1130);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201227",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_vlr_recebido = 0;
 };
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201230","(DEV) vlr_recebido: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_vlr_recebido,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),0);};
// Example: 500.00 total minus 320.00 received gives 180.00. The two sums come from different
// tables and filters, so the result can be negative.
_a_receber = _total_vlr-_vlr_recebido;
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201235","(DEV) vlr_recebido(2): "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_vlr_recebido,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),0);};
_cscs.Initialize();
_cscs.Append(BA.ObjectToCharSequence("A Receber : ")).Append(BA.ObjectToCharSequence(funcoes._currencysymbol(ba))).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_a_receber)));
_cscs.PopAll();
_lbresumo3.setText(BA.ObjectToCharSequence(_cscs.getObject()));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf155)))).Pop().Append(BA.ObjectToCharSequence(" Valor a Receber")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._currencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_a_receber))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0d6)))).Pop().Append(BA.ObjectToCharSequence(" Valor Recebido")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._currencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_vlr_recebido))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf201)))).Pop().Append(BA.ObjectToCharSequence(" Valor Total")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._currencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_total_vlr))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_rs_1.Close();
// First and last day of the current month; on a parse failure the previous bounds are kept
_diames = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dmes1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) ((_diames*-1)+1));
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes1,(int) (0),(int) (1),(int) (0));
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes2,(int) (0),(int) (0),(int) (-1));
try {
_mini = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes1),"00:00:00");
_mend = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes2),"23:59:00");
 } 
       catch (Exception e1172) {
			ba.setLastException(e1172);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"),anywheresoftware.b4a.keywords.Common.False);
 };
// Monthly charge value uses cobranca.valor due within the current month (datafullvenc). It ignores
// the requested period.
_sql2 = "SELECT sum(c.valor) As vlr_mes FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE (c.valor > 0) AND (c.datafullvenc BETWEEN '"+BA.NumberToString(_mini)+"' AND '"+BA.NumberToString(_mend)+"') AND (c.idcliente = "+BA.NumberToString(b4xpages._main(ba)._clientid)+")";
try {
_cs.setObject((android.database.Cursor)(dbutils3._runquery(ba,b4xpages._main(ba)._sql,_sql2).getObject()));
 } 
       catch (Exception e1184) {
			ba.setLastException(e1184);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201289",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do valor do m\u00eas!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_cs.setPosition((int) (0));
// The currency symbol is still prepended at the next row, even when "(PREMIUM)" is shown.
_txt = (String)((starter._sb_cp==anywheresoftware.b4a.keywords.Common.False?"(PREMIUM)":funcoes._formatcurrency(ba,_cs.GetDouble("vlr_mes").doubleValue())));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf155)))).Pop().Append(BA.ObjectToCharSequence(" Valor Total do M\u00eas")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._currencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(_txt)).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
return "";
}
}
