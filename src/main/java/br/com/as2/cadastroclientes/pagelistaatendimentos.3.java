package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

/**
 * Page listing service records: each list row carries buttons whose click handlers resolve the row
 * through the sender view.
 */
public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public B4XViewWrapper _rootview = null;
public B4XViewWrapper.XUI _xui = null;
public Object _lock = null;
public PanelWrapper _pnllista = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public PanelWrapper _pbanner = null;
public starter._adsize _adsize = null;
public LabelWrapper _lbl1 = null;
public PanelWrapper _pnlresumo = null;
public ButtonWrapper _btndetalhes = null;
public PanelWrapper _pdialogo = null;
public piechart _piechart2 = null;
public ListViewWrapper _listresumo = null;
public LabelWrapper _lbresumo1 = null;
public LabelWrapper _lbresumo2 = null;
public LabelWrapper _lbresumo3 = null;
public LabelWrapper _lbresumo = null;
public ButtonWrapper _btnfechar1 = null;
public ButtonWrapper _btnimprimir = null;
public ButtonWrapper _btnexportarpdf = null;
public ButtonWrapper _btnabrirpdf = null;
public b4xdialog _dialog = null;
public B4XViewWrapper _dialogroot = null;
public PanelWrapper _pnlpremiumdlg = null;
public String _nomearq_pdf = "";
public ButtonWrapper _btndtini = null;
public ButtonWrapper _btndtfim = null;
public String _sel_ini = "";
public String _sel_fim = "";
public PanelWrapper _pnlpremiumdlg2 = null;
public PanelWrapper _pnlpremiumdlg3 = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbtodoperiodo = null;
public LabelWrapper _lbnomeclienteatd = null;
public customlistview _clv = null;
public LabelWrapper _lbtipoatende = null;
public LabelWrapper _lbsituacaoatende = null;
public LabelWrapper _lbdescricaoatende = null;
public LabelWrapper _lbvaloratende = null;
public ButtonWrapper _btnprint = null;
public ButtonWrapper _btnedit = null;
public ButtonWrapper _btndelete = null;
public ButtonWrapper _btncopy = null;
public LabelWrapper _lbid = null;
public LabelWrapper _lbdatahoraatende = null;
public String _filejpgname = "";
public ButtonWrapper _btnexportar = null;

public String  _btnedit_click() throws Exception{
// Common.Sender is the button that fired, so one handler serves every row; the item index comes
// from that view, not from a stored position.
int _editindex = _clv._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
// The value stored with each list item is read back as the numeric record id and truncated to int,
// so the rows must have been added with numeric values.
int _lid = (int)(BA.ObjectToNumber(_clv._getvalue(_editindex)));
// The shared pages object carries the id and mode to the contact page; both must be set before
// showing it, because that page reads them when it appears.
b4xpages._getpages(ba)._contactid = _lid;
b4xpages._getpages(ba)._mode = "Edit";
b4xpages._showpage(ba,"Page_Contato");
return "";
}
public String  _btnexportar_click() throws Exception{
// Feature is only available when the permission check passes
if (!funcoes._haspermission(ba, starter._permissionflag)) {
_showmessage("Compartilhar Imagem dos Atendimentos");
return "";
}
_shareimage();
_sendimage();
return "";
}
public String  _btnexportarpdf_click() throws Exception{
_exportapdf_resumo();
return "";
}
/**
 * Starts a resumable sub and returns at once; the caller never waits for the share to finish.
 */
public void  _btnexportarpdfwhats_click() throws Exception{
new ResumableSub_btnExportarPdfWhats_Click(this).resume(ba, null);
}
public String  _btnfechar1_click() throws Exception{
// Hides the dialog panel with a 300 ms fade instead of removing it, so it can be shown again
// without being rebuilt.
_pdialogo.SetVisibleAnimated(300, false);
return "";
}
public String  _btnimprimir_click() throws Exception{
// Without the permission flag only a message naming the feature is shown and no report is
// produced.
if (!funcoes._haspermission(ba, starter._permissionflag)) {
_showmessage("Relat\u00f3rio em PDF dos Atendimentos");
return "";
}
// The report must be generated before the summary dialog opens, since the dialog offers actions on
// that output.
_gerarpdf_relatorio();
_dialogpdf_resumo();
return "";
}
public String  _btnprint_click() throws Exception{
// Print sets the shared contact id as Edit does but stays on this page to show the details.
int _pindex = _clv._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
int _lid = (int)(BA.ObjectToNumber(_clv._getvalue(_pindex)));
b4xpages._getpages(ba)._contactid = _lid;
_showdetails(_lid);
return "";
}
public void  _btnsavepdf_click() throws Exception{
new ResumableSub_btnSavePDF_Click(this).resume(ba, null);
}
public void  _callpdf() throws Exception{
new ResumableSub_ChamarPDF(this).resume(ba, null);
}
/**
 * Creates every view and helper before the layout is loaded; the fields hold placeholders until
 * the designer binds the real views.
 */
public String  _class_globals() throws Exception{
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_lock = new Object();
_pnllista = new PanelWrapper();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_sqlscope = new ConcreteViewWrapper();
_sql2scope = new ConcreteViewWrapper();
_cursor = new SQL.CursorWrapper();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_lbl1 = new LabelWrapper();
_pnlresumo = new PanelWrapper();
_btndetalhes = new ButtonWrapper();
_pdialogo = new PanelWrapper();
_piechart2 = new piechart();
_listresumo = new ListViewWrapper();
_lbresumo1 = new LabelWrapper();
_lbresumo2 = new LabelWrapper();
_lbresumo3 = new LabelWrapper();
_lbresumo = new LabelWrapper();
_btnfechar1 = new ButtonWrapper();
_btnimprimir = new ButtonWrapper();
_btnexportarpdf = new ButtonWrapper();
_btnabrirpdf = new ButtonWrapper();
// The XUI object is created a second time here; the second instance replaces the first.
_xui = new B4XViewWrapper.XUI();
_dialog = new b4xdialog();
_dialogroot = new B4XViewWrapper();
_pnlpremiumdlg = new PanelWrapper();
_nomearq_pdf = "";
_btndtini = new ButtonWrapper();
_btndtfim = new ButtonWrapper();
_sel_ini = "";
_sel_fim = "";
_pnlpremiumdlg2 = new PanelWrapper();
_pnlpremiumdlg3 = new PanelWrapper();
_cbtodoperiodo = new CompoundButtonWrapper.CheckBoxWrapper();
_lbnomeclienteatd = new LabelWrapper();
_clv = new customlistview();
_optimizedclv = new preoptimizedclv();
_lbtipoatende = new LabelWrapper();
_lbsituacaoatende = new LabelWrapper();
_lbdescricaoatende = new LabelWrapper();
_lbvaloratende = new LabelWrapper();
_btnprint = new ButtonWrapper();
_btnedit = new ButtonWrapper();
_btndelete = new ButtonWrapper();
_btncopy = new ButtonWrapper();
_lbid = new LabelWrapper();
_fcontas = new starter._tp_contato();
_lbdatahoraatende = new LabelWrapper();
// Fixed file name for the exported image, so each export overwrites the previous one.
_filejpgname = "atendimento.jpg";
_btnexportar = new ButtonWrapper();
return "";
}
public String  _clv_itemclick(int _index,Object _value) throws Exception{
// The item value is cast to the search row type; a value of any other type would throw here.
b4xmainpage._rowsearchcontactdata _rowsearchcontactdata1 = (b4xmainpage._rowsearchcontactdata) _value;
Common.LogImpl("7222756869", "Value = " + Common.SmartStringFormatter("", _rowsearchcontactdata1.id), 0);
Common.LogImpl("7222756870", "Index = " + Common.SmartStringFormatter("", _index), 0);
// The row id is cast to int before it is stored as the contact id.
b4xpages._getpages(ba)._contactid = (int) _rowsearchcontactdata1.id;
b4xpages._getpages(ba)._mode = "Edit";
b4xpages._showpage(ba,"Page_Contato");
return "";
}
}
