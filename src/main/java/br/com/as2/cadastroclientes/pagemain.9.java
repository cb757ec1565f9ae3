package br.com.as2.cadastroclientes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper pagePanelView = null;
    public PanelWrapper _pnlab = null;
    public PanelWrapper _pcontent = null;
    public LabelWrapper _lbdica1 = null;
    public badger badgerHelper = null;
    public b4xsearchtemplate2 searchTemplate = null;
    public b4xlisttemplate listTemplateOne = null;
    public b4xlisttemplate listTemplateTwo = null;
    public b4xdialog dialog = null;
    public B4XViewWrapper profileView = null;
    public PanelWrapper _pnlperfil = null;
    public PanelWrapper _pnl3rodape1 = null;
    public PanelWrapper _pnl3rodape2 = null;
    public PanelWrapper _pnl3topo = null;
    public b4xdrawer drawer = null;
    public B4XViewWrapper _lbdicatexto = null;
    public B4XViewWrapper _lbdicavideo = null;
    public LabelWrapper _lbinfocdc = null;
    public LabelWrapper _lbtipoatividade = null;
    public LabelWrapper _lbtiponegocio = null;
    public LabelWrapper _lbtipoobjetivo = null;
    public LabelWrapper _lbnovografico = null;
    public B4XViewWrapper _pnlbars = null;
    public LabelWrapper _lbdica2 = null;
    public LabelWrapper _lbinfocalendar = null;
    public LabelWrapper _lbsubscribe = null;
    public LabelWrapper _lbblocodica = null;
    public ButtonWrapper _btnblocodica = null;
    public int _num_dica = 0;
    public ButtonWrapper _btnfechacal = null;
    public PanelWrapper _pstickers = null;
    public PanelWrapper _pblocodicas = null;
    public PanelWrapper _pnlsubscribe = null;
    public PanelWrapper _pbloco1 = null;
    public PanelWrapper _pbloco2 = null;
    public B4XViewWrapper _pnlmenu = null;
    public PanelWrapper _pcalendar = null;
    public PanelWrapper _pdica = null;
    public LabelWrapper _lbdatacal = null;
    public PanelWrapper _presumo = null;
    public ButtonWrapper _btnsubscribe = null;
    public ButtonWrapper _btnmenu2 = null;
    public ButtonWrapper _btnmenu4 = null;
    public PanelWrapper _pnlbtnrodape = null;
    public LabelWrapper _lbtxtchat = null;
    public PanelWrapper _pchat = null;
    public ImageViewWrapper _ivcompartilha1 = null;
    public LabelWrapper _lbcompartilha1 = null;
    public ButtonWrapper _btncompartilha1 = null;
    public b4xdialog confirmDialog = null;
    public customlistview _clv2 = null;
    public PanelWrapper _pscreen = null;
    public keyvaluestore _kvs_clv = null;

    /**
     * Builds the whole main page in one pass. Each block is appended to _clv2 in call order, so
     * the position of each _add call fixes the on-screen order of the blocks. Blocks gated by
     * flags (rank notice, share, subscribe) are simply skipped, and the remaining blocks close up
     * behind them.
     */
    public String _criar_tela() throws Exception {
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("72555905", "(DEV) Criar_Tela", Colors.Green);
        }
        // The layout must be loaded before anything below touches _pcontent, _pnlperfil, _pscreen
        // or _clv2, because those fields are filled by this LoadLayout call.
        pagePanelView.LoadLayout("main1", this.ba);
        // The confirmation dialog is parented to the page panel, so it can only be initialized
        // once pagePanelView holds the loaded layout.
        confirmDialog._initialize(this.ba, pagePanelView);
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pcontent);
        }
        badgerHelper._initialize(this.ba);
        // The profile dialog is anchored to _pnlperfil itself, which is wrapped as a B4XView here.
        // The dialog is initialized before "layperfil" is loaded into that same panel.
        profileView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnlperfil.getObject());
        dialog._initialize(this.ba, profileView);
        _pnlperfil.LoadLayout("layperfil", this.ba);
        // Rounds only the top two corners of the header panel with a 9 radius. The radii come in
        // pairs, one pair per corner, so eight values describe four corners.
        funcoes.SetCornerRadii(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnl3topo.getObject()), 9.0F, 9.0F, 9.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // The two footer panels each round a single bottom corner with a 9 radius, on opposite
        // sides, so together they read as one card with a rounded bottom.
        funcoes.SetCornerRadii(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnl3rodape1.getObject()), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 9.0F, 9.0F);
        funcoes.SetCornerRadii(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnl3rodape2.getObject()), 0.0F, 0.0F, 0.0F, 0.0F, 9.0F, 9.0F, 0.0F, 0.0F);

        CSBuilder builder = new CSBuilder();
        // Every Bold and Color must be closed by its own Pop, or the style leaks into the trailing
        // "?" text; PopAll then closes anything still open before getObject.
        builder.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold()
                .Color(Colors.RGB(0, 85, 155)).Append(BA.ObjectToCharSequence("Tipo de Neg\u00f3cio")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("?")).PopAll();
        _lbtiponegocio.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold()
                .Color(Colors.RGB(0, 85, 155)).Append(BA.ObjectToCharSequence("Ramo de Atividade")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("?")).PopAll();
        _lbtipoatividade.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold()
                .Color(Colors.RGB(0, 85, 155)).Append(BA.ObjectToCharSequence("Objetivo")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" com este app?")).PopAll();
        _lbtipoobjetivo.setText(BA.ObjectToCharSequence(builder.getObject()));
        // This text spans two Initialize-free statements: the builder is continued below rather
        // than reset, and only the final PopAll ends the styled sequence.
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Quer um sistema gest\u00e3o de clientes para PC"))
                .Pop().Append(BA.ObjectToCharSequence(",")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("com troca de dados com o app?")).Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Color(Colors.Black).Append(BA.ObjectToCharSequence("Clique")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" e confira o ")).Bold()
                .Color(Colors.Black).Append(BA.ObjectToCharSequence("Controle de Clientes")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(":")).PopAll();
        _lbinfocdc.setText(BA.ObjectToCharSequence(builder.getObject()));

        searchTemplate._initialize(this.ba);
        listTemplateOne._initialize(this.ba);
        listTemplateTwo._initialize(this.ba);
        _pscreen.LoadLayout("bloco0", this.ba);
        // Persisted order of the list blocks
        _kvs_clv._initialize(this.ba, B4XViewWrapper.XUI.getDefaultFolder(), "clv_ordem.dat");
        _setupblockorder();
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pbloco1);
            funcoes.scaleFontsRecursive(this.ba, _pbloco2);
        }
        // An existing backup file takes priority over the default blocks, so the defaults are only
        // created on a first run or after the backup file is gone.
        if (File.Exists(File.getDirInternal(), starter._backupfilename)) {
            _loadfromstorage();
        } else {
            _createdefaultblocks();
        }
        Common.LogImpl("72555984",
                "chk rmvas: " + BA.ObjectToString(File.Exists(File.getDirInternal(), starter._rankfilename)),
                Colors.Cyan);
        if (File.Exists(File.getDirInternal(), starter._rankfilename)) {
            _loadstickerimage();
        } else {
            _loadaltstickers();
        }
        _cria_actionbar();
        _createbottomcard();
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pblocodicas);
        }
        // The rank notice panel is added first, so when the "avisorank2" flag is absent or true it
        // sits at the top of the list. The default is true, so a fresh install shows it.
        if (BA.ObjectToBoolean(b4xpages._mainpage(this.ba).keyValues._getdefault("avisorank2", true))) {
            _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _createadpanel(_clv2._asview().getWidth()).getObject()), -1);
        }

        // _pchat and _lbtxtchat only exist after "blocochat" is loaded by this call, so the
        // scaling, shadow, clip and _setupchatblock below must stay after it.
        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createpanelfromlayout(_clv2._asview().getWidth(), "blocochat",
                Common.DipToCurrent(5)).getObject()), -1);
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pchat);
        }
        funcoes.setShadow(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtchat.getObject()),
                2.0F, 2.0F, 2.0F, Colors.RGB(40, 40, 40));
        funcoes.setRoundedClip(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pchat.getObject()),
                Common.DipToCurrent(8));
        _setupchatblock();

        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createpanelfromlayout(_clv2._asview().getWidth(),
                "blocoatalhos3", Common.DipToCurrent(4)).getObject()), -1);
        // _pnlmenu is a B4XView, so it is rewrapped as a PanelWrapper, which is the type the font
        // scaling call takes.
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlmenu.getObject()));
        }

        // The share block is left out entirely when starter._sb_cp is set. In that case the share
        // views are never loaded, and nothing after this block uses them.
        if (!starter._sb_cp) {
            _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _createpanelfromlayout(_clv2._asview().getWidth(),
                    "blococompartilha", Common.DipToCurrent(4)).getObject()), -1);
            _ivcompartilha1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "contact_user_share_105.png").getObject());
            // The title is drawn 3 units larger than the label's own text size, for example 14
            // becomes 17. The result is truncated to int for CSBuilder.Size.
            int titleSize = (int) (_lbcompartilha1.getTextSize() + 3.0F);
            builder.Initialize();
            // Three style spans are open here (Color, Bold, Size), so three Pops are needed before
            // the plain newline.
            builder.Color(Colors.Yellow).Bold().Size(titleSize).Append(BA.ObjectToCharSequence("Compartilhar dados"))
                    .Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
            builder.Append(BA.ObjectToCharSequence("Troque dados online com outros usu\u00e1rios/aparelhos"));
            builder.PopAll();
            _lbcompartilha1.setText(BA.ObjectToCharSequence(builder.getObject()));
            _btncompartilha1.setText(BA.ObjectToCharSequence("Compartilhe"));
            _btncompartilha1.setTag("compartilha_dados");
            funcoes.setShadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _lbcompartilha1.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
            funcoes.setShadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _btncompartilha1.getObject()), 1.0F, 1.0F, 1.0F, Colors.White);
        }

        _createstickersblock();
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pstickers);
            funcoes.scaleFontsRecursive(this.ba, _presumo);
        }
        _updatesummary();
        // Sets the shared refresh flag once the summary has been filled for the first time.
        starter._atualiza_dados = true;

        // The subscribe block only appears when neither starter._fl_v nor starter._sb_cp is set.
        if (!starter._fl_v && !starter._sb_cp) {
            _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _createpanelfromlayout(_clv2._asview().getWidth(),
                    "blocoAssina", Common.DipToCurrent(4)).getObject()), -1);
            if (funcoes.getFontScale(this.ba) > 1.0F) {
                funcoes.scaleFontsRecursive(this.ba, _pnlsubscribe);
            }
            _lbsubscribe.setText(BA.ObjectToCharSequence(funcoes.getRandomMessage(this.ba)));
            funcoes.setShadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _btnsubscribe.getObject()), 2.0F, 2.0F, 2.0F, Colors.White);
            funcoes.setShadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _lbsubscribe.getObject()), 1.0F, 1.0F, 1.0F, Colors.DarkGray);
        }

        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createpanelfromlayout(_clv2._asview().getWidth(),
                "blocoGrafico", Common.DipToCurrent(2)).getObject()), -1);
        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createpanelfromlayout(_clv2._asview().getWidth(),
                "blocoCalendar", Common.DipToCurrent(4)).getObject()), -1);
        _setupcalendar();
        _lbinfocalendar.setText(BA.ObjectToCharSequence(funcoes.getRandomDateTip(this.ba)));
        String monthName = funcoes.capitalize(this.ba, dateutils._getmonthname(this.ba, DateTime.getNow()));
        // The date block shows the day number at size 24 on one line and "Month/Year" on the next.
        // Only the slash is gray, because its Pop closes the color before the year is appended.
        builder.Initialize().Size(24)
                .Append(BA.ObjectToCharSequence(DateTime.GetDayOfMonth(DateTime.getNow()))).Pop()
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(monthName))
                .Color(Colors.LightGray).Append(BA.ObjectToCharSequence("/")).Pop()
                .Append(BA.ObjectToCharSequence(DateTime.GetYear(DateTime.getNow()))).PopAll();
        _lbdatacal.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize().Size(25).Typeface(TypefaceWrapper.getFONTAWESOME())
                .Append(BA.ObjectToCharSequence(Common.Chr(61527))).PopAll();
        _btnfechacal.setText(BA.ObjectToCharSequence(builder.getObject()));
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pcalendar);
        }

        _setupchartblock();
        // A chart failure is caught and reported to the user with a toast, so the remaining blocks
        // still get built.
        try {
            _gerarchart();
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("72556107", BA.ObjectToString(Common.LastException(this.ba)), 0);
            // A fresh builder is used here because the failure can happen with the shared builder
            // left in an unknown, partly styled state.
            builder = new CSBuilder();
            builder.Initialize().Bold().Color(Colors.Red)
                    .Append(BA.ObjectToCharSequence("Falha ao gerar gr\u00e1fico."))
                    .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte."))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(builder.getObject()), false);
        }

        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createpanelfromlayout(_clv2._asview().getWidth(), "blocoDica",
                Common.DipToCurrent(4)).getObject()), -1);
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba, _pdica);
        }
        funcoes.setShadow(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbblocodica.getObject()),
                1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
        funcoes.setShadow(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnblocodica.getObject()),
                1.0F, 1.0F, 1.0F, Colors.RGB(80, 80, 80));
        // Random tip unless a fixed tip type is set
        if (!funcoes.intToBool(this.ba, starter._dicatipo)) {
            // Rnd's upper bound is exclusive, so this picks a value from 0 to 2, matching the
            // three switch cases. When a fixed tip type is set, the page always shows tip 2.
            _num_dica = Common.Rnd(0, 3);
        } else {
            _num_dica = 2;
        }
        _btnblocodica.setText(BA.ObjectToCharSequence("Saiba mais"));
        switch (_num_dica) {
            case 0:
                _dica_anuncios();
                break;
            case 1:
                _dica_cdc();
                break;
            case 2:
                _dica_interna();
                break;
        }

        // The tip panel is only filled when _pblocodicas was loaded; otherwise the labels it needs
        // may not exist.
        if (_pblocodicas.IsInitialized()) {
            _setdicalabels(_lbdica1, _lbdica2);
            // Both tip labels use the same icon size, taken from the text label, so the two icons
            // match.
            int iconSize = (int) (_lbdicatexto.getTextSize() + 3.0F);
            builder.Initialize().Append(BA.ObjectToCharSequence("TEXTO ")).Size(iconSize)
                    .Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3))
                    .Append(BA.ObjectToCharSequence(Common.Chr(58824))).PopAll();
            _lbdicatexto.setText(BA.ObjectToCharSequence(builder.getObject()));
            builder.Initialize().Append(BA.ObjectToCharSequence("VIDEO ")).Size(iconSize)
                    .Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3))
                    .Append(BA.ObjectToCharSequence(Common.Chr(58824))).PopAll();
            _lbdicavideo.setText(BA.ObjectToCharSequence(builder.getObject()));
            // A new day or a new time of day resets the tip state
            if (DateTime.GetDayOfYear(DateTime.getNow())
                    != BA.ObjectToNumber(b4xpages._mainpage(this.ba).keyValues._getdefault("dica_dia",
                    Integer.valueOf(0)))
                    || !b4xpages._mainpage(this.ba).keyValues._getdefault("dica_tipo", "")
                    .equals(funcoes._momento_dia(this.ba))) {
                // The drawables built in this branch are never attached to a view within it.
                StateListDrawable stateDrawable = new StateListDrawable();
                BitmapDrawable iconDrawable = new BitmapDrawable();
                iconDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "info-6-128c.png").getObject());
                stateDrawable.Initialize();
                _lbdica1.setTextColor(Colors.RGB(255, 235, 0));
                // Once a day, or when the time-of-day period changes, the tip theme is cleared and
                // both the text and video tips are marked as active again.
                b4xpages._mainpage(this.ba).keyValues._put("dica_tema", "");
                _lbdica1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                funcoes.setShadow(this.ba,
                        (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbdica1.getObject()),
                        1.0F, 1.0F, 1.0F, Colors.DarkGray);
                b4xpages._mainpage(this.ba).keyValues._put("dica_texto", true);
                b4xpages._mainpage(this.ba).keyValues._put("dica_video", true);
            }
            _createdicapanel();
        }

        // The "new chart" marker is shown until the "novografico1" key is stored as true. The
        // IsInitialized check guards against the label not having been loaded.
        if (b4xpages._mainpage(this.ba).keyValues._getdefault("novografico1", false).equals(false)
                && _lbnovografico.IsInitialized()) {
            _lbnovografico.setVisible(true);
        }
        Common.LogImpl("72556182", "cnt " + BA.ObjectToString(funcoes.isNetworkConnected(this.ba)), 0);
        _language_loaded();
        Common.LogImpl("72556186", "Translation file loaded " + funcoes.getSystemDatePattern(this.ba), 0);

        // The drawer covers 100% of the screen width and the full height of _pnlab. Its left panel
        // only exists after this initialization, which is why the left menu layout is loaded right
        // after.
        drawer._initialize(this.ba, this, "Drawer", pagePanelView, Common.PerXToCurrent(100.0F, this.ba),
                _pnlab.getHeight());
        drawer._getleftpanel().LoadLayout("leftmenu", this.ba);
        _criar_menu();
        _buildtitlesnapshot((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _btnmenu2.getObject()), BA.ObjectToString(Common.Chr(59576)), "Op\u00e7\u00f5es", "",
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getMATERIALICONS()));
        _buildtitlesnapshot((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _btnmenu4.getObject()), BA.ObjectToString(Common.Chr(61818)), "Windows", "",
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getFONTAWESOME()));
        if (funcoes._check_device_developer(this.ba)) {
            _applycolortheme(BA.ObjectToString(b4xpages._mainpage(this.ba).keyValues._getdefault("color_theme",
                    "Default")));
        }
        if (funcoes.getFontScale(this.ba) > 1.0F) {
            funcoes.scaleFontsRecursive(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlbars.getObject()));
            funcoes.scaleFontsRecursive(this.ba, _pnlbtnrodape);
        }

        // A missing "lastbackup" key defaults to now, which gives 0 days, so a first run never
        // triggers a backup. A backup runs once 7 or more days have passed, and any failure is
        // only logged.
        try {
            long lastBackup = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba).keyValues._getdefault("lastbackup",
                    DateTime.getNow()));
            if (funcoes.daysBetween(this.ba, lastBackup, DateTime.getNow()) > 6) {
                _runbackup();
            }
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("72556217", Common.LastException(this.ba).getMessage(), 0);
        }

        // Developer-only diagnostics
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("72556221",
                    "lastrank: " + BA.ObjectToString(b4xpages._mainpage(this.ba).keyValues._get("lastrank")),
                    Colors.Yellow);
            Common.LogImpl("72556222",
                    BA.ObjectToString(b4xpages._mainpage(this.ba).keyValues._getdefault("lastrank",
                    DateTime.getNow())), Colors.Yellow);
            long lastBackup = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba).keyValues._getdefault("lastbackup",
                    DateTime.getNow()));
            Common.LogImpl("72556223",
                    "lastbackup: " + BA.NumberToString(funcoes.daysBetween(this.ba, lastBackup, DateTime.getNow())),
                    Colors.Green);
            Common.LogImpl("72556224", BA.NumberToString(DateTime.getNow()), 0);
            long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba).keyValues._getdefault("lastrank",
                    DateTime.getNow()));
            Common.LogImpl("72556225", BA.NumberToString(funcoes.daysBetween(this.ba, lastRank, DateTime.getNow())), 0);
            Common.LogImpl("72556226",
                    "avisorank2: " + BA.ObjectToString(b4xpages._mainpage(this.ba).keyValues._get("avisorank2")),
                    0);
        }

        // Like the backup check, a missing "lastrank" key counts as 0 days. The rank notice shows
        // once more than 1 day has passed, and only while "avisorank2" is true or unset.
        long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba).keyValues._getdefault("lastrank",
                DateTime.getNow()));
        if (funcoes.daysBetween(this.ba, lastRank, DateTime.getNow()) > 1
                && b4xpages._mainpage(this.ba).keyValues._getdefault("avisorank2", true).equals(true)) {
            _showranknotice();
        }
        return "";
    }
}
