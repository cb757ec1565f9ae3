package br.com.as2.cadastroclientes;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _pageview = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public B4XViewWrapper _pnlab2 = null;
    public LabelWrapper _lbtelefone1 = null;
    public LabelWrapper _lbcelular1 = null;
    public LabelWrapper _lbmail1 = null;
    public LabelWrapper _lbnasc1 = null;
    public ScrollViewWrapper _scvtest = null;
    public B4XViewWrapper _pcontent = null;
    public PanelWrapper _pmostra = null;
    public LabelWrapper _lbteltrab1 = null;
    public LabelWrapper _lbendereco1 = null;
    public B4XViewWrapper _pnlnome = null;
    public PanelWrapper _pnltraco2 = null;
    // Foto do cliente carregada dos assets
    public B4XViewWrapper.B4XBitmapWrapper _photobitmap = null;
    public String _photofilename = "";
    public int _bannerheight = 0;
    public LabelWrapper _lbcelular3 = null;
    public b4xdialog _dialog = null;
    public PanelWrapper _pbanner = null;
    public starter._adsize _adsize = null;
    public PanelWrapper _pnltraco3 = null;
    public long _birthdaydate = 0L;

    public String _b4xpage_appear() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            String mensag = "(DEV) Mode: "
                    + b4xpages._getmanager(ba)._state;
            Common.LogImpl("723265284", mensag, -16711936);
            Common.LogImpl("723265285",
                    "(DEV) CurrentIndex: "
                    + BA.NumberToString(b4xpages._getmanager(ba)._currentindex),
                    0);
        }
        // The "CancelAdd" state is cleared before the page is closed, so the close request is
        // handled only once.
        if (b4xpages._getmanager(ba)._state
                .equals("CancelAdd")) {
            b4xpages._getmanager(ba)._state = "";
            b4xpages._closepage(ba, this);
        }
        try {
            // An index of zero or less means no record is selected, so nothing is loaded. Any
            // failure while loading is shown as a toast and does not escape the appear event.
            if (b4xpages._getmanager(ba)._currentindex
                    > 0) {
                _loadrecord(b4xpages._getmanager(ba)._currentindex);
                // The scroll view is placed just below the name panel again, because loading a
                // record may change the panel's height.
                _scvtest.setTop(_pnlnome.getHeight());
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao exibir registro!"), true);
            Common.LogImpl("723265303", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Reanexa o banner ao painel e retoma o anúncio
        if (!starter._fl_v
                && b4xpages._getmanager(ba)._cargaanuncios
                .IsInitialized()) {
            // The banner view is shared by the page manager and is removed from this page when the
            // page disappears, so it has to be added back here. Checking for no parent first
            // avoids adding a view that already has a parent.
            if (b4xpages._getmanager(ba)._cargaanuncios
                    .getParent() == null) {
                _pbanner.AddView(b4xpages._getmanager(ba)._cargaanuncios
                        .getObject(), 0, Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                        b4xpages._getmanager(ba)._adheight);
            }
            if (!b4xpages._getmanager(ba)._ad_load) {
                // The ad is loaded only once per manager, as tracked by _ad_load; on later
                // appearances only Resume runs on the view that was already loaded.
                b4xpages._getmanager(ba)._loadad();
            }
            b4xpages._getmanager(ba)._cargaanuncios
                    .Resume();
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pageview = _root1;
        Common.LogImpl("723396357", b4xpages._getmanager(this.ba)._state, -256);
        // Same cancel check as on appear. Returning early skips loading the layout, so none of the
        // views on this page get set up.
        if (b4xpages._getmanager(this.ba)._state
                .equals("CancelAdd")) {
            b4xpages._getmanager(this.ba)._state = "";
            b4xpages._closepage(this.ba, this);
            return "";
        }
        _pageview.LoadLayout("MostraCliente", this.ba);
        _dialog._initialize(this.ba, _pageview);
        _adsize = funcoes._getadsize(this.ba);
        _bannerheight = _adsize.Height;
        // The banner panel is 3 dip taller than the ad. This matches the 3 dip top offset used
        // when the ad view is added on appear.
        _pbanner.setHeight(_bannerheight + Common.DipToCurrent(3));
        // With _fl_v set, the banner and its divider line take no space. The bottom-up layout
        // below then ends at the screen bottom.
        if (starter._fl_v) {
            _bannerheight = 0;
            _pbanner.setHeight(0);
            _pbanner.setVisible(false);
            _pnltraco3.setVisible(false);
        }
        // Empilha os painéis a partir da base da tela
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, this.ba));
        // Each panel's bottom is set to the top of the one placed before it, so this order has to
        // stay as it is: banner, divider, second bar, divider. The content panel then fills the
        // space between the action bar and the upper divider.
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltraco3.getObject()), _pbanner.getTop());
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab2.getObject()), _pnltraco3.getTop());
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltraco2.getObject()), _pnlab2.getTop());
        scalexy._fitbetween(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pmostra.getObject()),
                scalexy._getbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab.getObject())), _pnltraco2.getTop());
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _create_actionbar2();
        if (funcoes._getfontscale(this.ba) > 1.0F) {
            funcoes._scalefontsrecursive(this.ba, _pnlab);
            funcoes._scalefontsrecursive(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlab2.getObject()));
        }
        // Fonts are scaled after each layout loads and only on the views of that layout. Scaling a
        // parent again would scale its children twice.
        _pmostra.LoadLayout("Layout6", this.ba);
        if (funcoes._getfontscale(this.ba) > 1.0F) {
            funcoes._scalefontsrecursive(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlnome.getObject()));
        }
        _pnlnome.setColor(themecolors._panelcolor);
        _photofilename = "thumb_user.png";
        try {
            // If the photo fails to load, _photobitmap stays null and the page is still created.
            // Only a toast reports the failure.
            _photobitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                    _photofilename, Common.DipToCurrent(90),
                    Common.DipToCurrent(100), true);
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel carregar foto do cliente"),
                    false);
            Common.LogImpl("723396407", BA.ObjectToString(Common.LastException(this.ba)), 0);
        }
        _scvtest.setTop(_pnlnome.getHeight());
        _scvtest.setLeft(0);
        _scvtest.setWidth(_pmostra.getWidth());
        // The scroll view fills the content panel below the name panel. For example, with a
        // content panel of 600 px and a name panel of 120 px, the scroll view is 480 px tall.
        _scvtest.setHeight(_pmostra.getHeight() - _pnlnome.getHeight());
        _scvtest.getPanel().LoadLayout("LayoutMostra2", this.ba);
        // The inner panel takes the height of the loaded content. This lets the view scroll when
        // the content is taller than the visible area.
        _scvtest.getPanel().setHeight(_pcontent.getHeight());
        _pcontent.setColor(themecolors._panelcolor);
        if (funcoes._getfontscale(this.ba) > 1.0F) {
            funcoes._scalefontsrecursive(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pcontent.getObject()));
        }
        if (!lg._islanguageloaded(this.ba)) {
            lg._loadlanguage(this.ba);
        }
        _language_loaded();
        // The dividers and the second bar are placed again from the final size of the content
        // panel, after the language texts are applied.
        _pnltraco2.setTop(_pmostra.getHeight() + _pmostra.getTop());
        _pnlab2.setTop(_pnltraco2.getHeight() + _pnltraco2.getTop());
        _pnlab2.setColor(themecolors._barcolor);
        // This banner visibility check uses _noadsflag, but the check above and the one on appear
        // use _fl_v.
        if (!funcoes._inttobool(this.ba, starter._noadsflag)) {
            _pbanner.setVisible(true);
        }
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        if (!funcoes._inttobool(ba, starter._noadsflag)
                && b4xpages._getmanager(ba)._cargaanuncios
                .IsInitialized()) {
            // Pausing before RemoveView stops the shared ad view while it is detached. The next
            // appearance re-adds it and calls Resume.
            b4xpages._getmanager(ba)._cargaanuncios
                    .Pause();
            b4xpages._getmanager(ba)._cargaanuncios
                    .RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _bmail1_click() throws Exception {
        // Blank or whitespace-only fields are ignored, so no empty email or phone action is
        // started. The untrimmed text is what gets dialed.
        if (_lbmail1.getText().trim().length() > 0) {
            _sendemail();
        }
        return "";
    }

    public String _btel1_click() throws Exception {
        if (_lbcelular1.getText().trim().length() > 0) {
            _dialphone(_lbcelular1.getText());
        }
        return "";
    }

    public String _btel2_click() throws Exception {
        if (_lbtelefone1.getText().trim().length() > 0) {
            _dialphone(_lbtelefone1.getText());
        }
        return "";
    }

    public String _btel3_click() throws Exception {
        if (_lbteltrab1.getText().trim().length() > 0) {
            _dialphone(_lbteltrab1.getText());
        }
        return "";
    }

    public String _btel4_click() throws Exception {
        if (_lbcelular3.getText().trim().length() > 0) {
            _dialphone(_lbcelular3.getText());
        }
        return "";
    }

    public String _btnabrirpdf_click() throws Exception {
        _openpdf();
        return "";
    }

    public String _btnagendaaniversario_click() throws Exception {
        // Only an exactly empty label is rejected. Text that DateParse cannot read makes it throw.
        if (_lbnasc1.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Data de Nascimento n\u00e3o informada!"), false);
            return "";
        }
        long datanasc = DateTime.DateParse(_lbnasc1.getText());
        int dia = DateTime.GetDayOfMonth(datanasc);
        int mes = DateTime.GetMonth(datanasc);
        // Only the day and month come from the birth date, and the year is the current one. For
        // example, a birth date of 14/03/1985 gives 14 March of this year, even if that date has
        // already passed.
        int ano = DateTime.GetYear(DateTime.getNow());
        // Aniversário no ano corrente
        _birthdaydate = dateutils._setdate(ba, ano, mes, dia);
        Common.LogImpl("726935312", BA.NumberToString(_birthdaydate), -65281);
        _addbirthdayevent();
        return "";
    }

    public void _btnaniv_click() throws Exception {
        new ResumableSub_btnAniv_Click(this).resume(ba, null);
    }

    public String _btnexportarpdf_click() throws Exception {
        _exportpdf();
        return "";
    }

    public void _btnexportarpdfwhats_click() throws Exception {
        new ResumableSub_btnExportarPdfWhats_Click(this).resume(ba, null);
    }

    public String _btnmapa_click() throws Exception {
        // Addresses of 8 characters or fewer after trimming are ignored and no map is opened.
        if (_lbendereco1.getText().trim().length() > 8) {
            IntentWrapper intent = new IntentWrapper();
            String uri = "geo:0,0?q=" + _lbendereco1.getText();
            try {
                intent.Initialize("android.intent.action.VIEW", uri);
                intent.SetComponent("googlemaps");
                Common.StartActivity(ba, intent.getObject());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Google Maps n\u00e3o instalado!"), false);
                Common.LogImpl("725755662", "Error Maps: " + BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }
}
