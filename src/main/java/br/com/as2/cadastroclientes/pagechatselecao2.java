/*
 * Drives a B4XPages screen where the user picks one of 36 business themes. CreateItem builds each
 * CustomListView row with two themes, using the cell_select2 layout and a row of the prompts
 * table. Tapping a theme button copies that theme's prompt data from the button tag into fields of
 * the main page and enables the continue button. Continuing records the theme in the main page's
 * _gstore and runs ResumableSub_OpenTextoIA, which either reports the daily limit, opens the chat
 * page directly, or shows a premium panel whose countdown unlocks a rewarded ad that opens the
 * chat page. Steps that wait on a dialog, an HTTP job or a child sub are ResumableSub state
 * machines: each resume call runs cases until one returns, and the state set before that return
 * decides where the next resume continues.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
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
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances are set up through _initialize, and every other member relies on the ba created there.
 * The fields below are state shared by the event subs and by the nested resumable subs, which
 * reach them through their parent reference.
 */
public class pagechatselecao2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub lookup table is loaded by reflection for the first instance only and then
     * handed to the BA of every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI xuiHelper = null;
    public customlistview _clv1 = null;
    /**
     * Filled by _createlists with each theme name as both key and value. Its insertion order is
     * the display order, and index i of its keys pairs with index i of _lst_fonts.
     */
    public b4xorderedmap orderedMap = null;
    public ButtonWrapper _btnopenchat = null;
    public ImageViewWrapper _ivicon = null;
    /**
     * One icon character per theme, read by the same index as orderedMap's keys. Both lists must
     * keep the same length and order, or Get(i) picks the wrong glyph or runs past the end of this
     * list.
     */
    public List _lst_fonts = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _lbsituacao1 = null;
    public LabelWrapper _lbtitle = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button1 = null;
    public B4XViewWrapper _pnlab = null;
    public PanelWrapper _pbackground = null;
    /**
     * Premium overlay panel, shown by _showpremiumpanel and hidden by resetPremiumAd. Whether it
     * is visible decides if a close request closes the page or only this panel.
     */
    public PanelWrapper _ppremiado = null;
    public ImageViewWrapper _ivpremiado = null;
    public asviewpager _asvppremiado = null;
    public LabelWrapper _lbtitulopremiado = null;
    /**
     * Countdown bar that timer2 lowers by 2 per tick; reaching 0 unlocks the access button, and
     * resetPremiumAd sets it back to 100.
     */
    public anotherprogressbar _apbpremiado = null;
    public B4XViewWrapper _btnacessarpremiado = null;
    /**
     * Initialized in B4XPage_Created with a 2300 ms interval and enabled by _showpremiumpanel;
     * each tick advances the slideshow by one page.
     */
    public Timer _timer_autoplay2 = null;
    public LabelWrapper _lbinfopremiado = null;
    public PanelWrapper _ppremiado2 = null;
    /**
     * Ticks every 80 ms once enabled. Starting from 100 with a step of 2, the bar needs 50 ticks,
     * about 4 seconds, before the access button unlocks.
     */
    public Timer timer2 = null;
    /**
     * Counts taps on the access button since the last reward. The first tap only asks the user to
     * tap again, and later taps run the ad host check. _rewardvideoad_rewarded sets it back to 0.
     */
    public int _tentativa_anuncio = 0;
    public ButtonWrapper _btnfecharpremiado = null;
    public Accessibility accessibility = null;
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
     * Creates the BA only when this instance has none yet. When htSubs is still null, the class's
     * subs are loaded into the new BA and the table is kept in the static field for later
     * instances.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagechatselecao2");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Class_Globals must run before any other sub so the wrapper fields exist. In shell mode
        // it is called by reflection; otherwise it is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pagechatselecao2.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Runs each time the page is shown. It rebuilds the two-line title with a status line colored
     * by network state and restyles the continue button. It then disables that button and clears
     * the selected-theme label, so each visit needs a fresh theme tap before Continuar works.
     */
    public String _b4xpage_appear() throws Exception {
        String status;
        int statusColor;
        // Only the status text and its color depend on connectivity; the rest of this method runs
        // the same way offline.
        if (!funcoes._isnetworkconnected(this.ba)) {
            status = "\u25cf Offline";
            statusColor = -3355444;
        } else {
            status = "\u25cf Online";
            statusColor = -16711886;
        }
        BA.IterableList records = funcoes._getbusinesscategories(this.ba);
        List names = new List();
        names.Initialize();
        int size = records.getSize();
        for (int index = 0; index < size; index++) {
            String record = BA.ObjectToString(records.Get(index));
            names.Add(Regex.Split(";", record)[0]);
        }
        CSBuilder title = new CSBuilder();
        title.Initialize();
        // The outer Bold and Color(-1) spans stay open for the whole text, so the nested
        // Color(statusColor) and Size(12) spans style the newline and the status line while
        // keeping them bold; PopAll closes every span.
        title.Bold().Color(-1).Append(BA.ObjectToCharSequence("Conversa de Neg\u00f3cios")).Color(statusColor).Size(12)
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(status)).PopAll();
        _lbtitle.setText(BA.ObjectToCharSequence(title.getObject()));
        B4XViewWrapper titleView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _lbtitle.getObject());
        funcoes._setshadow(this.ba, titleView, 1.0F, 1.0F, 1.0F, Colors.Black);
        CSBuilder buttonText = new CSBuilder();
        buttonText.Initialize();
        buttonText.Bold().Append(BA.ObjectToCharSequence("Continuar"));
        buttonText.PopAll();
        _btnopenchat.setText(BA.ObjectToCharSequence(buttonText.getObject()));
        B4XViewWrapper buttonView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _btnopenchat.getObject());
        funcoes._setshadow(this.ba, buttonView, 1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
        // Stays disabled until _button1_click or _button2_click enables it, which only happens
        // when a theme button is tapped.
        _btnopenchat.setEnabled(false);
        _lbsituacao1.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Result of the close request: false while the premium panel is visible, in which case only
     * the panel closes, and true otherwise.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Starts building the page. The resumable sub pauses at the first CreateItem wait, so this
     * method returns before the list is filled.
     */
    public void _b4xpage_created(B4XViewWrapper root1) throws Exception {
        new ResumableSub_B4XPage_Created(this, root1).resume(ba, null);
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Starts the rewarded ad flow. The button only reacts after timer2 has enabled it at the end
     * of the countdown.
     */
    public String _btnacessarpremiado_click() throws Exception {
        _mostraranuncio();
        return "";
    }

    /**
     * Closes this page through b4xpages._closepage.
     */
    public String _btnfechar_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Closes the premium panel at once, unlike _btnfecharpremiado_click, which asks for
     * confirmation first.
     */
    public String _btnfecharprem_click() throws Exception {
        resetPremiumAd();
        return "";
    }

    /**
     * Asks through verifyClosePremium and calls resetPremiumAd only when the answer is positive.
     */
    public void _btnfecharpremiado_click() throws Exception {
        ResumableSub_btnFecharPremiado_Click rsub = new ResumableSub_btnFecharPremiado_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * Continues with the theme shown in _lbsituacao1, which the theme button handlers set from the
     * tapped button's text.
     */
    public String _btnopenchat_click() throws Exception {
        b4xpages._mainpage(ba)._placeholdertext = "Nova Conversa";
        b4xpages._mainpage(ba)._currenttype = _lbsituacao1.getText();
        // The chosen theme is recorded in _gstore before the chat opens, so CreateItem grays it
        // out the next time the list is built.
        b4xpages._mainpage(ba)._gstore._put(b4xpages._mainpage(ba)._selectedtheme, true);
        // The daily-limit check and the choice between chat page and premium panel happen in
        // ResumableSub_OpenTextoIA. This call returns when that sub first pauses or ends.
        _businessconversationpremium();
        return "";
    }

    /**
     * Handles a tap on a theme button in any row. It shows the theme, enables Continuar, copies
     * the theme's area, descricao, prompt and limite_prompt from the button tag into the main
     * page, logs two of them and shows a toast asking the user to continue.
     */
    public String _button1_click() throws Exception {
        ButtonWrapper _botao = null;
        Map _mp = null;
        _botao = new ButtonWrapper();
        _botao = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        // _btnopenchat_click later reads the selected theme back from this label.
        _lbsituacao1.setText(BA.ObjectToCharSequence(_botao.getText()));
        _btnopenchat.setEnabled(true);
        // The button text is the theme name, and the same string is the key in _gstore.
        b4xpages._mainpage(ba)._selectedtheme = _botao.getText();
        new Map().Initialize();
        // Common.Sender returns the button that raised the event, so one handler serves every row.
        // The button's tag is the map _loadlist built for its theme in CreateItem.
        _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _botao.getTag());
        b4xpages._mainpage(ba)._area_prompt = BA.ObjectToString(_mp.Get("area"));
        b4xpages._mainpage(ba)._texto_pergunta = BA.ObjectToString(_mp.Get("descricao"));
        // The stored prompt is passed through _xorstring with the main page's _ppssk before
        // it is kept.
        b4xpages._mainpage(ba)._texto_prompt = funcoes._xorstring(ba,
                BA.ObjectToString(_mp.Get("prompt")), b4xpages._mainpage(ba)._ppssk);
        // _loadlist stores limite_prompt as a string, so it is converted to a number here before
        // it is kept as an int.
        b4xpages._mainpage(ba)._limite_prompt = (int) BA.ObjectToNumber(_mp.Get("limite_prompt"));
        Common.LogImpl("7202113043", b4xpages._mainpage(ba)._area_prompt, -65281);
        Common.LogImpl("7202113044", b4xpages._mainpage(ba)._texto_pergunta, -65281);
        // Bold text of size 20 in a colored background span; PopAll closes all spans before
        // getObject builds the text.
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.BackgroundColor(B4XViewWrapper.XUI.Color_RGB(255, 255, 225)).Size(20).Bold().Color(-16776961)
                .Append(BA.ObjectToCharSequence("Clique em CONTINUAR"));
        _cs.PopAll();
        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
        return "";
    }

    /**
     * Same steps as _button1_click, for the other theme button of each row. Both handlers read the
     * same tag keys, so a change to the tag layout must reach both.
     */
    public String _button2_click() throws Exception {
        ButtonWrapper _botao = null;
        Map _mp = null;
        _botao = new ButtonWrapper();
        _botao = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        _lbsituacao1.setText(BA.ObjectToCharSequence(_botao.getText()));
        _btnopenchat.setEnabled(true);
        b4xpages._mainpage(ba)._selectedtheme = _botao.getText();
        new Map().Initialize();
        _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _botao.getTag());
        b4xpages._mainpage(ba)._area_prompt = BA.ObjectToString(_mp.Get("area"));
        b4xpages._mainpage(ba)._texto_pergunta = BA.ObjectToString(_mp.Get("descricao"));
        b4xpages._mainpage(ba)._texto_prompt = funcoes._xorstring(ba,
                BA.ObjectToString(_mp.Get("prompt")), b4xpages._mainpage(ba)._ppssk);
        b4xpages._mainpage(ba)._limite_prompt = (int) BA.ObjectToNumber(_mp.Get("limite_prompt"));
        Common.LogImpl("7202178579", b4xpages._mainpage(ba)._area_prompt, -65281);
        Common.LogImpl("7202178580", b4xpages._mainpage(ba)._texto_pergunta, -65281);
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.BackgroundColor(B4XViewWrapper.XUI.Color_RGB(255, 255, 225)).Size(20).Bold().Color(-16776961)
                .Append(BA.ObjectToCharSequence("Clique em CONTINUAR"));
        _cs.PopAll();
        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
        return "";
    }

    /**
     * Asks the main page's shared rewarded ad object to load, with this page as the event target
     * and RewardVideoAd as the event prefix. The RewardVideoAd_* subs below therefore receive its
     * events. _showpremiumpanel calls this so the ad can load while the countdown runs.
     */
    public String loadRewardedAd() throws Exception {
        // developer devices load the public test ad unit
        if (funcoes._check_device_developer(ba)) {
            b4xpages._mainpage(ba)._rewardad.loadAd("ca-app-pub-3940256099942544/5224354917", this, "RewardVideoAd");
        } else {
            b4xpages._mainpage(ba)._rewardad.loadAd("ca-app-pub-0000000000000000/0000000000", this, "RewardVideoAd");
        }
        return "";
    }

    /**
     * Gives each field a new wrapper that is not yet initialized and sets the attempt counter to
     * 0. It runs once from innerInitialize, before B4XPage_Created loads the layout.
     */
    public String _class_globals() throws Exception {
        root = new B4XViewWrapper();
        xuiHelper = new B4XViewWrapper.XUI();
        _clv1 = new customlistview();
        orderedMap = new b4xorderedmap();
        _btnopenchat = new ButtonWrapper();
        _ivicon = new ImageViewWrapper();
        _lst_fonts = new List();
        _label1 = new LabelWrapper();
        _label3 = new LabelWrapper();
        _lbsituacao1 = new LabelWrapper();
        _lbtitle = new LabelWrapper();
        _button2 = new ButtonWrapper();
        _button1 = new ButtonWrapper();
        _pnlab = new B4XViewWrapper();
        _pbackground = new PanelWrapper();
        _ppremiado = new PanelWrapper();
        _ivpremiado = new ImageViewWrapper();
        _asvppremiado = new asviewpager();
        _lbtitulopremiado = new LabelWrapper();
        _apbpremiado = new anotherprogressbar();
        _btnacessarpremiado = new B4XViewWrapper();
        _timer_autoplay2 = new Timer();
        _lbinfopremiado = new LabelWrapper();
        _ppremiado2 = new PanelWrapper();
        timer2 = new Timer();
        _tentativa_anuncio = 0;
        _btnfecharpremiado = new ButtonWrapper();
        accessibility = new Accessibility();
        return "";
    }

    /**
     * Builds one list row holding up to two themes: text1 and text2 are the first theme's name and
     * icon, and text3 and text4 are the second's. The row panel becomes the resumable result,
     * which B4XPage_Created receives through WaitFor.
     */
    public Common.ResumableSubWrapper createItem(String text1, String text2, String text3, String text4) throws Exception {
        ResumableSub_CreateItem rsub = new ResumableSub_CreateItem(this, text1, text2, text3, text4);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Fills orderedMap with 36 theme names in display order. Each name is also the tema value that
     * _loadlist looks up and the key checked in _gstore, so renaming a theme here changes both the
     * prompts row it gets and whether it shows as used.
     */
    public String _createlists() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7201981953", "CriaListas", -16711681);
        }
        orderedMap._initialize(ba);
        orderedMap._put("Atendimento inicial ao cliente", "Atendimento inicial ao cliente");
        orderedMap._put("Cadastro de clientes", "Cadastro de clientes");
        orderedMap._put("Come\u00e7ar bem o dia", "Come\u00e7ar bem o dia");
        orderedMap._put("Abordagem de vendas", "Abordagem de vendas");
        orderedMap._put("Abordagem de venda consultiva", "Abordagem de venda consultiva");
        orderedMap._put("Estrat\u00e9gia de precifica\u00e7\u00e3o", "Estrat\u00e9gia de precifica\u00e7\u00e3o");
        orderedMap._put("Relat\u00f3rio financeiro mensal", "Relat\u00f3rio financeiro mensal");
        orderedMap._put("An\u00fancio em banner online", "An\u00fancio em banner online");
        orderedMap._put("Post Inspiracional", "Post Inspiracional");
        orderedMap._put("Autoconfian\u00e7a e autoestima", "Autoconfian\u00e7a e autoestima");
        orderedMap._put("Acompanhamento p\u00f3s-venda", "Acompanhamento p\u00f3s-venda");
        orderedMap._put("Campanha de marketing viral", "Campanha de marketing viral");
        orderedMap._put("Proposta de parceria", "Proposta de parceria");
        orderedMap._put("Melhorar a margem de lucro", "Melhorar a margem de lucro");
        orderedMap._put("Gest\u00e3o baseada em dados", "Gest\u00e3o baseada em dados");
        orderedMap._put("Campanha publicit\u00e1ria", "Campanha publicit\u00e1ria");
        orderedMap._put("Desafios enfrentados pelos clientes", "Desafios enfrentados pelos clientes");
        orderedMap._put("Ideias de conte\u00fado", "Ideias de conte\u00fado");
        orderedMap._put("Plano de vendas personalizado", "Plano de vendas personalizado");
        orderedMap._put("Prop\u00f3sito da empresa", "Prop\u00f3sito da empresa");
        orderedMap._put("Fidelizar clientes atuais", "Fidelizar clientes atuais");
        orderedMap._put("An\u00fancio r\u00e1pido do Youtube", "An\u00fancio r\u00e1pido do Youtube");
        orderedMap._put("Aumentar as vendas", "Aumentar as vendas");
        orderedMap._put("Usar an\u00e1lise de dados", "Usar an\u00e1lise de dados");
        orderedMap._put("Calend\u00e1rio editorial", "Calend\u00e1rio editorial");
        orderedMap._put("Campanha de produto", "Campanha de produto");
        orderedMap._put("Stories de produtos", "Stories de produtos");
        orderedMap._put("Argumento de venda", "Argumento de venda");
        orderedMap._put("Vendas online e offline", "Vendas online e offline");
        orderedMap._put("Inova\u00e7\u00e3o em produtos e servi\u00e7os", "Inova\u00e7\u00e3o em produtos e servi\u00e7os");
        orderedMap._put("Melhorar o atendimento ao cliente", "Melhorar o atendimento ao cliente");
        orderedMap._put("Lidar com clientes irritados", "Lidar com clientes irritados");
        orderedMap._put("Pedido de reembolso ou troca", "Pedido de reembolso ou troca");
        orderedMap._put("Estrat\u00e9gia para redu\u00e7\u00e3o de despesas", "Estrat\u00e9gia para redu\u00e7\u00e3o de despesas");
        orderedMap._put("Demora no atendimento", "Demora no atendimento");
        orderedMap._put("Estrat\u00e9gias de fideliza\u00e7\u00e3o", "Estrat\u00e9gias de fideliza\u00e7\u00e3o");
        // Logs the final size, which is 36 when every name above is distinct.
        Common.LogImpl("7201981992", BA.NumberToString(orderedMap._getsize()), -65281);
        return "";
    }

    /**
     * List.Initialize replaces any earlier contents. Common.Chr turns each code into a
     * one-character string, and entry i must stay aligned with theme i of _createlists.
     */
    public String _loadfonticons() throws Exception {
        // icon glyphs of the material design icons font, one per theme
        _lst_fonts.Initialize();
        _lst_fonts.Add(Common.Chr(61448));
        _lst_fonts.Add(Common.Chr(61460));
        _lst_fonts.Add(Common.Chr(62888));
        _lst_fonts.Add(Common.Chr(64302));
        _lst_fonts.Add(Common.Chr(64301));
        _lst_fonts.Add(Common.Chr(64155));
        _lst_fonts.Add(Common.Chr(61978));
        _lst_fonts.Add(Common.Chr(63334));
        _lst_fonts.Add(Common.Chr(62939));
        _lst_fonts.Add(Common.Chr(63640));
        _lst_fonts.Add(Common.Chr(63684));
        _lst_fonts.Add(Common.Chr(63164));
        _lst_fonts.Add(Common.Chr(63487));
        _lst_fonts.Add(Common.Chr(61719));
        _lst_fonts.Add(Common.Chr(61973));
        _lst_fonts.Add(Common.Chr(64342));
        _lst_fonts.Add(Common.Chr(63025));
        _lst_fonts.Add(Common.Chr(63374));
        _lst_fonts.Add(Common.Chr(61974));
        _lst_fonts.Add(Common.Chr(63888));
        _lst_fonts.Add(Common.Chr(61463));
        _lst_fonts.Add(Common.Chr(62915));
        _lst_fonts.Add(Common.Chr(61718));
        _lst_fonts.Add(Common.Chr(63435));
        _lst_fonts.Add(Common.Chr(64049));
        _lst_fonts.Add(Common.Chr(63954));
        _lst_fonts.Add(Common.Chr(62170));
        _lst_fonts.Add(Common.Chr(64343));
        _lst_fonts.Add(Common.Chr(61450));
        _lst_fonts.Add(Common.Chr(61544));
        _lst_fonts.Add(Common.Chr(64716));
        _lst_fonts.Add(Common.Chr(61445));
        _lst_fonts.Add(Common.Chr(61546));
        _lst_fonts.Add(Common.Chr(61770));
        _lst_fonts.Add(Common.Chr(64306));
        // This code also appears as the eleventh entry, so those two themes share an icon.
        _lst_fonts.Add(Common.Chr(63684));
        return "";
    }

    /**
     * Stops both timers, refills the countdown bar to 100 for the next showing and fades the panel
     * out over 100 ms. The close buttons, the close request and the reward callback all share this
     * path.
     */
    public String resetPremiumAd() throws Exception {
        if (timer2.getEnabled()) {
            timer2.setEnabled(false);
        }
        // Refilling to 100 is what gives the next countdown its full 50 ticks.
        _apbpremiado.setProgress(100);
        _timer_autoplay2.setEnabled(false);
        _ppremiado.SetVisibleAnimated(100, false);
        return "";
    }

    /**
     * Must be called before any other member of the instance; it returns the instance itself.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Reads the first row of the prompts table whose tema equals the theme, through the main
     * page's _pptsql, and returns its fields as strings in a new map. If no row matches, the map
     * stays empty, so the button tag built from it has none of the keys the click handlers read.
     */
    public Map _loadlist(String theme) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7201916418", "LoadLista: " + theme, -16711936);
            Common.LogImpl("7201916419",
                    BA.ObjectToString(b4xpages._mainpage(ba)._pptsql.IsInitialized()), -16711936);
        }
        // The theme is bound as a query parameter, so names with accents or quotes need no
        // escaping.
        String query = "SELECT tema, descricao, area, prompt, limite_prompt, id FROM prompts WHERE tema = ?;";
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7201916426", "(DEV) LoadLista: " + theme, 0);
            Common.LogImpl("7201916427", query, 0);
        }
        SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._pptsql.ExecQuery2(query, new String[]{theme}));
        Map map = new Map();
        map.Initialize();
        // Only position 0 is read; any further rows with the same tema are ignored.
        if (rs.getRowCount() > 0) {
            rs.setPosition(0);
            Common.LogImpl("7201916445", rs.GetString("tema"), -256);
            map.Put("descricao", rs.GetString("descricao"));
            map.Put("prompt", rs.GetString("prompt"));
            map.Put("limite_prompt", rs.GetString("limite_prompt"));
            map.Put("area", rs.GetString("area"));
            map.Put("id", rs.GetString("id"));
        }
        // The cursor is closed on both paths before the map is returned.
        rs.Close();
        return map;
    }

    /**
     * Each call raises _tentativa_anuncio first, and that count decides which wait message the
     * flow shows.
     */
    public void _mostraranuncio() throws Exception {
        new ResumableSub_MostrarAnuncioPremiado(this).resume(ba, null);
    }

    /**
     * Fills and shows the premium panel: an image, four colored slideshow pages with one slogan
     * each, a rich info text and a locked access button. It then starts loading the rewarded ad
     * and starts the countdown.
     */
    public String _showpremiumpanel() throws Exception {
        if (!funcoes._isnetworkconnected(this.ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor, conecte-se a internet..."), false);
            // Offline, regular devices stop after the toast, while developer devices go on and
            // build the panel anyway.
            if (Common.Not(funcoes._check_device_developer(this.ba))) {
                return "";
            }
        }
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(File.getDirAssets(), "chat/assist2.png");
        _ivpremiado.setBitmap(bitmap.getObject());
        funcoes._setroundedcorners(this.ba, _asvppremiado.getBase(), Common.DipToCurrent(10));
        _lbtitulopremiado.setText(BA.ObjectToCharSequence("Conversa de Neg\u00f3cios"));
        B4XViewWrapper titleView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _lbtitulopremiado.getObject());
        funcoes._setshadow(this.ba, titleView, 1.0F, 1.0F, 1.0F, -3355444);
        List slogans = new List();
        slogans.Initialize();
        slogans.Add("Intelig\u00eancia artificial para identificar oportunidades");
        slogans.Add("Consultas inteligentes e respostas precisas");
        slogans.Add("Uma ferramenta poderosa para alavancar seus neg\u00f3cios");
        slogans.Add("Economize o tempo de pesquisa e amplie seus horizontes");
        List pageColors = new List();
        pageColors.Initialize();
        pageColors.Add(-16744193);
        pageColors.Add(-16744448);
        pageColors.Add(-14793016);
        pageColors.Add(-13163601);
        // index runs from 0 to 3, matching the four slogans and the four colors. A fifth slogan
        // would need the loop bound raised as well.
        for (int index = 0; index <= 3; index++) {
            new B4XViewWrapper();
            B4XViewWrapper page = B4XViewWrapper.XUI.CreatePanel(this.ba, "");
            page.SetColorAndBorder((int) BA.ObjectToNumber(pageColors.Get(index)), 0, -7829368, Common.DipToCurrent(10));
            // Each page takes the size of the view pager's base, so one page fills the slideshow.
            page.SetLayoutAnimated(0, 0, 0, _asvppremiado.getBase().getWidth(), _asvppremiado.getBase().getHeight());
            LabelWrapper label = new LabelWrapper();
            label.Initialize(this.ba, "lb2");
            // The label keeps a 10 dip margin on every side: it starts at 10 dip and is 20 dip
            // narrower and shorter than the page.
            page.AddView(label.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10),
                    page.getWidth() - Common.DipToCurrent(20), page.getHeight() - Common.DipToCurrent(20));
            label.setTextColor(-1);
            label.setTextSize(19.0F);
            label.setGravity(17);
            label.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            label.setText(BA.ObjectToCharSequence(slogans.Get(index)));
            B4XViewWrapper labelView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    label.getObject());
            funcoes._setshadow(this.ba, labelView, 1.0F, 1.0F, 1.0F, Colors.Black);
            _asvppremiado.addPage(page, index);
        }
        _timer_autoplay2.setEnabled(true);
        // The spans nest: each Bold, Color or BackgroundColor opens a span that a Pop closes. The
        // triple Pop after the premium tag closes its color, background and bold, and the final
        // PopAll closes the alignment and anything else still open.
        CSBuilder info = new CSBuilder();
        info.Initialize();
        info.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        info.Bold().Append(BA.ObjectToCharSequence("Assista um v\u00eddeo")).Pop()
                .Append(BA.ObjectToCharSequence(" e tenha 1 (uma) conversa ")).Bold()
                .Append(BA.ObjectToCharSequence("GR\u00c1TIS")).Pop().Append(BA.ObjectToCharSequence(" por dia."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        info.Bold().Append(BA.ObjectToCharSequence("ASSINANTES da "));
        info.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1)
                .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM  ")).Pop().Pop().Pop();
        info.Append(BA.ObjectToCharSequence(" n\u00e3o ver\u00e3o esta tela e podem ter ")).Bold()
                .Append(BA.ObjectToCharSequence("2 (duas)")).Append(BA.ObjectToCharSequence(" conversas todos os dias"))
                .Pop();
        info.Append(BA.ObjectToCharSequence(" para obter dicas e orienta\u00e7\u00f5es em v\u00e1rias \u00e1reas do neg\u00f3cio."));
        info.PopAll();
        _lbinfopremiado.setText(BA.ObjectToCharSequence(info.getObject()));
        _btnacessarpremiado.setText(BA.ObjectToCharSequence("Abrir o Chat de Neg\u00f3cios"));
        funcoes._setshadow(this.ba, _btnacessarpremiado, 1.0F, 1.0F, 1.0F, Colors.Black);
        // Moved to the top-left corner before it fades in over 200 ms.
        _ppremiado.setLeft(0);
        _ppremiado.setTop(0);
        _ppremiado.SetVisibleAnimated(200, true);
        // the access button stays disabled until the countdown of Timer2 ends
        _btnacessarpremiado.setEnabled(false);
        _btnacessarpremiado.SetColorAndBorder(-7829368, 0, 0, Common.DipToCurrent(20));
        // The ad starts loading while the countdown runs, so it may already be loaded when the
        // button unlocks.
        loadRewardedAd();
        // Started last, after the button has been locked and recolored; _timer2_tick unlocks it.
        timer2.setEnabled(true);
        return "";
    }

    /**
     * Entry point to the daily-limit check and the choice between chat page and premium panel.
     */
    public void _businessconversationpremium() throws Exception {
        new ResumableSub_OpenTextoIA(this).resume(ba, null);
    }

    /**
     * Opens Page_ChatBusiness2 directly for a new conversation: it sets the placeholder text,
     * clears currenttype and sets _atualiza_dados to false. _rewardvideoad_rewarded sets the same
     * three fields before opening the same page.
     */
    public String _opentextopremium() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7202309633", "(DEV) openTextoPremium", 0);
        }
        b4xpages._mainpage(ba)._placeholdertext = "Nova Conversa";
        b4xpages._mainpage(ba)._currenttype = "";
        b4xpages._mainpage(ba)._atualiza_dados = false;
        b4xpages._showpage(ba, "Page_ChatBusiness2");
        return "";
    }

    public String _ppremiado_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * Load failures and successful loads need no handling here, because
     * ResumableSub_MostrarAnuncioPremiado checks isLoaded itself before calling show.
     */
    public String _rewardvideoad_failedtoreceivead(String _errormessage) throws Exception {
        return "";
    }

    public String _rewardvideoad_receivead() throws Exception {
        return "";
    }

    /**
     * Runs when the user earns the reward. The reward object is read through JavaObject, getAmount
     * as the number and getType as the name, and both are only logged. The method then resets the
     * attempt counter, stops the timers and closes the panel, and opens the chat page.
     */
    public String _rewardvideoad_rewarded(Object _reward) throws Exception {
        int _coins = 0;
        String _name = "";
        JavaObject rewardItem = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _reward);
        _coins = (int) BA.ObjectToNumber(rewardItem.RunMethod("getAmount", (Object[]) Common.Null));
        _name = BA.ObjectToString(rewardItem.RunMethod("getType", (Object[]) Common.Null));
        Common.LogImpl("7203096069", "Rewarded: " + BA.NumberToString(_coins) + " -> " + _name, 0);
        // Back at 0, the next ad attempt starts again with the tap-again message.
        _tentativa_anuncio = 0;
        resetPremiumAd();
        b4xpages._mainpage(ba)._placeholdertext = "Nova Conversa";
        b4xpages._mainpage(ba)._currenttype = "";
        b4xpages._mainpage(ba)._atualiza_dados = false;
        b4xpages._showpage(ba, "Page_ChatBusiness2");
        return "";
    }

    /**
     * Returns the wrapper of the ad host check, whose result is true when the download succeeded.
     */
    public Common.ResumableSubWrapper _testblockeradmob() throws Exception {
        ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Loops the slideshow: from the last page it jumps back to page 0, otherwise it scrolls one
     * page ahead. With four pages the order is 0, 1, 2, 3, then 0 again.
     */
    public String _timer_autoplay2_tick() throws Exception {
        if (_asvppremiado.getCurrentPage() == _asvppremiado.getPageCount() - 1) {
            _asvppremiado.setCurrentPage(0);
        } else {
            _asvppremiado.ScrollNext();
        }
        return "";
    }

    /**
     * Lowers the bar by 2 per 80 ms tick. Once the bar is at 0 or below, the timer stops, the bar
     * is set to 0, and the access button is enabled and recolored. Starting from 100, this happens
     * on the 50th tick.
     */
    public String _timer2_tick() throws Exception {
        _apbpremiado.setProgress(_apbpremiado.getProgress() - 2);
        if (_apbpremiado.getProgress() <= 0) {
            timer2.setEnabled(false);
            // Setting the bar to 0 keeps it from staying below zero when it started at an odd
            // value: from 5 the steps are 3, 1, -1, then 0.
            _apbpremiado.setProgress(0);
            _apbpremiado.Reset(0);
            _btnacessarpremiado.setEnabled(true);
            _btnacessarpremiado.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0, 180, 0), 0, 0,
                    Common.DipToCurrent(20));
        }
        return "";
    }

    /**
     * Shows the leave dialog and returns the wrapper of a sub whose result is true only for the
     * positive button.
     */
    public Common.ResumableSubWrapper verifyClosePremium() throws Exception {
        ResumableSub_VerificaFecharPremiado rsub = new ResumableSub_VerificaFecharPremiado(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Stores the sender so Common.Sender can return it, then answers SubNotFound for every name,
     * so no sub is dispatched from here.
     */
    @Override
    public Object callSub(String s, Object sender, Object[] o) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(Object result) throws Exception {}

    public void _jobdone(httpjob _j) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Close request as a state machine: state 1 checks that the panel is initialized and state 4
     * that it is visible. State 6 closes the panel and answers false, and state 8 answers true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagechatselecao2 parent) {
            this.parent = parent;
        }
        pagechatselecao2 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Each pass of the loop runs one case, and the loop only ends at a return.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        this.state = 8;
                        // The IsInitialized check keeps getVisible from running on a panel that
                        // was never set up.
                        if (parent._ppremiado.IsInitialized()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 7;
                        if (parent._ppremiado.getVisible()) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        // an open premium panel is closed instead of the page
                        this.state = 7;
                        parent.resetPremiumAd();
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 7:
                        this.state = 8;
                        break;

                    case 8:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Loads lay_chat5, reads the profile activity and builds the theme lists and timers. It then
     * adds rows to _clv1 one by one, waiting for each CreateItem before starting the next. After
     * the loop, the premium panel's font scale is reset when the user scale is above 1, and the
     * close button gets its accessibility text.
     */
    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        public ResumableSub_B4XPage_Created(pagechatselecao2 parent, B4XViewWrapper _root1) {
            this.parent = parent;
            this._root1 = _root1;
        }
        pagechatselecao2 parent;
        B4XViewWrapper _root1;
        CSBuilder _cstitulo = null;
        String _atividade = "";
        SQL.ResultSetWrapper _rs = null;
        List _lst1 = null;
        List _lst2 = null;
        int _i = 0;
        /**
         * Step and last index of the row loop. They are fields because the loop has to survive
         * every wait on CreateItem.
         */
        int step31;
        int limit31;
        String _txt3 = "";
        String _txt4 = "";
        Object _res = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        parent.root = _root1;
                        // The layout must be loaded before any field view below is used.
                        parent.root.LoadLayout("lay_chat5", ba);
                        funcoes._setshadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent._lbsituacao1.getObject()), 2.0F, 1.0F, 1.0F, Colors.RGB(230, 230, 230));
                        parent._pnlab.setColor(B4XViewWrapper.XUI.Color_RGB(0, 85, 170));
                        parent._ivicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "chat/app_chat_ia1.png").getObject());
                        _cstitulo = new CSBuilder();
                        _cstitulo.Initialize();
                        _cstitulo.Bold();
                        _cstitulo.Color(-1);
                        _cstitulo.Append(BA.ObjectToCharSequence("Em que \u00e1rea voc\u00ea precisa de ajuda hoje?")).PopAll();
                        parent._lbtitle.setText(BA.ObjectToCharSequence(_cstitulo.getObject()));
                        funcoes._setshadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent._lbtitle.getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
                        _atividade = "";
                        _rs = new SQL.ResultSetWrapper();
                        // IFNULL turns a null atividade into an empty string, and with no profile
                        // row _atividade keeps its initial empty value.
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT IFNULL(atividade,'') AS atividade FROM perfil"));
                        break;

                    case 1:
                        this.state = 4;
                        if (_rs.getRowCount() > 0) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _rs.setPosition(0);
                        _atividade = _rs.GetString("atividade");
                        break;

                    case 4:
                        this.state = 5;
                        _rs.Close();
                        // The activity goes to the main page even when it is empty.
                        b4xpages._mainpage(ba)._atividade = _atividade;
                        Common.LogImpl("7201719836", b4xpages._mainpage(ba)._atividade, -16711681);
                        // Both lists are built before the row loop reads them by index.
                        parent._createlists();
                        parent._loadfonticons();
                        parent._ppremiado.setVisible(false);
                        // Both timers are initialized but not started here; _showpremiumpanel
                        // enables them.
                        parent.timer2.Initialize(ba, "Timer2", 80L);
                        parent._timer_autoplay2.Initialize(ba, "timer_AutoPlay2", 2300L);
                        _lst1 = new List();
                        _lst1 = parent.orderedMap._getkeys();
                        _lst2 = new List();
                        _lst2.Initialize();
                        _lst2.AddAll(parent.orderedMap._getvalues());
                        break;

                    case 5:
                        // the themes are shown two per row
                        this.state = 12;
                        // Example with 36 themes: the limit is 35 and _i takes 0, 2, ..., 34,
                        // which gives 18 rows; the last row pairs indexes 34 and 35.
                        this.step31 = 2;
                        this.limit31 = _lst1.getSize() - 1;
                        _i = 0;
                        this.state = 16;
                        break;

                    case 7:
                        this.state = 8;
                        _txt3 = "";
                        _txt4 = "";
                        break;

                    case 8:
                        this.state = 11;
                        // With an odd count, say 5, the row at _i = 4 has no partner, so _txt3 and
                        // _txt4 stay empty and CreateItem hides that half.
                        if (_i + 1 <= _lst1.getSize() - 1) {
                            this.state = 10;
                        }
                        break;

                    case 10:
                        this.state = 11;
                        _txt3 = BA.ObjectToString(_lst1.Get(_i + 1));
                        _txt4 = BA.ObjectToString(parent._lst_fonts.Get(_i + 1));
                        break;

                    case 11:
                        this.state = 17;
                        // Execution stops here. When CreateItem completes, state 18 receives the
                        // row panel as result[0].
                        Common.WaitFor("complete", ba, this, parent.createItem(BA.ObjectToString(_lst1.Get(_i)),
                                BA.ObjectToString(parent._lst_fonts.Get(_i)), _txt3, _txt4));
                        this.state = 18;
                        return;

                    case 12:
                        this.state = 15;
                        // Only the premium panel is passed to _resetuserfontscale, and only when
                        // the user's scale is above 1.
                        if (funcoes._getuserfontscale(ba) > 1.0F) {
                            this.state = 14;
                        }
                        break;

                    case 14:
                        this.state = 15;
                        funcoes._resetuserfontscale(ba, parent._ppremiado);
                        break;

                    case 15:
                        this.state = -1;
                        Accessibility.SetContentDescription(parent._btnfecharpremiado.getObject(),
                                BA.ObjectToCharSequence("Fechar"));
                        break;

                    case 16:
                        this.state = 12;
                        // Generic loop test for either sign of the step; with a step of 2 only the
                        // first half applies.
                        if (this.step31 > 0 && _i <= this.limit31 || this.step31 < 0 && _i >= this.limit31) {
                            this.state = 7;
                        }
                        break;

                    case 17:
                        this.state = 16;
                        _i = _i + this.step31;
                        break;

                    case 18:
                        this.state = 17;
                        _res = result[0];
                        // Each row is added with _i, the index of its first theme, as its value.
                        parent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res), _i);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Waits for verifyClosePremium and gets its answer in state 7. A false answer ends the sub in
     * state 3 without touching the panel, and a true answer goes to state 6, which closes it.
     */
    public static class ResumableSub_btnFecharPremiado_Click extends BA.ResumableSub {
        public ResumableSub_btnFecharPremiado_Click(pagechatselecao2 parent) {
            this.parent = parent;
        }
        pagechatselecao2 parent;
        boolean _result = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", ba, this, parent.verifyClosePremium());
                        this.state = 7;
                        return;

                    case 1:
                        this.state = 6;
                        if (!_result) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        // Returning here ends the sub, because nothing resumes it again.
                        return;

                    case 6:
                        this.state = -1;
                        parent.resetPremiumAd();
                        break;

                    case 7:
                        this.state = 1;
                        _result = (Boolean) result[0];
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Keeps the row's build state across cases. Both halves go through the same steps: title
     * label, gray or black text from _gstore, button with text and tag, then icon label.
     */
    public static class ResumableSub_CreateItem extends BA.ResumableSub {
        public ResumableSub_CreateItem(pagechatselecao2 parent, String _text1, String _text2, String _text3, String _text4) {
            this.parent = parent;
            this._text1 = _text1;
            this._text2 = _text2;
            this._text3 = _text3;
            this._text4 = _text4;
        }
        pagechatselecao2 parent;
        String _text1;
        String _text2;
        String _text3;
        String _text4;
        B4XViewWrapper _p_tam = null;
        PanelWrapper _p_temp = null;
        int _altura = 0;
        B4XViewWrapper _p = null;
        B4XViewWrapper _p0 = null;
        B4XViewWrapper.B4XFont _webfont = null;
        LabelWrapper _lb1 = null;
        Map _mp1 = null;
        ButtonWrapper _btn1 = null;
        B4XViewWrapper _lb2 = null;
        CSBuilder _cs = null;
        LabelWrapper _lb3 = null;
        Map _mp2 = null;
        ButtonWrapper _btn2 = null;
        B4XViewWrapper _lb4 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        // a temporary panel loads the layout only to read the cell height
                        _p_tam = new B4XViewWrapper();
                        _p_tam = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        // Sized to the full screen, so the loaded layout lays out at the same
                        // width as the real row.
                        _p_tam.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                        _p_tam.LoadLayout("cell_select2", ba);
                        _p_temp = new PanelWrapper();
                        _p_temp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _p_tam.GetView(0).getObject());
                        // Child 0 of the layout is the cell panel, and its height becomes the row
                        // height.
                        _altura = _p_temp.getHeight();
                        // The temporary panel's views are dropped, and the real row loads the
                        // layout again below.
                        _p_tam.RemoveAllViews();
                        _p = new B4XViewWrapper();
                        _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        _p.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), _altura);
                        _p.LoadLayout("cell_select2", ba);
                        _p0 = new B4XViewWrapper();
                        // View tree used below: _p0 child 0 is the first half and child 1 the
                        // second. Inside each half, child 0 is the button, child 1 the title label
                        // and child 2 the icon label.
                        _p0 = _p.GetView(0);
                        _webfont = new B4XViewWrapper.B4XFont();
                        _webfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("materialdesignicons-webfont.ttf"),
                                30.0F);
                        _lb1 = new LabelWrapper();
                        _lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _p0.GetView(0).GetView(1).getObject());
                        _lb1.setText(BA.ObjectToCharSequence(_text1));
                        funcoes._setelevation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _lb1.getObject()), Common.DipToCurrent(10));
                        _mp1 = new Map();
                        // The prompts row of the first theme becomes the first button's tag.
                        _mp1 = parent._loadlist(_text1);
                        break;

                    case 1:
                        // themes already used are shown in gray
                        this.state = 6;
                        // A theme already present in _gstore is shown in gray. Any other theme
                        // is shown in black.
                        if (b4xpages._mainpage(ba)._gstore._containskey(_text1)) {
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        _lb1.setTextColor(-7829368);
                        break;

                    case 5:
                        this.state = 6;
                        _lb1.setTextColor(Colors.Black);
                        break;

                    case 6:
                        this.state = 7;
                        _btn1 = new ButtonWrapper();
                        _btn1 = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) _p0.GetView(0).GetView(0).getObject());
                        _btn1.setText(BA.ObjectToCharSequence(_text1));
                        // _button1_click and _button2_click read this tag map back as the prompt
                        // data.
                        _btn1.setTag(_mp1.getObject());
                        Common.LogImpl("7201785380", BA.ObjectToString(_btn1.getTag()), -16711936);
                        _lb2 = new B4XViewWrapper();
                        _lb2 = _p0.GetView(0).GetView(2);
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // The first icon uses a CSBuilder typeface span of size 30, and the second
                        // icon uses a B4XFont of the same font and size. Both show the glyph
                        // passed in from _lst_fonts.
                        _cs.Typeface(TypefaceWrapper.LoadFromAssets("materialdesignicons-webfont.ttf")).Size(30)
                                .Append(BA.ObjectToCharSequence(_text2));
                        _cs.PopAll();
                        _lb2.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        funcoes._setelevation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _lb2.getObject()), Common.DipToCurrent(10));
                        _lb3 = new LabelWrapper();
                        _lb3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _p0.GetView(1).GetView(1).getObject());
                        _lb3.setText(BA.ObjectToCharSequence(_text3));
                        funcoes._setelevation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _lb3.getObject()), Common.DipToCurrent(10));
                        _mp2 = new Map();
                        _mp2 = parent._loadlist(_text3);
                        break;

                    case 7:
                        this.state = 12;
                        if (b4xpages._mainpage(ba)._gstore._containskey(_text3)) {
                            this.state = 9;
                        }
                        else {
                            this.state = 11;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        _lb3.setTextColor(-7829368);
                        break;

                    case 11:
                        this.state = 12;
                        _lb3.setTextColor(Colors.Black);
                        break;

                    case 12:
                        this.state = 13;
                        _btn2 = new ButtonWrapper();
                        _btn2 = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) _p0.GetView(1).GetView(0).getObject());
                        _btn2.setText(BA.ObjectToCharSequence(_text3));
                        _btn2.setTag(_mp2.getObject());
                        Common.LogImpl("7201785405", BA.ObjectToString(_btn2.getTag()), -16711681);
                        _lb4 = new B4XViewWrapper();
                        _lb4 = _p0.GetView(1).GetView(2);
                        _lb4.setFont(_webfont);
                        _lb4.setText(BA.ObjectToCharSequence(_text4));
                        funcoes._setelevation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _lb4.getObject()), Common.DipToCurrent(10));
                        break;

                    case 13:
                        this.state = 16;
                        // Both texts empty marks a row with a single theme, and the second half is
                        // hidden rather than removed.
                        if (_text3.equals("") && _text4.equals("")) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        _p0.GetView(1).setVisible(false);
                        break;

                    case 16:
                        this.state = -1;
                        // This panel is the result that the WaitFor in B4XPage_Created receives.
                        Common.ReturnFromResumableSub(this, _p);
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Chooses the wait message from the attempt count. The first attempt asks the user to tap
     * again. Later attempts run TestBlockerAdmob: the blocker message appears when the ad host is
     * unreachable, the internet message when it is reachable. If the ad is not loaded yet, the
     * message stays in a progress dialog for 3 seconds before show is called.
     */
    public static class ResumableSub_MostrarAnuncioPremiado extends BA.ResumableSub {
        public ResumableSub_MostrarAnuncioPremiado(pagechatselecao2 parent) {
            this.parent = parent;
        }
        pagechatselecao2 parent;
        String _txt_anuncio = "";
        String _txt_temp = "";
        boolean _res1 = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        Common.LogImpl("7203227138", BA.ObjectToString(b4xpages._mainpage(ba)._rewardad.isLoaded()), -65281);
                        parent._tentativa_anuncio++;
                        _txt_anuncio = "";
                        break;

                    case 1:
                        this.state = 12;
                        // Example: the first tap makes the count 1 and picks the Clique novamente
                        // text; the second makes it 2 and runs the check.
                        if (parent._tentativa_anuncio > 1) {
                            this.state = 3;
                        }
                        else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _txt_temp = "";
                        Common.WaitFor("complete", ba, this, parent._testblockeradmob());
                        this.state = 16;
                        return;

                    case 4:
                        this.state = 9;
                        if (!_res1) {
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        _txt_temp = "Carregando an\u00fancio... Verifique BLOQUEIO!";
                        // Each attempt that fails the host check sends an analytics event with no
                        // parameters.
                        starter._analytics.SendEvent("adblocker_premiado",
                                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                        break;

                    case 8:
                        this.state = 9;
                        _txt_temp = "Carregando an\u00fancio... Verifique o acesso a Internet!";
                        break;

                    case 9:
                        this.state = 12;
                        _txt_anuncio = _txt_temp;
                        break;

                    case 11:
                        this.state = 12;
                        _txt_anuncio = "Carregando an\u00fancio... Clique novamente!";
                        break;

                    case 12:
                        this.state = 15;
                        if (!b4xpages._mainpage(ba)._rewardad.isLoaded()) {
                            this.state = 14;
                        }
                        break;

                    case 14:
                        this.state = 15;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence(_txt_anuncio));
                        // Sleep resumes in state 17, which hides the dialog before show runs.
                        Common.Sleep(ba, this, 3000);
                        this.state = 17;
                        return;

                    case 15:
                        this.state = -1;
                        b4xpages._mainpage(ba)._rewardad.show();
                        break;

                    case 16:
                        this.state = 4;
                        _res1 = (Boolean) result[0];
                        break;

                    case 17:
                        this.state = 15;
                        Common.ProgressDialogHide();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * When the main page reports the daily limit, a message box explains it and the sub stops.
     * Otherwise starter._sb_cp picks the path: false shows the premium panel with the rewarded ad,
     * and true opens the chat page directly. The same flag picks the singular or plural limit
     * message.
     */
    public static class ResumableSub_OpenTextoIA extends BA.ResumableSub {
        public ResumableSub_OpenTextoIA(pagechatselecao2 parent) {
            this.parent = parent;
        }
        pagechatselecao2 parent;
        String _txt_info = "";
        CSBuilder _cs = null;
        int _res = 0;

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
                        this.state = 10;
                        // When _dailylimitreached is false, the message is skipped and the flow
                        // goes straight to the panel or chat choice.
                        if (b4xpages._mainpage(ba)._dailylimitreached()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _txt_info = "";
                        break;

                    case 4:
                        this.state = 9;
                        if (!starter._sb_cp) {
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        _txt_info = "A conversa do DIA j\u00e1 foi feita!";
                        break;

                    case 8:
                        this.state = 9;
                        _txt_info = "As conversas do DIA j\u00e1 foram feitas!";
                        break;

                    case 9:
                        this.state = 10;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_txt_info)).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Selecione um chat para visualizar as conversas."));
                        _cs.PopAll();
                        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Conversa j\u00e1 feita!"));
                        // Execution stops until msgbox_result arrives, and state 16 then receives
                        // the button code.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 16;
                        return;

                    case 10:
                        this.state = 15;
                        if (!starter._sb_cp) {
                            this.state = 12;
                        }
                        else {
                            this.state = 14;
                        }
                        break;

                    case 12:
                        this.state = 15;
                        parent._showpremiumpanel();
                        break;

                    case 14:
                        this.state = 15;
                        parent._opentextopremium();
                        break;

                    case 15:
                        this.state = -1;
                        break;

                    case 16:
                        // once the day's conversation is done, nothing opens after the message
                        this.state = 10;
                        _res = (Integer) result[0];
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Downloads the ad host page with an httpjob and answers true when the job succeeded and false
     * when it failed. The job is released before the answer is returned.
     */
    public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
        public ResumableSub_TestBlockerAdmob(pagechatselecao2 parent) {
            this.parent = parent;
        }
        pagechatselecao2 parent;
        boolean _ret = false;
        String _link = "";
        httpjob _j = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        // an unreachable ad host hints at an ad blocker
                        this.state = 1;
                        _ret = true;
                        _link = "https://googleads.g.doubleclick.net";
                        _j = new httpjob();
                        // The parent page is the job's target; the WaitFor below resumes this sub
                        // when jobdone fires for this job.
                        _j._initialize(ba, "", parent);
                        _j._download(_link);
                        Common.WaitFor("jobdone", ba, this, _j);
                        this.state = 13;
                        return;

                    case 1:
                        this.state = 6;
                        if (_j._success) {
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        _ret = true;
                        break;

                    case 5:
                        this.state = 6;
                        _ret = false;
                        break;

                    case 6:
                        this.state = 7;
                        // The job is released on both branches, after _success has been read.
                        _j._release();
                        break;

                    case 7:
                        this.state = 12;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        Common.LogImpl("7203292690", "(DEV) TestBlockerAdmob: " + BA.ObjectToString(_ret), 0);
                        break;

                    case 12:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _ret);
                        return;

                    case 13:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows a dialog with Sim and Não buttons, an empty cancel text and no icon. State 5 stores
     * the button code, and state 1 turns it into the answer.
     */
    public static class ResumableSub_VerificaFecharPremiado extends BA.ResumableSub {
        public ResumableSub_VerificaFecharPremiado(pagechatselecao2 parent) {
            this.parent = parent;
        }
        pagechatselecao2 parent;
        boolean _ret = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        // _ret starts false, so Não or any result other than the positive button
                        // returns false.
                        _ret = false;
                        B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Deseja sair sem completar a Conversa de Neg\u00f3cios?"),
                                BA.ObjectToCharSequence("Aten\u00e7\u00e3o"), "Sim", "", "N\u00e3o",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;

                    case 1:
                        this.state = 4;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _ret = true;
                        break;

                    case 4:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _ret);
                        return;

                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
