package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Client for the remote CRUD API. Holds the resumable sub that posts an
 * update-by-column comparison and raises the _UpdateByColumn event with the outcome.
 */
public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public String _api_key = "";

    public static class ResumableSub_UpdateByColumn_comparison extends BA.ResumableSub {
        public ResumableSub_UpdateByColumn_comparison(magicapi parent,String _tablename,String _column,
                String _value,String _comparison,anywheresoftware.b4a.objects.collections.Map _data)
        {
            this.parent = parent;
            this._tablename = _tablename;
            this._column = _column;
            this._value = _value;
            this._comparison = _comparison;
            this._data = _data;
        }
        magicapi parent;
        String _tablename;
        String _column;
        String _value;
        String _comparison;
        anywheresoftware.b4a.objects.collections.Map _data;
        br.com.as2.cadastroclientes.httpjob _j = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
        String _jsn = "";
        @Override
        public void resume(BA ba, Object[] result) throws Exception{


            // State machine: each resume call runs states until a return; WaitFor returns out of
            // the loop and the next resume re-enters at state 25 with the finished job in
            // result[0].
            while (true) {
                try {
                switch (state) {
                    case -1:
return;

case 0:
//C
this.state = 1;
//try
this.state = 24;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 19;
_j = new br.com.as2.cadastroclientes.httpjob();
_j._initialize(ba,"",parent);
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize(_data);
_jsn = _gen.ToString();
// Table, column, value and comparison go into the query string as given, with no encoding; only
// the map body is sent as JSON.
_j._postjson(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value+"&comparison="+_comparison,_jsn);
// Headers are set after _postjson, which builds the request they apply to; calling them earlier
// would have no request to change.
_j._newrequest().SetHeader("Accept","application/json");
_j._newrequest().SetContentType("application/json");
// Waits for the jobdone event of this particular job, so other jobs finishing in between do not
// resume this sub.
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 25;
return;
case 25:
//C
this.state = 4;
_j = (br.com.as2.cadastroclientes.httpjob) result[0];
;
//C
this.state = 4;
;
 if (true) break;

case 4:
//if
this.state = 17;
if (_j._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
//C
this.state = 7;
;
//C
this.state = 7;
 if (true) break;

case 7:
//if
this.state = 10;
// The event is raised only if the target module defines the handler; with no handler the outcome
// is silently dropped.
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",_tablename,parent.__c.True);
 if (true) break;

case 10:
//C
this.state = 17;
;
 if (true) break;

case 12:
//C
this.state = 13;
;
//C
this.state = 13;
 if (true) break;

case 13:
//if
this.state = 16;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",_tablename,parent.__c.False);
 if (true) break;

case 16:
//C
this.state = 17;
;
 if (true) break;

case 17:
//C
this.state = 24;
// The job is released on both the success and the failure paths, but not when an exception jumps
// to state 19.
_j._release();
 if (true) break;

case 19:
//C
this.state = 20;
// Clearing catchState first means an exception inside the catch states is rethrown instead of
// looping back here.
this.catchState = 0;
parent.__c.LogImpl("7178978839","Update By Column Comparison Fail",0);
 if (true) break;

case 20:
//if
this.state = 23;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",_tablename,parent.__c.False);
 if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

case 24:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;
            }
                } catch (Exception e) {
                    // outside the try block rethrow, inside it jump to the catch state
                    if (catchState == 0) {
                        throw e;
                    }
                    // Any exception from states 3 to 17 lands in state 19, which reports False for
                    // the table.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
