package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public asslidingonboarding _asslidingonboarding1 = null;
    public RuntimePermissions _rp = null;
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
    public B4XViewWrapper _dialogview = null;
    public b4xsearchtemplate2 _searchtemplate = null;
    public b4xlisttemplate _listtemplate1 = null;
    public b4xlisttemplate _listtemplate2 = null;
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

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btn2_click() throws Exception {
        // The confirmation is saved to the store before the button is enabled, so the choice
        // persists even if the page closes right after.
        b4xpages._mainpage(ba)._kvs._put("confirma_backup", true);
        _asslidingonboarding1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3()
                .setEnabled(true);
        _asslidingonboarding1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3()
                .setTextColor(-1);
        // This uses the same colour for fill and border, with a 24dip corner radius matching the
        // one used in _resetbtn2.
        _btn2.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(24));
        // This passes 5 to the onboarding component. Both close paths pass 0 instead.
        _asslidingonboarding1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(5);
        return "";
    }

    public void _btn3_click() throws Exception {
        new ResumableSub_btn3_Click(this).resume(ba, null);
    }

    public String _btn4_click() throws Exception {
        // Without internet this returns before writing show_onboard5, so the onboarding stays
        // unmarked and can be shown again.
        if (!funcoes._hasinternet(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as informa\u00e7\u00f5es da assinatura!"),
                    true);
            return "";
        }
        // The flag is written before the page closes, so it is already stored by the time the next
        // page appears.
        b4xpages._mainpage(ba)._kvs._put("show_onboard5", true);
        _asslidingonboarding1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(0);
        // The event is sent with screen "Abertura" so this entry point can be told apart from
        // others that send Acesso_Assinatura.
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Abertura"}));
        // This page is closed before Page_Assina3 is shown, so going back does not return to this
        // onboarding.
        b4xpages._closepage(ba, this);
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Closing records show_onboard5 the same way as going to the subscription page, but it needs
     * no internet check and sends no analytics event.
     */
    public String _btnfechar1_click() throws Exception {
        b4xpages._mainpage(ba)._kvs._put("show_onboard5", true);
        _asslidingonboarding1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(0);
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Each type selector runs as a resumable sub, so the click returns at once while the dialog is
     * still open.
     */
    public void _btntipoatividade_click() throws Exception {
        new ResumableSub_btnTipoAtividade_Click(this).resume(ba, null);
    }

    public void _btntiponegocio_click() throws Exception {
        new ResumableSub_btnTipoNegocio_Click(this).resume(ba, null);
    }

    public void _btntipoobjetivo_click() throws Exception {
        new ResumableSub_btnTipoObjetivo_Click(this).resume(ba, null);
    }

    /**
     * The resumable sub starts running at once. The returned wrapper lets a caller Wait For its
     * completion.
     */
    public Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
        ResumableSub_CheckAndRequestNotificationPermission permission = new ResumableSub_CheckAndRequestNotificationPermission(this);
        permission.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                permission);
    }

    /**
     * This only creates the wrapper objects. The views stay uninitialized until a layout assigns
     * them, so view calls before that fail.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _asslidingonboarding1 = new asslidingonboarding();
        _rp = new RuntimePermissions();
        _accessibility = new Accessibility();
        _ivpage1 = new b4ximageview();
        _lbinfo11 = new LabelWrapper();
        _lbinfo13 = new LabelWrapper();
        _ivpage3 = new b4ximageview();
        _lbinfo33 = new LabelWrapper();
        _btn3 = new B4XViewWrapper();
        _ivpage4 = new b4ximageview();
        _lbinfo43 = new LabelWrapper();
        _btn4 = new B4XViewWrapper();
        // lbinfo44 and lbinfo45 are B4XViews rather than LabelWrappers, but _loadprices only calls
        // setText on them.
        _lbinfo44 = new B4XViewWrapper();
        _lbinfo45 = new B4XViewWrapper();
        _pnlpage1 = new PanelWrapper();
        _pnlpage3 = new PanelWrapper();
        _pnlpage4 = new PanelWrapper();
        _ivpage2 = new b4ximageview();
        _lbinfo22 = new LabelWrapper();
        _pcustom3 = new PanelWrapper();
        _pnl3rodape1 = new PanelWrapper();
        _pnl3rodape2 = new PanelWrapper();
        _pnlpageperfil = new PanelWrapper();
        _ivcdc4 = new ImageViewWrapper();
        _lbinfocdc = new LabelWrapper();
        _pnlcdc = new PanelWrapper();
        _btntiponegocio = new ButtonWrapper();
        _btntipoatividade = new ButtonWrapper();
        _btntipoobjetivo = new ButtonWrapper();
        _dialog = new b4xdialog();
        _dialogview = new B4XViewWrapper();
        _searchtemplate = new b4xsearchtemplate2();
        _listtemplate1 = new b4xlisttemplate();
        _listtemplate2 = new b4xlisttemplate();
        _lbtiponegocio = new LabelWrapper();
        _lbtipoatividade = new LabelWrapper();
        _lbtipoobjetivo = new LabelWrapper();
        _lbinfo46 = new LabelWrapper();
        _btn2 = new B4XViewWrapper();
        _pnltoppage2 = new B4XViewWrapper();
        _lbinfo21 = new LabelWrapper();
        _pnlpage2 = new PanelWrapper();
        _ivpage5 = new b4ximageview();
        _lbinfo51 = new LabelWrapper();
        _pnlpage5 = new PanelWrapper();
        _lbinfo54 = new LabelWrapper();
        return "";
    }

    // Shows btn2 as active and disables the onboarding button until the backup is confirmed.
    public String _resetbtn2() throws Exception {
        _btn2.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0, 128, 255), 0, B4XViewWrapper.XUI.Color_RGB(0, 128, 255),
                Common.DipToCurrent(24));
        _asslidingonboarding1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3()
                .setEnabled(false);
        _asslidingonboarding1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3()
                .setTextColor(-7829368);
        return "";
    }

    // Fills the plan labels with the store prices, or with default prices when none were loaded.
    public String _loadprices() throws Exception {
        String s = "sPrice1 (3): " + starter._sprice1;
        // These log lines print the current store prices, including an empty string when the
        // prices were not loaded.
        Common.LogImpl("7180420609", s, -16711936);
        String s1 = "sPrice2 (3): " + starter._sprice2;
        Common.LogImpl("7180420610", s1, -16711681);
        String s2;
        String s3;
        // Any language other than "pt", including an empty result, gets the English plan names.
        if (!funcoes._getlanguage(ba).equals("pt")) {
            s2 = "Monthly Plan";
            s3 = "Six-Month Plan";
        } else {
            s2 = "Plano Mensal";
            s3 = "Plano Semestral";
        }
        CSBuilder builder = new CSBuilder();
        // Only sprice1 is tested: when it is longer than 2 characters, sprice2 and both plan names
        // are shown as they stand. An empty or 2-character sprice1 falls back to the fixed prices
        // below.
        if (starter._sprice1.length() > 2) {
            builder.Initialize();
            CSBuilder builder2 = builder.Bold();
            // The two Pops close Color and then Bold, so the newline and plan name that follow are
            // neither bold nor blue.
            builder2.Color(Colors.RGB(25, 75, 210)).Append(BA.ObjectToCharSequence(starter._sprice1)).Pop().Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(-7829368)
                    .Append(BA.ObjectToCharSequence(starter._plan1name));
            builder.PopAll();
            _lbinfo44.setText(BA.ObjectToCharSequence(builder.getObject()));
            builder.Initialize();
            // The second price is only bold, not blue, which keeps the first plan visually
            // highlighted.
            builder.Bold().Append(BA.ObjectToCharSequence(starter._sprice2)).Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Color(-7829368).Size(15)
                    .Append(BA.ObjectToCharSequence(starter._plan2name));
            builder.PopAll();
            _lbinfo45.setText(BA.ObjectToCharSequence(builder.getObject()));
        } else {
            // The fallback prices are fixed reais amounts and are not localized, so English users
            // also see "R$".
            builder.Initialize();
            CSBuilder builder2 = builder.Bold();
            builder2.Color(Colors.RGB(25, 75, 210)).Append(BA.ObjectToCharSequence("R$ 18,99")).Pop().Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(-7829368).Append(BA.ObjectToCharSequence(s2));
            builder.PopAll();
            _lbinfo44.setText(BA.ObjectToCharSequence(builder.getObject()));
            builder.Initialize();
            builder.Bold().Append(BA.ObjectToCharSequence("R$ 88,99")).Pop();
            builder.Append(BA.ObjectToCharSequence("\n")).Color(-7829368).Size(15).Append(BA.ObjectToCharSequence(s3));
            builder.PopAll();
            _lbinfo45.setText(BA.ObjectToCharSequence(builder.getObject()));
        }
        return "";
    }

    // Builds an image view, half the root's height, showing the given asset file.
    public B4XViewWrapper _createimage(String s) throws Exception {
        // An empty event name means no events are raised for this view.
        ImageViewWrapper wrapper = new ImageViewWrapper();
        wrapper.Initialize(ba, "");
        // The root must already have been laid out, or width and height are 0 and the image is
        // invisible.
        int width = _root.getWidth();
        double d = _root.getHeight();
        // The view spans the full root width and half its height, truncated. For example, a
        // 1001-pixel-tall root gives 500.
        wrapper.SetLayoutAnimated(0, 0, 0, width, (int) (d / 2.0));
        // The file is read from the assets folder, and a missing asset makes LoadBitmap throw.
        wrapper.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), s).getObject());
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), wrapper.getObject());
    }
}
