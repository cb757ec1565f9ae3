package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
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
 * Implements SubDelegator so the framework can hand B4XPage_Created straight to callSub. Every
 * event handler below is a public method that returns an empty string or a wrapper, in the B4X sub
 * style.
 */
public class pagetodo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static map from sub names to reflected methods, shared by every instance. The first
     * innerInitialize fills it and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * The list view that holds one row panel per task. Items are keyed by position, which is what
     * _index_csv stores.
     */
    public customlistview _clvtodo = null;
    /**
     * These row fields are used by createListItem right after it loads the ListItem layout. They
     * are expected to point at the views of the row that was just loaded.
     */
    public LabelWrapper _lbledit = null;
    public LabelWrapper _lbltext = null;
    public LabelWrapper _lblcheck = null;
    public PanelWrapper _pnlcheck = null;
    public PanelWrapper _pnlitem = null;
    /**
     * Opaque background colours for rows: colorWhite marks open tasks and colorGrey marks
     * completed ones. _class_globals sets both.
     */
    public int colorWhite = 0;
    public int colorGrey = 0;
    public preferencesdialog prefsDialog = null;
    public SQL.ResultSetWrapper resultSet = null;
    public LabelWrapper _lbid = null;
    /**
     * Position in _clvtodo of the row being handled. _pnlcheck_click, DeleteTask and EditTask set
     * it from the tapped view. AddTodo instead puts the database sequence value in it.
     */
    public int _index_csv = 0;
    /**
     * Scratch record that the add and edit dialogs fill in and saveTodo reads. Its data field
     * holds a dd/MM/yyyy date text, txt holds the description and chk holds the text "true" or
     * "false".
     */
    public b4xmainpage._to_do todoData = null;
    public LabelWrapper _lbdata = null;
    public PanelWrapper _pnlab = null;
    public LabelWrapper _lbtitleab = null;
    public LabelWrapper _lbdir2b = null;
    public LabelWrapper _lbdir1a = null;
    public ImageViewWrapper _ivdir1 = null;
    public ImageViewWrapper _ivdir2 = null;
    public ImageViewWrapper _ivbtnmenu = null;
    public ButtonWrapper _btndir2 = null;
    public LabelWrapper _lbdata2 = null;
    /**
     * Counts failed nat100 ad loads. The count keeps growing, but logging stops once it reaches 4.
     */
    public int adCounter = 0;
    public PanelWrapper _pcontent = null;
    /**
     * Start of the date range currently shown. It holds yyyy-MM-dd text after page creation and
     * dd/MM/yyyy text after a filter, and loadTasks shows it in the summary. _sel_fim is assigned
     * only by the filter.
     */
    public String _sel_ini = "";
    public String _sel_fim = "";
    public PanelWrapper _pnlresumo = null;
    public LabelWrapper _lbresumo = null;
    public ButtonWrapper _btndir1 = null;
    public ButtonWrapper _btnmenu = null;
    public PanelWrapper _pnlactionbar = null;
    /**
     * The SELECT text that _b4xpage_appear passes to loadTasks, so the last filter chosen is
     * applied again each time the page reappears.
     */
    public String _txt_sql = "";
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
     * Creates this instance's BA once. In shell mode _class_globals is called by reflection;
     * otherwise the class_globals event is raised. In both cases all fields get their starting
     * values before the page is used.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagetodo");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagetodo.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the add flow. The call returns as soon as the state machine first suspends to wait
     * for the dialog.
     */
    public void addTodo() throws Exception {
        new ResumableSub_AddTodo(this).resume(ba, null);
    }

    public String _adv1_adscreendismissed() throws Exception {
        return "";
    }

    public String _adv1_failedtoreceivead(String errorCode) throws Exception {
        // Logs only on developer devices. funcoes turns the error code text into a number for the
        // log line.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7243728388", "Adv1 failed: " + BA.NumberToString(funcoes._geterrorcodead(ba, errorCode)), 0);
        }
        return "";
    }

    public String _adv1_receivead() throws Exception {
        return "";
    }

    /**
     * Reloads on every appearance with the last stored query, so changes made elsewhere, or the
     * last filter, show up again.
     */
    public String _b4xpage_appear() throws Exception {
        loadTasks(_txt_sql);
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Runs the close request as a resumable sub and wraps it, so the caller can Wait For its
     * answer. The state machine answers true straight away.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    public String _b4xpage_created(B4XViewWrapper pageRoot) throws Exception {
        // root must be set before any dialog opens, because prefsDialog is created on top of it.
        root = pageRoot;
        pageRoot.LoadLayout("LayTodo", this.ba);
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm");
        Common.LogImpl("7242417672", "Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
        _cria_actionbar();
        todoData.Initialize();
        new List().Initialize();
        // by default only tasks from today on are listed
        _sel_ini = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()));
        // yyyy-MM-dd text sorts in date order, so the >= text comparison acts as a date
        // comparison. Within one day, id DESC puts the newest row first.
        _txt_sql = "SELECT * FROM todo WHERE (data >= '" + _sel_ini + "') ORDER BY data, id DESC";
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btndir1_click() throws Exception {
        addTodo();
        return "";
    }

    public String _btndir2_click() throws Exception {
        filterTasks();
        return "";
    }

    public String _btnmenu_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Empties the list, runs the query on the main page's database and adds one 70dip-tall row per
     * record, as wide as the list. The summary label is rewritten after each row, so it ends up
     * showing the final count. When no rows match, the list is left empty and the summary keeps
     * its old text.
     */
    public String loadTasks(String query) throws Exception {
        _clvtodo._clear();
        resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._databasesql.ExecQuery(query));
        if (resultSet.getRowCount() > 0) {
            while (resultSet.NextRow()) {
                String date = resultSet.GetString("data");
                if (date == null) {
                    date = "";
                }
                // Stored yyyy-MM-dd dates become dd/MM/yyyy for display. Any other text is passed
                // through unchanged, and createListItem then takes its first five characters as
                // the short date.
                if (date.length() > 0 && funcoes._isdatevalidwithformat(ba, date, "yyyy-MM-dd")) {
                    date = funcoes._returndateformat_dd_mm_yyyy(ba, date);
                }
                String chk = resultSet.GetString("chk");
                // Rows may hold chk as "1" (written by saveTodo and saveCheckState) or "true" (a
                // boolean stored as text), so both forms count as done. A null chk throws
                // here.
                boolean checked = chk.equals("1") || chk.equals("true");
                // The row's display id is the id text parsed through double and cast to int, so
                // both "12" and "12.0" give 12. The raw id text is stored as the list item's
                // value.
                _clvtodo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        createListItem(resultSet.GetString("descricao"),
                        checked, date,
                        (int) Double.parseDouble(resultSet.GetString("id")),
                        _clvtodo._asview().getWidth(), Common.DipToCurrent(70)).getObject()),
                        resultSet.GetString("id"));
                // A yyyy-MM-dd value from page creation is shown as dd/MM/yyyy. A value that fails
                // that check, such as the dd/MM/yyyy text the filter stores, is shown as it is.
                String startDate = funcoes._isdatevalidwithformat(ba, _sel_ini, "yyyy-MM-dd") ? funcoes._returndateformat_dd_mm_yyyy(ba, _sel_ini)
                        : _sel_ini;
                int textSize = (int) _lbresumo.getTextSize();
                CSBuilder builder = new CSBuilder();
                // Builds the summary as the plain prefix and date followed by the item count,
                // which is bold and 2 larger than the label's current text size. PopAll closes
                // both the Bold and the Size spans.
                builder.Initialize().Append(BA.ObjectToCharSequence("Tarefas a partir do dia "))
                        .Append(BA.ObjectToCharSequence(startDate)).Append(BA.ObjectToCharSequence(":  ")).Bold().Size(textSize + 2)
                        .Append(BA.ObjectToCharSequence(_clvtodo._getsize())).PopAll();
                _lbresumo.setText(BA.ObjectToCharSequence(builder.getObject()));
            }
        }
        resultSet.Close();
        return "";
    }

    /**
     * Gives every field a fresh wrapper or its default value. It runs once per instance through
     * innerInitialize, before the layouts bind the views.
     */
    public String _class_globals() throws Exception {
        root = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        _clvtodo = new customlistview();
        _lbledit = new LabelWrapper();
        _lbltext = new LabelWrapper();
        _lblcheck = new LabelWrapper();
        _pnlcheck = new PanelWrapper();
        _pnlitem = new PanelWrapper();
        colorWhite = Colors.White;
        // Opaque light grey, with all three channels at 230, used as the background for completed
        // tasks.
        colorGrey = Colors.ARGB(255, 230, 230, 230);
        xui = new B4XViewWrapper.XUI();
        prefsDialog = new preferencesdialog();
        resultSet = new SQL.ResultSetWrapper();
        _lbid = new LabelWrapper();
        _index_csv = 0;
        todoData = new b4xmainpage._to_do();
        _lbdata = new LabelWrapper();
        _pnlab = new PanelWrapper();
        _lbtitleab = new LabelWrapper();
        _lbdir2b = new LabelWrapper();
        _lbdir1a = new LabelWrapper();
        _ivdir1 = new ImageViewWrapper();
        _ivdir2 = new ImageViewWrapper();
        _ivbtnmenu = new ImageViewWrapper();
        _btndir2 = new ButtonWrapper();
        _lbdata2 = new LabelWrapper();
        adCounter = 0;
        _pcontent = new PanelWrapper();
        _sel_ini = "";
        _sel_fim = "";
        _pnlresumo = new PanelWrapper();
        _lbresumo = new LabelWrapper();
        _btndir1 = new ButtonWrapper();
        _btnmenu = new ButtonWrapper();
        _pnlactionbar = new PanelWrapper();
        _txt_sql = "";
        return "";
    }

    /**
     * Makes a width by height panel and loads the ListItem layout into it, which binds the row
     * fields used below. Checked rows get struck-through text on grey, and unchecked rows get
     * plain text on white. Other methods later reach these views by child index: check panel 0
     * with check label 0 inside it, text 1, id 2, date 3 and short date 4.
     */
    public PanelWrapper createListItem(String text, boolean checked,
            String date, int id, int width, int height) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        panel.SetLayout(0, 0, width, height);
        panel.LoadLayout("ListItem", ba);
        // The check mark is shown by making the label visible. _pnlcheck_click and EditTask read
        // this visibility back as the done state.
        _lblcheck.setVisible(checked);
        if (checked) {
            // completed tasks are shown struck through on a grey background
            CSBuilder builder = new CSBuilder();
            builder.Initialize();
            builder.Strikethrough().Append(BA.ObjectToCharSequence(text)).PopAll();
            _lbltext.setText(BA.ObjectToCharSequence(builder.getObject()));
            _pnlitem.setColor(colorGrey);
            _lblcheck.setColor(colorGrey);
        } else {
            _lbltext.setText(BA.ObjectToCharSequence(text));
            _pnlitem.setColor(colorWhite);
        }
        _lbdata.setText(BA.ObjectToCharSequence(date));
        // Keeps the first five characters, which are the day and month of a dd/MM/yyyy date. The
        // text must be at least five characters long.
        _lbdata2.setText(BA.ObjectToCharSequence(date.substring(0, 5)));
        // The id label is the key that saveCheckState, DeleteTask and EditTask later read back to
        // address the database row.
        _lbid.setText(BA.ObjectToCharSequence(id));
        return panel;
    }

    /**
     * Loads the action bar layout into _pnlab and styles it: theme colour, title, an 8dip
     * elevation on the icons and labels, and the asset icons. The left arrow closes the page
     * through _btnmenu_click, "Incluir" adds a task and "Filtrar" opens the filter.
     */
    public String _cria_actionbar() throws Exception {
        _pnlab.LoadLayout("layActionBar", ba);
        _pnlactionbar.setColor(themecolors._primarycolor);
        // When the user's font scale is above 1.0, funcoes resets the scale for the action bar's
        // views.
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._resetuserfontscale(ba, _pnlactionbar);
        }
        _lbtitleab.setText(BA.ObjectToCharSequence("Lista de Tarefas"));
        _lbtitleab.setTextSize(18.0F);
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
        _ivbtnmenu.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject());
        _ivdir1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_action_new28.png").getObject());
        _lbdir1a.setText(BA.ObjectToCharSequence("Incluir"));
        _btndir2.setVisible(true);
        _lbdir2b.setVisible(true);
        _lbdir2b.setText(BA.ObjectToCharSequence("Filtrar"));
        _ivdir2.setVisible(true);
        _ivdir2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_calendar_check_white_18dp.png").getObject());
        return "";
    }

    /**
     * Each of these three methods starts a resumable sub and returns when that sub first waits for
     * a dialog.
     */
    public void deleteTask() throws Exception {
        new ResumableSub_DeleteTask(this).resume(ba, null);
    }

    public void editTask() throws Exception {
        new ResumableSub_EditTask(this).resume(ba, null);
    }

    public void filterTasks() throws Exception {
        new ResumableSub_FiltrarSQL(this).resume(ba, null);
    }

    public Object _initialize(BA ba) throws Exception {
        // Returns this so the caller gets the initialized instance back.
        innerInitialize(ba);
        return this;
    }

    public String _lbldelete2_click() throws Exception {
        deleteTask();
        return "";
    }

    public String _lbledit_click() throws Exception {
        editTask();
        return "";
    }

    public String _nat100_adscreendismissed() throws Exception {
        return "";
    }

    public String _nat100_failedtoreceivead(String errorCode) throws Exception {
        // Only the first four failures are logged, and only on developer devices, but every
        // failure increments the counter.
        if (funcoes._check_device_developer(ba) && adCounter < 4) {
            Common.LogImpl("7243531781", "nat100 failed: " + BA.NumberToString(funcoes._geterrorcodead(ba, errorCode)), 0);
        }
        adCounter++;
        return "";
    }

    public String _nat100_receivead() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7243597314", "nat100 received ", 0);
        }
        return "";
    }

    public String _noscroll_click() throws Exception {
        return "";
    }

    /**
     * Finds the tapped row from the sender view and toggles its check label. It then restyles the
     * text and backgrounds to match and saves the new state. The row is reached through child
     * indexes, so it depends on the ListItem view order.
     */
    public String _pnlcheck_click() throws Exception {
        _index_csv = _clvtodo._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        B4XViewWrapper itemPanel = _clvtodo._getpanel(_index_csv);
        B4XViewWrapper content = itemPanel.GetView(0);
        B4XViewWrapper checkPanel = content.GetView(0);
        B4XViewWrapper checkLabel = checkPanel.GetView(0);
        B4XViewWrapper textLabel = content.GetView(1);
        checkLabel.setVisible(Common.Not(checkLabel.getVisible()));
        if (checkLabel.getVisible()) {
            CSBuilder builder = new CSBuilder();
            builder.Initialize();
            // getText returns plain text, so each toggle rebuilds the label from unstyled text.
            // Adding Strikethrough marks the task done, and a plain Append removes any earlier
            // strikethrough.
            builder.Strikethrough().Append(BA.ObjectToCharSequence(textLabel.getText())).PopAll();
            textLabel.setText(BA.ObjectToCharSequence(builder.getObject()));
            content.setColor(colorGrey);
            checkLabel.setColor(colorGrey);
            checkPanel.setColor(colorGrey);
        } else {
            CSBuilder builder = new CSBuilder();
            builder.Initialize();
            builder.Append(BA.ObjectToCharSequence(textLabel.getText())).PopAll();
            textLabel.setText(BA.ObjectToCharSequence(builder.getObject()));
            content.setColor(colorWhite);
            checkLabel.setColor(colorWhite);
            checkPanel.setColor(colorWhite);
        }
        // The save runs after the toggle, so the database receives the new visibility. It reads
        // the same _index_csv set above.
        saveCheckState();
        return "";
    }

    public String saveCheckState() throws Exception {
        B4XViewWrapper itemPanel = _clvtodo._getpanel(_index_csv);
        B4XViewWrapper content = itemPanel.GetView(0);
        B4XViewWrapper checkPanel = content.GetView(0);
        B4XViewWrapper checkLabel = checkPanel.GetView(0);
        B4XViewWrapper textLabel = content.GetView(1);
        B4XViewWrapper idLabel = content.GetView(2);
        Map map = new Map();
        map.Initialize();
        boolean visible = checkLabel.getVisible();
        map.Put("descricao", textLabel.getText());
        // chk is stored as 1 or 0 here, like saveTodo, so the pending filter compares correctly.
        map.Put("chk", visible ? 1 : 0);
        // The WHERE clause is built from the id label's text, so that label must hold the row's
        // numeric id.
        if (idLabel.getText().length() > 0) {
            dbutils3._updaterecord3(ba,
                    b4xpages._mainpage(ba)._databasesql,
                    "todo", map, "WHERE id = " + idLabel.getText());
        } else {
            dbutils3._insertrecord(ba,
                    b4xpages._mainpage(ba)._databasesql,
                    "todo", map);
        }
        return "";
    }

    public String saveTodo(int id) throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("descricao", todoData.txt);
        // Only the exact text "true" maps to 1; "false" or any other text maps to 0.
        if (todoData.chk.equals("true")) {
            map.Put("chk", 1);
        } else {
            map.Put("chk", 0);
        }
        map.Put("data", funcoes._returndateformat_yyyy_mm_dd(ba, todoData.data));
        if (id > 0) {
            dbutils3._updaterecord3(ba,
                    b4xpages._mainpage(ba)._databasesql,
                    "todo", map,
                    "WHERE id = " + BA.NumberToString(todoData.id));
        } else {
            dbutils3._insertrecord(ba,
                    b4xpages._mainpage(ba)._databasesql,
                    "todo", map);
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored first so that Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        // Only B4XPAGE_CREATED is dispatched here. Every other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(int result) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Add flow. State 0 builds and shows a dialog with a text item and a date item. States 1, 17,
     * 3, 4, 6, 7 and 18 loop over the dialog's items and style the text fields. State 8 waits for
     * the dialog and state 19 stores its result. On OK, states 11 to 15 read the values, fill in a
     * default description if needed, insert the row and append a list row. The resume method
     * leaves the switch by returning only when it waits or when state reaches -1.
     */
    public static class ResumableSub_AddTodo extends BA.ResumableSub {
        /**
         * Loop bound and step for the styling loop over the dialog items. The loop variable is _i.
         */
        int limit9;
        int step9;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        int _result = 0;
        pagetodo parent;

        public ResumableSub_AddTodo(pagetodo parent) {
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
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The dialog is 90 percent of the screen width and 170dip tall, and it
                        // opens over the page root.
                        parent.prefsDialog._initialize(ba, parent.root, "Nova Tarefa", Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(170));
                        parent.prefsDialog._settheme(parent.prefsDialog._theme_light);
                        parent.prefsDialog._addtextitem("task", "Digite a tarefa");
                        parent.prefsDialog._adddateitem("date", "Data");
                        parent.prefsDialog._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 10, 40);
                        _item = new Map();
                        // Starting values are an empty task and the current time. The dialog
                        // writes the edited values back into this same map, which state 11 reads.
                        // The chk entry has no matching dialog item.
                        _item = Common.createMap(new Object[]{"task", "", "date", DateTime.getNow(), "chk", false});
                        // The dialog is shown first and its fields are styled afterwards; _sf is
                        // the resumable result that state 8 waits on.
                        _sf = parent.prefsDialog._showdialog(_item, "OK", "Cancelar");
                        continue;
                    case 1:
                        // style every text field of the dialog before waiting for it
                        state = 8;
                        step9 = 1;
                        // With n items the loop runs _i from 0 to n - 1. If there are no items the
                        // limit is -1 and the loop is skipped.
                        limit9 = parent.prefsDialog._prefitems.getSize() - 1;
                        _i = 0;
                        state = 17;
                        continue;
                    case 3:
                        state = 4;
                        _pi = (preferencesdialog._b4xprefitem) parent.prefsDialog._prefitems.Get(_i);
                        continue;
                    case 4:
                        state = 7;
                        if (_pi.ItemType == parent.prefsDialog._type_text) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Each text item's field object is kept as the tag of the first view in
                        // the dialog list panel at the same index as the item.
                        _ft = (b4xfloattextfield) parent.prefsDialog._customlistview1._getpanel(_i).GetView(0).getTag();
                        _ft._nonfocusedhintcolor = Colors.RGB(200, 200, 200);
                        _ft._gettextfield().setTextSize(18.0F);
                        // black
                        _ft._gettextfield().setTextColor(Colors.Black);
                        // Moving the clear and accept views 100dip to the left of their parent
                        // pushes them out of the visible area.
                        _ft._clearview.setLeft(-Common.DipToCurrent(100));
                        _ft._acceptview.setLeft(-Common.DipToCurrent(100));
                        continue;
                    case 7:
                        state = 18;
                        continue;
                    case 8:
                        state = 9;
                        // WaitFor registers the wait, then the state is changed to 19. The next
                        // resume therefore stores result[0] before the OK check in state 9.
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 19;
                        return;
                    case 9:
                        state = 16;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        // DateTime.Date turns the chosen ticks into dd/MM/yyyy text under the
                        // format set in state 0, which is the form saveTodo expects.
                        parent.todoData.data = DateTime.Date(BA.ObjectToLongNumber(_item.Get("date")));
                        parent.todoData.txt = BA.ObjectToString(_item.Get("task"));
                        continue;
                    case 12:
                        state = 15;
                        if (parent.todoData.txt.trim().equals("")) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Descri\u00e7\u00e3o n\u00e3o informada!\nUtilizando texto padr\u00e3o."), false);
                        // The default name is one past the current row count. With three rows
                        // shown, it becomes "Tarefa #4".
                        parent.todoData.txt = "Tarefa #"
                                + Common.SmartStringFormatter("", parent._clvtodo._getsize() + 1);
                        continue;
                    case 15:
                        {
                            state = 16;
                            // A new task starts unchecked, and id 0 makes saveTodo insert a new
                            // record.
                            parent.todoData.chk = "false";
                            parent.todoData.id = 0;
                            parent.saveTodo(0);
                            // After the insert, the table's sequence value from dbutils3 becomes
                            // the new row's id label. Later updates and deletes use that label as
                            // the key.
                            parent._index_csv = dbutils3._getsequence(ba,
                                    b4xpages._mainpage(ba)._databasesql,
                                    "todo");
                            B4XViewWrapper item = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent.createListItem(parent.todoData.txt,
                                    false, parent.todoData.data, parent._index_csv, parent._clvtodo._asview().getWidth(),
                                    Common.DipToCurrent(70)).getObject());
                            // The row is appended at the end of the list whatever the query's sort
                            // order. Its list value is "Item #" followed by that sequence value.
                            parent._clvtodo._add(item,
                                    "Item #" + Common.SmartStringFormatter("", parent._index_csv));
                            continue;
                        }
                    case 16:
                        state = -1;
                        continue;
                    case 17:
                        state = 8;
                        // step9 is always 1, so only the first clause decides whether the loop
                        // continues.
                        if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
                            state = 3;
                        }
                        continue;
                    case 18:
                        state = 17;
                        _i += step9;
                        continue;
                    case 19:
                        state = 9;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Close handler as a resumable sub. It starts in state 0, answers true and ends, so this page
     * does not block closing.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagetodo parent;

        public ResumableSub_B4XPage_CloseRequest(pagetodo parent) {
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
     * Delete flow. State 0 notes the tapped row and asks for confirmation. States 11 and 1 read
     * the answer. On confirm, state 3 finds the row's id label and states 4 to 8 delete the record
     * inside an emulated try block. State 9 then removes the row and updates the summary.
     * catchState names the state that handles an exception, and 0 means the exception is rethrown.
     */
    public static class ResumableSub_DeleteTask extends BA.ResumableSub {
        int _result = 0;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _lbidx = null;
        Map _m1 = null;
        pagetodo parent;

        public ResumableSub_DeleteTask(pagetodo parent) {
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
                            // The row index is read from the sender before the message box opens,
                            // while the click's sender is still current.
                            parent._index_csv = parent._clvtodo._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    Common.Sender(ba)));
                            parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Confirma a exclus\u00e3o?"),
                                    BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 11;
                            return;
                        case 1:
                            state = 10;
                            // -1 is the positive dialog response
                            if (_result == -1) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            _pnl = new B4XViewWrapper();
                            _pnl = parent._clvtodo._getpanel(parent._index_csv);
                            _pan = new B4XViewWrapper();
                            _pan = _pnl.GetView(0);
                            _lbidx = new B4XViewWrapper();
                            // Child 2 of the row's content panel is the id label that
                            // createListItem filled in.
                            _lbidx = _pan.GetView(2);
                            _m1 = new Map();
                            _m1.Initialize();
                            break;
                        case 4:
                            state = 9;
                            // Setting catchState to 8 before state 6 runs means any exception
                            // thrown by the delete jumps to state 8.
                            catchState = 8;
                            state = 6;
                            break;
                        case 6:
                            state = 9;
                            catchState = 8;
                            // The record is matched on the id column using the label's text.
                            _m1.Put("id", _lbidx.getText());
                            dbutils._deleterecord(ba,
                                    b4xpages._mainpage(ba)._databasesql,
                                    "todo", _m1);
                            break;
                        case 8:
                            state = 9;
                            catchState = 0;
                            // Logs the stored exception and shows a toast, then continues to state
                            // 9. That state runs after both a successful and a failed delete, so
                            // the row leaves the list in either case.
                            Common.LogImpl("7243335185", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover registro!"), false);
                            break;
                        case 9:
                            state = 10;
                            catchState = 0;
                            parent._clvtodo._removeat(parent._index_csv);
                            // The summary is replaced with a "Tarefas Selecionadas" line holding
                            // the new row count, not the date text that loadTasks writes.
                            parent._lbresumo.setText(BA.ObjectToCharSequence("Tarefas Selecionadas: "
                                    + BA.NumberToString(parent._clvtodo._getsize())));
                            break;
                        case 10:
                            state = -1;
                            break;
                        case 11:
                            state = 1;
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
     * Edit flow. State 0 locates the tapped row's views by child index and builds a dialog with
     * text, date and done items. States 1 to 4 prefill it from the row. The loop through states 32
     * and 33 styles the text fields, and states 12 and 34 wait for the answer. On OK, the row's
     * text, check mark, colours and dates are updated in place, and the record is saved through
     * saveTodo by its id.
     */
    public static class ResumableSub_EditTask extends BA.ResumableSub {
        int limit24;
        int step24;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _pchk = null;
        B4XViewWrapper _lchk = null;
        B4XViewWrapper _lbl = null;
        B4XViewWrapper _lbidx = null;
        B4XViewWrapper _lb_data = null;
        B4XViewWrapper _lb_data2 = null;
        /**
         * Defaults to now and is replaced by the row's date when the date label has text.
         */
        long _dt = 0L;
        boolean _bool = false;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        int _result = 0;
        CSBuilder _cs = null;
        pagetodo parent;

        public ResumableSub_EditTask(pagetodo parent) {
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
                        DateTime.setDateFormat("dd/MM/yyyy");
                        parent._index_csv = parent._clvtodo._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                Common.Sender(ba)));
                        _pnl = new B4XViewWrapper();
                        _pnl = parent._clvtodo._getpanel(parent._index_csv);
                        _pan = new B4XViewWrapper();
                        _pan = _pnl.GetView(0);
                        _pchk = new B4XViewWrapper();
                        _pchk = _pan.GetView(0);
                        _lchk = new B4XViewWrapper();
                        _lchk = _pchk.GetView(0);
                        _lbl = new B4XViewWrapper();
                        _lbl = _pan.GetView(1);
                        _lbidx = new B4XViewWrapper();
                        _lbidx = _pan.GetView(2);
                        _lb_data = new B4XViewWrapper();
                        _lb_data = _pan.GetView(3);
                        _lb_data2 = new B4XViewWrapper();
                        _lb_data2 = _pan.GetView(4);
                        parent.prefsDialog._initialize(ba, parent.root, "Alterar Tarefa", Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(170));
                        parent.prefsDialog._settheme(parent.prefsDialog._theme_light);
                        parent.prefsDialog._addtextitem("task", "Tarefa");
                        parent.prefsDialog._adddateitem("date", "Data");
                        parent.prefsDialog._addbooleanitem("chk", "Conclu\u00edda");
                        parent.prefsDialog._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 10, 40);
                        _dt = DateTime.getNow();
                        continue;
                    case 1:
                        state = 4;
                        if (_lb_data.getText().length() > 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The label holds dd/MM/yyyy text, which DateParse reads under the format
                        // set in state 0.
                        _dt = DateTime.DateParse(_lb_data.getText());
                        continue;
                    case 4:
                        state = 5;
                        // The dialog's done switch starts from the check label's visibility.
                        _bool = _lchk.getVisible();
                        _item = new Map();
                        _item = Common.createMap(new Object[]{"task", _lbl.getText(), "date", _dt, "chk", _bool});
                        _sf = parent.prefsDialog._showdialog(_item, "OK", "Cancelar");
                        continue;
                    case 5:
                        // style every text field of the dialog before waiting for it
                        state = 12;
                        step24 = 1;
                        limit24 = parent.prefsDialog._prefitems.getSize() - 1;
                        _i = 0;
                        state = 32;
                        continue;
                    case 7:
                        state = 8;
                        _pi = (preferencesdialog._b4xprefitem) parent.prefsDialog._prefitems.Get(_i);
                        continue;
                    case 8:
                        state = 11;
                        if (_pi.ItemType == parent.prefsDialog._type_text) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        _ft = (b4xfloattextfield) parent.prefsDialog._customlistview1._getpanel(_i).GetView(0).getTag();
                        _ft._gettextfield().setTextSize(18.0F);
                        // black
                        _ft._gettextfield().setTextColor(Colors.Black);
                        _ft._clearview.setLeft(-Common.DipToCurrent(100));
                        _ft._acceptview.setLeft(-Common.DipToCurrent(100));
                        continue;
                    case 11:
                        state = 33;
                        continue;
                    case 12:
                        state = 13;
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 34;
                        return;
                    case 13:
                        state = 31;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        parent.todoData.txt = BA.ObjectToString(_item.Get("task"));
                        parent.todoData.data = DateTime.Date(BA.ObjectToLongNumber(_item.Get("date")));
                        continue;
                    case 16:
                        state = 19;
                        if (parent.todoData.txt.trim().equals("")) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Descri\u00e7\u00e3o n\u00e3o informada!\nUtilizando texto padr\u00e3o."), false);
                        // The default name uses the row's list index rather than a count. For the
                        // third row, whose index is 2, it becomes "Tarefa #2".
                        parent.todoData.txt = "Tarefa #" + Common.SmartStringFormatter("", parent._index_csv);
                        continue;
                    case 19:
                        state = 24;
                        // The dialog stores chk as a Boolean. Comparing it with false chooses
                        // between the "false" text in state 21 and the "true" text in state 23.
                        if (_item.Get("chk").equals(false)) {
                            state = 21;
                            continue;
                        }
                        state = 23;
                        continue;
                    case 21:
                        state = 24;
                        parent.todoData.chk = "false";
                        continue;
                    case 23:
                        state = 24;
                        parent.todoData.chk = "true";
                        continue;
                    case 24:
                        state = 25;
                        // The record id comes from the row's id label, parsed through double, so
                        // saveTodo updates that record.
                        parent.todoData.id = (int) Double.parseDouble(_lbidx.getText());
                        _lbl.setText(BA.ObjectToCharSequence(parent.todoData.txt));
                        _lchk.setVisible(BA.ObjectToBoolean(_item.Get("chk")));
                        continue;
                    case 25:
                        state = 30;
                        if (parent.todoData.chk.equals("true")) {
                            state = 27;
                            continue;
                        }
                        state = 29;
                        continue;
                    case 27:
                        state = 30;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Strikethrough().Append(BA.ObjectToCharSequence(_lbl.getText())).PopAll();
                        _lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _pan.setColor(parent.colorGrey);
                        _pchk.setColor(parent.colorGrey);
                        _lchk.setColor(parent.colorGrey);
                        continue;
                    case 29:
                        state = 30;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_lbl.getText())).PopAll();
                        _lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _pan.setColor(parent.colorWhite);
                        _pchk.setColor(parent.colorWhite);
                        _lchk.setColor(parent.colorWhite);
                        continue;
                    case 30:
                        state = 31;
                        // Both date labels are refreshed, with the short label showing the first
                        // five characters. saveTodo runs after the row is restyled and receives
                        // the id read from the label.
                        _lb_data.setText(BA.ObjectToCharSequence(parent.todoData.data));
                        _lb_data2.setText(BA.ObjectToCharSequence(parent.todoData.data.substring(0, 5)));
                        parent.saveTodo(parent.todoData.id);
                        continue;
                    case 31:
                        state = -1;
                        continue;
                    case 32:
                        state = 12;
                        if (step24 > 0 && _i <= limit24 || step24 < 0 && _i >= limit24) {
                            state = 7;
                        }
                        continue;
                    case 33:
                        state = 32;
                        _i += step24;
                        continue;
                    case 34:
                        state = 13;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Filter flow. It shows a dialog with start and end dates and a pending-only switch, then
     * builds a BETWEEN query from the chosen values. The query is stored in _txt_sql, so the page
     * reuses it each time it reappears, and it is passed to loadTasks at once.
     */
    public static class ResumableSub_FiltrarSQL extends BA.ResumableSub {
        Map _item = null;
        Object _sf = null;
        int _result = 0;
        String _dt_ini = "";
        String _dt_fim = "";
        String _pend = "";
        pagetodo parent;

        public ResumableSub_FiltrarSQL(pagetodo parent) {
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
                        parent.prefsDialog._initialize(ba, parent.root, "Filtrar Tarefas", Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(170));
                        parent.prefsDialog._settheme(parent.prefsDialog._theme_light);
                        parent.prefsDialog._adddateitem("dateini", "Data Inicial");
                        parent.prefsDialog._adddateitem("datefim", "Data Final");
                        parent.prefsDialog._addbooleanitem("pend", "Somente Pendentes");
                        parent.prefsDialog._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 10, 40);
                        DateTime.setDateFormat("dd/MM/yyyy");
                        _item = new Map();
                        // default range: one week before to one week after today
                        _item = Common.createMap(new Object[]{"dateini", DateTime.Add(DateTime.getNow(), 0, 0, -7),
                                "datefim", DateTime.Add(DateTime.getNow(), 0, 0, 7), "pend", false});
                        _sf = parent.prefsDialog._showdialog(_item, "OK", "Cancelar");
                        // There are no text items to style here, so the flow waits on the dialog
                        // right away.
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 28;
                        return;
                    case 1:
                        state = 27;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // DateTime.Date produces dd/MM/yyyy text under the format set in state 0.
                        // _sel_ini keeps this form, and loadTasks shows it in its summary.
                        parent._sel_ini = DateTime.Date(BA.ObjectToLongNumber(_item.Get("dateini")));
                        parent._sel_fim = DateTime.Date(BA.ObjectToLongNumber(_item.Get("datefim")));
                        _dt_ini = "";
                        _dt_fim = "";
                        continue;
                    case 4:
                        state = 9;
                        // A valid dd/MM/yyyy date is turned into yyyy-MM-dd for the SQL. Otherwise
                        // the raw text is used unchanged.
                        if (funcoes._isdatevalidwithformat(ba, parent._sel_ini, "dd/MM/yyyy")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        _dt_ini = funcoes._returndateformat_yyyy_mm_dd(ba, parent._sel_ini);
                        continue;
                    case 8:
                        state = 9;
                        _dt_ini = parent._sel_ini;
                        continue;
                    case 9:
                        state = 14;
                        if (funcoes._isdatevalidwithformat(ba, parent._sel_fim, "dd/MM/yyyy")) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        state = 14;
                        _dt_fim = funcoes._returndateformat_yyyy_mm_dd(ba, parent._sel_fim);
                        continue;
                    case 13:
                        state = 14;
                        _dt_fim = parent._sel_fim;
                        continue;
                    case 14:
                        state = 15;
                        _pend = "";
                        continue;
                    case 15:
                        state = 20;
                        if (_item.Get("pend").equals(false)) {
                            state = 17;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 17:
                        state = 20;
                        _pend = "";
                        continue;
                    case 19:
                        state = 20;
                        // saveTodo and saveCheckState store a done task with chk set to 1, so this
                        // clause keeps only tasks that are not done.
                        _pend = "AND (chk <> '1')";
                        continue;
                    case 20:
                        state = 21;
                        parent._txt_sql = "";
                        parent._txt_sql = "SELECT * FROM todo WHERE (data BETWEEN '" + _dt_ini + "' AND '"
                                + _dt_fim + "') " + _pend + "ORDER BY data, id DESC";
                        continue;
                    case 21:
                        state = 26;
                        if (funcoes._check_device_developer(ba)) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 26;
                        // On developer devices the finished query is logged so the filter can be
                        // checked.
                        Common.LogImpl("7243466293", "DEVELOPER: " + parent._txt_sql, 0);
                        continue;
                    case 26:
                        state = 27;
                        // The list is rebuilt now with the new query, and it is rebuilt again from
                        // _txt_sql the next time the page appears.
                        parent.loadTasks(parent._txt_sql);
                        continue;
                    case 27:
                        state = -1;
                        continue;
                    case 28:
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
