package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Resumable state machine for the activity-type picker: each resume runs states until one returns,
 * and state -1 ends it.
 */
public static class ResumableSub_btnTipoAtividade_Click extends BA.ResumableSub {
BA.IterableList group24;
int groupLen24;
int index24;
int _textcolor = 0;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.List _atv_lst = null;
String _line = "";
String[] _s = null;
String _name = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _result3 = 0;
pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_textcolor = (int) (0xff5b5b5b);
parent._dialogalert._searchfield.getSearchView().setTextColor(_textcolor);
parent._dialogalert._searchfield._textColor = _textcolor;
parent._dialogalert._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
parent._dialogalert._customlistview1._sv.setColor(parent._dialog._backgroundcolor);
parent._dialogalert._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
parent._dialogalert._customlistview1._defaulttextcolor = _textcolor;
if (true) break;

case 1:
//if
this.state = 4;
// The search edit and label are styled only when initialized; otherwise those steps are skipped.
if (parent._dialogalert._searchfield._searchedit.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._dialogalert._searchfield._searchedit.setTextColor(Common.Colors.Red);
parent._dialogalert._searchfield._searchedit.setVisible(parent.__c.False);
parent._dialogalert._searchfield._searchedit.setEnabled(parent.__c.False);
if (true) break;

case 4:
//if
this.state = 9;
if (parent._dialogalert._searchfield._searchlabel.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
parent._dialogalert._searchfield._searchlabel.setTextColor(_textcolor);
if (true) break;

case 9:
//C
this.state = 10;
parent._dialog._backgroundcolor = parent._xui.Color_White;
parent._dialog._foregroundcolor = parent._xui.Color_White;
parent._dialog._dividercolor = parent._xui.Color_Gray;
parent._dialog._accentcolor = (int) (0xff007dc3);
parent._dialogalert._searchfield._hint = "Selecione ou Digite e CONFIRME";
parent._dialogalert._searchfield.ClearSearch();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_atv_lst = new anywheresoftware.b4a.objects.collections.List();
// each entry is a ';'-separated line whose first field is the activity name
_atv_lst = funcoes._getactivitylist(ba);
if (true) break;

case 10:
//for
this.state = 13;
group24 = _atv_lst;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 22;
if (true) break;

case 12:
//C
this.state = 23;
// Only the first field is kept; a line without ';' yields one field, so the whole line becomes the
// name.
_s = parent.__c.Regex.Split(";",_line);
_name = _s[(int) (0)];
_items.Add((Object)(_name));
if (true) break;

case 13:
//C
this.state = 14;
parent._dialogalert._setitems(_items);
parent._dialog._title = "Ramo de Atividade";
parent._dialog._font = parent._xui.CreateFontAwesome((float) (20));
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The button colours are set after the template is shown, since the buttons are obtained through
// the dialog only after that call.
_rs = parent._dialog._showtemplate(parent._dialogalert,parent.__c.Chr((int) (0xf00c)),"",parent.__c.Chr((int) (0xf00d)));
parent._dialog._getbutton(parent._xui.DialogResponse_Positive).setTextColor(parent._xui.Color_RGB((int) (0),(int) (160),(int) (0)));
parent._dialog._getbutton(parent._xui.DialogResponse_Cancel).setTextColor(parent._xui.Color_Red);
// The font is switched back to bold 15 once the dialog is up, so the icon font above applies to
// this dialog's buttons only.
parent._dialog._font = parent._xui.CreateDefaultBoldFont((float) (15));
// Suspends until the dialog raises "complete"; the next resume enters state 24, which reads the
// button result from result[0] and goes on to state 14.
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 24;
return;

case 14:
//if
this.state = 21;
// Any result other than positive, such as cancel, ends with no change.
if (_result3==parent._xui.DialogResponse_Positive) { 
this.state = 16;
}if (true) break;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
// An empty search text leaves the button caption unchanged even when the positive button was
// pressed.
if (parent._dialogalert._searchfield.getSearchText().equals("") == false) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
parent._btntipoatividade.setText(BA.ObjectToCharSequence(parent._dialogalert._searchfield.getSearchText()));
if (true) break;

case 20:
//C
this.state = 21;
if (true) break;

case 21:
//C
this.state = -1;
if (true) break;

case 22:
//for
this.state = 13;
// The size is read once before the loop, so the list is walked by index from 0 to that size.
if (index24 < groupLen24) {
this.state = 12;
_line = BA.ObjectToString(group24.Get(index24));
}if (true) break;

case 23:
//C
this.state = 22;
index24++;
if (true) break;

case 24:
//C
this.state = 14;
_result3 = (Integer) result[0];
if (true) break;
            }
        }
    }
}
}
