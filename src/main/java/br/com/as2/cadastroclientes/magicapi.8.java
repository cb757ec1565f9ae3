package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Wraps the remote table API; callers learn the outcome of an update only through the optional
 * <eventPrefix>_Update sub on the owning module.
 */
public class magicapi
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    public Common __c = null;
    public String _api_key = "";

    /**
     * State machine for an asynchronous update: resume is re-entered after each wait, so every
     * local that must survive the wait is kept as a field here.
     */
    public static class ResumableSub_Update extends BA.ResumableSub {
        public ResumableSub_Update(magicapi parent,
                                   String _tablename,
                                   String _id,
                                   Map _data) {
            this.parent = parent;
            this._tablename = _tablename;
            this._id = _id;
            this._data = _data;
        }

        magicapi parent;
        String _tablename;
        String _id;
        httpjob _job = null;
        Map _data;
        JSONParser.JSONGenerator _gen = null;
        String _json = "";

        @Override
        public void resume(BA ba,
                           Object[] result)
                throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            if (true) break;

                        case 1:
                            // everything up to state 24 runs inside a Try block whose handler is state 19
                            this.state = 24;
                            this.catchState = 19;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 19;
                            _job = new httpjob();
                            _job._initialize(ba, "", parent);
                            _gen = new JSONParser.JSONGenerator();
                            _gen.Initialize(_data);

                            _json = _gen.ToString();

                            // The key, table and id go into the query string unencoded, so a value
                            // containing & or = would split into extra parameters; only the record
                            // map goes in the body as JSON.
                            _job._postString(parent._baseUrl + "/api.php?api_key=" + parent._api_key + "&table=" + _tablename + "&id=" + _id, _json);
                            _job._getRequest().SetHeader("Accept", "application/json");
                            _job._getRequest().SetContentType("application/json");

                            // Returns to the message loop here; state 25 is set first so the
                            // JobDone resumption lands on the code that picks up the finished job.
                            parent.__c.WaitFor("jobdone", ba, this, _job);
                            this.state = 25;
                            return;

                        case 4:
                            this.state = 17;
                            // Success and failure both raise the same _Update event and differ
                            // only in the boolean passed with the table name.
                            if (_job._success) {
                                this.state = 6;
                            } else {
                                this.state = 12;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            this.state = 10;
                            // The event is optional: when the module has no such sub the result is
                            // silently dropped.
                            if (parent.__c.SubExists(ba, parent._module, parent._eventPrefix + "_Update")) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            parent.__c.CallSubNew3(ba, parent._module, parent._eventPrefix + "_Update", _tablename, parent.__c.True);
                            if (true) break;

                        case 10:
                            this.state = 17;
                            if (true) break;

                        case 12:
                            this.state = 13;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            if (parent.__c.SubExists(ba, parent._module, parent._eventPrefix + "_Update")) {
                                this.state = 15;
                            }
                            if (true) break;

                        case 15:
                            this.state = 16;
                            parent.__c.CallSubNew3(ba, parent._module, parent._eventPrefix + "_Update", _tablename, parent.__c.False);
                            if (true) break;

                        case 16:
                            this.state = 17;
                            if (true) break;

                        case 17:
                            this.state = 24;
                            // The job is completed only on the normal path; an exception thrown
                            // earlier skips this and goes to state 19.
                            _job._complete();
                            if (true) break;

                        case 19:
                            // exception handler of the Try block
                            this.state = 20;
                            // Clearing catchState first means an exception raised inside the
                            // handler propagates out of resume instead of looping back here.
                            this.catchState = 0;
                            // Any exception before or after the wait, such as a bad URL or a
                            // failure in the callback, is reported to the caller as a failed
                            // update.
                            parent.__c.LogImpl("7178847768", "Update Fail", 0);
                            if (true) break;

                        case 20:
                            this.state = 23;
                            if (parent.__c.SubExists(ba, parent._module, parent._eventPrefix + "_Update")) {
                                this.state = 22;
                            }
                            if (true) break;

                        case 22:
                            this.state = 23;
                            parent.__c.CallSubNew3(ba, parent._module, parent._eventPrefix + "_Update", _tablename, parent.__c.False);
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;

                        case 25:
                            // resumed by JobDone with the finished job
                            this.state = 4;
                            _job = (httpjob) result[0];
                            if (true) break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no Try is active, so the exception is rethrown; otherwise
                    // execution jumps to the handler state with the exception recorded as
                    // LastException.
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
