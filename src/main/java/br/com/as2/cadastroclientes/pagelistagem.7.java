package br.com.as2.cadastroclientes;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper root = null;
	public B4XViewWrapper.XUI xuiHelper = null;
	public B4XViewWrapper _pnllist = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar actionBar = null;
	public PanelWrapper _pnlbusca = null;
	public SpinnerWrapper _spncampo = null;
	public ButtonWrapper _btnconfigsearch = null;
	public PanelWrapper _pnltraco2 = null;
	public b4xfloattextfield _edtsearch = null;
	public PanelWrapper _pbanner = null;
	public starter._adsize adSize = null;
	public PanelWrapper _prodape = null;
	public ImageViewWrapper _ivdica = null;
	public LabelWrapper _lbdica = null;
	public ButtonWrapper _btndica = null;
	public bbcodeview _bbcodeview1 = null;
	public PanelWrapper _pnlbbcode = null;
	public asscrollingtags _asscrollingtags1 = null;
	public Accessibility accessibility = null;
	public starter starterModule = null;
	public funcoes funcoesModule = null;
	public scalexy scaleModule = null;
	public themecolors themeModule = null;
	public b4xpages pagesModule = null;

	public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
		int limit64;
		int step64;
		GradientDrawable _gd = null;
		int[] _col = null;
		int _tam2 = 0;
		CSBuilder _cs = null;
		int _iheight = 0;
		String _camposel = "";
		int _i = 0;
		pagelistagem parent;
		B4XViewWrapper _root1;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each case sets the next state before doing its work, and the loop keeps running
			// cases until a case returns or the state becomes -1. Moving code between cases
			// changes when it runs.
			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							state = 1;
							parent.root = _root1;
							parent.root.LoadLayout("List1Clientes", ba);
							parent.actionBar._initialize(ba, parent._pnlab, parent.__c.True, parent.__c.True, parent._pnlab.getHeight(), parent.__c.False, parent);
							parent._create_actionbar();
							parent._pnllist.setColor(parent.themeModule.panelHighlightColor);
							_gd = new GradientDrawable();
							_col = new int[2];
							_col[0] = parent.__c.Colors.RGB(40, 80, 200);
							_col[1] = parent.__c.Colors.RGB(30, 60, 170);
							_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _col);
							_gd.setCornerRadius(parent.__c.DipToCurrent(0));
							parent._prodape.setBackground(_gd.getObject());
							parent._ivdica.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(), "contact_user_add_105.png").getObject());
							// The highlighted lines are 2 units larger than the label's text. A
							// 14-unit label gives 16.
							_tam2 = (int) (parent._lbdica.getTextSize() + 2.0F);
							_cs = new CSBuilder();
							_cs.Initialize();
							// Each Pop closes one style opened earlier in the chain: three after
							// the first phrase and four after the second. PopAll closes anything
							// still open before the text is used.
							_cs.Color(parent.xuiHelper.Color_Yellow).Bold().Size(_tam2).Append(BA.ObjectToCharSequence("Cadastro f\u00e1cil")).Pop().Pop().Pop()
									.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Seu cliente possui o app"))
									.Append(BA.ObjectToCharSequence("\n"))
									.Bold().Color(parent.xuiHelper.Color_Yellow).Underline().Size(_tam2).Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Pop().Pop().Pop()
									.Append(BA.ObjectToCharSequence("?"));
							_cs.PopAll();
							parent._lbdica.setText(BA.ObjectToCharSequence(_cs.getObject()));
							parent._btndica.setText(BA.ObjectToCharSequence("Importar Dados"));
							parent.funcoesModule.setShadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbdica.getObject()), 1.0F, 1.0F, 1.0F, parent.__c.Colors.RGB(40, 40, 40));
							parent.funcoesModule.setShadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._btndica.getObject()), 1.0F, 1.0F, 1.0F, parent.__c.Colors.White);
							parent._language_loaded();
							_iheight = 0;
							// The ad size is read before the ads check. This means the banner
							// height is set even when the banner is hidden later.
							parent.adSize = parent.funcoesModule.getAdSize(ba);
							_iheight = parent.adSize.Height;
							// The extra 3dip gives the banner panel a small margin over the ad
							// height. For example, 50px of ad at density 2 gives 56px.
							parent._pbanner.setHeight(_iheight + parent.__c.DipToCurrent(3));
							break;

						case 1:
							state = 10;
							// The banner-showing try block runs only when intToBool returns false
							// for adsEnabled. Otherwise it goes straight to 10.
							if (!parent.funcoesModule.intToBool(ba, parent.starterModule.adsEnabled)) {
								state = 3;
							}
							break;

						case 3:
							state = 4;
							break;

						case 4:
							state = 9;
							// catchState 8 makes an exception thrown while showing the banner go
							// to case 8, where it is logged, instead of ending the sub.
							catchState = 8;
							state = 6;
							break;

						case 6:
							state = 9;
							catchState = 8;
							parent._pbanner.setVisible(parent.__c.True);
							break;

						case 8:
							state = 9;
							catchState = 0;
							parent.__c.LogImpl("7223608878", BA.ObjectToString(parent.__c.LastException(ba)), 0);
							break;

						case 9:
							state = 10;
							catchState = 0;
							break;

						case 10:
							state = 11;
							parent._pnltraco2.setTop(0);
							break;

						case 11:
							state = 14;
							// When _fl_v is set, the banner collapses to height 0. The footer
							// sized below then extends to where the banner starts.
							if (parent.starterModule._fl_v) {
								state = 13;
							}
							break;

						case 13:
							state = 14;
							_iheight = 0;
							parent._pbanner.setHeight(0);
							parent._pbanner.setVisible(parent.__c.False);
							break;

						case 14:
							state = 15;
							parent.scaleModule.ScaleHeight(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pbanner.getObject()), parent.__c.PerYToCurrent(100.0F, ba));
							// The footer's height is derived from the banner's top, so it must run
							// after the banner's height has been set and scaled.
							parent.scaleModule.ScaleHeight(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._prodape.getObject()), parent._pbanner.getTop());
							// The list panel takes the search panel's scaled width and is placed
							// with its top at the footer's top.
							parent.scaleModule.SetWidthAndTop(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnllist.getObject()),
									parent.scaleModule.ScaleWidth(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnlbusca.getObject())), parent._prodape.getTop());
							parent.scaleModule.MatchWidth(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnlbbcode.getObject()),
									(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnllist.getObject()));
							// This leaves room for 4% of the screen width plus 28dip. For example,
							// on a 1080px-wide screen at density 2, that is 43 + 56 = 99px less
							// than the list width.
							parent._pnlbbcode.setWidth(parent._pnllist.getWidth() - (parent.__c.PerXToCurrent(4.0F, ba) + parent.__c.DipToCurrent(28)));
							// The inner view must follow the panel width, or the BBCode text would
							// lay out at the old width.
							parent._bbcodeview1.innerView.setWidth(parent._pnlbbcode.getWidth());
							parent.starterModule.bannerShown = parent.__c.True;
							// The alphabet must be assigned before initAlphabet and
							// _criar_listagem, which run right after it.
							parent.alphabet = new String[]{"0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
							parent.initAlphabet();
							parent._criar_listagem();
							// Sleep hands control back to the message loop and calls resume again
							// later with state 27. The list is built first, and the spinner is
							// filled only after that pause.
							parent.__c.Sleep(ba, this, 10);
							// The return means case 14's state = 15 never takes effect here. Case
							// 27 goes on to case 15 only after the spinner has its items.
							state = 27;
							return;

						case 27:
							// resumes here after the sleep
							state = 15;
							parent._spncampo.Add("NOME");
							parent._spncampo.Add("TELEFONE(S)");
							parent._spncampo.Add("C\u00d3DIGO");
							parent._spncampo.Add("APELIDO");
							parent._spncampo.Add("E-MAIL");
							parent._spncampo.Add("RUA");
							parent._spncampo.Add("BAIRRO");
							parent._spncampo.Add("CIDADE");
							parent._spncampo.Add("CPF/CNPJ");
							parent._spncampo.Add("CAMPO (1)");
							_camposel = BA.ObjectToString(parent.pagesModule.getPageManager(ba).settings.getSetting("campobusca1", "NOME"));
							break;

						case 15:
							state = 22;
							step64 = 1;
							// limit64 is size - 1, so with the ten items added above it is 9. If
							// the spinner were empty, limit64 would be -1 and the loop body would
							// never run.
							limit64 = parent._spncampo.getSize() - 1;
							_i = 0;
							state = 28;
							break;

						case 17:
							state = 18;
							break;

						case 18:
							state = 21;
							if (parent._spncampo.GetItem(_i).equals(_camposel)) {
								state = 20;
							}
							break;

						case 20:
							state = 21;
							parent._spncampo.setSelectedIndex(_i);
							// leaves the loop once the saved field is found
							state = 22;
							break;

						case 21:
							state = 29;
							break;

						case 22:
							state = 23;
							asscrollingtags._asst_labelproperties labelProperties = parent._asscrollingtags1.getLabelProperties();
							// The font is set before the tags are added, so the two Chr glyph tags
							// render with it.
							labelProperties.xFont = parent.xuiHelper.CreateFontAwesome(16.0F);
							parent._asscrollingtags1.addTag(BA.ObjectToString(parent.__c.Chr(61539)), parent.xuiHelper.Color_RGB(106, 90, 205), "\u00daltimo");
							parent._asscrollingtags1.addTag(BA.ObjectToString(parent.__c.Chr(61538)), parent.xuiHelper.Color_RGB(106, 90, 205), "Primeiro");
							parent._asscrollingtags1.addTag(" Grupo ", parent.xuiHelper.Color_RGB(154, 74, 234), "Grupo");
							parent._asscrollingtags1.addTag(" Novos ", parent.xuiHelper.Color_RGB(186, 85, 211), "Novos");
							parent._asscrollingtags1.addTag(" Bairro ", parent.xuiHelper.Color_RGB(199, 21, 133), "Bairro");
							parent._asscrollingtags1.addTag(" Aniversariantes ", parent.xuiHelper.Color_RGB(54, 154, 234), "Aniversariantes");
							parent._asscrollingtags1.addTag(" Situa\u00e7\u00e3o ", parent.xuiHelper.Color_RGB(150, 30, 150), "Situa\u00e7\u00e3o");
							parent._asscrollingtags1.addTag(" PF ", parent.xuiHelper.Color_RGB(106, 90, 205), "F\u00edsica");
							parent._asscrollingtags1.addTag(" PJ ", parent.xuiHelper.Color_RGB(119, 99, 249), "Jur\u00eddica");
							break;

						case 23:
							state = 26;
							// Fonts are rescaled only when the system font scale is above 1. At 1
							// or below, the layout sizes stay as loaded.
							if (parent.funcoesModule.getFontScale(ba) > 1.0F) {
								state = 25;
							}
							break;

						case 25:
							state = 26;
							parent.funcoesModule.scaleFontsRecursive(ba, parent._pnlab);
							parent.funcoesModule.scaleFontsRecursive(ba, parent._prodape);
							parent.funcoesModule.scaleFontsRecursive(ba, parent._pnlbusca);
							break;

						case 26:
							state = -1;
							// The search field is cleared before it takes focus, so the focused
							// field starts empty.
							parent._edtsearch.setText("");
							parent._edtsearch.getTextField().RequestFocus();
							parent.accessibility.SetContentDescription(parent._btnconfigsearch.getObject(), BA.ObjectToCharSequence("Config Busca"));
							parent.accessibility.SetContentDescription((View) parent._edtsearch.getTextField().getObject(), BA.ObjectToCharSequence("Busca Texto"));
							break;

						case 28:
							state = 22;
							if ((step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64)) {
								state = 17;
							}
							break;

						case 29:
							state = 28;
							_i += step64;
							break;

						default:
							break;
					}
				} catch (Exception e) {
					// With catchState 0 there is no local handler, so the exception propagates.
					// Otherwise execution jumps to the handler state with the exception recorded
					// for LastException.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
