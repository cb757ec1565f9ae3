/*
 * Runs a page that builds a payment receipt from JSON, which comes either from a scanned QR code
 * or from the last saved scan. Scanned text goes to _qrcrv_result_found, which saves it to
 * recibo.json and passes it to _importarjson. That method parses it into the shared map _dados and
 * calls _mostrarrecibo. _mostrarrecibo writes the receipt text and a payment-method image into the
 * page's labels and shows them in _dialog. Each share button first calls _salvarimagem, which
 * snapshots _pnlrecibo into recibo.jpg in the provider's shared folder, and then sends that file's
 * provider URI through an email, chooser or app-specific intent. _initialize must run first, and
 * the views can only be used after _b4xpage_created has loaded the layout.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

public class pagegerarecibo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static cache that maps sub names to Method objects, shared by every instance of the page;
     * the first instance fills it in innerInitialize and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _page = null;
    public B4XViewWrapper.XUI _xui = null;
    public qrCodeReaderViewWrapper _qrcrv = null;
    /**
     * Text of the last decoded QR code, used by _qrcrv_result_found to ignore repeated callbacks
     * with the same text; the scan routine clears it so the same code can be read again in a new
     * scan.
     */
    public String _lastresult = "";
    public EditTextWrapper _e1 = null;
    public LabelWrapper _lbinfowindows2 = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _ab = null;
    /**
     * Receipt fields parsed from JSON; the code reads the keys email, datarecebto, valorpago,
     * valor, nome, referente, motivo_atendimento, datavencto, numparcela and formapagto.
     */
    public Map _dados = null;
    /**
     * Single dialog shared by the receipt display, the back button and the page close request.
     */
    public b4xdialog _dialog = null;
    public LabelWrapper _lbdadosrecibo = null;
    public PanelWrapper _pnlrecibo = null;
    public LabelWrapper _lbformapag2 = null;
    public b4ximageview _ivformapag = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public atualiza _atualiza = null;
    public charts _charts = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebase = null;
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
     * Creates this instance's BA context only once; on the first instance it also loads the sub
     * table that later event dispatch by name depends on. It must run before any other method,
     * since every other method uses this.ba.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagegerarecibo");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is called by reflection and the method returns early;
        // otherwise the class_globals event is raised and dispatched through htSubs to
        // _class_globals.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagegerarecibo.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Runs the close-request state machine right away and wraps it so that B4XPages can wait for
     * its boolean result: true lets the page close, false keeps it open.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    // Closes an open dialog instead of the page.
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagegerarecibo parent;

        public ResumableSub_B4XPage_CloseRequest(pagegerarecibo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Every transition runs within one resume call with no waiting; the path is 0 → 1,
            // then to 3/4/6 when a dialog is open, or to 8 when none is.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 8;
                        // A dialog that was never initialized is treated as not open, so control
                        // goes to state 8 and the page may close.
                        if (parent._dialog.IsInitialized()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 7;
                        if (parent._dialog._getvisible()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        // -3 is XUI.DialogResponse_Cancel
                        parent._dialog._close(-3);
                        // Returning false keeps the page; a back press while the dialog shows only
                        // dismisses the dialog.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        this.state = 8;
                        break;
                    case 8:
                        this.state = -1;
                        // Reached when no dialog is visible, so the close request is granted.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }

    /**
     * Paints the action bar solid blue with corner radius 0; _create_actionbar calls it last,
     * after the menu items are added.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable _cAz = new ColorDrawable();
        _cAz.Initialize(Colors.RGB(40, 80, 200), 0);
        _ab._setbackground(_cAz.getObject());
        return "";
    }

    public String _b4xpage_appear() throws Exception {
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * The order matters here: LoadLayout binds the designer views such as _pnlab, _qrcrv and
     * _lbinfowindows2 to the fields, so the dialog, the action bar and the label are set up only
     * after it.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _page = _root1;
        _root1.LoadLayout("layqrrecibo1", this.ba);
        // The dialog is parented to the page root, so it appears over this page.
        _dialog._initialize(this.ba, _page);
        // This page is passed as the event target, so the menu items' event names reach
        // _home_click and _ultimo_click here; the bar height comes from the layout panel _pnlab.
        _ab._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        // The scanner view stays hidden until a scan starts in _lerqrcode.
        _qrcrv.setVisible(false);
        CSBuilder _cs = new CSBuilder();
        // Pushes an icon font at size 21 for one glyph, pops it, adds a tab, then pushes colour
        // and bold for the text; PopAll closes every span still open.
        _cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size(21)
                .Append(BA.ObjectToCharSequence(Common.Chr(61818))).Pop().Append(BA.ObjectToCharSequence("\t"))
                .Color(Colors.RGB(40, 80, 190)).Bold().Append(BA.ObjectToCharSequence(" empresa.example")).PopAll();
        _lbinfowindows2.setText(BA.ObjectToCharSequence(_cs.getObject()));
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        // stopScan is only called on an initialized scanner, so the camera is released whenever
        // the page is hidden.
        if (_qrcrv.IsInitialized()) {
            _qrcrv.stopScan();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Back button inside the receipt layout; it dismisses the dialog and leaves the page open.
     */
    public String _btnback_click() throws Exception {
        // -3 is XUI.DialogResponse_Cancel
        _dialog._close(-3);
        return "";
    }

    public String _btninsta_click() throws Exception {
        // The snapshot has to be written before sending, because every share method reads
        // recibo.jpg from the provider folder. If the snapshot is not written, whatever recibo.jpg
        // already holds is what gets sent.
        _salvarimagem(starter._provider._sharedfolder, "recibo.jpg");
        _compartilharinstagram();
        return "";
    }

    public String _btnmail_click() throws Exception {
        _salvarimagem(starter._provider._sharedfolder, "recibo.jpg");
        // Logs the recipient taken from _dados before the email intent is built.
        Common.LogImpl("7213319682", BA.ObjectToString(_dados.Get("email")), Colors.Yellow);
        _enviaremail();
        return "";
    }

    public String _btnshare2_click() throws Exception {
        _salvarimagem(starter._provider._sharedfolder, "recibo.jpg");
        _compartilharimagem();
        return "";
    }

    public void _btnstartscan_click() throws Exception {
        // Starts the camera permission flow; the click handler returns as soon as the state
        // machine first suspends.
        new ResumableSub_btnStartScan_Click(this).resume(ba, null);
    }

    public static class ResumableSub_btnStartScan_Click extends BA.ResumableSub {
        pagegerarecibo parent;
        String _permission = "";
        boolean _result = false;

        public ResumableSub_btnStartScan_Click(pagegerarecibo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Asks for camera permission and suspends until the
                        // b4xpage_permissionresult event brings back the permission name and a
                        // granted flag.
                        starter._runtimepermissions.CheckAndRequest(ba, "android.permission.CAMERA");
                        Common.WaitFor("b4xpage_permissionresult", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        // The event values arrive in order: result[0] is the permission string and
                        // result[1] is the granted flag.
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        Common.LogImpl("7212664325", _permission + ": " + BA.ObjectToString(_result), Colors.Yellow);
                        break;
                    case 1:
                        this.state = 4;
                        // Only a granted permission leads to state 3 and the scan; a denial is
                        // logged and the sub ends.
                        if (_result) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent._lerqrcode();
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public void _btnstopscan_click() throws Exception {
        new ResumableSub_btnStopScan_Click(this).resume(ba, null);
    }

    public static class ResumableSub_btnStopScan_Click extends BA.ResumableSub {
        pagegerarecibo parent;

        public ResumableSub_btnStopScan_Click(pagegerarecibo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 4;
                        // If the scanner was never initialized there is nothing to stop, and
                        // control jumps straight to the end.
                        if (parent._qrcrv.IsInitialized()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        // Stops the scan, then sleeps 100 ms; the sub resumes in state 5, which
                        // hides the view.
                        parent._qrcrv.stopScan();
                        Common.Sleep(ba, this, 100);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 4;
                        parent._qrcrv.setVisible(false);
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public String _btntelegram_click() throws Exception {
        _salvarimagem(starter._provider._sharedfolder, "recibo.jpg");
        _compartilhartelegram();
        return "";
    }

    public String _btntiktok_click() throws Exception {
        _salvarimagem(starter._provider._sharedfolder, "recibo.jpg");
        _compartilhartiktok();
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _salvarimagem(starter._provider._sharedfolder, "recibo.jpg");
        _compartilharwhatsapp();
        return "";
    }

    public String _class_globals() throws Exception {
        // Creates fresh, uninitialized wrapper objects; they become usable only once LoadLayout
        // binds them or their _initialize methods run.
        _page = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _qrcrv = new qrCodeReaderViewWrapper();
        _lastresult = "";
        _e1 = new EditTextWrapper();
        _lbinfowindows2 = new LabelWrapper();
        _pnlab = new PanelWrapper();
        _ab = new clsactionbar();
        _dados = new Map();
        _dialog = new b4xdialog();
        _lbdadosrecibo = new LabelWrapper();
        _pnlrecibo = new PanelWrapper();
        _lbformapag2 = new LabelWrapper();
        _ivformapag = new b4ximageview();
        return "";
    }

    public String _create_actionbar() throws Exception {
        // Any failure is logged and swallowed, so page creation goes on even if the bar cannot be
        // built.
        try {
            // Title starts after a square the height of the bar panel, leaving room for the back
            // button.
            _ab._titlelabel.setLeft(_ab._getpanel().getHeight());
            _ab._titlelabel.setText(BA.ObjectToCharSequence("Emissor de Recibo"));
            // Back-arrow item whose Home_Click event closes the page; the numeric arguments are
            // passed through to clsactionbar unchanged.
            _ab._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "",
                    (byte) 5, (short) 1, "Home_Click", "", 0);
            // Item labelled with the word for "last", whose Ultimo_Click event reloads the most
            // recently scanned receipt from recibo.json.
            _ab._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_action_refresh32.png").getObject(), "\u00daltimo",
                    (byte) 2, (short) -1, "Ultimo_Click", "", 2);
            _actionbar_cor();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7212074509", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _enviaremailsendto() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
        RuntimePermissions _rp = new RuntimePermissions();
        _it.Initialize("android.intent.action.SENDTO", "mailto:");
        // The email extra takes an array of addresses, so the single address is wrapped in a
        // one-element String array.
        _it.PutExtra("android.intent.extra.EMAIL", new String[]{BA.ObjectToString(_dados.Get("email"))});
        File.Copy(starter._provider._sharedfolder, "recibo.jpg", _rp.GetSafeDirDefaultExternal(""), "recibo.jpg");
        _uri.Parse("file://" + File.Combine(_rp.GetSafeDirDefaultExternal(""), "recibo.jpg"));
        _it.PutExtra("android.intent.extra.STREAM", _uri.getObject());
        _it.PutExtra("android.intent.extra.SUBJECT", "Recibo de Pagamento");
        Common.StartActivity(ba, _it.getObject());
        return "";
    }

    public String _home_click(clsactionbar _ab1, ConcreteViewWrapper _bt) throws Exception {
        // Closes this page through B4XPages; the page's own close request is not consulted on this
        // path.
        b4xpages._closepage(ba, this);
        return "";
    }

    public void _importarjson(String _txt) throws Exception {
        // Runs the import state machine in the current call until it first suspends, which happens
        // only when a confirmation box is needed.
        new ResumableSub_ImportarJson(this, _txt).resume(ba, null);
    }

    public static class ResumableSub_ImportarJson extends BA.ResumableSub {
        pagegerarecibo parent;
        String _txt;
        int _result = 0;

        public ResumableSub_ImportarJson(pagegerarecibo parent, String _txt) {
            this.parent = parent;
            this._txt = _txt;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        // The raw JSON is logged only when funcoes._check_device_developer reports
                        // a developer device.
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.LogImpl("7212467713", "(DEV) ImportarJson: " + _txt, Colors.Cyan);
                        break;
                    case 6:
                        this.state = 7;
                        // Replaces _dados with a map parsed from the text. Malformed JSON or a
                        // non-object value throws from this synchronous step back to the caller of
                        // _importarjson; _qrcrv_result_found catches that and shows a toast.
                        parent._dados = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(
                                new JSONParser.JSONConverter(), _txt)).ToMap();
                        Common.LogImpl("7212467746", BA.ObjectToString(parent._dados.Get("email")), 0);
                        break;
                    case 7:
                        this.state = 16;
                        // If datarecebto is absent or null, the payment is treated as not yet
                        // received and the user is asked before a receipt is issued; otherwise the
                        // receipt is shown directly in state 15.
                        if (parent._dados.Get("datarecebto") == null) {
                            this.state = 9;
                        } else {
                            this.state = 15;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // Two-button box (continue / cancel) with no neutral button and no icon;
                        // WaitFor resumes the sub in state 17 with the chosen response code.
                        B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("N\u00e3o existe informa\u00e7\u00e3o de recebimento.\nDeseja continuar e emitir o recibo?"),
                                BA.ObjectToCharSequence("Parcela n\u00e3o recebida!"), "Continuar", "Cancelar", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 10;
                        _result = (Integer) result[0];
                        break;
                    case 10:
                        this.state = 13;
                        // -1 is XUI.DialogResponse_Positive
                        if (_result == -1) {
                            // Any answer other than positive, such as cancel or dismissing the
                            // box, ends the sub without showing the receipt.
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        parent._mostrarrecibo();
                        break;
                    case 13:
                        this.state = 16;
                        break;
                    case 15:
                        this.state = 16;
                        parent._mostrarrecibo();
                        break;
                    case 16:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Must be called once before the page is used; it returns the instance so that B4XPages can
     * register it.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    public String _lbinfowindows2_click() throws Exception {
        Phone.PhoneIntents _i = new Phone.PhoneIntents();
        // Tapping the info label opens the device browser at a fixed web address.
        Common.StartActivity(ba, _i.OpenBrowser("https://www.empresa.example/cdc"));
        return "";
    }

    public void _lerqrcode() throws Exception {
        // Starts the scan state machine; after its first sleep it returns control to the caller.
        new ResumableSub_LerQrcode(this).resume(ba, null);
    }

    public static class ResumableSub_LerQrcode extends BA.ResumableSub {
        pagegerarecibo parent;

        public ResumableSub_LerQrcode(pagegerarecibo parent) {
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
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 6;
                            // catchState 5 covers states 3 and 7, so a failure while showing the
                            // view, sleeping or starting the scan goes to the handler in state 5.
                            this.catchState = 5;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 6;
                            this.catchState = 5;
                            // Clearing the last result means that scanning the same code again
                            // counts as a new read.
                            parent._lastresult = "";
                            // Hiding and then showing the view, followed by a 100 ms sleep, means
                            // the view has been visible for that time before startScan is called
                            // in state 7.
                            parent._qrcrv.setVisible(false);
                            parent._qrcrv.setVisible(true);
                            Common.Sleep(ba, this, 100);
                            this.state = 7;
                            return;
                        case 7:
                            this.state = 6;
                            parent._qrcrv.startScan();
                            break;
                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            // Handler for a failed scan: it logs the exception, shows a toast and
                            // closes the whole page.
                            Common.LogImpl("7212533258", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler QRCode!"), false);
                            b4xpages._closepage(ba, parent);
                            break;
                        case 6:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                    }
                } catch (Exception e) {
                    // With no handler active (catchState 0) the exception propagates; otherwise it
                    // is recorded for LastException and the loop continues at the handler state.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Sends the image URI with a SEND intent restricted to one package. If that package is not
     * installed, StartActivity throws an ActivityNotFoundException, which is caught and shown as a
     * toast.
     */
    public String _compartilharinstagram() throws Exception {
        IntentWrapper _inwhats = new IntentWrapper();
        _inwhats.Initialize("android.intent.action.SEND", "");
        _inwhats.SetType("image/*");
        _inwhats.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("recibo.jpg"));
        _inwhats.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _inwhats.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    public String _enviaremail() throws Exception {
        // Uses Phone.Email to build a send intent with the recipient, the subject and the provider
        // URI of recibo.jpg as an attachment.
        Phone.Email _email = new Phone.Email();
        _email.To.Add(_dados.Get("email"));
        _email.Subject = "Recibo de Pagamento";
        _email.Attachments.Add(starter._provider._getfileuri("recibo.jpg"));
        IntentWrapper _in = new IntentWrapper();
        _in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _email.GetIntent());
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving email app read
        // the provider URI. Unlike the share methods, this call has no try block, so a missing
        // email app raises to the caller.
        _in.setFlags(1);
        Common.StartActivity(ba, _in.getObject());
        return "";
    }

    /**
     * Generic share: SEND with image/jpg and the provider URI, with no package or fixed component,
     * so the receiving app is left to the system.
     */
    public String _compartilharimagem() throws Exception {
        IntentWrapper _inqq = new IntentWrapper();
        _inqq.Initialize("android.intent.action.SEND", "");
        _inqq.SetType("image/jpg");
        _inqq.SetComponent("");
        _inqq.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("recibo.jpg"));
        try {
            Common.StartActivity(ba, _inqq.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    /**
     * Same pattern as the other app-specific shares, with SetPackage limiting delivery to one
     * messaging app; if it is not installed, the toast is shown instead.
     */
    public String _compartilhartelegram() throws Exception {
        IntentWrapper _intelegram = new IntentWrapper();
        _intelegram.Initialize("android.intent.action.SEND", "");
        _intelegram.SetType("image/*");
        _intelegram.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("recibo.jpg"));
        _intelegram.SetPackage("org.telegram.messenger");
        try {
            Common.StartActivity(ba, _intelegram.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Telegram n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    /**
     * Same single-package SEND pattern; a missing app is caught and reported with a toast.
     */
    public String _compartilhartiktok() throws Exception {
        IntentWrapper _intiktok = new IntentWrapper();
        _intiktok.Initialize("android.intent.action.SEND", "");
        _intiktok.SetType("image/*");
        _intiktok.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("recibo.jpg"));
        _intiktok.SetPackage("com.zhiliaoapp.musically");
        try {
            Common.StartActivity(ba, _intiktok.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("TikTok n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    /**
     * Finds a handler among the activities that accept SEND of image/jpg and targets it by
     * component, rather than by package as the other share methods do.
     */
    public String _compartilharwhatsapp() throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        IntentWrapper _inws = new IntentWrapper();
        _inws.Initialize("android.intent.action.SEND", "");
        _inws.SetType("image/jpg");
        // The query runs on the intent before the stream extra is added; its result is a list of
        // component names as strings.
        BA.IterableList _li = _pm.QueryIntentActivities(_inws.getObject());
        int _size = _li.getSize();
        // Empty component when no WhatsApp package handles the intent
        String _packagename = "";
        // Takes the first entry whose name starts with the tested prefix. For example, with
        // entries for an unrelated app and for a matching one, the loop skips the first and stops
        // at the second; any package that shares the prefix matches, and the earliest one in the
        // list wins.
        for (int _n = 0; _n < _size; _n++) {
            String _candidate = BA.ObjectToString(_li.Get(_n));
            if (_candidate.startsWith("com.whatsapp")) {
                _packagename = _candidate;
                break;
            }
        }
        // When nothing matched, _packagename is still the empty string and the component is set
        // from that.
        _inws.SetComponent(_packagename);
        _inws.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("recibo.jpg"));
        try {
            Common.StartActivity(ba, _inws.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    public String _qrcrv_result_found(String _b4aresult) throws Exception {
        try {
            // Scanning stops on the first result, even when that result turns out to be a repeat.
            _qrcrv.stopScan();
            // A repeat of the previous text is ignored, so duplicate callbacks do not reimport or
            // reopen the dialog.
            if (_lastresult.equals(_b4aresult)) {
                _lastresult = _b4aresult;
            } else {
                Common.LogImpl("7212402184", "b4aResult = " + _b4aresult, 0);
                _lastresult = _b4aresult;
                _e1.setText(BA.ObjectToCharSequence(_b4aresult));
                // The raw text is saved before parsing, so Ultimo_Click can reload it later even
                // if parsing fails now.
                File.WriteString(B4XViewWrapper.XUI.getDefaultFolder(), "recibo.json", _b4aresult);
                // The import runs synchronously until it first waits, so JSON parse errors thrown
                // inside it land in the catch below.
                _importarjson(_b4aresult);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7212402193", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler QRCode!"), false);
        }
        return "";
    }

    /**
     * Snapshots _pnlrecibo to a bitmap and writes it as a JPEG at quality 80 to the given folder
     * and name.
     */
    public String _salvarimagem(String _dir, String _name) throws Exception {
        B4XViewWrapper _panel = new B4XViewWrapper();
        _panel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlrecibo.getObject());
        CanvasWrapper.BitmapWrapper _cvs = new CanvasWrapper.BitmapWrapper();
        _cvs = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) _panel.Snapshot().getObject());
        // If the panel yields no bitmap, the method returns without touching the existing file.
        if (!_cvs.IsInitialized()) {
            return "";
        }
        try {
            // The false argument opens the file without append, so each save replaces the previous
            // recibo.jpg.
            _cvs.WriteToStream(File.OpenOutput(_dir, _name, false).getObject(), 80,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7212860939", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), false);
        }
        return "";
    }

    public void _mostrarrecibo() throws Exception {
        // Starts the receipt display state machine, which suspends while the dialog is open.
        new ResumableSub_ShowDialog4(this).resume(ba, null);
    }

    public static class ResumableSub_ShowDialog4 extends BA.ResumableSub {
        pagegerarecibo parent;
        B4XViewWrapper _p = null;
        double _vlr_pg = 0.0;
        String _s_vlr_pg = "";
        String _extenso = "";
        double _vlr = 0.0;
        String _s_vlr = "";
        CSBuilder _cs = null;
        String _dt_rec = "";
        String _forma_pag = "";
        String _nome_img = "";
        Common.ResumableSubWrapper _rs = null;
        int _result = 0;

        public ResumableSub_ShowDialog4(pagegerarecibo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _p = new B4XViewWrapper();
                        // A new panel is sized to 96% of the screen width and 98% of its height,
                        // placed at 0,0 with no animation, and filled from the layrecibo5 layout.
                        _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        _p.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(96.0F, ba), Common.PerYToCurrent(98.0F, ba));
                        _p.LoadLayout("layrecibo5", ba);
                        _vlr_pg = 0.0;
                        // Amounts are read as strings from _dados and parsed by
                        // funcoes._parsedoublecomma; the paid amount is then formatted and also
                        // converted to words for the line below it.
                        _vlr_pg = funcoes._parsedoublecomma(ba, BA.ObjectToString(parent._dados.Get("valorpago")));
                        _s_vlr_pg = funcoes._formatcurrency(ba, _vlr_pg);
                        _extenso = "";
                        _extenso = funcoes._converter_extenso(ba, _vlr_pg);
                        _vlr = 0.0;
                        _vlr = funcoes._parsedoublecomma(ba, BA.ObjectToString(parent._dados.Get("valor")));
                        _s_vlr = funcoes._formatcurrency(ba, _vlr);
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // CSBuilder works as a stack: each Size, Typeface or Bold pushes a style
                        // that lasts until a matching Pop, and text appended in between takes
                        // every open style.
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Recebemos de:")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Typeface(TypefaceWrapper.LoadFromAssets("plusjakartasans-bold.ttf"));
                        // The two Pops close the size-18 span and the bold font from the previous
                        // line, so later text returns to the default size and font.
                        _cs.Size(18).Append(BA.ObjectToCharSequence(parent._dados.Get("nome"))).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        // Monospace stays open until PopAll, so the labels padded with dots line
                        // up in columns.
                        _cs.Typeface(TypefaceWrapper.MONOSPACE);
                        _cs.Append(BA.ObjectToCharSequence("o valor de: ")).Bold().Append(BA.ObjectToCharSequence("R$ "))
                                .Append(BA.ObjectToCharSequence(_s_vlr_pg)).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence(_extenso)).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("Referente:")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Bold().Append(BA.ObjectToCharSequence(parent._dados.Get("referente"))).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Bold().Append(BA.ObjectToCharSequence(parent._dados.Get("motivo_atendimento"))).Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("Valor Original .: ")).Bold().Append(BA.ObjectToCharSequence("R$ "))
                                .Append(BA.ObjectToCharSequence(_s_vlr)).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("Data Vencimento : ")).Bold()
                                .Append(BA.ObjectToCharSequence(parent._dados.Get("datavencto"))).Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("N\u00famero da Parcela: ")).Bold()
                                .Append(BA.ObjectToCharSequence(parent._dados.Get("numparcela"))).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\n"));
                        _dt_rec = "";
                        break;
                    case 1:
                        this.state = 6;
                        // An absent or null datarecebto leaves the date after the received-on
                        // label empty.
                        if (parent._dados.Get("datarecebto") == null) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        _dt_rec = "";
                        break;
                    case 5:
                        this.state = 6;
                        _dt_rec = BA.ObjectToString(parent._dados.Get("datarecebto"));
                        break;
                    case 6:
                        this.state = 7;
                        _cs.Append(BA.ObjectToCharSequence("Recebido em ....: ")).Bold()
                                .Append(BA.ObjectToCharSequence(_dt_rec)).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("-------------------------------------"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.PopAll();
                        // PopAll has closed every span, so the finished text is complete when it
                        // is set on the page's receipt label.
                        parent._lbdadosrecibo.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _forma_pag = "";
                        break;
                    case 7:
                        this.state = 12;
                        // An absent or null formapagto becomes the empty string, which then
                        // selects the generic image in the switch below.
                        if (parent._dados.Get("formapagto") == null) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        _forma_pag = "";
                        break;
                    case 11:
                        this.state = 12;
                        _forma_pag = BA.ObjectToString(parent._dados.Get("formapagto"));
                        break;
                    case 12:
                        this.state = 13;
                        parent._lbformapag2.setText(BA.ObjectToCharSequence(_forma_pag));
                        _nome_img = "";
                        Common.LogImpl("7212336708", _forma_pag.toUpperCase(), Colors.Magenta);
                        break;
                    case 13:
                        this.state = 30;
                        // The comparison uses the upper-cased value, so letter case in the JSON
                        // does not matter but accents must match. For example, "Pix" becomes "PIX"
                        // and index 0, which selects pag-pix.png; an unknown value such as
                        // "Transferência" gives -1, the default branch and pag-outros.png.
                        switch (BA.switchObjectToInt(_forma_pag.toUpperCase(), "PIX", "CART\u00c3O DE CR\u00c9DITO",
                                "CART\u00c3O DE D\u00c9BITO", "BOLETO", "DINHEIRO", "CHEQUE", "APLICATIVO")) {
                            case 0:
                                this.state = 15;
                                break;
                            case 1:
                                this.state = 17;
                                break;
                            case 2:
                                this.state = 19;
                                break;
                            case 3:
                                this.state = 21;
                                break;
                            case 4:
                                this.state = 23;
                                break;
                            case 5:
                                this.state = 25;
                                break;
                            case 6:
                                this.state = 27;
                                break;
                            default:
                                this.state = 29;
                                break;
                        }
                        break;
                    case 15:
                        this.state = 30;
                        _nome_img = "pag-pix.png";
                        break;
                    case 17:
                        this.state = 30;
                        _nome_img = "pag-credito.png";
                        break;
                    case 19:
                        this.state = 30;
                        _nome_img = "pag-debito.png";
                        break;
                    case 21:
                        this.state = 30;
                        _nome_img = "pag-boleto.png";
                        break;
                    case 23:
                        this.state = 30;
                        _nome_img = "pag-dinheiro.png";
                        break;
                    case 25:
                        this.state = 30;
                        _nome_img = "pag-cheque.png";
                        break;
                    case 27:
                        this.state = 30;
                        _nome_img = "pag-aplicativo.png";
                        break;
                    case 29:
                        this.state = 30;
                        _nome_img = "pag-outros.png";
                        break;
                    case 30:
                        this.state = 31;
                        // Loads the chosen payment image from assets into the image view.
                        parent._ivformapag._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), _nome_img));
                        // A title bar height of 0 gives the custom dialog no title area.
                        parent._dialog._titlebarheight = Common.DipToCurrent(0);
                        _rs = new Common.ResumableSubWrapper();
                        // Shows the panel with a positive button labelled for sharing, no negative
                        // button and a cancel button. WaitFor resumes the sub in state 35 with the
                        // dialog's response code once the dialog completes.
                        _rs = parent._dialog._showcustom(_p, "Compartilhar", "", "Cancelar");
                        Common.WaitFor("complete", ba, this, _rs);
                        this.state = 35;
                        return;
                    case 35:
                        this.state = 31;
                        _result = (Integer) result[0];
                        break;
                    case 31:
                        this.state = 34;
                        // -1 is XUI.DialogResponse_Positive
                        if (_result == -1) {
                            this.state = 33;
                        }
                        break;
                    case 33:
                        this.state = 34;
                        break;
                    case 34:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Reloads the last scanned receipt from recibo.json in the default folder; if the file does
     * not exist, a toast is shown instead. Parse errors from this path are not caught here.
     */
    public String _ultimo_click(clsactionbar _ab1, ConcreteViewWrapper _bt) throws Exception {
        if (File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), "recibo.json")) {
            _importarjson(File.ReadString(B4XViewWrapper.XUI.getDefaultFolder(), "recibo.json"));
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existe arquivo!"), false);
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so that the called sub can read it through the
        // Sender keyword.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * The name matches the event that ResumableSub_btnStartScan_Click waits for with
     * Common.WaitFor; the waiting sub receives the event values, so the body stays empty.
     */
    public void _b4xpage_permissionresult(String permission, boolean result) throws Exception {}

    /**
     * The name matches the complete event that ResumableSub_ShowDialog4 waits for; the response
     * code goes to that sub, not to this empty body.
     */
    public void _complete(int result) throws Exception {}

    /**
     * The name matches the msgbox_result event that ResumableSub_ImportarJson waits for after its
     * confirmation box.
     */
    public void _msgbox_result(int result) throws Exception {}
}
