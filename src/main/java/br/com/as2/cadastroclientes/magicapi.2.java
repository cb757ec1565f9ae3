package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public String _api_key = "";


    /**
     * Resumable form of a delete request filtered by column, value and comparison; every exit
     * notifies the callback with the table name and a success flag.
     */
    public static class ResumableSub_DeleteByColumn_comparison extends BA.ResumableSub {
        public ResumableSub_DeleteByColumn_comparison(magicapi parent, String _tablename, String _column, String _value, String _comparison) {
            this.parent = parent;
            this._tablename = _tablename;
            this._column = _column;
            this._value = _value;
            this._comparison = _comparison;
        }
        magicapi parent;
        String _tablename;
        String _column;
        String _value;
        String _comparison;
        httpjob _job = null;
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Resumable state machine: on an exception the state jumps to catchState, unless it is 0
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            // State 24 is the common exit; catchState 19 routes any exception from
                            // the request into the failure path.
                            this.state = 24;
                            this.catchState = 19;
                            this.state = 3;
                            if (true) continue;
                        case 3:
                            this.state = 4;
                            this.catchState = 19;
                            _job = new httpjob();
                            _job._initialize(ba,"",parent);
                            // Parameters are concatenated into the query string as given, so
                            // values with reserved URL characters change the request the server
                            // sees.
                            _job._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value+"&comparison="+_comparison);
                            // Suspends until the job raises jobdone; execution continues in state
                            // 25 with the finished job in result[0].
                            parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
                            this.state = 25;
                            return;
                        case 25:
                            // Resumed with the finished job
                            this.state = 4;
                            _job = (httpjob) result[0];
                            if (true) break;
                        case 4:
                            this.state = 17;
                            // A job that completes but reports no success takes the same false
                            // notification as an exception, so the callback cannot tell the two
                            // apart.
                            if (_job._success) {
                                this.state = 6;
                            }
                            else {
                                this.state = 12;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;
                        case 7:
                            this.state = 10;
                            // The callback is optional: if the module has no _DeleteByColumn sub,
                            // the result is dropped silently.
                            if (parent.__c.SubExists(ba,parent._callback,parent._moduleName+"_DeleteByColumn")) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            // The callback receives the table name, not the column or value, so
                            // concurrent deletes on one table are indistinguishable.
                            parent.__c.CallSubNew3(ba,parent._callback,parent._moduleName+"_DeleteByColumn",_tablename,parent.__c.True);
                            if (true) break;

                        case 10:
                            this.state = 17;
                            if (true) break;

                        case 12:
                            this.state = 13;
                            if (true) break;
                        case 13:
                            this.state = 16;
                            if (parent.__c.SubExists(ba,parent._callback,parent._moduleName+"_DeleteByColumn")) {
                                this.state = 15;
                            }
                            if (true) break;

                        case 15:
                            this.state = 16;
                            parent.__c.CallSubNew3(ba,parent._callback,parent._moduleName+"_DeleteByColumn",_tablename,parent.__c.False);
                            if (true) break;

                        case 16:
                            this.state = 17;
                            if (true) break;

                        case 17:
                            this.state = 24;
                            if (true) break;
                        case 19:
                            // Failure path
                            this.state = 20;
                            // Clearing catchState before the callback means an exception raised
                            // while notifying failure is rethrown instead of looping back into
                            // this handler.
                            this.catchState = 0;
                            parent.__c.LogImpl("7178782224","Delete By Column Comparison Fail",0);
                            if (true) break;

                        case 20:
                            this.state = 23;
                            if (parent.__c.SubExists(ba,parent._callback,parent._moduleName+"_DeleteByColumn")) {
                                this.state = 22;
                            }
                            if (true) break;

                        case 22:
                            this.state = 23;
                            parent.__c.CallSubNew3(ba,parent._callback,parent._moduleName+"_DeleteByColumn",_tablename,parent.__c.False);
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) return ;
                    }
                } catch (Exception e) {
                    // With no active handler the exception propagates to the caller of resume.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    // Stores the exception so the failure handler can read it through
                    // LastException.
                    ba.setLastException(e);
                }
            }
        }
    }
}
