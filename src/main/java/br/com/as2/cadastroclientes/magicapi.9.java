package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public String _api_key = "";
/**
 * Resumable state machine: each resume call continues from "state"; "catchState" is the state
 * jumped to when an exception is thrown, and 0 means rethrow to the caller.
 */
public static class ResumableSub_UpdateByColumn extends BA.ResumableSub {
public ResumableSub_UpdateByColumn(br.com.as2.cadastroclientes.magicapi parent,String _tablename,String _column,String _value,anywheresoftware.b4a.objects.collections.Map _data) {
this.parent = parent;
this._tablename = _tablename;
this._column = _column;
this._value = _value;
this._data = _data;
}
br.com.as2.cadastroclientes.magicapi parent;
String _tablename;
String _column;
String _value;
anywheresoftware.b4a.objects.collections.Map _data;
br.com.as2.cadastroclientes.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
String _jsn = "";

// Posts the data as JSON and raises <prefix>_UpdateByColumn(table, success) on the module.
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
		switch (state) {
			case -1:
return;

			case 0:
//C
this.state = 1;
;
 if (true) break;

			case 1:
//C
				this.state = 24;
				// From here until state 24 any exception, including one from the HTTP call, routes
				// to state 19, which reports failure instead of crashing.
				this.catchState = 19;
//C
this.state = 3;
;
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
// Table, column and value go into the query string as given, without encoding, so characters like
// "&" or spaces in them change the request; only the data map travels in the JSON body.
_j._post(parent._base_url+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value,_jsn);
_j._getRequest().SetHeader("Accept","application/json");
_j._getRequest().SetContentType("application/json");
// Suspends until the job raises jobdone; execution resumes in state 25 with the finished job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 25;
return;
case 25:
//C
this.state = 4;
_j = (br.com.as2.cadastroclientes.httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 17;
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 10;
// The event is raised only if the module defines <prefix>_UpdateByColumn; otherwise the outcome is
// silently dropped.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module,parent._event_prefix+"_UpdateByColumn")) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module,parent._event_prefix+"_UpdateByColumn",(Object)(_tablename),(Object)(anywheresoftware.b4a.keywords.Common.True));
 if (true) break;

case 10:
//C
this.state = 17;
;
 if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module,parent._event_prefix+"_UpdateByColumn")) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module,parent._event_prefix+"_UpdateByColumn",(Object)(_tablename),(Object)(anywheresoftware.b4a.keywords.Common.False));
 if (true) break;

case 16:
//C
this.state = 17;
;
 if (true) break;

case 17:
//C
this.state = 24;
;
// Releases the job only on the normal path; when the exception path through state 19 is taken,
// _release is not called here.
_j._release();
 if (true) break;

case 19:
//C
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7178913303","Update By Column Fail",0);
if (true) break;

case 20:
//if
this.state = 23;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module,parent._event_prefix+"_UpdateByColumn")) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module,parent._event_prefix+"_UpdateByColumn",(Object)(_tablename),(Object)(anywheresoftware.b4a.keywords.Common.False));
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
}
catch (Exception e0) {
// catchState 0 means no handler is active, so the exception propagates; otherwise it is stored and
// handling continues at that state.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
ba.setLastException(e0);}
}
}
}
}
}
