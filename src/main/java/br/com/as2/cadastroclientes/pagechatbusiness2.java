/*
 * Runs a chat-style page that sends a prompt built from main page state to a remote API over HTTP,
 * shows the question and the answer as speech bubbles in a customlistview, and stores each answer
 * in the main page's SQL table lista. On appear the page does one of two things: it reloads one
 * saved record by the main page's _id_chat, or it goes through _enviarprompt, which adds the
 * question bubble and starts _consultachatgpt; on success that sub adds the answer bubble and
 * calls _savedata. Each bubble comes from text runs drawn by _bbcodeview1, whose bitmap is shown
 * over a bubble drawn by bitmapCreator in _buildbitmap. isBusy blocks a second request,
 * _conta_consulta counts close attempts during a request, and isReady flips the bubble side for
 * each message. _b4xpage_created must run first, since it loads the layouts and initializes
 * textEngine and bitmapCreator.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.bcpath;
import b4a.example.bitmapcreator;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import b4a.util.BClipboard;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagechatbusiness2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Sub lookup table shared by every instance: the first innerInitialize fills it through
     * loadHtSubs, and later instances pass the filled table to their own BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI xui = null;
    public PanelWrapper _pnlchat = null;
    public customlistview _clv = null;
    public bbcodeview _bbcodeview1 = null;
    public bctextengine textEngine = null;
    public bitmapcreator bitmapCreator = null;
    /**
     * Arrow margin and inner spacing in pixels, set from 10 dip and 6 dip in _class_globals. Both
     * _buildbitmap and the row layout in _additem use them, so changing one changes the bubble
     * shape and the text position together.
     */
    public int margin = 0;
    public int gap = 0;
    /**
     * Bubble side flag, flipped before each bubble is added and passed as _reverse. Starting from
     * true, a question gets false (left, green) and its answer gets true (right, light gray); each
     * full question-answer pair flips it twice.
     */
    public boolean isReady = false;
    /**
     * Holds the theme selected when the request starts; it is sent as the request subject and
     * saved as the record's tema.
     */
    public String lastAnswer = "";
    public PanelWrapper _pnlab = null;
    public LabelWrapper _lbtitle = null;
    public String _time_param = "";
    public SQL.ResultSetWrapper _rs_lista = null;
    /**
     * Set when _enviarprompt adds a question and cleared on appear or after a successful answer;
     * while true, new prompts are refused and closing takes a second attempt.
     */
    public boolean isBusy = false;
    /**
     * Close attempts made while busy; reset to 0 on appear and after a close goes through.
     */
    public int _conta_consulta = 0;
    public ImageViewWrapper _ivicon = null;
    public b4xloadingindicator _b4xloadingindicator1 = null;
    public PanelWrapper _pbackground = null;
    public LabelWrapper _lbtipo1 = null;
    /**
     * Text shared by _label2more_click, set from the latest answer received or loaded.
     */
    public String _txt_share_resposta = "";
    public dateutils _dateutils = null;
    public b4xpages _b4xpages = null;
    public main_2 _main_2 = null;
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
    public dbutils _dbutils = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this instance's BA once, then initializes the globals: in shell mode _class_globals
     * is invoked by reflection, otherwise the class_globals event is raised. _initialize is the
     * public entry that calls this.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagechatbusiness2");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagechatbusiness2.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String methodName, Object senderInstace, Object[] args) throws Exception {
        BA.senderHolder.set(senderInstace);
        if (BA.fastSubCompare(methodName, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Needs a network connection: without one it shows a toast and returns before the analytics
     * event is sent or Page_Assina3 is shown.
     */
    public String _opensubscription() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"), true);
            return "";
        }
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[] {"tela", "Demanda"}));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Builds one bubble row and appends it to _clv with item value -1. _bbcodeview1 draws the text
     * runs, and its foreground bitmap is put in an image view over a bubble bitmap of matching
     * size. Both sit in a transparent panel as wide as the list. Callers pass the message as
     * _username and the timestamp as _text, so the message is the first line shown. Example: a 400
     * x 120 text bitmap with textEngine._scale 2 gives _width 200 and _height 60.
     */
    public String _additem(String _username, String _text, boolean _reverse) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7198901761", "(DEV) AddItem: " + _username + " - " + _text, Colors.Green);
        }
        B4XViewWrapper _background = xui.CreatePanel(ba, "");
        // Color 0 is fully transparent, so the page background shows around the bubbles.
        _background.setColor(0);
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7198901766", _username, Colors.Green);
            Common.LogImpl("7198901767", _text, Colors.Green);
            Common.LogImpl("7198901768", BA.ObjectToString(_reverse), Colors.Green);
        }
        // Sets the runs and redraws, so that _foregroundimageview shows this message; its bitmap
        // is read right after.
        _bbcodeview1._externalruns = _createtextruns(_username, _text);
        _bbcodeview1._parseanddraw();
        B4XViewWrapper _panelavatar = _createpanelview();
        // The tag keeps the message text; _clv_itemlongclick reads it back as view 1 of the row,
        // which is this view in both branches.
        _panelavatar.setTag(_username);
        B4XViewWrapper.B4XBitmapWrapper _avatar = _imagetobitmap((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _bbcodeview1._foregroundimageview.getObject()));
        // The drawn bitmap size divided by the engine scale gives the view size used for the text
        // view and passed to _buildbitmap.
        int _width = (int) (_avatar.getWidth() / (double) textEngine._scale);
        int _height = (int) (_avatar.getHeight() / (double) textEngine._scale);
        bitmapCreator._setbitmaptoimageview(_avatar, _panelavatar);
        B4XViewWrapper _avatarholder = _createpanelview();
        B4XViewWrapper.B4XBitmapWrapper _bmp = _buildbitmap(_width, _height, _reverse);
        bitmapCreator._setbitmaptoimageview(_bmp, _avatarholder);
        // The row is two pixels narrower than the scroll content. Its height of _height + gap * 3
        // holds the bubble, which starts at y = gap and is about _height + 2 * gap tall, with the
        // text at y = 2 * gap.
        _background.SetLayoutAnimated(0, 0, 0, _clv._sv.getScrollViewContentWidth() - Common.DipToCurrent(2), _height + gap * 3);
        // Reverse puts the bubble flush with the right edge and ends the text margin + gap from
        // the right. Otherwise the bubble is at x = 0 and the text at x = gap + margin. Either way
        // this matches the side where _buildbitmap leaves room for the arrow.
        if (_reverse) {
            // The bubble bitmap is in bitmapCreator units, so its size is multiplied by the XUI
            // scale to get view pixels.
            _background.AddView((View) _avatarholder.getObject(), (int) (_background.getWidth() - _bmp.getWidth() * B4XViewWrapper.XUI.getScale()), gap, (int) (_bmp.getWidth() * B4XViewWrapper.XUI.getScale()), (int) (_bmp.getHeight() * B4XViewWrapper.XUI.getScale()));
            _background.AddView((View) _panelavatar.getObject(), _background.getWidth() - gap - margin - _width, gap * 2, _width, _height);
        } else {
            _background.AddView((View) _avatarholder.getObject(), 0, gap, (int) (_bmp.getWidth() * B4XViewWrapper.XUI.getScale()), (int) (_bmp.getHeight() * B4XViewWrapper.XUI.getScale()));
            _background.AddView((View) _panelavatar.getObject(), gap + margin, gap * 2, _width, _height);
        }
        // -1 is the item value, not a position; _clv_itemlongclick ignores rows with this value.
        _clv._add(_background, -1);
        // The scroll runs as a resumable sub after a 50 ms sleep, so this method returns before it
        // happens.
        _scrolltolastitem();
        return "";
    }

    /**
     * Builds the bubble exactly as _additem does, without the developer logs. The difference is
     * _index, which becomes the list item's value instead of -1; the row is still appended at the
     * end. _load_data passes the record id here, which makes that row copyable in
     * _clv_itemlongclick.
     */
    public String _insertitem(String _username, String _text, boolean _reverse, int _index) throws Exception {
        B4XViewWrapper _background = xui.CreatePanel(ba, "");
        _background.setColor(0);
        _bbcodeview1._externalruns = _createtextruns(_username, _text);
        _bbcodeview1._parseanddraw();
        B4XViewWrapper _panelavatar = _createpanelview();
        _panelavatar.setTag(_username);
        B4XViewWrapper.B4XBitmapWrapper _avatar = _imagetobitmap((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _bbcodeview1._foregroundimageview.getObject()));
        int _width = (int) (_avatar.getWidth() / (double) textEngine._scale);
        int _height = (int) (_avatar.getHeight() / (double) textEngine._scale);
        bitmapCreator._setbitmaptoimageview(_avatar, _panelavatar);
        B4XViewWrapper _avatarholder = _createpanelview();
        B4XViewWrapper.B4XBitmapWrapper _bmp = _buildbitmap(_width, _height, _reverse);
        bitmapCreator._setbitmaptoimageview(_bmp, _avatarholder);
        _background.SetLayoutAnimated(0, 0, 0, _clv._sv.getScrollViewContentWidth() - Common.DipToCurrent(2), _height + gap * 3);
        if (_reverse) {
            _background.AddView((View) _avatarholder.getObject(), (int) (_background.getWidth() - _bmp.getWidth() * B4XViewWrapper.XUI.getScale()), gap, (int) (_bmp.getWidth() * B4XViewWrapper.XUI.getScale()), (int) (_bmp.getHeight() * B4XViewWrapper.XUI.getScale()));
            _background.AddView((View) _panelavatar.getObject(), _background.getWidth() - gap - margin - _width, gap * 2, _width, _height);
        } else {
            _background.AddView((View) _avatarholder.getObject(), 0, gap, (int) (_bmp.getWidth() * B4XViewWrapper.XUI.getScale()), (int) (_bmp.getHeight() * B4XViewWrapper.XUI.getScale()));
            _background.AddView((View) _panelavatar.getObject(), margin + gap, gap * 2, _width, _height);
        }
        _clv._add(_background, _index);
        _scrolltolastitem();
        return "";
    }

    /**
     * Runs each time the page shows. It resets the busy state, picks a background and sets the
     * title from the main page theme. It then either reloads the saved record or sends a new
     * prompt, and finally resets the close counter.
     */
    public String _b4xpage_appear() throws Exception {
        _b4xloadingindicator1._hide();
        isBusy = false;
        BitmapDrawable _bd = new BitmapDrawable();
        // Rnd's upper bound is exclusive, so fundo11, fundo12 or fundo13 is loaded, resized to the
        // full screen with its aspect ratio kept.
        int _num_tmp = Common.Rnd(11, 14);
        _bd.Initialize(xui.LoadBitmapResize(File.getDirAssets(), "chat/fundo" + BA.NumberToString(_num_tmp) + ".jpg", Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba), true).getObject());
        _pbackground.setBackground(_bd.getObject());
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Color(Colors.White).Bold().Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._selectedtheme)).PopAll();
        _lbtitle.setText(BA.ObjectToCharSequence(_cs.getObject()));
        funcoes._setshadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtitle.getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
        // With _atualiza_dados set, a stored conversation is shown: the list and the text view are
        // cleared, the record whose id equals _id_chat is loaded, and the flag is reset so the
        // next appear sends a prompt instead.
        if (b4xpages._mainpage(ba)._atualiza_dados) {
            _clv._clear();
            _bbcodeview1._settext("");
            // Single quotes in the id are doubled so the value stays inside the quoted SQL
            // literal; IFNULL turns a null area into an empty string.
            _load_data("SELECT *, IFNULL(area,'') AS area FROM lista WHERE id = '" + Common.SmartStringFormatter("", b4xpages._mainpage(ba)._id_chat).replace("'", "''") + "'");
            b4xpages._mainpage(ba)._atualiza_dados = false;
        } else {
            _enviarprompt();
        }
        // Reset after either branch, so close attempts during a request started here count from
        // zero.
        _conta_consulta = 0;
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request sub and hands its wrapper back, so the caller receives true or
     * false when it completes.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Decides whether the page may close. When not busy it goes straight to state 10, which clears
     * _atualiza_dados, the list and the text view, and returns true. When busy, _conta_consulta is
     * incremented. On the first attempt (count 1) a wait toast is shown and false is returned,
     * which keeps the page open. On later attempts a leave-without-finishing toast is shown, and
     * the flow falls through to state 10 and returns true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagechatbusiness2 parent;

        public ResumableSub_B4XPage_CloseRequest(pagechatbusiness2 parent) {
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
                        state = 10;
                        if (parent.isBusy) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._conta_consulta++;
                        continue;
                    case 4:
                        state = 9;
                        if (parent._conta_consulta == 1) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        continue;
                    case 6:
                        state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Consultando... AGUARDE!"), false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 8:
                        state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Saindo sem finalizar consulta!"), false);
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = -1;
                        b4xpages._mainpage(ba)._atualiza_dados = false;
                        parent._clv._clear();
                        parent._bbcodeview1._settext("");
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Must run before any bubble is built. It loads lay_chat7 into root and lay_chat3 into
     * _pnlchat, sets the text engine up on _pnlchat, and allocates a 300 x 300 bitmapCreator
     * buffer that _buildbitmap enlarges when a bubble needs more.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        root = _root1;
        root.LoadLayout("lay_chat7", ba);
        // Sets the process-wide time format, so the timestamps built with DateTime.Time on this
        // page show hours and minutes only.
        DateTime.setTimeFormat("HH:mm");
        _pnlchat.LoadLayout("lay_chat3", ba);
        textEngine._initialize(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlchat.getObject()));
        // The text view draws with the engine whose runs and scale _additem uses.
        _bbcodeview1._textengine = textEngine;
        bitmapCreator._initialize(ba, 300, 300);
        _ivicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "chat/app_chat_ia1.png").getObject());
        // When the user's font scale is above 1.0, it is reset for the views under _pbackground.
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba, _pbackground);
        }
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Uses the same counting rule as the close request: while busy, the first tap only shows a
     * wait toast and keeps the page, and the second tap shows a leave toast and closes. Any close
     * resets the counter.
     */
    public String _btnfechar_click() throws Exception {
        if (isBusy) {
            _conta_consulta = _conta_consulta + 1;
            if (_conta_consulta == 1) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Consultando... AGUARDE!"), false);
                return "";
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Saindo sem finalizar consulta!"), false);
            }
        }
        _conta_consulta = 0;
        b4xpages._closepage(ba, this);
        return "";
    }

    // Message text followed by the timestamp in a smaller gray font.
    public List _createtextruns(String _message, String _time) throws Exception {
        // The newline ends the message run, so the timestamp starts on its own line.
        bctextengine._bctextrun _run1 = textEngine._createrun(_message + "\n");
        bctextengine._bctextrun _run2 = textEngine._createrun(_time);
        _run2.TextFont = B4XViewWrapper.XUI.CreateDefaultFont(10.0F);
        _run2.TextColor = Colors.Gray;
        return Common.ArrayToList(new Object[] {_run1, _run2});
    }

    /**
     * Gives every field its starting value. innerInitialize runs it, so margin and gap are in the
     * current device's pixels, and isReady starts true, which makes the first bubble a left-side
     * one.
     */
    public String _class_globals() throws Exception {
        root = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        _pnlchat = new PanelWrapper();
        _clv = new customlistview();
        _bbcodeview1 = new bbcodeview();
        textEngine = new bctextengine();
        bitmapCreator = new bitmapcreator();
        margin = Common.DipToCurrent(10);
        gap = Common.DipToCurrent(6);
        isReady = true;
        lastAnswer = "";
        _pnlab = new PanelWrapper();
        _lbtitle = new LabelWrapper();
        _time_param = "";
        _rs_lista = new SQL.ResultSetWrapper();
        isBusy = false;
        _conta_consulta = 0;
        _ivicon = new ImageViewWrapper();
        _b4xloadingindicator1 = new b4xloadingindicator();
        _pbackground = new PanelWrapper();
        _lbtipo1 = new LabelWrapper();
        _txt_share_resposta = "";
        return "";
    }

    /**
     * On developer devices only, a long click copies a row's message text to the clipboard. Rows
     * from _additem and the image row carry value -1 and are skipped. A row from _insertitem
     * carries its record id, and its text is the tag of view 1 in that row.
     */
    public String _clv_itemlongclick(int _index, Object _value) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            if (_value.equals(-1)) {
                return "";
            }
            if (BA.ObjectToNumber(_value) > -1.0) {
                String _current_text = BA.ObjectToString(_clv._getpanel(_index).GetView(1).getTag());
                Regex.Split("\n", _current_text);
                BClipboard.clrText(ba);
                BClipboard.setText(ba, _current_text);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Texto copiado!"), false);
            }
        }
        return "";
    }

    /**
     * Starts the request sub and returns at its first sleep, before any answer arrives.
     */
    public void _consultachatgpt() throws Exception {
        new ResumableSub_ConsultaChatGPT(this).resume(ba, null);
    }

    /**
     * Sends the prompt and handles the answer. States 4 to 16 build the prompt from the main
     * page's activity, text and token limit, copy the selected theme into lastAnswer, make a new
     * gid and pick versao. State 16 shows the loading indicator and sleeps. State 21 starts the
     * job and waits for jobdone, state 22 stores the finished job, and state 17 checks success.
     * State 20 releases the job and hides the indicator on both outcomes.
     */
    public static class ResumableSub_ConsultaChatGPT extends BA.ResumableSub {
        String _palavras_chave = "";
        String _param = "";
        String _ramo_empresa = "";
        String _txt_prompt = "";
        String _gid = "";
        String _versao = "";
        String _id_app = "";
        httpjob _j = null;
        pagechatbusiness2 parent;

        public ResumableSub_ConsultaChatGPT(pagechatbusiness2 parent) {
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
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.LogImpl("7198770690", "(DEV) ConsultaChatGPT: " + b4xpages._mainpage(ba)._atividade, Colors.Cyan);
                        continue;
                    case 4:
                        state = 5;
                        _palavras_chave = "Negócios";
                        _param = "";
                        _ramo_empresa = "";
                        // Example: with _atividade "Padaria" and _limite_prompt 300, the suffix
                        // reads " Empresa no ramo de Padaria. Responda sem formatação, sem emojis
                        // e sem comentários. Limite de 300 tokens." and is appended to
                        // _texto_prompt.
                        _ramo_empresa = " Empresa no ramo de " + b4xpages._mainpage(ba)._atividade + ". ";
                        _param = _ramo_empresa + "Responda sem formatação, sem emojis e sem comentários. Limite de " + BA.NumberToString(b4xpages._mainpage(ba)._limite_prompt) + " tokens.";
                        _txt_prompt = "";
                        _txt_prompt = b4xpages._mainpage(ba)._texto_prompt + _param;
                        continue;
                    case 5:
                        state = 10;
                        if (funcoes._check_device_developer(ba)) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 10;
                        Common.LogImpl("7198770703", _txt_prompt, Colors.Yellow);
                        continue;
                    case 10:
                        state = 11;
                        parent.lastAnswer = b4xpages._mainpage(ba)._selectedtheme;
                        _gid = "";
                        _gid = funcoes._gera_guid(ba);
                        _versao = "";
                        continue;
                    case 11:
                        // starter._sb_cp false gives versao G and true gives P; the value is only
                        // sent to the API.
                        state = 16;
                        if (!starter._sb_cp) {
                            state = 13;
                        } else {
                            state = 15;
                        }
                        continue;
                    case 13:
                        state = 16;
                        _versao = "G";
                        continue;
                    case 15:
                        state = 16;
                        _versao = "P";
                        continue;
                    case 16:
                        state = 17;
                        _id_app = "CadCli-16";
                        parent._b4xloadingindicator1._show();
                        // The 100 ms sleep gives the UI a turn to show the indicator before the
                        // job starts; the sub resumes in state 21.
                        Common.Sleep(ba, this, 100);
                        state = 21;
                        return;
                    case 17:
                        state = 20;
                        // When _success is false, the flow goes straight to state 20, so no answer
                        // bubble is added and nothing is saved.
                        if (_j._success) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        // The timestamp made here is shown under the answer and saved as
                        // data_hora. Flipping isReady again puts the answer on the side opposite
                        // the question.
                        parent._time_param = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
                        parent.isReady = Common.Not(parent.isReady);
                        parent._additem(_j._getstring(), parent._time_param, parent.isReady);
                        parent._txt_share_resposta = _j._getstring();
                        parent._savedata(parent.lastAnswer, b4xpages._mainpage(ba)._texto_pergunta, _j._getstring(), _gid, _palavras_chave, parent._time_param, b4xpages._mainpage(ba)._area_prompt);
                        parent.isBusy = false;
                        b4xpages._mainpage(ba)._lastanswercopy = b4xpages._mainpage(ba)._selectedtheme;
                        continue;
                    case 20:
                        state = -1;
                        _j._release();
                        parent._b4xloadingindicator1._hide();
                        continue;
                    case 21:
                        state = 17;
                        // download2 sends the pairs as request parameters to starter._url_api:
                        // token, app id, subject, gid, the addrecord action, the full prompt and
                        // versao.
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download2(starter._url_api, new String[] {"token", starter._token, "aplicativo", _id_app, "assunto", parent.lastAnswer, "gid", _gid, "do", "addrecord", "prompt", _txt_prompt, "versao", _versao});
                        // Suspends until this job's jobdone event; resume then continues in state
                        // 22 with the job in result[0].
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 22;
                        return;
                    case 22:
                        state = 17;
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Returns a fresh image view wrapped as a B4XView; the text bitmap and the bubble bitmap are
     * each shown in one of these.
     */
    public B4XViewWrapper _createpanelview() throws Exception {
        ImageViewWrapper _iv = new ImageViewWrapper();
        _iv.Initialize(ba, "");
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject());
    }

    // Draws the speech bubble with its arrow on the right side (reverse) or the left side.
    public B4XViewWrapper.B4XBitmapWrapper _buildbitmap(int _width, int _height, boolean _reverse) throws Exception {
        // Sizes arrive in view pixels and are converted to bitmapCreator units by dividing by the
        // XUI scale and rounding up. Example at scale 2 with gap 12 px and margin 20 px: a 200 x
        // 60 text area becomes 100 x 30 with scaled gap 6 and margin 10, so the bubble needs 100 +
        // 12 + 10 = 122 by 30 + 12 = 42.
        _width = (int) Common.Ceil(_width / (double) B4XViewWrapper.XUI.getScale());
        _height = (int) Common.Ceil(_height / (double) B4XViewWrapper.XUI.getScale());
        int _scaledgap = (int) Common.Ceil(gap / (double) B4XViewWrapper.XUI.getScale());
        int _scaledmargin = (int) Common.Ceil(margin / (double) B4XViewWrapper.XUI.getScale());
        _width = _width + _scaledgap * 2 + _scaledmargin;
        _height = _height + _scaledgap * 2;
        // The buffer only grows, to the larger of its current and needed size in each direction,
        // so smaller bubbles reuse it; the transparent fill below clears whatever the previous
        // bubble left.
        if (bitmapCreator._mwidth < _width || bitmapCreator._mheight < _height) {
            bitmapCreator._initialize(ba, (int) Common.Max(bitmapCreator._mwidth, _width), (int) Common.Max(bitmapCreator._mheight, _height));
        }
        bitmapCreator._drawrect(bitmapCreator._targetrect, Colors.Transparent, true, 0);
        B4XCanvas.B4XRect _r = new B4XCanvas.B4XRect();
        bcpath _p = new bcpath();
        int _color;
        // Reverse bubbles are light gray, the others light green.
        if (_reverse) {
            _color = Colors.RGB(245, 245, 245);
        } else {
            _color = Colors.RGB(160, 255, 160);
        }
        if (_reverse) {
            // In the example, a reverse bubble has its body from x = 0 to 112, and the arrow
            // triangle runs (121, 1), (101, 1), (111, 10). Otherwise the body spans 10 to 122 and
            // the triangle runs (1, 1), (20, 1), (10, 10).
            _r.Initialize(0.0F, 0.0F, _width - _scaledmargin, _height);
            _p._initialize(ba, _width - 1, 1.0F);
            _p._lineto(_width - 1 - (_scaledmargin + 10), 1.0F);
            _p._lineto(_width - 1 - _scaledmargin, 10.0F);
            _p._lineto(_width - 1, 1.0F);
        } else {
            _r.Initialize(_scaledmargin, 0.0F, _width, _height);
            _p._initialize(ba, 1.0F, 1.0F);
            _p._lineto(_scaledmargin + 10, 1.0F);
            _p._lineto(_scaledmargin, 10.0F);
            _p._lineto(1.0F, 1.0F);
        }
        // Corner radius is 10. The path is filled and then stroked 2 wide in the same color, so
        // the arrow's edges match the body.
        bitmapCreator._drawrectrounded(_r, _color, true, 0, 10);
        bitmapCreator._drawpath(_p, _color, true, 0);
        bitmapCreator._drawpath(_p, _color, false, 2);
        // Cropping from y = 1 drops the top row, which lies above the arrow's start line at y = 1;
        // the bitmap returned is the needed width and the height less that row, not the whole buffer.
        return bitmapCreator._getbitmap().Crop(0, 1, _width, _height - 1);
    }

    /**
     * Starts the send sub, which may pause at a message box or finish at once after queuing the
     * request.
     */
    public void _enviarprompt() throws Exception {
        new ResumableSub_EnviarPrompt(this).resume(ba, null);
    }

    /**
     * Checks the network and the busy flag before sending. Without a connection, a message box is
     * shown and the sub waits for it; afterwards non-developer devices stop in state 10, while
     * developer devices continue as if online. A busy page only shows a toast and stops. With a
     * selected theme, the question bubble is added, isBusy is set and _consultachatgpt starts. An
     * empty theme only shows a toast.
     */
    public static class ResumableSub_EnviarPrompt extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagechatbusiness2 parent;

        public ResumableSub_EnviarPrompt(pagechatbusiness2 parent) {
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
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.LogImpl("7199426050", "(DEV) EnviarPrompt", 0);
                        Common.LogImpl("7199426051", b4xpages._mainpage(ba)._selectedtheme, 0);
                        continue;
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
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conexão"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 21;
                        return;
                    case 8:
                        state = 11;
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        // Returning here without reaching state -1 still ends the sub, because
                        // nothing resumes it.
                        return;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 15;
                        if (parent.isBusy) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Consultando..."), false);
                        return;
                    case 15:
                        state = 20;
                        if (b4xpages._mainpage(ba)._selectedtheme.length() > 0) {
                            state = 17;
                        } else {
                            state = 19;
                        }
                        continue;
                    case 17:
                        state = 20;
                        parent._time_param = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
                        parent.isReady = Common.Not(parent.isReady);
                        parent._additem(b4xpages._mainpage(ba)._texto_pergunta, parent._time_param, parent.isReady);
                        parent.isBusy = true;
                        parent._consultachatgpt();
                        continue;
                    case 19:
                        state = 20;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o assunto!"), false);
                        continue;
                    case 20:
                        state = -1;
                        continue;
                    case 21:
                        state = 8;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Wraps the image view's current bitmap as a B4XBitmap; _additem and _insertitem read the text
     * view's bitmap through it.
     */
    public B4XViewWrapper.B4XBitmapWrapper _imagetobitmap(ImageViewWrapper _iv) throws Exception {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _iv.getBitmap());
    }

    /**
     * Shows the premium offer dialog, using _titulo_aviso as its title.
     */
    public void _infoassinatura(String _titulo_aviso) throws Exception {
        new ResumableSub_InfoAssinatura(this, _titulo_aviso).resume(ba, null);
    }

    /**
     * Builds a styled message listing premium benefits, shows it with "Atualizar agora" and
     * "Cancelar" buttons, and waits for msgbox_result. State 5 stores the response, and only a
     * positive answer calls _opensubscription.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagechatbusiness2 parent;
        String _titulo_aviso;

        public ResumableSub_InfoAssinatura(pagechatbusiness2 parent, String _titulo_aviso) {
            this.parent = parent;
            this._titulo_aviso = _titulo_aviso;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence("Compartilhamento disponível somente para os assinantes da "));
                        // The two Pop calls close the background color and the text color opened
                        // for the highlighted label.
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        // Five Font Awesome star glyphs.
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
                        _cs.PopAll();
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(_titulo_aviso), "Atualizar agora", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._opensubscription();
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Entry point: sets up BA and the globals, then returns this object.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Non-premium users get the subscription dialog instead. Premium users get a text/plain share
     * chooser with _txt_share_resposta, which stays empty until an answer is received or loaded.
     */
    public String _label2more_click() throws Exception {
        if (!funcoes._inttobool(ba, starter._premiumflag)) {
            _infoassinatura("Compartilhar Chat");
            return "";
        }
        IntentWrapper _intui = new IntentWrapper();
        String _txt = _txt_share_resposta;
        _intui.Initialize("android.intent.action.SEND", "");
        _intui.PutExtra("android.intent.extra.TEXT", _txt);
        _intui.SetType("text/plain");
        _intui.WrapAsIntentChooser("Compartilhar");
        Common.StartActivity(ba, _intui.getObject());
        return "";
    }

    /**
     * Starts the sub that loads and shows one stored exchange.
     */
    public void _load_data(String _txt_sql) throws Exception {
        new ResumableSub_Load_Data(this, _txt_sql).resume(ba, null);
    }

    /**
     * Shows the indicator and sleeps 100 ms, then runs the query on the main page database in
     * state 14. When rows come back, only the first is used: a question bubble, then an answer
     * bubble carrying the row id as its value, and an image row. The answer is also kept for
     * sharing. State 13 hides the indicator and, after another 100 ms sleep, jumps to the first
     * item.
     */
    public static class ResumableSub_Load_Data extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _r = 0;
        pagechatbusiness2 parent;
        String _txt_sql;

        public ResumableSub_Load_Data(pagechatbusiness2 parent, String _txt_sql) {
            this.parent = parent;
            this._txt_sql = _txt_sql;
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
                        Common.LogImpl("7199360513", "(DEV) Load_Data: " + _txt_sql, Colors.Cyan);
                        continue;
                    case 6:
                        state = 7;
                        // These two logs run on every device, not only on developer ones.
                        Common.LogImpl("7199360514", BA.ObjectToString(starter._sb_cp), Colors.Yellow);
                        Common.LogImpl("7199360516", _txt_sql, 0);
                        parent._b4xloadingindicator1._show();
                        Common.Sleep(ba, this, 100);
                        state = 14;
                        return;
                    case 7:
                        state = 10;
                        if (funcoes._check_device_developer(ba)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.LogImpl("7199360523", "rs_lista.RowCount: " + BA.NumberToString(parent._rs_lista.getRowCount()), 0);
                        continue;
                    case 10:
                        state = 13;
                        if (parent._rs_lista.getRowCount() > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        parent._rs_lista.setPosition(0);
                        // The flag is flipped once per bubble, as in a live exchange, so a stored
                        // pair gets the same sides and leaves isReady as it was.
                        parent.isReady = Common.Not(parent.isReady);
                        parent._additem(parent._rs_lista.GetString("pergunta"), parent._rs_lista.GetString("data_hora"), parent.isReady);
                        parent.isReady = Common.Not(parent.isReady);
                        parent._insertitem(parent._rs_lista.GetString("resposta"), parent._rs_lista.GetString("data_hora"), parent.isReady, parent._rs_lista.GetInt("id"));
                        parent._txt_share_resposta = parent._rs_lista.GetString("resposta");
                        _cs = new CSBuilder();
                        // Rnd(1, 7) picks 1 to 6, so one of chat/1.webp to chat/6.webp is shown at
                        // 140 x 140 dip as a text item with value -1.
                        _r = Common.Rnd(1, 7);
                        _cs.Initialize();
                        _cs.Image(Common.LoadBitmap(File.getDirAssets(), "chat/" + BA.NumberToString(_r) + ".webp").getObject(), Common.DipToCurrent(140), Common.DipToCurrent(140), false);
                        _cs.PopAll();
                        parent._clv._addtextitem(_cs.getObject(), -1);
                        continue;
                    case 13:
                        state = -1;
                        parent._b4xloadingindicator1._hide();
                        Common.Sleep(ba, this, 100);
                        state = 15;
                        return;
                    case 14:
                        state = 7;
                        // The result replaces _rs_lista; the row-count checks that follow read it.
                        parent._rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery(_txt_sql));
                        continue;
                    case 15:
                        state = -1;
                        parent._clv._jumptoitem(0);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Writes one row into lista through dbutils3. The row holds the passed values, an empty
     * prompt, and the main page's week, year and day numbers. It also holds today's date
     * reformatted by funcoes and the current time in ticks as updated. The request sub passes the
     * answer's display timestamp as _data_hora.
     */
    public String _savedata(String _tema, String _pergunta, String _resposta, String _gid, String _palavras_chave, String _data_hora, String _area) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7198836226", "(DEV) SaveData2", Colors.Yellow);
            Common.LogImpl("7198836227", _pergunta, Colors.Green);
            Common.LogImpl("7198836228", _resposta, Colors.Green);
            Common.LogImpl("7198836229", _area, Colors.Green);
            Common.LogImpl("7198836230", BA.NumberToString(b4xpages._mainpage(ba)._num_ano), Colors.Green);
            Common.LogImpl("7198836231", BA.NumberToString(b4xpages._mainpage(ba)._num_semana), Colors.Green);
            Common.LogImpl("7198836232", BA.NumberToString(b4xpages._mainpage(ba)._num_dia), Colors.Green);
        }
        Map _map = new Map();
        _map.Initialize();
        _map.Put("tema", _tema);
        _map.Put("pergunta", _pergunta);
        _map.Put("resposta", _resposta);
        _map.Put("prompt", "");
        _map.Put("semana", b4xpages._mainpage(ba)._num_semana);
        _map.Put("ano", b4xpages._mainpage(ba)._num_ano);
        _map.Put("dia", b4xpages._mainpage(ba)._num_dia);
        _map.Put("palavraschave", _palavras_chave);
        _map.Put("area", _area);
        _map.Put("data_hora", _data_hora);
        _map.Put("gid", _gid);
        _map.Put("data", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())));
        _map.Put("updated", DateTime.getNow());
        dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "lista", _map);
        return "";
    }

    /**
     * Starts the scroll sub; the scroll happens after a 50 ms sleep, not during this call.
     */
    public void _scrolltolastitem() throws Exception {
        new ResumableSub_ScrollToLastItem(this).resume(ba, null);
    }

    /**
     * After the sleep, scrolls to the last item only when the list has items and its content is
     * taller than the scroll view, so a short conversation stays where it is.
     */
    public static class ResumableSub_ScrollToLastItem extends BA.ResumableSub {
        pagechatbusiness2 parent;

        public ResumableSub_ScrollToLastItem(pagechatbusiness2 parent) {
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
                        Common.Sleep(ba, this, 50);
                        state = 9;
                        return;
                    case 1:
                        state = 8;
                        if (parent._clv._getsize() > 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (parent._clv._sv.getScrollViewContentHeight() > parent._clv._sv.getHeight()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._clv._scrolltoitem(parent._clv._getsize() - 1);
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * No body; the request sub receives the finished job through WaitFor on jobdone instead.
     */
    public void _jobdone(httpjob _j) throws Exception {
    }

    /**
     * No body; the subs that show message boxes get the button code through WaitFor on
     * msgbox_result instead.
     */
    public void _msgbox_result(int _result) throws Exception {
    }
}
