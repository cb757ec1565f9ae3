package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _api_key = "";

// Sends a delete request by id, waits for the job and reports the result to ModuleName_Delete.
public static class ResumableSub_Delete extends BA.ResumableSub {
public ResumableSub_Delete(br.com.as2.cadastroclientes.magicapi parent,String _tablename,String _id) {
this.parent = parent;
this._tablename = _tablename;
this._id = _id;
}
br.com.as2.cadastroclientes.magicapi parent;
String _tablename;
String _id;
String _table = "";
httpjob _j = null;

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    // Each resume call runs states until one returns, so the method is re-entered after WaitFor
    // with state 31 and the finished job in result[0]; locals must live in fields to survive that
    // gap.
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
this.state = 30;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// The table name is copied to a field so the callback after WaitFor still has it.
_table = _tablename;
(_j = new httpjob())._initialize(_ba,"",this.parent);
// Every value is appended unencoded, so an id or table name holding '&', '=' or spaces changes the
// query the server sees.
_j._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&id="+_id);
// Returns here; resume is called again with state 31 once the job raises JobDone.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", _ba, this, _j);
this.state = 31;
return;
case 31:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 21;
if (_j._success) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// The callback is optional: if the caller module lacks ModuleName_Delete, the result is silently
// dropped.
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._modulename+"_Delete")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// Callback arguments are the table name and a success flag, True only when the job succeeded.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._modulename+"_Delete",_table,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = 21;
 if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._modulename+"_Delete")) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._modulename+"_Delete",_table,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 30;
 if (true) break;

case 23:
// failure path: log and report the delete as unsuccessful
this.state = 24;
// Clearing catchState first makes an exception thrown inside the failure path propagate instead of
// looping back into it.
this.catchState = 0;
// Any exception before the callback, such as a failed download call, ends here and is reported as
// a failed delete.
anywheresoftware.b4a.keywords.Common.LogImpl("7178651152","Delete Fail",0);
if (true) break;

case 24:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._modulename+"_Delete")) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._modulename+"_Delete",_table,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
if (true) break;
default:
if (true) break;
}}
        } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception escapes; otherwise control
            // jumps to the failure state and the exception is kept for LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            _ba.setLastException(e);
        }
    }
}
}
// Sends a delete request by column value, waits for the job and reports the result to ModuleName_DeleteByColumn.
public static class ResumableSub_DeleteByColumn extends BA.ResumableSub {
public ResumableSub_DeleteByColumn(br.com.as2.cadastroclientes.magicapi parent,String _tablename,String _column,String _value) {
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

@Override
public void resume(BA _ba, Object[] result) throws Exception{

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
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
(_j = new httpjob())._initialize(_ba,"",this.parent);
// For example table "clientes", column "cidade", value "Recife" produce
// "&table=clientes&column=cidade&value=Recife" after the key.
_j._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value);
// Suspends until JobDone; resume re-enters with state 25 and the job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", _ba, this, _j);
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
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._modulename+"_DeleteByColumn")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Reports the table name with True; the column and value are not passed back, so callers running
// several deletes cannot tell them apart.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._modulename+"_DeleteByColumn",_tablename,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._modulename+"_DeleteByColumn")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._modulename+"_DeleteByColumn",_tablename,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
 if (true) break;

case 19:
// failure path: log and report the delete as unsuccessful
this.state = 20;
// Cleared so that an exception raised while reporting the failure is thrown rather than retried.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7178716688","Delete By Column Fail",0);
if (true) break;

case 20:
this.state = 23;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._modulename+"_DeleteByColumn")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._modulename+"_DeleteByColumn",_tablename,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;
default:
if (true) break;
}}
        } catch (Exception e) {
            // With no active handler the exception is rethrown to the caller of resume.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            _ba.setLastException(e);
        }
    }
}
}
}
