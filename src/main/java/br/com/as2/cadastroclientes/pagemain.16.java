package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Page class whose appear logic runs as a resumable state machine; fields are views and references
 * to other modules, filled in elsewhere before the appear sub runs.
 */
public class pagemain
extends B4AClass.ImplB4AClass
implements BA.SubDelegator {
    public Common __c = null;
    public LabelWrapper _lbdica1 = null;
    public B4XViewWrapper _pnlbars = null;
    public LabelWrapper _lbdica2 = null;
    public B4XViewWrapper _pnlnovorecurso = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _b4xpages = null;

    // State machine for the resumable B4XPage_Appear sub.
    public static class ResumableSub_B4XPage_Appear
    extends BA.ResumableSub {
        CSBuilder _cs = null;
        pagemain parent;

        public ResumableSub_B4XPage_Appear(pagemain parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the switch after a caught exception, jumping to catchState;
            // catchState 0 means no handler is active, so the exception is rethrown to the caller.
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1: {
                                return;
                            }
                            case 0: {
                                this.state = 1;
                                // Clears any pending text on the main page every time this page
                                // appears, before any other step.
                                b4xpages._getmainpage(ba).pendingText = "";
                                continue;
                            }
                            case 1: {
                                this.state = 10;
                                if (this.parent._lbdica1.IsInitialized()) {
                                    this.state = 3;
                                }
                                continue;
                            }
                            case 3: {
                                this.state = 4;
                                continue;
                            }
                            case 4: {
                                this.state = 9;
                                // The first tip is shown only when its label is still empty, so
                                // repeated appearances do not reload it.
                                if (this.parent._lbdica1.getText().length() == 0) {
                                    this.state = 6;
                                }
                                continue;
                            }
                            case 6: {
                                this.state = 9;
                                this.parent.showDica(this.parent._lbdica1, this.parent._lbdica2);
                                continue;
                            }
                            case 9: {
                                this.state = 10;
                                continue;
                            }
                            case 10: {
                                this.state = 15;
                                // Logs the chart flag only on a developer device; the same flag is
                                // then acted on in state 16.
                                if (funcoes._check_device_developer(ba)) {
                                    this.state = 12;
                                }
                                continue;
                            }
                            case 12: {
                                this.state = 15;
                                Common.LogImpl("72359306", "(DEV) Starter.atualiza_grafico: " + BA.ObjectToString(starter._atualiza_grafico), 0);
                                continue;
                            }
                            case 15: {
                                this.state = 16;
                                continue;
                            }
                            case 16: {
                                this.state = 33;
                                if (starter._atualiza_grafico) {
                                    this.state = 18;
                                }
                                continue;
                            }
                            case 18: {
                                this.state = 19;
                                continue;
                            }
                            case 19: {
                                this.state = 32;
                                // The chart refresh is skipped when the main page controller is
                                // not initialized, yet state 32 still clears the flag, so a
                                // skipped refresh is not retried on the next appearance.
                                if (b4xpages._getmainpage(ba).pageController.IsInitialized()) {
                                    this.state = 21;
                                }
                                continue;
                            }
                            case 21: {
                                this.state = 22;
                                continue;
                            }
                            case 22: {
                                // Opens the try block: any exception from states 24 to 28 lands in
                                // state 30 instead of escaping resume.
                                this.state = 31;
                                this.catchState = 30;
                                this.state = 24;
                                continue;
                            }
                            case 24: {
                                this.state = 25;
                                this.catchState = 30;
                                continue;
                            }
                            case 25: {
                                this.state = 28;
                                // Bars and graph are refreshed together and only when the bars
                                // panel exists; the bars are refreshed before the graph is loaded.
                                if (this.parent._pnlbars.IsInitialized()) {
                                    this.state = 27;
                                }
                                continue;
                            }
                            case 27: {
                                this.state = 28;
                                this.parent.refreshBars();
                                this.parent.loadGraph();
                                continue;
                            }
                            case 28: {
                                this.state = 31;
                                continue;
                            }
                            // Handler for a chart failure: logs the last exception, shows a red
                            // bold toast, and resets catchState so later steps are no longer
                            // covered by this handler.
                            case 30: {
                                this.state = 31;
                                this.catchState = 0;
                                Common.LogImpl("72359316", BA.ObjectToString(Common.LastException(ba)), 0);
                                CSBuilder cSBuilder = new CSBuilder();
                                this._cs = cSBuilder;
                                cSBuilder.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha ao gerar gr\u00e1fico.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
                                Common.ToastMessageShow(BA.ObjectToCharSequence(this._cs.getObject()), false);
                                continue;
                            }
                            case 31: {
                                this.state = 32;
                                // Normal exit from the try block; catchState goes back to 0 so
                                // exceptions after this point propagate.
                                this.catchState = 0;
                                continue;
                            }
                            case 32: {
                                this.state = 33;
                                // Reached whether the chart refresh succeeded, failed or was
                                // skipped, so the chart update request is always consumed once.
                                starter._atualiza_grafico = false;
                                continue;
                            }
                            case 33: {
                                this.state = 38;
                                // When the show_onboard5 key is false or missing (default false),
                                // the snackbar is skipped and the page waits one sleep cycle
                                // before raising the Page_Abertura event; otherwise the snackbar
                                // is shown right away.
                                if (b4xpages._getmainpage(ba).keyValueStore._getvalue("show_onboard5", false).equals(false)) {
                                    this.state = 35;
                                    continue;
                                }
                                this.state = 37;
                                continue;
                            }
                            case 35: {
                                this.state = 38;
                                // Sleep(0) returns control to the message loop and resumes in
                                // state 45; state 38 is stored first but is overwritten before the
                                // return.
                                Common.Sleep(ba, this, 0);
                                this.state = 45;
                                return;
                            }
                            case 37: {
                                this.state = 38;
                                this.parent.snackbar();
                                continue;
                            }
                            case 38: {
                                this.state = 41;
                                if (starter._atualiza_dados) {
                                    this.state = 40;
                                }
                                continue;
                            }
                            case 40: {
                                this.state = 41;
                                this.parent.refreshData();
                                // The data flag is cleared right after the refresh, and the main
                                // page is told to update sharing, so one request triggers one
                                // refresh.
                                starter._atualiza_dados = false;
                                b4xpages._getmainpage(ba)._atualiza_compartilhamento = true;
                                continue;
                            }
                            case 41: {
                                this.state = 44;
                                // The new-feature panel is shown only when the avisorecursos key
                                // holds a value other than true; a missing key defaults to true
                                // and keeps the panel in its current state.
                                if (!b4xpages._getmainpage(ba).keyValueStore._getvalue("avisorecursos", true).equals(true)) {
                                    this.state = 43;
                                }
                                continue;
                            }
                            case 43: {
                                this.state = 44;
                                this.parent._pnlnovorecurso.setVisible(true);
                                continue;
                            }
                            case 44: {
                                this.state = -1;
                                continue;
                            }
                            // Resumption point after Sleep(0): the opening event is raised, then
                            // the flow goes back to the data refresh check in state 38.
                            case 45: {
                                this.state = 38;
                                b4xpages._callpageevent(ba, "Page_Abertura");
                                continue;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Without an active handler the exception leaves resume; otherwise it is
                    // stored as the last exception and execution continues in the handler state.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
