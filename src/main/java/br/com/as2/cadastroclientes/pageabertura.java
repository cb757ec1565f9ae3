/*
 * Runs a six-slide onboarding page on an asslidingonboarding control. _b4xpage_created builds each
 * slide by loading its layout and filling it with styled text, and the page-change, appear and
 * close-request handlers then adjust buttons and prices as the user moves from slide to slide. On
 * the profile slide the user picks a business type, an activity and a goal in b4xdialog pickers;
 * each choice is written to the "perfil" table through dbutils3 and, when online, sent as an
 * analytics event. The main page's key-value store holds "show_onboard5", set on every exit path,
 * and "confirma_backup", which gates leaving the backup slide. Asynchronous steps are resumable
 * subs that resume on "complete", "msgbox_result" or "b4xpage_permissionresult".
 */
package br.com.as2.cadastroclientes;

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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.dateutils;
import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so one sub table is shared by every instance of this class; the first
     * innerInitialize call fills it and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    // ---- Objects ----
    public Common __c = null;
    /**
     * Set from the B4XPage root in _b4xpage_created; _createimage reads its width and height, so
     * it must be assigned before the first addPage call.
     */
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * The slider that owns all six slides, the Next and start buttons and the current index used
     * by the close request, the button handlers and the page-change event.
     */
    public asslidingonboarding _asslidingonboarding1 = null;
    public RuntimePermissions _rp = null;
    public Accessibility _accessibility = null;
    public b4ximageview _ivpage1 = null;
    public LabelWrapper _lbinfo11 = null;
    public LabelWrapper _lbinfo13 = null;
    public b4ximageview _ivpage3 = null;
    public LabelWrapper _lbinfo33 = null;
    /**
     * Notification button on slide 3; its caption and colour are set both when the page appears
     * and after a granted permission request.
     */
    public B4XViewWrapper _btn3 = null;
    public b4ximageview _ivpage4 = null;
    public LabelWrapper _lbinfo43 = null;
    public B4XViewWrapper _btn4 = null;
    /**
     * Price label of the plans slide; page changes test its text length to decide whether
     * _loadprices still has to run.
     */
    public B4XViewWrapper _lbinfo44 = null;
    public B4XViewWrapper _lbinfo45 = null;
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
    /**
     * The texts of these three buttons are the stored profile values: _loadprofile fills them and
     * the _save methods read them back.
     */
    public ButtonWrapper _btntiponegocio = null;
    public ButtonWrapper _btntipoatividade = null;
    public ButtonWrapper _btntipoobjetivo = null;
    /**
     * A single dialog is shared by all three profile pickers, and the close request checks whether
     * it is showing before doing anything else.
     */
    public b4xdialog _dialog = null;
    public B4XViewWrapper _dialogview = null;
    /**
     * Search picker for the activity, list pickers for business type (1) and goal (2); each one is
     * initialized once in _b4xpage_created and reconfigured every time it is shown.
     */
    public b4xsearchtemplate2 _searchtemplate = null;
    public b4xlisttemplate _listtemplate1 = null;
    public b4xlisttemplate _listtemplate2 = null;
    public LabelWrapper _lbtiponegocio = null;
    public LabelWrapper _lbtipoatividade = null;
    public LabelWrapper _lbtipoobjetivo = null;
    public LabelWrapper _lbinfo46 = null;
    /**
     * Confirmation button on the backup slide; _resetbtn2 and _setupfooterbuttons switch it
     * between its highlighted and neutral colours.
     */
    public B4XViewWrapper _btn2 = null;
    public B4XViewWrapper _pnltoppage2 = null;
    public LabelWrapper _lbinfo21 = null;
    public PanelWrapper _pnlpage2 = null;
    public b4ximageview _ivpage5 = null;
    public LabelWrapper _lbinfo51 = null;
    public PanelWrapper _pnlpage5 = null;
    public LabelWrapper _lbinfo54 = null;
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

    /**
     * The BA is created only on the first call, so repeated initialization keeps the same instance
     * and its event table.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageabertura");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is called through reflection; otherwise it is raised as an
        // event, and either way every view field gets a fresh wrapper.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Fills the profile buttons from the saved profile, if one exists.
    public String _loadprofile() throws Exception {
        // Only reads when at least one profile row exists; with an empty table the buttons keep
        // the texts their layout gave them.
        if (dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", "") > 0L) {
            Map myPerfil = dbutils._executemap(ba, b4xpages._mainpage(ba)._databasesql,
                    "SELECT tipo_empresa, atividade, segmento FROM perfil", (String[]) Common.Null);
            // The map is used only when it is non-null and initialized, so a query that returns
            // nothing leaves the buttons unchanged.
            if (myPerfil != null && myPerfil.IsInitialized()) {
                _btntiponegocio.setText(BA.ObjectToCharSequence(myPerfil.Get("tipo_empresa")));
                _btntipoatividade.setText(BA.ObjectToCharSequence(myPerfil.Get("atividade")));
                _btntipoobjetivo.setText(BA.ObjectToCharSequence(myPerfil.Get("segmento")));
                // A goal text of 5 or fewer characters, for example an empty one, leaves lbinfocdc
                // with the introductory text set in _b4xpage_created.
                if (_btntipoobjetivo.getText().length() > 5) {
                    _lbinfocdc.setText(BA.ObjectToCharSequence(funcoes._getgoaldescription(ba, _btntipoobjetivo.getText())));
                    _lbinfocdc.setTextColor(B4XViewWrapper.XUI.Color_RGB(0, 0, 205));
                }
            }
        }
        return "";
    }

    public String _asslidingonboarding1_getstartedbuttonclick() throws Exception {
        // Marks the onboarding as seen and rewinds to slide 0 before closing, so the next time
        // this page is shown it starts again from the first slide.
        b4xpages._mainpage(ba)._gstore._put("show_onboard5", true);
        _asslidingonboarding1._setcurrentindex(0);
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _asslidingonboarding1_pagechange(int _position) throws Exception {
        // Runs on every page change: it re-enables Next and greys btn2, and the backup case below
        // may then disable Next again.
        _setupfooterbuttons();
        // Position 1 (profile slide) maps to case 0, position 4 (backup slide) to case 1 and
        // position 5 (plans slide) to case 2; other positions only get the footer reset.
        switch (BA.switchObjectToInt(_position, 1, 4, 5)) {
            case 0: {
                // Only warns with a toast when no activity is chosen; navigation is not blocked.
                if (_btntipoatividade.getText().length() == 0) {
                    CSBuilder _cs = new CSBuilder();
                    _cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Preencha a Atividade"))
                            .Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence("para personaliza\u00e7\u00e3o")).PopAll();
                    Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                }
                break;
            }
            case 1: {
                // Each time page 4 is shown until "confirma_backup" is stored as true, btn2 is reset
                // and the next button disabled (_resetbtn2); a missing setting counts as false.
                if (b4xpages._mainpage(ba)._gstore._getdefault("confirma_backup", false).equals(false)) {
                    _resetbtn2();
                }
                break;
            }
            case 2: {
                // The plan prices are loaded only while lbinfo44 is empty, so prices already shown
                // stay.
                if (_lbinfo44.getText().length() == 0) {
                    _loadprices();
                }
                break;
            }
        }
        return "";
    }

    public String _asslidingonboarding1_skipbuttonclicked(String _caption) throws Exception {
        return "";
    }

    public String _setupfooterbuttons() throws Exception {
        // Arguments are fill colour, border width 0, border colour and corner radius 24dip; the
        // same values appear in _btn2_click.
        _btn2.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(24));
        _asslidingonboarding1.getNextButton().setEnabled(true);
        _asslidingonboarding1.getNextButton().setTextColor(Colors.White);
        return "";
    }

    public String _b4xpage_appear() throws Exception {
        CSBuilder _cs = new CSBuilder();
        // Checked each time the page appears, so a permission granted outside the app changes the
        // caption on the next appearance.
        if (!_rp.Check("android.permission.POST_NOTIFICATIONS")) {
            _cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop()
                    .Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
        } else {
            _cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf164))).Pop()
                    .Append(BA.ObjectToCharSequence("  NOTIFICA\u00c7\u00d5ES ATIVADAS")).PopAll();
            // Once the permission is granted, btn3 gets the neutral colour with a 20dip radius, as
            // after a successful request in btn3's click flow.
            _btn3.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(20));
        }
        _btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
        // The plan prices are loaded when the starter's startup text has more than 2
        // characters, each time the page appears.
        if (starter._startuptext.length() > 2) {
            _loadprices();
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        // resume runs the state machine until its first return, so the close decision is usually
        // ready before the wrapper is handed to B4XPages.
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

	/**
	 * Builds every onboarding slide once when the page is created. Each slide's layout is loaded
	 * right after its addPage call, and the index passed to getSlide must equal that
	 * slide's position in addPage order (0 to 5). Reordering the addPage blocks without
	 * renumbering would load a layout into the wrong slide.
	 */
	public String _b4xpage_created(B4XViewWrapper Root1) throws Exception{

		// Root must be stored before any _createimage call, since that method sizes images from
		// _root.
		_root = Root1;
		Root1.LoadLayout("layonboard"
				, ba);

		// The dialogs use the page root as their parent, so they cover the whole page.
		_dialogview = _root;
		_dialog._initialize(ba, _dialogview);
		_searchtemplate._initialize(ba);
		_listtemplate1._initialize(ba);
		_listtemplate2._initialize(ba);

		// With swiping off, slides change only through the Next button and the _setcurrentindex
		// calls in this class.
		_asslidingonboarding1.setSwipeEnabled(false);
		_asslidingonboarding1.setSkipButtonMode(_asslidingonboarding1._skipbuttonmode_close());
		// Raises the slide title by 15dip from its layout position.
		_asslidingonboarding1.getPageTitle().setTop(_asslidingonboarding1.getPageTitle().getTop() - Common.DipToCurrent(15));

		B4XViewWrapper.B4XFont xf = B4XViewWrapper.XUI.CreateFont(Common.Typeface.CreateNew(Common.Typeface.DEFAULT,Common.Typeface.STYLE_BOLD),24);

		_asslidingonboarding1.getPageTitle().setTextColor(Common.Colors.Yellow);
		_asslidingonboarding1.getPageTitle().setFont(xf);
		_asslidingonboarding1.getStartButton().setTextSize((float)(21));
		_asslidingonboarding1.getStartButton().setTextColor(B4XViewWrapper.XUI.Color_ARGB((int)(180),(int)(250),(int)(250),(int)(250)));

		_asslidingonboarding1.setStartButtonText("Começar");

		_asslidingonboarding1.setNavigationVisible(false);

		funcoes._setshadow(ba, _asslidingonboarding1.getSlideRoot(), 1.f, 1.f, 1.f, Common.Colors.Black);
		funcoes._setshadow(ba, _asslidingonboarding1.getSlideFooter(), 1.f, 1.f, 1.f, Common.Colors.Black);


		String Imagem="";
		String Temp1 = "";
		// One CSBuilder is reused for every slide; each block calls Initialize first, so no styled
		// text carries over from the previous label.
		CSBuilder c = new CSBuilder();

		// Slide 0 (onpage1): every addPage call passes the same blank title and text plus a logo
		// image, and the slide content comes from the layout loaded next.
		_asslidingonboarding1.addPage(Temp1,Temp1, (int)(0),_createimage("logo_as2.png"),Imagem);
		// Every slide is reached with getSlide and its zero-based index.
		_asslidingonboarding1.getSlide((int)(0)).LoadLayout("onpage1",
				ba);
		_pnlpage1.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo1.jpg").getObject());

		// The first info label is hidden; only lbinfo13 carries the welcome text.
		_lbinfo11.setVisible(false);

		// Each Pop closes the latest style opened (bold, size, colour), and PopAll closes any that
		// are still open before the text is read.
		c.Initialize().Bold().Size((int)(24)).Append(BA.ObjectToCharSequence("Você escolheu o app certo!")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		c.Size((int)(21)).Append(BA.ObjectToCharSequence("A ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).
		Append(BA.ObjectToCharSequence("escolha inteligente")).Pop().Append(BA.ObjectToCharSequence(" que fará a diferença no seu dia a dia.")).Pop()
		.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));

		c.Append(BA.ObjectToCharSequence("Melhore seu negócio com a ajuda da ")).Color(Common.Colors.Yellow).Append(BA.ObjectToCharSequence
		("IA")).Pop().Append(BA.ObjectToCharSequence(", sua parceira no sucesso.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));

		c.PopAll();


		_lbinfo13.setText(BA.ObjectToCharSequence(c.getObject()));


		// Slide 1 is the profile slide (layperfil), which holds the three picker buttons and the
		// goal description label.
		_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),_createimage
		("logo_as2.png"),"");
		_asslidingonboarding1.getSlide((int)(1)).LoadLayout(
			"layperfil",      ba);

			_pnlpageperfil.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo6.jpg").getObject());

			// Shrinks pcustom3 by 1.2 footer heights before both footers are hidden; for example,
			// a height of 500 with a footer of 100 becomes 500 - 120 = 380.
			_pcustom3.setHeight((int) (_pcustom3.getHeight() - 1.2 * _pnl3rodape1.getHeight()));
			_pnl3rodape1.setVisible(false);
			_pnl3rodape2.setVisible(false);
			_ivcdc4.setVisible(false);

			// Places lbinfocdc 1% of the screen height below the top of its panel and makes it 4%
			// of the screen height shorter than pnlcdc.
			_lbinfocdc.setTop(Common.PerYToCurrent((float)(1),ba));
			_lbinfocdc.setHeight(_pnlcdc.getHeight() -  Common.PerYToCurrent((float)(4),ba));
			_lbinfocdc.setTextSize(17);
			_lbinfocdc.setTypeface(Common.Typeface.DEFAULT_BOLD);

			// Introductory text; a stored goal replaces it when _loadprofile runs a few steps
			// later.
			_lbinfocdc.setText(BA.ObjectToCharSequence("Um aplicativo completo para você buscar oportunidades, melhorar seu negócio e fazer sucesso com seus clientes."));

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



			// Runs after the captions and intro text are set, so stored profile values overwrite
			// the defaults on the buttons and on lbinfocdc.
			_loadprofile();




			// Slide 2 (onpage5) promotes the desktop product, and lbinfo51 opens its page when
			// tapped.
			_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),_createimage
			("logo_as2.png"),"");
			_asslidingonboarding1.getSlide((int)(2)).LoadLayout("onpage5",
		 			ba);

			_ivpage5._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"cdc1.png"));

			_pnlpage5.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo5.jpg").getObject());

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

				c.Size((int)(21)).Bold().Underline().Color(Common.Colors.RGB(0,0,255)).Append(BA.ObjectToCharSequence("softhouse.example/cdc")).PopAll();
				c.PopAll();


				_lbinfo51.setText(BA.ObjectToCharSequence(c.getObject())
				);


				// The label is wrapped as a B4XViewWrapper because _setshadow takes that type.
				funcoes._setshadow(ba, (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo51.getObject())), 1.f, 1.f, 1.f, Common.Colors.LightGray);


				c.Initialize().Bold().Size((int)(18))
				.Color(Common.Colors.RGB(250,255,205)).Append(BA.ObjectToCharSequence("Transfira dados dos clientes")).Pop().Append(BA.ObjectToCharSequence("\n")).Color(Common.Colors.White)
				.Append(BA.ObjectToCharSequence("para outros dispositivos e usuários"))
				.PopAll();
				_lbinfo54.setText(BA.ObjectToCharSequence(c.getObject()));
				funcoes._setshadow(ba, (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbinfo54.getObject())), 1.f, 1.f, 1.f, Common.Colors.Black);



				// Slide 3 (onpage3) asks for the notification permission through btn3.
				_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),_createimage
				("logo_as2.png"),
		Imagem);
				_asslidingonboarding1.getSlide((int)(3)).LoadLayout("onpage3",
			 			ba);

				_ivpage3._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"notifica_600b.png"));

				_pnlpage3.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo3.jpg").getObject());

				c.Initialize().Bold().Size((int)(26)).Color(Common.Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
				c.VerticalAlign(Common.DipToCurrent((int)(3)));
				c.Size((int)(19)
				).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n"));
				c.Bold().Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Size((int)(20)).Color(Common.Colors.Yellow)
				.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61683))).Pop()
				.Pop().Pop().Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
				;
				c.PopAll();


				 _lbinfo33.setText(BA.ObjectToCharSequence(c.getObject()));

				// Shadow on btn3; _setshadow accepts btn3 directly because it is already a
				// B4XViewWrapper.
				funcoes._setshadow(ba, _btn3, 1.f, 1.f, 1.f, Common.Colors.RGB(40,40,40));





				// Slide 4 (onpage2) is the backup warning; the page-change handler disables Next
				// here until btn2 is clicked.
				_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),_createimage
				("logo_as2.png"),
		Imagem);
				_asslidingonboarding1.getSlide((int)(4)).LoadLayout("onpage2",
			 			ba);

				_ivpage2._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"high-attention.png"));

				_pnlpage2.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"fundo2.jpg").getObject());

				c.Initialize().Bold().Size((int)(23)).Append(BA.ObjectToCharSequence("Segurança em primeiro lugar!"))
				.Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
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

				// Yellow top panel with no border and a 9dip corner radius.
				_pnltoppage2.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(255,235,0),0,0,Common.DipToCurrent((int)(9)));


				c.Initialize().Bold().Size((int)(19)).Append(BA.ObjectToCharSequence("Entendi !")).Pop().Pop()
				.Append(BA.ObjectToCharSequence("\n")).Size((int)(13)).Append(BA.ObjectToCharSequence("Clique e confirme para prosseguir"));
				c.PopAll();

				// btn2 starts highlighted only after _resetbtn2 runs on entering this slide; until
				// then it keeps the colours from its layout.
				_btn2.setText(BA.ObjectToCharSequence(c.getObject()));
				_btn2.setVisible(true);


				// Logs the prices that starter holds when the slides are built; _loadprices logs
				// them again every time it fills the labels.
				Common.LogImpl("7180093068", "Price1: " + starter._sprice1, Common.Colors.Green);
				Common.LogImpl("7180093069", "Price2: " + starter._sprice2, Common.Colors.Cyan);

				// Slide 5 (onpage4) is the last slide, where the close request lets the page close
				// and the price labels are filled.
				_asslidingonboarding1.addPage(Temp1,Temp1,(int)(0),_createimage("logo_as2.png"),Imagem);
				_asslidingonboarding1.getSlide((int)(5)).LoadLayout("onpage4",
		 			ba);




				// Plans slide image and background; the price labels lbinfo44 and lbinfo45 stay
				// empty until _loadprices runs.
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
				c.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop()
				.Append(BA.ObjectToCharSequence("  Ferramentas exclusivas para criar novas ")).Bold().Size((int)(16)).Append(BA.ObjectToCharSequence(
					"oportunidades de negócios")).Append(BA.ObjectToCharSequence("\n"));
				c.PopAll();

				_lbinfo43.setText(BA.ObjectToCharSequence(c.getObject()));

				// Caption of btn4, which opens the subscription page when the device is online.
				c.Initialize().Size((int)(21)
				).Color(Common.Colors.RGB(255,245,0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF069)
							)).Pop().Pop();
				c.Size((int)(19)).Append(BA.ObjectToCharSequence("  QUERO VER AS VANTAGENS"
		
						)
				);
				c.PopAll();
				_btn4.setText(BA.ObjectToCharSequence(c.getObject()));
				funcoes._setshadow(ba, _btn4, 1.f, 1.f, 1.f, Common.Colors.RGB(30,30,30));


				c.Initialize()
				.Append(BA.ObjectToCharSequence("Renovação automática.")).Append(BA.ObjectToCharSequence("\n"))
				.Underline().Append(BA.ObjectToCharSequence("Pause ou cancele")).Pop().Append(BA.ObjectToCharSequence(" a qualquer momento." ))
				.PopAll();


				// lbinfo46 opens the subscription information message box when tapped.
				_lbinfo46.setText(BA.ObjectToCharSequence(c.getObject()));




				// rescale the page fonts when the system font scale is enlarged
				{
					// Fonts are scaled only when the system font scale is above 1. Every slide is
					// covered, by its panel or (the profile slide) by slide index.
					if (funcoes._getuserfontscale(ba) > 1)
					{
						funcoes._resetuserfontscale(ba, _pnlpage1);
						funcoes._resetuserfontscale(ba, _pnlpage2);
						funcoes._resetuserfontscale(ba, _pnlpage5);
						// The profile slide has no panel field of its own here, so it is reached
						// by its slide index and wrapped as a PanelWrapper.
						funcoes._resetuserfontscale(ba, (PanelWrapper)AbsObjectWrapper.ConvertToWrapper(
							new PanelWrapper(), _asslidingonboarding1.getSlide((int)(1)).getObject()));
						funcoes._resetuserfontscale(ba, _pnlpage3);
						funcoes._resetuserfontscale(ba, _pnlpage4);

					}
				}
				// set TalkBack content descriptions (Android accessibility)
				{
					Accessibility.SetContentDescription(_btntiponegocio.getObject(),BA.ObjectToCharSequence("Tipo de Negócio"));
					Accessibility.SetContentDescription(_btntipoatividade.getObject(),BA.ObjectToCharSequence("Ramo de Atividade"));
					Accessibility.SetContentDescription(_btntipoobjetivo.getObject(),BA.ObjectToCharSequence("Objetivo"));
				};
				return "";
			}

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btn2_click() throws Exception {
        // Storing the confirmation means later visits to slide 4 skip _resetbtn2, so Next stays
        // enabled there from then on.
        b4xpages._mainpage(ba)._gstore._put("confirma_backup", true);
        _asslidingonboarding1.getNextButton().setEnabled(true);
        // Restores Next, which _resetbtn2 had disabled and greyed.
        _asslidingonboarding1.getNextButton().setTextColor(-1);
        _btn2.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(24));
        // Jumps straight to the last slide (index 5, the plans).
        _asslidingonboarding1._setcurrentindex(5);
        return "";
    }

    public void _btn3_click() throws Exception {
        // Runs the permission flow asynchronously; the click handler returns right away while the
        // flow waits.
        new ResumableSub_btn3_Click(this).resume(ba, null);
    }

    public String _btn4_click() throws Exception {
        // Without a network the user gets a toast and stays on the slide; nothing is stored and
        // the page is not closed.
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as informa\u00e7\u00f5es da assinatura!"),
                    true);
            return "";
        }
        // Order: mark onboarding seen, rewind to slide 0, log the event, close this page, then
        // show the subscription page.
        b4xpages._mainpage(ba)._gstore._put("show_onboard5", true);
        _asslidingonboarding1._setcurrentindex(0);
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Abertura"}));
        b4xpages._closepage(ba, this);
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    public String _btnfechar1_click() throws Exception {
        // Same exit path as the start button: set the flag, rewind, close.
        b4xpages._mainpage(ba)._gstore._put("show_onboard5", true);
        _asslidingonboarding1._setcurrentindex(0);
        b4xpages._closepage(ba, this);
        return "";
    }

    public void _btntipoatividade_click() throws Exception {
        // Each of the three picker clicks starts its own resumable sub; they all share _dialog and
        // its colours and title.
        new ResumableSub_btnTipoAtividade_Click(this).resume(ba, null);
    }

    public void _btntiponegocio_click() throws Exception {
        new ResumableSub_btnTipoNegocio_Click(this).resume(ba, null);
    }

    public void _btntipoobjetivo_click() throws Exception {
        new ResumableSub_btnTipoObjetivo_Click(this).resume(ba, null);
    }

    public Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
        // The returned wrapper lets btn3's click flow WaitFor "complete" and receive the Boolean
        // result.
        ResumableSub_CheckAndRequestNotificationPermission permission = new ResumableSub_CheckAndRequestNotificationPermission(this);
        permission.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                permission);
    }

    public String _class_globals() throws Exception {
        // Every view and helper field gets a new, empty wrapper here; the slide layouts loaded in
        // _b4xpage_created fill the view fields.
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _asslidingonboarding1 = new asslidingonboarding();
        _rp = new RuntimePermissions();
        _accessibility = new Accessibility();
        _ivpage1 = new b4ximageview();
        _lbinfo11 = new LabelWrapper();
        _lbinfo13 = new LabelWrapper();
        _ivpage3 = new b4ximageview();
        _lbinfo33 = new LabelWrapper();
        _btn3 = new B4XViewWrapper();
        _ivpage4 = new b4ximageview();
        _lbinfo43 = new LabelWrapper();
        _btn4 = new B4XViewWrapper();
        _lbinfo44 = new B4XViewWrapper();
        _lbinfo45 = new B4XViewWrapper();
        _pnlpage1 = new PanelWrapper();
        _pnlpage3 = new PanelWrapper();
        _pnlpage4 = new PanelWrapper();
        _ivpage2 = new b4ximageview();
        _lbinfo22 = new LabelWrapper();
        _pcustom3 = new PanelWrapper();
        _pnl3rodape1 = new PanelWrapper();
        _pnl3rodape2 = new PanelWrapper();
        _pnlpageperfil = new PanelWrapper();
        _ivcdc4 = new ImageViewWrapper();
        _lbinfocdc = new LabelWrapper();
        _pnlcdc = new PanelWrapper();
        _btntiponegocio = new ButtonWrapper();
        _btntipoatividade = new ButtonWrapper();
        _btntipoobjetivo = new ButtonWrapper();
        _dialog = new b4xdialog();
        _dialogview = new B4XViewWrapper();
        _searchtemplate = new b4xsearchtemplate2();
        _listtemplate1 = new b4xlisttemplate();
        _listtemplate2 = new b4xlisttemplate();
        _lbtiponegocio = new LabelWrapper();
        _lbtipoatividade = new LabelWrapper();
        _lbtipoobjetivo = new LabelWrapper();
        _lbinfo46 = new LabelWrapper();
        _btn2 = new B4XViewWrapper();
        _pnltoppage2 = new B4XViewWrapper();
        _lbinfo21 = new LabelWrapper();
        _pnlpage2 = new PanelWrapper();
        _ivpage5 = new b4ximageview();
        _lbinfo51 = new LabelWrapper();
        _pnlpage5 = new PanelWrapper();
        _lbinfo54 = new LabelWrapper();
        return "";
    }

    // Shows btn2 as active and disables the onboarding button until the backup is confirmed.
    public String _resetbtn2() throws Exception {
        // Highlights btn2 with a blue fill and border and disables and greys Next, so the user has
        // to confirm the backup notice before going on.
        _btn2.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0, 128, 255), 0, B4XViewWrapper.XUI.Color_RGB(0, 128, 255),
                Common.DipToCurrent(24));
        _asslidingonboarding1.getNextButton().setEnabled(false);
        _asslidingonboarding1.getNextButton().setTextColor(-7829368);
        return "";
    }

    // Fills the plan labels with the store prices, or with default prices when none were loaded.
    public String _loadprices() throws Exception {
        // Logs the raw store prices every time this runs, whether they are used or not.
        String s = "sPrice1 (3): " + starter._sprice1;
        Common.LogImpl("7180420609", s, -16711936);
        String s1 = "sPrice2 (3): " + starter._sprice2;
        Common.LogImpl("7180420610", s1, -16711681);
        String s2;
        String s3;
        // Any language other than "pt" gets the English plan names; these names are used only for
        // the fixed fallback prices.
        if (!funcoes._getlanguage(ba).equals("pt")) {
            s2 = "Monthly Plan";
            s3 = "Six-Month Plan";
        } else {
            s2 = "Plano Mensal";
            s3 = "Plano Semestral";
        }
        CSBuilder builder = new CSBuilder();
        // A price text longer than 2 characters counts as loaded. Only sPrice1 is tested, and the
        // second label shows sPrice2 and plan2name as they are.
        if (starter._sprice1.length() > 2) {
            builder.Initialize();
            CSBuilder builder2 = builder.Bold();
            builder2.Color(Colors.RGB(25, 75, 210)).Append(BA.ObjectToCharSequence(starter._sprice1)).Pop().Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(-7829368)
                    .Append(BA.ObjectToCharSequence(starter._plan1name));
            builder.PopAll();
            _lbinfo44.setText(BA.ObjectToCharSequence(builder.getObject()));
            // Initialize clears the builder so the second label does not repeat the first plan's
            // text.
            builder.Initialize();
            builder.Bold().Append(BA.ObjectToCharSequence(starter._sprice2)).Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Color(-7829368).Size(15)
                    .Append(BA.ObjectToCharSequence(starter._plan2name));
            builder.PopAll();
            _lbinfo45.setText(BA.ObjectToCharSequence(builder.getObject()));
        } else {
            // Fallback: fixed price texts with the localized plan names chosen above.
            builder.Initialize();
            CSBuilder builder2 = builder.Bold();
            builder2.Color(Colors.RGB(25, 75, 210)).Append(BA.ObjectToCharSequence("R$ 18,99")).Pop().Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(-7829368).Append(BA.ObjectToCharSequence(s2));
            builder.PopAll();
            _lbinfo44.setText(BA.ObjectToCharSequence(builder.getObject()));
            builder.Initialize();
            builder.Bold().Append(BA.ObjectToCharSequence("R$ 88,99")).Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Color(-7829368).Size(15).Append(BA.ObjectToCharSequence(s3));
            builder.PopAll();
            _lbinfo45.setText(BA.ObjectToCharSequence(builder.getObject()));
        }
        return "";
    }

    // Builds an image view, half the root's height, showing the given asset file.
    public B4XViewWrapper _createimage(String s) throws Exception {
        ImageViewWrapper wrapper = new ImageViewWrapper();
        wrapper.Initialize(ba, "");
        // Lays the image at 0,0 over the full root width and half its height; for a 1080 by 1920
        // root that gives 1080 by 960.
        int width = _root.getWidth();
        double d = _root.getHeight();
        wrapper.SetLayoutAnimated(0, 0, 0, width, (int) (d / 2.0));
        wrapper.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), s).getObject());
        // Returns the native view wrapped as a B4XViewWrapper, the form that addPage takes.
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), wrapper.getObject());
    }

	// Stores the chosen activity in the "perfil" table and reports it when online.
	public String _saveTipoAtividade() throws Exception {
		// The map holds only the activity column, so an update leaves tipo_empresa and segmento as
		// they were.
		Map _atv_map = new Map();
		_atv_map.Initialize();
		_atv_map.Put("atividade", _btntipoatividade.getText());
		// The profile table is kept as a single row: the first choice inserts it, and every later
		// choice updates all rows.
		if (dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", "") == 0L) {
			dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _atv_map);
		} else {
			dbutils3._updateallrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _atv_map);
		}
		// The event is sent only when a network connection is detected; the database write happens
		// either way.
		if (funcoes._isnetworkconnected(ba)) {
			starter._analytics.SendEvent("TipoAtividade",
					Common.createMap(new Object[]{"atividade", _btntipoatividade.getText()}));
		}
		return "";
	}

	// Stores the chosen business type in the "perfil" table and reports it when online.
	public String _saveTipoNegocio() throws Exception {
		// Same single-row insert-or-update as the activity, writing only tipo_empresa.
		Map _tipo_map = new Map();
		_tipo_map.Initialize();
		_tipo_map.Put("tipo_empresa", _btntiponegocio.getText());
		if (dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", "") == 0L) {
			dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _tipo_map);
		} else {
			dbutils3._updateallrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _tipo_map);
		}
		if (funcoes._isnetworkconnected(ba)) {
			starter._analytics.SendEvent("TipoNegocio",
					Common.createMap(new Object[]{"tipo_empresa", _btntiponegocio.getText()}));
		}
		return "";
	}

	// Stores the chosen segment in the "perfil" table and reports it when online.
	public String _saveTipoObjetivo() throws Exception {
		// Writes only the segmento column, using the same insert-or-update as the other two
		// pickers.
		Map _obj_map = new Map();
		_obj_map.Initialize();
		_obj_map.Put("segmento", _btntipoobjetivo.getText());
		if (dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", "") == 0L) {
			dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _obj_map);
		} else {
			dbutils3._updateallrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", _obj_map);
		}
		if (funcoes._isnetworkconnected(ba)) {
			// The analytics event reports the goal under the key "objetivo", while the database
			// column is segmento.
			starter._analytics.SendEvent("TipoObjetivo",
					Common.createMap(new Object[]{"objetivo", _btntipoobjetivo.getText()}));
		}
		return "";
	}

	public void _infoassinatura() throws Exception {
		// Shows the subscription information message box without waiting for it here.
		new ResumableSub_InfoAssinatura(this).resume(ba, null);
	}

	public void _infobackup() throws Exception {
		// Shows the backup information message box; the backup slide's "Clique aqui" text leads
		// here through lbinfo22's click.
		new ResumableSub_InfoBackup(this).resume(ba, null);
	}

	public Object _initialize(BA ba) throws Exception {
		// Must run before any other method, since every other method goes through ba.
		innerInitialize(ba);
		return this;
	}

	public String _lbinfo22_click() throws Exception {
		// Tapping the backup warning text opens the backup information box.
		_infobackup();
		return "";
	}

	public void _lbinfo43_click() throws Exception {
		// Shows lbinfo43's text in a message box, so the list of benefits can be read at full
		// size.
		new ResumableSub_lbInfo43_Click(this).resume(ba, null);
	}

	public String _lbinfo46_click() throws Exception {
		// Tapping the renewal note opens the subscription information box.
		_infoassinatura();
		return "";
	}

	public String _lbinfo51_click() throws Exception {
		// Opens the product page in the browser through a view intent.
		Phone.PhoneIntents _in = new Phone.PhoneIntents();
		Common.StartActivity(ba, _in.OpenBrowser("https://www.vendor.example/cdc"));
		return "";
	}

	public String _lbinfo62_click() throws Exception {
		// Logs the install event first, then opens the same page as lbinfo51.
		starter._analytics.SendEvent("InstallCDC",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		Phone.PhoneIntents _in = new Phone.PhoneIntents();
		Common.StartActivity(ba, _in.OpenBrowser("https://www.vendor.example/cdc"));
		return "";
	}

	public String _pnlperfil_touch(int _action, float _x, float _y) throws Exception {
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		// Stores the sender before dispatching, as the framework's event handlers expect.
		BA.senderHolder.set(o);
		// Only the page-created event is dispatched directly; every other name returns
		// SubNotFound.
		if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) os[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {
	}

	public void _complete(boolean _success) throws Exception {
	}

	public void _msgbox_result(int _result) throws Exception {
	}

	// Closes an open dialog first; otherwise steps through the onboarding pages and
	// allows closing only after the last one.
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pageabertura parent;

		public ResumableSub_B4XPage_CloseRequest(pageabertura parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			// Trace: a visible dialog is closed and the result is false, so the page stays. On the
			// last slide (index = slide count - 1, which is 5 with six slides) the flag is set,
			// the slider rewinds and the result is true, so the page closes. On any other slide
			// the slider advances one slide and the result is false.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 8;
						// An uninitialized dialog is skipped without calling _getvisible on it.
						if (parent._dialog.IsInitialized()) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 7;
						if (parent._dialog._getvisible()) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						parent._dialog._close(0);
						Common.ReturnFromResumableSub(this, false);
						return;
					case 7:
						state = 8;
						continue;
					case 8:
						state = 11;
						// The last index comes from the page list size, so adding slides moves
						// this check with them.
						if (parent._asslidingonboarding1._getcurrentindex()
								== parent._asslidingonboarding1._getpagelist().getSize() - 1) {
							state = 10;
						}
						continue;
					case 10:
						state = 11;
						b4xpages._mainpage(ba)._gstore._put("show_onboard5", true);
						parent._asslidingonboarding1._setcurrentindex(0);
						Common.ReturnFromResumableSub(this, true);
						return;
					case 11:
						state = -1;
						// The back key acts like Next on every slide except the last one.
						parent._asslidingonboarding1._setcurrentindex(parent._asslidingonboarding1._getcurrentindex() + 1);
						Common.ReturnFromResumableSub(this, false);
						return;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * Asks for notification permission and updates btn3 to match the outcome. Locals live in
	 * fields because the flow stops at a WaitFor and is later resumed on the same instance.
	 */
	public static class ResumableSub_btn3_Click extends BA.ResumableSub {
		boolean _haspermission = false;
		CSBuilder _cs = null;
		pageabertura parent;

		public ResumableSub_btn3_Click(pageabertura parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				// Flow: state 0 leaves the loop to start the wait, 7 stores the Boolean result, 1
				// branches, 3 handles a grant, 5 a refusal, and 6 ends at -1.
				int state = this.state;
				if (state == -1) {
					return;
				}
				if (state == 0) {
					break;
				}
				if (state != 1) {
					if (state != 3) {
						if (state != 5) {
							if (state != 6) {
								if (state != 7) {
									continue;
								}
								this.state = 1;
								// The resumed result is the Boolean that the permission flow
								// returned.
								_haspermission = (Boolean) os[0];
								Common.LogImpl("7180682754", "HasPermission: " + BA.ObjectToString(_haspermission), 0);
								continue;
							}
							this.state = -1;
							continue;
						}
						this.state = 6;
						Common.LogImpl("7180682771", "no permission", 0);
						CharSequence sequence = BA.ObjectToCharSequence("Permiss\u00e3o NEGADA");
						Common.ToastMessageShow(sequence, false);
						continue;
					}
					this.state = 6;
					CharSequence sequence = BA.ObjectToCharSequence("Permiss\u00e3o ativada!");
					Common.ToastMessageShow(sequence, false);
					// A grant unlocks swiping on the slider.
					parent._asslidingonboarding1._setswipelocked(false);
					CSBuilder builder = (_cs = new CSBuilder()).Initialize().Size(18);
					CSBuilder builder1 = builder.Typeface(TypefaceWrapper.getFONTAWESOME());
					builder1.Append(BA.ObjectToCharSequence(Common.Chr(61796))).Pop()
							.Append(BA.ObjectToCharSequence("  NOTIFICA\u00c7\u00d5ES ATIVADAS")).PopAll();
					parent._btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
					// After a grant btn3 looks the same as when the page appears with the
					// permission already granted.
					parent._btn3.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(20));
					continue;
				}
				this.state = 6;
				if (_haspermission) {
					this.state = 3;
					continue;
				}
				this.state = 5;
			}
			// Reached only from state 0: the wait is registered and resume returns, and the next
			// call enters at state 7 with the result.
			this.state = 1;
			Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
			this.state = 7;
		}
	}
	/**
	 * Activity picker: styles the search template, fills it with business category names, shows
	 * the dialog, and on a positive answer with non-empty text stores that text as the activity.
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

        while (true) {
	switch (state) {
		case -1:
return;

		case 0:
this.state = 1;
// One dark text colour is used for the search field, its typed text and the list items.
_textcolor = (int) (0xff5b5b5b);
parent._searchtemplate._searchfield._gettextfield().setTextColor(_textcolor);
parent._searchtemplate._searchfield._textcolor = _textcolor;
parent._searchtemplate._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
// The list background follows the dialog's background colour as it is at this moment, before state
// 9 changes it.
parent._searchtemplate._customlistview1._sv.setColor(parent._dialog._backgroundcolor);
parent._searchtemplate._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
parent._searchtemplate._customlistview1._defaulttextcolor = _textcolor;
 if (true) break;

case 1:
this.state = 4;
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
// The dialog's colours, as pagemain sets them for the same picker: DialogResponse_Positive is -1,
// the colour white, for the panel and the buttons bar; grey for the border and divider; the
// title bar in blue.
parent._dialog._backgroundcolor = parent._xui.DialogResponse_Positive;
parent._dialog._foregroundcolor = parent._xui.DialogResponse_Positive;
parent._dialog._dividercolor = parent._xui.Color_Gray;
parent._dialog._accentcolor = (int) (0xff007dc3);
parent._searchtemplate._searchfield._hinttext = "Selecione ou Digite e CONFIRME";
// Clearing the field drops text from a previous open, so an unchanged dialog cannot save stale
// text.
parent._searchtemplate._searchfield._clear();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_atv_lst = new anywheresoftware.b4a.objects.collections.List();
// The List created just before is replaced by the one the helper returns.
_atv_lst = funcoes._getbusinesscategories(ba);
 if (true) break;

case 10:
this.state = 13;
// States 22, 12 and 23 form a for loop over the categories: 22 tests the index, 12 handles one
// line, 23 increments.
group = _atv_lst;
index = 0;
groupLen = group.getSize();
this.state = 22;
if (true) break;

case 12:
// each line holds ';'-separated values, the first one is the name
this.state = 23;
_s = parent.__c.Regex.Split(";",_line);
// Only the text before the first ';' is offered; "a;b" gives "a", and a line without ';' is used
// whole.
_name = _s[(int) (0)];
_items.Add((Object)(_name));
if (true) break;

case 13:
this.state = 14;
// The items are set only after the loop ends, in state 13.
parent._searchtemplate._setitems(_items);
parent._dialog._title = "Ramo de Atividade";
parent._dialog._font = parent._xui.CreateFontAwesome((float) (20));
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The positive and cancel buttons get icon glyphs, which render because the dialog font is the
// icon font at this point.
_rs = parent._dialog._showtemplate(parent._searchtemplate,parent.__c.Chr((int) (0xf00c)),"",parent.__c.Chr((int) (0xf00d)));
parent._dialog._getbutton(parent._xui.DialogResponse_Positive).setTextColor(parent._xui.Color_RGB((int) (0),(int) (160),(int) (0)));
parent._dialog._getbutton(parent._xui.DialogResponse_Cancel).setTextColor(parent.__c.Colors.Red);
// The buttons' font goes back to bold 15 once the dialog is up, so the icon font applies to this
// dialog's buttons only.
parent._dialog._font = parent._xui.CreateDefaultBoldFont((float) (15));
// State 24 is entered again with the dialog's response code.
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 24;
return;
case 24:
this.state = 14;
_result3 = (Integer) result[0];
if (true) break;

case 14:
this.state = 21;
// Only the positive response saves; cancel and any other code end the flow.
if (_result3==parent._xui.DialogResponse_Positive) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
// The saved value is whatever the search field holds, so a typed text that is not in the list is
// accepted as well.
if ((parent._searchtemplate._searchfield._gettext()).equals("") == false) { 
this.state = 19;
}
if (true) break;

case 19:
this.state = 20;
parent._btntipoatividade.setText(BA.ObjectToCharSequence(parent._searchtemplate._searchfield._gettext()));
parent._saveTipoAtividade();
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

/**
 * Business-type picker: shows seven fixed options in listtemplate1 and on OK stores the selected
 * item on the button and in the profile table.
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
parent._listtemplate1._options = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Autônomo"),(Object)("MEI"),(Object)("Microempresa"),(Object)("Empresa de Pequeno Porte"),(Object)("Empresa de Médio/Grande Porte"),(Object)("Empresa Pública"),(Object)("Sem Fins Lucrativos")});
parent._listtemplate1._allowmultiselection = anywheresoftware.b4a.keywords.Common.False;
// The template is sized to 90% of the screen width and 55% of the height, and its list view is
// given the same size below.
parent._listtemplate1._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba));
parent._listtemplate1._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
parent._listtemplate1._customlistview1._defaulttextcolor = _textcolor;
parent._listtemplate1._customlistview1._asview().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba));
parent._listtemplate1._customlistview1._asview().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba));
parent._dialog._title = "Tipo de Negócio";
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The buttons exist only once the dialog is showing, so they are resized and moved after this call
// and before the wait.
_rs = parent._dialog._showtemplate(parent._listtemplate1,"OK","","CANCELAR");
// resize and reposition the dialog buttons
_cancbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cancbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Cancel);
_cancbtn.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Puts Cancel 20dip from the template's right edge; with a 900-pixel base at density 2 its left is
// 900 - (200 + 40) = 660.
_cancbtn.setLeft((int) (parent._listtemplate1._mbase.getWidth()-(_cancbtn.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
_okbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_okbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
_okbtn.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Moves OK 60dip to the left of where the dialog placed it.
_okbtn.setLeft((int) (_okbtn.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
// wait for the dialog to close
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 5;
return;
case 5:
this.state = 1;
// State 5 receives the response and goes on to state 1, which compares it with
// DialogResponse_Positive.
_result2 = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result2==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Takes the template's selected item, not any text field, as the new business type.
parent._btntiponegocio.setText(BA.ObjectToCharSequence(parent._listtemplate1._selecteditem));
parent._saveTipoNegocio();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Goal picker: shows nine fixed goals, and on OK updates the button, shows the goal's description
 * in lbinfocdc in blue and saves the goal.
 */
public static class ResumableSub_btnTipoObjetivo_Click extends BA.ResumableSub {
public ResumableSub_btnTipoObjetivo_Click(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
int _textcolor = 0;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cancbtn = null;
anywheresoftware.b4a.objects.B4XViewWrapper _okbtn = null;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
_textcolor = (int) (0xff5b5b5b);
// Options offered in the "objective" list dialog
parent._listtemplate2._options = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Informatizar o atendimento",
        "Buscar novos clientes", "Controlar finan\u00e7as", "Prestar atendimento personalizado",
        "Fazer marketing com os clientes", "Come\u00e7ar um neg\u00f3cio",
        "Facilitar contatos com clientes", "Acompanhar a jornada do cliente", "Organizar clientes"});
parent._listtemplate2._allowmultiselection = anywheresoftware.b4a.keywords.Common.False;
// Taller than the business-type list (65% of the height instead of 55%) to fit nine options.
parent._listtemplate2._resize(parent.__c.PerXToCurrent((float) (90),ba),parent.__c.PerYToCurrent((float) (65),ba));
parent._listtemplate2._customlistview1._defaulttextbackgroundcolor = -1;
parent._listtemplate2._customlistview1._defaulttextcolor = _textcolor;
parent._listtemplate2._customlistview1._asview().setWidth(parent.__c.PerXToCurrent((float) (90),ba));
parent._listtemplate2._customlistview1._asview().setHeight(parent.__c.PerYToCurrent((float) (65),ba));
parent._dialog._title = "Objetivo com o App";
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent._dialog._showtemplate(parent._listtemplate2,"OK","","CANCELAR");
// -3 is the cancel button
_cancbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cancbtn = parent._dialog._getbutton(-3);
_cancbtn.setWidth(parent.__c.DipToCurrent((int) (100)));
// Same placement as in the business-type picker: Cancel 20dip from the right edge of the template
// base.
_cancbtn.setLeft((int) (parent._listtemplate2._mbase.getWidth()-(_cancbtn.getWidth()+parent.__c.DipToCurrent((int) (20)))));
_okbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_okbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
_okbtn.setWidth(parent.__c.DipToCurrent((int) (100)));
_okbtn.setLeft((int) (_okbtn.getLeft()-parent.__c.DipToCurrent((int) (60))));
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 5;
return;

case 1:
this.state = 4;
if (_result1==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._btntipoobjetivo.setText(BA.ObjectToCharSequence(parent._listtemplate2._selecteditem));
// Matches what _loadprofile shows for a stored goal, so the label looks the same after a restart.
parent._lbinfocdc.setText(BA.ObjectToCharSequence(parent._funcoes._getgoaldescription(ba,parent._listtemplate2._selecteditem)));
parent._lbinfocdc.setTextColor(parent._xui.Color_RGB((int) (0),(int) (0),(int) (205)));
parent._saveTipoObjetivo();
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_result1 = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Checks the platform, target and notification state and asks for POST_NOTIFICATIONS only when
 * none of them already allows notifications.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

// Returns True at once below Android 13, when the app targets an SDK below 33 or when
// notifications are already enabled; otherwise asks for POST_NOTIFICATIONS.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
        return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
break;

case 1:
this.state = 6;
if (_p.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the application info through reflection.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")})));
// Asks the notification manager whether the app may already post notifications.
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 18:
this.state = 19;
// A new RuntimePermissions object replaces the page's _rp before the request is made.
parent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
parent._rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// The page's permission result event resumes this flow at state 19 with the permission name and
// the Boolean result.
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("7180551698",_permission+": "+BA.ObjectToString(_result),0);
// The flow's result is the user's answer to the permission dialog.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

            }
        }
    }
}
/**
 * Shows the subscription terms in a message box and waits for it to close.
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
String _plano = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        return;

case 0:
this.state = -1;
// This value is inserted into the message as the longer billing period.
_plano = "anual";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("● A assinatura é cobrada de acordo com os valores do período (mensal ou ")).Append(BA.ObjectToCharSequence(_plano)).Append(BA.ObjectToCharSequence(") contratado, com renovação automática.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("● O ")).Bold().Append(BA.ObjectToCharSequence("cancelamento ou pausa da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento das seguintes formas: ")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- clicando no botão Gerenciar/Cancelar Assinatura, disponível no aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- através da opção disponível nas configurações do app da Google Play Store."));
_cs.PopAll();
// The message box's answer arrives through the "msgbox_result" event, which resumes this flow at
// state 1.
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informações sobre assinatura"));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_res = (Integer) result[0];
break;

            }
        }
    }
}

// This excerpt shows part of the pageabertura class: the resumable subs that show
// the data-backup information dialog and the click handler for the info label.
    public static class ResumableSub_InfoBackup extends BA.ResumableSub {
        /**
         * Backup information box: builds a bulleted text with red highlights and shows it with a
         * single "Entendi" button.
         */
        public ResumableSub_InfoBackup(br.com.as2.cadastroclientes.pageabertura parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pageabertura parent;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // Each bullet highlights its key phrase in red and Pops back to the
                        // default colour afterwards.
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Os dados deste aplicativo s\u00e3o ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("armazenados somente no aparelho")).Pop().Append(BA.ObjectToCharSequence(" do usu\u00e1rio.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF)));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("N\u00c3O H\u00c1 nenhum")).Pop().Append(BA.ObjectToCharSequence(" compartilhamento, sincronia autom\u00e1tica de dados com outros dispositivos, armazenamento em nuvem ou similar.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF))).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("O backup \u00e9 a garantia de seguran\u00e7a")).Pop().Append(BA.ObjectToCharSequence(" de suas informa\u00e7\u00f5es e a \u00fanica forma de recuperar os dados em caso de troca, perda ou problemas com o dispositivo.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF)));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf O backup deve ser feito periodicamente - de prefer\u00eancia todos os dias ap\u00f3s os t\u00e9rminos do uso do aplicativo.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF))).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf O arquivo de backup gerado deve ser ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("enviado como anexo para o seu pr\u00f3prio e-mail")).Pop().Append(BA.ObjectToCharSequence(" ou ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("armazenado em drive virtual."));
                        _cs.PopAll();
                        // Only the positive button has a caption and no icon bitmap is passed, so
                        // the box can only be acknowledged.
                        parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("A import\u00e2ncia do BACKUP"), "Entendi", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        // Resumed with the dialog result
                        this.state = -1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Shows the benefits label's text in a plain message box with an empty title and an OK button.
     */
    public static class ResumableSub_lbInfo43_Click extends BA.ResumableSub {
        public ResumableSub_lbInfo43_Click(br.com.as2.cadastroclientes.pageabertura parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pageabertura parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // Reads lbinfo43's current text, so the box shows the same styled list
                        // that the label shows.
                        parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(parent._lbinfo43.getText()), BA.ObjectToCharSequence(""), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        // Waits for the box to close before the flow ends at state -1.
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        // Resumed with the dialog result
                        this.state = -1;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }
}
