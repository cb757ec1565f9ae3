/*
 * Manages a page of reusable message templates kept in the mensagem table. It loads rows into a
 * custom list, adds, edits and deletes them through a preferences dialog, and shares a message's
 * text through a plain-text send intent or an email intent. Rows are built by _createpanelitem,
 * and the handlers that act on a row read its id, text and type labels back by child position 0, 1
 * and 2. Add, edit, delete and the premium notice run as resumable state machines that return
 * while a dialog is open and continue with its response. Writes go through _save_mensagem, with
 * _mensagematual and _index_csv as shared scratch state, and _b4xpage_created must run first
 * because it loads the layouts and configures the dialog the other handlers use.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object driven by the page framework; it implements SubDelegator so that callSub can answer
 * B4XPAGE_CREATED directly.
 */
public class pagecadmsg extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub name to method table, static so it is shared by every instance and filled only once, by
     * the first innerInitialize.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Root view handed in by _b4xpage_created; the page layout is loaded into it and the
     * preferences dialog is attached to it.
     */
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * List of message rows; a row loaded from the database carries its id string as item value,
     * while a row added by AddMensagem carries "Item #" plus the new id.
     */
    public customlistview _clvmensagens = null;
    public LabelWrapper _lbledit = null;
    public LabelWrapper _lbid = null;
    /**
     * Result set of the latest _carregardados query, closed at the end of that method.
     */
    public SQL.ResultSetWrapper _rset = null;
    /**
     * One dialog serves both adding and editing; _b4xpage_created configures it once with a
     * multiline texto item followed by a short options tipo item.
     */
    public preferencesdialog _prefs = null;
    /**
     * Message about to be written; its id tells _save_mensagem whether to insert (0) or update.
     */
    public _mensagem _mensagematual = null;
    /**
     * Shared scratch value whose meaning depends on the last flow: EditTask and DeleteTask store a
     * list position here, AddMensagem stores the sequence id of the row it just inserted.
     */
    public int _index_csv = 0;
    public IME _ime = null;
    public PanelWrapper _pnlab = null;
    public LabelWrapper _lbtitleab = null;
    public LabelWrapper _lbdir2b = null;
    public LabelWrapper _lbdir1a = null;
    public ImageViewWrapper _ivdir1 = null;
    public ImageViewWrapper _ivdir2 = null;
    public ImageViewWrapper _ivbtnmenu = null;
    public ButtonWrapper _btndir2 = null;
    public ButtonWrapper _btndir1 = null;
    public ButtonWrapper _btnmenu = null;
    public B4XViewWrapper _pnlactionbar = null;
    public PanelWrapper _pnlitem = null;
    /**
     * _createpanelitem writes to these labels right after loading cell_msg into a new row panel.
     */
    public LabelWrapper _lbtipo = null;
    public LabelWrapper _lbltext = null;
    public dateutils _dateutils = null;
    public main _main = null;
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
     * Creates the BA context only on the first call for this instance; the sub table is read from
     * this class once and then reused through the static field.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagecadmsg");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is called through reflection and the event path below is
        // skipped.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagecadmsg.class).invoke(this, new Object[]{null});
            return;
        }
        // Raising class_globals makes _class_globals give every field its wrapper before any other
        // sub runs.
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Reached from the positive button of the premium notice; without a network connection it only
     * shows a toast and returns, so no analytics event is sent and no page opens.
     */
    public String _abrir_assinatura() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as informa\u00e7\u00f5es da assinatura!"),
                    true);
            return "";
        }
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Demanda"}));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Starts the add flow; the call returns once the state machine reaches its first wait or the
     * premium notice, before the user answers any dialog.
     */
    public void _addmensagem() throws Exception {
        new ResumableSub_AddMensagem(this).resume(ba, null);
    }

    public String _b4xpage_appear() throws Exception {
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request machine and returns it wrapped, so the page framework can wait for
     * its true or false answer.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        _rootview = root;
        // Loaded first, before the action bar, the list and the dialog set up below are used.
        root.LoadLayout("laycadmsg", ba);
        // These formats apply process-wide; EditTask sets the date format again before it reads a
        // row.
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm");
        Common.LogImpl("7193396743", "Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
        _ime.Initialize("");
        _cria_actionbar();
        _mensagematual.Initialize();
        new List().Initialize();
        // Rows appear grouped by type because the query orders by tipo.
        _carregardados("SELECT * FROM mensagem ORDER BY tipo");
        // The dialog covers 90% of the screen width and 50% of its height and is attached to
        // _rootview, which is why root must be stored before this call.
        _prefs._initialize(ba, _rootview, "Mensagem", Common.PerXToCurrent(90.0F, ba),
                Common.PerYToCurrent(50.0F, ba));
        _prefs._settheme(_prefs._theme_light);
        _prefs._dialog._accentcolor = B4XViewWrapper.XUI.Color_RGB(0,
                131, 184);
        // -1 is the colour int with every ARGB byte set, that is opaque white.
        _prefs._dialog._backgroundcolor = -1;
        // The multiline item is added first and the options item second; AddMensagem and EditTask
        // walk _prefitems by index, match by item type, and read the answers back under the keys
        // texto and tipo.
        _prefs._addmultilinetextitem("texto", "Texto da Mensagem", 450);
        _prefs._addshortoptionsitem("tipo", "Tipo",
                Common.ArrayToList(new String[]{"promo\u00e7\u00e3o", "anivers\u00e1rio", "felicita\u00e7\u00f5es",
                "agradecimento", "novo cliente", "cobran\u00e7a", "lembrete", "convite", "suporte", "feedback",
                "relacionamento"}));
        // Alpha 200 out of 255 leaves the page faintly visible behind the dialog.
        _prefs._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(200,
                0, 10, 40);
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * The Incluir action of the action bar starts the add flow.
     */
    public String _btndir1_click() throws Exception {
        _addmensagem();
        return "";
    }

    /**
     * _cria_actionbar hides this button.
     */
    public String _btndir2_click() throws Exception {
        return "";
    }

    /**
     * Finds the row whose button was tapped from the click sender, reads the message text from the
     * row's second label, and offers it through a chooser to any app that accepts plain text.
     */
    public String _btnenviar_click() throws Exception {
        int position = _clvmensagens._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        // Child 0 of the item panel holds the row's labels: id at 0, text at 1, type at 2.
        B4XViewWrapper p = _clvmensagens._getpanel(position);
        B4XViewWrapper item = p.GetView(0);
        String texto = ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) item.GetView(1).getObject())).getText();
        IntentWrapper iWA = new IntentWrapper();
        iWA.Initialize("android.intent.action.SEND", "");
        iWA.SetType("text/plain");
        iWA.PutExtra("android.intent.extra.TEXT", texto);
        iWA.WrapAsIntentChooser("Compartilhar");
        Common.StartActivity(ba, iWA.getObject());
        return "";
    }

    /**
     * A long press builds an email instead: the row's type label, capitalised, becomes the
     * subject, and the text followed by a newline becomes the body.
     */
    public String _btnenviar_longclick() throws Exception {
        int position = _clvmensagens._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        B4XViewWrapper p = _clvmensagens._getpanel(position);
        B4XViewWrapper item = p.GetView(0);
        String texto = ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) item.GetView(1).getObject())).getText();
        LabelWrapper lb0 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) item.GetView(2).getObject());
        String assunto = funcoes._capitalize(ba, lb0.getText());
        IntentWrapper iEmail = new IntentWrapper();
        // SENDTO with a bare mailto: URI lets only email apps handle the intent; the recipient
        // list is a single empty string, so the user enters the address.
        iEmail.Initialize("android.intent.action.SENDTO", "mailto:");
        iEmail.PutExtra("android.intent.extra.EMAIL", new String[]{""});
        iEmail.PutExtra("android.intent.extra.SUBJECT", assunto);
        iEmail.PutExtra("android.intent.extra.TEXT", texto + "\n");
        iEmail.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, iEmail.getObject());
        return "";
    }

    /**
     * Clears the main page's current type before leaving the page, in the same way as the close
     * request.
     */
    public String _btnmenu_click() throws Exception {
        b4xpages._mainpage(ba)._currenttype = "";
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Replaces the list contents with the rows of the query in s; the query must return id, texto
     * and tipo columns, since each row is read by those names.
     */
    public String _carregardados(String s) throws Exception {
        // The query text is logged only on developer devices.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7193724417", "(DEV) CarregarDados: " + s, 0);
        }
        _clvmensagens._clear();
        _rset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._databasesql.ExecQuery(s));
        // With no rows the loop is skipped and the list stays empty after the _clear above.
        if (_rset.getRowCount() > 0) {
            while (_rset.NextRow()) {
                // The id is parsed through double, so a stored value of "5.0" still gives 5; the
                // unparsed string becomes the item value.
                _clvmensagens._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _createpanelitem((int) Double.parseDouble(_rset.GetString("id")), _rset.GetString("texto"),
                        _rset.GetString("tipo")).getObject()),
                        _rset.GetString("id"));
            }
        }
        // The result set is closed after every row has been read, and also when the query returned
        // nothing.
        _rset.Close();
        return "";
    }

    /**
     * Called once per instance from innerInitialize, before _b4xpage_created; it gives each view
     * and helper field a fresh wrapper.
     */
    public String _class_globals() throws Exception {
        _rootview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _clvmensagens = new customlistview();
        _lbledit = new LabelWrapper();
        _lbid = new LabelWrapper();
        _rset = new SQL.ResultSetWrapper();
        _xui = new B4XViewWrapper.XUI();
        _prefs = new preferencesdialog();
        _mensagematual = new _mensagem();
        _index_csv = 0;
        _ime = new IME();
        _pnlab = new PanelWrapper();
        _lbtitleab = new LabelWrapper();
        _lbdir2b = new LabelWrapper();
        _lbdir1a = new LabelWrapper();
        _ivdir1 = new ImageViewWrapper();
        _ivdir2 = new ImageViewWrapper();
        _ivbtnmenu = new ImageViewWrapper();
        _btndir2 = new ButtonWrapper();
        _btndir1 = new ButtonWrapper();
        _btnmenu = new ButtonWrapper();
        _pnlactionbar = new B4XViewWrapper();
        _pnlitem = new PanelWrapper();
        _lbtipo = new LabelWrapper();
        _lbltext = new LabelWrapper();
        return "";
    }

    /**
     * Tapping a row passes its list index straight to _edittask.
     */
    public String _clvmensagens_itemclick(int index, Object value) throws Exception {
        _edittask(index);
        return "";
    }

    /**
     * Builds one row panel whose height fits the cell_msg layout: a throwaway full-screen panel
     * loads the layout to read its root height, 1% of the screen height is added as spacing, and a
     * new panel is then made at the list's width with that height.
     */
    public PanelWrapper _createpanelitem(int id, String texto, String tipo) throws Exception {
        // Load the cell once into a temporary panel to measure its height
        B4XViewWrapper mLabel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        mLabel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        mLabel.LoadLayout("cell_msg", ba);
        int totalHeight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mLabel.GetView(0).getObject())).getHeight() + Common.PerYToCurrent(1.0F, ba);
        // The measuring copy of the layout is discarded; only the copy loaded into panelWrapper1
        // below is returned.
        mLabel.RemoveAllViews();
        PanelWrapper panelWrapper1 = new PanelWrapper();
        panelWrapper1.Initialize(ba, "");
        // The width is taken from the list as it is now, so the list must already have its size
        // when rows are built.
        panelWrapper1.SetLayout(0, 0, _clvmensagens._asview().getWidth(), totalHeight);
        panelWrapper1.LoadLayout("cell_msg", ba);
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba, _pnlitem);
        }
        // The labels of the layout just loaded receive the type, text and id; the id label is the
        // one EditTask and DeleteTask later read.
        _lbtipo.setText(BA.ObjectToCharSequence(tipo));
        _lbltext.setText(BA.ObjectToCharSequence(texto));
        _lbid.setText(BA.ObjectToCharSequence(Integer.valueOf(id)));
        return panelWrapper1;
    }

    /**
     * Sets up the action bar: a back arrow on the menu button, one Incluir action with an add
     * icon, and the second action hidden; the icon and label views get an 8dip elevation.
     */
    public String _cria_actionbar() throws Exception {
        _pnlab.LoadLayout("layActionBar", ba);
        _lbtitleab.setText(BA.ObjectToCharSequence("Mensagens"));
        _lbtitleab.setTextSize(18.0F);
        _pnlactionbar.setColor(themecolors._primarydarkcolor);
        funcoes._setelevation(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ivdir1.getObject()), Common.DipToCurrent(8));
        funcoes._setelevation(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbdir1a.getObject()), Common.DipToCurrent(8));
        funcoes._setelevation(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbdir2b.getObject()), Common.DipToCurrent(8));
        funcoes._setelevation(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ivbtnmenu.getObject()), Common.DipToCurrent(8));
        // Both bitmaps are loaded from the app's assets folder and must be present there.
        _ivbtnmenu.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject());
        _ivdir1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_action_new28.png").getObject());
        _lbdir1a.setText(BA.ObjectToCharSequence("Incluir"));
        _btndir2.setVisible(false);
        _lbdir2b.setVisible(false);
        return "";
    }

    /**
     * Starts the delete flow; it takes the row from the click sender, so it has to be called from
     * within a row's click handler.
     */
    public void _deletetask() throws Exception {
        new ResumableSub_DeleteTask(this).resume(ba, null);
    }

    /**
     * Starts the edit flow for the row at list index idx.
     */
    public void _edittask(int idx) throws Exception {
        new ResumableSub_EditTask(this, idx).resume(ba, null);
    }

    /**
     * Shows the premium offer titled with tituloAviso; the add, edit and delete paths call it for
     * users without the premium flag.
     */
    public void _infoassinatura(String tituloAviso) throws Exception {
        new ResumableSub_InfoAssinatura(this, tituloAviso).resume(ba, null);
    }

    /**
     * Entry point called after construction; it returns this page so the call can be chained.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _lbldelete2_click() throws Exception {
        _deletetask();
        return "";
    }

    /**
     * Premium users get the edit dialog for the row that holds the tapped label; everyone else
     * gets the notice titled for editing.
     */
    public String _lbledit_click() throws Exception {
        if (!funcoes._inttobool(ba, starter._premiumflag)) {
            _infoassinatura("Edi\u00e7\u00e3o n\u00e3o permitida");
            return "";
        }
        _edittask(_clvmensagens._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba))));
        return "";
    }

    public String _noscroll_click() throws Exception {
        return "";
    }

    /**
     * Writes texto and tipo of _mensagematual to the mensagem table; an i above 0 updates and 0 or
     * below inserts. For example, i = 7 updates with the clause WHERE id = 7, where the number in
     * the clause comes from _mensagematual.id rather than from i, so callers pass that same id.
     */
    public String _save_mensagem(int i) throws Exception {
        Map m = new Map();
        m.Initialize();
        m.Put("texto", _mensagematual.texto);
        m.Put("tipo", _mensagematual.tipo);
        if (i > 0) {
            dbutils3._updaterecord3(ba, b4xpages._mainpage(ba)._databasesql, "mensagem", m,
                    "WHERE id = " + BA.NumberToString(_mensagematual.id));
        } else {
            dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "mensagem", m);
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * _complete and _msgbox_result carry the event names the resumable subs wait on; their bodies
     * are empty.
     */
    public void _complete(int result) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Plain record for one message; Initialize resets it to id 0 and empty strings, and id 0 is
     * the value _save_mensagem treats as a new row.
     */
    public static class _mensagem {
        public boolean IsInitialized;
        public int id;
        public String texto;
        public String tipo;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            texto = "";
            tipo = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Add flow: check the premium flag, open the dialog with empty fields, adjust the dialog
     * items, wait for the answer, then save the message and append its row.
     */
    public static class ResumableSub_AddMensagem extends BA.ResumableSub {
        /**
         * limit7 and step7 drive the loop over _prefitems, from 0 up to size - 1 in steps of 1.
         */
        int limit7;
        int step7;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        B4XViewWrapper _parent = null;
        B4XViewWrapper _view = null;
        int _result = 0;
        pagecadmsg parent;

        public ResumableSub_AddMensagem(pagecadmsg parent) {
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
                        // Premium users go on to state 4; others see the notice, and since no wait
                        // is registered before the return, nothing resumes this machine.
                        state = 4;
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._infoassinatura("Inclus\u00e3o n\u00e3o permitida");
                        return;
                    case 4:
                        state = 5;
                        _item = new Map();
                        _item = Common.createMap(new Object[]{"texto", "", "tipo", ""});
                        // _showdialog returns the object waited on in state 15; the answers are
                        // read back from _item afterwards, so the dialog fills that same map.
                        _sf = parent._prefs._showdialog(_item, "OK", "Cancelar");
                        continue;
                    case 5:
                        state = 15;
                        step7 = 1;
                        // With the two items added in _b4xpage_created, limit7 is 1, so the loop
                        // runs for i = 0 (the text field) and i = 1 (the options).
                        limit7 = parent._prefs._prefitems.getSize() - 1;
                        _i = 0;
                        // Jumps to the loop test in state 24; the 15 set just before is the exit
                        // target the test falls back to.
                        state = 24;
                        continue;
                    case 7:
                        state = 8;
                        _pi = (preferencesdialog._b4xprefitem) parent._prefs._prefitems.Get(_i);
                        continue;
                    case 8:
                        state = 11;
                        if (_pi.ItemType == parent._prefs._type_multilinetext) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        _ft = (b4xfloattextfield) parent._prefs._customlistview1._getpanel(_i).GetView(0).getTag();
                        // The message field is reached through the tag of the item's first view
                        // and given a larger text size.
                        _ft._gettextfield().setTextSize(19.0F);
                        continue;
                    case 11:
                        state = 14;
                        if (_pi.ItemType == parent._prefs._type_shortoptions) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        // Narrow the options field to 200dip, keeping it right-aligned
                        state = 14;
                        _parent = new B4XViewWrapper();
                        _parent = parent._prefs._customlistview1._getpanel(_i).GetView(1);
                        // At a density where 200dip is 200 px, a field at left 100 with width 500
                        // moves to left 400 with width 200, so its right edge stays at 600.
                        _parent.setLeft(_parent.getLeft() + _parent.getWidth() - Common.DipToCurrent(200));
                        _parent.setWidth(Common.DipToCurrent(200));
                        _view = new B4XViewWrapper();
                        _view = _parent.GetView(0);
                        // The inner view is set to the new 200dip width so it fills the narrowed
                        // field.
                        _view.setWidth(_parent.getWidth());
                        continue;
                    case 14:
                        state = 25;
                        continue;
                    case 15:
                        state = 16;
                        // Suspends until the dialog raises complete; the next resume enters state
                        // 26, which reads the response code from result[0].
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 26;
                        return;
                    case 16:
                        state = 23;
                        // Any response other than POSITIVE, Cancelar included, ends the flow with
                        // nothing saved.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        parent._mensagematual.texto = BA.ObjectToString(_item.Get("texto"));
                        continue;
                    case 19:
                        state = 22;
                        // Text that is empty or only whitespace is replaced by a numbered default.
                        if (parent._mensagematual.texto.trim().equals("")) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Mensagens n\u00e3o cadastrada!\nUtilizando texto padr\u00e3o."), false);
                        // The number is the current row count plus one, so with 3 rows the text
                        // becomes "Mensagens personalizada #4".
                        parent._mensagematual.texto = "Mensagens personalizada #"
                                + Common.SmartStringFormatter("", parent._clvmensagens._getsize() + 1);
                        continue;
                    case 22:
                        state = 23;
                        parent._mensagematual.tipo = BA.ObjectToString(_item.Get("tipo"));
                        // An id of 0 makes _save_mensagem insert a new row.
                        parent._mensagematual.id = 0;
                        parent._save_mensagem(parent._mensagematual.id);
                        // The table's sequence value, read after the insert, becomes the new row's
                        // id and is kept in the shared _index_csv for the id label.
                        parent._index_csv = dbutils3._getsequence(ba, b4xpages._mainpage(ba)._databasesql, "mensagem");
                        // The row is appended at the end of the list, outside the tipo order used
                        // when loading, and its item value is "Item #" plus the id.
                        parent._clvmensagens._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent._createpanelitem(parent._index_csv, parent._mensagematual.texto,
                                parent._mensagematual.tipo).getObject()),
                                "Item #" + Common.SmartStringFormatter("", parent._index_csv));
                        continue;
                    case 23:
                        state = -1;
                        continue;
                    case 24:
                        state = 15;
                        // Loop test written for both step signs; with step7 fixed at 1 only the
                        // ascending half applies.
                        if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
                            state = 7;
                        }
                        continue;
                    case 25:
                        state = 24;
                        _i += step7;
                        continue;
                    case 26:
                        state = 16;
                        // Unboxes the dialog response handed to resume; the cast expects an
                        // Integer in result[0].
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Close request: while the preferences dialog is open, the back key closes the dialog and the
     * page stays (false). Otherwise the main page's current type is cleared and the page may close
     * (true).
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagecadmsg parent;

        public ResumableSub_B4XPage_CloseRequest(pagecadmsg parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        // States 3 and 4 both return before this state is reached, so the
                        // framework always gets true or false rather than null.
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // The back key closes the open dialog instead of the page
                        if (parent._prefs.IsInitialized() && parent._prefs._backkeypressed()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        b4xpages._mainpage(ba)._currenttype = "";
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Delete flow: after the premium check it asks for confirmation, deletes the record by the id
     * read from the row, and removes the row from the list.
     */
    public static class ResumableSub_DeleteTask extends BA.ResumableSub {
        int _result = 0;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _lbidx = null;
        Map _m1 = null;
        pagecadmsg parent;

        public ResumableSub_DeleteTask(pagecadmsg parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // Each step runs inside this try; with a non-zero catchState an exception moves
                // the machine to that state and is stored as the last exception, and with
                // catchState 0 it leaves resume.
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 4;
                            if (!funcoes._inttobool(ba, starter._premiumflag)) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            parent._infoassinatura("Exclus\u00e3o n\u00e3o permitida");
                            return;
                        case 4:
                            state = 5;
                            // The row index is read from the sender before the wait and kept in
                            // _index_csv, which states 7 and 13 use once the user has answered.
                            parent._index_csv = parent._clvmensagens._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    Common.Sender(ba)));
                            // Confirmar is the positive button and Cancelar the cancel button; the
                            // empty third label leaves that button out.
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Confirma a exclus\u00e3o?"),
                                    BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 15;
                            return;
                        case 5:
                            state = 14;
                            if (_result == DialogResponse.POSITIVE) {
                                state = 7;
                            }
                            break;
                        case 7:
                            state = 8;
                            _pnl = new B4XViewWrapper();
                            _pnl = parent._clvmensagens._getpanel(parent._index_csv);
                            _pan = new B4XViewWrapper();
                            _pan = _pnl.GetView(0);
                            _lbidx = new B4XViewWrapper();
                            // The id label is child 0 of the row's inner panel, where
                            // _createpanelitem put the id.
                            _lbidx = _pan.GetView(0);
                            _m1 = new Map();
                            _m1.Initialize();
                            break;
                        case 8:
                            state = 13;
                            // Arms state 12 as the handler for the delete in state 10.
                            catchState = 12;
                            state = 10;
                            break;
                        case 10:
                            state = 13;
                            catchState = 12;
                            // The id is passed as the label's text, so the record is matched
                            // against the string shown in the row.
                            _m1.Put("id", _lbidx.getText());
                            dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "mensagem", _m1);
                            break;
                        case 12:
                            state = 13;
                            catchState = 0;
                            // A failed delete is logged and reported by a toast; the flow then
                            // goes on to state 13 just as the success path does.
                            Common.LogImpl("7194248726", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover registro!"), false);
                            break;
                        case 13:
                            state = 14;
                            // catchState is cleared before the removal, so an exception here is no
                            // longer caught by state 12.
                            catchState = 0;
                            parent._clvmensagens._removeat(parent._index_csv);
                            break;
                        case 14:
                            state = -1;
                            break;
                        case 15:
                            state = 5;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With no handler armed, the exception propagates to the caller of resume.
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
     * Edit flow: it copies the row's labels into the dialog, adjusts the dialog items the same way
     * as AddMensagem, waits, and on OK updates the labels and the database row.
     */
    public static class ResumableSub_EditTask extends BA.ResumableSub {
        int limit10;
        int step10;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _lbidx = null;
        B4XViewWrapper _lbl = null;
        B4XViewWrapper _tipo = null;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        B4XViewWrapper _parent = null;
        B4XViewWrapper _view = null;
        int _result = 0;
        pagecadmsg parent;
        int _idx;

        public ResumableSub_EditTask(pagecadmsg parent, int idx) {
            this.parent = parent;
            _idx = idx;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The list index is kept in the shared _index_csv; the row is read by
                        // position, so idx must be a valid index of _clvmensagens.
                        parent._index_csv = _idx;
                        _pnl = new B4XViewWrapper();
                        _pnl = parent._clvmensagens._getpanel(parent._index_csv);
                        _pan = new B4XViewWrapper();
                        _pan = _pnl.GetView(0);
                        _lbidx = new B4XViewWrapper();
                        _lbidx = _pan.GetView(0);
                        _lbl = new B4XViewWrapper();
                        _lbl = _pan.GetView(1);
                        _tipo = new B4XViewWrapper();
                        _tipo = _pan.GetView(2);
                        _item = new Map();
                        // The dialog is prefilled from the row's current text and type labels
                        // rather than from the database.
                        _item = Common.createMap(new Object[]{"texto", _lbl.getText(), "tipo", _tipo.getText()});
                        _sf = parent._prefs._showdialog(_item, "OK", "Cancelar");
                        continue;
                    case 1:
                        state = 11;
                        step10 = 1;
                        // With the two dialog items, limit10 is 1 and the loop runs for i = 0 and
                        // i = 1.
                        limit10 = parent._prefs._prefitems.getSize() - 1;
                        _i = 0;
                        state = 16;
                        continue;
                    case 3:
                        state = 4;
                        _pi = (preferencesdialog._b4xprefitem) parent._prefs._prefitems.Get(_i);
                        continue;
                    case 4:
                        state = 7;
                        if (_pi.ItemType == parent._prefs._type_multilinetext) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _ft = (b4xfloattextfield) parent._prefs._customlistview1._getpanel(_i).GetView(0).getTag();
                        _ft._gettextfield().setTextSize(19.0F);
                        continue;
                    case 7:
                        state = 10;
                        if (_pi.ItemType == parent._prefs._type_shortoptions) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        // Narrow the options field to 200dip, keeping it right-aligned
                        state = 10;
                        _parent = new B4XViewWrapper();
                        _parent = parent._prefs._customlistview1._getpanel(_i).GetView(1);
                        _parent.setLeft(_parent.getLeft() + _parent.getWidth() - Common.DipToCurrent(200));
                        _parent.setWidth(Common.DipToCurrent(200));
                        _view = new B4XViewWrapper();
                        _view = _parent.GetView(0);
                        _view.setWidth(_parent.getWidth());
                        continue;
                    case 10:
                        state = 17;
                        continue;
                    case 11:
                        state = 12;
                        // Suspends until the dialog raises complete; state 18 stores the response
                        // on resume.
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 18;
                        return;
                    case 12:
                        state = 15;
                        // Only POSITIVE writes anything; any other response leaves the row and the
                        // database untouched.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        parent._mensagematual.texto = BA.ObjectToString(_item.Get("texto"));
                        // The id is parsed through double, so "12" and "12.0" both give 12; a
                        // positive id makes _save_mensagem update rather than insert.
                        parent._mensagematual.id = (int) Double.parseDouble(_lbidx.getText());
                        // The visible labels are changed before the database write runs.
                        _lbl.setText(BA.ObjectToCharSequence(parent._mensagematual.texto));
                        parent._mensagematual.tipo = BA.ObjectToString(_item.Get("tipo"));
                        _tipo.setText(BA.ObjectToCharSequence(parent._mensagematual.tipo));
                        parent._save_mensagem(parent._mensagematual.id);
                        continue;
                    case 15:
                        state = -1;
                        continue;
                    case 16:
                        state = 11;
                        if (step10 > 0 && _i <= limit10 || step10 < 0 && _i >= limit10) {
                            state = 3;
                        }
                        continue;
                    case 17:
                        state = 16;
                        _i += step10;
                        continue;
                    case 18:
                        state = 12;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows the premium offer as a styled message box titled with _titulo_aviso, and opens the
     * subscription page only when the user picks the positive button.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagecadmsg parent;
        String _titulo_aviso;

        public ResumableSub_InfoAssinatura(pagecadmsg parent, String tituloAviso) {
            this.parent = parent;
            _titulo_aviso = tituloAviso;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // CSBuilder applies each style call to the text appended after it until
                        // the matching Pop; PopAll below closes whatever is still open before the
                        // text is shown.
                        _cs = new CSBuilder();
                        _cs.Initialize()
                                .Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o est\u00e1 dispon\u00edvel para os assinantes da vers\u00e3o PREMIUM."))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        // Five FontAwesome stars
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445))))
                                .Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        // Each benefit line bolds only its key phrase: Bold opens just before it
                        // and Pop closes it right after.
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                .Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop()
                                .Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                .Append(BA.ObjectToCharSequence("Intelig\u00eancia Artificial")).Pop()
                                .Append(BA.ObjectToCharSequence(" para seus neg\u00f3cios"))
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
                        // Atualizar agora is the positive button and Cancelar the negative one;
                        // the cancel label is empty.
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence(_titulo_aviso), "Atualizar agora", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // Any response other than POSITIVE ends the flow without opening the
                        // subscription page.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._abrir_assinatura();
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 1;
                        // The response code delivered to resume is stored here.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
