package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _api_key = "";

	/**
	 * Resumable state machine behind SearchforId: each call to resume runs cases until a return,
	 * so the HTTP wait suspends the sub without blocking the thread.
	 */
	public static class ResumableSub_SearchforId extends BA.ResumableSub {
        httpjob _j = null;
        String _s = "";
        Map _m = null;

        public ResumableSub_SearchforId(magicapi parent, String _tablename, String _id) {
            this.parent = parent;
            this._tablename = _tablename;
            this._id = _id;
        }
        magicapi parent;
        String _tablename;
        String _id;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 24;
                            // Any exception thrown from here until the catch handler resets
                            // catchState is routed to case 19 instead of escaping resume.
                            catchState = 19;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 19;
                            _j = new httpjob();
                            _j._initialize(ba, "", parent);
                            // The key, table name and id are concatenated into the query string as
                            // given, with no encoding.
                            _j._download(parent._baseurl + "/api.php?api_key=" + parent._api_key + "&table=" + _tablename+ "&id=" + _id);
                            _j._getrequest().SetHeader("Accept","application/json");
                            // WaitFor suspends until this job raises jobdone; state 25 is set
                            // after registering so the next resume picks up the finished job.
                            parent.__c.WaitFor("jobdone", ba, this, _j);
                            this.state = 25;
                            return;
                        case 4:
                            state = 17;
                            // Only a successful request is parsed; a failed one skips parsing and
                            // reports false with _m still null.
                            if (_j._success) {
                                state = 6;
                            }
                            else {
                                state = 12;
                            }
                            break;
                        case 6:
                            state = 7;
                            _s = _j._getstring().trim();
                            _m = new Map();
                            // A body that is not a JSON object throws here and lands in case 19,
                            // so the caller gets false rather than a partial map.
                            _m = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _s)).ToMap();
                            break;
                        case 7:
                            state = 10;
                            // The callback is optional: if the target has no <prefix>_SearchforId
                            // sub, the result is dropped silently.
                            if (parent.__c.SubExists(ba, parent._eventtarget,parent._eventprefix + "_SearchforId")) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            parent.__c.CallSubNew3(ba, parent._eventtarget,parent._eventprefix + "_SearchforId",(Object)(_m),(boolean)(true));
                            break;
                        case 10:
                            state = 17;
                            break;
                        case 12:
                            state = 13;
                            ;
                            break;
                        case 13:
                            state = 16;
                            if (parent.__c.SubExists(ba, parent._eventtarget,parent._eventprefix + "_SearchforId")) {
                                state = 15;
                            }
                            break;
                        case 15:
                            state = 16;
                            parent.__c.CallSubNew3(ba, parent._eventtarget,parent._eventprefix + "_SearchforId",(Object)(_m),(boolean)(false));
                            break;
                        case 16:
                            state = 17;
                            break;
                        case 17:
                            state = 24;
                            // Release runs on both the success and failure paths but not after an
                            // exception, which jumps straight to case 19.
                            _j._release();
                            break;
                        case 19:
                            state = 20;
                            // Clearing catchState first means an exception inside the handler
                            // itself is rethrown instead of looping back here.
                            catchState = 0;
                            parent.__c.LogImpl("7179044373","Search for Id Fail",0);
                            break;
                        case 20:
                            state = 23;
                            if (parent.__c.SubExists(ba, parent._eventtarget,parent._eventprefix + "_SearchforId")) {
                                state = 22;
                            }
                            break;
                        case 22:
                            state = 23;
                            // _m may be null or an already parsed map here, depending on where the
                            // exception happened.
                            parent.__c.CallSubNew3(ba, parent._eventtarget,parent._eventprefix + "_SearchforId",(Object)(_m),(boolean)(false));
                            break;
                        case 23:
                            state = 24;
                            ;
                            break;
                        case 24:
                            state = -1;
                            this.catchState = 0;
                            break;
                        case 25:
                            state = 4;
                            // result[0] is the job passed with jobdone; reassigning keeps _j
                            // pointing at the completed instance.
                            _j = (httpjob) result[0];
                    }
                } catch (Exception e) {
                    // With no handler armed, the exception propagates out of resume to the caller.
                    if (catchState == 0)
                        throw e;
                    else {
                        state = catchState;
                        ba.setLastException(e);
                    }
                }
            }

        }
    }
}
