/*
 * Runs an options page in a B4XPages app. _b4xpage_created loads the opcoes layout, starts the
 * toast, action bar and dialog, and fills a fourteen-row list. _ulvt_itemclick turns the tapped
 * position into an action: another page, a preferences screen, a picker or a confirmation flow.
 * Row ids 0 to 13 are added in order, so the content filler's id switch and the click handler's
 * position switch must stay in step. Flows that wait on message boxes, dialogs, permissions or
 * async tasks run as nested ResumableSub state machines. Values reach other pages through the main
 * page's _currenttype and _gstore, which are set before each page is shown.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.maximus.id.id;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Events reach this class in two ways. callSub handles the two names it checks. Any other sub is
 * found through the htSubs method table loaded in innerInitialize.
 */
public class pageopcoes extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares it. The first instance to initialize fills it from its own
     * class, and later instances pass the filled map straight to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _pageview = null;
    public B4XViewWrapper.XUI _xui = null;
    public int _titletextsize = 0;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public preferenceactivity.PreferenceScreenWrapper _prefscreen = null;
    public UltimateListViewWrapper _listview = null;
    public PanelWrapper _pcontent = null;
    public String _txt_info = "";
    public PanelWrapper _pdlgmanut = null;
    public bctoast _toast = null;
    public b4xdialog _dialog = null;
    public B4XViewWrapper _dialogview = null;
    /**
     * Holds the colour name set by the last colour button click: Default, Dark, Green, Orange or
     * Rose. The confirm step of ResumableSub_AlteraCor reads it. It persists while the page object
     * lives, so reopening the colour dialog keeps the previous pick.
     */
    public String _select_color = "";
    public dateutils _dateutils = null;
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
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * The BA is created only once per instance, and the class method table is loaded only while
     * htSubs is still null. _class_globals must run before any other sub, because it creates every
     * wrapper field that _b4xpage_created and the list callbacks use.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageopcoes");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked directly by reflection and the method returns
        // early. In every other case it is raised as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pageopcoes.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Stops with a long toast when funcoes reports no network. Otherwise it sends the
     * Acesso_Assinatura analytics event tagged with tela = Main and shows Page_Assina3.
     * ResumableSub_MensagemAssinatura calls it when the user picks the premium button.
     */
    public String _opensubscription() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),
                    true);
            return "";
        }
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Main"}));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Each call starts a new state machine. resume runs synchronously up to the first WaitFor and
     * then returns, so this method returns before the user answers.
     */
    public void _openmaintenance() throws Exception {
        new ResumableSub_AbrirManutencao(this).resume(ba, null);
    }

    /**
     * Paints the action bar with themecolors._primarydarkcolor and a corner radius of 0. It is
     * called at creation and again after a confirmed colour change, so the bar follows the colour
     * value current at that moment.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable drawable = new ColorDrawable();
        drawable.Initialize(themecolors._primarydarkcolor, 0);
        _actionbar._setbackground(drawable.getObject());
        return "";
    }

    public void _changecolor() throws Exception {
        new ResumableSub_AlteraCor(this).resume(ba, null);
    }

    /**
     * Reached from the btnApagar button on the maintenance panel. The flow asks for confirmation
     * twice before anything is deleted.
     */
    public void _deletealldata() throws Exception {
        new ResumableSub_ApagarTodosDados(this).resume(ba, null);
    }

    /**
     * The preference screen is rebuilt on every appearance. Its summaries embed the current stored
     * values of listauf and edtCidade1, so returning from the preferences activity shows the
     * updated text.
     */
    public String _b4xpage_appear() throws Exception {
        _createprefscreen();
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * The page framework receives a ResumableSubWrapper and waits for the boolean that the flow
     * returns. false keeps the page open and true lets it close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    /**
     * The order matters. The layout must load first, because _pnlab, _pcontent and _pdlgmanut come
     * from it and _pnlab's height sizes the action bar. A language is made available before the
     * action bar title reads lg._langmap. The list is built last, after the bar height it
     * subtracts is known.
     */
    public String _b4xpage_created(B4XViewWrapper rootView) throws Exception {
        _pageview = rootView;
        rootView.LoadLayout("opcoes", this.ba);
        _toast._initialize(this.ba, _pageview);
        // Runs _selectlanguage only when no language is loaded yet, so the lg._langmap lookups
        // that follow find entries.
        if (!lg.isLanguageLoaded(this.ba)) {
            lg._selectlanguage(this.ba);
        }
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _language_loaded();
        // The maintenance panel from the layout starts hidden. ResumableSub_AbrirManutencao shows
        // it at 0,0, and btnFechaManut, the close request and the delete flow hide it again.
        _pdlgmanut.setVisible(false);
        _dialog._initialize(this.ba, _pageview);
        _setuplistview();
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _openbackup() throws Exception {
        b4xpages._showpage(ba, "Page_Backup");
        return "";
    }

    public String _btnapagar_click() throws Exception {
        _deletealldata();
        return "";
    }

    /**
     * The blue scheme needs no premium check. It records the name Default and waits for the user
     * to confirm in the colour dialog.
     */
    public String _btnblue_click() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Esquema de cores = AZUL (PADR\u00c3O)\nClique em CONFIRMAR!"),
                false);
        _select_color = "Default";
        return "";
    }

    /**
     * The dark scheme is open to every user. When starter._sb_cp is false, the toast adds a notice
     * that the free version keeps the theme only temporarily.
     */
    public String _btndark_click() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Esquema de cores = ESCURO/CINZA"
                + (!starter._sb_cp ? "Vers\u00e3o gratuita: tema TEMPOR\u00c1RIO\n" : "") + "\nClique em CONFIRMAR!"),
                true);
        _select_color = "Dark";
        return "";
    }

    public String _btnfechamanut_click() throws Exception {
        _pdlgmanut.setVisible(false);
        return "";
    }

    /**
     * Green, orange and pink require starter._sb_cp. Without it, the premium message is shown and
     * _select_color keeps its previous value.
     */
    public String _btngreen_click() throws Exception {
        if (!starter._sb_cp) {
            _showpremiummessage("cor VERDE", "Use a cor padr\u00e3o (AZUL) ou teste a cor ESCURO/CINZA");
            return "";
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Esquema de cores = VERDE\nClique em CONFIRMAR!"), false);
        _select_color = "Green";
        return "";
    }

    public String _btnmanut_click() throws Exception {
        _runmaintenance();
        return "";
    }

    public String _btnorange_click() throws Exception {
        if (!starter._sb_cp) {
            _showpremiummessage("cor LARANJA", "Use a cor padr\u00e3o (AZUL) ou teste a cor ESCURO/CINZA");
            return "";
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Esquema de cores = LARANJA\nClique em CONFIRMAR!"), false);
        _select_color = "Orange";
        return "";
    }

    public String _btnpink_click() throws Exception {
        if (!starter._sb_cp) {
            _showpremiummessage("cor ROSA", "Use a cor padr\u00e3o (AZUL) ou teste a cor ESCURO/CINZA");
            return "";
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Esquema de cores = ROSA\nClique em CONFIRMAR!"), false);
        _select_color = "Rose";
        return "";
    }

    public void _openatendentes() throws Exception {
        new ResumableSub_CadAtendentes(this).resume(ba, null);
    }

    public String _opengroups() throws Exception {
        // _currenttype is set before the page is shown so the shared page can read which table to
        // edit.
        b4xpages._mainpage(ba)._currenttype = "grupo";
        b4xpages._showpage(ba, "Page_Categoria");
        return "";
    }

    /**
     * Uses the same hand-off as the groups entry: the main page's _currenttype is set to item
     * before Page_CadItem opens.
     */
    public String _openitems() throws Exception {
        b4xpages._mainpage(ba)._currenttype = "item";
        b4xpages._showpage(ba, "Page_CadItem");
        return "";
    }

    /**
     * Sets _currenttype to Mensagem and opens Page_Cadmsg for the ready-made messages table.
     */
    public String _openmessages() throws Exception {
        b4xpages._mainpage(ba)._currenttype = "Mensagem";
        b4xpages._showpage(ba, "Page_Cadmsg");
        return "";
    }

    /**
     * Adds ids 0 to 13 in order, so each row's id equals its position. The content filler switches
     * on the id and the click handler switches on the position, and both rely on this match.
     * Adding, removing or reordering a row means changing all three methods together.
     */
    public String _setuplistview() throws Exception {
        // The event prefix ULVT binds item clicks to _ulvt_itemclick.
        _listview.Initialize(ba, (byte) 0, 0, "", "ULVT");
        _listview.setDividerHeight(1);
        _listview.SetStyle(ba, (byte) 2);
        // Every row uses the ItemTipo layout with a height of 52 dip. The two sub names given here
        // are _itemtipo_layoutcreator, which builds the views, and _itemtipo_contentfiller, which
        // fills them per id.
        _listview.AddLayout("ItemTipo", "ItemTipo_LayoutCreator", "ItemTipo_ContentFiller", Common.DipToCurrent(52), true);
        _listview.AddItem("ItemTipo", 0L);
        _listview.AddItem("ItemTipo", 1L);
        _listview.AddItem("ItemTipo", 2L);
        _listview.AddItem("ItemTipo", 3L);
        _listview.AddItem("ItemTipo", 4L);
        _listview.AddItem("ItemTipo", 5L);
        _listview.AddItem("ItemTipo", 6L);
        _listview.AddItem("ItemTipo", 7L);
        _listview.AddItem("ItemTipo", 8L);
        _listview.AddItem("ItemTipo", 9L);
        _listview.AddItem("ItemTipo", 10L);
        _listview.AddItem("ItemTipo", 11L);
        _listview.AddItem("ItemTipo", 12L);
        _listview.AddItem("ItemTipo", 13L);
        // The list fills the content panel: full screen width, and screen height minus the action
        // bar panel height. For example, an 800-pixel-tall screen with a 56-pixel bar gives a
        // 744-pixel list.
        _pcontent.AddView(_listview.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - _pnlab.getHeight());
        return "";
    }

    /**
     * Creates fresh wrappers for every view and helper field and resets the strings.
     * _titletextsize starts at 18, the size the row label creator applies.
     */
    public String _class_globals() throws Exception {
        _pageview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _titletextsize = 18;
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _prefscreen = new preferenceactivity.PreferenceScreenWrapper();
        _listview = new UltimateListViewWrapper();
        _pcontent = new PanelWrapper();
        _txt_info = "";
        _pdlgmanut = new PanelWrapper();
        _toast = new bctoast();
        _dialog = new b4xdialog();
        _dialogview = new B4XViewWrapper();
        _select_color = "";
        return "";
    }

    /**
     * Starts the preferences activity from the intent of _prefscreen. _createprefscreen has
     * already built the screen, because it runs on every page appearance before the list can be
     * tapped.
     */
    public String _openconfig() throws Exception {
        Common.StartActivity(ba, _prefscreen.CreateIntent());
        return "";
    }

    /**
     * A negative index means the picker was dismissed, and nothing is stored. Each valid index is
     * stored as index + 1 under consulta_cep. For example, picking the second entry stores 2 and
     * shows the toast "Serviço de Consulta 2 configurado!". The page then closes.
     */
    public String _consultacep() throws Exception {
        List list = new List();
        list.Initialize();
        list.Add("Servi\u00e7o de Consulta 1");
        list.Add("Servi\u00e7o de Consulta 2");
        list.Add("Servi\u00e7o de Consulta 3");
        int i = id.InputList1(list, "Selecione o Servi\u00e7o", ba);
        if (i < 0) {
            return "";
        }
        if (i == 0) {
            b4xpages._mainpage(ba)._gstore._put("consulta_cep", 1);
        } else if (i == 1) {
            b4xpages._mainpage(ba)._gstore._put("consulta_cep", 2);
        } else if (i == 2) {
            b4xpages._mainpage(ba)._gstore._put("consulta_cep", 3);
        }
        // The toast text comes from list.Get(i), so it only runs after the negative-index return
        // above.
        Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(list.Get(i)) + " configurado!"), false);
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Adds a white left-arrow icon whose click raises Home_Click, which closes the page. The title
     * label is shifted right by the bar panel's height so that it starts past the square icon.
     */
    public String _create_actionbar() throws Exception {
        _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "",
                (byte) 5, (short) 1, "Home_Click", "", 0);
        _actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("menu.opcoes")));
        // On tablets the title text is enlarged by 1.3 and floored. For example, a size of 20
        // becomes 26, and 15 becomes 19 (19.5 floored).
        if (starter._istablet) {
            LabelWrapper titleView = _actionbar._titlelabel;
            double textSize = _actionbar._titlelabel.getTextSize();
            titleView.setTextSize((float) Common.Floor(textSize * 1.3));
        }
        _actionbar_cor();
        return "";
    }

    /**
     * Builds two preference categories. The first holds the state list, the city field, three
     * custom field labels and the hide-referral checkbox. The second, Atendimento, holds the
     * default service time. The first argument of each Add call is the settings key the stored
     * value is saved under.
     */
    public String _createprefscreen() throws Exception {
        _prefscreen.Initialize(BA.ObjectToString(lg._langmap.Get("menu.config")), "");
        preferenceactivity.PreferenceCategoryWrapper category = new preferenceactivity.PreferenceCategoryWrapper();
        preferenceactivity.PreferenceCategoryWrapper category1 = new preferenceactivity.PreferenceCategoryWrapper();
        category.Initialize(BA.ObjectToString(lg._langmap.Get("dados.cadastro")));
        // The state list starts with an empty entry, followed by the 27 state abbreviations. The
        // summary shows the value read from starter._settings when the screen was built.
        category.AddList("listauf", BA.ObjectToString(lg._langmap.Get("config.uf")),
                BA.ObjectToString(lg._langmap.Get("config.uf2")) + ":  " + starter._settings.GetString("listauf"), "",
                Common.ArrayToList(new String[]{"", "AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA", "MG",
                "MS", "MT", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SP", "SE", "TO"}));
        category.AddEditText("edtCidade1", BA.ObjectToString(lg._langmap.Get("config.cidade1")),
                BA.ObjectToString(lg._langmap.Get("config.nomecid")) + ":  " + starter._settings.GetString("edtCidade1"), "");
        category.AddEditText("edtCampo1",
                BA.ObjectToString(lg._langmap.Get("config.campo1")) + " (1)",
                BA.ObjectToString(lg._langmap.Get("config.infoc1")) + " 1",
                BA.ObjectToString(lg._langmap.Get("config.campo1")) + " (1)");
        category.AddEditText("edtCampo2",
                BA.ObjectToString(lg._langmap.Get("config.campo1")) + " (2)",
                BA.ObjectToString(lg._langmap.Get("config.infoc1")) + " 2",
                BA.ObjectToString(lg._langmap.Get("config.alterar")));
        category.AddEditText("edtCampo3",
                BA.ObjectToString(lg._langmap.Get("config.campo1")) + " (3)",
                BA.ObjectToString(lg._langmap.Get("config.infoc1")) + " 3",
                BA.ObjectToString(lg._langmap.Get("config.campo1")) + " (3)");
        // The checkbox defaults to false, so client names appear in referrals until the user ticks
        // it.
        category.AddCheckBox("clientesindica", "N\u00e3o Exibir Indica\u00e7\u00f5es por Clientes",
                "N\u00e3o exibir nomes de clientes nas indica\u00e7\u00f5es", false);
        category1.Initialize("Atendimento");
        // The default service time is the string "60", in minutes, as stored in the settings.
        category1.AddEditText("prazoatend", "Tempo padr\u00e3o de atendimento",
                "Prazo (em minutos) para o t\u00e9rmino do atendimento", "60");
        _prefscreen.AddPreferenceCategory(category);
        _prefscreen.AddPreferenceCategory(category1);
        return "";
    }

    /**
     * Builds a SENDTO mailto intent whose body is _txt_info, then the permissions log from funcoes
     * and starter._applogs. _txt_info is filled by ResumableSub_InfoSobre just before it calls
     * this method. The intent is wrapped in a chooser titled from lg._langmap.
     */
    public String _email_info() throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SENDTO", "mailto:");
        in.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        in.PutExtra("android.intent.extra.SUBJECT",
                "Informa\u00e7\u00f5es T\u00e9cnicas: " + BA.ObjectToString(lg._langmap.Get("titulo")));
        in.PutExtra("android.intent.extra.TEXT",
                _txt_info + "\n\nPermiss\u00f5es:\n" + funcoes._logpermissions(ba) + "\n\nLOGS DO APLICATIVO:\n"
                + BA.ObjectToString(starter._applogs));
        in.WrapAsIntentChooser(BA.ObjectToString(lg._langmap.Get("email.enviar")));
        Common.StartActivity(ba, in.getObject());
        return "";
    }

    /**
     * Both values are set before the listing page is shown: _currenttype Exportar on the main page
     * and starter._exportmode true. This is the state the listing page is opened in.
     */
    public String _open_export() throws Exception {
        b4xpages._mainpage(ba)._currenttype = "Exportar";
        starter._exportmode = true;
        b4xpages._showpage(ba, "Page_Listagem");
        return "";
    }

    /**
     * Target of the Home_Click event registered on the action bar's back-arrow item. It closes
     * this page.
     */
    public String _home_click(clsactionbar sender, ConcreteViewWrapper view) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public void _showinfo() throws Exception {
        new ResumableSub_InfoSobre(this).resume(ba, null);
    }

    /**
     * Returns this instance, so a caller can initialize and use the object in one expression.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Called for each visible row. It reads the label from child view 0 of the row, which is the
     * only child the layout creator adds. BA.switchObjectToInt returns the index of the matching
     * id, so id 7 selects case 7.
     */
    public String _itemtipo_contentfiller(long itemId, String layoutName, PanelWrapper itemPanel, int position)
            throws Exception {
        // The background is reset to white and the text to black before the switch. A row whose id
        // falls to the default case therefore never keeps colours from an earlier fill.
        itemPanel.setColor(-1);
        LabelWrapper lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemPanel.GetView(0).getObject());
        lbl1.setTextColor(Colors.Black);
        switch (BA.switchObjectToInt(itemId, 0L, 1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L, 12L, 13L)) {
            case 0:
                lbl1.setText(BA.ObjectToCharSequence("\u2699\ufe0f  " + BA.ObjectToString(lg._langmap.Get("opcoes.config"))));
                itemPanel.setColor(Colors.RGB(95, 205, 255));
                break;
            case 1:
                lbl1.setText(BA.ObjectToCharSequence("\u2139\ufe0f  Informa\u00e7\u00f5es T\u00e9cnicas"));
                itemPanel.setColor(Colors.RGB(220, 220, 220));
                break;
            case 2:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\udcbe  " + BA.ObjectToString(lg._langmap.Get("opcoes.backup"))));
                itemPanel.setColor(Colors.RGB(167, 219, 216));
                break;
            case 3:
                lbl1.setText(BA.ObjectToCharSequence("\u23ea  " + BA.ObjectToString(lg._langmap.Get("opcoes.restaura"))));
                itemPanel.setColor(Colors.RGB(207, 240, 158));
                break;
            case 4:
                lbl1.setText(BA.ObjectToCharSequence("\u2b06\ufe0f  " + BA.ObjectToString(lg._langmap.Get("opcoes.export"))));
                itemPanel.setColor(Colors.RGB(168, 219, 168));
                break;
            case 5:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\udd04  Manuten\u00e7\u00e3o de Dados"));
                itemPanel.setColor(Colors.RGB(240, 230, 140));
                break;
            case 6:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\udcac  Tabela de Mensagens Prontas"));
                itemPanel.setColor(Colors.RGB(180, 230, 180));
                break;
            // Builds rich text. The translated task label is drawn smaller than the label's text
            // size, for example 14 when the size is 18. The "(Produtos e Serviços)" suffix
            // follows. PopAll closes any open spans before the text is assigned.
            case 7: {
                CSBuilder cs = new CSBuilder();
                cs.Initialize();
                cs.Append(BA.ObjectToCharSequence("\ud83e\uddfe  "));
                cs.Append(BA.ObjectToCharSequence(lg._langmap.Get("opcoes.tarefas")))
                        .Size((int) (lbl1.getTextSize() - 4.0F));
                cs.Append(BA.ObjectToCharSequence("  (Produtos e Servi\u00e7os)"));
                cs.PopAll();
                lbl1.setText(BA.ObjectToCharSequence(cs.getObject()));
                itemPanel.setColor(Colors.RGB(220, 200, 160));
                break;
            }
            case 8:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\uddc2\ufe0f  Tabela de Grupos/Categorias"));
                itemPanel.setColor(Colors.RGB(236, 211, 153));
                break;
            case 9:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\udc64  Tabela de Atendentes"));
                itemPanel.setColor(Colors.RGB(240, 220, 180));
                break;
            case 10:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\udc65  Importar Contatos"));
                itemPanel.setColor(Colors.RGB(240, 230, 140));
                break;
            case 11:
                // The label text comes from lg._langmap key lingua. _ulvt_itemclick refreshes the
                // list after a language pick, so this row is filled again.
                lbl1.setText(BA.ObjectToCharSequence("\ud83c\udf10  " + BA.ObjectToString(lg._langmap.Get("lingua"))));
                itemPanel.setColor(Colors.RGB(240, 240, 170));
                break;
            case 12:
                lbl1.setText(BA.ObjectToCharSequence("\ud83c\udfe0  Consulta de CEP"));
                itemPanel.setColor(Colors.RGB(255, 250, 205));
                break;
            case 13:
                lbl1.setText(BA.ObjectToCharSequence("\ud83d\udd35  Alterar Cor"));
                itemPanel.setColor(Colors.RGB(167, 219, 216));
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Creates one transparent label per row with black 18-size default text and left, vertically
     * centred alignment. It is inset 10 dip left, 5 dip top and 10 dip right, with a height of 9
     * dip less than the row. A 52 dip row gives a 43 dip label.
     */
    public String _itemtipo_layoutcreator(String layoutName, PanelWrapper itemPanel) throws Exception {
        itemPanel.setColor(-1);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        lbl.setColor(0);
        lbl.setTextColor(Colors.Black);
        lbl.setTextSize(_titletextsize);
        lbl.setTypeface(TypefaceWrapper.DEFAULT);
        lbl.setTextSize(18.0F);
        // CENTER_VERTICAL | LEFT
        lbl.setGravity(19);
        itemPanel.AddView(lbl.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(5),
                itemPanel.getWidth() - Common.DipToCurrent(20), itemPanel.getHeight() - Common.DipToCurrent(9));
        // When funcoes reports a user font scale above 1.0, the row panel is passed to
        // _resetuserfontscale, so enlarged system fonts do not overflow the fixed 52 dip rows.
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba, itemPanel);
        }
        return "";
    }

    /**
     * Also reached through callSub as LANGUAGE_LOADED. It only rewrites the action bar title from
     * the current lg._langmap.
     */
    public String _language_loaded() throws Exception {
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("menu.opcoes")));
        return "";
    }

    public void _importcontacts() throws Exception {
        new ResumableSub_LerContatos(this).resume(ba, null);
    }

    public void _runmaintenance() throws Exception {
        new ResumableSub_Manutencao(this).resume(ba, null);
    }

    /**
     * aviso1 is the feature name shown in bold, and aviso2 is the hint line under the stars. The
     * three colour buttons pass the blocked colour and a suggestion.
     */
    public void _showpremiummessage(String aviso1, String aviso2) throws Exception {
        new ResumableSub_MensagemAssinatura(this, aviso1, aviso2).resume(ba, null);
    }

    public String _pdlgmanut_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * Opens Page_Restaura with no state handed over.
     */
    public String _openrestore() throws Exception {
        b4xpages._showpage(ba, "Page_Restaura");
        return "";
    }

    /**
     * Lists two Portuguese options, plus English and Spanish only when funcoes reports a developer
     * device. Index 0 to 3 maps to the codes pt, pte, en and es, and each is both loaded and
     * stored under idioma. Indexes 2 and 3 exist only in the developer list. A negative index
     * returns without changing anything.
     */
    public String _chooselanguage() throws Exception {
        List list = new List();
        list.Initialize();
        list.Add("Portugu\u00eas");
        list.Add("Portugu\u00eas Europeu");
        if (funcoes._check_device_developer(ba)) {
            list.Add("(DEV) English");
            list.Add("(DEV) Espan\u00f5l");
        }
        int i = id.InputList1(list, BA.ObjectToString(lg._langmap.Get("idioma")), ba);
        Common.LogImpl("7228917262", "ret: " + BA.NumberToString(i), -256);
        if (i < 0) {
            return "";
        }
        if (i == 0) {
            lg._loadlanguage(ba, "pt");
            b4xpages._mainpage(ba)._gstore._put("idioma", "pt");
        } else if (i == 1) {
            lg._loadlanguage(ba, "pte");
            b4xpages._mainpage(ba)._gstore._put("idioma", "pte");
        } else if (i == 2) {
            lg._loadlanguage(ba, "en");
            b4xpages._mainpage(ba)._gstore._put("idioma", "en");
        } else if (i == 3) {
            lg._loadlanguage(ba, "es");
            b4xpages._mainpage(ba)._gstore._put("idioma", "es");
        }
        // After a pick, the title is updated and the page closes. main_2 is told to run
        // Language_Loaded later through the message queue. A toast asks the user to restart the
        // app to complete the change.
        _language_loaded();
        b4xpages._closepage(ba, this);
        Common.CallSubDelayed(ba, main_2.getObject(), "Language_Loaded");
        Common.ToastMessageShow(BA.ObjectToCharSequence("REINICIE o app (pressionando VOLTAR at\u00e9 sair) para confirmar as altera\u00e7\u00f5es."),
                false);
        return "";
    }

    /**
     * Maps the tapped position to its action. The try only covers code that runs synchronously.
     * Flows started through a ResumableSub resume later from the framework, so any exception after
     * their first wait is not caught here, and the catch then logs it and shows a toast.
     */
    public String _ulvt_itemclick(long itemId, int position, PanelWrapper itemPanel) throws Exception {
        try {
            switch (position) {
                case 0:
                    _openconfig();
                    break;
                case 1:
                    _showinfo();
                    break;
                case 2:
                    _openbackup();
                    break;
                case 3:
                    _openrestore();
                    break;
                case 4:
                    _open_export();
                    break;
                case 5:
                    _openmaintenance();
                    break;
                case 6:
                    _openmessages();
                    break;
                case 7:
                    _openitems();
                    break;
                case 8:
                    _opengroups();
                    break;
                case 9:
                    _openatendentes();
                    break;
                case 10:
                    _importcontacts();
                    break;
                case 11:
                    _chooselanguage();
                    // Refreshes the list after a language choice so the content filler runs again
                    // and re-reads the translated labels.
                    _listview.RefreshContent();
                    break;
                case 12:
                    _consultacep();
                    break;
                case 13:
                    _changecolor();
                    break;
                default:
                    return "";
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7228524054", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar item!\nPor favor, contate nosso suporte."),
                    false);
            return "";
        }
    }

    /**
     * Stores the sender for the sub, then compares the upper-case event name. Only B4XPAGE_CREATED
     * and LANGUAGE_LOADED are dispatched here, and every other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        if (BA.fastSubCompare(sub, "LANGUAGE_LOADED")) {
            return _language_loaded();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * These three empty subs carry the names that the resumable flows wait for:
     * b4xpage_permissionresult, complete and msgbox_result.
     */
    public void _b4xpage_permissionresult(String permission, boolean result) throws Exception {}

    public void _complete(int result) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Each resumable class works the same way. resume loops over a switch on state; state -1 ends
     * the flow. After a WaitFor, the method sets the state that will receive the event's arguments
     * and returns, and the framework calls resume again with them. This flow ends immediately if
     * the maintenance panel is already visible. Otherwise it shows the panel at 0,0 only after a
     * positive answer.
     */
    public static class ResumableSub_AbrirManutencao extends BA.ResumableSub {
        int _result = 0;
        pageopcoes parent;

        public ResumableSub_AbrirManutencao(pageopcoes parent) {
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
                        state = 6;
                        if (parent._pdlgmanut.getVisible()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Esta op\u00e7\u00e3o S\u00d3 deve ser usada com ORIENTA\u00c7\u00c3O de nosso SUPORTE.\n\nDeseja continuar?"),
                                BA.ObjectToCharSequence("Manuten\u00e7\u00e3o"), "Sim", "", "N\u00e3o",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        // The state 13 set here is the resume point. It copies the button code
                        // from result[0] and moves to state 7 to test it.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 13;
                        return;
                    case 7:
                        state = 12;
                        // -1 = DialogResponse.POSITIVE
                        if (_result != -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        return;
                    case 12:
                        state = -1;
                        parent._pdlgmanut.setLeft(0);
                        parent._pdlgmanut.setTop(0);
                        parent._pdlgmanut.setVisible(true);
                        continue;
                    case 13:
                        state = 7;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Measures the dialogcor layout on an off-screen full-size panel (_p1). The dialog body uses
     * that layout's first child height plus 6 dip, for example 306 dip for a 300 dip child, and
     * 98% of the screen width. On Confirmar, the colour in _select_color is applied.
     */
    public static class ResumableSub_AlteraCor extends BA.ResumableSub {
        B4XViewWrapper _p1 = null;
        PanelWrapper _p2 = null;
        int _altura = 0;
        Object _rs = null;
        int _result = 0;
        pagemain _b = null;
        pageopcoes parent;

        public ResumableSub_AlteraCor(pageopcoes parent) {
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
                        _p1 = new B4XViewWrapper();
                        _p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        _p1.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                        _p1.LoadLayout("dialogcor", ba);
                        _p2 = new PanelWrapper();
                        _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _p1.GetView(0).getObject());
                        // _p1 is never added to the page. Its only purpose is to let the layout
                        // compute the first child's height before the visible dialog view is
                        // sized.
                        _altura = _p2.getHeight() + Common.DipToCurrent(6);
                        parent._dialog._title = "Cor do Aplicativo (BETA)";
                        parent._dialogview = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        parent._dialogview.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(98.0F, ba), _altura);
                        parent._dialogview.LoadLayout("dialogcor", ba);
                        _rs = parent._dialog._showcustom(parent._dialogview, "Confirmar", "", "Cancelar");
                        // Waits on the resumable returned by _showcustom. Case 5 then receives the
                        // dialog result and moves to case 1.
                        Common.WaitFor("complete", ba, this, _rs);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // -1 = XUI.DialogResponse_Positive
                        if (_result == -1) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.LogImpl("7229441559", "#-cor: " + parent._select_color, 0);
                        // On confirm, the colour name is applied to the theme, saved under
                        // color_theme, and passed to the main page's _applythemecolor.
                        // _actionbar_cor runs last and reads themecolors._primarydarkcolor.
                        themecolors._setthemebyname(ba, parent._select_color);
                        b4xpages._mainpage(ba)._gstore._put("color_theme", parent._select_color);
                        _b = (pagemain) b4xpages._getpage(ba, "Page_Main");
                        _b._applythemecolor(parent._select_color);
                        parent._actionbar_cor();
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
     * Deletes the database after two separate confirmations. If either answer is not positive, the
     * flow returns with nothing done. It then shows a progress dialog, runs the automatic backup
     * and waits for it, and only after that runs the deletion. Each result is logged.
     */
    public static class ResumableSub_ApagarTodosDados extends BA.ResumableSub {
        int _result = 0;
        Object _result2 = null;
        Object _result3 = null;
        pageopcoes parent;

        public ResumableSub_ApagarTodosDados(pageopcoes parent) {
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
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Esta op\u00e7\u00e3o ir\u00e1 APAGAR TODO o banco de dados.\n\nUtilize-a somente com orienta\u00e7\u00e3o do SUPORTE T\u00c9CNICO (um backup ser\u00e1 feito antes de iniciar a exclus\u00e3o)!\n\nDeseja continuar?"),
                                BA.ObjectToCharSequence("Apagar Dados"), "Continuar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        // State 13 stores the first answer and routes to state 1. State 14 stores
                        // the second answer and routes to state 7. The two questions therefore
                        // share _result without overwriting a value before it is tested.
                        state = 13;
                        return;
                    case 1:
                        state = 6;
                        if (_result != -1) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Confirma a exclus\u00e3o de TODO o conte\u00fado do banco de dados?"),
                                BA.ObjectToCharSequence("Confirmar Exclus\u00e3o"), "Confirmar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 14;
                        return;
                    case 7:
                        state = 12;
                        if (_result != -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        return;
                    case 12:
                        state = -1;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("AGUARDE! \nApagando banco de dados..."));
                        Common.WaitFor("complete", ba, this, atualiza._backup_automatico(ba));
                        state = 15;
                        return;
                    case 13:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    case 14:
                        state = 7;
                        _result = (Integer) result[0];
                        continue;
                    case 15:
                        state = -1;
                        _result2 = result[0];
                        Common.LogImpl("7229376016", "Backup_Automatico: " + BA.ObjectToString(_result2), 0);
                        // Deletion starts only after the backup's complete event has arrived, so
                        // the backup always finishes before the database is removed.
                        Common.WaitFor("complete", ba, this, atualiza.apagarBancoDados(ba));
                        state = 16;
                        return;
                    case 16:
                        state = -1;
                        _result3 = result[0];
                        Common.LogImpl("7229376019", "ApagarBancoDados: " + BA.ObjectToString(_result3), 0);
                        // Cleanup after deletion: the progress dialog and the maintenance panel
                        // are hidden, and the deletion is recorded through atualiza.writeLog with
                        // the tag tudo.
                        Common.ProgressDialogHide();
                        parent._pdlgmanut.setVisible(false);
                        atualiza.writeLog(ba, "tudo", "", "opcoes-relat");
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Decides whether the page may close. A visible maintenance panel is hidden instead and false
     * is returned. A visible dialog that _close accepts also returns false. In all other cases it
     * returns true. For example, pressing back with the colour dialog open closes only the dialog.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pageopcoes parent;

        public ResumableSub_B4XPage_CloseRequest(pageopcoes parent) {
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
                        if (parent._pdlgmanut.getVisible()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._pdlgmanut.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = 17;
                        // _dialog is initialized in _b4xpage_created. The check skips the
                        // visibility test if the close request arrives before that.
                        if (parent._dialog.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 16;
                        if (parent._dialog._getvisible()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 15;
                        // -3 = XUI.DialogResponse_Cancel
                        if (parent._dialog._close(-3)) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 15;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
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
     * Non-premium users see a notice and the flow stops. Case 5 returns instead of continuing, so
     * state 4 never runs after the notice. Premium users skip the notice: state 4 sets
     * _currenttype to atendente and opens Page_Categoria.
     */
    public static class ResumableSub_CadAtendentes extends BA.ResumableSub {
        int _result = 0;
        pageopcoes parent;

        public ResumableSub_CadAtendentes(pageopcoes parent) {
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
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Esta op\u00e7\u00e3o estar\u00e1 liberada somente vers\u00e3o PREMIUM, dispon\u00edvel no menu da tela principal."),
                                BA.ObjectToCharSequence("N\u00e3o Dispon\u00edvel"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 5;
                        return;
                    case 4:
                        state = -1;
                        b4xpages._mainpage(ba)._currenttype = "atendente";
                        b4xpages._showpage(ba, "Page_Categoria");
                        continue;
                    case 5:
                        state = 4;
                        _result = (Integer) result[0];
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Builds a technical summary in _txt_info: app version and code, both database versions,
     * device, locale, date and time formats, a flag string and the last stored IP. It shows the
     * summary in a dialog whose positive button emails it through _email_info.
     */
    public static class ResumableSub_InfoSobre extends BA.ResumableSub {
        int _ad = 0;
        int _result = 0;
        pageopcoes parent;

        public ResumableSub_InfoSobre(pageopcoes parent) {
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
                        _ad = 0;
                        continue;
                    case 1:
                        state = 6;
                        // _ad becomes 1 when the file named by starter._ckfilename exists in the
                        // internal directory, and 0 otherwise.
                        if (File.Exists(File.getDirInternal(), starter._ckfilename)) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _ad = 1;
                        continue;
                    case 5:
                        state = 6;
                        _ad = 0;
                        continue;
                    case 6:
                        state = 7;
                        // The three digits after the time format are _ad, starter._premiumflag and
                        // starter._fl_v as 0 or 1. For example, 1, 0 and true give "101". The IP
                        // line falls back to 0.0.0 when ultimo_ip is not stored.
                        parent._txt_info = "Vers\u00e3o: " + B4AApplication.getVersionName()
                                + "\nC\u00f3digo da Vers\u00e3o: " + BA.NumberToString(B4AApplication.getVersionCode())
                                + "\nBanco de Dados: " + BA.NumberToString(dbutils._getdbversion(ba, b4xpages._mainpage(ba)._databasesql))
                                + "\nMensagens: v." + BA.NumberToString(dbutils._getdbversion(ba, b4xpages._mainpage(ba)._cl10sql))
                                + "\nDispositivo: \n" + funcoes._getdeviceinfo(ba)
                                + "\nEAB: " + BA.ObjectToString(b4xpages._mainpage(ba)._adsflag1)
                                + "\nCountry: " + funcoes._getlocaleinfo(ba)
                                + "\nFormato Data/Hora: \n" + DateTime.getDateFormat() + " - " + DateTime.getTimeFormat()
                                + " - " + BA.NumberToString(_ad) + BA.NumberToString(starter._premiumflag)
                                + BA.NumberToString(funcoes._booltoint(ba, starter._fl_v))
                                + "\nIP: " + BA.ObjectToString(b4xpages._mainpage(ba)._gstore._getdefault("ultimo_ip", "0.0.0"));
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info),
                                BA.ObjectToCharSequence("Informa\u00e7\u00f5es T\u00e9cnicas"),
                                BA.ObjectToString(lg._langmap.Get("email.enviar")), "",
                                BA.ObjectToString(lg._langmap.Get("cancelar")),
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 11;
                        return;
                    case 7:
                        state = 10;
                        // Only the positive button, labelled from lg._langmap key email.enviar,
                        // sends the email. _txt_info is already filled at this point.
                        if (_result == -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        parent._email_info();
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 7;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * When the device is offline and the user is not premium, a notice is shown. After it, the
     * flow stops for non-developer devices and continues only on developer devices. Online or
     * premium users go straight to the READ_CONTACTS permission request. When it is granted,
     * Page_ImportarContatos opens. When it is refused, a red toast explains where to enable the
     * permission.
     */
    public static class ResumableSub_LerContatos extends BA.ResumableSub {
        int _res = 0;
        String _permission = "";
        boolean _result = false;
        pageopcoes parent;

        public ResumableSub_LerContatos(pageopcoes parent) {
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
                        state = 8;
                        if (!funcoes._isnetworkconnected(ba)) {
                            // Both conditions must hold for the notice: no network and no premium
                            // flag. Otherwise state 8 requests the permission directly.
                            if (!funcoes._inttobool(ba, starter._premiumflag)) {
                                state = 3;
                            }
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()),
                                BA.ObjectToCharSequence("Ativar internet!"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 15;
                        return;
                    case 4:
                        state = 7;
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        return;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 9;
                        starter._runtimepermissions.CheckAndRequest(ba, "android.permission.READ_CONTACTS");
                        // State 16 receives the permission name and the granted flag from
                        // result[0] and result[1], then case 9 branches on the flag.
                        Common.WaitFor("b4xpage_permissionresult", ba, this, null);
                        state = 16;
                        return;
                    case 9:
                        state = 14;
                        if (_result) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        state = 14;
                        b4xpages._showpage(ba, "Page_ImportarContatos");
                        continue;
                    case 13:
                        state = 14;
                        parent._toast._show("[color=#FF0000][b]Permiss\u00e3o N\u00c3O CONCEDIDA![/b][/color]\nAltere o acesso aos Contatos nas Informa\u00e7\u00f5es do App (Configura\u00e7\u00f5es do Android)");
                        continue;
                    case 14:
                        state = -1;
                        continue;
                    case 15:
                        state = 4;
                        _res = (Integer) result[0];
                        continue;
                    case 16:
                        state = 9;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * After one positive confirmation, runs the automatic backup and then seven atualiza tasks one
     * after another: GUIDs, server ids, new profile, whitespace removal, date validation, photo
     * name validation and update check. Each task waits for the previous complete event. The
     * progress dialog stays up until the last one returns.
     */
    public static class ResumableSub_Manutencao extends BA.ResumableSub {
        int _result = 0;
        Object _result2 = null;
        Object _result3 = null;
        Object _result4 = null;
        Object _result5 = null;
        Object _result6 = null;
        Object _result7 = null;
        Object _result8 = null;
        Object _result9 = null;
        pageopcoes parent;

        public ResumableSub_Manutencao(pageopcoes parent) {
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
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Esta op\u00e7\u00e3o ir\u00e1 verificar e atualizar o banco de dados.\n\nUtilize-a somente com orienta\u00e7\u00e3o do SUPORTE T\u00c9CNICO (um backup ser\u00e1 feito antes de iniciar a manuten\u00e7\u00e3o)!\n\nDeseja continuar?"),
                                BA.ObjectToCharSequence("Manuten\u00e7\u00e3o de Dados"), "Sim", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 7;
                        return;
                    case 1:
                        state = 6;
                        if (_result != -1) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("AGUARDE! \nAtualizando banco de dados..."));
                        // The backup is the first awaited task, so it finishes before any of the
                        // update tasks touches the data.
                        Common.WaitFor("complete", ba, this, atualiza._backup_automatico(ba));
                        state = 8;
                        return;
                    case 7:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    case 8:
                        state = -1;
                        _result2 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.atualizaGuids(ba));
                        state = 9;
                        return;
                    case 9:
                        state = -1;
                        _result3 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.atualizaIdServer(ba));
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        _result4 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.criaNovoPerfil(ba));
                        state = 11;
                        return;
                    case 11:
                        state = -1;
                        _result5 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.removeEspacosBrancos(ba));
                        state = 12;
                        return;
                    case 12:
                        state = -1;
                        _result6 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.validaDatas(ba));
                        state = 13;
                        return;
                    case 13:
                        state = -1;
                        _result7 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.validaNomeFotos(ba));
                        state = 14;
                        return;
                    case 14:
                        state = -1;
                        _result8 = result[0];
                        Common.WaitFor("complete", ba, this, atualiza.verificaAtualizacoes(ba));
                        state = 15;
                        return;
                    case 15:
                        state = -1;
                        _result9 = result[0];
                        Common.ProgressDialogHide();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Builds a rich-text message. The feature name is in bold, VERSÃO PREMIUM is in white on
     * magenta, five gold stars follow at size 28, then the hint, and then a size-14 list of
     * benefits. The negative button opens the subscription page, and Cancelar or any other result
     * ends the flow.
     */
    public static class ResumableSub_MensagemAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pageopcoes parent;
        String _aviso1;
        String _aviso2;

        public ResumableSub_MensagemAssinatura(pageopcoes parent, String _aviso1, String _aviso2) {
            this.parent = parent;
            this._aviso1 = _aviso1;
            this._aviso2 = _aviso2;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
                        state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold()
                                .Append(BA.ObjectToCharSequence(_aviso1)).Pop()
                                .Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
                        // Two Pops are needed because both BackgroundColor and Color open a span.
                        // The line break after them uses the default style again.
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1)
                                .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        // 0xf005 is the FontAwesome star
                        String star = BA.ObjectToString(Common.Chr(0xf005));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(star + " " + star + " " + star + " " + star + " " + star))
                                .Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence(_aviso2))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        // This Size(14) is never popped, so every line after it, up to the final
                        // PopAll, stays at size 14.
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                .Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop()
                                .Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold()
                                .Append(BA.ObjectToCharSequence("cadastro off-line")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold()
                                .Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold()
                                .Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais..."));
                        _cs.PopAll();
                        // The positive button text is empty and the negative button is labelled
                        // Versão PREMIUM. Only a negative result, -2, leads to _opensubscription.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"), "", "Cancelar",
                                "Vers\u00e3o PREMIUM",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 7;
                        return;
                    }
                    case 1:
                        state = 6;
                        // -2 = DialogResponse.NEGATIVE ("Versão PREMIUM"), -3 = DialogResponse.CANCEL
                        switch (BA.switchObjectToInt(_result, -2, -3)) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            default:
                                break;
                        }
                        continue;
                    case 3:
                        state = 6;
                        parent._opensubscription();
                        return;
                    case 5:
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
