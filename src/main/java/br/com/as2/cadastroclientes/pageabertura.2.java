package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper pageRoot = null;
	public asslidingonboarding _asslidingonboarding1 = null;
	public LabelWrapper _lbinfo11 = null;
	public LabelWrapper _lbinfo13 = null;
	public b4ximageview _ivpage3 = null;
	public LabelWrapper _lbinfo33 = null;
	public B4XViewWrapper _btn3 = null;
	public b4ximageview _ivpage4 = null;
	public LabelWrapper _lbinfo43 = null;
	public B4XViewWrapper _btn4 = null;
	public PanelWrapper _pnlpage1 = null;
	public PanelWrapper _pnlpage3 = null;
	public PanelWrapper _pnlpage4 = null;
	public b4ximageview _ivpage2 = null;
	public LabelWrapper _lbinfo22 = null;
	public PanelWrapper _pcustom3 = null;
	public PanelWrapper _pnl3rodape1 = null;
	public PanelWrapper _pnl3rodape2 = null;
	public PanelWrapper _pnlpageperfil = null;
	public ImageViewWrapper _ivcdc4 = null;
	public LabelWrapper _lbinfocdc = null;
	public PanelWrapper _pnlcdc = null;
	public ButtonWrapper _btntiponegocio = null;
	public ButtonWrapper _btntipoatividade = null;
	public ButtonWrapper _btntipoobjetivo = null;
	public b4xdialog dialog = null;
	public B4XViewWrapper dialogPanel = null;
	public b4xsearchtemplate2 searchTemplate = null;
	public b4xlisttemplate listTemplate1 = null;
	public b4xlisttemplate listTemplate2 = null;
	public LabelWrapper _lbtiponegocio = null;
	public LabelWrapper _lbtipoatividade = null;
	public LabelWrapper _lbtipoobjetivo = null;
	public LabelWrapper _lbinfo46 = null;
	public B4XViewWrapper _btn2 = null;
	public B4XViewWrapper _pnltoppage2 = null;
	public LabelWrapper _lbinfo21 = null;
	public PanelWrapper _pnlpage2 = null;
	public b4ximageview _ivpage5 = null;
	public LabelWrapper _lbinfo51 = null;
	public PanelWrapper _pnlpage5 = null;
	public LabelWrapper _lbinfo54 = null;

	/**
	 * Builds every onboarding slide once when the page is created. Each slide's layout is loaded
	 * right after its addPage call, and the index passed to getSlide or _getpanel must equal that
	 * slide's position in addPage order (0 to 5). Reordering the addPage blocks without
	 * renumbering would load a layout into the wrong slide.
	 */
	public String _b4xpage_created(B4XViewWrapper Root1) throws Exception{

		pageRoot = Root1;
		// The layout fills _asslidingonboarding1 and the other view fields, so it must load before
		// any of them is touched below.
		Root1.LoadLayout("layonboard"
				, ba);

		// The dialog is attached to the page root, so dialogs opened from this page cover the
		// whole page rather than a single slide.
		dialogPanel = pageRoot;
		dialog._initialize(ba, dialogPanel);
		searchTemplate._initialize(ba);
		listTemplate1._initialize(ba);
		listTemplate2._initialize(ba);

		// With swiping disabled and the navigation bar hidden, the user cannot move between slides
		// by gesture or by the built-in dots.
		_asslidingonboarding1.setSwipeEnabled(false);
		_asslidingonboarding1.setSkipButtonMode(_asslidingonboarding1._skipbuttonmode_close());
		// Moves the title up by 15 dip from its layout position, leaving more room for the slide
		// content.
		_asslidingonboarding1.getPageTitle().setTop(_asslidingonboarding1.getPageTitle().getTop() - Common.DipToCurrent(15));

		B4XViewWrapper.B4XFont xf = B4XViewWrapper.XUI.CreateFont(Common.Typeface.CreateNew(Common.Typeface.DEFAULT,Common.Typeface.STYLE_BOLD),24);

		_asslidingonboarding1.getPageTitle().setTextColor(Common.Colors.Yellow);
		_asslidingonboarding1.getPageTitle().setFont(xf);
		_asslidingonboarding1.getStartButton().setTextSize((float)(21));
		// An alpha of 180 out of 255 makes the start button text about 70% opaque white.
		_asslidingonboarding1.getStartButton().setTextColor(B4XViewWrapper.XUI.Color_ARGB((int)(180),(int)(250),(int)(250),(int)(250)));

		_asslidingonboarding1.setStartButtonText("Começar");

		_asslidingonboarding1.setNavigationVisible(false);

		funcoes.setShadow(ba, _asslidingonboarding1.getSlideRoot(), 1.f, 1.f, 1.f, Common.Colors.Black);
		funcoes.setShadow(ba, _asslidingonboarding1.getSlideFooter(), 1.f, 1.f, 1.f, Common.Colors.Black);


		// Title, description and image are passed as empty strings to every addPage call, so each
		// slide's content comes only from the layout loaded into it.
		String Imagem="";
		String Temp1 = "";
		// One CSBuilder is reused for every rich text on the page. Each text must start with
		// Initialize, and PopAll must close all open styles before getObject, otherwise styles
		// leak into the next text.
		CSBuilder c = new CSBuilder();

		_asslidingonboarding1.addPage(Temp1,Temp1, (int)(0),loadLogo("logo_as2.png"),Imagem);
		// The first slide is reached through the slide host panel, while later slides use
		// getSlide. Both take the same zero-based index.
		_asslidingonboarding1.getSlideHost()._getpanel((int)(0)).LoadLayout("onpage1",
				ba);
		_pnlpage1.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo1.jpg").getObject());

		_lbinfo11.setVisible(false);

		// Each Pop closes the most recent style call, so the number of Pops must match the styles
		// they are meant to end. Here Size(21) stays open across the following lines until PopAll.
		c.Initialize().Bold().Size((int)(24)).Append(BA.ObjectToCharSequence("Você escolheu o app certo!")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		c.Size((int)(21)).Append(BA.ObjectToCharSequence("A ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).
		Append(BA.ObjectToCharSequence("escolha inteligente")).Pop().Append(BA.ObjectToCharSequence(" que fará a diferença no seu dia a dia.")).Pop()
		.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));

		c.Append(BA.ObjectToCharSequence("Melhore seu negócio com a ajuda da ")).Color(Common.Colors.Yellow).Append(BA.ObjectToCharSequence
		("IA")).Pop().Append(BA.ObjectToCharSequence(", sua parceira no sucesso.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));

		c.PopAll();


		_lbinfo13.setText(BA.ObjectToCharSequence(c.getObject()));


		// Slide 1 holds the profile questions. Its layout supplies _pnlpageperfil, the footer
		// panels and the three choice buttons used below.
		_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),loadLogo
		("logo_as2.png"),"");
		_asslidingonboarding1.getSlideHost()._getpanel((int)(1)).LoadLayout(
			"layperfil",      ba);

			_pnlpageperfil.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo6.jpg").getObject());

			// Shrinks the custom area by 1.2 times the first footer's height because both footers
			// are hidden next. For example, a 500 px area with a 100 px footer becomes 380 px.
			_pcustom3.setHeight((int) (_pcustom3.getHeight() - 1.2 * _pnl3rodape1.getHeight()));
			_pnl3rodape1.setVisible(false);
			_pnl3rodape2.setVisible(false);
			_ivcdc4.setVisible(false);

			// Positions are a percentage of screen height. On an 800 px screen the top is 8 px and
			// the height is the panel height minus 32 px.
			_lbinfocdc.setTop(Common.PerYToCurrent((float)(1),ba));
			_lbinfocdc.setHeight(_pnlcdc.getHeight() -  Common.PerYToCurrent((float)(4),ba));
			_lbinfocdc.setTextSize(17);
			_lbinfocdc.setTypeface(Common.Typeface.DEFAULT_BOLD);

			_lbinfocdc.setText(BA.ObjectToCharSequence("Um aplicativo completo para você buscar oportunidades, melhorar seu negócio e fazer sucesso com seus clientes."));

			// The double Pop ends both Bold and Color, so the trailing "?" uses plain style. The
			// same pattern repeats for the next two labels.
			c.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold().Color
			(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,85,155)).Append(BA.ObjectToCharSequence("Tipo de Negócio")).Pop()
			.Pop().Append(BA.ObjectToCharSequence("?")).PopAll();
			_lbtiponegocio.setText(BA.ObjectToCharSequence(c.getObject()));

			c.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold().Color
			(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,85,155)).Append(BA.ObjectToCharSequence("Ramo de Atividade")).Pop()
			.Pop().Append(BA.ObjectToCharSequence("?")).PopAll();
			_lbtipoatividade.setText(BA.ObjectToCharSequence(c.getObject()));

			c.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold().Color
			(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,85,155)).Append(BA.ObjectToCharSequence("Objetivo")).Pop()
			.Pop().Append(BA.ObjectToCharSequence(" com este app?")).PopAll();
			_lbtipoobjetivo.setText(BA.ObjectToCharSequence(c.getObject()));



			// Runs only after layperfil has loaded into slide 1, so the views from that layout
			// already exist when it runs.
			initSearchLists();




			_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),loadLogo
			("logo_as2.png"),"");
			_asslidingonboarding1.getSlide((int)(2)).LoadLayout("onpage5",
		 			ba);

			_ivpage5._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"cdc1.png"));

			_pnlpage5.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo5.jpg").getObject());

			// The three Pops after the title end Bold, Color and Size, so the lines that follow
			// start from the default style.
			c.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,90,240))
				.Size((int)(22)).Append(BA.ObjectToCharSequence("Controle de Clientes para Windows")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
				c.Bold().Append(BA.ObjectToCharSequence("Um sistema completo de Gestão de Clientes")).Pop().Append(BA.ObjectToCharSequence("\n"));

				c.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Append(BA.ObjectToCharSequence(" ")).Bold()
				.Color(Common.Colors.RGB(0,85,170)).Append(BA.ObjectToCharSequence("Mais de 200 funcionalidades")).Pop().Pop().Append(BA.ObjectToCharSequence(" para diversos tipos de negócios..."))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));

				c.Bold().Size((int)(20)).Color(Common.Colors.Blue)
				.Append(BA.ObjectToCharSequence("O seu diferencial para alcançar o sucesso!"))
				.Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));

				c.Append(BA.ObjectToCharSequence("Baixe e ")).Bold().Size((int)(18))
				.Append(BA.ObjectToCharSequence("TESTE GRÁTIS")).Pop().Pop().Append(BA.ObjectToCharSequence(" durante 30 dias:"))
				.Append(BA.ObjectToCharSequence("\n"));

				// The first PopAll already closes every style, so the second PopAll has nothing
				// left to pop.
				c.Size((int)(21)).Bold().Underline().Color(Common.Colors.RGB(0,0,255)).Append(BA.ObjectToCharSequence("softhouse.example/cdc")).PopAll();
				c.PopAll();


				_lbinfo51.setText(BA.ObjectToCharSequence(c.getObject())
				);


				// The label is wrapped as a B4XViewWrapper because setShadow takes that type.
				funcoes.setShadow(ba, (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo51.getObject())), 1.f, 1.f, 1.f, Common.Colors.LightGray);


				c.Initialize().Bold().Size((int)(18))
				.Color(Common.Colors.RGB(250,255,205)).Append(BA.ObjectToCharSequence("Transfira dados dos clientes")).Pop().Append(BA.ObjectToCharSequence("\n")).Color(Common.Colors.White)
				.Append(BA.ObjectToCharSequence("para outros dispositivos e usuários"))
				.PopAll();
				_lbinfo54.setText(BA.ObjectToCharSequence(c.getObject()));
				funcoes.setShadow(ba, (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo54.getObject())), 1.f, 1.f, 1.f, Common.Colors.Black);



				_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),loadLogo
				("logo_as2.png"),
		Imagem);
				_asslidingonboarding1.getSlide((int)(3)).LoadLayout("onpage3",
			 			ba);

				_ivpage3._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"notifica_600b.png"));

				_pnlpage3.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo3.jpg").getObject());

				c.Initialize().Bold().Size((int)(26)).Color(Common.Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
				// The vertical alignment applies to all text appended after it until PopAll.
				c.VerticalAlign(Common.DipToCurrent((int)(3)));
				c.Size((int)(19)
				).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n"));
				// Bold opened here is still open for " as notificações!", because the three Pops
				// end only the icon typeface, Color and Size.
				c.Bold().Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Size((int)(20)).Color(Common.Colors.Yellow)
				.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61683))).Pop()
				.Pop().Pop().Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
				;
				c.PopAll();


				 _lbinfo33.setText(BA.ObjectToCharSequence(c.getObject()));

				funcoes.setShadow(ba, _btn3, 1.f, 1.f, 1.f, Common.Colors.RGB(40,40,40));





				_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),loadLogo
				("logo_as2.png"),
		Imagem);
				_asslidingonboarding1.getSlide((int)(4)).LoadLayout("onpage2",
			 			ba);

				_ivpage2._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"high-attention.png"));

				_pnlpage2.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo2.jpg").getObject());

				c.Initialize().Bold().Size((int)(23)).Append(BA.ObjectToCharSequence("Segurança em primeiro lugar!"))
				.Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
				// Four Pops end the background color, Color, Bold and Size. This returns to the
				// style left open before "Clique aqui".
				c.BackgroundColor(Common.Colors.RGB(250,250,250)).Color(B4XViewWrapper.XUI.Color_RGB(200,0,0))
				.Bold().Size((int)(18)).Append(BA.ObjectToCharSequence("  Faça sempre BACKUP DOS DADOS  ")).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
				.Underline().Bold().Color(Common.Colors.Yellow).Append(BA.ObjectToCharSequence("Clique aqui")).Pop().Pop().Pop()
				.Append(BA.ObjectToCharSequence(" para mais informações sobre este importante procedimento.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
				.Size((int)(34)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE913)));

				c.PopAll();
				_lbinfo22.setText(BA.ObjectToCharSequence(c.getObject()));

				c.Initialize().Size((int)(24)
				).Bold().Append(BA.ObjectToCharSequence("AVISO")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("IMPORTANTE")).PopAll();
				_lbinfo21.setText(BA.ObjectToCharSequence(c.getObject()));

				// A yellow fill with no border and 9 dip rounded corners.
				_pnltoppage2.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(255,235,0),0,0,Common.DipToCurrent((int)(9)));


				c.Initialize().Bold().Size((int)(19)).Append(BA.ObjectToCharSequence("Entendi !")).Pop().Pop()
				.Append(BA.ObjectToCharSequence("\n")).Size((int)(13)).Append(BA.ObjectToCharSequence("Clique e confirme para prosseguir"));
				c.PopAll();

				_btn2.setText(BA.ObjectToCharSequence(c.getObject()));
				// The confirm button is shown explicitly. Its visibility therefore does not depend
				// on the layout's initial setting.
				_btn2.setVisible(true);


				// Logs both price values from starter, so they appear in the log when this page is
				// built.
				Common.LogImpl("7180093068", "Price1: " + starter.price1, Common.Colors.Green);
				Common.LogImpl("7180093069", "Price2: " + starter.price2, Common.Colors.Cyan);

				_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),loadLogo("logo_as2.png"),Imagem);
				_asslidingonboarding1.getSlide((int)(5)).LoadLayout("onpage4",
		 			ba);




				_ivpage4._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"premium500.png"));
				_pnlpage4.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo4.jpg").getObject());

				c.Initialize().Size((int)(24)).Bold().Append(BA.ObjectToCharSequence("Seu melhor investimento !")).Pop().Append(BA.ObjectToCharSequence("\n"));
				c.Color(Common.Colors.RGB(255,245,0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(
					(CharSequence)(BA.ObjectToCharSequence(Common.Chr(0xF005))))
				.Append((CharSequence)(BA.ObjectToCharSequence(Common.Chr(0xF005)))).Append((CharSequence)(BA.ObjectToCharSequence(Common.Chr(0xF005))))
				.Append((CharSequence)(BA.ObjectToCharSequence(Common.Chr(0xF005)))).Append((CharSequence)(BA.ObjectToCharSequence(Common.Chr(0xF005))))
				.Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));

				c.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop()
				.Append(BA.ObjectToCharSequence("  Sem propagandas")).Append(BA.ObjectToCharSequence("\n"));
				c.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop()
				.Append(BA.ObjectToCharSequence("  Acesso total a recursos premium")).Append(BA.ObjectToCharSequence("\n"));
				c.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop()
				.Color(Common.Colors.Yellow).Append(BA.ObjectToCharSequence("  Compartilhe dados com outros dispositivos")).Pop().Append(BA.ObjectToCharSequence("\n"));
				// Bold and Size(16) stay open through the final newline and are closed only by
				// PopAll.
				c.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop()
				.Append(BA.ObjectToCharSequence("  Ferramentas exclusivas para criar novas ")).Bold().Size((int)(16)).Append(BA.ObjectToCharSequence(
					"oportunidades de negócios")).Append(BA.ObjectToCharSequence("\n"));
				c.PopAll();

				_lbinfo43.setText(BA.ObjectToCharSequence(c.getObject()));

				// The two Pops end the icon typeface and the yellow color. Size(21) is left open
				// and is then overridden by Size(19).
				c.Initialize().Size((int)(21)
				).Color(Common.Colors.RGB(255,245,0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF069)
							)).Pop().Pop();
				c.Size((int)(19)).Append(BA.ObjectToCharSequence("  QUERO VER AS VANTAGENS"
		
						)
				);
				c.PopAll();
				_btn4.setText(BA.ObjectToCharSequence(c.getObject()));
				funcoes.setShadow(ba, _btn4, 1.f, 1.f, 1.f, Common.Colors.RGB(30,30,30));


				c.Initialize()
				.Append(BA.ObjectToCharSequence("Renovação automática.")).Append(BA.ObjectToCharSequence("\n"))
				.Underline().Append(BA.ObjectToCharSequence("Pause ou cancele")).Pop().Append(BA.ObjectToCharSequence(" a qualquer momento." ))
				.PopAll();


				_lbinfo46.setText(BA.ObjectToCharSequence(c.getObject()));




				// rescale the page fonts when the system font scale is enlarged
				{
					// Fonts are scaled only when the system font scale is above 1. Slides 1, 3 and
					// 5 are covered, by their panels or by slide index. The panels of slides 2 and
					// 4 are not passed here.
					if (funcoes.getFontScale(ba) > 1)
					{
						funcoes.scaleFontsRecursive(ba, _pnlpage1);
						// Slide 1 has no panel field of its own, so its slide view is wrapped as a
						// PanelWrapper to pass it to the recursive scaler.
						funcoes.scaleFontsRecursive(ba, (PanelWrapper)AbsObjectWrapper.ConvertToWrapper(
							new PanelWrapper(), _asslidingonboarding1.getSlide((int)(1)).getObject()));
						funcoes.scaleFontsRecursive(ba, _pnlpage3);
						funcoes.scaleFontsRecursive(ba, _pnlpage4);

					}
				}
				// set TalkBack content descriptions (Android accessibility)
				{
					// These buttons receive spoken labels because the buttons themselves carry no
					// text of their own in this code.
					Accessibility.SetContentDescription(_btntiponegocio.getObject(),BA.ObjectToCharSequence("Tipo de Negócio"));
					Accessibility.SetContentDescription(_btntipoatividade.getObject(),BA.ObjectToCharSequence("Ramo de Atividade"));
					Accessibility.SetContentDescription(_btntipoobjetivo.getObject(),BA.ObjectToCharSequence("Objetivo"));
				};
				// Returns an empty string, since the event sub is declared as returning String.
				return "";
			}



		}
