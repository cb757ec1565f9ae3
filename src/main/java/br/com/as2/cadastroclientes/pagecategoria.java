/*
 * Runs a page that keeps one of three simple lookup tables: item, catcli (groups) or atendente,
 * picked by the main page's currenttype string. On appear it fills the list from that table. A tap
 * loads a row into the edit box and sets the shared mode to Edit. The add button then updates the
 * row with selectedid, or inserts a new one in Add mode. A long press asks for confirmation
 * asynchronously and deletes the row, but never the group named Geral. The main page supplies
 * currenttype, mode and databasesql, and currenttype must be set before the page is created,
 * because the title is chosen only at creation.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class pagecategoria extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first instance fills it by reflection and later instances
     * reuse the same table.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, but every call still reruns
        // class_globals below, which replaces all view wrappers with fresh ones.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagecategoria");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
                    
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised by name
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagecategoria.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
public B4XViewWrapper _page = null;
public B4XViewWrapper.XUI _xui = null;
public slinptypeconst _typeconst = null;
public EditTextWrapper _edtitem = null;
public ButtonWrapper _btnadd = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public ListViewWrapper _clvitens = null;
public LabelWrapper _lbrodape = null;
/**
 * Id of the row last tapped, read by saveitem only in Edit mode; it starts at 0 and is set to -1
 * after each save.
 */
public long _selectedid = 0L;
public dateutils _dateutils = null;
public main _main = null;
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
public String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
// Primary dark theme colour with a corner radius of 0.
_cd.Initialize(themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground(_cd.getObject());
return "";
}
/**
 * Any currenttype other than "item" or "grupo", including the empty string, falls through to the
 * atendente table.
 */
public String  _refreshdata() throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7197459969","(DEV) AtualizarDados: "+b4xpages._mainpage(ba)._currenttype,0);};
// The list is cleared before the query, so a failed query leaves it empty rather than stale.
_clvitens.Clear();
try {
// The current type chooses the table: item, grupo (catcli) or atendente
if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
dbutils3._filllistview(ba,b4xpages._mainpage(ba)._databasesql,"SELECT descricao, id FROM item ORDER BY descricao",_clvitens,"descricao","id");
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
dbutils3._filllistview(ba,b4xpages._mainpage(ba)._databasesql,"SELECT grupo, id FROM catcli ORDER BY grupo",_clvitens,"grupo","id");
 }else {
dbutils3._filllistview(ba,b4xpages._mainpage(ba)._databasesql,"SELECT atendente, id FROM atendente ORDER BY atendente",_clvitens,"atendente","id");
 };};
 } 
       catch (Exception e12) {
			// The failure is logged and shown as a toast but not rethrown, so callers such as
			// appear carry on.
			ba.setLastException(e12);
Common.LogImpl("7197459984",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na atualização!"+Common.CRLF+"Contate nosso suporte."),Common.False);
 };
return "";
}
/**
 * Reloads on every appear, so rows changed while the page was hidden are shown.
 */
public String  _b4xpage_appear() throws Exception{
_refreshdata();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Has a single real step: it clears the shared type and resolves True at once, so closing is never
 * blocked.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagecategoria parent) {
this.parent = parent;
}
pagecategoria parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = -1;
b4xpages._mainpage(ba)._currenttype = "";
// Closing is always allowed
Common.ReturnFromResumableSub(this,(Object)(Common.True));
return;
            }
        }
    
}
}
/**
 * Order matters: the layout must be loaded before the action bar reads pnlab's height, and the
 * title and hint read currenttype.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_page = _root1;
_root1.LoadLayout("laycadcategorias",ba);
_actionbar._initialize(ba,_pnlab,Common.True,Common.True,_pnlab.getHeight(),Common.False,this);
_create_actionbar();
_language_loaded();
_clvitens.setScrollingBackgroundColor(Common.Colors.Transparent);
_clvitens.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
_clvitens.getSingleLineLayout().Label.setTextSize((float) (18));
_typeconst._initialize(ba);
// Sets the edit box to plain text with sentence capitalisation through the typeconst helper.
_typeconst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtitem.getObject()),new int[]{_typeconst._type_class_text(),_typeconst._type_text_flag_cap_sentences()});
// A freshly created page always starts in Add mode, whatever mode was left on the main page.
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
// Only a length of zero is rejected; the localized warning is shown and focus returns to the box.
if (_edtitem.getText().length()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get((Object)("tarefas.vazio"))),Common.False);
_edtitem.RequestFocus();
 }else {
_saveitem();
 };
return "";
}
/**
 * Creates unbound wrappers; they are tied to real views when the layout loads in b4xpage_created.
 */
public String  _class_globals() throws Exception{
_page = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_typeconst = new slinptypeconst();
_edtitem = new EditTextWrapper();
_btnadd = new ButtonWrapper();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_clvitens = new ListViewWrapper();
_lbrodape = new LabelWrapper();
_selectedid = 0L;
return "";
}
public String  _clvitens_itemclick(int _position,Object _value) throws Exception{
String[] _rd = null;
_rd = new String[(int) (0)];
Arrays.fill(_rd,"");
// Each list value holds the text and the record id
_rd = (String[])(_value);
// The id is parsed as a double, then truncated, so "12" gives 12.0 and then 12.
_selectedid = (long)(Double.parseDouble(_rd[(int) (1)]));
_edtitem.setText(BA.ObjectToCharSequence(_rd[(int) (0)]));
// Edit mode on the main page makes the next save an update of selectedid instead of an insert.
b4xpages._mainpage(ba)._mode = "Edit";
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("alterando")))+"..."));
return "";
}
/**
 * Returns as soon as the confirmation dialog is shown; the delete runs later, when the resumable
 * sub resumes.
 */
public void  _clvitens_itemlongclick(int _position,Object _value) throws Exception{
ResumableSub_clvItens_ItemLongClick rsub = new ResumableSub_clvItens_ItemLongClick(this,_position,_value);
rsub.resume(ba, null);
}
public static class ResumableSub_clvItens_ItemLongClick extends BA.ResumableSub {
public ResumableSub_clvItens_ItemLongClick(pagecategoria parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
pagecategoria parent;
int _position;
Object _value;
String[] _rd = null;
long _id = 0L;
int _result = 0;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State trace: 0 goes to 1; 1 goes to 3 for a real row, or to 22 to finish; 3 shows the dialog
    // and waits; resuming enters 23, which stores the answer and goes to 4; 4 stops unless the
    // answer is positive; 9 builds the key; 10 picks the table; 12, 14-18 or 20 delete; 21 updates
    // the list.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
// A String[] value never equals the boxed Integer 0, so a normal row always goes on to the dialog.
if (!_value.equals((Object)(0))) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
_rd = new String[(int) (0)];
Arrays.fill(_rd,"");
_rd = (String[])(_value);
_id = (long)(Double.parseDouble(_rd[(int) (1)]));
B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(BA.ObjectToString(parent._languagemanager._langmap.Get((Object)("confirmaexclusao")))+"\n"+_rd[(int) (0)]),BA.ObjectToCharSequence(parent._languagemanager._langmap.Get((Object)("excluir"))),BA.ObjectToString(parent._languagemanager._langmap.Get((Object)("confirmar"))),BA.ObjectToString(parent._languagemanager._langmap.Get((Object)("cancelar"))),"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
// The state is set to 23 after registering the wait, so the msgbox_result event resumes the sub at
// 23.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 23;
return;

case 4:
this.state = 9;
// Any answer other than positive, such as cancel, ends the sub without deleting.
if (_result!=parent._xui.DialogResponse_Positive) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 9;
if (true) return ;
if (true) break;

case 9:
this.state = 10;
_m = new Map();
_m.Initialize();
// The key map makes the delete match rows whose id column equals _id.
_m.Put((Object)("id"),(Object)(_id));
if (true) break;

case 10:
this.state = 21;
if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
this.state = 12;
}else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
this.state = 14;
}else {
this.state = 20;
}}
if (true) break;

case 12:
this.state = 21;
parent._dbutils._deleterecord(ba,b4xpages._mainpage(ba)._databasesql,"item",_m);
 if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
// A case-sensitive match on the shown text: only a group named exactly Geral is kept, and the sub
// returns before deleting.
if ((_rd[(int) (0)]).equals("Geral")) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
Common.ToastMessageShow(BA.ObjectToCharSequence("ATENÇÃO:"+Common.CRLF+"O grupo GERAL é padrão e não pode ser excluído!"),Common.False);
if (true) return ;
if (true) break;

case 18:
this.state = 21;
parent._dbutils._deleterecord(ba,b4xpages._mainpage(ba)._databasesql,"catcli",_m);
 if (true) break;

case 20:
this.state = 21;
parent._dbutils._deleterecord(ba,b4xpages._mainpage(ba)._databasesql,"atendente",_m);
 if (true) break;

case 21:
this.state = 22;
;
// Removes the row at the position given by the long click instead of reloading the whole list.
parent._clvitens.RemoveAt(_position);
Common.ToastMessageShow(BA.ObjectToCharSequence(parent._languagemanager._langmap.Get((Object)("registroexcluido"))),Common.False);
if (true) break;

case 22:
this.state = -1;
;
if (true) break;

case 23:
this.state = 4;
// result[0] is the dialog response that is compared in state 4.
_result = (Integer) result[0];
;
if (true) break;

            }
        }
    
}
}
public String  _create_actionbar() throws Exception{
// Adds a back-arrow item whose press raises Home_Click.
_actionbar._addmenuitem(Common.LoadBitmap(Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// The title is moved right by the bar's height, so it starts past the arrow item.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("itens.titulo"))));
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Grupos"));
 }else {
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Atendentes / Vendedores"));
 }};
if (starter._istablet) { 
// On tablets the title text grows by 1.3, rounded down, so 20 becomes 26.
_actionbar._titlelabel.setTextSize((float) (Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));};
_actionbar_cor();
return "";
}
public String  _edtitem_textchanged(String _oldtext,String _newtext) throws Exception{
// Clearing the box returns to Add mode; selectedid is kept, but Add mode never reads it.
if ((_newtext).equals("")) { 
b4xpages._mainpage(ba)._mode = "Add";
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("incluindo")))+"..."));
 };
return "";
}
/**
 * Clears the shared type before closing, as the close request does, so the next page opening must
 * set it again.
 */
public String  _home_click(clsactionbar _actname,ConcreteViewWrapper _clabel) throws Exception{
b4xpages._mainpage(ba)._currenttype = "";
b4xpages._closepage(ba,this);
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Also reachable through callSub by name; the hint follows the same three-way type choice as the
 * table.
 */
public String  _language_loaded() throws Exception{
if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
_edtitem.setHint("Cadastre o item e confirme");
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
_edtitem.setHint("Cadastre o grupo e confirme");
 }else {
_edtitem.setHint("Cadastre o nome e confirme");
 }};
_lbrodape.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(lg._langmap.Get((Object)("restaura.longo")))));
return "";
}
/**
 * Shows a localized info dialog; no answer is awaited.
 */
public String  _lbrodape_longclick() throws Exception{
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(lg._langmap.Get((Object)("info.excluir"))),BA.ObjectToCharSequence(lg._langmap.Get((Object)("excluir"))));
return "";
}
/**
 * Empty; the long-click sub gets the dialog answer through its wait on this event name.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Example: editing group id 7 puts the text under the grupo column and updates catcli WHERE id =
 * 7; in Add mode the same map is inserted into catcli.
 */
public String  _saveitem() throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
_m.Put((Object)("descricao"),(Object)(_edtitem.getText()));
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
_m.Put((Object)("grupo"),(Object)(_edtitem.getText()));
 }else {
_m.Put((Object)("atendente"),(Object)(_edtitem.getText()));
 }};
// The mode string must be exactly "Edit"; any other value, including empty, leads to an insert.
if ((b4xpages._mainpage(ba)._mode).equals("Edit")) {
if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"item",_m,"WHERE id = "+BA.NumberToString(_selectedid));
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"catcli",_m,"WHERE id = "+BA.NumberToString(_selectedid));
 }else {
dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"atendente",_m,"WHERE id = "+BA.NumberToString(_selectedid));
 }};
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get((Object)("registroatualizado"))),Common.False);
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("item")) { 
dbutils3._insertrecord(ba,b4xpages._mainpage(ba)._databasesql,"item",_m);
 }else 
{ if ((b4xpages._mainpage(ba)._currenttype).equals("grupo")) { 
dbutils3._insertrecord(ba,b4xpages._mainpage(ba)._databasesql,"catcli",_m);
 }else {
dbutils3._insertrecord(ba,b4xpages._mainpage(ba)._databasesql,"atendente",_m);
 }};
 };
// After either write the list reloads and the page resets to Add mode with no selection.
_refreshdata();
_edtitem.setText(BA.ObjectToCharSequence(""));
b4xpages._mainpage(ba)._mode = "Add";
// -1 marks that no row is selected.
_selectedid = (long) (-1);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch, so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "LANGUAGE_LOADED"))
	return _language_loaded();
// Only the created and language-loaded names are dispatched here; any other name returns
// SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
