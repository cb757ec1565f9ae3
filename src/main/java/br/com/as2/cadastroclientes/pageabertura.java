package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _pageroot = null;
    public B4XViewWrapper.XUI _xui = null;
    public asslidingonboarding _asslidingonboarding1 = null;
    public RuntimePermissions _runtimepermissions = null;
    public Accessibility _accessibility = null;
    public b4ximageview _ivpage1 = null;
    public LabelWrapper _lbinfo11 = null;
    public LabelWrapper _lbinfo13 = null;
    public b4ximageview _ivpage3 = null;
    public LabelWrapper _lbinfo33 = null;
    public B4XViewWrapper _btn3 = null;
    public b4ximageview _ivpage4 = null;
    public LabelWrapper _lbinfo43 = null;
    public B4XViewWrapper _btn4 = null;
    public B4XViewWrapper _lbinfo44 = null;
    public B4XViewWrapper _lbinfo45 = null;
    public PanelWrapper _pnlpage1 = null;
    public PanelWrapper _pnlpage3 = null;
    public PanelWrapper _pnlpage4 = null;
    public b4ximageview _ivpage2 = null;
    public LabelWrapper _lbinfo22 = null;
    public PanelWrapper _pcustom3 = null;
    public PanelWrapper _pnl3rodape1 = null;
    public PanelWrapper _pnl3rodape2 = null;
    public PanelWrapper _pnlpageperfil = null;
    public ImageViewWrapper _ivcdc4 = null;
    public LabelWrapper _lbinfocdc = null;
    public PanelWrapper _pnlcdc = null;
    public ButtonWrapper _btntiponegocio = null;
    public ButtonWrapper _btntipoatividade = null;
    public ButtonWrapper _btntipoobjetivo = null;
    public b4xdialog _dialog = null;
    public B4XViewWrapper _galog = null;
    public b4xsearchtemplate2 _lbtipoperfil = null;
    public b4xlisttemplate _lbtiponegociodetalhe = null;
    public b4xlisttemplate _lbtipoatividadedetalhe = null;
    public LabelWrapper _lbtiponegocio = null;
    public LabelWrapper _lbtipoatividade = null;
    public LabelWrapper _lbtipoobjetivo = null;
    public LabelWrapper _lbinfo46 = null;
    public B4XViewWrapper _btn2 = null;
    public B4XViewWrapper _pnltoppage2 = null;
    public LabelWrapper _lbinfo21 = null;
    public PanelWrapper _pnlpage2 = null;
    public b4ximageview _ivpage5 = null;
    public LabelWrapper _lbinfo51 = null;
    public PanelWrapper _pnlpage5 = null;
    public LabelWrapper _lbinfo54 = null;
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
    public lg _languagemanager = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageabertura");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Fills the profile buttons from the saved profile, if one exists.
    public String _loadprofile() throws Exception {
        // Reads only when the perfil table has at least one row; with an empty table the buttons
        // keep whatever text they already had.
        if (dbutils3._countrows(ba, b4xpages._mainpage(ba)._sql, "perfil", "") > 0L) {
            new Map();
            // executemap returns a single row, so only one profile is read even if several rows
            // exist.
            Map myPerfil = dbutils._executemap(ba, b4xpages._mainpage(ba)._sql,
                    "SELECT tipo_empresa, atividade, segmento FROM perfil", (String[]) Common.Null);
            // The result is checked before use because a query with no matching row can give an
            // uninitialized map; in that case the buttons are left as they were.
            if (myPerfil != null && myPerfil.IsInitialized()) {
                _btntiponegocio.setText(BA.ObjectToCharSequence(myPerfil.Get("tipo_empresa")));
                _btntipoatividade.setText(BA.ObjectToCharSequence(myPerfil.Get("atividade")));
                _btntipoobjetivo.setText(BA.ObjectToCharSequence(myPerfil.Get("segmento")));
                // The features text is shown only when the goal text is longer than 5 characters,
                // so an empty or very short value leaves the info label and its color unchanged.
                if (_btntipoobjetivo.getText().length() > 5) {
                    _lbinfocdc.setText(BA.ObjectToCharSequence(funcoes._getfeaturestext(ba, _btntipoobjetivo.getText())));
                    _lbinfocdc.setTextColor(B4XViewWrapper.XUI.Color_RGB(0, 0, 205));
                }
            }
        }
        return "";
    }

    public String _asslidingonboarding1_getstartedbuttonclick() throws Exception {
        // Records that the onboarding has been completed under the "show_onboard5" setting before
        // the page leaves, so the flag is stored even if the next calls fail.
        b4xpages._mainpage(ba)._settingsmodule.setBoolean("show_onboard5", true);
        _asslidingonboarding1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(0);
        b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(ba, this);
        return "";
    }

    public String _asslidingonboarding1_pagechange(int _position) throws Exception {
        // Footer buttons are restyled on every page change, before the per-page checks run.
        _setupfooterbuttons();
        // Maps the page position to a case: 1 gives case 0, 4 gives case 1, 5 gives case 2; any
        // other position only resets the footer buttons.
        switch (BA.switchObjectToInt(_position, 1, 4, 5)) {
            case 0: {
                // An empty activity text means the profile was not filled in, so a red bold
                // two-line toast asks for it; the page still changes.
                if (_btntipoatividade.getText().length() == 0) {
                    CSBuilder _cs = new CSBuilder();
                    _cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Preencha a Atividade"))
                            .Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence("para personaliza\u00e7\u00e3o")).PopAll();
                    Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                }
                break;
            }
            case 1: {
                // The backup prompt appears each time page 4 is shown until "confirma_backup" is
                // stored as true; a missing setting counts as false.
                if (b4xpages._mainpage(ba)._settingsmodule.getBoolean("confirma_backup", false).equals(false)) {
                    _showbackupprompt();
                }
                break;
            }
            case 2: {
                // The registration prompt opens only while lbinfo44 is empty, so an existing
                // registration text suppresses it.
                if (_lbinfo44.getText().length() == 0) {
                    _showregistrationprompt();
                }
                break;
            }
        }
        return "";
    }

    /**
     * Skipping is handled as a no-op; the onboarding-complete flag is only set by the get-started
     * button.
     */
    public String _asslidingonboarding1_skipbuttonclicked(String _caption) throws Exception {
        return "";
    }

    public String _setupfooterbuttons() throws Exception {
        // -7829368 is 0xFF888888, an opaque gray, used for both fill and border with zero border
        // width and a 24dip corner radius.
        _btn2.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(24));
        _asslidingonboarding1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3()
                .setEnabled(true);
        _asslidingonboarding1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3()
                .setTextColor(Colors.White);
        return "";
    }

    public String _b4xpage_appear() throws Exception {
        CSBuilder _cs = new CSBuilder();
        // Without the notification permission the button invites the user to enable it; once
        // granted it shows a confirmation and is grayed out with a 20dip radius.
        if (!_runtimepermissions.Check("android.permission.POST_NOTIFICATIONS")) {
            // 0xf0f3 and 0xf164 are code points in the FontAwesome typeface; Pop ends the icon's
            // size and typeface so the caption text after it does not use them.
            _cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop()
                    .Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
        } else {
            _cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf164))).Pop()
                    .Append(BA.ObjectToCharSequence("  NOTIFICA\u00c7\u00d5ES ATIVADAS")).PopAll();
            _btn3.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(20));
        }
        _btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
        // The registration prompt is opened when the starter's startup text has more than 2
        // characters, each time the page appears.
        if (starter._startuptext.length() > 2) {
            _showregistrationprompt();
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        // The close request runs as a resumable sub; resume starts it right away and the wrapper
        // lets the caller wait for the result it finally returns.
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
}
