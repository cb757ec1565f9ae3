package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _api_key = "";

    // Posts a map as JSON to the given table and raises <prefix>_Insertmaps with the parsed reply and a success flag.
    public static class ResumableSub_Insertmaps extends BA.ResumableSub {
        public ResumableSub_Insertmaps(magicapi parent,Map _maps,String _tablename) {
            this.parent = parent;
            this._maps = _maps;
            this._tablename = _tablename;
        }
        magicapi parent;
        Map _maps;
        String _tablename;
        httpjob _job = null;
        JSONParser.JSONGenerator _generator = null;
        String _json = "";
        String _response = "";
        Map _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            // Any exception thrown from here until state 30 resumes at state 23,
                            // so a failed request build, post or JSON parse is logged and reported
                            // as a failure instead of escaping the sub.
                            this.catchState = 23;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 23;
                            _job = new httpjob();
                            _job._initialize(ba,"",parent);
                            _generator = new JSONParser.JSONGenerator();
                            _generator.Initialize(_maps);
                            _json = _generator.ToString();
                            _job._post(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename,_json);
                            _job._getrequest().SetHeader("Accept","application/json");
                            _job._getrequest().SetContentType("application/json");
                            // Suspends until the jobdone event for this job arrives, and execution
                            // resumes at state 31 with the finished job in result[0].
                            Common.WaitFor("jobdone", ba, this, (Object)(_job));
                            this.state = 31;
                            return;
                        case 31:
                            this.state = 4;
                            // The finished job is re-read from the event arguments so the success
                            // check and response reading below use the job passed with that event.
                            _job = (httpjob) result[0];
                            ;
                            if (true) break;

                        case 4:
                            this.state = 21;
                            if (_job._success) { 
                                this.state = 6;
                            }
                            else {
                                this.state = 14;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _response = _job._getresponse().trim();
                            _result = new Map();
                            // A reply that is not a JSON object throws here, which jumps to state
                            // 23; the callback there then passes a map that was created but not
                            // filled.
                            _result = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _response)).ToMap();
                            if (true) break;

                        case 7:
                            this.state = 12;
                            // The callback is optional; if the event module has no
                            // <prefix>_Insertmaps sub, the reply is parsed and then dropped
                            // without notice.
                            if (Common.SubExists(ba, parent._eventmodule,parent._eventprefix+"_Insertmaps")) { 
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 12;
                            Common.CallSubNew3(ba, (Object)(parent._eventmodule),parent._eventprefix+"_Insertmaps",(Object)(_result), (Object)(Common.True));
                            if (true) break;

                        case 12:
                            this.state = 21;
                            ;
                            if (true) break;

                        case 14:
                            this.state = 15;
                            ;
                            if (true) break;

                        case 15:
                            this.state = 20;
                            if (Common.SubExists(ba, parent._eventmodule,parent._eventprefix+"_Insertmaps")) { 
                                this.state = 17;
                            }
                            if (true) break;

                        case 17:
                            this.state = 20;
                            // On an HTTP failure _result was never assigned, so the callback gets
                            // null, not a map, together with False.
                            Common.CallSubNew3(ba, (Object)(parent._eventmodule),parent._eventprefix+"_Insertmaps",(Object)(_result), (Object)(Common.False));
                            if (true) break;

                        case 20:
                            this.state = 21;
                            ;
                            if (true) break;

                        case 21:
                            this.state = 30;
                            // Only the success and HTTP-failure paths release the job; the
                            // exception path at state 23 jumps past this step.
                            _job._release();
                            if (true) break;

                        case 23:
                            this.state = 24;
                            // catchState is cleared before the failure callback runs, so an
                            // exception thrown inside that callback is rethrown instead of looping
                            // back to state 23.
                            this.catchState = 0;
                            Common.LogImpl("7178585625","InsertMaps Fail",0);
                            if (true) break;

                        case 24:
                            this.state = 29;
                            if (Common.SubExists(ba, parent._eventmodule,parent._eventprefix+"_Insertmaps")) { 
                                this.state = 26;
                            }
                            if (true) break;

                        case 26:
                            this.state = 29;
                            // _result holds whatever was set before the exception: null if the
                            // failure came before parsing, otherwise the new map.
                            Common.CallSubNew3(ba, (Object)(parent._eventmodule),parent._eventprefix+"_Insertmaps",(Object)(_result), (Object)(Common.False));
                            if (true) break;

                        case 29:
                            this.state = 30;
                            ;
                            if (true) break;

                        case 30:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active, so the exception goes to the caller;
                    // otherwise the loop continues at the handler state and the exception is
                    // stored for LastException.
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
