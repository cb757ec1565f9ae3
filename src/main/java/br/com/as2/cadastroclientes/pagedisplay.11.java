package br.com.as2.cadastroclientes;

import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.io.OutputStream;

/**
 * Page that shows one client record and shares or saves its PDF. Its async work runs as resumable
 * state machines: each resume call advances "state" until it hits a WaitFor and returns, and a
 * later event calls resume again with the event's values in "result".
 */
public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public LabelWrapper _lbcampo1 = null;
    public String _nomearq_pdf = "";
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _b4xpages = null;

    /**
     * Loads the client row whose id is EntryIndex and shows it. The query is asynchronous, so the
     * method returns at the WaitFor and finishes when sql_querycomplete arrives.
     */
    public static class ResumableSub_MostrarRegistro2 extends BA.ResumableSub {
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        CSBuilder _cs = null;
        pagedisplay parent;
        int _entryindex;

        public ResumableSub_MostrarRegistro2(pagedisplay parent, int _entryindex) {
            this.parent = parent;
            this._entryindex = _entryindex;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    // The developer log is optional; both branches meet at state 6.
                    case 1:
                        // If check_device_developer Then Log("(DEV) MostrarRegistro2: " & EntryIndex)
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("724838145", "(DEV) MostrarRegistro2: " + BA.NumberToString(_entryindex),
                                Colors.Green);
                        continue;
                    case 6:
                        state = 7;
                        // lbCampo1.Text = prefs.GetString("edtCampo1")
                        parent._lbcampo1.setText(BA.ObjectToCharSequence(starter.prefs.GetString("edtCampo1")));
                        // The id is concatenated into the SQL text rather than bound. Because
                        // EntryIndex is an int, only digits and a sign can appear; the argument
                        // list passed is null.
                        _senderfilter = b4xpages.getPagesInstance(ba).sql.ExecQueryAsync(ba, "SQL",
                                "SELECT * FROM cliente WHERE id = " + BA.NumberToString(_entryindex),
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        // State is set to 17 after WaitFor and before returning, so the next
                        // resume reads Success and rs from result[0] and result[1].
                        Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                        state = 17;
                        return;
                    // Values arriving with sql_querycomplete: result[0] is the success flag and
                    // result[1] the result set.
                    case 17:
                        state = 7;
                        _success = (Boolean) result[0];
                        _rs = (SQL.ResultSetWrapper) result[1];
                        continue;
                    // A failed query shows a toast and logs LastException. A successful query with
                    // zero rows leaves the screen as it is, apart from lbCampo1 set earlier.
                    case 7:
                        // If Success = True Then
                        state = 16;
                        if (_success) {
                            state = 9;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        // If rs.RowCount > 0 Then
                        state = 13;
                        // Only the first row is shown, even if more than one row matches the id.
                        if (_rs.getRowCount() > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        // rs.Position = 0
                        _rs.setPosition(0);
                        // ShowRecord(rs)
                        parent._showrecord(_rs);
                        continue;
                    case 13:
                        state = 16;
                        continue;
                    case 15:
                        state = 16;
                        // Dim cs As CSBuilder
                        _cs = new CSBuilder();
                        // cs.Initialize
                        _cs.Initialize();
                        _cs.BackgroundColor(B4XViewWrapper.XUI.Color_Yellow).Color(B4XViewWrapper.XUI.Color_Red)
                                .Append(BA.ObjectToCharSequence("Falha ao selecionar registro!")).PopAll();
                        // ToastMessageShow(cs, False)
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        // Log(LastException)
                        Common.LogImpl("724838160", BA.ObjectToString(Common.LastException(ba)), 0);
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shares the PDF named in nomearq_pdf through WhatsApp or WhatsApp Business. If neither is
     * installed, the user can choose a generic share instead. The try/catch around the loop sends
     * exceptions to catchState; when catchState is 0 they are rethrown.
     */
    public static class ResumableSub_PostWhatsApp extends BA.ResumableSub {
        BA.IterableList group17;
        int groupLen17;
        int index17;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagedisplay parent;

        public ResumableSub_PostWhatsApp(pagedisplay parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                                // If check_device_developer Then Log("(DEV) PostWhatsApp")
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.LogImpl("727066369", "(DEV) PostWhatsApp", Colors.Cyan);
                                continue;
                            case 6:
                                state = 7;
                                // Dim pm As PackageManager
                                _pm = new PackageManagerWrapper();
                                // Dim it As Intent
                                _it = new IntentWrapper();
                                // it.Initialize(it.ACTION_SEND, "")
                                _it.Initialize("android.intent.action.SEND", "");
                                // it.SetType("image/jpg")
                                _it.SetType("image/jpg");
                                continue;
                            case 7:
                                // If IsWhatsAppInstalled = False And isWhatsAppBusinessInstalled = False Then
                                state = 16;
                                // Asks only when both apps are missing; if either one exists, the
                                // flow goes straight to finding its activity.
                                if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                B4XViewWrapper.XUI.Msgbox2Async(ba,
                                        BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                        BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"), "Sim", "", "N\u00e3o",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                                Common.WaitFor("msgbox_result", ba, this, null);
                                // Resumes in state 31, where result[0] holds the dialog's answer.
                                state = 31;
                                return;
                            case 31:
                                state = 10;
                                _result = (Integer) result[0];
                                continue;
                            case 10:
                                // If Result = DialogResponse.POSITIVE Then SharePdf
                                state = 15;
                                // Any answer other than POSITIVE, including a dismissed dialog,
                                // ends the sub without sharing.
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                // The sub returns right after SharePdf, so the WhatsApp component
                                // lookup below never runs on this path.
                                parent._sharepdf();
                                return;
                            case 14:
                                state = 15;
                                return;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 17;
                                // Dim wppTxt As String
                                _wpptxt = "";
                                continue;
                            // Walks the activities that accept the SEND intent and keeps the first
                            // one whose name starts with "com.whatsapp". That prefix matches both
                            // WhatsApp and WhatsApp Business packages.
                            case 17:
                                // For Each cn In pm.QueryIntentActivities(it)
                                state = 24;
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
                                // substring(0, 12) throws StringIndexOutOfBoundsException for a
                                // name shorter than 12 characters. This happens outside the Try,
                                // while catchState is still 0, so the exception propagates out of
                                // resume.
                                if (_cn.substring(0, 12).equals("com.whatsapp")) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                _wpptxt = _cn;
                                // Exit
                                state = 24;
                                continue;
                            case 23:
                                state = 33;
                                continue;
                            // If no activity matched, wppTxt is still "" when it is set as the
                            // component.
                            case 24:
                                state = 25;
                                // it.SetComponent(wppTxt)
                                _it.SetComponent(_wpptxt);
                                // The file is passed as a FileProvider content URI so the
                                // receiving app can read it.
                                _it.PutExtra("android.intent.extra.STREAM",
                                        starter.fileProvider.GetUri(parent._nomearq_pdf));
                                continue;
                            case 25:
                                // Try
                                state = 30;
                                // Only StartActivity is guarded: an exception there goes to state
                                // 29 and shows a toast instead of propagating.
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                catchState = 29;
                                // StartActivity(it)
                                Common.StartActivity(ba, _it.getObject());
                                continue;
                            case 29:
                                state = 30;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp n\u00e3o dispon\u00edvel!"), false);
                                continue;
                            case 30:
                                state = -1;
                                catchState = 0;
                                continue;
                            // Loop test of the For Each. When index reaches the list size, control
                            // falls through to state 24 with wppTxt unchanged.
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
                    // catchState 0 means no Try is active, so the exception is rethrown. Otherwise
                    // it is stored as LastException and execution resumes at the handler state.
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
     * Copies Source to a location the user picks with the system CREATE_DOCUMENT picker. The sub
     * returns True after a successful copy and False if the picker result is not RESULT_OK.
     */
    public static class ResumableSub_SaveFile extends BA.ResumableSub {
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        IntentWrapper _result = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;
        pagedisplay parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;

        public ResumableSub_SaveFile(pagedisplay parent, File.InputStreamWrapper _source, String _mimetype,
                String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Ask the user where to create the document
                        _intent = new IntentWrapper();
                        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a
                        // stream; Title is the suggested file name.
                        _intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        parent._startactivityforresult(_intent);
                        // The activity result arrives as ion_event, delivering the method name in
                        // result[0] and its arguments in result[1].
                        Common.WaitFor("ion_event", ba, this, null);
                        state = 5;
                        return;
                    case 5:
                        state = 1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        continue;
                    case 1:
                        // Activity.RESULT_OK
                        state = 4;
                        // args[0] is the result code. -1 is Activity.RESULT_OK, and it is compared
                        // as a double because ObjectToNumber returns a double. A cancelled picker
                        // gives a different code and leads to state 4, which returns False.
                        if (-1.0 == BA.ObjectToNumber(_args[0])) {
                            state = 3;
                        }
                        continue;
                    case 3: {
                        state = 4;
                        _result = new IntentWrapper();
                        _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                                (Intent) _args[1]);
                        _jo = new JavaObject();
                        // Wraps the returned Intent so getData can be called to obtain the URI the
                        // user chose.
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                        _ctxt = new JavaObject();
                        _out = new File.OutputStreamWrapper();
                        // The stream is opened through the ContentResolver because the picked
                        // target is a content URI, not a file path.
                        JavaObject resolver = _ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",
                                (Object[]) Common.Null);
                        _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new File.OutputStreamWrapper(),
                                (OutputStream) resolver.RunMethod("openOutputStream",
                                        new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                        // If Copy2 or opening the stream throws, Close is skipped and the sub does
                        // not return a value through ReturnFromResumableSub; the exception
                        // propagates from resume.
                        File.Copy2(_source.getObject(), _out.getObject());
                        _out.Close();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }
                    // Reached only when the result code was not RESULT_OK.
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
