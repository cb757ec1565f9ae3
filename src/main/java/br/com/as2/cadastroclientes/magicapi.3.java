package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _api_key = "";

/**
 * Coroutine for GetTable: each await returns from resume and re-enters at the saved state; the
 * callback receives the record list and a success flag.
 */
public static class ResumableSub_GetTable extends BA.ResumableSub {

public ResumableSub_GetTable(br.com.as2.cadastroclientes.magicapi parent,String _tablename) {
this.parent = parent;
this._tablename = _tablename;
}
br.com.as2.cadastroclientes.magicapi parent;
String _tablename;
br.com.as2.cadastroclientes.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _records = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// errors from here on are handled in state 19
this.state = 24;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_job = new br.com.as2.cadastroclientes.httpjob();
_job._initialize /*String*/ (ba,"",parent);
_job.download(parent._serverurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename);
_job.getRequest().SetHeader("Accept","application/json");
// suspends until the job raises JobDone; resumes in state 25
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 25;
return;
case 25:
this.state = 4;
_job = (br.com.as2.cadastroclientes.httpjob) result[0];
if (true) break;

case 4:
this.state = 17;
if (_job._jobsuccess /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_response = _job.getString().trim();
parent.__c.LogImpl("7179109899","s: "+_response,0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
_records = new anywheresoftware.b4a.objects.collections.List();
// Assumes the response body is a top-level JSON array; any other shape throws into state 19.
_records = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
// The callback is optional; without a matching sub in the event module, the result is discarded.
if (parent.__c.SubExists(ba,parent._eventmodule,parent._eventbase+"_GetTable")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.CallSubNew3(ba,parent._eventmodule,parent._eventbase+"_GetTable",(Object)(_records),(Object)(parent.__c.True));
 if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (parent.__c.SubExists(ba,parent._eventmodule,parent._eventbase+"_GetTable")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The download failed, so _records was never assigned and is passed as null.
parent.__c.CallSubNew3(ba,parent._eventmodule,parent._eventbase+"_GetTable",(Object)(_records),(Object)(parent.__c.False));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
// Runs on both the success and failure paths, but is skipped when an exception jumps to state 19.
_job.release();
 if (true) break;

case 19:
this.state = 20;
// Cleared before the failure callback so an exception raised inside it is rethrown instead of
// re-entering this handler.
this.catchState = 0;
parent.__c.LogImpl("7179109914","Get Table Fail",0);
if (true) break;

case 20:
this.state = 23;
if (parent.__c.SubExists(ba,parent._eventmodule,parent._eventbase+"_GetTable")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// _records is still null if the failure happened before parsing, so the callback may receive null
// with False.
parent.__c.CallSubNew3(ba,parent._eventmodule,parent._eventbase+"_GetTable",(Object)(_records),(Object)(parent.__c.False));
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;
}
      } catch (Exception e) {
        // With catchState 0 no handler is active, so the exception propagates; otherwise control
        // jumps to the handler state and the exception is kept on ba.
        if (this.catchState == 0) {
          throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
      }
}
}
}
}
