package br.com.as2.cadastroclientes;

import android.view.View;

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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _b4xview = null;
    public B4XViewWrapper.XUI _xui = null;
    public Object _pageobject = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public PanelWrapper _pnlab2 = null;
    public String _txt_sql = "";
    public String _nome_arquivo = "";
    public String _field_id = "";
    public String _field_id2 = "";
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnltraco2 = null;
    public PanelWrapper _presumo = null;
    public LabelWrapper _lbresumo = null;
    public int _quant_reg = 0;
    public PanelWrapper _pnltraco1 = null;
    public String _nomearq_pdf = "";
    public PanelWrapper _pdialogpdf = null;
    public ButtonWrapper _btnexportarpdf = null;
    public ButtonWrapper _btnabrirpdf = null;
    public ButtonWrapper _btnsavepdf = null;
    public float _valor_total = 0.0F;

    /**
     * Layout and data are refreshed on every appearance, not only on creation, so the list
     * reflects changes made on other pages.
     */
    public String _b4xpage_appear() throws Exception {
        _prepare_layout();
        _load_data();
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the resumable close handler and returns its wrapper so the page framework can wait
     * for its result.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _b4xview = _root1;
        // The layout is loaded with a fixed date format, then the system pattern is restored.
        DateTime.setDateFormat("dd/MM/yyyy");
        _b4xview.LoadLayout("listarelat1", this.ba);
        DateTime.setDateFormat(funcoes._getsystemdatepattern(this.ba));
        _pdialogpdf.setVisible(false);
        // Each action bar takes its own panel's height from the loaded layout, so the layout must
        // be loaded before these calls.
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _actionbar2._initialize(this.ba, _pnlab2, false, false, _pnlab2.getHeight(), false, this);
        _create_actionbar2();
        // Fonts are scaled only when the system font scale is above 1; at or below 1 the layout's
        // sizes are kept.
        if (funcoes._getfontscale(this.ba) > 1.0F) {
            funcoes._scalefontsrecursive(this.ba, _pcontent);
            funcoes._scalefontsrecursive(this.ba, _pnlab);
            funcoes._scalefontsrecursive(this.ba, _pnlab2);
            funcoes._scalefontsrecursive(this.ba, _presumo);
        }
        // The listing is built before the vertical layout is computed, so the list view exists
        // when its height is set.
        _criar_listagem();
        // Content starts directly below the top action bar.
        _pcontent.setTop(_pnlab.getHeight());
        // Stack the bottom bars upwards from the bottom of the screen.
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab2.getObject()), Common.PerYToCurrent(100.0F, this.ba));
        // Each bottom panel is anchored to the top of the one below it, so this order must follow
        // the preceding call: the separator uses the final top of the second action bar, and the
        // summary uses the separator's.
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltraco2.getObject()), _pnlab2.getTop());
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _presumo.getObject()), _pnltraco2.getTop());
        // Content height is what remains of the screen after both action bars, both separator
        // lines and the summary panel; it must run after the bottom panels are sized, or scaled
        // fonts may have changed their heights.
        _pcontent.setHeight(Common.PerYToCurrent(100.0F, this.ba) - (_pnlab.getHeight() + _pnlab2.getHeight()
                + _pnltraco1.getHeight() + _pnltraco2.getHeight() + _presumo.getHeight()));
        // The list view fills the content panel exactly, so it has to be resized whenever the
        // content height changes.
        _ulv.setHeight(_pcontent.getHeight());
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnabrirpdf_click() throws Exception {
        _open_pdf();
        return "";
    }

    public String _btnexportarpdf_click() throws Exception {
        _export_pdf();
        return "";
    }

    /**
     * Runs as a resumable sub so it can wait on asynchronous steps without blocking the UI thread.
     */
    public void _btnexportarpdfwhats_click() throws Exception {
        new ResumableSub_btnExportarPdfWhats_Click(this).resume(ba, null);
    }

    public String _btnfechardlg_click() throws Exception {
        // The generated PDF is removed when the dialog closes; the existence check keeps a missing
        // file from being treated as an error.
        if (File.Exists(starter._config._dirpdf, _nomearq_pdf)) {
            File.Delete(starter._config._dirpdf, _nomearq_pdf);
        }
        if (_pdialogpdf.getVisible()) {
            _pdialogpdf.setVisible(false);
        }
        return "";
    }

    public void _btnsavepdf_click() throws Exception {
        new ResumableSub_btnSavePDF_Click(this).resume(ba, null);
    }

    public String _class_globals() throws Exception {
        _b4xview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _pageobject = new Object();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _pnlab2 = new PanelWrapper();
        _actionbar2 = new clsactionbar();
        _txt_sql = "";
        _nome_arquivo = "";
        _ulv = new UltimateListViewWrapper();
        _field_id = "";
        _field_id2 = "";
        _titulo = "";
        _filtro = "";
        _ordem = "";
        _campos = "";
        _pcontent = new PanelWrapper();
        _pnltraco2 = new PanelWrapper();
        _presumo = new PanelWrapper();
        _lbresumo = new LabelWrapper();
        _quant_reg = 0;
        _cursor = new SQL.CursorWrapper();
        _pnltraco1 = new PanelWrapper();
        _nomearq_pdf = "";
        _pdialogpdf = new PanelWrapper();
        _btnexportarpdf = new ButtonWrapper();
        _btnabrirpdf = new ButtonWrapper();
        _btnsavepdf = new ButtonWrapper();
        _valor_total = 0.0F;
        return "";
    }
}
