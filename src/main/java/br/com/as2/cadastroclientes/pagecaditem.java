/*
 * Maintains a list of items, each a description and a value, stored in the `item` table of the
 * main page's database. Each time the page appears, AtualizarDados queries every row
 * asynchronously and fills the custom list view with one cell per row, built by _createitempanel.
 * Tapping a row copies it into the edit fields and sets the main page's shared mode to "Edit". The
 * add button then updates or inserts depending on that mode, reloads the list and returns to
 * "Add". A long click asks for confirmation, then deletes the row from both the table and the
 * list.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class pagecaditem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled by reflection once, by the first
     * instance that initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only on the first call, then runs class_globals so every wrapper
     * field is non-null before the page is created.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagecaditem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagecaditem.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public slinptypeconst _typeconst = null;
public EditTextWrapper _edtitem = null;
public ButtonWrapper _btnadd = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public customlistview _clvitens = null;
public LabelWrapper _lbrodape = null;
/**
 * Row id being edited; item click sets it from the row's tag, and _saveitem puts it in the WHERE
 * clause when mode is "Edit".
 */
public long _id = 0L;
public LabelWrapper _lbitem = null;
public LabelWrapper _lbvalor = null;
public EditTextWrapper _edtvalor = null;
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
public lg _lg = null;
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
 * Builds a ColorDrawable with the theme's primary dark color and corner radius 0, and sets it as
 * the action bar background.
 */
public String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground(_cd.getObject());
return "";
}
/**
 * Returns as soon as the query is started; the list is filled later, when the query-complete event
 * resumes the sub.
 */
public void  _atualizardados() throws Exception{
ResumableSub_AtualizarDados rsub = new ResumableSub_AtualizarDados(this);
rsub.resume(ba, null);
}
/**
 * State machine for AtualizarDados; its locals are fields so they survive the suspension at Wait
 * For.
 */
public static class ResumableSub_AtualizarDados extends BA.ResumableSub {
public ResumableSub_AtualizarDados(pagecaditem parent) {
this.parent = parent;
}
pagecaditem parent;
double _vlr = 0;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
String[] _mp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("7192479233","(DEV) AtualizarDados",0);
break;

case 6:
this.state = 7;
parent._clvitens._clear();
_vlr = 0;
// The list is cleared first so that repeated appears do not duplicate rows; IFNULL turns a null
// valor into 0, so GetDouble and the later parse get a number.
_senderfilter = b4xpages._mainpage(ba)._databasesql.ExecQueryAsync(ba,"SQL", "SELECT id, descricao, IFNULL(valor,0) AS valor FROM item ORDER BY descricao", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
// Suspends here; the sql_querycomplete event resumes in state 27 with result[0] as the success
// flag and result[1] as the result set.
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 27;
return;

case 7:
this.state = 26;
// A failed query goes to state 25, which logs LastException and leaves the list empty.
if (_success) { 
this.state = 9;
}else {
this.state = 25;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (funcoes._check_device_developer(ba)) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
Common.LogImpl("7192479241","(DEV) rs1.RowCount: "+BA.NumberToString(_rs.getRowCount()),0);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
// With no first row, state 18 logs and returns, ending the sub with the list still cleared.
if (!_rs.NextRow()) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
Common.LogImpl("7192479244","No records found.",0);
return;

case 19:
//the first row was only read to test for an empty result; start over
this.state = 20;
_rs.setPosition(-1);
break;

case 20:
this.state = 23;
if (_rs.NextRow()) {
this.state = 22;
}
break;

case 22:
this.state = 20;
// Tag stored with the cell: index 0 is the description and index 1 the id as a string; both click
// handlers read these positions.
_mp = new String[]{_rs.GetString("descricao"),_rs.GetString("id")};
_vlr = _rs.GetDouble("valor");
// The value is passed as text, e.g. 12.5 becomes "12.5", and _createitempanel parses it back for
// formatting.
parent._clvitens._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createitempanel(_rs.GetString("descricao"),BA.NumberToString(_vlr)).getObject()),_mp);
break;

case 23:
this.state = 26;
// Reached after NextRow returns false past the last row.
_rs.Close();
break;

case 25:
this.state = 26;
Common.LogImpl("7192479268",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 26:
this.state = -1;
break;

case 27:
this.state = 7;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
break;

default:
break;

            }
        }
    }
}
/**
 * Reloading on every appear lets the list reflect any table changes made while the page was
 * hidden.
 */
public String  _b4xpage_appear() throws Exception{
_atualizardados();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Returns a wrapper that the sub completes with true, which lets the close go ahead.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagecaditem parent) {
this.parent = parent;
}
pagecaditem parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Clearing the current type before allowing the close, as the Home button does.
b4xpages._mainpage(ba)._currenttype = "";
Common.ReturnFromResumableSub(this,true);
return;

default:
break;

            }
        }
    }
}
/**
 * The layout must load first so that _pnlab and _edtitem refer to real views; the action bar uses
 * _pnlab and its height.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("laycaditem",ba);
_actionbar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
_create_actionbar();
_typeconst._initialize(ba);
// Sets the description field to text input with sentence capitalization.
_typeconst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtitem.getObject()),new int[]{_typeconst._type_class_text(),_typeconst._type_text_flag_cap_sentences()});
// The page starts in Add mode, so the first save inserts.
b4xpages._mainpage(ba)._mode = "Add";
_edtitem.RequestFocus();
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnadd_click() throws Exception{
// An empty description shows a toast and refocuses the field; an empty value is allowed and saved
// as 0.
if (_edtitem.getText().length()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("tarefas.vazio")),false);
_edtitem.RequestFocus();
 }else {
_saveitem();
 };
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_typeconst = new slinptypeconst();
_edtitem = new EditTextWrapper();
_btnadd = new ButtonWrapper();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_clvitens = new customlistview();
_lbrodape = new LabelWrapper();
_id = 0L;
_lbitem = new LabelWrapper();
_lbvalor = new LabelWrapper();
_edtvalor = new EditTextWrapper();
return "";
}
/**
 * The value is the String[] tag set in AtualizarDados; the id goes through a double, e.g. "7"
 * gives 7.0 and then 7.
 */
public String  _clvitens_itemclick(int _index,Object _value) throws Exception{
String[] _rowdata = null;
B4XViewWrapper _pnl = null;
B4XViewWrapper _lbitem1 = null;
B4XViewWrapper _lbvalor1 = null;
// The zero-length array is replaced at once by the cast of _value.
_rowdata = new String[(int) (0)];
Arrays.fill(_rowdata,"");
_rowdata = (String[])(_value);
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7192806917",BA.ObjectToString(_value),0);
Common.LogImpl("7192806918",BA.NumberToString(_rowdata.length),0);
Common.LogImpl("7192806919",_rowdata[(int) (0)],0);
Common.LogImpl("7192806920",_rowdata[(int) (1)],0);
 };
_id = (long) (Double.parseDouble(_rowdata[(int) (1)]));
_pnl = new B4XViewWrapper();
// Child 0 of the list's panel is the cell layout root; its children 0 and 1 are the description
// and value labels.
_pnl = _clvitens._getpanel(_index).GetView((int) (0));
_lbitem1 = new B4XViewWrapper();
_lbitem1 = _pnl.GetView((int) (0));
_lbvalor1 = new B4XViewWrapper();
_lbvalor1 = _pnl.GetView((int) (1));
_edtitem.setText(BA.ObjectToCharSequence(_lbitem1.getText()));
// Reads the tag rather than the text, so the field gets the raw number, e.g. "12.5", not the
// currency-formatted label text.
_edtvalor.setText(BA.ObjectToCharSequence(_lbvalor1.getTag()));
// Edit mode makes the next _saveitem update the row with id _id instead of inserting.
b4xpages._mainpage(ba)._mode = "Edit";
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("alterando"))+"..."));
return "";
}
public void  _clvitens_itemlongclick(int _index,Object _value) throws Exception{
ResumableSub_clvItens_ItemLongClick rsub = new ResumableSub_clvItens_ItemLongClick(this,_index,_value);
rsub.resume(ba, null);
}
/**
 * State machine for the long click; it suspends while the confirmation dialog is open.
 */
public static class ResumableSub_clvItens_ItemLongClick extends BA.ResumableSub {
public ResumableSub_clvItens_ItemLongClick(pagecaditem parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
pagecaditem parent;
int _index;
Object _value;
String[] _rowdata = null;
int _result = 0;
Map _params = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rowdata = new String[(int) (0)];
Arrays.fill(_rowdata,"");
_rowdata = (String[])(_value);
break;

case 1:
this.state = 4;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("7192675846",BA.ObjectToString(_value),-16711681);
Common.LogImpl("7192675847",_rowdata[(int) (0)],0);
Common.LogImpl("7192675848",_rowdata[(int) (1)],0);
break;

case 4:
this.state = 13;
// Only rows with an id above 0 get the dialog; otherwise the sub ends without deleting.
if (Double.parseDouble(_rowdata[(int) (1)])>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Message is the confirmation text with the item name on a new line; positive and cancel buttons,
// empty negative text, no icon.
B4XViewWrapper.XUI.Msgbox2Async(ba,
        BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("confirmaexclusao"))+"\n"+_rowdata[(int) (0)]),
        BA.ObjectToCharSequence(lg._langmap.Get("excluir")),
        BA.ObjectToString(lg._langmap.Get("confirmar")),
        BA.ObjectToString(lg._langmap.Get("cancelar")),
        "",
        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
// The dialog result resumes the sub in state 14, which stores it in _result.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 14;
return;

case 7:
this.state = 12;
//-1 is the positive dialog response
if (_result != -1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
// Returning here ends the sub, because nothing resumes it again, so the delete in state 12 is
// skipped.
return;

case 12:
this.state = 13;
_params = new Map();
_params.Initialize();
// Deletes by id, then removes the cell at the same index so the list matches without a reload.
_params.Put("id",(long) (Double.parseDouble(_rowdata[(int) (1)])));
dbutils._deleterecord(ba,b4xpages._mainpage(ba)._databasesql,"item",_params);
parent._clvitens._removeat(_index);
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("registroexcluido")),false);
break;

case 13:
this.state = -1;
break;

case 14:
this.state = 7;
_result = (Integer) result[0];
break;

default:
break;

            }
        }
    }
}
public String  _create_actionbar() throws Exception{
// Adds a back-arrow item whose click event is Home_Click.
_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Shifts the title right by the bar height to clear the arrow icon.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("itens.titulo")));
if (starter._istablet) { 
// On tablets the title grows 1.3 times and is floored, e.g. 20 becomes 26.
_actionbar._titlelabel.setTextSize((float) (Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));
 };
_actionbar_cor();
return "";
}
public PanelWrapper  _createitempanel(String _nomeitem,String _valor) throws Exception{
B4XViewWrapper _tempview = null;
int _pnlab_height = 0;
String _val6 = "";
//a first panel is only built to measure the height of the cell layout
_tempview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_tempview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_tempview.LoadLayout("cell_item",ba);
// Height of the layout's root view (child 0), used to size the real cell.
_pnlab_height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _tempview.GetView((int) (0)).getObject())).getHeight();
_tempview.RemoveAllViews();
_tempview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_tempview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),_pnlab_height);
// After this load, _lbitem and _lbvalor are set on the labels of this cell.
_tempview.LoadLayout("cell_item",ba);
_lbitem.setText(BA.ObjectToCharSequence(_nomeitem));
// The label shows the currency-formatted value; the tag keeps the raw string for editing.
_val6 = funcoes._formatcurrency(ba,Double.parseDouble(_valor));
_lbvalor.setText(BA.ObjectToCharSequence(_val6));
_lbvalor.setTag(_valor);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _tempview.getObject());
}
public String  _edtitem_textchanged(String _oldtext,String _newtext) throws Exception{
// Clearing the description returns to Add mode and the list title, so the next save inserts.
if ((_newtext).equals("")) { 
b4xpages._mainpage(ba)._mode = "Add";
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("itens.titulo")));
 };
return "";
}
public String  _home_click(clsactionbar _actionbar1,ConcreteViewWrapper _view) throws Exception{
// Clears the shared current type before closing, as the close request does.
b4xpages._mainpage(ba)._currenttype = "";
b4xpages._closepage(ba,this);
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _lbrodape_click() throws Exception{
// Footer label only shows an info message with the delete title.
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(lg._langmap.Get("info.excluir")),BA.ObjectToCharSequence(lg._langmap.Get("excluir")));
return "";
}
public String  _saveitem() throws Exception{
Map _params = null;
_params = new Map();
_params.Initialize();
// Column map for dbutils3; an empty value is stored as integer 0, otherwise the field text.
_params.Put("descricao",_edtitem.getText());
if (_edtvalor.getText().length()==0) { 
_params.Put("valor",0);
 }else {
_params.Put("valor",_edtvalor.getText());
 };
if (b4xpages._mainpage(ba)._mode.equals("Edit")) { 
// Update targets the row by _id, e.g. _id 7 gives "WHERE id = 7"; only this branch shows a toast.
dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"item",_params,"WHERE id = "+BA.NumberToString(_id));
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("registroatualizado")),false);
 }else {
dbutils3._insertrecord(ba,b4xpages._mainpage(ba)._databasesql,"item",_params);
 };
// Starts an asynchronous reload; the fields are cleared and the mode reset before the list is
// refilled.
_atualizardados();
_edtitem.setText(BA.ObjectToCharSequence(""));
_edtvalor.setText(BA.ObjectToCharSequence(""));
b4xpages._mainpage(ba)._mode = "Add";
// -1 marks that no row is selected; it is only meaningful together with _mode set back to Add.
_id = (long) (-1);
_edtitem.RequestFocus();
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
//target of Wait For in the long click handler; the result is read there
public void  _msgbox_result(int _result) throws Exception{
}
//target of Wait For in AtualizarDados; the result set is read there
public void  _sql_querycomplete(boolean _success1,SQL.ResultSetWrapper _rs) throws Exception{
}
}
