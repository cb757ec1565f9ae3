package br.com.as2.cadastroclientes;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public clsactionbar _actionbar = null;
public String _field_id = "";
public String _field_id2 = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo = null;

public String _item_contentfiller(long itemId, String layoutName, PanelWrapper itemPanel, int position) throws Exception {
try {
// Casting to int truncates an itemId beyond the int range, so ids must stay below 2^31 for the
// cursor row to match.
_cursor.setPosition((int) itemId);
// The panel and the first label both carry the row id as their tag, so tap handlers can find the
// record from either view.
itemPanel.setTag(_cursor.GetString(_field_id));
try {
LabelWrapper lbl1 = new LabelWrapper();
// The content filler relies on the layout creator's order: view 0 is the title and view 1 is the
// detail label.
lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) itemPanel.GetView(0).getObject());
lbl1.setText(BA.ObjectToCharSequence(_cursor.GetString(_field_label)));
lbl1.setTag(_cursor.GetString(_field_id));
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7230948876", BA.ObjectToString(Common.LastException(ba)) + " view = lbl2", 0);
}
CSBuilder cs = new CSBuilder();
try {
LabelWrapper lbl2 = new LabelWrapper();
lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) itemPanel.GetView(1).getObject());
String valor = _cursor.GetString(_field_valor);
// report types whose value column holds a monetary amount
if (!funcoes._isnull(ba, valor) && !valor.equals("")) {
// Reformats only when the report type is one of these five; any other type keeps the raw column
// text. A value that is not numeric throws in parseDouble, which the enclosing handler logs, and
// the detail label then keeps its layout text.
switch (BA.switchObjectToInt(b4xpages._mainpage(ba)._tiporelatorio, "valores", "parcelas", "parcelas_dia", "atendimento_tipo", "recebimentos_dia")) {
case 0:
case 1:
case 2:
case 3:
case 4:
valor = funcoes._formatarmoeda(ba, Double.parseDouble(_cursor.GetString(_field_valor)));
break;
}
}
// The branches go from the most fields to the fewest: with extra2 set, the line reads "valor -
// extra - extra2", and an empty valor field falls back to the label in navy at a larger size.
if (!_field_extra2.equals("")) {
cs.Initialize();
cs.Color(Colors.Black).Size(16).Append(BA.ObjectToCharSequence(valor))
.Append(BA.ObjectToCharSequence(" - "))
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_extra)))
.Append(BA.ObjectToCharSequence(" - "))
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_extra2)));
cs.PopAll();
} else if (!_field_extra.equals("")) {
cs.Initialize();
cs.Color(Colors.Black).Size(16).Append(BA.ObjectToCharSequence(valor))
.Append(BA.ObjectToCharSequence(" - "))
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_extra)));
cs.PopAll();
} else if (!_field_valor.equals("")) {
cs.Initialize().Color(Colors.Black).Size(16).Append(BA.ObjectToCharSequence(valor)).PopAll();
} else {
cs.Initialize().Color(Colors.RGB(0, 0, 128)).Size(17)
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_label)))
.PopAll();
}
lbl2.setText(BA.ObjectToCharSequence(cs.getObject()));
// The second label gets a tag only when a second id column is configured; otherwise it keeps any
// earlier tag.
if (_field_id2.length() > 0) {
lbl2.setTag(_cursor.GetString(_field_id2));
}
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7230948917", BA.ObjectToString(Common.LastException(ba)) + " view = lbl2", 0);
}
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7230948920", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel selecionar registros da listagem!"), false);
return "";
}
return "";
}

public String _item_layoutcreator(String layoutName, PanelWrapper layoutPanel) throws Exception {
// title label on the upper half
LabelWrapper lbl1 = new LabelWrapper();
lbl1.Initialize(ba, "");
lbl1.setTextColor(Colors.RGB(0, 0, 128));
funcoes._configurarlabel(ba, lbl1, true);
lbl1.setTextSize(18);
// The labels stop 25 dip short of the right edge so they do not overlap the arrow icon.
layoutPanel.AddView((View) lbl1.getObject(), Common.DipToCurrent(5), 0, layoutPanel.getWidth() - Common.DipToCurrent(25), (int) (layoutPanel.getHeight() / 2.0));
// detail label on the lower half
LabelWrapper lbl2 = new LabelWrapper();
lbl2.Initialize(ba, "");
lbl2.setTextColor(Colors.RGB(100, 100, 100));
funcoes._configurarlabel(ba, lbl2, true);
layoutPanel.AddView((View) lbl2.getObject(), Common.DipToCurrent(5), (int) (layoutPanel.getHeight() / 2.0), layoutPanel.getWidth() - Common.DipToCurrent(25), (int) (layoutPanel.getHeight() / 2.0));
// arrow icon vertically centered on the right
CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
bmp.Initialize(File.getDirAssets(), "arrow-25-16.png");
ImageViewWrapper arrow = new ImageViewWrapper();
arrow.Initialize(ba, "");
arrow.setBitmap(bmp.getObject());
arrow.setGravity(Gravity.FILL);
// The 14 dip icon sits 16 dip from the right edge, leaving 2 dip of margin, and its top is 7 dip
// above the middle, which centers it.
layoutPanel.AddView((View) arrow.getObject(), layoutPanel.getWidth() - Common.DipToCurrent(16), (int) (layoutPanel.getHeight() / 2.0 - Common.DipToCurrent(7)), Common.DipToCurrent(14), Common.DipToCurrent(14));
layoutPanel.setColor(Colors.White);
return "";
}

public String _limparlista() throws Exception {
_lista.ClearContent(ba);
_actionbar._lbinfo.setText(BA.ObjectToCharSequence(""));
_lbresumo.setText(BA.ObjectToCharSequence(""));
return "";
}

public void _pdf_click(clsactionbar actionbar, ConcreteViewWrapper sender) throws Exception {
new ResumableSub_Pdf_Click(this, actionbar, sender).resume(ba, null);
}

public String _pdialogpdf_touch(int action, float x, float y) throws Exception {
return "";
}
}
