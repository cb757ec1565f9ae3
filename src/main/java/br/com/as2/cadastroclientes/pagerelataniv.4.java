package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public clsactionbar _actionbar = null;
public String _field_id = "";
public String _field_id2 = "";
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _presumo = null;
public int _quant_reg = 0;
public float _valor_total = 0f;

public String  _create_actionbar() throws Exception{
_actionbar._addaction(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",(int)(0));
 //set text 'title' left margin to the left side of the logo icon
 _actionbar._title.setLeft(_actionbar._getpanel().getHeight());
 // larger title font on large screens
 if (starter._large_screen) { 
 // Example: a 20 px title becomes Floor(26.0) = 26 on large screens.
 double _fontsize = anywheresoftware.b4a.keywords.Common.Floor((_actionbar._title.getTextSize()*1.3));
 _actionbar._title.setTextSize((float)(_fontsize));};
 _actionbar_cor();
return "";
}
public String  _create_actionbar2() throws Exception{
_actionbar2._setvisible(anywheresoftware.b4a.keywords.Common.True);
_actionbar2._addaction(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"csv-32.png").getObject(),"CSV (Excel)",(byte) 2,(short) -1,"ExportarCSV_Click","",(int)(1));
_actionbar2._addaction(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_file_pdf_box.png").getObject(),"PDF",(byte) 2,(short) -1,"Pdf_Click","",(int)(1));
 _actionbar2_cor();
return "";
}
public String  _preencher_lista(anywheresoftware.b4a.sql.SQL _sqlext,String[] _parametros,String _sql,String _field_id,String _field_id2,String _field_id3,String _field_id4,String _field_id5,String _field_id6,boolean _somar,String _campo_somar) throws Exception{
int _x = 0;
_listview.ClearContent(ba);
// Parameterised query only when parameters exist; an empty array runs the plain SQL text.
if (_parametros.length>0) { 
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqlext.ExecQuery2(_sql,_parametros));
 }else {
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqlext.ExecQuery(_sql));
 };
_quant_reg = _cursor.getRowCount();
{
final int step4 = 1;
final int limit4 = (int) (_quant_reg-1);
_x = (int) (0) ;
// Rows are visited in cursor order from 0 to the row count minus 1; with zero rows the limit is -1
// and the loop body never runs.
for (;_x <= limit4 ;_x = _x + step4 ) {
_cursor.setPosition(_x);
if ((_field_id3).equals("") == false) { 
this._field_id3 = _field_id3;
 }else {
this._field_id3 = "";
 };
if ((_field_id4).equals("") == false) { 
this._field_id4 = _field_id4;
 }else {
this._field_id4 = "";
 };
if ((_field_id5).equals("") == false) { 
this._field_id5 = _field_id5;
 }else {
this._field_id5 = "";
 };
if ((_field_id6).equals("") == false) { 
this._field_id6 = _field_id6;
 }else {
this._field_id6 = "";
 };
this._field_id = _field_id;
// An empty second id keeps the value from an earlier call instead of clearing it, unlike ids 3 to
// 6.
if (_field_id2.length()>0) { 
this._field_id2 = _field_id2;
 };
if (_somar == anywheresoftware.b4a.keywords.Common.True) { 
// Sum accumulates across calls because _valor_total is never reset here; a second fill adds to the
// previous total.
_valor_total = (float) (_valor_total+_cursor.GetDouble(_campo_somar));
 };
// Each list item carries only its row index; the content filler is expected to reposition the
// cursor by that index.
_listview.AddItem("Item",_x);
 }
};
return "";
}
public String  _criar_listagem() throws Exception{
try { 
_listview.Initialize(ba,(byte) 0,0,"","ulv1");
_listview.SetStyle(ba,(byte) 2);
_listview.setDividerHeight((int) (2));
_listview.AddLayout("Item","Item_LayoutCreator","Item_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True);
_listview.setSelectionMode(1);
// The list height leaves room for the summary panel, so both panels must be sized before this
// runs.
_pcontent.AddView(_listview.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_pcontent.getHeight()-_presumo.getHeight()));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("7230752273",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar listagem!\nRetorne e tente novamente."),true);
 };
return "";
}
}
