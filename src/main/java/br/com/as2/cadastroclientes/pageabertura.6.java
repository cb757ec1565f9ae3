package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import b4a.example3.customlistview;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI xui = null;
public ButtonWrapper _btntiponegocio = null;
public b4xdialog dialog = null;
public b4xlisttemplate listTemplate1 = null;

/**
 * Resumable state machine for the business-type picker: state 0 builds and shows the dialog, 5
 * receives the result, 1 tests it, 3 applies the choice, 4 ends.
 */
public static class ResumableSub_btnTipoNegocio_Click extends BA.ResumableSub {
public ResumableSub_btnTipoNegocio_Click(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
int _textcolor = 0;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cancbtn = null;
anywheresoftware.b4a.objects.B4XViewWrapper _okbtn = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                _textcolor = 0xFF5B5B5B;
                // fill the list with the business types
parent.listTemplate1._items = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Autônomo"),(Object)("MEI"),(Object)("Microempresa"),(Object)("Empresa de Pequeno Porte"),(Object)("Empresa de Médio/Grande Porte"),(Object)("Empresa Pública"),(Object)("Sem Fins Lucrativos")});
parent.listTemplate1._useautoheight = anywheresoftware.b4a.keywords.Common.False;
parent.listTemplate1._setitemsize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba));
parent.listTemplate1._customlistview1._defaulttextbackgroundcolor = parent.xui.Color_White;
parent.listTemplate1._customlistview1._defaulttextcolor = _textcolor;
parent.listTemplate1._customlistview1._asview().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba));
parent.listTemplate1._customlistview1._asview().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba));
parent.dialog._title = "Tipo de Negócio";
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent.dialog._showtemplate(parent.listTemplate1,"OK","","CANCELAR");
// resize and reposition the dialog buttons
_cancbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cancbtn = parent.dialog._getbutton(parent.xui.DialogResponse_Cancel);
_cancbtn.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Right-aligns the cancel button inside the list template's base view, leaving a 20 dip margin;
// its width must already be set to 100 dip for this offset to hold.
_cancbtn.setLeft((int) (parent.listTemplate1._mbase.getWidth()-(_cancbtn.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
_okbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_okbtn = parent.dialog._getbutton(parent.xui.DialogResponse_Positive);
_okbtn.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Shifts the OK button 60 dip left of wherever the dialog placed it, so the widened buttons do not
// overlap.
_okbtn.setLeft((int) (_okbtn.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
// wait for the dialog to close
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
// Execution resumes at state 5 once the dialog raises "complete"; returning here hands control
// back until then.
this.state = 5;
return;
case 5:
this.state = 1;
// The dialog result arrives as the first resume argument; any response other than Positive,
// including Cancel, skips to the end without changing the button.
_result2 = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result2==parent.xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The chosen text is copied to the button before the view refresh so the refresh sees it.
parent._btntiponegocio.setText(BA.ObjectToCharSequence(parent.listTemplate1._selectedtext));
parent._refreshview();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
