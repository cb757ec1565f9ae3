/*
 * Shows a page that lists the user's saved business chats, one row per chat theme, and opens,
 * deletes or gates them. _b4xpage_created builds the page once and _b4xpage_appear refreshes the
 * header, the chosen business line and the list each time the page shows. _load_data reads grouped
 * rows from the main page's SQL database and turns each one into a cell through _createcell and
 * _makecirclebitmap. Item clicks pass the area, theme and id to the main page before opening the
 * chat page. Clicks, the menu, dialogs and close requests run as resumable state machines whose
 * resume is called again when the awaited event arrives.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A B4X class that serves as a B4XPages page; the runtime reaches its subs by name through the
 * method table in htSubs and through callSub.
 */
public class pagechatlista2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so one sub table is shared by every instance; innerInitialize fills it on the first
     * instance and reuses it for the rest.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvlista = null;
    public List _itemslist = null;
    public ButtonWrapper _btnopenchat = null;
    /**
     * Popup menu; it is initialized only inside ShowMenu, so the close request checks
     * IsInitialized before asking whether it is visible.
     */
    public aspopupmenu _aspm_main = null;
    public ImageViewWrapper _ivicon = null;
    public LabelWrapper _lbtitle = null;
    public PanelWrapper _pcontent = null;
    public ButtonWrapper _btntipoatividade = null;
    /**
     * List template shown inside _dialog when the business line is chosen; its options are rebuilt
     * on every button click.
     */
    public b4xlisttemplate _listtemplate = null;
    /**
     * Dialog hosted in _contentview; the close request asks whether it is visible so the back
     * action can dismiss it instead of the page.
     */
    public b4xdialog _dialog = null;
    /**
     * B4X view over _pcontent, created in _b4xpage_created and used as the parent of _dialog.
     */
    public B4XViewWrapper _contentview = null;
    /**
     * Area name picked either at random in _b4xpage_appear or from the list template in the
     * business-line dialog.
     */
    public String _sel_area = "";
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
     * Creates the BA context once per instance, then runs class_globals so every field holds a
     * fresh wrapper before any layout is loaded.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagechatlista2");
            // Only the first instance loads the sub table by reflection; later instances get the
            // cached map through the constructor.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is called directly by reflection, and the method returns
        // before raising it as an event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagechatlista2.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Opens the subscription page, but only with a network connection; without one it shows a long
     * toast and returns.
     */
    public String _opensubscription() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as informa\u00e7\u00f5es da assinatura!"),
                    true);
            return "";
        }
        // Logs an analytics event naming the screen before switching pages.
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Demanda"}));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Runs each time the page becomes visible, so the header status, the business line and the
     * list always reflect current data.
     */
    public String _b4xpage_appear() throws Exception {
        String status;
        int statusColor;
        // The status text and its color are chosen from the connectivity check and shown as the
        // second line of the title.
        if (!funcoes._isnetworkconnected(this.ba)) {
            status = "\u25cf Offline";
            statusColor = -3355444;
        } else {
            status = "\u25cf Online";
            statusColor = -16711886;
        }
        // Each category entry is a semicolon-separated line; only the first field, the area name,
        // is kept.
        BA.IterableList activities = funcoes._getbusinesscategories(this.ba);
        List areaNames = new List();
        areaNames.Initialize();
        int count = activities.getSize();
        for (int index = 0; index < count; index++) {
            String line = BA.ObjectToString(activities.Get(index));
            areaNames.Add(Regex.Split(";", line)[0]);
        }
        // Rnd excludes its upper bound, so the index runs from 0 to size minus 3. With 12 names
        // that is 0 to 9.
        _sel_area = BA.ObjectToString(areaNames.Get(Common.Rnd(0, areaNames.getSize() - 2)));
        // IFNULL turns a missing activity into an empty string; a table with no rows also yields
        // an empty string through the else branch.
        SQL.ResultSetWrapper cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._databasesql
                .ExecQuery("SELECT IFNULL(atividade,'') AS atividade FROM perfil"));
        String activity;
        if (cursor.getRowCount() > 0) {
            cursor.setPosition(0);
            activity = cursor.GetString("atividade");
        } else {
            activity = "";
        }
        // The cursor is closed before the UI is updated; only the extracted string is used
        // afterwards.
        cursor.Close();
        Common.LogImpl("7200081440", "atividade: " + activity, -65281);
        // The button text doubles as the stored business line: _btnopenchat_click tests it for
        // emptiness and _saveprofile writes it.
        _btntipoatividade.setText(BA.ObjectToCharSequence(activity));
        b4xpages._mainpage(this.ba)._atividade = activity;
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        // Builds a two-line title: the bold page name, then a smaller status line in the color
        // chosen above. PopAll closes every open style.
        builder.Bold().Color(-1).Append(BA.ObjectToCharSequence("Conversa de Neg\u00f3cios")).Color(statusColor).Size(12)
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(status)).PopAll();
        _lbtitle.setText(BA.ObjectToCharSequence(builder.getObject()));
        B4XViewWrapper titleView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _lbtitle.getObject());
        funcoes._setshadow(this.ba, titleView, 1.0F, 1.0F, 1.0F, Colors.Black);
        // The list is cleared before reloading; without this every appearance would append
        // duplicate cells.
        _clvlista._clear();
        _load_data(23);
        return "";
    }

    /**
     * Empty page lifecycle handler.
     */
    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request state machine and returns its wrapper, so B4XPages can wait for the
     * boolean that decides whether the page closes.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    /**
     * Runs once when the page is created; loading the layout binds the view fields that
     * _class_globals only created as empty wrappers.
     */
    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        _rootview = root;
        root.LoadLayout("layclv2", this.ba);
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        // The first run is an icon glyph in the Material Icons font at size 22; its two Pops end
        // the font and size before the bold label is appended.
        builder.Size(22).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(57527))).Pop()
                .Pop();
        // Shifts text vertically by 3 dip so the icon and the label line up.
        builder.VerticalAlign(-Common.DipToCurrent(3));
        builder.Bold().Append(BA.ObjectToCharSequence("  Nova Conversa"));
        builder.PopAll();
        _btnopenchat.setText(BA.ObjectToCharSequence(builder.getObject()));
        B4XViewWrapper buttonView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _btnopenchat.getObject());
        funcoes._setshadow(this.ba, buttonView, 1.0F, 1.0F, 1.0F, Colors.RGB(50, 50, 50));
        _ivicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "chat/app_chat_ia1.png").getObject());
        // Must be initialized before any use of _itemslist; _class_globals only creates the
        // wrapper.
        _itemslist.Initialize();
        BitmapDrawable background = new BitmapDrawable();
        // The background bitmap is resized to the full screen size with its aspect ratio kept.
        background.Initialize(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "chat/fundo_presente2.jpg",
                Common.PerXToCurrent(100.0F, this.ba), Common.PerYToCurrent(100.0F, this.ba), true).getObject());
        _pcontent.setBackground(background.getObject());
        _contentview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pcontent.getObject());
        // The dialog needs its parent view at initialization, so _contentview has to be set first.
        _dialog._initialize(this.ba, _contentview);
        _listtemplate._initialize(this.ba);
        // When the system font scale is above 1, the panel's text sizes are reset so the layout
        // does not overflow.
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pcontent);
        }
        return "";
    }

    /**
     * Empty page lifecycle handler.
     */
    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    /**
     * Empty page lifecycle handler.
     */
    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Closes this page through B4XPages instead of finishing the activity.
     */
    public String _btnfechar_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Starts the open-chat state machine; it runs until its first wait or its end before this
     * method returns.
     */
    public void _btnopenchat_click() throws Exception {
        new ResumableSub_btnOpenChat_Click(this).resume(ba, null);
    }

    /**
     * Starts the business-line selection dialog as a resumable sub.
     */
    public void _btntipoatividade_click() throws Exception {
        new ResumableSub_btnTipoAtividade_Click(this).resume(ba, null);
    }

    /**
     * Gives every view and helper field a new empty wrapper; layout loading and _b4xpage_created
     * later bind or initialize them.
     */
    public String _class_globals() throws Exception {
        _rootview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _clvlista = new customlistview();
        _itemslist = new List();
        _btnopenchat = new ButtonWrapper();
        _aspm_main = new aspopupmenu();
        _ivicon = new ImageViewWrapper();
        _lbtitle = new LabelWrapper();
        _pcontent = new PanelWrapper();
        _btntipoatividade = new ButtonWrapper();
        _listtemplate = new b4xlisttemplate();
        _dialog = new b4xdialog();
        _contentview = new B4XViewWrapper();
        _sel_area = "";
        return "";
    }

    /**
     * Reads the chat data back from the cell's labels: view 0 of the panel is the cell root, and
     * its children 1, 2, 3 and 5 hold area, date, theme and id, as set in _createcell.
     */
    public String _clvlista_itemclick(int index, Object value) throws Exception {
        String area = _clvlista._getpanel(index).GetView(0).GetView(1).getText();
        b4xpages._mainpage(ba)._placeholdertext = area;
        b4xpages._mainpage(ba)._area_prompt = area;
        String theme = _clvlista._getpanel(index).GetView(0).GetView(3).getText();
        // The item value is the row id that _load_data passed to _add.
        b4xpages._mainpage(ba)._id_chat = (int) BA.ObjectToNumber(value);
        b4xpages._mainpage(ba)._selectedtheme = theme;
        String date = _clvlista._getpanel(index).GetView(0).GetView(2).getText();
        // The label holds the date as written by _safedateformat_dd_mm_yyyy in _load_data. DateParse
        // reads it with the current DateTime format, so both must agree.
        long timestamp = date.length() == 0 ? 0 : DateTime.DateParse(date);
        // chats older than three days are only reopened with an active subscription
        if (timestamp < DateTime.DateParse(DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -3)))
                && !funcoes._inttobool(ba, starter._premiumflag)) {
            // Older chats, and chats with an empty date that parse as timestamp 0, show the
            // premium notice and do not open the chat page.
            _infoassinatura("Conversa antiga.\nCrie uma nova!");
            return "";
        }
        // Signals the main page to refresh its data before the chat page is shown.
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._mainpage(ba)._atividade = _btntipoatividade.getText();
        b4xpages._showpage(ba, "Page_ChatBusiness2");
        return "";
    }

    /**
     * The index and value are copied into the resumable sub, because the confirmation dialog
     * resumes it later.
     */
    public void _clvlista_itemlongclick(int index, Object value) throws Exception {
        new ResumableSub_clvLista_ItemLongClick(this, index, value).resume(ba, null);
    }

    /**
     * Builds one list cell from the cell_chat layout; the returned panel is added to _clvlista by
     * _load_data.
     */
    public PanelWrapper _createcell(String area, String theme, int quantity,
            int imageIndex, int id, String date) throws Exception {
        // first pass only measures the height of the cell layout
        new B4XViewWrapper();
        // Measuring panel sized to the full screen, so the layout's root view reports its natural
        // height.
        B4XViewWrapper measurePanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        measurePanel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        measurePanel.LoadLayout("cell_chat", ba);
        int height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) measurePanel.GetView(0).getObject())).getHeight();
        // The measuring views are dropped; only the height is kept.
        measurePanel.RemoveAllViews();
        new B4XViewWrapper();
        B4XViewWrapper cell = B4XViewWrapper.XUI.CreatePanel(ba, "");
        // The real cell gets the full width and the measured height. For example, a 90-pixel tall
        // layout root gives a 90-pixel cell.
        cell.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), height);
        cell.LoadLayout("cell_chat", ba);
        new B4XViewWrapper();
        // Child 0 of the cell is the layout root; its children are the avatar at index 0 and
        // labels at indexes 1 to 5.
        B4XViewWrapper content = cell.GetView(0);
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) content.getObject()));
        }
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) content.GetView(1).getObject())).setText(BA.ObjectToCharSequence(area));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) content.GetView(2).getObject())).setText(BA.ObjectToCharSequence(date));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) content.GetView(3).getObject())).setText(BA.ObjectToCharSequence(theme));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) content.GetView(4).getObject())).setText(BA.ObjectToCharSequence(Integer.valueOf(quantity)));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) content.GetView(5).getObject())).setText(BA.ObjectToCharSequence(Integer.valueOf(id)));
        // The avatar image file is chat/p plus imageIndex plus .jpg, and it is made round at the
        // avatar view's width.
        new B4XViewWrapper();
        B4XViewWrapper avatar = content.GetView(0);
        new B4XViewWrapper.B4XBitmapWrapper();
        avatar.SetBitmap(_makecirclebitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),
                "chat/p" + BA.NumberToString(imageIndex) + ".jpg"), avatar.getWidth()).getObject());
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) cell.getObject());
    }

    /**
     * Returns a square bitmap of side size showing the input clipped to a circle with a thin ring
     * drawn around the edge.
     */
    public B4XViewWrapper.B4XBitmapWrapper _makecirclebitmap(B4XViewWrapper.B4XBitmapWrapper bitmap, int size) throws Exception {
        // Non-square inputs are cropped to their central square first, so resizing to a square
        // does not distort them.
        if (bitmap.getWidth() != bitmap.getHeight()) {
            // crop a centered square before clipping to a circle
            int cropSize = (int) Common.Min(bitmap.getWidth(), bitmap.getHeight());
            double halfCrop = cropSize / 2.0;
            // Example: a 300 by 200 bitmap gives cropSize 200 and halfCrop 100, so the crop starts
            // at x = 150 - 100 = 50 and y = 100 - 100 = 0 with a 200 by 200 size.
            bitmap = bitmap.Crop((int) (bitmap.getWidth() / 2.0 - halfCrop), (int) (bitmap.getHeight() / 2.0 - halfCrop),
                    cropSize, cropSize);
        }
        B4XCanvas canvas = new B4XCanvas();
        new B4XViewWrapper();
        // The canvas draws on a temporary panel of side size; the result is taken as a bitmap
        // before the canvas is released.
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        panel.SetLayoutAnimated(0, 0, 0, size, size);
        canvas.Initialize(panel);
        B4XCanvas.B4XPath path = new B4XCanvas.B4XPath();
        // The clip path is the oval inscribed in the whole target rectangle, which is a circle
        // because the panel is square.
        path.InitializeOval(canvas.getTargetRect());
        canvas.ClipPath(path);
        canvas.DrawBitmap(bitmap.Resize(size, size, false).getObject(), canvas.getTargetRect());
        // The clip is removed so the ring can be drawn over the image's edge.
        canvas.RemoveClip();
        float centerX = canvas.getTargetRect().getCenterX();
        float centerY = canvas.getTargetRect().getCenterY();
        double width = canvas.getTargetRect().getWidth();
        // The radius is half the width minus 1 dip, so the 2 dip stroke stays inside the bitmap.
        // Example: width 120 at 1 dip per pixel gives radius 59.
        canvas.DrawCircle(centerX, centerY, (float) (width / 2.0 - Common.DipToCurrent(1)),
                B4XViewWrapper.XUI.Color_RGB(220, 220, 220), false, Common.DipToCurrent(2));
        canvas.Invalidate();
        new B4XViewWrapper.B4XBitmapWrapper();
        // The bitmap is created before Release, because after Release the canvas can no longer
        // produce it.
        B4XViewWrapper.B4XBitmapWrapper circle = canvas.CreateBitmap();
        canvas.Release();
        return circle;
    }

    /**
     * Keeps perfil at one stored business line: it inserts when the table is empty and otherwise
     * updates every row.
     */
    public String _saveprofile() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("atividade", _btntipoatividade.getText());
        // The empty string passed as the last argument goes to dbutils3's count helper as-is; the
        // result decides between insert and update.
        int total = (int) dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", "");
        Common.LogImpl("7201129991", BA.NumberToString(total), -65281);
        if (total == 0) {
            dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "perfil", map);
        } else {
            dbutils3._updateallrecords(ba, b4xpages._mainpage(ba)._databasesql, "perfil", map);
        }
        return "";
    }

    /**
     * Shows the premium notice with the given title; if the user accepts, it goes on to
     * _opensubscription.
     */
    public void _infoassinatura(String noticeTitle) throws Exception {
        new ResumableSub_InfoAssinatura(this, noticeTitle).resume(ba, null);
    }

    /**
     * Builds centered rich text with a title, a logo image of 120 by 56 dip and several
     * paragraphs, then shows it in an async message box titled Sobre.
     */
    public String _showabout() throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold()
                .Append(BA.ObjectToCharSequence("Conversa de Neg\u00f3cios")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Desenvolvido por:")).Append(BA.ObjectToCharSequence("\n"));
        builder.Image(Common.LoadBitmap(File.getDirAssets(), "logo_as2.png").getObject(), Common.DipToCurrent(120),
                Common.DipToCurrent(56), false).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Esta funcionalidade do aplicativo faz uso de uma API de IA (Intelig\u00eancia Artificial) online, que requer acesso a internet, para analisar as consultas e oferecer respostas adequadas."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Nenhum dado pessoal \u00e9 armazenado online. Somente as consultas s\u00e3o armazenadas para efeito de an\u00e1lise e controle."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Por ser uma API paga, o seu uso no aplicativo \u00e9 custeado pela exibi\u00e7\u00e3o de an\u00fancios ou pelas assinaturas."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Em caso de d\u00favidas, fale com nosso suporte pelo e-mail: contato@empresa.example."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("\n")).Bold()
                .Append(BA.ObjectToCharSequence("\u00a9 Exemplo Tecnologia S.A.")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(builder.getObject()),
                BA.ObjectToCharSequence("Sobre"));
        return "";
    }

    /**
     * B4X constructor entry; returns the instance so the caller can chain.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Click handler that opens the popup menu.
     */
    public String _label2more_click() throws Exception {
        _showmenu();
        return "";
    }

    /**
     * Loads at most limit rows into the list; the page uses 23 on appear and after a delete, and
     * 50 from the menu.
     */
    public String _load_data(int limit) throws Exception {
        // GROUP BY tema gives one row per theme, and quantidade counts the rows sharing it. In
        // SQLite the bare id, data and area columns come from a row of that group.
        String query = "SELECT id, data, area, tema, COUNT(*) AS quantidade FROM lista GROUP BY tema ORDER BY id DESC LIMIT \""
                + Common.SmartStringFormatter("", limit) + "\";";
        SQL.ResultSetWrapper cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._databasesql
                .ExecQuery(query));
        if (cursor.getRowCount() > 0) {
            // Position -1 puts the cursor before the first row, so the first NextRow lands on row
            // 0.
            cursor.setPosition(-1);
            int imageIndex = 0;
            while (cursor.NextRow()) {
                // cycles through the ten avatar images
                imageIndex++;
                if (imageIndex > 10) {
                    // Example: the 11th row gets image 1 again, so images run 1 to 10 repeatedly.
                    imageIndex = 1;
                }
                String theme = cursor.GetString("tema");
                String area = cursor.GetString("area");
                int quantity = cursor.GetInt("quantidade");
                // Dates stored as yyyy-MM-dd are shown in day-month-year form; any other value
                // becomes an empty string, which _clvlista_itemclick treats as timestamp 0.
                String date = funcoes._isdatevalidwithformat(ba, cursor.GetString("data"), "yyyy-MM-dd")
                        ? funcoes._safedateformat_dd_mm_yyyy(ba, cursor.GetString("data")) : "";
                // The row id is both written into the cell and passed as the item value, which is
                // what the click handlers read.
                _clvlista._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _createcell(area, theme, quantity, imageIndex,
                        cursor.GetInt("id"), date).getObject()), cursor.GetInt("id"));
            }
        }
        // The cursor is closed on both paths, including when no rows were returned.
        cursor.Close();
        return "";
    }

    /**
     * Runs the menu as a resumable sub that waits for the item click.
     */
    public void _showmenu() throws Exception {
        new ResumableSub_ShowMenu(this).resume(ba, null);
    }

    public String _reloaddata() throws Exception {
        // The menu entry clears the list and loads up to 50 rows.
        _clvlista._clear();
        _load_data(50);
        return "";
    }

    /**
     * Direct dispatch for B4XPAGE_CREATED only; any other name returns the SubNotFound marker.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender first so Sender-based code in the called sub sees the right object.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Shares its name with the event that ShowMenu waits for; the body does nothing.
     */
    public void _aspm_main_itemclicked(int index, Object value) throws Exception {}

    /**
     * Shares its name with the event that the business-line dialog waits for; the body does
     * nothing.
     */
    public void _complete(int result) throws Exception {}

    /**
     * Shares its name with the event that the message boxes wait for; the body does nothing.
     */
    public void _msgbox_result(int result) throws Exception {}

    /**
     * Decides whether the page may close: a visible popup menu or dialog is dismissed and false is
     * returned; otherwise true is returned.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagechatlista2 parent;

        public ResumableSub_B4XPage_CloseRequest(pagechatlista2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each loop pass runs one state; a state sets the next one and either breaks to
            // continue or returns to end.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    // State 1 jumps to the dialog check (8) when the menu was never initialized,
                    // because a menu that was never shown cannot be visible.
                    case 1:
                        state = 8;
                        if (parent._aspm_main.IsInitialized()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 7;
                        if (parent._aspm_main.isVisible()) {
                            state = 6;
                        }
                        break;
                    case 6:
                        // an open popup menu is closed instead of the page
                        state = 7;
                        parent._aspm_main.hide();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        state = 8;
                        break;
                    // The dialog is checked only after the menu, so when both are open the menu is
                    // handled first.
                    case 8:
                        state = 15;
                        if (parent._dialog.IsInitialized()) {
                            state = 10;
                        }
                        break;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 14;
                        if (parent._dialog._getvisible()) {
                            state = 13;
                        }
                        break;
                    case 13:
                        // a visible dialog is closed instead of the page
                        state = 14;
                        parent._dialog._close(0);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 14:
                        state = 15;
                        break;
                    // Nothing is open, so the page is allowed to close.
                    case 15:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles the new-chat button: it requires a business line, then either shows the daily-limit
     * message or opens the chat selection page.
     */
    public static class ResumableSub_btnOpenChat_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        String _txt_info = "";
        int _res = 0;
        pagechatlista2 parent;

        public ResumableSub_btnOpenChat_Click(pagechatlista2 parent) {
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
                    // An empty business-line button text means no line was chosen or stored yet.
                    case 1:
                        state = 4;
                        if (parent._btntipoatividade.getText().length() == 0) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // no business line chosen yet
                        state = 4;
                        (_cs = new CSBuilder()).Initialize();
                        // Builds the hint text with bold runs; each Bold is closed by the
                        // following Pop.
                        _cs.Append(BA.ObjectToCharSequence("Selecione o ")).Bold()
                                .Append(BA.ObjectToCharSequence("Ramo de Atividade")).Pop()
                                .Append(BA.ObjectToCharSequence(" para ")).Bold()
                                .Append(BA.ObjectToCharSequence("personalizar")).Pop()
                                .Append(BA.ObjectToCharSequence(" a conversa."))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("D\u00favidas ou sugest\u00f5es:"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("contate nosso suporte via e-mail."));
                        _cs.PopAll();
                        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Ramo de Atividade"));
                        // Returns without waiting for the message box, so the flow ends there and
                        // the selection page is not opened.
                        return;
                    case 4:
                        state = 13;
                        // When _dailylimitreached is true, the message box is shown and the flow ends
                        // after it is answered (state 14 returns). Page_ChatSelecao2 opens only
                        // when _dailylimitreached is false.
                        if (b4xpages._mainpage(ba)._dailylimitreached()) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _txt_info = "";
                        break;
                    // The starter flag picks a singular or a plural wording for the limit message.
                    case 7:
                        state = 12;
                        if (!starter._sb_cp) {
                            state = 9;
                            break;
                        }
                        state = 11;
                        break;
                    case 9:
                        state = 12;
                        _txt_info = "A conversa do DIA j\u00e1 foi feita!";
                        break;
                    case 11:
                        state = 12;
                        _txt_info = "As conversas do DIA j\u00e1 foram feitas!";
                        break;
                    case 12:
                        state = 13;
                        (_cs = new CSBuilder()).Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_txt_info))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Selecione um chat para visualizar as conversas."));
                        _cs.PopAll();
                        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Conversa j\u00e1 feita!"));
                        // WaitFor suspends until msgbox_result arrives; the resume then enters
                        // state 14.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 14;
                        return;
                    // Reached only when the daily limit is not reached, so the selection page
                    // opens and the state machine ends.
                    case 13:
                        state = -1;
                        b4xpages._showpage(ba, "Page_ChatSelecao2");
                        break;
                    case 14:
                        state = 13;
                        _res = (Integer) result[0];
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the business categories in a single-choice list dialog and saves the chosen name as
     * the profile's business line.
     */
    public static class ResumableSub_btnTipoAtividade_Click extends BA.ResumableSub {
        BA.IterableList activities;
        int activityCount;
        int activityIndex;
        int _textcolor = 0;
        List _items = null;
        List _atv_lst = null;
        String _line = "";
        String[] _s = null;
        String _name = "";
        Common.ResumableSubWrapper _rs = null;
        B4XViewWrapper _cancbtn = null;
        B4XViewWrapper _okbtn = null;
        int _result2 = 0;
        pagechatlista2 parent;

        public ResumableSub_btnTipoAtividade_Click(pagechatlista2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // Sets the dialog colors and loads the category lines before the list is
                    // built.
                    case 0:
                        state = 1;
                        _textcolor = -10790053;
                        parent._dialog._backgroundcolor = -1;
                        parent._dialog._foregroundcolor = -1;
                        parent._dialog._dividercolor = -7829368;
                        parent._dialog._accentcolor = -16745021;
                        (_items = new List()).Initialize();
                        _atv_lst = new List();
                        _atv_lst = funcoes._getbusinesscategories(ba);
                        break;
                    // Sets up the loop over the categories: states 9, 3 and 10 test the index, add
                    // one name, and step the index.
                    case 1:
                        state = 4;
                        activities = _atv_lst;
                        activityIndex = 0;
                        activityCount = activities.getSize();
                        state = 9;
                        break;
                    case 3:
                        // each entry is "name;..." and only the name is listed
                        state = 10;
                        _s = Regex.Split(";", _line);
                        _name = _s[0];
                        _items.Add(_name);
                        break;
                    // After the loop, the template gets the names, single selection and a size of
                    // 90 percent by 80 percent of the screen.
                    case 4:
                        state = 5;
                        parent._listtemplate._options = _items;
                        parent._listtemplate._allowmultiselection = false;
                        parent._listtemplate._resize(Common.PerXToCurrent(90.0F, ba),
                                Common.PerYToCurrent(80.0F, ba));
                        parent._listtemplate._customlistview1._defaulttextbackgroundcolor = -1;
                        parent._listtemplate._customlistview1._defaulttextcolor = _textcolor;
                        parent._listtemplate._customlistview1._asview().setWidth(Common.PerXToCurrent(90.0F, ba));
                        parent._listtemplate._customlistview1._asview().setHeight(Common.PerYToCurrent(80.0F, ba));
                        parent._dialog._title = "Tipo de Atividade";
                        _rs = new Common.ResumableSubWrapper();
                        // The empty middle text leaves out a middle button; the dialog offers OK
                        // and CANCELAR.
                        _rs = parent._dialog._showtemplate(parent._listtemplate, "OK", "", "CANCELAR");
                        _cancbtn = new B4XViewWrapper();
                        // -3 and -1 are the B4X cancel and positive response codes, used here to
                        // fetch those buttons for resizing.
                        _cancbtn = parent._dialog._getbutton(-3);
                        _cancbtn.setWidth(Common.DipToCurrent(100));
                        // Places the cancel button 20 dip from the template's right edge after
                        // widening it to 100 dip.
                        _cancbtn.setLeft(parent._listtemplate._mbase.getWidth()
                                - (_cancbtn.getWidth() + Common.DipToCurrent(20)));
                        _okbtn = new B4XViewWrapper();
                        _okbtn = parent._dialog._getbutton(-1);
                        _okbtn.setWidth(Common.DipToCurrent(100));
                        _okbtn.setLeft(_okbtn.getLeft() - Common.DipToCurrent(60));
                        // Suspends until the dialog completes; state 11 stores the response code.
                        Common.WaitFor("complete", ba, this, _rs);
                        state = 11;
                        return;
                    case 5:
                        state = 8;
                        // Only the positive response (-1) saves; a cancel leaves everything
                        // unchanged.
                        if (_result2 == -1) {
                            state = 7;
                        }
                        break;
                    case 7:
                        state = 8;
                        // The chosen item updates the page field, the button text and the main
                        // page, and then is written to perfil.
                        parent._sel_area = parent._listtemplate._selecteditem;
                        parent._btntipoatividade.setText(BA.ObjectToCharSequence(parent._sel_area));
                        b4xpages._mainpage(ba)._atividade = parent._sel_area;
                        parent._saveprofile();
                        break;
                    case 8:
                        state = -1;
                        break;
                    case 9:
                        state = 4;
                        if (activityIndex < activityCount) {
                            state = 3;
                            _line = BA.ObjectToString(activities.Get(activityIndex));
                        }
                        break;
                    case 10:
                        state = 9;
                        activityIndex++;
                        break;
                    case 11:
                        state = 5;
                        _result2 = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Deletes one chat group after a confirmation, and only on developer devices; the list is then
     * reloaded.
     */
    public static class ResumableSub_clvLista_ItemLongClick extends BA.ResumableSub {
        String _id = "";
        int _result = 0;
        Map _m1 = null;
        pagechatlista2 parent;
        int _index;
        Object _value;

        public ResumableSub_clvLista_ItemLongClick(pagechatlista2 parent, int index, Object value) {
            this.parent = parent;
            _index = index;
            _value = value;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The id is read from label 5 of the cell at once, before any wait, while
                        // the index still points at that cell.
                        _id = parent._clvlista._getpanel(_index).GetView(0).GetView(5).getText();
                        break;
                    case 1:
                        // deleting chats is only offered on developer devices
                        state = 10;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    // Suspends on the confirmation box; state 11 stores the answer and continues
                    // at state 4.
                    case 3:
                        state = 4;
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Confirma a exclus\u00e3o do chat?"),
                                BA.ObjectToCharSequence("Apagar Chat"), "Confirmar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 11;
                        return;
                    case 4:
                        state = 9;
                        // Any answer other than Confirmar (-1) ends the flow with nothing deleted.
                        if (_result != -1) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 9;
                        return;
                    case 9:
                        // Deletes the lista rows whose id matches, then rebuilds the list with the
                        // default limit of 23.
                        state = 10;
                        (_m1 = new Map()).Initialize();
                        _m1.Put("id", _id);
                        dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "lista", _m1);
                        parent._clvlista._clear();
                        parent._load_data(23);
                        break;
                    case 10:
                        state = -1;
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
     * Shows the premium notice with a custom title and opens the subscription page when the user
     * picks the positive button.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagechatlista2 parent;
        String _titulo_aviso;

        public ResumableSub_InfoAssinatura(pagechatlista2 parent, String noticeTitle) {
            this.parent = parent;
            _titulo_aviso = noticeTitle;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // Builds the notice: a highlighted label, a row of five glyphs from the
                    // FontAwesome font, and a list of benefits.
                    case 0:
                        state = 1;
                        (_cs = new CSBuilder()).Initialize()
                                .Append(BA.ObjectToCharSequence("O acesso a esta conversa est\u00e1 dispon\u00edvel para os assinantes da "));
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240))
                                .Color(-1).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        String star = BA.ObjectToString(Common.Chr(61445));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(star + " " + BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                .Append(BA.ObjectToCharSequence("\n"));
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
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence(_titulo_aviso), "Atualizar agora", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        // Suspends on the message box; state 5 stores the answer and then goes to
                        // state 1 to test it.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 5;
                        return;
                    case 5:
                        state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        state = 4;
                        // Only the positive button (-1) opens the subscription page; Cancelar ends
                        // the flow.
                        if (_result == -1) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._opensubscription();
                        break;
                    case 4:
                        state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds and opens the popup menu centered on the page, then runs the chosen action.
     */
    public static class ResumableSub_ShowMenu extends BA.ResumableSub {
        int _index = 0;
        Object _tag = null;
        pagechatlista2 parent;

        public ResumableSub_ShowMenu(pagechatlista2 parent) {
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
                        // The menu is initialized on each call with this page as the event target
                        // under the prefix aspm_Main, which the close request checks later.
                        parent._aspm_main._initialize(ba, parent._rootview, parent, "aspm_Main");
                        parent._aspm_main._setdividerenabled(true);
                        parent._aspm_main._setdividerheight(2.0F);
                        parent._aspm_main._setdividercolor(-12303292);
                        parent._aspm_main._setmenucornerradius(Common.DipToCurrent(10));
                        parent._aspm_main._getitemlabelproperties().TextAlignment_Horizontal = parent._aspm_main._getorientationhorizontal_left();
                        parent._aspm_main._getitemlabelproperties().LeftRightPadding = Common.DipToCurrent(10);
                        // Each item carries a tag, Item1 or Item2, that is used for dispatch
                        // instead of its position.
                        parent._aspm_main._addmenuitemicon("50 \u00faltimas conversas",
                                parent._aspm_main._fonttobitmap(BA.ObjectToString(Common.Chr(57445)),
                                true, 20.0F, -1), "Item1");
                        parent._aspm_main._addmenuitemicon("Sobre",
                                parent._aspm_main._fonttobitmap(BA.ObjectToString(Common.Chr(59535)),
                                true, 20.0F, -1), "Item2");
                        parent._aspm_main._getitemlabelproperties().BackgroundColor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 0, 0);
                        // menu is centered on the page
                        double rootWidth = parent._rootview.getWidth();
                        double menuWidth = Common.DipToCurrent(200);
                        double rootHeight = parent._rootview.getHeight();
                        double menuHeight = parent._aspm_main._getmenuheight();
                        parent._aspm_main._openmenuadvanced((float) (rootWidth
                                / 2.0 - menuWidth / 2.0), (float) (rootHeight / 2.0 - menuHeight / 2.0), Common.DipToCurrent(200));
                        // Suspends until an item is clicked; state 7 stores the index and tag.
                        Common.WaitFor("aspm_main_itemclicked", ba, this, null);
                        state = 7;
                        return;
                    case 7:
                        state = 1;
                        _index = (Integer) result[0];
                        _tag = result[1];
                        break;
                    case 1:
                        state = 6;
                        // The tag is matched as a string; any tag other than Item1 or Item2 ends
                        // the flow with no action.
                        switch (BA.switchObjectToInt(BA.ObjectToString(_tag), "Item1", "Item2")) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        state = 6;
                        // Item1 reloads the list with up to 50 rows.
                        parent._reloaddata();
                        break;
                    case 5:
                        state = 6;
                        // Item2 shows the about message.
                        parent._showabout();
                        break;
                    case 6:
                        state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
