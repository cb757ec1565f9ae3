package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public String _api_key = "";

// Resumable state machine for Search: downloads the rows and raises <eventprefix>_Search(list, success).
public static class ResumableSub_Search extends BA.ResumableSub {
public ResumableSub_Search(br.com.as2.cadastroclientes.magicapi parent,String _tablename,String _column,String _value) {
this.parent = parent;
this._tablename = _tablename;
this._column = _column;
this._value = _value;
}
br.com.as2.cadastroclientes.magicapi parent;
String _tablename;
String _column;
String _value;
httpjob _j = null;
String _result = "";
JSONParser _parser = null;
List _list = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// From here to state 24, any exception jumps to state 19, which logs and reports failure instead
// of throwing.
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_j = new httpjob();
_j._initialize(ba,"",parent);
// Only the value is URL-encoded; table and column are appended as given, so they must already be
// URL-safe.
_j._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+java.net.URLEncoder.encode(String.valueOf(_value),"UTF-8"));
_j._getrequest().SetHeader("Accept","application/json");
// Suspends until the job's JobDone event fires; control resumes in state 25 with the finished job
// in result[0].
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 25;
return;
case 25:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 17;
if (_j._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_result = _j._getstring().trim();
_parser = new JSONParser();
_parser.Initialize(_result);
_list = new List();
// NextArray expects the trimmed body to be a JSON array; a non-array body throws and takes the
// state 19 path.
_list = _parser.NextArray();
 if (true) break;

case 7:
this.state = 10;
// The event is raised only if the target module defines <eventprefix>_Search; otherwise the result
// is silently dropped.
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.CallSubNew3(ba,(Object)(parent._module),parent._eventprefix+"_Search",(Object)(_list),parent.__c.True);
 if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 16;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// On an HTTP failure the list is still null here, so handlers must check the success flag before
// using it.
parent.__c.CallSubNew3(ba,(Object)(parent._module),parent._eventprefix+"_Search",(Object)(_list),parent.__c.False);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
// Reached on both success and HTTP failure, but skipped when an exception jumps to state 19.
_j._release();
 if (true) break;

case 19:
this.state = 20;
// Resetting catchState means an exception inside the failure path is rethrown rather than looping
// back here.
this.catchState = 0;
parent.__c.LogImpl("7179175448","Search Fail",0);
 if (true) break;

case 20:
this.state = 23;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.__c.CallSubNew3(ba,(Object)(parent._module),parent._eventprefix+"_Search",(Object)(_list),parent.__c.False);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    }
catch (Exception e) {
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
