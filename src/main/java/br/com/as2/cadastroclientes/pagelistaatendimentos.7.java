package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

/**
 * B4A page listing service records; each button handler is a resumable state machine so it can
 * await dialogs and sleeps without blocking the UI thread.
 */
public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public PanelWrapper _pdialogo = null;
    public customlistview _clv = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _b4xpages = null;

    /**
     * Duplicates the tapped record to today's date after a confirmation dialog; non-premium users
     * get an info message and nothing is copied.
     */
    public static class ResumableSub_btnCopy_Click extends BA.ResumableSub {
        public ResumableSub_btnCopy_Click(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;
        int _idx = 0;
        Object _vl = null;
        b4xmainpage._rowsearchcontactdata _resultvalues = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Each pass runs one case and sets the next state; a return suspends until WaitFor or
            // Sleep calls resume again, and state -1 ends the sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        // Duplicating is only available in the premium version
                        state = 4;
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        break;

                    case 3:
                        state = 4;
                        parent._showinfomessage("Duplicar Atendimento (exceto financeiro)");
                        // Returning here ends the handler without copying, because resume is never
                        // called again after this return.
                        return;

                    case 4:
                        state = 5;
                        // The clicked view is the button inside a list item, so the sender
                        // resolves which row was tapped; its stored value must be a
                        // _rowsearchcontactdata or the cast fails.
                        _idx = parent._clv._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
                        _vl = parent._clv._getvalue(_idx);
                        _resultvalues = (b4xmainpage._rowsearchcontactdata) (_vl);
                        Common.LogImpl("7222298131", ("Value = " + Common.SmartStringFormatter("", (Object) (_resultvalues.id))), 0);
                        // The id is stored on the main page before the dialog, so it stays set
                        // even when the user cancels.
                        b4xpages._mainpage(ba)._selectedid = (int) (_resultvalues.id);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja duplicar este atendimento para a data atual?\nATENÇÃO: parcelas do financeiro não serão duplicadas!"), BA.ObjectToCharSequence("Duplicar"), "Confirmar", "Cancelar", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        // State 13 picks up the dialog answer from result[0], then state 5 tests
                        // it.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 13;
                        return;

                    case 5:
                        state = 8;
                        // Any answer but Confirmar, including dismissing the dialog, ends the
                        // handler in state 7.
                        if (_result != DialogResponse.POSITIVE) {
                            state = 7;
                        }
                        break;

                    case 7:
                        state = 8;
                        return;

                    case 8:
                        state = 9;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("Duplicando registro..."));
                        // The short sleep gives the progress dialog a chance to draw before the
                        // copy runs.
                        Common.Sleep(ba, this, 100);
                        this.state = 14;
                        return;

                    case 9:
                        state = 12;
                        // The list refreshes only when the copy reports success, but the progress
                        // dialog is hidden and the success toast shown on both paths.
                        if (parent._copyrecordtotoday(b4xpages._mainpage(ba)._pages, "contato", "id", (int) (_resultvalues.id))) {
                            state = 11;
                        }
                        break;

                    case 11:
                        state = 12;
                        parent._refreshlist();
                        break;

                    case 12:
                        state = -1;
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Registro duplicado!"), false);
                        break;

                    case 13:
                        this.state = 5;
                        _result = (Integer) result[0];
                        break;

                    case 14:
                        this.state = 9;
                        break;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Opens the details dialog panel, except when offline access is not allowed and there is no
     * network.
     */
    public static class ResumableSub_btnDetalhes_Click extends BA.ResumableSub {
        public ResumableSub_btnDetalhes_Click(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        // Without a connection and without offline access, warn first
                        state = 8;
                        // The warning is shown only when both checks fail: no connection and
                        // offline use not allowed.
                        if (!funcoes._isnetworkconnected(ba)) {
                            if (!funcoes._inttobool(ba, starter._offlineallowed)) {
                                state = 3;
                            }
                        }
                        break;

                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()), BA.ObjectToCharSequence("Sem conexão!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        // After OK the answer is stored but not used; flow always continues to the
                        // developer-device check in state 4.
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;

                    case 4:
                        state = 7;
                        // When offline without permission, the panel opens only on a device that
                        // passes _check_device_developer; others stop in state 6.
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        break;

                    case 6:
                        state = 7;
                        return;

                    case 7:
                        state = 8;
                        break;

                    case 8:
                        state = -1;
                        // The panel is moved to the top-left corner before the 300 ms fade-in so
                        // it always appears at the same place.
                        parent._pdialogo.setLeft(0);
                        parent._pdialogo.setTop(0);
                        parent._pdialogo.SetVisibleAnimated(300, true);
                        break;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Export handler that sends non-premium users through an upsell dialog instead of finishing
     * the export.
     */
    public static class ResumableSub_btnExportarPdfWhats_Click extends BA.ResumableSub {
        public ResumableSub_btnExportarPdfWhats_Click(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;
        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        // Opening WhatsApp directly is only available in the premium version
                        state = 10;
                        // Premium users skip the dialog and go straight to state 10 to finish the
                        // export.
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        break;

                    case 3:
                        state = 4;
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence("A abertura ")).Bold().Append(BA.ObjectToCharSequence("direta do WhatsApp")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na "));
                        // The two Pops close the background colour and text colour opened just
                        // before.
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF));
                        // Five FontAwesome stars
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("Você pode usar o botão Compartilhar.")).Append(BA.ObjectToCharSequence(Common.CRLF));
                        // PopAll closes any styles still open before the builder is used as the
                        // message.
                        _cs.PopAll();
                        // The positive button is left empty, so only Cancelar (CANCEL) and the
                        // premium button (NEGATIVE) can be chosen.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Versão Premium"), "", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;

                    case 11:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;

                    case 4:
                        state = 9;
                        // Index 0 matches NEGATIVE (premium button), index 1 matches CANCEL; any
                        // other answer falls through to state 9.
                        switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
                            case 0: {
                                state = 6;
                                break;
                            }
                            case 1: {
                                state = 8;
                                break;
                            }
                        }
                        break;

                    case 6:
                        state = 9;
                        // After opening the premium page the handler ends without finishing the
                        // export.
                        parent._openpremiumpage();
                        return;

                    case 8:
                        state = 9;
                        return;

                    // Every path through the upsell dialog returns here, so _finishexport runs
                    // only for premium users.
                    case 9:
                        state = 10;
                        return;

                    case 10:
                        state = -1;
                        parent._finishexport();
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
