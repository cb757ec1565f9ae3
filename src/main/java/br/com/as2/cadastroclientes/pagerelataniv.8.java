package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * B4XPage controller for this screen; event subs are dispatched by name through callSub, and
 * multi-step flows run as resumable state machines.
 */
public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public PanelWrapper _pdialogpdf = null;
    public starter _starter = null;
    public funcoes _funcoes = null;

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        // The sender must be stored before dispatch so the called sub can read it as the event
        // sender.
        BA.senderHolder.set(o);
        // Only B4XPAGE_CREATED is routed here; any other name returns SubNotFound so the caller
        // can fall back.
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            // The first argument is taken as the page root view; a call with an empty argument
            // array would throw here.
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean z) throws Exception {}

    public void _ion_event(String s, Object[] os) throws Exception {}

    public void _msgbox_result(int i) throws Exception {}

    /**
     * Close request flow: state 0 goes to 1, state 1 checks the PDF dialog and picks 3 (dialog
     * shown) or 4 (dialog hidden).
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagerelataniv parent;

        public ResumableSub_B4XPage_CloseRequest(pagerelataniv parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                // State -1 means the sub has finished, so resume only hands back null.
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 4) {
                                // Unknown states loop without changing state, so every state this
                                // sub sets must be handled above.
                                continue;
                            }
                            // No PDF dialog open: clean up and allow the page to close.
                            this.state = -1;
                            parent._beforeclose();
                            parent._clearpage();
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        }
                        // PDF dialog open: hide it and keep the page.
                        this.state = 4;
                        parent._pdialogpdf.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    }
                    // State 4 is set first so that a hidden dialog falls through to the cleanup
                    // branch.
                    this.state = 4;
                    boolean visible = parent._pdialogpdf.getVisible();
                    if (visible) {
                        this.state = 3;
                    }
                    continue;
                }
                this.state = 1;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Export flow: premium users go straight to state 10 and export; other users see the upsell
     * dialog first.
     */
    public static class ResumableSub_btnExportarPdfWhats_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagerelataniv parent;

        public ResumableSub_btnExportarPdfWhats_Click(pagerelataniv parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        {
                            // State 10 is the default, so the export runs whenever the premium
                            // check passes.
                            state = 10;
                            boolean z = funcoes._ispremium(ba, starter._licensekey);
                            if (!z) {
                                state = 3;
                            }
                            break;
                        }
                    case 3:
                        {
                            state = 4;
                            (_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence("A abertura ")).Bold()
                                    .Append(BA.ObjectToCharSequence("direta do WhatsApp")).Pop()
                                    .Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
                            // Each styling call pushes a span; the two Pops close both the
                            // background and the color spans.
                            _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1)
                                    .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // Five FontAwesome stars.
                            String star = BA.ObjectToString(Common.Chr(61445));
                            String s1 = BA.ObjectToString(Common.Chr(61445));
                            String s2 = BA.ObjectToString(Common.Chr(61445));
                            String s3 = BA.ObjectToString(Common.Chr(61445));
                            _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                    .Append(BA.ObjectToCharSequence(star + " " + s1 + " " + s2 + " "
                                            + s3 + " " + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("Voc\u00ea pode usar o bot\u00e3o Compartilhar."))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // PopAll closes any spans still open before the text is read, so no
                            // style leaks into later appends.
                            _cs.PopAll();
                            CharSequence message = BA.ObjectToCharSequence(_cs.getObject());
                            CharSequence title = BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium");
                            CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                            // The positive button text is empty, so only the cancel and negative
                            // buttons are shown.
                            Common.Msgbox2Async(message, title, "", "Cancelar", "Vers\u00e3o PREMIUM", icon,
                                    ba, true);
                            // WaitFor suspends here; the dialog result comes back through a later
                            // resume with the button code in os[0].
                            Common.WaitFor("msgbox_result", ba, this, null);
                            // State 11 is the resume point that reads the result before branching
                            // in state 4.
                            state = 11;
                            return;
                        }
                    case 4:
                        {
                            state = 9;
                            // -2 = DialogResponse.NEGATIVE ("Versão PREMIUM"), -3 = DialogResponse.CANCEL
                            int switchObjectToInt = BA.switchObjectToInt(_result, -2, -3);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    break;
                                }
                                state = 8;
                                break;
                            }
                            state = 6;
                            break;
                        }
                    case 6:
                        {
                            state = 9;
                            parent._openpremiumversion();
                            return;
                        }
                    case 8:
                        state = 9;
                        return;
                    case 9:
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        parent._exportpdfwhatsapp();
                        break;
                    // The result is unboxed from the event arguments, so a missing or non-Integer
                    // value would throw here.
                    case 11:
                        state = 4;
                        _result = (Integer) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
