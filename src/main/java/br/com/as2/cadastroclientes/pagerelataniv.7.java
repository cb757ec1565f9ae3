package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public clsactionbar _ab = null;

// Fills the action bar subtitle according to the selected report type.
public String _updateactionbar() throws Exception{
CSBuilder builder = new CSBuilder();
// BA.switchObjectToInt returns the index of the first match, so "parcelas" always maps to case 14
// and case 17 is never reached; an unknown type falls to default and leaves the subtitle
// unchanged.
switch (BA.switchObjectToInt(b4xpages._mainpage(ba)._relat_sel_tipo,"todos","anivdia","aniv","vip","pf","pj","uf","cidade","bairro","grupo","contatos","valores","atendimento_tipo","atendimento_ultimos","parcelas","parcelas_dia","recebimentos_dia","parcelas")) {
case 0: {
// substring(0,5) needs _relat_sel_ini to hold at least five characters or it throws; only the
// start is shortened while the end is shown in full.
builder.Initialize().Append(BA.ObjectToCharSequence("Cadastros:   ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5))).Append(BA.ObjectToCharSequence(" - ")).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_fim)).PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 1: {
// CSBuilder styles stack: Color applies to everything appended after it until PopAll closes all
// open spans, so only the value after the label turns yellow.
builder.Initialize().Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome2"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow()))).PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 2: {
builder.Initialize();
// _relat_sel_ini holds a month number here and is parsed through double, so "3" and "3.0" both
// become 3; a non-numeric value throws NumberFormatException.
builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome3"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(funcoes.getMonthName(ba,(int) Double.parseDouble(b4xpages._mainpage(ba)._relat_sel_ini))));
builder.PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 3: {
builder.Initialize().Append(BA.ObjectToCharSequence("Tipo de Cliente:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini)).PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 4: {
// These two types have no parameter, so the subtitle is only the localized label.
_ab._subtitle.setText(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome5")));
 break; }
case 5: {
_ab._subtitle.setText(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome6")));
 break; }
case 6: {
builder.Initialize().Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome7"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini)).PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 7: {
builder.Initialize();
builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome8"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini));
builder.PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 8: {
builder.Initialize();
// The neighbourhood report shows _relat_sel_fim rather than _relat_sel_ini, unlike the other
// single-value types.
builder.Append(BA.ObjectToCharSequence("Bairro:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_fim));
builder.PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 9: {
builder.Initialize().Append(BA.ObjectToCharSequence("Clientes por grupo:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini)).PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 10: {
// This case sets plain text with no colour span, yet it still needs at least five characters in
// _relat_sel_ini.
_ab._subtitle.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome9"))+":  "+b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim));
 break; }
case 11: {
// Only one span is open here (Size), so Pop closes it; the newline puts the period on a second
// line in 14-point text, and nothing is coloured.
builder.Initialize().Append(BA.ObjectToCharSequence("Valores dos Atendimentos:  ")).Append(BA.ObjectToCharSequence("\n")).Size(14).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim)).Pop();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 12: {
builder.Initialize().Append(BA.ObjectToCharSequence("Atendimentos por Tipo:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1)).PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 13: {
builder.Initialize();
builder.Append(BA.ObjectToCharSequence("\u00daltimos Atendimentos:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1));
builder.PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 14: {
_ab._subtitle.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1+":  "+b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim));
 break; }
case 15: {
builder.Initialize();
// The first five characters of the current date are kept, so the year is dropped with a day-first
// pattern, e.g. "25/12/2024" becomes "25/12".
builder.Append(BA.ObjectToCharSequence("Vencimentos do Dia:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow()).substring(0,5)));
builder.PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 16: {
builder.Initialize();
builder.Append(BA.ObjectToCharSequence("Recebimentos do Dia:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow()).substring(0,5)));
builder.PopAll();
_ab._subtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 17: {
_ab._subtitle.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1+":  "+b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim));
 break; }
default:
 break;
}
// The return value carries no information; callers use this only for its side effect on the action
// bar.
return "";
}
}
