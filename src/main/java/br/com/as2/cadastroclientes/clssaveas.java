/*
 * Runs the save as a resumable sub. _savefile starts it at once: it builds a CREATE_DOCUMENT
 * intent, launches it through _startactivityforresult, then pauses on Wait For ion_event. When the
 * chooser answers, the same sub resumes and checks the result. On success it opens an output
 * stream on the chosen document through the content resolver and copies the source into it. The
 * caller waits on the returned ResumableSubWrapper for Complete with True or False, and the source
 * stream is closed on every path that ends the sub.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Saves a stream where the user chooses: the system's "create document" screen (Storage Access
 * Framework) asks for the folder and the name, and the stream is copied into the new document.
 * Wait For (saveAs.SaveFile(in, mime, title)) Complete (Success As Boolean).
 */
public class clssaveas extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table from sub name to method, loaded once for the class and shared by all instances.
     */
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.clssaveas");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", br.com.as2.cadastroclientes.clssaveas.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    /**
     * Event proxy made by _startactivityforresult; each call replaces it.
     */
    public Object _ion = null;

    public String _class_globals() throws Exception {
        _ion = new Object();
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Asks where to save a document of type _mimetype, named _title by default, and copies
     * _source into it. Completes with True when the document was written, False when the user
     * cancelled (or the copy failed).
     */
    public Common.ResumableSubWrapper _savefile(File.InputStreamWrapper _source, String _mimetype, String _title) throws Exception {
        // resume runs state 0 now, so the chooser has already been launched when this returns.
        ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this, _source, _mimetype, _title);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * State machine for _savefile. state holds the next step. catchState is the step an exception
     * jumps to (7 during the copy); a catchState of 0 means the exception is rethrown.
     */
    public static class ResumableSub_SaveFile extends BA.ResumableSub {
        public ResumableSub_SaveFile(br.com.as2.cadastroclientes.clssaveas parent, File.InputStreamWrapper _source, String _mimetype, String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        br.com.as2.cadastroclientes.clssaveas parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {

                    switch (state) {
                        case -1:
                            // Reached only if the sub is resumed after case 8 has already
                            // completed it.
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _intent = new IntentWrapper();
                            _intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
                            // OPENABLE limits the chooser to places that can be opened as a
                            // stream.
                            _intent.AddCategory("android.intent.category.OPENABLE");
                            _intent.PutExtra("android.intent.extra.TITLE", (Object) (_title));
                            _intent.SetType(_mimetype);
                            parent._startactivityforresult(_intent);
                            // The chooser's answer comes back as ion_Event("ResultArrived",
                            // [resultCode, intent]).
                            Common.WaitFor("ion_event", ba, this, null);
                            // The next resume, with the event's arguments in result, goes to case
                            // 9.
                            this.state = 9;
                            return;

                        case 9:
                            this.state = 1;
                            // result[0] is the event's method name and result[1] its argument
                            // array, whose first item is the result code and whose second is the
                            // returned intent.
                            _methodname = BA.ObjectToString(result[0]);
                            _args = (Object[]) result[1];
                            break;

                        case 1:
                            // Any other result, including a cancel or a missing intent, ends in
                            // case 8 with False.
                            this.state = 8;
                            // -1 is RESULT_OK: the user picked a place for the document.
                            if ((double) (-1) == BA.ObjectToNumber(_args[0]) && _args[1] != null) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 8;
                            // A failure from here to the end of the copy goes to case 7.
                            this.catchState = 7;
                            _jo = new JavaObject();
                            _jo.setObject(_args[1]);
                            _ctxt = new JavaObject();
                            _ctxt.InitializeContext(ba);
                            _out = new File.OutputStreamWrapper();
                            // The document's URI is the returned intent's data; the content
                            // resolver opens a stream that writes to it.
                            _out.setObject((java.io.OutputStream) (_ctxt.RunMethodJO("getContentResolver", null).RunMethod("openOutputStream", new Object[]{_jo.RunMethod("getData", null)})));
                            // Copies the whole source into the document.
                            File.Copy2(_source.getObject(), _out.getObject());
                            _out.Close();
                            _source.Close();
                            this.catchState = 0;
                            // Completes with True without passing through case 8; the source was
                            // closed just above.
                            Common.ReturnFromResumableSub(this, true);
                            return;

                        case 7:
                            this.state = 8;
                            this.catchState = 0;
                            // Logs the exception; case 8 then closes the source and completes with
                            // False.
                            Common.LogImpl("7207290369", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;

                        case 8:
                            this.state = -1;
                            _source.Close();
                            Common.ReturnFromResumableSub(this, false);
                            return;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    else {
                        this.state = this.catchState;
                        ba.setLastException(e);
                    }
                }
            }
        }
    }

    /**
     * Empty: the ion_Event raised by the chooser is taken by the Wait For in
     * ResumableSub_SaveFile.
     */
    public void _ion_event(String _methodname, Object[] _args) throws Exception {
    }

    /** Starts _i for a result; the result raises ion_Event on this class. */
    public String _startactivityforresult(IntentWrapper _i) throws Exception {
        JavaObject _jo = new JavaObject();
        // Works on this class instance's own BA.
        _jo = _getba();
        // Creates a proxy for IOnActivityResult whose calls raise ion_Event on this class.
        _ion = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        _jo.RunMethod("startActivityForResult", new Object[]{_ion, _i.getObject()});
        return "";
    }

    public JavaObject _getba() throws Exception {
        JavaObject _jo = new JavaObject();
        _jo.setObject(this);
        // getBA returns the BA of this class instance.
        return _jo.RunMethodJO("getBA", null);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
