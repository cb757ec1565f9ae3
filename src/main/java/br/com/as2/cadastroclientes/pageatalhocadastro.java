/*
 * A quick client-registration page: it collects name, phones, e-mail, gender, birth date, address
 * and a note, then inserts them as one row of the "cliente" table through the main page's
 * database. _b4xpage_created loads three nested layouts, sizes the scroll view and banner, and
 * sets up the interstitial ad, the address-type spinner and the input types. Every appearance
 * clears the form and attaches the main page's shared banner, and every disappearance detaches it
 * again. Button handlers start resumable subs (small state machines) for saving, the postal-code
 * (CEP) lookup over HTTP, the date picker and the UF picker. State shared with the main page
 * includes _currentindex, _mode, _adview, _gstore and _databasesql.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Lifecycle events arrive through callSub or through the method map in htSubs. Each resumable sub
 * below is a static inner class that keeps a parent reference and reaches the page's fields
 * through it.
 */
public class pageatalhocadastro extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Reflection map of this class's subs, shared by every instance. The first instance to
     * initialize fills it, and later instances pass the filled map to their own BA.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Builds this instance's BA only once, then triggers the class_globals step in one of two
     * ways. That step runs after the BA exists because the event route goes through it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize call on the same instance reuses the existing BA instead of
        // building another.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageatalhocadastro");
            // Only the first instance pays for scanning the class by reflection; later instances
            // skip this block.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // The shell-mode runtime check picks a direct reflective call. Otherwise the step is
        // raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", pageatalhocadastro.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    /**
     * Root view handed over in _b4xpage_created. GravarCliente later wraps it to hide the soft
     * keyboard.
     */
    public B4XViewWrapper pageView = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Helper that combines input-type flags into an edit field's keyboard type. It is initialized
     * in _b4xpage_created before its first use.
     */
    public slinptypeconst typeConst = null;
    public ButtonWrapper _btngravar3 = null;
    public ButtonWrapper _btncancelar3 = null;
    public PanelWrapper _pdetail = null;
    public LabelWrapper _lbtitulo = null;
    public PanelWrapper _pnltopo = null;
    /**
     * Initialized only when the premium flag is off. Every use checks IsInitialized, so premium
     * users never load or show it.
     */
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public PanelWrapper _pdetailsdlg = null;
    public ScrollViewWrapper _scvtest = null;
    public PanelWrapper _pnldadoscad = null;
    public ButtonWrapper _btndatanasc = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbmasc = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbfem = null;
    public EditTextWrapper _edtcelular1 = null;
    public EditTextWrapper _edtcelular2 = null;
    public EditTextWrapper _edttelefone = null;
    public EditTextWrapper _edtwhatsapp1 = null;
    public EditTextWrapper _edtmail = null;
    public SpinnerWrapper _spntipoendereco = null;
    public EditTextWrapper _edtcep = null;
    public EditTextWrapper _edtuf = null;
    public EditTextWrapper _edtendereco = null;
    public EditTextWrapper _edtnumend = null;
    public EditTextWrapper _edtendcomp = null;
    public EditTextWrapper _edtbairro = null;
    public EditTextWrapper _edtcidade = null;
    public EditTextWrapper _edtnome = null;
    public EditTextWrapper _edtcodigo = null;
    public EditTextWrapper _edtguid = null;
    /**
     * Updated by the spinner's item-click handler. _savedata overwrites it from the spinner's
     * selected index before writing the row.
     */
    public String _tipoenderecoselected = "";
    /**
     * SAX parser for the XML form of the CEP response. Its end-element events reach
     * _parser_endelement.
     */
    public SaxParser _parsercep = null;
    /**
     * Holds the three address types and feeds them into the spinner.
     */
    public List _listtemp = null;
    public EditTextWrapper _edtobservacao2 = null;
    public ButtonWrapper _btnobservacao = null;
    /**
     * Overlay for editing the note. While it is visible, the back key closes it instead of the
     * page.
     */
    public PanelWrapper _pdialogo2 = null;
    /**
     * Shows the note's character count against the 250 limit. It is set only when the overlay
     * opens.
     */
    public LabelWrapper _lbcountobs = null;
    public PanelWrapper _pbanner = null;
    public starter._adsize _adsize = null;
    /**
     * Adaptive ad height plus 3 dip, or 0 when starter._fl_v is set. _pbanner takes this height.
     */
    public int _bannerheight = 0;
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
    public lg _lg = null;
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
     * Runs every time the page is shown. The form is reset first, so each visit starts a new
     * record with a fresh code and GUID.
     */
    public String _b4xpage_appear() throws Exception {
        _pnltopo.setColor(themecolors._primarydarkcolor);
        _resetform();
        // When starter._fl_v is set, no banner is attached and no interstitial is requested on
        // this page.
        if (!starter._fl_v) {
            if (b4xpages._mainpage(ba)._adview.IsInitialized()) {
                // The banner view belongs to the main page and is shared between pages. Android
                // refuses to add a view that already has a parent, so it is added only after
                // _b4xpage_disappear has removed it.
                if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                    // Placed 3 dip from the top of _pbanner, at full width and at the main page's
                    // banner height.
                    _pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(), 0, Common.DipToCurrent(3),
                            Common.PerXToCurrent(100.0F, ba), b4xpages._mainpage(ba)._bannerheight);
                }
                Common.LogImpl("7188481545", "ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), -65281);
                // Asks the main page to load an ad only if it has not recorded one as loaded.
                if (!b4xpages._mainpage(ba)._ad_load) {
                    b4xpages._mainpage(ba)._loadad();
                }
                // Undoes the Pause done in _b4xpage_disappear.
                b4xpages._mainpage(ba)._adview.Resume();
            }
            // Starts loading an interstitial on every appearance so one can be ready by the time a
            // client is saved. Only an initialized one: ad-free users (premium flag) never get it
            // initialized in _b4xpage_created.
            if (interstitialAd.IsInitialized()) {
                interstitialAd.LoadAd(ba);
            }
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Back-key or close request. The resumable sub returns false while the note overlay is open
     * (it only hides the overlay) and true otherwise, which lets the page close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Runs once per page instance, before the first appearance. Layouts load in a fixed nesting:
     * laydetail into the root, Layout4 into _pdetail, and cadclienterapido into the scroll view's
     * inner panel. Every later line depends on the views these layouts bind.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        pageView = _root1;
        pageView.LoadLayout("laydetail", ba);
        _pdetail.LoadLayout("Layout4", ba);
        _scvtest.setWidth(_pdetail.getWidth());
        // Leaves 2 dip plus the banner's height below the scroll view. At this point the banner
        // height is the one from the layout, because _pbanner is resized further down.
        _scvtest.setHeight(_pdetail.getHeight() - (_pbanner.getHeight() + Common.DipToCurrent(2)));
        _scvtest.getPanel().LoadLayout("cadclienterapido", ba);
        _pnldadoscad.setTop(0);
        // Sizing the inner panel to the form panel makes the scroll range equal the form's height.
        _scvtest.getPanel().setHeight(_pnldadoscad.getHeight());
        // Only a user font scale above 1 triggers the reset on the top bar and the form.
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba, _pnltopo);
            funcoes._resetuserfontscale(ba, _pnldadoscad);
        }
        _adsize = funcoes._getadaptiveadsize(ba);
        // For example, an adaptive height of 50 dip gives a banner panel of 53 dip. With
        // starter._fl_v set, the next lines make it 0.
        _bannerheight = _adsize.Height + Common.DipToCurrent(3);
        if (starter._fl_v) {
            _bannerheight = 0;
        }
        _pbanner.setHeight(_bannerheight);
        // Pins the banner panel's bottom edge to the bottom of _pdetail, so its new height grows
        // upward.
        scalexy._setbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbanner.getObject()), _pdetail.getHeight());
        // The premium flag is stored as an int and converted to a boolean. Only non-premium users
        // get the interstitial and a visible banner panel.
        if (!funcoes._inttobool(ba, starter._premiumflag)) {
            try {
                // Devices that pass the developer check use a different ad-unit string from all
                // other devices. "mwadi" is the event prefix, which routes ad events to the
                // _mwadi_ handlers.
                if (funcoes._check_device_developer(ba)) {
                    interstitialAd.Initialize(ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
                } else {
                    interstitialAd.Initialize(ba, "mwadi", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                }
                _pbanner.setVisible(true);
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("7188547111", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // Loads the language map if needed, since later messages and saved values read
        // lg._langmap.
        if (!lg.isLanguageLoaded(ba)) {
            lg._selectlanguage(ba);
        }
        _pdialogo2.setVisible(false);
        funcoes._setcornerradii(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltopo.getObject()), 5.0F, 5.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // Initialize followed by Clear leaves the list empty even if it held items. The three
        // types keep this order, and index 0 is what _resetform selects.
        _listtemp.Initialize();
        _listtemp.Clear();
        _listtemp.AddAll(Common.ArrayToList(new String[]{"Residencial", "Comercial", "Entrega"}));
        typeConst._initialize(ba);
        _lbtitulo.setText(BA.ObjectToCharSequence("Cadastro R\u00e1pido"));
        _btngravar3.setVisible(true);
        // The spinner is cleared before it is filled, so its items never appear twice.
        _spntipoendereco.Clear();
        _spntipoendereco.AddAll(_listtemp);
        // Name, address, district and city get text with word capitalization. E-mail gets the
        // e-mail-address variation, and UF gets all-caps characters.
        typeConst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtnome.getObject()),
                new int[]{typeConst._type_class_text(), typeConst._type_text_flag_cap_words()});
        typeConst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtendereco.getObject()),
                new int[]{typeConst._type_class_text(), typeConst._type_text_flag_cap_words()});
        typeConst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtbairro.getObject()),
                new int[]{typeConst._type_class_text(), typeConst._type_text_flag_cap_words()});
        typeConst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtcidade.getObject()),
                new int[]{typeConst._type_class_text(), typeConst._type_text_flag_cap_words()});
        typeConst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtmail.getObject()),
                new int[]{typeConst._type_class_text(), typeConst._type_text_variation_email_address()});
        typeConst._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtuf.getObject()),
                new int[]{typeConst._type_class_text(), typeConst._type_text_flag_cap_characters()});
        _edtcep.setInputType(3);
        return "";
    }

    /**
     * Pauses the shared banner and detaches it from this page, so the main page or another page
     * can attach it next. The check uses the premium flag and the banner's initialization.
     */
    public String _b4xpage_disappear() throws Exception {
        if (!funcoes._inttobool(ba, starter._premiumflag) && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            b4xpages._mainpage(ba)._adview.Pause();
            b4xpages._mainpage(ba)._adview.RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Appends today's date followed by " - " to the note, then moves the cursor to the end for
     * typing. The counter label is not refreshed here.
     */
    public String _btnadddate_click() throws Exception {
        _edtobservacao2.setText(BA.ObjectToCharSequence(_edtobservacao2.getText() + DateTime.Date(DateTime.getNow()) + " - "));
        _edtobservacao2.setSelectionStart(_edtobservacao2.getText().length());
        return "";
    }

    /**
     * Hides the overlay without copying the edited note to the button.
     */
    public String _btncancelar1_click() throws Exception {
        _pdialogo2.setVisible(false);
        return "";
    }

    public String _btncancelar3_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public void _btncelzap_click() throws Exception {
        new ResumableSub_btnCelZap_Click(this).resume(ba, null);
    }

    public void _btncep_click() throws Exception {
        new ResumableSub_btnCEP_Click(this).resume(ba, null);
    }

    /**
     * The limit is 250 characters: at 251 a toast appears and the overlay stays open. The button
     * only displays the note, because _savedata reads the note field itself.
     */
    public String _btnconfirmar2_click() throws Exception {
        if (_edtobservacao2.getText().length() > 250) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Texto ultrapassou o tamanho permitido!"), false);
            return "";
        }
        // The button is rewritten only when the text differs from what it already shows.
        if (!_btnobservacao.getText().equals(_edtobservacao2.getText())) {
            _btnobservacao.setText(BA.ObjectToCharSequence(_edtobservacao2.getText()));
        }
        _pdialogo2.setVisible(false);
        return "";
    }

    public void _btndatanasc_click() throws Exception {
        new ResumableSub_btnDataNasc_Click(this).resume(ba, null);
    }

    public String _btngravar3_click() throws Exception {
        _gravarcliente();
        return "";
    }

    /**
     * Does nothing while the overlay is already open. Otherwise it moves the overlay to the
     * top-left corner, focuses the note and shows the count, for example "12/250" for a
     * 12-character note.
     */
    public String _btnobservacao_click() throws Exception {
        if (_pdialogo2.getVisible()) {
            return "";
        }
        _pdialogo2.setLeft(0);
        _pdialogo2.setTop(0);
        _edtobservacao2.RequestFocus();
        _lbcountobs.setText(BA.ObjectToCharSequence(BA.NumberToString(_edtobservacao2.getText().length()) + "/250"));
        _pdialogo2.setVisible(true);
        return "";
    }

    public void _btnuf_click() throws Exception {
        new ResumableSub_btnUF_Click(this).resume(ba, null);
    }

    /**
     * Gives every view and helper field an empty wrapper and resets the strings and the banner
     * height. LoadLayout in _b4xpage_created later binds the wrappers to real views by name.
     */
    public String _class_globals() throws Exception {
        pageView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        typeConst = new slinptypeconst();
        _btngravar3 = new ButtonWrapper();
        _btncancelar3 = new ButtonWrapper();
        _pdetail = new PanelWrapper();
        _lbtitulo = new LabelWrapper();
        _pnltopo = new PanelWrapper();
        interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        _pdetailsdlg = new PanelWrapper();
        _scvtest = new ScrollViewWrapper();
        _pnldadoscad = new PanelWrapper();
        _btndatanasc = new ButtonWrapper();
        _rbmasc = new CompoundButtonWrapper.RadioButtonWrapper();
        _rbfem = new CompoundButtonWrapper.RadioButtonWrapper();
        _edtcelular1 = new EditTextWrapper();
        _edtcelular2 = new EditTextWrapper();
        _edttelefone = new EditTextWrapper();
        _edtwhatsapp1 = new EditTextWrapper();
        _edtmail = new EditTextWrapper();
        _spntipoendereco = new SpinnerWrapper();
        _edtcep = new EditTextWrapper();
        _edtuf = new EditTextWrapper();
        _edtendereco = new EditTextWrapper();
        _edtnumend = new EditTextWrapper();
        _edtendcomp = new EditTextWrapper();
        _edtbairro = new EditTextWrapper();
        _edtcidade = new EditTextWrapper();
        _edtnome = new EditTextWrapper();
        _edtcodigo = new EditTextWrapper();
        _edtguid = new EditTextWrapper();
        _tipoenderecoselected = "";
        _parsercep = new SaxParser();
        _listtemp = new List();
        _edtobservacao2 = new EditTextWrapper();
        _btnobservacao = new ButtonWrapper();
        _pdialogo2 = new PanelWrapper();
        _lbcountobs = new LabelWrapper();
        _pbanner = new PanelWrapper();
        _adsize = new starter._adsize();
        _bannerheight = 0;
        return "";
    }

    /**
     * Converts the clicked value to an int, stores it as the main page's current index and shows
     * the display page. A value that cannot be converted is logged and reported in a toast.
     */
    public String _clv_itemclick(int _index, Object _value) throws Exception {
        try {
            b4xpages._mainpage(ba)._currentindex = (int) BA.ObjectToNumber(_value);
            b4xpages._showpage(ba, "Page_Display");
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7188743686", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar registro!"), false);
        }
        return "";
    }

    /**
     * Parses the JSON object of the first lookup service. Only the uf, localidade, bairro and
     * logradouro values reach the form. Focus then moves to the house-number field, which the
     * lookup does not supply.
     */
    public String _consultacep_1(String _jsondata) throws Exception {
        JSONParser _json = new JSONParser();
        _json.Initialize(_jsondata);
        Map _cep = _json.NextObject();
        String _uf = BA.ObjectToString(_cep.Get("uf"));
        String _complemento = BA.ObjectToString(_cep.Get("complemento"));
        String _endereco = BA.ObjectToString(_cep.Get("logradouro"));
        String _bairro = BA.ObjectToString(_cep.Get("bairro"));
        String _cidade = BA.ObjectToString(_cep.Get("localidade"));
        String _ibge = BA.ObjectToString(_cep.Get("ibge"));
        String _numerocep = BA.ObjectToString(_cep.Get("cep"));
        _edtuf.setText(BA.ObjectToCharSequence(_uf));
        _edtcidade.setText(BA.ObjectToCharSequence(_cidade));
        _edtbairro.setText(BA.ObjectToCharSequence(_bairro));
        _edtendereco.setText(BA.ObjectToCharSequence(_endereco));
        _edtnumend.RequestFocus();
        return "";
    }

    /**
     * Reads the XML response as ISO-8859-1 text and feeds it to the SAX parser under the "Parser"
     * event prefix, so elements arrive at _parser_endelement. A parse error is logged and reported
     * with the CEP. The reader is closed either way, because the catch does not rethrow.
     */
    public String _consultacep_2e3(File.InputStreamWrapper _stream) throws Exception {
        // Re-initializing on every call starts each response with a fresh parser.
        _parsercep.Initialize(ba);
        File.TextReaderWrapper _tr = new File.TextReaderWrapper();
        _tr.Initialize2(_stream.getObject(), "ISO-8859-1");
        try {
            _parsercep.Parse2(_tr.getObject(), "Parser");
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao analisar conte\u00fado do CEP: " + _edtcep.getText()), false);
            Common.LogImpl("7189399050", BA.ObjectToString(Common.LastException(ba)) + " CEP: " + _edtcep.getText(), 0);
        }
        _tr.Close();
        return "";
    }

    /** Shows the interstitial ad when ads are enabled and one is ready. */
    public String _showinterstitialad() throws Exception {
        // The ad shows only when all three conditions hold. An ad still loading is skipped
        // silently, not queued.
        if (!funcoes._inttobool(ba, starter._premiumflag) && interstitialAd.IsInitialized() && interstitialAd.getReady()) {
            interstitialAd.Show(ba);
        }
        return "";
    }

    public void _gravarcliente() throws Exception {
        new ResumableSub_GravarCliente(this).resume(ba, null);
    }

    /**
     * Returns the page itself so the caller can keep the initialized instance.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Builds one map whose keys are the "cliente" table's columns and inserts it as a one-item
     * list. Any exception, from parsing the code through the insert, is logged and returns false,
     * and nothing is then inserted.
     */
    public boolean _savedata() throws Exception {
        boolean saved = false;
        try {
            List myClient = new List();
            myClient.Initialize();
            Map myParameters = new Map();
            myParameters.Initialize();
            myParameters.Put("nome", _edtnome.getText());
            myParameters.Put("nomesemacento", funcoes._removeaccents(ba, _edtnome.getText()));
            myParameters.Put("codigo", _edtcodigo.getText());
            // The code field must parse as a number: "42" gives index 42, while an empty or
            // non-numeric code throws and the save fails. The main page's index is set before the
            // insert, so it changes even when the insert fails.
            b4xpages._mainpage(ba)._currentindex = (int) Double.parseDouble(_edtcodigo.getText());
            // Person type, billing address and the fields missing from this quick form get fixed
            // values or empty strings.
            myParameters.Put("tipopessoa", "F\u00cdSICA");
            myParameters.Put("telefone", _edttelefone.getText());
            myParameters.Put("celular", _edtcelular1.getText());
            myParameters.Put("celular2", _edtcelular2.getText());
            myParameters.Put("cep", _edtcep.getText());
            myParameters.Put("uf", _edtuf.getText());
            myParameters.Put("endereco", _edtendereco.getText());
            myParameters.Put("endnumero", _edtnumend.getText());
            myParameters.Put("endcomplemento", _edtendcomp.getText());
            myParameters.Put("bairro", _edtbairro.getText());
            myParameters.Put("cidade", _edtcidade.getText());
            myParameters.Put("endcobranca", "");
            myParameters.Put("mesmoendcob", funcoes._booltoint(ba, false));
            // With neither radio button checked, the "sexo" key is left out of the map.
            if (_rbmasc.getChecked()) {
                myParameters.Put("sexo", "M");
            } else if (_rbfem.getChecked()) {
                myParameters.Put("sexo", "F");
            }
            myParameters.Put("datacadastro", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())));
            // The button holds the date as the picker wrote it, and the helper converts that text
            // to yyyy-mm-dd. No date gives an empty string.
            if (_btndatanasc.getText().length() > 0) {
                myParameters.Put("datanascimento", funcoes._returndateformat_yyyy_mm_dd(ba, _btndatanasc.getText()));
            } else {
                myParameters.Put("datanascimento", "");
            }
            myParameters.Put("cpfcnpj", "");
            myParameters.Put("email", _edtmail.getText());
            myParameters.Put("enviaremail", funcoes._booltoint(ba, true));
            // Status and segment are stored as the current language's text for these keys, not as
            // fixed codes.
            myParameters.Put("situacao", lg._langmap.Get("lista.efetivo"));
            myParameters.Put("vip", funcoes._booltoint(ba, false));
            myParameters.Put("segmento", lg._langmap.Get("lista.cliente"));
            myParameters.Put("indicacao", "");
            // Read from the selected index at save time, so the result does not depend on whether
            // the item-click event fired.
            _tipoenderecoselected = _spntipoendereco.GetItem(_spntipoendereco.getSelectedIndex());
            myParameters.Put("tipoendereco", _tipoenderecoselected);
            myParameters.Put("telefonetrabalho", "");
            myParameters.Put("redesocial1", "");
            myParameters.Put("redesocial2", _edtwhatsapp1.getText());
            myParameters.Put("preferencias", "");
            myParameters.Put("observacoes", _edtobservacao2.getText());
            myParameters.Put("ierg", "");
            myParameters.Put("doc_tipo", "");
            myParameters.Put("doc_emissor", "");
            myParameters.Put("doc_data", "");
            myParameters.Put("campo1", "");
            myParameters.Put("campo2", "");
            myParameters.Put("campo3", "");
            myParameters.Put("updated", DateTime.getNow());
            myParameters.Put("guid_cliente", _edtguid.getText());
            try {
                myParameters.Put("last_access", DateTime.getNow());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("7189005947", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            // The server id is added only when the store holds a non-empty id_serv.
            if (!b4xpages._mainpage(ba)._gstore._getdefault("id_serv", "").equals("")) {
                myParameters.Put("id_server", b4xpages._mainpage(ba)._gstore._get("id_serv"));
            }
            myClient.Add(myParameters.getObject());
            dbutils._insertmaps(ba, b4xpages._mainpage(ba)._databasesql, "cliente", myClient);
            saved = true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7189005961", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return saved;
    }

    /**
     * Ad events for the "mwadi" prefix given in _b4xpage_created. Only load results are logged.
     */
    public String _mwadi_adclosed() throws Exception {
        return "";
    }

    public String _mwadi_adfailedtoload(String _errormessage) throws Exception {
        Common.LogImpl("7189857793", "failed to load ad: " + _errormessage, 0);
        return "";
    }

    public String _mwadi_adloaded() throws Exception {
        Common.LogImpl("7189988865", "ad loaded", 0);
        return "";
    }

    /** Clears the form for a new record and suggests the next code. */
    public String _resetform() throws Exception {
        b4xpages._mainpage(ba)._mode = "Add";
        _edtnome.setText(BA.ObjectToCharSequence(""));
        _edtcelular1.setText(BA.ObjectToCharSequence(""));
        _edtcelular2.setText(BA.ObjectToCharSequence(""));
        _edttelefone.setText(BA.ObjectToCharSequence(""));
        _edtwhatsapp1.setText(BA.ObjectToCharSequence(""));
        _edtmail.setText(BA.ObjectToCharSequence(""));
        _edtcodigo.setText(BA.ObjectToCharSequence(Integer.valueOf(dbutils3._getsequence(ba,
                b4xpages._mainpage(ba)._databasesql, "cliente") + 1)));
        _rbmasc.setChecked(false);
        _rbfem.setChecked(false);
        // Index 0 is the first address type. The items must already be in the spinner, and
        // _b4xpage_created ensures that before the first appearance.
        _spntipoendereco.setSelectedIndex(0);
        _edtuf.setText(BA.ObjectToCharSequence(starter._settings.GetString("listauf")));
        _edtcidade.setText(BA.ObjectToCharSequence(starter._settings.GetString("edtCidade1")));
        _edtcep.setText(BA.ObjectToCharSequence(""));
        _edtendereco.setText(BA.ObjectToCharSequence(""));
        _edtnumend.setText(BA.ObjectToCharSequence(""));
        _edtendcomp.setText(BA.ObjectToCharSequence(""));
        _edtbairro.setText(BA.ObjectToCharSequence(""));
        _edtguid.setText(BA.ObjectToCharSequence(funcoes._gera_guid(ba)));
        _btndatanasc.setText(BA.ObjectToCharSequence(""));
        _edtnome.RequestFocus();
        // Moves the scroll view back to the top of the page.
        _scvtest.setTop(0);
        return "";
    }

    /**
     * Handles only elements nested inside webservicecep, matching the uf, cidade, bairro and
     * logradouro names. The focus request runs for every element end inside that parent, matched
     * or not.
     */
    public String _parser_endelement(String _uri, String _name, StringBuilderWrapper _text) throws Exception {
        if (_parsercep.Parents.IndexOf("webservicecep") > -1) {
            if (_name.equals("uf")) {
                _edtuf.setText(BA.ObjectToCharSequence(_text.ToString()));
            } else if (_name.equals("cidade")) {
                _edtcidade.setText(BA.ObjectToCharSequence(_text.ToString()));
            } else if (_name.equals("bairro")) {
                _edtbairro.setText(BA.ObjectToCharSequence(_text.ToString()));
            } else if (_name.equals("logradouro")) {
                _edtendereco.setText(BA.ObjectToCharSequence(_text.ToString()));
            }
            _edtnumend.RequestFocus();
        }
        return "";
    }

    public String _parser_startelement(String _uri, String _name, SaxParser.AttributesWrapper _attributes) throws Exception {
        return "";
    }

    /**
     * Stores the chosen text. _savedata reads the spinner again anyway.
     */
    public String _spntipoendereco_itemclick(int _position, Object _value) throws Exception {
        _tipoenderecoselected = BA.ObjectToString(_value);
        return "";
    }

    /**
     * Only the created event is dispatched directly. Any other name returns the SubNotFound
     * marker.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _dialog_result(int _value) throws Exception {}

    public void _inputlist_result(int _value) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    public void _msgbox_result(int _value) throws Exception {}

    /**
     * The first resumable sub's state machine. Each case sets the next state, and -1 ends the
     * loop. Here 1 picks 3 when the note overlay is open and 4 otherwise.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pageatalhocadastro parent;

        public ResumableSub_B4XPage_CloseRequest(pageatalhocadastro parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (state != -1) {
                switch (state) {
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (parent._pdialogo2.getVisible()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // an open dialog is closed instead of the page
                        state = 4;
                        parent._pdialogo2.setVisible(false);
                        // Returning false keeps the page open. The back key then only closes the
                        // overlay.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        // Returning true allows the page to close.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
            // Reached only if the loop ends with state -1 without having returned.
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Copies the first mobile number into the WhatsApp field. If that field already holds more
     * than 3 characters, the user must confirm first. For example, a 2-character entry is
     * overwritten without a question.
     */
    public static class ResumableSub_btnCelZap_Click extends BA.ResumableSub {
        int _result = 0;
        pageatalhocadastro parent;

        public ResumableSub_btnCelZap_Click(pageatalhocadastro parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 10;
                        if (parent._edtwhatsapp1.getText().length() > 3) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("J\u00e1 existe um n\u00famero cadastrado no campo do WhatsApp\nConfirma a copia do n\u00famero?"),
                                BA.ObjectToCharSequence("Copiar n\u00famero"), "Confirmar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        // Suspends the sub until the message box answers. The framework then calls
                        // resume with the button code, and state 11 stores it.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 11;
                        return;
                    case 4:
                        state = 9;
                        // Any answer other than Confirm ends the copy.
                        if (_result != DialogResponse.POSITIVE) {
                            state = 6;
                        }
                        break;
                    case 6:
                        // copy declined: leave the existing number
                        state = 9;
                        return;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = -1;
                        // Copies even when the mobile field is empty, which clears the WhatsApp
                        // field.
                        parent._edtwhatsapp1.setText(BA.ObjectToCharSequence(parent._edtcelular1.getText()));
                        break;
                    case 11:
                        state = 4;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Looks up the address for the typed CEP with one of three services chosen by a stored
     * setting. Checks run in this order: network, empty field, non-numeric text. Each failed check
     * shows a toast and jumps to 39 without showing the progress dialog.
     */
    public static class ResumableSub_btnCEP_Click extends BA.ResumableSub {
        httpjob _jobcep = null;
        String _url = "";
        httpjob _j = null;
        pageatalhocadastro parent;

        public ResumableSub_btnCEP_Click(pageatalhocadastro parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // 39 is the end state. The validation branches below all lead there
                            // directly.
                            state = 39;
                            if (!funcoes._isnetworkconnected(ba)) {
                                state = 3;
                            } else if (parent._edtcep.getText().length() == 0) {
                                state = 5;
                            } else if (!Common.IsNumber(parent._edtcep.getText())) {
                                state = 7;
                            } else {
                                state = 9;
                            }
                            break;
                        case 3:
                            state = 39;
                            Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("semconexao")), true);
                            break;
                        case 5:
                            state = 39;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Informe o N\u00famero do CEP!"), false);
                            break;
                        case 7:
                            state = 39;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Use Somente N\u00fameros no CEP!"), false);
                            break;
                        case 9:
                            state = 10;
                            starter._analytics.SendEvent("btnCEP_Rap",
                                    (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                            // The progress dialog shown here is hidden in state 38 on both the
                            // success path and the error path.
                            Common.ProgressDialogShow2(ba,
                                    BA.ObjectToCharSequence("Consultando CEP..." + "\n" + "(clique Voltar para cancelar)"), true);
                            _jobcep = new httpjob();
                            _jobcep._initialize(ba, "", parent);
                            break;
                        case 10:
                            // From here to state 37, catchState 37 sends any exception to the
                            // failure toast instead of propagating it.
                            state = 38;
                            catchState = 37;
                            state = 12;
                            break;
                        case 12:
                            state = 13;
                            catchState = 37;
                            break;
                        case 13:
                            // the lookup service is chosen by the "consulta_cep" setting
                            state = 20;
                            // A setting of 1, or no setting at all, selects the first service,
                            // whose address takes the CEP with dashes removed. A setting of 2
                            // selects the second service, and any other value selects the third.
                            if (b4xpages._mainpage(ba)._gstore._getdefault("consulta_cep", 1).equals(1)) {
                                state = 15;
                            } else if (b4xpages._mainpage(ba)._gstore._get("consulta_cep").equals(2)) {
                                state = 17;
                            } else {
                                state = 19;
                            }
                            break;
                        case 15:
                            state = 20;
                            _url = "https://opencep.com/v1/" + parent._edtcep.getText().replace("-", "");
                            break;
                        case 17:
                            state = 20;
                            _url = "https://cep.example/scripts/cep/cep.teste.php?cep=" + parent._edtcep.getText();
                            break;
                        case 19:
                            state = 20;
                            _url = "http://cep.republicavirtual.com.br/web_cep.php?cep=" + parent._edtcep.getText();
                            break;
                        case 20:
                            state = 21;
                            _j = new httpjob();
                            _j._initialize(ba, "", parent);
                            _j._download(_url);
                            // Suspends until the job finishes. _j is passed as the sender so only
                            // this job's event resumes the sub, and state 40 stores the returned
                            // job.
                            Common.WaitFor("jobdone", ba, this, _j);
                            state = 40;
                            return;
                        case 21:
                            state = 30;
                            // An unsuccessful download skips parsing without a message and goes
                            // straight to cleanup.
                            if (_j._success) {
                                state = 23;
                            }
                            break;
                        case 23:
                            state = 24;
                            break;
                        case 24:
                            state = 29;
                            // A setting of 1 means a JSON body parsed as text. Every other setting
                            // passes the raw stream to the XML parser.
                            if (b4xpages._mainpage(ba)._gstore._getdefault("consulta_cep", 1).equals(1)) {
                                state = 26;
                            } else {
                                state = 28;
                            }
                            break;
                        case 26:
                            state = 29;
                            parent._consultacep_1(_j._getstring());
                            break;
                        case 28:
                            state = 29;
                            parent._consultacep_2e3(_j._getinputstream());
                            break;
                        case 29:
                            state = 30;
                            break;
                        case 30:
                            state = 35;
                            // The extra job created in state 9 is released here if it was
                            // initialized.
                            if (_jobcep.IsInitialized()) {
                                state = 32;
                            }
                            break;
                        case 32:
                            state = 35;
                            _jobcep._release();
                            break;
                        case 35:
                            state = 38;
                            break;
                        case 37:
                            state = 38;
                            catchState = 0;
                            // Reports the CEP that failed and logs the stored exception, then goes
                            // on to hide the progress dialog.
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar CEP: " + parent._edtcep.getText()), false);
                            Common.LogImpl("7189268032", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 38:
                            state = 39;
                            catchState = 0;
                            Common.ProgressDialogHide();
                            break;
                        case 39:
                            state = -1;
                            break;
                        case 40:
                            state = 21;
                            _j = (httpjob) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means the exception happened outside the protected region,
                    // so it is rethrown.
                    if (catchState == 0) {
                        throw e;
                    }
                    // Inside the region, control jumps to the handler state and the exception is
                    // kept as the last exception.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Lets the user pick a birth date, first showing a one-time hint about tapping the year. The
     * picker starts on the saved date, or on today minus 15 years when the button is empty or its
     * text cannot be parsed.
     */
    public static class ResumableSub_btnDataNasc_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        InputDialog.DateDialog _d = null;
        Object _sf = null;
        pageatalhocadastro parent;

        public ResumableSub_btnDataNasc_Click(pageatalhocadastro parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _cs = new CSBuilder();
                            break;
                        case 1:
                            // the hint about picking the year is shown only once
                            state = 4;
                            // A missing "avisodata" entry counts as false, so the hint appears
                            // until state 21 stores true.
                            if (!b4xpages._mainpage(ba)._gstore._getdefault("avisodata", false).equals(true)) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            _cs.Initialize();
                            _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
                            _cs.Image(Common.LoadBitmap(File.getDirAssets(), "infodata1.jpg").getObject(),
                                    Common.DipToCurrent(220), Common.DipToCurrent(220), false)
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // Builds the hint text: bold, with two colored segments, each closed
                            // by Pop.
                            _cs.Bold().Append(BA.ObjectToCharSequence("Para ")).Color(-4325376)
                                    .Append(BA.ObjectToCharSequence("MUDAR A DATA")).Pop()
                                    .Append(BA.ObjectToCharSequence(" rapidamente "))
                                    .Color(-4325376)
                                    .Append(BA.ObjectToCharSequence("clique no ANO")).Pop()
                                    .Append(BA.ObjectToCharSequence(" e selecione o ano desejado."));
                            _cs.PopAll();
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("ATEN\u00c7\u00c3O"), "Entendi", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) Common.Null));
                            // Resumes at state 21, which records that the hint was shown whatever
                            // button closed it.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 21;
                            return;
                        case 4:
                            state = 5;
                            _d = new InputDialog.DateDialog();
                            // The dialog is shown without the calendar view.
                            _d.ShowCalendar = false;
                            break;
                        case 5:
                            state = 16;
                            if (parent._btndatanasc.getText().length() == 0) {
                                state = 7;
                            } else {
                                state = 9;
                            }
                            break;
                        case 7:
                            state = 16;
                            // Years, months and days are added in that order, so this starts the
                            // picker 15 years before today.
                            _d.setDateTicks(DateTime.Add(DateTime.getNow(), -15, 0, 0));
                            break;
                        case 9:
                            state = 10;
                            break;
                        case 10:
                            state = 15;
                            catchState = 14;
                            state = 12;
                            break;
                        case 12:
                            state = 15;
                            catchState = 14;
                            // DateParse expects the device's current date format. Text in another
                            // format throws and lands in state 14.
                            _d.setDateTicks(DateTime.DateParse(parent._btndatanasc.getText()));
                            break;
                        case 14:
                            // the button text could not be parsed as a date
                            state = 15;
                            catchState = 0;
                            _d.setDateTicks(DateTime.Add(DateTime.getNow(), -15, 0, 0));
                            break;
                        case 15:
                            state = 16;
                            catchState = 0;
                            break;
                        case 16:
                            state = 17;
                            _sf = _d.ShowAsync("", BA.ObjectToString(lg._langmap.Get("dados.selectyear")),
                                    BA.ObjectToString(lg._langmap.Get("confirmar")),
                                    BA.ObjectToString(lg._langmap.Get("cancelar")), "", ba,
                                    (Bitmap) Common.Null, true);
                            // Waits for the dialog result. _sf is passed as the sender so this
                            // dialog's answer resumes the sub at state 22.
                            Common.WaitFor("dialog_result", ba, this, _sf);
                            state = 22;
                            return;
                        case 17:
                            state = 20;
                            if (_result == DialogResponse.POSITIVE) {
                                state = 19;
                            }
                            break;
                        case 19:
                            state = 20;
                            // Only a positive answer writes the date, in the device's date format.
                            // _savedata converts it to yyyy-mm-dd later.
                            parent._btndatanasc.setText(BA.ObjectToCharSequence(DateTime.Date(_d.getDateTicks())));
                            break;
                        case 20:
                            state = -1;
                            break;
                        case 21:
                            state = 4;
                            _result = (Integer) result[0];
                            b4xpages._mainpage(ba)._gstore._put("avisodata", true);
                            break;
                        case 22:
                            state = 17;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Offers the 27 state codes in a list dialog and writes the chosen one to the UF field.
     */
    public static class ResumableSub_btnUF_Click extends BA.ResumableSub {
        List _listauf = null;
        int _res = 0;
        pageatalhocadastro parent;

        public ResumableSub_btnUF_Click(pageatalhocadastro parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _listauf = new List();
                        _listauf.Initialize();
                        // The dialog returns the index into this same list, so the order of the
                        // codes only affects how they are shown.
                        _listauf.AddAll(Common.ArrayToList(new String[]{"AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA",
                                "MG", "MS", "MT", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SP", "SE",
                                "TO"}));
                        // -1 means no item is preselected.
                        Common.InputListAsync(_listauf, BA.ObjectToCharSequence("Selecione a UF"), -1, ba, true);
                        Common.WaitFor("inputlist_result", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // The result is either the cancel code or the chosen index, which is then
                        // looked up in _listauf.
                        if (_res != DialogResponse.CANCEL) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._edtuf.setText(BA.ObjectToCharSequence(_listauf.Get(_res)));
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        _res = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Saves the form. An empty name shows a toast, focuses the name field and ends the sub. After
     * a successful insert the user is asked whether to add another client: yes resets the form and
     * stays on the page, no closes the page. Both answers try to show the interstitial. A failed
     * insert shows only a toast.
     */
    public static class ResumableSub_GravarCliente extends BA.ResumableSub {
        Phone _p = null;
        int _result = 0;
        pageatalhocadastro parent;

        public ResumableSub_GravarCliente(pageatalhocadastro parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 28;
                        if (parent._edtnome.getText().length() == 0) {
                            state = 3;
                            break;
                        }
                        state = 5;
                        break;
                    case 3:
                        state = 28;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("dados.nomevazio")), false);
                        parent._edtnome.RequestFocus();
                        break;
                    case 5:
                        state = 6;
                        _p = new Phone();
                        // Wraps the page's root view as the activity argument that HideKeyboard
                        // needs.
                        Phone.HideKeyboard((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                (BALayout) parent.pageView.getObject()));
                        // Logs whether the interstitial is initialized and ready before saving.
                        Common.LogImpl("7188940300", BA.ObjectToString(parent.interstitialAd.IsInitialized()), 0);
                        Common.LogImpl("7188940301", BA.ObjectToString(parent.interstitialAd.getReady()), 0);
                        break;
                    case 6:
                        state = 27;
                        // _savedata returns false on any exception, which leads to the failure
                        // toast in state 26.
                        if (parent._savedata()) {
                            state = 8;
                            break;
                        }
                        state = 26;
                        break;
                    case 8:
                        state = 9;
                        B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.inserido")) + "\n\nDeseja incluir um novo cliente?"),
                                BA.ObjectToCharSequence(""), "Sim", "", "N\u00e3o",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        // Resumes at state 29 with the answer. POSITIVE corresponds to "Sim".
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 29;
                        return;
                    case 9:
                        state = 24;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 11;
                            break;
                        }
                        state = 23;
                        break;
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = 21;
                        if (parent.interstitialAd.IsInitialized()) {
                            state = 14;
                        }
                        break;
                    case 14:
                        state = 15;
                        break;
                    case 15:
                        state = 20;
                        // An initialized interstitial that is not ready gets a new load request. A
                        // ready one is left unchanged.
                        if (!parent.interstitialAd.getReady()) {
                            state = 17;
                        }
                        break;
                    case 17:
                        state = 20;
                        parent.interstitialAd.LoadAd(ba);
                        break;
                    case 20:
                        state = 21;
                        break;
                    case 21:
                        // new client: clear the form and stay on the page
                        state = 24;
                        parent._resetform();
                        // The form is reset before the ad is shown. The ad appears only if it is
                        // already ready.
                        parent._showinterstitialad();
                        break;
                    case 23:
                        state = 24;
                        parent._showinterstitialad();
                        // Pauses 100 ms after trying to show the ad, then resumes at state 30,
                        // which closes the page.
                        Common.Sleep(ba, this, 100);
                        state = 30;
                        return;
                    case 24:
                        state = 27;
                        break;
                    case 26:
                        state = 27;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inserir registro!"), false);
                        break;
                    case 27:
                        state = 28;
                        break;
                    case 28:
                        state = -1;
                        break;
                    case 29:
                        state = 9;
                        // Stores the message-box button code for state 9 to compare.
                        _result = (Integer) result[0];
                        break;
                    case 30:
                        state = 24;
                        b4xpages._closepage(ba, parent);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
