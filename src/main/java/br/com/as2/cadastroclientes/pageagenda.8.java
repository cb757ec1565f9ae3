package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import b4a.example3.customlistview;

/**
 * Holds the state machines for three asynchronous subs of this class: a long-click handler, a
 * WhatsApp share and a save of the list as an image. Each one runs as a resumable sub, so the
 * field "state" picks the next case after every return to the framework.
 */
public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    @SuppressWarnings("hiding")
    public Common __c = null;
    @SuppressWarnings("hiding")
    public B4XViewWrapper.XUI xui = null;
    @SuppressWarnings("hiding")
    public customlistview _clv1 = null;
    @SuppressWarnings("hiding")
    public String imageFileName = "";
    @SuppressWarnings("hiding")
    public starter starterModule = null;
    @SuppressWarnings("hiding")
    public funcoes funcoesModule = null;

    /**
     * Long-click handler. When _check_device_developer is true, it waits for shareWithOtherApp to
     * complete and then calls shareWithOtherApp a second time unless the awaited result was false.
     * When the check is false, it goes straight to state 10 and ends without sharing.
     */
    public static class ResumableSub_lb1_LongClick extends BA.ResumableSub {
        @SuppressWarnings("hiding")
        boolean _result = false;

        pageagenda parent;

        public ResumableSub_lb1_LongClick(pageagenda parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        break;
                    }
                    case 1: {
                        state = 10;
                        funcoes funcoes1 = parent.funcoesModule;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    }
                    case 3: {
                        state = 4;
                        Common common = parent.__c;
                        // shareWithOtherApp runs once here to supply the value being awaited. The
                        // sub then suspends, and the "complete" event resumes it in state 11.
                        Common.WaitFor("complete", ba, this, parent.shareWithOtherApp());
                        state = 11;
                        return;
                    }
                    case 4: {
                        state = 9;
                        boolean z = _result;
                        Common common1 = parent.__c;
                        // A false result ends the sub at case 6, so the second call in case 9
                        // happens only when the first share reported true.
                        if (!z) {
                            state = 6;
                        }
                        break;
                    }
                    case 6: {
                        state = 9;
                        return;
                    }
                    case 9: {
                        state = 10;
                        parent.shareWithOtherApp();
                        break;
                    }
                    case 10: {
                        state = -1;
                        break;
                    }
                    case 11: {
                        state = 4;
                        // The event payload is cast unboxed to Boolean, so a "complete" event must
                        // pass a Boolean as its first value.
                        this._result = (Boolean) result[0];
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent for a JPEG and aims it at the first activity whose name starts
     * with "com.whatsapp". The image is taken from the current imageFileName. When neither
     * WhatsApp nor WhatsApp Business is installed, it offers to share through another app instead.
     */
    public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
        @SuppressWarnings("hiding")
        PackageManagerWrapper _pm = null;
        @SuppressWarnings("hiding")
        IntentWrapper _it = null;
        @SuppressWarnings("hiding")
        int _result = 0;
        @SuppressWarnings("hiding")
        BA.IterableList group;
        @SuppressWarnings("hiding")
        int index;
        @SuppressWarnings("hiding")
        int groupLen;
        @SuppressWarnings("hiding")
        String _cn = "";
        @SuppressWarnings("hiding")
        String _wpptxt = "";
        pageagenda parent;

        public ResumableSub_PostWhatsapp(pageagenda parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1: {
                            return;
                        }
                        case 0: {
                            state = 1;
                            _pm = new PackageManagerWrapper();
                            _it = new IntentWrapper();
                            _it.Initialize("android.intent.action.SEND", "");
                            _it.SetType("image/jpg");
                            break;
                        }
                        case 1: {
                            state = 10;
                            funcoes funcoes1 = parent.funcoesModule;
                            boolean z = funcoes.isWhatsappInstalled(ba);
                            Common common = parent.__c;
                            // The dialog only opens when both checks are false. If either app is
                            // installed, the sub goes straight to the component search.
                            if (!z) {
                                funcoes funcoes2 = parent.funcoesModule;
                                boolean z1 = funcoes.isWhatsappBusinessInstalled(ba);
                                Common common1 = parent.__c;
                                if (!z1) {
                                    state = 3;
                                }
                            }
                            break;
                        }
                        case 3: {
                            state = 4;
                            B4XViewWrapper.XUI xui = parent.xui;
                            CharSequence ObjectToCharSequence = BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?");
                            CharSequence ObjectToCharSequence2 = BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!");
                            CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
                            Common common = parent.__c;
                            // The empty middle button string means the dialog has only "Sim" and
                            // "Não". A null bitmap means no icon is shown.
                            B4XViewWrapper.XUI.Msgbox2Async(ba, ObjectToCharSequence, ObjectToCharSequence2, "Sim", "", "N\u00e3o", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(bitmapWrapper, (Bitmap) Common.Null));
                            // The sub suspends here until "msgbox_result" arrives. Case 25 then
                            // stores the Integer result and returns to case 4.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 25;
                            return;
                        }
                        case 4: {
                            state = 9;
                            int i = _result;
                            Common common2 = parent.__c;
                            DialogResponse dialogResponse = Common.DialogResponse;
                            // -1 is compared against the positive dialog response ("Sim"). Any
                            // other answer, including a dismissed dialog, ends the sub at case 8
                            // with nothing shared.
                            if (i == -1) {
                                state = 6;
                            }
                            else {
                                state = 8;
                            }
                            break;
                        }
                        case 6: {
                            state = 9;
                            // After sharing with another app, the flow still falls through to the
                            // WhatsApp search in cases 10 onward. So the intent can also be
                            // started with an empty component.
                            parent.shareWithOtherApp();
                            break;
                        }
                        case 8: {
                            state = 9;
                            return;
                        }
                        case 9: {
                            state = 10;
                            break;
                        }
                        case 10: {
                            state = 11;
                            // The field is reset on every run, so a component found by an earlier
                            // run is never reused.
                            _wpptxt = "";
                            break;
                        }
                        case 11: {
                            state = 18;
                            // The matching activities are collected once. Cases 26 and 27 form a
                            // for-each loop over them, and the loop ends in case 18 once index
                            // reaches groupLen.
                            group = _pm.QueryIntentActivities(_it.getObject());
                            index = 0;
                            groupLen = group.getSize();
                            state = 26;
                            break;
                        }
                        case 13: {
                            state = 14;
                            break;
                        }
                        case 14: {
                            state = 17;
                            // substring(0, 12) throws StringIndexOutOfBoundsException for names
                            // shorter than 12 characters. catchState is still 0 at this point, so
                            // that exception propagates out of resume.
                            if (_cn.substring(0, 12).equals("com.whatsapp")) {
                                state = 16;
                            }
                            break;
                        }
                        case 16: {
                            state = 17;
                            // Only the first match is kept. Both com.whatsapp and com.whatsapp.w4b
                            // share the twelve-character prefix, so either one can be chosen,
                            // depending on the order of the query results.
                            _wpptxt = _cn;
                            // first WhatsApp component found: leave the loop
                            state = 18;
                            break;
                        }
                        case 17: {
                            state = 27;
                            break;
                        }
                        case 18: {
                            state = 19;
                            // _wpptxt stays empty when no component matched, and the empty string
                            // is passed to SetComponent as it is.
                            _it.SetComponent(_wpptxt);
                            starter starter = parent.starterModule;
                            _it.PutExtra("android.intent.extra.STREAM", (Object) (starter.starterHelper.getImageUri(parent.imageFileName)));
                            break;
                        }
                        case 19: {
                            state = 24;
                            // Opens the try block. Any exception raised while starting the
                            // activity sends control to case 23.
                            catchState = 23;
                            state = 21;
                            break;
                        }
                        case 21: {
                            state = 24;
                            catchState = 23;
                            Common common3 = parent.__c;
                            Common.StartActivity(ba, _it.getObject());
                            break;
                        }
                        case 23: {
                            state = 24;
                            catchState = 0;
                            Common common4 = parent.__c;
                            // The toast is the only feedback when StartActivity fails. The
                            // exception itself goes to setLastException and is not logged.
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
                            break;
                        }
                        case 24: {
                            state = -1;
                            this.catchState = 0;
                            break;
                        }
                        case 25: {
                            state = 4;
                            this._result = (Integer) result[0];
                            break;
                        }
                        case 26: {
                            state = 18;
                            if (index < groupLen) {
                                state = 13;
                                _cn = BA.ObjectToString(group.Get(index));
                            }
                            break;
                        }
                        case 27: {
                            state = 26;
                            index++;
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means the code is outside any try block, so the exception is
                    // rethrown to the caller of resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Writes a snapshot of the list's inner scroll panel to imageDir/imageFileName as a JPEG at
     * quality 80. It returns true on success. It returns false when the snapshot is not
     * initialized or when any step of the write throws.
     */
    public static class ResumableSub_SalvarImagem extends BA.ResumableSub {
        @SuppressWarnings("hiding")
        boolean _ret = false;
        @SuppressWarnings("hiding")
        B4XViewWrapper view = null;
        @SuppressWarnings("hiding")
        CanvasWrapper.BitmapWrapper bitmap = null;
        @SuppressWarnings("hiding")
        File.OutputStreamWrapper out = null;

        pageagenda parent;

        public ResumableSub_SalvarImagem(pageagenda parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1: {
                            Common common12 = parent.__c;
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        }
                        case 0: {
                            state = 1;
                            Common common = parent.__c;
                            _ret = false;
                            break;
                        }
                        case 1: {
                            state = 18;
                            this.catchState = 17;
                            state = 3;
                            break;
                        }
                        case 3: {
                            state = 4;
                            this.catchState = 17;
                            break;
                        }
                        case 4: {
                            state = 9;
                            Common common2 = parent.__c;
                            File file2 = Common.File;
                            starter starter2 = parent.starterModule;
                            // Any existing file is deleted first. As a result, a failure later in
                            // the save leaves no old image behind under the same name.
                            if (File.Exists(starter.starterHelper.imageDir, parent.imageFileName)) {
                                state = 6;
                            }
                            break;
                        }
                        case 6: {
                            state = 9;
                            Common common = parent.__c;
                            File file = Common.File;
                            starter starter1 = parent.starterModule;
                            File.Delete(starter.starterHelper.imageDir, parent.imageFileName);
                            break;
                        }
                        case 9: {
                            state = 10;
                            view = new B4XViewWrapper();
                            // Only the inner panel of the scroll view is captured, so the image
                            // covers the list content rather than the visible window alone.
                            view = parent._clv1._sv.getScrollViewInnerPanel();
                            bitmap = new CanvasWrapper.BitmapWrapper();
                            bitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (view.Snapshot().getObject()));
                            break;
                        }
                        case 10: {
                            state = 15;
                            boolean z = bitmap.IsInitialized();
                            Common common3 = parent.__c;
                            if (!z) {
                                state = 12;
                            }
                            break;
                        }
                        case 12: {
                            state = 15;
                            Common common13 = parent.__c;
                            // Early exit with false. The file was already deleted in case 6, so no
                            // image exists after this path.
                            Common.ReturnFromResumableSub(this, false);
                            return;
                        }
                        case 15: {
                            state = 18;
                            out = new File.OutputStreamWrapper();
                            Common common4 = parent.__c;
                            File file3 = Common.File;
                            starter starter3 = parent.starterModule;
                            // OpenOutput is called with append false, so the file is truncated
                            // even if the delete above did not happen.
                            out = File.OpenOutput(starter.starterHelper.imageDir, parent.imageFileName, false);
                            bitmap.WriteToStream(out.getObject(), 80, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            // If WriteToStream throws, this Close is skipped. The handler in case
                            // 17 does not close the stream either.
                            out.Close();
                            Common common5 = parent.__c;
                            _ret = true;
                            break;
                        }
                        case 17: {
                            state = 18;
                            this.catchState = 0;
                            Common common7 = parent.__c;
                            _ret = false;
                            Common common8 = parent.__c;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel gravar imagem para compartilhamento."), false);
                            Common common9 = parent.__c;
                            Common common10 = parent.__c;
                            // The log entry records the exception message saved by the catch
                            // block, next to the toast shown to the user.
                            Common.LogImpl("7184811541", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        }
                        case 18: {
                            state = -1;
                            this.catchState = 0;
                            Common common11 = parent.__c;
                            // This is the single normal exit. Both the success path and the error
                            // path set _ret before reaching it.
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Case 17 resets catchState to 0, so an exception raised inside the handler
                    // itself is rethrown and not handled again.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
