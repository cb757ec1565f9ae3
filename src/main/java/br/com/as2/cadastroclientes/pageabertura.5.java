package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Resumable state machine for the activity-type button: each resume() call runs states until
	 * it returns, so locals live as fields to survive the wait for the dialog.
	 */
	public static class ResumableSub_btnTipoAtividade_Click extends BA.ResumableSub {
		public ResumableSub_btnTipoAtividade_Click(br.com.as2.cadastroclientes.pageabertura parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pageabertura parent;
		int _textcolor = 0;
		anywheresoftware.b4a.objects.collections.List _items = null;
		anywheresoftware.b4a.objects.collections.List _atv_lst = null;
		anywheresoftware.b4a.BA.IterableList group;
		int index;
		int groupLen;
		String _line = "";
		String[] _s = null;
		String _name = "";
		int _result3 = 0;
		anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        // Every case sets the next state before breaking, so the loop keeps stepping until a case
        // returns; state -1 ends the sub.
        while (true) {
	switch (state) {
		case -1:
return;

		case 0:
this.state = 1;
_textcolor = (int) (0xff5b5b5b);
parent._searchtemplate._searchfield._gettextfield().setTextColor(_textcolor);
parent._searchtemplate._searchfield._textcolor = _textcolor;
parent._searchtemplate._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
parent._searchtemplate._customlistview1._sv.setColor(parent._dialog._panelcolor);
parent._searchtemplate._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
parent._searchtemplate._customlistview1._defaulttextcolor = _textcolor;
 if (true) break;

case 1:
this.state = 4;
// The accept and clear views are touched only when initialized, since the search field may not
// have created them.
if (parent._searchtemplate._searchfield._acceptview.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
// hide and disable this view of the search field
this.state = 4;
parent._searchtemplate._searchfield._acceptview.setTextColor(parent.__c.Colors.Red);
parent._searchtemplate._searchfield._acceptview.setVisible(parent.__c.False);
parent._searchtemplate._searchfield._acceptview.setEnabled(parent.__c.False);
 if (true) break;

case 4:
this.state = 9;
if (parent._searchtemplate._searchfield._clearview.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._searchtemplate._searchfield._clearview.setTextColor(_textcolor);
 if (true) break;

case 9:
this.state = 10;
parent._dialog._result = parent._xui.DialogResponse_Positive;
// The cancel button is given the positive response code, so cancelling is not told apart from
// confirming by result alone.
parent._dialog._cancelbutton = parent._xui.DialogResponse_Positive;
parent._dialog._backgroundcolor = parent._xui.Color_Gray;
parent._dialog._titlecolor = (int) (0xff007dc3);
parent._searchtemplate._searchfield._hint = "Selecione ou Digite e CONFIRME";
parent._searchtemplate._searchfield._clear();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_atv_lst = new anywheresoftware.b4a.objects.collections.List();
_atv_lst = parent._businessfunctions._getbusinesscategories(ba);
 if (true) break;

case 10:
this.state = 13;
group = _atv_lst;
index = 0;
groupLen = group.getSize();
this.state = 22;
if (true) break;

case 12:
// each line holds ';'-separated values, the first one is the name
this.state = 23;
_s = parent.__c.Regex.Split(";",_line);
// A line without ';' still yields itself as element 0, so the whole line becomes the name.
_name = _s[(int) (0)];
_items.Add((Object)(_name));
if (true) break;

case 13:
this.state = 14;
// Items are set only after the loop, so the template receives the full name list at once.
parent._searchtemplate._setitems(_items);
parent._dialog._title = "Ramo de Atividade";
parent._dialog._buttonsfont = parent._xui.CreateFontAwesome((float) (20));
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent._dialog._showtemplate(parent._searchtemplate,parent.__c.Chr((int) (0xf00c)),"",parent.__c.Chr((int) (0xf00d)));
parent._dialog._getbutton(parent._xui.DialogResponse_Positive).setTextColor(parent._xui.Color_RGB((int) (0),(int) (160),(int) (0)));
parent._dialog._getbutton(parent._xui.DialogResponse_Cancel).setTextColor(parent.__c.Colors.Red);
parent._dialog._titlefont = parent._xui.CreateDefaultBoldFont((float) (15));
// Suspends here; the dialog's "complete" event re-enters resume() at state 24 with the chosen
// response in result[0].
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 24;
return;
case 24:
this.state = 14;
// Only a positive response leads on to copying the search text into the button.
_result3 = (Integer) result[0];
if (true) break;

case 14:
this.state = 21;
if (_result3==parent._xui.DialogResponse_Positive) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
// An empty search text leaves the button label unchanged even after a positive response.
if ((parent._searchtemplate._searchfield._gettext()).equals("") == false) { 
this.state = 19;
}
if (true) break;

case 19:
this.state = 20;
parent._btntipoatividade.setText(BA.ObjectToCharSequence(parent._searchtemplate._searchfield._gettext()));
parent._updatelayout();
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = -1;
 if (true) break;

case 22:
// loop over the business categories
this.state = 13;
if (index < groupLen) { 
this.state = 12;
// The line is read only while index < groupLen; an empty category list goes straight to state 13.
_line = BA.ObjectToString(group.Get(index));
}if (true) break;

case 23:
this.state = 22;
index++;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
