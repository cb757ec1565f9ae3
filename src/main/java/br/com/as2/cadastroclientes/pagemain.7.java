package br.com.as2.cadastroclientes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public PanelWrapper _pnlab;
	public PanelWrapper _pnlactionbar;
	public LabelWrapper _lbtitleab;
	public LabelWrapper _lbdir1a;
	public LabelWrapper _lbdir2a;
	public ImageViewWrapper _ivbtnmenu;
	public ImageViewWrapper _ivdir1;
	public ButtonWrapper _btndir1;
	public ButtonWrapper _btnmenu;
	public PanelWrapper _pnlavaliacao;
	public LabelWrapper _lbavaliar;

	public static class _titem{
		public boolean IsInitialized;
		public String Id;
		public String Icon;
		public String Titulo;
		public void Initialize() {
			IsInitialized = true;
			Id = "";
			Icon = "";
			Titulo = "";
		}
        @Override
		 public String toString() {
			 return BA.TypeToString(this, false);
		 }}


public PanelWrapper createRatingPanel(int ContainerWidth)throws Exception{ 
B4XViewWrapper Esta = new B4XViewWrapper();
B4XViewWrapper PainelTmp = new B4XViewWrapper();
//创建一个临时面板用于测量布局尺寸
PainelTmp = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The scratch panel spans the full screen so the designer layout can size itself before its height
// is read; the sized root view is at index 0.
PainelTmp.SetLayoutAnimated(0,(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),ba)),(int) (Common.PerYToCurrent((float) (100),ba)));
//加载布局
PainelTmp.LoadLayout("blocoAvalia",ba);
PanelWrapper Design = new PanelWrapper();
Design = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.GetView((int) (0)).getObject());
// Adds 10dip of spacing to the measured layout height; this becomes the initial height of the
// returned panel.
int lay_height = Design.getHeight()+Common.DipToCurrent(10);
//清除所有
PainelTmp.RemoveAllViews();
Design.RemoveAllViews();
Esta = B4XViewWrapper.XUI.CreatePanel(ba,"");
Esta.SetLayoutAnimated(0,(int) (0),Common.DipToCurrent(2),ContainerWidth,lay_height);
//将该布局加载到新面板中
Esta.LoadLayout("blocoAvalia",ba);
// The height is reset from the _pnlavaliacao view bound by the second load plus 2% of screen
// height, overriding the measured height.
Esta.setHeight((int) (_pnlavaliacao.getHeight()+Common.PerYToCurrent((float) (2),ba)));
PanelWrapper Container = new PanelWrapper();
Container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.GetView((int) (0)).getObject());
CSBuilder CSBuilder1 = new CSBuilder();
CSBuilder1.Initialize();
// Five FontAwesome glyphs at code 0xf005 in a gold colour; each Pop closes one of the three styles
// opened before Append.
CSBuilder1.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (18)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Pop();
CSBuilder1.Size((int) (15)).Append(BA.ObjectToCharSequence(" Avaliar"));
CSBuilder1.PopAll();
_lbavaliar.setText(BA.ObjectToCharSequence(CSBuilder1.getObject()));
LabelWrapper Lb1 = new LabelWrapper();
// The text label is expected at child index 2 of the layout root; a different designer order would
// cast the wrong view.
Lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Container.GetView((int) (2)).getObject());
CSBuilder1.Initialize();
CSBuilder1.Bold().Size((int) (17)).Append(BA.ObjectToCharSequence("Gostando do APP ?")).Pop().Pop();
CSBuilder1.Append(BA.ObjectToCharSequence("\n")).Size((int) (16)).Append(BA.ObjectToCharSequence("Avalie e nos ajude a melhorar ainda mais!"));
CSBuilder1.PopAll();
Lb1.setText(BA.ObjectToCharSequence(CSBuilder1.getObject()));
//系统字体缩放大于 1 时缩放字体
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsrecursive(ba,_pnlavaliacao);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.getObject());
}
public PanelWrapper createItemPanel(String BlocoLayout,String Titulo, String Descrição,int CorHexagono)throws Exception{ 
B4XViewWrapper Esta = new B4XViewWrapper();
B4XViewWrapper PainelTmp = new B4XViewWrapper();
//创建一个临时面板用于测量布局尺寸
PainelTmp = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Same measure-then-reload pattern as the rating panel: width and height both come from the layout
// root at full-screen size.
PainelTmp.SetLayoutAnimated(0,(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),ba)),(int) (Common.PerYToCurrent((float) (100),ba)));
//加载布局
PainelTmp.LoadLayout(BlocoLayout,ba);
PanelWrapper Design = new PanelWrapper();
Design = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.GetView((int) (0)).getObject());
int lay_height = Design.getHeight();
int lay_width = Design.getWidth();
//清除所有
PainelTmp.RemoveAllViews();
Esta = B4XViewWrapper.XUI.CreatePanel(ba,"");
Esta.SetLayoutAnimated(0,(int) (0),(int) (0),lay_width,lay_height);
//将该布局加载到新面板中
Esta.LoadLayout(BlocoLayout,ba);
// Adds 1% of screen height below the block as spacing between stacked items.
Esta.setHeight((int) (lay_height+Common.PerYToCurrent((float) (1),ba)));
B4XViewWrapper CorIdentificacao = new B4XViewWrapper();
// Child 0 of the root is the coloured title strip and child 1 the description; both indices depend
// on the layout order.
CorIdentificacao = Esta.GetView((int) (0)).GetView((int) (0));
int CorIdentificacao_height = CorIdentificacao.getHeight();
//按类型设置标识颜色
switch (CorHexagono) {
case 0: case 5: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (15),(int) (145),(int) (70)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 1: case 6: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (31),(int) (156),(int) (31)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 2: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (5),(int) (185),(int) (125)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 3: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (92),(int) (120),(int) (255)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 4: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (0),(int) (139),(int) (139)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
}
;
CorIdentificacao.setText(BA.ObjectToCharSequence(Titulo));
B4XViewWrapper Labels = new B4XViewWrapper();
Labels = Esta.GetView((int) (0)).GetView((int) (1));
Labels.setText(BA.ObjectToCharSequence(Descrição));
//系统字体缩放大于 1 时缩放字体
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsrecursive(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.getObject()));
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.getObject());
}
public PanelWrapper createMenuCell(CSBuilder Texto,boolean Switch1,boolean Badge)throws Exception{ 
B4XViewWrapper PainelTmp = new B4XViewWrapper();
PainelTmp = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Each menu cell is fixed at full width by 60dip; the cell panel itself is returned, not a copy.
PainelTmp.SetLayoutAnimated(0,(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),ba)),Common.DipToCurrent((int) (60)));
//加载布局
PainelTmp.LoadLayout("cell_menu",ba);
PanelWrapper Container = new PanelWrapper();
Container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.GetView((int) (0)).getObject());
LabelWrapper Lb1 = new LabelWrapper();
Lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Container.GetView((int) (0)).getObject());
Lb1.setText(BA.ObjectToCharSequence(Texto.getObject()));
if (Switch1) { 
// Only the base view of a new b4xswitchas is assigned here; the switch is made visible at child
// index 1.
b4xswitchas b4xswitchas1 = new b4xswitchas();
b4xswitchas1._baseview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Container.GetView((int) (1)).getObject());
b4xswitchas1._baseview.setVisible(true);
 }else {
//没有开关时标签占满宽度
Lb1.setWidth((int) (Container.getWidth()-Common.DipToCurrent((int) (5))));
 };
// The badge panel at child index 2 is only shown here, never hidden, so it keeps whatever
// visibility the layout gives it.
if (Badge==Common.True) { 
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Container.GetView((int) (2)).getObject())).setVisible(true);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.getObject());
}
/**
 * Builds a _titem with all fields set; Initialize runs first so IsInitialized is true.
 */
public _titem  createItem(String Id,String Icon,String Titulo) throws Exception{
_titem pitem = new _titem();
pitem.Initialize();
pitem.Id = Id;
pitem.Icon = Icon;
pitem.Titulo = Titulo;
return pitem;
}
public String  _cria_actionbar() throws Exception{
_pnlab.LoadLayout("layActionBar",ba);
_pnlactionbar.setColor(themecolors.primaryDarkColor);
CSBuilder csb = new CSBuilder();
// The title comes from lg.langMap under "titulo", followed by a Material Icons glyph at 24 size
// lifted 6dip.
csb.Initialize().Size((int) (18)).Append(BA.ObjectToCharSequence(lg.langMap.Get("titulo"))).Pop().Append(BA.ObjectToCharSequence(" ")).Size((int) (24)).VerticalAlign(Common.DipToCurrent((int) (6))).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe315)))).PopAll();
_lbtitleab.setText(BA.ObjectToCharSequence(csb.getObject()));
_lbdir2a.setVisible(false);
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivdir1.getObject()),Common.DipToCurrent((int) (8)));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbdir1a.getObject()),Common.DipToCurrent((int) (8)));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivbtnmenu.getObject()),Common.DipToCurrent((int) (8)));
//非高级版时显示高级版按钮
if (starter._sb_cp==false) { 
_lbdir1a.setVisible(false);
_ivdir1.setHeight((int) (_pnlactionbar.getHeight()-Common.DipToCurrent((int) (8))));
_ivdir1.setWidth((int) (_ivdir1.getHeight()));
_ivdir1.setTop((int) (Common.DipToCurrent((int) (4))));
_ivdir1.setLeft((int) (_pnlactionbar.getWidth()-(_ivdir1.getWidth()+Common.DipToCurrent((int) (4)))));
_ivdir1.setBitmap((Common.LoadBitmap(File.getDirAssets(),"premium_250.png")).getObject());

_btndir1.setWidth((int) (_ivdir1.getWidth()));
_btndir1.setLeft((int) (_ivdir1.getLeft()));

_lbdir2a.setVisible(false);
 }
else {
_lbdir1a.setVisible(false);
_btndir1.setVisible(false);
_lbdir1a.setVisible(false);
_ivdir1.setVisible(false);
}
// The title label stretches from just right of the menu button to 5dip before the premium button's
// left, so it must run after _btndir1 has been positioned.
scalexy._setscaledbounds(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitleab.getObject()),scalexy._getscaledwidth(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnmenu.getObject()))+Common.DipToCurrent((int) (2)),_btndir1.getLeft()-Common.DipToCurrent((int) (5)));
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsrecursive(ba,_pnlactionbar);
 };
// Content descriptions give the image-only buttons spoken names for screen readers.
Accessibility.SetContentDescription(_btnmenu.getObject(),BA.ObjectToCharSequence("Menu"));
Accessibility.SetContentDescription(_btndir1.getObject(),BA.ObjectToCharSequence("Premium"));
return "";
}
}
