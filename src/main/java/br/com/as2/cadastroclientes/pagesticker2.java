/*
 * Shows one sticker pack and lets the user share single stickers or add the whole pack to
 * WhatsApp. When the page appears, it empties the shared folder, copies the selected pack's zip
 * from assets, decrypts and unzips it there, then fills a grid with the stickers and registers
 * each one with StickerCommander. Clicking a grid cell loads that sticker into the card image and
 * opens an animated share panel. Each share button saves a snapshot of the card as a JPEG and
 * sends it with a SEND intent. starter._tipostk selects the pack everywhere, and _b4xpage_created
 * must run before appear because every view comes from the loaded layout.
 */
package br.com.as2.cadastroclientes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.flm.archiverplus.ArchiverPlusZip;

import ferdari.stickerComm.StickerCommander;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Page class driven by B4XPages events. Most of its async work runs in the nested ResumableSub
 * classes, each a switch on state that returns to suspend and re-enters at the saved state when
 * resumed.
 */
public class pagesticker2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance and filled once by loadHtSubs on the first initialization, then
     * reused by each later BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _mainpage = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Starts as a plain Object in _class_globals and is replaced in _startactivityforresult by the
     * activity-result proxy, so the page keeps a reference to that proxy while the result is
     * pending.
     */
    public Object _lockobject = null;
    public grid _stickergrid = null;
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public ButtonWrapper _btnwhatsstk = null;
    public ImageViewWrapper _ivtray = null;
    public StickerCommander _stickercommander = null;
    /**
     * Set in the Appear sub to the pack name, and passed to CreatePack as its first argument.
     */
    public String _cachedpath = "";
    /**
     * Pack key: the pack number as text, set in Appear. It is the same string EnviarStickers sends
     * as sticker_pack_id, and StickerCommander uses it to check, delete, create and fill the pack.
     */
    public String _cachedname = "";
    public String _url_app = "";
    public String _nome_app = "";
    public String _nome_pacote = "";
    public ProgressBarWrapper _pb1 = null;
    public LabelWrapper _lbanuncio = null;
    public LabelWrapper _lbinfo2 = null;
    public LabelWrapper _lbtipo2 = null;
    public LabelWrapper _lbpremium = null;
    public LabelWrapper _lbclique = null;
    public PanelWrapper _pcompartilha = null;
    public ImageViewWrapper _ivcartao = null;
    public LabelWrapper _lbinfocartao = null;
    public LabelWrapper _lbalteracartao = null;
    public PanelWrapper _pcartao = null;
    public CanvasWrapper.BitmapWrapper _thumbbitmap = null;
    /**
     * First comma-separated field of the pack's starter._sizes entry, shown in _lbinfo2.
     */
    public String _tam_pct = "";
    /**
     * 1-based number of the last clicked sticker, as text. It names the .webp loaded into the card
     * and is the "fig" value in every share analytics event.
     */
    public String _id_stk = "";
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btnshare2 = null;
    public ButtonWrapper _btntelegram = null;
    public PanelWrapper _pinfo = null;
    public PanelWrapper _pnlbotoes2 = null;
    public ArchiverPlusZip _archiverplus = null;
    public PanelWrapper _pnlrodape = null;
    public LabelWrapper _lbsite = null;
    public ButtonWrapper _btntiktok = null;
    /**
     * When true, _b4xpage_disappear blanks the pack labels and the grid. _class_globals starts it
     * as false.
     */
    public boolean _limpar_tela = false;
    public PanelWrapper _pwhatsapp = null;
    /**
     * The shown code reaches these modules through static calls such as
     * funcoes._isnetworkconnected and starter._provider, not through these fields.
     */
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
     * Creates this instance's BA only once. The static sub table is loaded only when no earlier
     * instance has filled it, and is then stored for reuse.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagesticker2");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, _class_globals is called through reflection. Otherwise the class_globals
        // event is raised. Either way, all fields are reset to fresh wrappers before the layout
        // binds them.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagesticker2.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the share-panel animation. The call returns at the sub's first Sleep, while the
     * buttons keep appearing afterwards.
     */
    public void abreCompartilhamento() throws Exception {
        new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
    }

    /**
     * Paints the action bar with the theme's primary dark color. _create_actionbar calls this
     * after it adds the items.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize(themecolors._primarydarkcolor, 0);
        _actionbar._setbackground(cd.getObject());
        return "";
    }

    /**
     * Result event of the ArchiverPlusZip unzip started in Appear with the "Arc" prefix.
     * switchObjectToInt maps the code to its position in the list (0, 2, 3), so a result code of 2
     * lands in case 1 and closes the page, a 3 lands in case 2 and also closes it, and any other
     * code just logs.
     */
    public String _arc_zipresult(int _resultcode, String _errormessage) throws Exception {
        Common.LogImpl("7239992833", "Archiver_ZipResult: " + BA.NumberToString(_resultcode), 0);
        switch (BA.switchObjectToInt(_resultcode, 0, 2, 3)) {
            case 0:
                Common.LogImpl("7239992836", "OK", Colors.RGB(0, 140, 0));
                break;
            case 1:
                Common.LogImpl("7239992840", "ERROR / ErrorMsg=" + _errormessage, -65536);
                b4xpages._closepage(ba, this);
                break;
            case 2:
                Common.LogImpl("7239992844", "CANCELLED", -65281);
                b4xpages._closepage(ba, this);
                break;
            default:
                Common.LogImpl("7239992848", "???", -16711681);
                break;
        }
        return "";
    }

    /**
     * Starts the pack-loading sub. That sub does the work only while the main page's busy flag is
     * set.
     */
    public void _b4xpage_appear() throws Exception {
        new ResumableSub_B4XPage_Appear(this).resume(ba, null);
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * B4XPages waits on the returned wrapper. The sub completes with false while the share panel
     * is visible, so back closes the panel instead of the page, and with true otherwise.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Runs once, when the page is created. The layout load must come first, because the font,
     * action bar and label steps below use views that laysticker2 binds.
     */
    public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
        _mainpage = _root;
        _mainpage.LoadLayout("laysticker2", ba);
        // Larger system font scale: scale fonts of these panels
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba, _pnlab);
            funcoes._resetuserfontscale(ba, _pinfo);
            funcoes._resetuserfontscale(ba, _pwhatsapp);
        }
        // Status bar takes the same primary dark color that _actionbar_cor gives the bar.
        themecolors._setstatusbarcolor(ba, _mainpage, themecolors._primarydarkcolor, false);
        // The action bar lives inside _pnlab and takes its height, so the title offset set in
        // _create_actionbar equals that height.
        _actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        // The share panel stays hidden until a grid item is clicked.
        _pcompartilha.setVisible(false);
        CSBuilder cs = new CSBuilder();
        // Each Bold is closed by the Pop that follows it, so only "Clique na imagem" and "ou
        // adicione" are bold. PopAll ends any remaining style.
        cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Clique na imagem")).Pop()
                .Append(BA.ObjectToCharSequence(" para compartilhar diretamente ")).Bold()
                .Append(BA.ObjectToCharSequence("ou adicione")).Pop()
                .Append(BA.ObjectToCharSequence(" o pacote ao WhatsApp")).PopAll();
        _lbclique.setText(BA.ObjectToCharSequence(cs.getObject()));
        _lbclique.setTextColor(Colors.RGB(35, 95, 205));
        return "";
    }

    /**
     * Clearing is opt-in through _limpar_tela. Otherwise the old labels and grid stay until the
     * next appear refills them.
     */
    public String _b4xpage_disappear() throws Exception {
        if (_limpar_tela) {
            _lbtipo2.setText(BA.ObjectToCharSequence(""));
            _lbinfo2.setText(BA.ObjectToCharSequence(""));
            // The grid is initialized only in PreencherStickers. The check keeps _clearitems() from
            // running before the first fill.
            if (_stickergrid.IsInitialized()) {
                _stickergrid._clearitems();
            }
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Every share button follows the same order: it first writes the card snapshot to
     * cartaomensagem.jpg in the shared folder, then shares a provider URI for that same file name.
     * The share step reads the file, so the save must come first.
     */
    public String _btnface_click() throws Exception {
        _salvarcartao(starter._provider._sharedfolder, "cartaomensagem.jpg");
        _sharefacebook();
        return "";
    }

    /**
     * Close button of the share panel. It only animates the panel out when the panel is visible.
     */
    public String _btnfechar2_click() throws Exception {
        if (_pcompartilha.getVisible()) {
            _pcompartilha.SetVisibleAnimated(200, false);
        }
        return "";
    }

    public String _btninsta_click() throws Exception {
        _salvarcartao(starter._provider._sharedfolder, "cartaomensagem.jpg");
        _shareinstagram();
        return "";
    }

    public String _btnshare2_click() throws Exception {
        _salvarcartao(starter._provider._sharedfolder, "cartaomensagem.jpg");
        _sharegeneric();
        return "";
    }

    public String _btntelegram_click() throws Exception {
        _salvarcartao(starter._provider._sharedfolder, "cartaomensagem.jpg");
        _sharetelegram();
        return "";
    }

    public String _btntiktok_click() throws Exception {
        _salvarcartao(starter._provider._sharedfolder, "cartaomensagem.jpg");
        _sharetiktok();
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _salvarcartao(starter._provider._sharedfolder, "cartaomensagem.jpg");
        _sharewhatsapp();
        return "";
    }

    /**
     * The Add to WhatsApp button. Its sub either sends the pack at once or first checks the
     * network.
     */
    public void _btnwhatsstk_click() throws Exception {
        new ResumableSub_btnWhatsStk_Click(this).resume(ba, null);
    }

    /**
     * Gives every view and value field a fresh instance, and runs before the layout load. _xui is
     * assigned twice, and the second assignment replaces the first.
     */
    public String _class_globals() throws Exception {
        _mainpage = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lockobject = new Object();
        _stickergrid = new grid();
        _pcontent = new PanelWrapper();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _btnwhatsstk = new ButtonWrapper();
        _ivtray = new ImageViewWrapper();
        _stickercommander = new StickerCommander();
        _cachedpath = "";
        _cachedname = "";
        // _url_app and _nome_app are passed to CreatePack when the pack is built.
        _url_app = "https://play.google.com/store/apps/details?id=br.com.as2.cadastroclientes";
        _nome_app = "Cadastro de Clientes";
        _nome_pacote = "";
        _xui = new B4XViewWrapper.XUI();
        _pb1 = new ProgressBarWrapper();
        _lbanuncio = new LabelWrapper();
        _lbinfo2 = new LabelWrapper();
        _lbtipo2 = new LabelWrapper();
        _lbpremium = new LabelWrapper();
        _lbclique = new LabelWrapper();
        _pcompartilha = new PanelWrapper();
        _ivcartao = new ImageViewWrapper();
        _lbinfocartao = new LabelWrapper();
        _lbalteracartao = new LabelWrapper();
        _pcartao = new PanelWrapper();
        _thumbbitmap = new CanvasWrapper.BitmapWrapper();
        _tam_pct = "";
        _id_stk = "";
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _btntelegram = new ButtonWrapper();
        _pinfo = new PanelWrapper();
        _pnlbotoes2 = new PanelWrapper();
        _archiverplus = new ArchiverPlusZip();
        _pnlrodape = new PanelWrapper();
        _lbsite = new LabelWrapper();
        _btntiktok = new ButtonWrapper();
        _limpar_tela = false;
        _pwhatsapp = new PanelWrapper();
        return "";
    }

    /**
     * The left-arrow item raises Home_Click, which closes this page.
     */
    public String _create_actionbar() throws Exception {
        _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "",
                (byte) 5, (short) 1, "Home_Click", "", 0);
        // Title starts right after the home button
        _actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence("Detalhes das Figurinhas"));
        _actionbar._titlelabel.setTextColor(-1);
        _actionbar._titlelabel.setTextSize(17.0F);
        // The background is applied after the items are added, through the same helper the page
        // uses for the theme color.
        _actionbar_cor();
        return "";
    }

    /**
     * Starts the WhatsApp add-pack request. That sub closes this page once the activity result
     * arrives.
     */
    public void _enviarstickers() throws Exception {
        new ResumableSub_EnviarStickers(this).resume(ba, null);
    }

    /**
     * Calls the class's getBA method through JavaObject reflection. _startactivityforresult runs
     * startActivityForResult on the object this returns.
     */
    public Object _getba() throws Exception {
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
                .RunMethod("getBA", (Object[]) Common.Null);
    }

    /**
     * Asks starter's provider for the URI of a file in the shared folder. Callers cast the result
     * to Uri for StickerCommander, or put it as the STREAM extra of a share intent.
     */
    public Object _buildfileuri(String _name) throws Exception {
        return starter._provider._getfileuri(_name);
    }

    /**
     * Grid click event. _v carries the value given to _additem, which is the 0-based sticker
     * index.
     */
    public void _grid_itemclick(Object _v, Object _z) throws Exception {
        new ResumableSub_grid_ItemClick(this, _v, _z).resume(ba, null);
    }

    /**
     * Raised by the left-arrow item added in _create_actionbar.
     */
    public String _home_click(clsactionbar _b, ConcreteViewWrapper _ebene) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Must be called before any other member, because it creates ba and resets the fields through
     * class_globals.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Called through the proxy created in _startactivityforresult with the "ion" prefix. _args[1]
     * is the returned Intent, or null when the activity sent no data, so the null check skips
     * logging in that case. The same event also resumes EnviarStickers through its WaitFor.
     */
    public Object _ion_event(String _methodname, Object[] _args) throws Exception {
        if (_args[1] != null) {
            IntentWrapper data = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
            Common.LogImpl("7240320516", "ExtrasToString: " + data.ExtrasToString(), 0);
            if (data.HasExtra("validation_error")) {
                Common.LogImpl("7240320520",
                        "Validation-Error: "
                        + Common.SmartStringFormatter("", BA.ObjectToString(data.GetExtra("validation_error"))), 0);
            }
        }
        return Common.Null;
    }

    /**
     * Tapping the dimmed overlay closes it the same way the close button does.
     */
    public String _pcompartilha_click() throws Exception {
        if (_pcompartilha.getVisible()) {
            _pcompartilha.SetVisibleAnimated(200, false);
        }
        return "";
    }

    public String _pcompartilha_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Finds the Facebook share target by scanning the activities that accept an image/jpg SEND and
     * taking the first whose component string starts with the 20-character prefix
     * "com.facebook.katana/". The fixed component below is used only when no listed activity
     * matches.
     */
    public String _sharefacebook() throws Exception {
        PackageManagerWrapper pm = new PackageManagerWrapper();
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("image/jpg");
        BA.IterableList activities = pm.QueryIntentActivities(i.getObject());
        int size = activities.getSize();
        int index = 0;
        String cn;
        while (true) {
            if (index >= size) {
                // Facebook not listed: fall back to its default share component
                cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
                break;
            }
            cn = BA.ObjectToString(activities.Get(index));
            if (cn.substring(0, 20).equals("com.facebook.katana/")) {
                Common.LogImpl("7241106958", "cn: " + cn, 0);
                break;
            }
            index++;
        }
        // An empty text extra is sent together with the image stream, and the explicit component
        // sends the intent straight to the chosen activity.
        i.PutExtra("android.intent.extra.TEXT", "");
        i.SetComponent(cn);
        i.PutExtra("android.intent.extra.STREAM", _buildfileuri("cartaomensagem.jpg"));
        // If the activity cannot be started, the user is pointed to the generic share button. The
        // analytics event below is sent whether or not the start succeeded.
        try {
            Common.StartActivity(ba, i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar."),
                    true);
        }
        starter._analytics.SendEvent("StkPostFacebook", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    /**
     * Targets Instagram by package name and not by component, so Android picks that app's matching
     * activity. Failure only shows a toast.
     */
    public String _shareinstagram() throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("image/*");
        i.PutExtra("android.intent.extra.STREAM", _buildfileuri("cartaomensagem.jpg"));
        i.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("StkPostInstagram", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    /**
     * No package is set here, so the image/jpg SEND is left for the system to resolve. It uses the
     * same card file and a different analytics event name.
     */
    public String _sharegeneric() throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("image/jpg");
        i.SetComponent("");
        i.PutExtra("android.intent.extra.STREAM", _buildfileuri("cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("StkPostShare", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    /**
     * Same pattern as Instagram, with Telegram's package. The event is logged even when the start
     * fails.
     */
    public String _sharetelegram() throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("image/*");
        i.PutExtra("android.intent.extra.STREAM", _buildfileuri("cartaomensagem.jpg"));
        i.SetPackage("org.telegram.messenger");
        try {
            Common.StartActivity(ba, i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Telegram n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("StkPostTelegram", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    /**
     * Same pattern as Instagram, with TikTok's package name.
     */
    public String _sharetiktok() throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("image/*");
        i.PutExtra("android.intent.extra.STREAM", _buildfileuri("cartaomensagem.jpg"));
        i.SetPackage("com.zhiliaoapp.musically");
        try {
            Common.StartActivity(ba, i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("TikTok n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("StkPostTiktok", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    /**
     * Builds the intent first, so the activity query below sees the image/jpg type. If building
     * the file URI throws, the intent has no stream extra, but the query and start still run.
     */
    public String _sharewhatsapp() throws Exception {
        PackageManagerWrapper pm = new PackageManagerWrapper();
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("image/jpg");
        try {
            i.PutExtra("android.intent.extra.STREAM", _buildfileuri("cartaomensagem.jpg"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7240910348", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar cart\u00e3o para compartilhamento!"), false);
        }
        BA.IterableList activities = pm.QueryIntentActivities(i.getObject());
        int size = activities.getSize();
        int index = 0;
        String cn;
        // Takes the first listed activity whose component begins with the 12 characters
        // "com.whatsapp", so any package that starts with that prefix matches. If none matches, cn
        // stays "" and is set as the component.
        while (true) {
            if (index >= size) {
                cn = "";
                break;
            }
            cn = BA.ObjectToString(activities.Get(index));
            if (cn.substring(0, 12).equals("com.whatsapp")) {
                break;
            }
            index++;
        }
        i.SetComponent(cn);
        try {
            Common.StartActivity(ba, i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("StkPostWhatsApp", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    /**
     * Fills the grid and the pack for pack number _pct. _totfig is the last 0-based sticker index,
     * not the count.
     */
    public void _preencherstickers(int _pct, int _totfig) throws Exception {
        new ResumableSub_PreencherStickers(this, _pct, _totfig).resume(ba, null);
    }

    /**
     * Shows a hint, then sends the pack to WhatsApp through EnviarStickers.
     */
    public void _premiadocompleto() throws Exception {
        new ResumableSub_PremiadoCompleto(this).resume(ba, null);
    }

    /**
     * Snapshots the _pcartao card panel, which holds the clicked sticker, and writes it as a JPEG
     * at quality 90, replacing any earlier file. An uninitialized snapshot returns without
     * writing, and a failed write only logs and shows a toast. Either way the caller goes on
     * sharing whatever file has that name.
     */
    public String _salvarcartao(String _path, String _filename) throws Exception {
        B4XViewWrapper v1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcartao.getObject());
        // Snapshot of the card panel, saved as JPEG
        CanvasWrapper.BitmapWrapper bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) v1.Snapshot().getObject());
        if (!bmp.IsInitialized()) {
            return "";
        }
        try {
            bmp.WriteToStream(File.OpenOutput(_path, _filename, false).getObject(), 90,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7240844809", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), false);
        }
        return "";
    }

    /**
     * CreateEvent builds a proxy for IOnActivityResult whose calls arrive as the "ion" event
     * (_ion_event). It is stored in _lockobject and passed with the intent to the BA's
     * startActivityForResult.
     */
    public String _startactivityforresult(IntentWrapper _intent1) throws Exception {
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
        jo.RunMethod("startActivityForResult",
                new Object[]{_lockobject = jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null),
                _intent1.getObject()});
        return "";
    }

    /**
     * Fast dispatch handles only B4XPAGE_CREATED. Any other name returns SubNotFound and leaves
     * dispatch to BA.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty targets for the complete and msgbox_result events. The resumable subs wait on these
     * names with WaitFor, and the results reach the subs through their result arrays.
     */
    public void _complete(boolean _success) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    /**
     * Opens the share overlay and reveals the six share buttons one at a time. Each button
     * animates in over a longer time than the one before (120 to 720 ms), with a sleep of _tempo
     * between them.
     */
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        /**
         * Gap between button reveals. It is 200 ms by default, or 50 ms when starter._fl_v is set.
         * With 200, the first button starts after 200 ms and the last after 6 sleeps, 1200 ms.
         * With 50, the last starts after 300 ms.
         */
        int _tempo = 0;
        pagesticker2 parent;

        public ResumableSub_AbreCompartilhamento(pagesticker2 parent) {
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
                        // All buttons are hidden first, so each reopening replays the staggered
                        // reveal from the start.
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btntelegram.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btntiktok.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        // Semi-transparent dark overlay, moved to left 0 before it fades in over
                        // 200 ms.
                        parent._pcompartilha.setColor(Colors.ARGB(180, 60, 60, 60));
                        parent._pcompartilha.setLeft(0);
                        parent._pcompartilha.SetVisibleAnimated(200, true);
                        _tempo = 200;
                        continue;
                    case 1:
                        state = 4;
                        if (starter._fl_v) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _tempo = 50;
                        parent._lbsite.setVisible(false);
                        continue;
                    case 4:
                        state = -1;
                        // Every Sleep stores the next state and returns. The timer re-enters
                        // resume at that state, so the reveal never blocks the UI thread.
                        Common.Sleep(ba, this, _tempo);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        parent._btnwhats.SetVisibleAnimated(120, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        parent._btninsta.SetVisibleAnimated(240, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        parent._btntelegram.SetVisibleAnimated(360, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 8;
                        return;
                    case 8:
                        state = -1;
                        parent._btnface.SetVisibleAnimated(480, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 9;
                        return;
                    case 9:
                        state = -1;
                        parent._btntiktok.SetVisibleAnimated(600, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        parent._btnshare2.SetVisibleAnimated(720, true);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Loads the selected pack when the page appears: it reads the pack's name and size, clears the
     * shared folder, copies and unzips the pack's zip, waits for the unzip to finish, then starts
     * PreencherStickers.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        /**
         * Bounds and step of the loop that deletes the shared folder's old files (states 31, 22,
         * 32).
         */
        int limit35;
        int step35;
        int _tot = 0;
        int _totfig = 0;
        int _idx = 0;
        String _tamanho = "";
        String[] _numbers = null;
        ColorDrawable _cd1 = null;
        ColorDrawable _cd2 = null;
        List _lstdir = null;
        int _i = 0;
        String _zipname = "";
        pagesticker2 parent;

        public ResumableSub_B4XPage_Appear(pagesticker2 parent) {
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
                        continue;
                    case 1:
                        // Only loads while the main page has flagged it as busy
                        state = 30;
                        // When the busy flag is not set, the sub jumps to the end and the current
                        // content stays.
                        if (b4xpages._mainpage(ba)._mainpagebusy) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._pcontent.RemoveAllViews();
                        parent._btnwhatsstk.setVisible(false);
                        continue;
                    case 4:
                        state = 7;
                        // A pack number of 0 means no valid pack was chosen. It is forced to 1, so
                        // pack 1 loads and a toast explains the problem.
                        if (starter._tipostk == 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        starter._tipostk = 1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("O pacote n\u00e3o foi carregado corretamente!\nRetorne para a tela anterior e abra-o novamente.\nD\u00favidas? Contate nosso suporte."),
                                true);
                        continue;
                    case 7:
                        state = 8;
                        _tot = 0;
                        _totfig = 0;
                        continue;
                    case 8:
                        state = 13;
                        if (funcoes._check_device_developer(ba)) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 13;
                        Common.LogImpl("7239796242", "Starter.tipostk: " + BA.NumberToString(starter._tipostk), -16711681);
                        continue;
                    case 13:
                        state = 14;
                        _idx = 0;
                        // starter._sizes and starter._names are indexed from 0 while the pack
                        // number starts at 1. For example, pack 3 reads entry 2.
                        _idx = starter._tipostk - 1;
                        _tamanho = "";
                        _numbers = new String[0];
                        Arrays.fill(_numbers, "");
                        // A size entry is split on commas. Field 0 becomes _tam_pct, and field 1
                        // is parsed as a double and truncated to give the sticker count. For
                        // example, "X,30" gives _tam_pct "X" and _tot 30.
                        _tamanho = BA.ObjectToString(starter._sizes.Get(_idx));
                        _numbers = Regex.Split(",", _tamanho);
                        parent._nome_pacote = BA.ObjectToString(starter._names.Get(_idx));
                        parent._tam_pct = _numbers[0];
                        _tot = (int) Double.parseDouble(_numbers[1]);
                        parent._thumbbitmap = Common.LoadBitmapResize(File.getDirAssets(),
                                BA.NumberToString(starter._tipostk) + "/tray_" + BA.NumberToString(starter._tipostk) + ".png",
                                Common.DipToCurrent(32), Common.DipToCurrent(32), true);
                        // Turns the count into the last 0-based index, because PreencherStickers
                        // loops up to and including it. With _tot 30, _totfig is 29, and the loop
                        // runs over 1.webp to 30.webp.
                        _totfig = _tot - 1;
                        // The pack key is the pack number as text, the same string EnviarStickers
                        // sends as sticker_pack_id.
                        parent._cachedname = BA.NumberToString(starter._tipostk);
                        parent._cachedpath = parent._nome_pacote;
                        parent._lbtipo2.setText(BA.ObjectToCharSequence(parent._nome_pacote));
                        parent._lbinfo2.setText(BA.ObjectToCharSequence(parent._tam_pct));
                        _cd1 = new ColorDrawable();
                        _cd1.Initialize(Colors.RGB(34, 139, 34), 0);
                        _cd2 = new ColorDrawable();
                        _cd2.Initialize(Colors.RGB(211, 211, 211), 0);
                        // The progress bar gets a filled and a track drawable, and
                        // PreencherStickers updates its progress as stickers are added.
                        funcoes._setprogressdrawable(ba, parent._pb1, _cd1.getObject(), _cd2.getObject());
                        parent._pb1.SetVisibleAnimated(1000, true);
                        continue;
                    case 14:
                        state = 25;
                        // Files already in the shared folder are deleted before the new zip is
                        // copied and unzipped into it.
                        if (File.Exists(starter._provider._sharedfolder, "")) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        _lstdir = new List();
                        _lstdir = File.ListFiles(starter._provider._sharedfolder);
                        continue;
                    case 17:
                        state = 24;
                        if (_lstdir.getSize() > 0) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 23;
                        step35 = 1;
                        limit35 = _lstdir.getSize() - 1;
                        _i = 0;
                        state = 31;
                        continue;
                    case 22:
                        state = 32;
                        File.Delete(starter._provider._sharedfolder, BA.ObjectToString(_lstdir.Get(_i)));
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 26;
                        // The dialog stays up until state 34, after the unzip has finished.
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("Carregando pacote..."));
                        // Copies "<n>/<n>.zip" from assets to "<n>.zip" in the shared folder. For
                        // example, pack 2 copies "2/2.zip" to "2.zip".
                        File.Copy(File.getDirAssets(),
                                BA.NumberToString(starter._tipostk) + "/" + BA.NumberToString(starter._tipostk) + ".zip",
                                starter._provider._sharedfolder, BA.NumberToString(starter._tipostk) + ".zip");
                        Common.LogImpl("7239796290",
                                BA.ObjectToString(File.Exists(starter._provider._sharedfolder, BA.NumberToString(starter._tipostk) + ".zip")),
                                -16711681);
                        // The password must be set before UnZip starts. The archive is extracted
                        // into the same shared folder it was copied to.
                        parent._archiverplus.DecryptZipWithString(starter._zippassword);
                        _zipname = BA.NumberToString(starter._tipostk) + ".zip";
                        parent._archiverplus.UnZip(ba, File.Combine(starter._provider._sharedfolder, _zipname),
                                starter._provider._sharedfolder, "Arc");
                        continue;
                    case 26:
                        // Waits while the unzip is still running
                        state = 29;
                        if (parent._archiverplus.getZipResultCode() == 1) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 26;
                        // Sleep(0) lets the message loop run, so the unzip can progress and
                        // report. State 33 then returns to the check in state 26.
                        Common.Sleep(ba, this, 0);
                        state = 33;
                        return;
                    case 29:
                        state = 30;
                        // After the unzip stops reporting code 1, a 100 ms pause comes before the
                        // grid is filled.
                        Common.Sleep(ba, this, 100);
                        state = 34;
                        return;
                    case 30:
                        state = -1;
                        continue;
                    case 31:
                        state = 23;
                        // Generic for-loop test that works for either step sign. Here the step is
                        // always 1, so _i runs from 0 to size-1.
                        if (step35 > 0 && _i <= limit35 || step35 < 0 && _i >= limit35) {
                            state = 22;
                        }
                        continue;
                    case 32:
                        state = 31;
                        _i += step35;
                        continue;
                    case 33:
                        state = 26;
                        continue;
                    case 34:
                        state = 30;
                        Common.ProgressDialogHide();
                        // PreencherStickers returns at its first wait, so the busy flag is cleared
                        // as soon as filling starts, not after it ends.
                        parent._preencherstickers(starter._tipostk, _totfig);
                        b4xpages._mainpage(ba)._mainpagebusy = false;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Close-request handler. Its boolean result tells B4XPages whether the page may close.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagesticker2 parent;

        public ResumableSub_B4XPage_CloseRequest(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (parent._pcompartilha.getVisible()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        // Share panel open: close it instead of the page
                        state = 4;
                        parent._pcompartilha.SetVisibleAnimated(200, false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Handles the Add to WhatsApp button. When starter._fl_v is set, it sends the pack at once.
     * Otherwise it checks the network: with a connection it goes on to PremiadoCompleto, and
     * without one it shows a dialog first.
     */
    public static class ResumableSub_btnWhatsStk_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagesticker2 parent;

        public ResumableSub_btnWhatsStk_Click(pagesticker2 parent) {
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
                        continue;
                    case 1:
                        state = 4;
                        if (starter._fl_v) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The return ends the sub here, because no WaitFor is pending, so
                        // EnviarStickers is the only follow-up.
                        parent._enviarstickers();
                        return;
                    case 4:
                        state = 5;
                        _cs = new CSBuilder();
                        continue;
                    case 5:
                        state = 12;
                        if (!funcoes._isnetworkconnected(ba)) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
                        // The dialog has only an OK button, and state 13 resumes when
                        // msgbox_result fires.
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 13;
                        return;
                    case 8:
                        state = 11;
                        // After the dialog, a non-developer device stops here. A developer device
                        // goes on to PremiadoCompleto even without a connection.
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        return;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = -1;
                        parent._premiadocompleto();
                        continue;
                    case 13:
                        state = 8;
                        // Stores the dialog's button result, which the following states do not
                        // read.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks WhatsApp to add the pack built in PreencherStickers. It waits for the activity result,
     * then closes this page.
     */
    public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
        IntentWrapper _in = null;
        String _pct = "";
        String _methodname = "";
        Object[] _args = null;
        pagesticker2 parent;

        public ResumableSub_EnviarStickers(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // Asks WhatsApp to add the sticker pack
                        _in = new IntentWrapper();
                        // Explicit add-pack request to WhatsApp. The pack id extra is the pack
                        // number as text and matches _cachedname, under which PreencherStickers
                        // registered the stickers. The authority is this app's package name plus
                        // ".stickercontentprovider".
                        _in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "");
                        _pct = BA.NumberToString(starter._tipostk);
                        _in.PutExtra("sticker_pack_id", _pct);
                        _in.PutExtra("sticker_pack_authority", B4AApplication.getPackageName() + ".stickercontentprovider");
                        _in.PutExtra("sticker_pack_name", parent._nome_pacote);
                        _in.setFlags(1);
                        // The request goes through the result proxy, and WaitFor suspends until
                        // _ion_event fires for it.
                        parent._startactivityforresult(_in);
                        // Whatever result comes back, the page is closed. The result is logged
                        // only in _ion_event.
                        Common.WaitFor("ion_event", ba, this, null);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // The proxy delivers the interface method name and its argument array,
                        // which are stored but not used before the page closes.
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        b4xpages._closepage(ba, parent);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Handles a click on a grid cell: it runs the connection checks unless the flag is set, loads
     * the clicked sticker into the card image and opens the share panel.
     */
    public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagesticker2 parent;
        Object _v;
        Object _z;

        public ResumableSub_grid_ItemClick(pagesticker2 parent, Object _v, Object _z) {
            this.parent = parent;
            this._v = _v;
            this._z = _z;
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
                            continue;
                        case 1:
                            // When the flag is set, the connection checks are skipped
                            state = 12;
                            if (!funcoes._inttobool(ba, starter._premiumflag)) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 4;
                            continue;
                        case 4:
                            state = 11;
                            if (!funcoes._isnetworkconnected(ba)) {
                                state = 6;
                            }
                            continue;
                        case 6:
                            state = 7;
                            _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!"))
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("Ative para compartilhar diretamente...")).PopAll();
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            // Suspends until the dialog's OK. State 19 stores the result, and
                            // state 7 then decides whether to go on.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 19;
                            return;
                        case 7:
                            state = 10;
                            // Non-developer devices stop after the no-connection dialog. Developer
                            // devices go on to load the sticker.
                            if (Common.Not(funcoes._check_device_developer(ba))) {
                                state = 9;
                            }
                            continue;
                        case 9:
                            state = 10;
                            return;
                        case 10:
                            state = 11;
                            continue;
                        case 11:
                            state = 12;
                            continue;
                        case 12:
                            state = 13;
                            // _v is the 0-based sticker index given to _additem, and the sticker id is
                            // 1-based. Value 0 gives "1", which selects 1.webp and is also sent as
                            // "fig" in the share events.
                            parent._id_stk = BA.NumberToString(BA.ObjectToNumber(_v) + 1.0);
                            continue;
                        case 13:
                            state = 18;
                            // catchState 17 makes the catch block at the bottom send any exception
                            // from the bitmap load to state 17 instead of throwing it.
                            catchState = 17;
                            state = 15;
                            continue;
                        case 15:
                            state = 18;
                            catchState = 17;
                            // Reads "<id>.webp" from the shared folder, which holds the unzipped
                            // pack, sampled to about 300 dip square.
                            parent._ivcartao.setBitmap(Common.LoadBitmapSample(starter._provider._sharedfolder, parent._id_stk + ".webp",
                                    Common.DipToCurrent(300), Common.DipToCurrent(300)).getObject());
                            continue;
                        case 17:
                            state = 18;
                            catchState = 0;
                            Common.LogImpl("7240713753", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar imagem!" + "\n"
                                    + "Retorne para a tela principal e abra novamente o pacote." + "\n"
                                    + "D\u00favidas? Contate nosso suporte."), true);
                            continue;
                        case 18:
                            state = -1;
                            catchState = 0;
                            // State 18 runs after a successful load and after the error toast, so
                            // the share panel opens either way, with the card left as it was on
                            // failure.
                            parent.abreCompartilhamento();
                            continue;
                        case 19:
                            state = 7;
                            _result = (Integer) result[0];
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    // Outside a try region catchState is 0, so the exception propagates. Inside
                    // one, the sub records it and jumps to the handler state.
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
     * Builds the pack: it copies the tray image and loads it into _ivtray, replaces any existing
     * pack under _cachedname, creates the pack and the grid, copies the first four .webp files
     * from assets, then adds one grid cell and one pack sticker per decodable file, with a short
     * sleep after each.
     */
    public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
        /**
         * limit19/step19 drive the four-file asset copy, and limit24/step24 the sticker loop from
         * 0 to _totf.
         */
        int limit19;
        int limit24;
        int step19;
        int step24;
        String _nome_fig = "";
        String _nome_tray = "";
        boolean _success = false;
        B4XViewWrapper.B4XBitmapWrapper _img = null;
        int _totf = 0;
        int _i = 0;
        int _id_arq = 0;
        int _id_arq2 = 0;
        pagesticker2 parent;
        int _pct;
        int _totfig;

        public ResumableSub_PreencherStickers(pagesticker2 parent, int _pct, int _totfig) {
            this.parent = parent;
            this._pct = _pct;
            this._totfig = _totfig;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("7240254977",
                                "PreencherStickers: " + BA.NumberToString(_pct) + " - " + BA.NumberToString(_totfig), 0);
                        continue;
                    case 6:
                        state = 7;
                        // A fresh, uninitialized wrapper replaces the tray bitmap loaded in
                        // Appear, and the sticker loop below re-initializes it for each file.
                        parent._thumbbitmap = new CanvasWrapper.BitmapWrapper();
                        _nome_fig = "";
                        _nome_tray = "tray_" + BA.NumberToString(_pct) + ".png";
                        // The tray is copied asynchronously. WaitFor("complete") resumes at state
                        // 24, which loads the copied tray into _ivtray at the view's size before
                        // the pack is checked.
                        Common.WaitFor("complete", ba, this,
                                File.CopyAsync(ba, File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_tray,
                                starter._provider._sharedfolder, _nome_tray));
                        state = 24;
                        return;
                    case 7:
                        state = 12;
                        // An existing pack with the same key is deleted, so reopening a pack
                        // rebuilds it from scratch and does not add to an old one.
                        if (parent._stickercommander.StickerPackExists(ba, parent._cachedname)) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        Common.LogImpl("7240254987", "Pack already exists.", 0);
                        parent._stickercommander.DeletePack(ba, parent._cachedname);
                        Common.LogImpl("7240254989", "Pack DELETED.", 0);
                        continue;
                    case 11:
                        state = 12;
                        Common.LogImpl("7240254991", "Pack NOT exist.", 0);
                        continue;
                    case 12:
                        state = 13;
                        _totf = _totfig;
                        // The pack's tray URI comes from the tray file just copied to the shared
                        // folder. The pack is keyed by _cachedname, the same key AddStickerToPack
                        // uses below.
                        parent._stickercommander.CreatePack(ba, parent._cachedpath, parent._nome_app,
                                (Uri) parent._buildfileuri(_nome_tray), parent._cachedname, false, "1", parent._url_app, false);
                        // The grid is placed in _pcontent, which Appear emptied, and this page is
                        // passed as the owner of its events such as grid_ItemClick.
                        parent._stickergrid._initialize(ba, parent, parent._pcontent, 3, Common.DipToCurrent(10), 14,
                                Colors.RGB(90, 90, 90), -1, Common.DipToCurrent(2), true);
                        continue;
                    case 13:
                        state = 16;
                        // Copies 1.webp to 4.webp from the pack's asset folder into the shared
                        // folder, because the limit of 3 is inclusive. Existing files with those
                        // names are replaced.
                        step19 = 1;
                        limit19 = 3;
                        _i = 0;
                        state = 25;
                        continue;
                    case 15:
                        state = 26;
                        _id_arq = _i + 1;
                        _nome_fig = BA.NumberToString(_id_arq) + ".webp";
                        File.Copy(File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_fig, starter._provider._sharedfolder,
                                _nome_fig);
                        continue;
                    case 16:
                        state = 23;
                        step24 = 1;
                        // Inclusive limit: with _totf 29, the loop handles indexes 0 to 29, which
                        // are files 1.webp to 30.webp.
                        limit24 = _totf;
                        _i = 0;
                        state = 27;
                        continue;
                    case 18:
                        state = 19;
                        _id_arq2 = _i + 1;
                        _nome_fig = BA.NumberToString(_id_arq2) + ".webp";
                        // File index _i+1 matches the 1-based id that grid_ItemClick rebuilds from
                        // the cell value.
                        parent._thumbbitmap.Initialize(starter._provider._sharedfolder, _nome_fig);
                        continue;
                    case 19:
                        state = 22;
                        // Only files that produced a bitmap get a grid cell and a pack entry. Cells
                        // are appended in _i order with _i as their value, so a skipped file gets
                        // no cell and the click reads the sticker from the value.
                        if (parent._thumbbitmap.IsInitialized()) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        parent._stickergrid._additem(_i, "", "", Colors.Black, parent._thumbbitmap);
                        parent._stickercommander.AddStickerToPack(ba, (Uri) parent._buildfileuri(_nome_fig), parent._cachedname);
                        // Progress is _i/_totf as a percentage, truncated. With _totf 29, index 14
                        // gives 48 and the last index gives 100. When _totf is 0, the division
                        // gives NaN, which the int cast turns into 0.
                        parent._pb1.setProgress((int) ((double) _i / (double) _totf * 100.0));
                        // The 20 ms sleep lets the grid and progress bar redraw between stickers.
                        // For 30 stickers, that adds at least 600 ms.
                        Common.Sleep(ba, this, 20);
                        state = 29;
                        return;
                    case 22:
                        state = 28;
                        continue;
                    case 23:
                        state = -1;
                        // The add-to-WhatsApp button appears only after the loop ends, so it
                        // cannot be pressed while the pack is still being filled.
                        parent._btnwhatsstk.SetVisibleAnimated(800, true);
                        continue;
                    case 24:
                        state = 7;
                        _success = (Boolean) result[0];
                        _img = new B4XViewWrapper.B4XBitmapWrapper();
                        _img = B4XViewWrapper.XUI.LoadBitmapResize(starter._provider._sharedfolder, _nome_tray,
                                parent._ivtray.getWidth(), parent._ivtray.getHeight(), true);
                        parent._ivtray.setBitmap(_img.getObject());
                        continue;
                    case 25:
                        state = 16;
                        if (step19 > 0 && _i <= limit19 || step19 < 0 && _i >= limit19) {
                            state = 15;
                        }
                        continue;
                    case 26:
                        state = 25;
                        _i += step19;
                        continue;
                    case 27:
                        state = 23;
                        if (step24 > 0 && _i <= limit24 || step24 < 0 && _i >= limit24) {
                            state = 18;
                        }
                        continue;
                    case 28:
                        state = 27;
                        _i += step24;
                        continue;
                    case 29:
                        state = 22;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows a short hint, pauses 100 ms so the toast can appear, and then starts EnviarStickers.
     */
    public static class ResumableSub_PremiadoCompleto extends BA.ResumableSub {
        pagesticker2 parent;

        public ResumableSub_PremiadoCompleto(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Instale o pacote!"), false);
                        Common.Sleep(ba, this, 100);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._enviarstickers();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
