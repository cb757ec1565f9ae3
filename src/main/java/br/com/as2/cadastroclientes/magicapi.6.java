package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _api_key = "";

public static class ResumableSub_Search_comparison extends BA.ResumableSub {
public ResumableSub_Search_comparison(br.com.as2.cadastroclientes.magicapi parent,String _tablename,String _column,String _value,String _comparison) {
this.parent = parent;
this._tablename = _tablename;
this._column = _column;
this._value = _value;
this._comparison = _comparison;
}
br.com.as2.cadastroclientes.magicapi parent;
String _tablename;
String _column;
String _value;
String _comparison;
httpjob _j = null;
String _s = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _m = null;

// Resumable state machine: "state" picks the next step, "catchState" the step run when an exception is thrown.
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
if (true) break;
case 1:
state = 24;
// Any exception from here until state 17 jumps to state 19, which logs and reports failure through
// the same _Search callback.
catchState = 19;
state = 3;
case 3:
state = 4;
catchState = 19;
_j = new httpjob();
_j._initialize(ba,"",parent);
// Request query built by plain concatenation: table, column, value and comparison go into the URL
// as given, so any "&", "=" or space in them reaches the server unchanged.
_j._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value+"&comparison="+_comparison);
_j._getrequest().SetHeader("Accept","application/json");
// Suspends here; the sub resumes at state 25 when the "jobdone" event for this job fires, with the
// finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
state = 25;
return;
case 25:
state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
state = 17;
if (_j._success) { 
state = 6;
}else {
state = 12;
}if (true) break;

case 6:
state = 7;
_s = _j._getstring().trim();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_s);
_m = new anywheresoftware.b4a.objects.collections.List();
_m = _parser.NextArray();
 if (true) break;

case 7:
state = 10;
if (parent.__c.SubExists(ba,parent._callback,parent._eventname+"_Search")){
state = 9;
}if (true) break;

case 9:
state = 10;
// Callback receives the parsed array and True; it is called only when the target sub exists, so a
// missing handler silently drops the result.
parent.__c.CallSubNew3(ba,parent._callback,parent._eventname+"_Search",(Object)(_m),(Object)(parent.__c.True));
 if (true) break;

case 10:
state = 17;
 if (true) break;

case 12:
state = 13;
if (true) break;

case 13:
state = 16;
if (parent.__c.SubExists(ba,parent._callback,parent._eventname+"_Search")){
state = 15;
}if (true) break;

case 15:
state = 16;
// On an HTTP failure _m was never assigned, so the callback gets null with False.
parent.__c.CallSubNew3(ba,parent._callback,parent._eventname+"_Search",(Object)(_m),(Object)(parent.__c.False));
 if (true) break;

case 16:
state = 17;
 if (true) break;

case 17:
state = 24;
// Release runs on both success and HTTP failure, but not when parsing threw.
_j._release();
 if (true) break;

case 19:
state = 20;
// Reset first so an exception inside the failure path is rethrown instead of looping back here.
catchState = 0;
parent.__c.LogImpl("7179240983","Search Comparison Fail",0);
 if (true) break;

case 20:
state = 23;
if (parent.__c.SubExists(ba,parent._callback,parent._eventname+"_Search")){
state = 22;
}if (true) break;

case 22:
state = 23;
parent.__c.CallSubNew3(ba,parent._callback,parent._eventname+"_Search",(Object)(_m),(Object)(parent.__c.False));
 if (true) break;

case 23:
state = 24;
 if (true) break;

case 24:
state = -1;
catchState = 0;
if (true) break;

            }
        }
} catch (Exception e) {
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
