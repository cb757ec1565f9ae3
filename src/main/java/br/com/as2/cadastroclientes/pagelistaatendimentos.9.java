package br.com.as2.cadastroclientes;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public B4XViewWrapper.XUI xui = null;
public b4xdialog dialog = null;
public B4XViewWrapper contentView = null;
public PanelWrapper _pnlpremiumdlg = null;
public ButtonWrapper _btndtini = null;
public ButtonWrapper _btndtfim = null;
public String _sel_ini = "";
public String _sel_fim = "";
public CompoundButtonWrapper.CheckBoxWrapper _cbtodoperiodo = null;
public customlistview _clv = null;
public lg languageManager = null;

    public static class ResumableSub_DialogData extends BA.ResumableSub {
        public ResumableSub_DialogData(br.com.as2.cadastroclientes.pagelistaatendimentos parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagelistaatendimentos parent;
        B4XViewWrapper _p1 = null;
        PanelWrapper _p2 = null;
        int _inputfieldheight = 0;
        Object _rs = null;
        long _dayofmonth = 0L;
        long _firstdayofmonth = 0L;
        long _firstdayonnextmonth = 0L;
        long _lastdayofmonth = 0L;
        int _result = 0;
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Selections are reset first so a cancelled dialog leaves both bounds
                        // empty rather than keeping the previous period.
                        parent._sel_ini = "";
                        parent._sel_fim = "";
                        _p1 = new B4XViewWrapper();
                        // temporary panel, only used to measure the height of the layout
_p1 = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_p1.LoadLayout("dialogdate",ba);
_p2 = new PanelWrapper();
// The layout's first child is taken as the input row, so "dialogdate" must keep that row as its
// first view for the height to be right.
_p2.setObject((ViewGroup)(_p1.GetView((int) (0)).getObject()));
_inputfieldheight = (int) (_p2.getHeight()+Common.DipToCurrent((int) (5)));
// Views are cleared from the measuring panel because the same layout is loaded again into
// contentView below.
_p1.RemoveAllViews();
// This sets the global date format, so the button texts below and any other DateTime.Date call
// afterwards use dd/MM/yyyy.
DateTime.setDateFormat("dd/MM/yyyy");
parent.dialog.title = "Período dos Atendimentos";
parent.contentView = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The dialog content is sized to exactly one row of the "dialogdate" layout plus 5 dip, measured
// on the throwaway panel above.
parent.contentView.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent.contentView.LoadLayout("dialogdate",ba);
_rs = parent.dialog.showDialog(parent.contentView,lg.langMap.Get((Object)(("confirmar"))),"",lg.langMap.Get((Object)(("cancelar"))));
// The checkbox is only reachable after LoadLayout has bound it from the layout, so it must follow
// line 74.
parent._cbtodoperiodo.setVisible(true);
_dayofmonth = 0L;
_firstdayofmonth = 0L;
_firstdayonnextmonth = 0L;
_lastdayofmonth = 0L;
                        // first and last day of the current month
_dayofmonth = (long) (DateTime.GetDayOfMonth(DateTime.getNow()));
// Moving back (day of month - 1) days lands on day 1 of the current month, e.g. on the 17th it
// adds -16 days.
_firstdayofmonth = DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),(int) (_dayofmonth*-1+1));
_firstdayonnextmonth = DateTime.Add(_firstdayofmonth,(int) (0),(int) (1),(int) (0));
// Stepping one month forward from day 1 and then one day back gives the last day of any month,
// including February and leap years, without knowing month lengths.
_lastdayofmonth = DateTime.Add(_firstdayonnextmonth,(int) (0),(int) (0),(int) (-1));
parent._btndtini.setText(BA.ObjectToCharSequence(DateTime.Date(_firstdayofmonth)));
parent._btndtfim.setText(BA.ObjectToCharSequence(DateTime.Date(_lastdayofmonth)));
// The sub suspends here and resumes in state 17 with the dialog's result in result[0]; the buttons
// are filled before waiting so the user sees the default month.
Common.WaitFor("complete", ba, this, _rs);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 1;
                        _result = (Integer) result[0];
if (true) break;

                    case 1:
                        this.state = 16;
                        // -1 is the positive dialog response
                        if (_result==-1) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
if (true) break;

                    case 4:
                        this.state = 9;
                        // When "whole period" is checked, both bounds stay empty instead of taking
                        // the button dates.
                        if (parent._cbtodoperiodo.getChecked()) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }
                        if (true) break;

                    case 6:
                        this.state = 9;
                        parent._sel_ini = "";
                        parent._sel_fim = "";
                        if (true) break;

                    case 8:
                        this.state = 9;
                        // The bounds are the button captions as shown, so they follow the
                        // dd/MM/yyyy format set above.
                        parent._sel_ini = parent._btndtini.getText();
                        parent._sel_fim = parent._btndtfim.getText();
                        if (true) break;

                    case 9:
                        this.state = 10;
Common.LogImpl("7221773869", parent._sel_ini, Colors.Cyan);
Common.LogImpl("7221773870", parent._sel_fim, Colors.Cyan);
// Data is reloaded before the row count is tested, because the branch below reads the cursor that
// this call fills.
parent._ler_dados(parent._sel_ini,parent._sel_fim,"");
if (true) break;

                    case 10:
                        this.state = 15;
                        if (parent.cursor.getRowCount()>0) { 
                            this.state = 12;
                        }
                        else {
                            this.state = 14;
                        }
                        if (true) break;

                    case 12:
                        this.state = 15;
// The list is cleared before filling so rows from an earlier period are not kept.
parent._clv._clear();
parent._preencher_clv();
                        if (true) break;

                    case 14:
                        this.state = 15;
_cs = new CSBuilder();
// With no rows the list is left untouched and only a red bold toast is shown.
_cs = _cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Não existem dados para o período selecionado!")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence((_cs.getObject())),false);
                        if (true) break;

                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = -1;
if (true) break;
                }
            }
        }
    }
public static class ResumableSub_DialogPdf_Controle extends BA.ResumableSub {
public ResumableSub_DialogPdf_Controle(br.com.as2.cadastroclientes.pagelistaatendimentos parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistaatendimentos parent;
int _inputfieldheight = 0;
Object _rs = null;
int _result = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
    switch (state) {
        case -1:
            return;

        case 0:
            this.state = 1;
parent.dialog.title = "Controle em PDF";
parent.contentView = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Height is fixed at four 48 dip rows rather than measured, so "dialogpdf" is expected to fit in
// that space.
_inputfieldheight = (int) (4*Common.DipToCurrent((int) (48)));
parent.contentView.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent.contentView.LoadLayout("dialogpdf",ba);
_rs = parent.dialog.showDialog(parent.contentView,"Ok","","");
Common.WaitFor("complete", ba, this, _rs);
            // The same state is used for resuming, and it only ends the sub, so the result is read
            // but nothing depends on it.
            this.state = 1;
            return;
        case 1:
            this.state = -1;
            _result = (Integer) result[0];
if (true) break;
    }
}
    }
}
public static class ResumableSub_DialogPdf_Resumo extends BA.ResumableSub {
public ResumableSub_DialogPdf_Resumo(br.com.as2.cadastroclientes.pagelistaatendimentos parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistaatendimentos parent;
int _inputfieldheight = 0;
Object _rs = null;
int _result = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
    switch (state) {
        case -1:
            return;

        case 0:
            this.state = 1;
parent.dialog.title = "Relatório de Atendimentos";
parent.contentView = B4XViewWrapper.XUI.CreatePanel(ba,"");
_inputfieldheight = (int) (4*Common.DipToCurrent((int) (48)));
parent.contentView.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent.contentView.LoadLayout("dialogpdf",ba);
// The premium panel belongs to "dialogpdf" and is hidden only in the summary dialog; this must
// come after LoadLayout.
parent._pnlpremiumdlg.setVisible(false);
_rs = parent.dialog.showDialog(parent.contentView,"Ok","","");
Common.WaitFor("complete", ba, this, _rs);
            this.state = 1;
            return;
        case 1:
            this.state = -1;
            _result = (Integer) result[0];
if (true) break;
    }
}
    }
}
}
