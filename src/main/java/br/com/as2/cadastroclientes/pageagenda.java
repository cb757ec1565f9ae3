package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageagenda
  extends B4AClass.ImplB4AClass
  implements BA.SubDelegator
{
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  public B4XViewWrapper pageView = null;
  public B4XViewWrapper.XUI xui = null;
  public PanelWrapper _pnlab = null;
  public clsactionbar actionBar = null;
  public int dayOfWeek = 0;
  public long _sel_dia = 0L;
  public long _pri_dia = 0L;
  public long _ult_dia = 0L;
  public SQL.CursorWrapper cursor = null;
  public LabelWrapper _lbesq = null;
  public LabelWrapper _lb1 = null;
  public LabelWrapper _lb2 = null;
  public LabelWrapper _lb3 = null;
  public LabelWrapper _lb4 = null;
  public LabelWrapper _lb5 = null;
  public LabelWrapper _lb6 = null;
  public LabelWrapper _lb7 = null;
  public LabelWrapper _lbdir = null;
  public long[] weekDays = null;
  public ConcreteViewWrapper selectedView = null;
  public LabelWrapper _lbhora = null;
  public LabelWrapper _lbmotivo = null;
  public LabelWrapper _lbnomeag = null;
  public LabelWrapper selectedDateLabel = null;
  public LabelWrapper selectedDayLabel = null;
  public PanelWrapper _pnldias = null;
  public LabelWrapper _lbadp = null;
  public PanelWrapper _pcontent = null;
  public LabelWrapper _lb2a = null;
  public LabelWrapper _lb1a = null;
  public LabelWrapper _lb3a = null;
  public LabelWrapper _lb4a = null;
  public LabelWrapper _lb5a = null;
  public LabelWrapper _lb6a = null;
  public LabelWrapper _lb7a = null;
  public LabelWrapper _lbsituacaoag = null;
  public int selectedPosition = 0;
  public float touchStartX = 0.0F;
  public float touchStartY = 0.0F;
  public PanelWrapper _pdialogo = null;
  public PanelWrapper _pcalend = null;
  public ScrollViewWrapper _scvtest = null;
  public customcalendar calendar = null;
  public List dateList = null;
  public PanelWrapper _pnlx = null;
  public customlistview _clv1 = null;
  public PanelWrapper _prodape = null;
  public PanelWrapper _pdialogshare = null;
  public b4ximageview _b4ximageview1 = null;
  public ButtonWrapper _btnwhats = null;
  public ButtonWrapper _btninsta = null;
  public ButtonWrapper _btnface = null;
  public ButtonWrapper _btnmail = null;
  public ButtonWrapper _btnshare2 = null;
  public ButtonWrapper _btnsaveimgentrega = null;
  public String shareText = "";
  public clssaveas saveAs = null;
  public dateutils dateUtils = null;
  public main_2 mainModule = null;
  public historico historyModule = null;
  public starter starterModule = null;
  public funcoes funcoesModule = null;
  public atualiza updateModule = null;
  public charts chartsModule = null;
  public cholidays holidaysModule = null;
  public dbutils3 dbUtils3Module = null;
  public firebasemessaging firebaseModule = null;
  public holliday hollidayModule = null;
  public lg lgModule = null;
  public msgerro errorMessageModule = null;
  public scalexy scaleXYModule = null;
  public themecolors themeColorsModule = null;
  public transfere transferModule = null;
  public b4xcollections b4xCollectionsModule = null;
  public b4xpages b4xPagesModule = null;
  public dbutils dbUtilsModule = null;
  public keeprunningservice keepRunningServiceModule = null;
  public httputils2service httpUtils2ServiceModule = null;
  public xuiviewsutils xuiViewsUtilsModule = null;

  // Loads the sub table once, then runs the class globals initialisation.
  private void innerInitialize(BA ba) throws Exception {
    // The BA is created only once per instance; the sub table is loaded on the first instance and
    // shared through the static field by later ones.
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pageagenda");
      if (htSubs == null) {
        this.ba.loadHtSubs(getClass());
        htSubs = this.ba.htSubs;
      }
    }
    // In shell mode the globals method is invoked by reflection; otherwise it is raised as an
    // event.
    if (BA.isShellModeRuntimeCheck(this.ba)) {
      getClass().getMethod("_class_globals", pageagenda.class).invoke(this, new Object[]{null});
      return;
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

  public void openShare() throws Exception {
    new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
  }

  public String openSubscription() throws Exception {
    // Without a connection the page is opened only on a developer device; other users get the
    // toast and stay here.
    if (!funcoes.isNetworkConnected(ba)) {
      Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"), true);
      // Common.Not inverts the developer check, so the early return applies to non-developer
      // devices.
      if (Common.Not(funcoes._check_device_developer(ba))) {
        return "";
      }
    }
    starter.analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Contato"}));
    b4xpages.showPage(ba, "Page_Assina3");
    return "";
  }

  public String _actionbar_cor() throws Exception {
    ColorDrawable _cd = new ColorDrawable();
    // Solid fill in the dark primary theme color with no rounded corners.
    _cd.Initialize(themecolors.primaryDarkColor, (int) (0));
    actionBar.setBackground(_cd.getObject());
    return "";
  }

  public String _add_click(clsactionbar _actionbar1, ConcreteViewWrapper _btn) throws Exception {
    b4xpages.getPage(ba).listingMode = "Contatos";
    b4xpages.showPage(ba, "Page_Listagem");
    return "";
  }

  public String _addcontato_click(clsactionbar _actionbar1, ConcreteViewWrapper _btn) throws Exception {
    b4xpages.getPage(ba).listingSource = "Contatos";
    b4xpages.showPage(ba, "Page_Listagem");
    return "";
  }

  public String onDaySelected() throws Exception {
    // weekDays is indexed from zero while dayOfWeek is taken from DateTime.GetDayOfWeek, which
    // counts from 1, so dayOfWeek must be 1 to 7 and weekDays must hold at least seven entries
    // here.
    _sel_dia = weekDays[dayOfWeek - 1];
    highlightSelectedDay();
    refreshList();
    return "";
  }

  public String _b4xpage_appear() throws Exception {
    try {
      // Runs on every appearance, so the week and the event list are rebuilt from the database
      // each time the page is shown, not only when it is created.
      loadDayData(_sel_dia);
      // The list is initialized before loading events; Clear removes any dates left from an
      // earlier appearance.
      dateList.Initialize();
      dateList.Clear();
      loadEvents();
      highlightSelectedDay();
      refreshList();
    } catch (Exception e) {
      ba.setLastException(e);
      Common.LogImpl("7182255632", BA.ObjectToString(Common.LastException(ba)), 0);
      Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir a base de dados.\nReinicie o aplicativo!"), false);
    }
    return "";
  }

  public String _b4xpage_background() throws Exception {
    return "";
  }

  public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
    ResumableSub_B4XPage_CloseRequest closeRequest = new ResumableSub_B4XPage_CloseRequest(this);
    closeRequest.resume(ba, null);
    // The close request runs as a resumable sub; the wrapper lets the caller wait for its result.
    return (Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), closeRequest));
  }

  public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
    pageView = _root1;
    _root1.LoadLayout("agenda", ba);
    actionBar._initialize(ba, _pnlab, true, true, (int) (_pnlab.getHeight()), false, this);
    _create_actionbar();
    // Sets the global date format for the whole app, not only this page; dates parsed or shown
    // elsewhere after this use dd/MM/yyyy.
    DateTime.setDateFormat("dd/MM/yyyy");
    _pcontent.setColor(themecolors.primaryColor);
    _pnldias.setColor(themecolors.primaryColor);
    // The content panel starts just below the action bar and the day strip, with a 1 dip gap so it
    // does not overlap the strip's bottom edge.
    _pcontent.setTop((int) (_pnlab.getHeight() + _pnldias.getHeight() + Common.DipToCurrent((int) (1))));
    // Height is the full screen minus action bar, day strip, footer and the same 1 dip gap.
    // Example: screen 2000, bar 150, strip 200, footer 120, gap 3 gives 1527.
    _pcontent.setHeight((int) (Common.PerYToCurrent((float) (100), ba) - (_pnlab.getHeight() + _pnldias.getHeight() + _prodape.getHeight() + Common.DipToCurrent((int) (1)))));
    // The list base and its inner scroll view are both resized so the list fills exactly the
    // content panel; resizing only one would leave a gap or clip rows.
    _clv1._getbase().setHeight((int) (_pcontent.getHeight()));
    _clv1._sv.setHeight((int) (_pcontent.getHeight()));
    _pdialogo.setVisible(false);
    // The initial selection is today, so the week strip and the list start on the current day.
    dayOfWeek = DateTime.GetDayOfWeek(DateTime.getNow());
    _sel_dia = DateTime.getNow();
    // Fonts are rescaled only when the system font scale is above 1; at 1 or smaller the layout
    // sizes are kept.
    if (funcoes.getFontScale(ba) > 1f) {
      funcoes.scaleFontsRecursive(ba, _pcontent);
      funcoes.scaleFontsRecursive(ba, _pnlab);
      funcoes.scaleFontsRecursive(ba, _pnldias);
      funcoes.scaleFontsRecursive(ba, _prodape);
    }
    return "";
  }
}
