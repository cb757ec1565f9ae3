package br.com.as2.cadastroclientes;

import android.content.Intent;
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
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.io.OutputStream;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public String _nomearq_pdf = "";
    public starter _starter = null;
    public funcoes _funcoes = null;

    // Shows the premium-version offer; the "Versão PREMIUM" button opens it.
    public static class ResumableSub_MensagemAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagelistaatendimentos parent;
        String _nome_relatorio;

        public ResumableSub_MensagemAssinatura(pagelistaatendimentos parent, String _nome_relatorio) {
            this.parent = parent;
            this._nome_relatorio = _nome_relatorio;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            // Overwritten to 7 before returning. It is kept only so the state
                            // order follows the steps.
                            state = 1;
                            (_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence("O acesso ao ")).Bold()
                                    .Append(BA.ObjectToCharSequence(_nome_relatorio)).Pop()
                                    .Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
                            _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White)
                                    .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // five FontAwesome stars
                            String star = BA.ObjectToString(Common.Chr(61445));
                            // Size and Color are pushed as well as the typeface, so each Pop
                            // removes one of them. PopAll at the end clears whatever remains open.
                            _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                    .Append(BA.ObjectToCharSequence(star + " " + star + " " + star + " " + star + " "
                                            + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                    .Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop()
                                    .Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold()
                                    .Append(BA.ObjectToCharSequence("cadastro off-line")).Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold()
                                    .Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold()
                                    .Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais..."));
                            _cs.PopAll();
                            CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                            // The positive button text is empty, so the dialog shows only
                            // "Cancelar" (cancel) and "Versão PREMIUM" (negative). Case 1 depends
                            // on that mapping.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"),
                                    "", "Cancelar", "Vers\u00e3o PREMIUM", icon, ba, true);
                            // WaitFor only registers this sub for the msgbox_result event. State 7
                            // is set after it, so the next resume call stores the button code from
                            // os[0] before case 1 reads it.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 7;
                            return;
                        }
                    case 1:
                        {
                            state = 6;
                            // switchObjectToInt gives the position of _result in the list that
                            // follows: 0 for NEGATIVE, which is the "Versão PREMIUM" button, and 1
                            // for CANCEL, which is "Cancelar". Any other value, such as the dialog
                            // being dismissed, leaves state at 6 and ends the sub.
                            int choice = BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL);
                            if (choice == 0) {
                                state = 3;
                            } else if (choice == 1) {
                                state = 5;
                            }
                            continue;
                        }
                    case 3:
                        state = 6;
                        // Returns straight after opening the premium page. No WaitFor is
                        // registered here, so nothing further in this sub runs.
                        parent._abrirversaopremium();
                        return;
                    case 5:
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 1;
                        _result = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Shares the PDF, preferring WhatsApp when it is installed.
    public static class ResumableSub_PostPdfWhatsApp extends BA.ResumableSub {
        BA.IterableList group17;
        int groupLen17;
        int index17;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagelistaatendimentos parent;

        public ResumableSub_PostPdfWhatsApp(pagelistaatendimentos parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.LogImpl("7223084545", "(DEV) PostWhatsApp", -16711681);
                                continue;
                            case 6:
                                state = 7;
                                _pm = new PackageManagerWrapper();
                                (_it = new IntentWrapper()).Initialize("android.intent.action.SEND", "");
                                _it.SetType("image/jpg");
                                continue;
                            case 7:
                                state = 16;
                                // Only when both the regular and the Business app are missing is
                                // the user asked. If either is installed, the flow goes straight
                                // to the component scan at 16.
                                if (!funcoes._whatsapp_instalado(ba) && !funcoes._whatsappbusiness_instalado(ba)) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                {
                                    state = 10;
                                    CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                                    // Here the positive answer is "Sim" and the negative is "Não",
                                    // unlike the premium dialog. Case 10 tests only for POSITIVE,
                                    // so "Não" and dismissal both end the sub.
                                    Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                            BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"),
                                            "Sim", "", "N\u00e3o", icon, ba, true);
                                    Common.WaitFor("msgbox_result", ba, this, null);
                                    state = 31;
                                    return;
                                }
                            case 10:
                                state = 15;
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                // On "Sim" the export routine takes over and this sub returns
                                // without a wait, so the WhatsApp share below is skipped on this
                                // path.
                                parent._exportapdf_resumo();
                                return;
                            case 14:
                                state = 15;
                                return;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 17;
                                // Reset before the scan. If no activity name starts with
                                // "com.whatsapp", SetComponent later receives this empty string.
                                _wpptxt = "";
                                continue;
                            case 17:
                                state = 24;
                                // Loop over the activities that can handle _it. States 32 and 33
                                // are the loop test and the increment, and 19/20 test one entry.
                                group17 = _pm.QueryIntentActivities(_it.getObject());
                                index17 = 0;
                                groupLen17 = group17.getSize();
                                state = 32;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 23;
                                // A prefix match, so any package whose name begins with
                                // "com.whatsapp" qualifies. The first match in the list order
                                // wins.
                                if (_cn.startsWith("com.whatsapp")) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                _wpptxt = _cn;
                                // Jumping to 24 leaves the loop at the first match instead of
                                // continuing with 23 and 33.
                                state = 24;
                                continue;
                            case 23:
                                state = 33;
                                continue;
                            case 24:
                                state = 25;
                                _it.SetComponent(_wpptxt);
                                // The PDF goes out as a URI from the starter's file provider,
                                // built from _nomearq_pdf. That field must already name the
                                // exported file when this sub starts.
                                _it.PutExtra("android.intent.extra.STREAM",
                                        starter._provider._getfileuri(parent._nomearq_pdf));
                                continue;
                            case 25:
                                state = 30;
                                // From here, an exception thrown inside the outer try sends
                                // execution to state 29 (the toast) instead of leaving resume.
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                catchState = 29;
                                // catchState 29 stays set during StartActivity, so a failure to
                                // launch the chosen component shows the "not available" toast
                                // instead of propagating.
                                Common.StartActivity(ba, _it.getObject());
                                continue;
                            case 29:
                                state = 30;
                                // Cleared first so that an exception while showing the toast is
                                // rethrown and not caught into the same state again.
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp n\u00e3o dispon\u00edvel!"), false);
                                continue;
                            case 30:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 31:
                                state = 10;
                                _result = (Integer) os[0];
                                continue;
                            case 32:
                                state = 24;
                                if (index17 < groupLen17) {
                                    state = 19;
                                    _cn = BA.ObjectToString(group17.Get(index17));
                                }
                                continue;
                            case 33:
                                state = 32;
                                index17++;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 there is no handler for the current state, so the
                    // exception escapes resume. Otherwise the loop restarts at the handler state,
                    // and the exception is kept in ba for it.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Lets the user pick a destination document and copies the source stream into it.
    public static class ResumableSub_SaveFile extends BA.ResumableSub {
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        IntentWrapper _result = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;
        pagelistaatendimentos parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;

        public ResumableSub_SaveFile(pagelistaatendimentos parent, File.InputStreamWrapper _source, String _mimetype, String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        // On the normal paths this line is not reached, because states 3 and 4
                        // have already returned a Boolean. It exists only as the terminal state.
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        (_intent = new IntentWrapper()).Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        parent._startactivityforresult(_intent);
                        // The result arrives through the ion_event event. State 5 unpacks the
                        // method name and its argument array, where _args[0] is the result code
                        // and _args[1] is the returned Intent.
                        Common.WaitFor("ion_event", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // -1 is Activity.RESULT_OK
                        if (-1.0 == BA.ObjectToNumber(_args[0])) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            _result = new IntentWrapper();
                            _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                                    (Intent) _args[1]);
                            _jo = new JavaObject();
                            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                            _ctxt = new JavaObject();
                            _out = new File.OutputStreamWrapper();
                            // The output stream is opened through the context's ContentResolver on
                            // the Intent's data URI, the document the user just created.
                            JavaObject resolver = _ctxt.InitializeContext(ba).RunMethodJO("getContentResolver", (Object[]) Common.Null);
                            _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(),
                                    (OutputStream) resolver.RunMethod("openOutputStream",
                                            new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                            // Copies the entire source stream into the new document. Only the
                            // output stream is closed here, so the caller keeps ownership of
                            // _source.
                            File.Copy2(_source.getObject(), _out.getObject());
                            _out.Close();
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        }
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 5:
                        state = 1;
                        _methodname = (String) os[0];
                        _args = (Object[]) os[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Returns true when the ads host can be reached, false when a blocker prevents it.
    public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
        boolean _ret = false;
        String _link = "";
        httpjob _j = null;
        pagelistaatendimentos parent;

        public ResumableSub_TestBlockerAdmob(pagelistaatendimentos parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Starting value only. State 1 always overwrites it with the job's success
                        // flag before it is returned.
                        _ret = true;
                        _link = "https://googleads.g.doubleclick.net";
                        (_j = new httpjob())._initialize(ba, "", parent);
                        _j._download(_link);
                        // WaitFor is keyed to this job, so only its own jobdone event resumes the
                        // sub. State 13 takes the finished job from os[0].
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 13;
                        return;
                    case 1:
                        state = 6;
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _ret = true;
                        continue;
                    case 5:
                        state = 6;
                        _ret = false;
                        continue;
                    case 6:
                        state = 7;
                        // The job is released on both the success and the failure path before the
                        // result is returned, so _j must not be used after this state.
                        _j._release();
                        continue;
                    case 7:
                        state = 12;
                        // The developer log is written only on devices that funcoes flags as
                        // developer devices. The returned value is the same either way.
                        if (funcoes._check_device_developer(ba)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        Common.LogImpl("7220659730", "(DEV) TestBlockerAdmob: " + BA.ObjectToString(_ret), 0);
                        continue;
                    case 12:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _ret);
                        return;
                    case 13:
                        state = 1;
                        _j = (httpjob) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
