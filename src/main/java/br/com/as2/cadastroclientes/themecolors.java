/*
 * Holds one app-wide color palette in static int fields and fills it from one of five fixed theme
 * methods. Each theme method writes the colors and then queues a Change_Colors call on main, so
 * the screen can read the new values. _process_globals must run first, because it creates the XUI
 * object that every theme method uses to build colors. _setthemebyname maps a name to a theme
 * method and records that name. _setstatusbarcolor separately tints the system bars through
 * reflective calls on the window and on a view.
 */
package br.com.as2.cadastroclientes;

public class themecolors {
    /**
     * Single instance that lets the static methods reach the instance field _main when they queue
     * Change_Colors.
     */
    private static themecolors mostCurrent = new themecolors();

   
    /**
     * Builds the packed color ints. It stays null until _process_globals runs, so calling a theme
     * method before then fails with a NullPointerException.
     */
    public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;

  
    /**
     * Each color field is a packed ARGB int. The value 0 is fully transparent, and readers get it
     * for every field until a theme is applied.
     */
    public static int _headercolor = 0;

    public static int _primarycolor = 0;
    public static int _primarydarkcolor = 0;

    public static int _button1 = 0;
    public static int _button2 = 0;
    public static int _button3 = 0;
    public static int _accentcolor = 0;
    /**
     * Only the blue and dark themes set _dividercolor. Green, orange and pink leave whatever the
     * previous theme wrote, or 0 if no theme has set it yet.
     */
    public static int _dividercolor = 0;

    /**
     * Within one theme the three overlays share one RGB and differ only in alpha: 50, 100 and 200
     * out of 255, which is about 20, 39 and 78 percent opaque.
     */
    public static int _overlaycolor50 = 0;
    public static int _overlaycolor100 = 0;
    public static int _overlaycolor200 = 0;

    public static int _panelbackgroundcolor = 0;
    public static int _paneloverlaycolor = 0;
    public static int _panelhighlightcolor = 0;
    public static int _panelbordercolor = 0;

    // Name of the active theme
    public static String _themename = "";

    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public br.com.as2.cadastroclientes.main _main = null;
    public br.com.as2.cadastroclientes.historico _historico = null;
    public br.com.as2.cadastroclientes.starter _starter = null;
    public br.com.as2.cadastroclientes.funcoes _funcoes = null;
    public br.com.as2.cadastroclientes.atualiza _atualiza = null;
    public br.com.as2.cadastroclientes.charts _charts = null;
    public br.com.as2.cadastroclientes.cholidays _cholidays = null;
    public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
    public br.com.as2.cadastroclientes.firebasemessaging _firebasemessaging = null;
    public br.com.as2.cadastroclientes.holliday _holliday = null;
    public br.com.as2.cadastroclientes.lg _lg = null;
    public br.com.as2.cadastroclientes.msgerro _msgerro = null;
    public br.com.as2.cadastroclientes.scalexy _scalexy = null;
    public br.com.as2.cadastroclientes.transfere _transfere = null;
    public br.com.as2.cadastroclientes.b4xcollections _b4xcollections = null;
    public br.com.as2.cadastroclientes.b4xpages _b4xpages = null;
    public br.com.as2.cadastroclientes.dbutils _dbutils = null;
    public br.com.as2.cadastroclientes.keeprunningservice _keeprunningservice = null;
    public br.com.as2.cadastroclientes.httputils2service _httputils2service = null;
    public br.com.as2.cadastroclientes.xuiviewsutils _xuiviewsutils = null;

    /**
     * A code module has no instance object, so asking for one always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Resets every palette field to 0 and the theme name to empty, and creates the XUI object. It
     * must run before any theme method.
     */
    public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_headercolor = (int) (0);
_primarycolor = (int) (0);
_primarydarkcolor = (int) (0);
_button1 = (int) (0);
_button2 = (int) (0);
_button3 = (int) (0);
_accentcolor = (int) (0);
_dividercolor = (int) (0);
_overlaycolor50 = (int) (0);
_overlaycolor100 = (int) (0);
_overlaycolor200 = (int) (0);
_panelbackgroundcolor = (int) (0);
_paneloverlaycolor = (int) (0);
_panelhighlightcolor = (int) (0);
_panelbordercolor = (int) (0);
_themename = "";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Blue palette: white header, panel background and highlight, with blues for primary, buttons,
 * accent and overlays.
 */
public static String  _applybluetheme(anywheresoftware.b4a.BA _ma) throws Exception{
_headercolor = _xui.Color_RGB((int) (255),(int) (255),(int) (255));
_primarycolor = _xui.Color_RGB((int) (25),(int) (105),(int) (212));
_primarydarkcolor = _xui.Color_RGB((int) (0),(int) (85),(int) (170));
_button1 = _xui.Color_RGB((int) (0),(int) (110),(int) (230));
_button2 = _xui.Color_RGB((int) (0),(int) (145),(int) (245));
_button3 = _xui.Color_RGB((int) (50),(int) (95),(int) (235));
_accentcolor = _xui.Color_RGB((int) (0),(int) (120),(int) (190));
_dividercolor = _xui.Color_RGB((int) (20),(int) (20),(int) (20));
_overlaycolor50 = _xui.Color_ARGB((int) (50),(int) (0),(int) (145),(int) (245));
_overlaycolor100 = _xui.Color_ARGB((int) (100),(int) (0),(int) (145),(int) (245));
_overlaycolor200 = _xui.Color_ARGB((int) (200),(int) (0),(int) (145),(int) (245));
_panelbackgroundcolor = _xui.Color_RGB((int) (255),(int) (255),(int) (255));
_paneloverlaycolor = _xui.Color_RGB((int) (250),(int) (250),(int) (250));
_panelhighlightcolor = _xui.Color_RGB((int) (255),(int) (255),(int) (255));
_panelbordercolor = _xui.Color_RGB((int) (240),(int) (240),(int) (240));
// Queues Change_Colors on main instead of calling it directly, so it runs after the current code
// returns and sees every field above already written. The ternary passes the process-level BA when
// the given one has it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed((_ma.processBA != null ? _ma.processBA : _ma),(Object)(mostCurrent._main.getObject()),"Change_Colors");
return "";
}
/**
 * Follows the same steps as the blue theme, using greens. Panel overlay, highlight and border
 * carry alpha 100, so they tint what lies beneath instead of covering it.
 */
public static String  _applygreentheme(anywheresoftware.b4a.BA _ma) throws Exception{
_headercolor = _xui.Color_RGB((int) (0),(int) (128),(int) (0));
_primarycolor = _xui.Color_RGB((int) (34),(int) (139),(int) (34));
_primarydarkcolor = _xui.Color_RGB((int) (0),(int) (100),(int) (0));
_button1 = _xui.Color_RGB((int) (34),(int) (139),(int) (34));
_button2 = _xui.Color_RGB((int) (30),(int) (160),(int) (80));
_button3 = _xui.Color_RGB((int) (0),(int) (120),(int) (0));
_accentcolor = _xui.Color_RGB((int) (35),(int) (135),(int) (35));
_overlaycolor50 = _xui.Color_ARGB((int) (50),(int) (30),(int) (160),(int) (80));
_overlaycolor100 = _xui.Color_ARGB((int) (100),(int) (30),(int) (160),(int) (80));
_overlaycolor200 = _xui.Color_ARGB((int) (200),(int) (30),(int) (160),(int) (80));
_panelbackgroundcolor = _xui.Color_RGB((int) (235),(int) (255),(int) (235));
_paneloverlaycolor = _xui.Color_ARGB((int) (100),(int) (120),(int) (255),(int) (170));
_panelhighlightcolor = _xui.Color_ARGB((int) (100),(int) (145),(int) (255),(int) (185));
_panelbordercolor = _xui.Color_ARGB((int) (100),(int) (120),(int) (255),(int) (170));
anywheresoftware.b4a.keywords.Common.CallSubDelayed((_ma.processBA != null ? _ma.processBA : _ma),(Object)(mostCurrent._main.getObject()),"Change_Colors");
return "";
}
/**
 * Orange palette with a cream panel background. As with green, the divider keeps its earlier
 * value.
 */
public static String  _applyorangetheme(anywheresoftware.b4a.BA _ma) throws Exception{
_headercolor = _xui.Color_RGB((int) (255),(int) (140),(int) (0));
_primarycolor = _xui.Color_RGB((int) (255),(int) (165),(int) (0));
_primarydarkcolor = _xui.Color_RGB((int) (255),(int) (140),(int) (0));
_button1 = _xui.Color_RGB((int) (255),(int) (165),(int) (0));
_button2 = _xui.Color_RGB((int) (255),(int) (127),(int) (80));
_button3 = _xui.Color_RGB((int) (218),(int) (165),(int) (32));
_accentcolor = _xui.Color_RGB((int) (35),(int) (135),(int) (35));
_overlaycolor50 = _xui.Color_ARGB((int) (50),(int) (255),(int) (165),(int) (0));
_overlaycolor100 = _xui.Color_ARGB((int) (100),(int) (255),(int) (165),(int) (0));
_overlaycolor200 = _xui.Color_ARGB((int) (200),(int) (255),(int) (165),(int) (0));
_panelbackgroundcolor = _xui.Color_RGB((int) (255),(int) (235),(int) (205));
_paneloverlaycolor = _xui.Color_ARGB((int) (100),(int) (255),(int) (215),(int) (115));
_panelhighlightcolor = _xui.Color_ARGB((int) (100),(int) (255),(int) (225),(int) (135));
_panelbordercolor = _xui.Color_ARGB((int) (100),(int) (255),(int) (215),(int) (115));
anywheresoftware.b4a.keywords.Common.CallSubDelayed((_ma.processBA != null ? _ma.processBA : _ma),(Object)(mostCurrent._main.getObject()),"Change_Colors");
return "";
}
/**
 * Pink palette. Header and primary dark share one deep pink, and primary, button2 and the overlays
 * share one magenta.
 */
public static String  _applypinktheme(anywheresoftware.b4a.BA _ma) throws Exception{
_headercolor = _xui.Color_RGB((int) (230),(int) (0),(int) (100));
_primarycolor = _xui.Color_RGB((int) (225),(int) (70),(int) (225));
_primarydarkcolor = _xui.Color_RGB((int) (230),(int) (0),(int) (100));
_button1 = _xui.Color_RGB((int) (255),(int) (105),(int) (155));
_button2 = _xui.Color_RGB((int) (225),(int) (70),(int) (225));
_button3 = _xui.Color_RGB((int) (255),(int) (105),(int) (180));
_accentcolor = _xui.Color_RGB((int) (150),(int) (30),(int) (90));
_overlaycolor50 = _xui.Color_ARGB((int) (50),(int) (225),(int) (70),(int) (225));
_overlaycolor100 = _xui.Color_ARGB((int) (100),(int) (225),(int) (70),(int) (225));
_overlaycolor200 = _xui.Color_ARGB((int) (200),(int) (225),(int) (70),(int) (225));
_panelbackgroundcolor = _xui.Color_RGB((int) (255),(int) (225),(int) (235));
_paneloverlaycolor = _xui.Color_ARGB((int) (100),(int) (255),(int) (145),(int) (255));
_panelhighlightcolor = _xui.Color_ARGB((int) (100),(int) (255),(int) (175),(int) (255));
_panelbordercolor = _xui.Color_ARGB((int) (100),(int) (255),(int) (145),(int) (255));
anywheresoftware.b4a.keywords.Common.CallSubDelayed((_ma.processBA != null ? _ma.processBA : _ma),(Object)(mostCurrent._main.getObject()),"Change_Colors");
return "";
}
/**
 * Paints the status bar and the navigation bar with the same color and picks the shade of their
 * icons. On SDK versions below 21 it changes nothing.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ma,anywheresoftware.b4a.objects.B4XViewWrapper _v,int _color,boolean _darkicons) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _bc = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
// The window is read from this context, so _ma must lead to a context that actually has a window.
_jo.InitializeContext((_ma.processBA != null ? _ma.processBA : _ma));
_bc = new anywheresoftware.b4j.object.JavaObject();
_bc = (anywheresoftware.b4j.object.JavaObject) (_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, FLAG_TRANSLUCENT_STATUS off
_bc.RunMethod("addFlags",(Object[])(new Object[]{(Object)(Integer.MIN_VALUE)}));
_bc.RunMethod("clearFlags",(Object[])(new Object[]{(Object)(67108864)}));
_bc.RunMethod("setStatusBarColor",(Object[])(new Object[]{(Object)(_color)}));
_bc.RunMethod("setNavigationBarColor",(Object[])(new Object[]{(Object)(_color)}));
 };
// From SDK 23 the icon shade is set on view _v. setSystemUiVisibility replaces the view's whole
// flag set, so any other flags set on it earlier are cleared.
if (_ph.getSdkVersion()>=23) { 
_bc = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_v.getObject())));
// 8192 = light status bar, 16 = light navigation bar
if (_darkicons) { 
_bc.RunMethod("setSystemUiVisibility",(Object[])(new Object[]{(Object)(8192+16)}));
 }else {
// Without dark icons only the navigation flag remains, so status bar icons turn light while
// navigation icons stay dark.
_bc.RunMethod("setSystemUiVisibility",(Object[])(new Object[]{(Object)(16)}));
 };
 };
return "";
}
/**
 * Dark palette: header, primary and primary dark share one near-black, the buttons step up through
 * grays, and the divider is a light green.
 */
public static String  _applydarktheme(anywheresoftware.b4a.BA _ma) throws Exception{
_headercolor = _xui.Color_RGB((int) (30),(int) (30),(int) (35));
_primarycolor = _xui.Color_RGB((int) (30),(int) (30),(int) (35));
_primarydarkcolor = _xui.Color_RGB((int) (30),(int) (30),(int) (35));
_button1 = _xui.Color_RGB((int) (72),(int) (73),(int) (77));
_button2 = _xui.Color_RGB((int) (78),(int) (78),(int) (88));
_button3 = _xui.Color_RGB((int) (92),(int) (93),(int) (97));
_accentcolor = _xui.Color_RGB((int) (96),(int) (125),(int) (139));
_dividercolor = _xui.Color_RGB((int) (195),(int) (232),(int) (141));
_overlaycolor50 = _xui.Color_ARGB((int) (50),(int) (78),(int) (78),(int) (88));
_overlaycolor100 = _xui.Color_ARGB((int) (100),(int) (78),(int) (78),(int) (88));
_overlaycolor200 = _xui.Color_ARGB((int) (200),(int) (78),(int) (78),(int) (88));
_panelbackgroundcolor = _xui.Color_RGB((int) (215),(int) (215),(int) (215));
_paneloverlaycolor = _xui.Color_ARGB((int) (100),(int) (220),(int) (220),(int) (220));
_panelhighlightcolor = _xui.Color_ARGB((int) (100),(int) (230),(int) (230),(int) (230));
_panelbordercolor = _xui.Color_ARGB((int) (100),(int) (210),(int) (210),(int) (210));
anywheresoftware.b4a.keywords.Common.CallSubDelayed((_ma.processBA != null ? _ma.processBA : _ma),(Object)(mostCurrent._main.getObject()),"Change_Colors");
return "";
}
public static String  _setthemebyname(anywheresoftware.b4a.BA _ma,String _name) throws Exception{
// The name is stored before the switch, so it already holds the new value while the queued
// Change_Colors call is still pending.
_themename = _name;
// Matches the name exactly against the list and uses its position as the case. Default and Blue
// both give blue, and Rose and Pink both give pink. For example, "Rose" yields case 5, which
// applies pink and leaves _themename as "Rose".
switch (anywheresoftware.b4a.BA.switchObjectToInt(_name,"Default","Blue","Dark","Green","Orange","Rose","Pink")) {
case 0: {
_applybluetheme(_ma);
 break; }
case 1: {
_applybluetheme(_ma);
 break; }
case 2: {
_applydarktheme(_ma);
 break; }
case 3: {
_applygreentheme(_ma);
 break; }
case 4: {
_applyorangetheme(_ma);
 break; }
case 5: {
_applypinktheme(_ma);
 break; }
case 6: {
_applypinktheme(_ma);
 break; }
default: {
// Unknown theme: clear the active name
_themename = "";
 break; }
}
;
return "";
}
}
