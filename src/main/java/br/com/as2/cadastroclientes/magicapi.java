/*
 * Talks to a remote table API at <base url>/api.php and returns results to whichever module
 * registered for them. Each operation runs as a resumable state machine: it builds one HTTP job
 * with the API key, table and filter in the query string (plus a JSON body for inserts and
 * updates), suspends until the job finishes, and then calls <prefix>_<Operation> on the registered
 * module with a payload and a success flag. _initialize must run before any operation, because it
 * creates the BA and stores the module, prefix, base URL and key that every state machine reads
 * through its parent reference. Replies are parsed as JSON: a list for table and search reads, a
 * map for inserts and lookups by id.
 */
package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Client of a REST API (api.php) over the tables of a remote database: each operation sends one
 * request with the API key, table and filter in the query string (a Map as a JSON body for inserts
 * and updates), and reports its result to <prefix>_<Operation> on the module given to Initialize.
 */
public class magicapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance. The first instance to initialize fills it by
     * reflection through loadHtSubs, and later instances pass the cached table straight into their
     * BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance because of the null check, but it reruns class_globals
     * on every call. A second _initialize therefore clears the three string fields before the
     * caller's values are stored again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // htSubs is still null for the very first instance, which is why the table is loaded
            // just below and then stored in the static field.
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.magicapi");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection with a null argument; otherwise the
        // class_globals event is raised through ba. Either way the fields end up reset.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", br.com.as2.cadastroclientes.magicapi.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Never assigned here, yet the state machines call WaitFor, SubExists, CallSubNew3, LogImpl
     * and True through parent.__c. This works because those are static members of Common, and Java
     * resolves static member access through a reference without dereferencing it.
     */
    public Common __c = null;
    /**
     * Joined directly with "/api.php", so no separator is added: the stored value must not end in
     * a slash, or the path gets a double slash.
     */
    public String _baseurl = "";
    /**
     * Target of every result callback. Each state machine first checks SubExists on it, so a
     * module that lacks the handler receives nothing and no error is raised.
     */
    public Object _module = null;
    /**
     * Combined with a fixed suffix to form the handler name. For example, the prefix "Api" with
     * "_Search" gives the handler "Api_Search".
     */
    public String _eventprefix = "";
    /**
     * Placed in every query string exactly as stored, with no URL encoding.
     */
    public String _api_key = "";
/**
 * Resets only the three strings. _module keeps its value until _initialize assigns it.
 */
public String  _class_globals() throws Exception{
_baseurl = "";
_eventprefix = "";
_api_key = "";
return "";
}
// Module receives the <EventPrefix>_<Operation> callbacks; requests go to BaseUrl/api.php with ApiKey.
public String  _initialize(BA _ba,Object _modulex,String _eventprefixx,String _baseurlx,String _apikey) throws Exception{
// Must run before the assignments below, because it triggers class_globals, which would otherwise
// blank the values just stored.
innerInitialize(_ba);
_module = _modulex;
_eventprefix = _eventprefixx;
_baseurl = _baseurlx;
_api_key = _apikey;
return "";
}
/**
 * resume runs synchronously until the first WaitFor and then returns, so this method returns
 * before the request completes. The result reaches the caller only through
 * <prefix>_DeleteByColumn.
 */
public void  _deletebycolumn(String _tablename,String _column,String _value) throws Exception{
ResumableSub_DeleteByColumn rsub = new ResumableSub_DeleteByColumn(this,_tablename,_column,_value);
rsub.resume(ba, null);
}
/**
 * Starts the insert machine. The reply map and success flag arrive later in <prefix>_Insertmaps,
 * not through this method.
 */
public void  _insertmaps(Map _maps,String _tablename) throws Exception{
ResumableSub_Insertmaps rsub = new ResumableSub_Insertmaps(this,_maps,_tablename);
rsub.resume(ba, null);
}
/**
 * Starts the search machine, which later raises <prefix>_Search with the parsed list and a success
 * flag.
 */
public void  _search(String _tablename,String _column,String _value) throws Exception{
ResumableSub_Search rsub = new ResumableSub_Search(this,_tablename,_column,_value);
rsub.resume(ba, null);
}
/**
 * Starts the update machine. _data is serialized to JSON only when the machine reaches its request
 * state, so changes made to the map before then still end up in the body.
 */
public void  _updatebycolumn(String _tablename,String _column,String _value,Map _data) throws Exception{
ResumableSub_UpdateByColumn rsub = new ResumableSub_UpdateByColumn(this,_tablename,_column,_value,_data);
rsub.resume(ba, null);
}
/**
 * Records the sender and then returns the SubNotFound marker for every name, so no sub is ever
 * dispatched by this method itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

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

    // The outer loop keeps the try block alive across exceptions: the catch sets state to
    // catchState and the loop re-enters the switch at the handler.
    while (true) {
        try {
        // Every "if (true) break" leaves only the switch. This loop then dispatches the state that
        // was just assigned, until a case returns.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;
// state is first set to 30, the exit state, and then overwritten with 3. Only 3 takes effect.
// catchState 23 marks states 3 to 21 as the guarded region.
case 1:
this.state = 30;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// The table name is copied into _table, and every callback on this path reports _table.
_table = _tablename;
(_j = new httpjob())._initialize(_ba,"",this.parent);
// The id is appended unencoded, so it must already be valid inside a query string.
_j._delete(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&id="+_id);
// Registers this machine for the "jobdone" event of _j. The return two lines down suspends it, and
// when the event fires resume is called again with the finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", _ba, this, _j);
// state is set before returning, so the resumed call lands in case 31 and not back in the request
// step.
this.state = 31;
return;
case 31:
this.state = 4;
// Takes the job delivered by the event rather than trusting the field.
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 21;
// Only the job's success flag decides the branch; the response body is never read for a delete.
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
// With no matching handler on the module the branch goes straight to 12, and the outcome is
// dropped.
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._eventprefix+"_Delete")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// Passes the table name and True, so the handler receives (table, success).
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._eventprefix+"_Delete",_table,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = 21;
 if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._eventprefix+"_Delete")) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
// A failed job reports through the same handler, with False.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._eventprefix+"_Delete",_table,anywheresoftware.b4a.keywords.Common.False);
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
// catchState is cleared first, so an exception thrown while reporting the failure is rethrown to
// the caller instead of looping back into this handler.
this.catchState = 0;
// Logs only a fixed message; the exception itself was stored by setLastException in the catch
// block.
anywheresoftware.b4a.keywords.Common.LogImpl("7178651152","Delete Fail",0);
if (true) break;

case 24:
this.state = 29;
// Reached after any exception from states 3 to 21, including one thrown before the request was
// sent.
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._eventprefix+"_Delete")) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._eventprefix+"_Delete",_table,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

// Final state: -1 makes any later resume return at once, and catchState 0 ends the guarded region.
case 30:
this.state = -1;
this.catchState = 0;
if (true) break;
default:
if (true) break;
}}
        } catch (Exception e) {
            // A catchState of 0 means the exception happened outside the guarded region, for
            // example inside a handler, so it escapes resume.
            if (this.catchState == 0) {
                throw e;
            }
            // The next loop pass runs the handler state, and the stored exception stays available
            // to it.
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
/**
 * Holds the job between suspension and resumption, because the machine object is the only thing
 * that survives the WaitFor.
 */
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
// As in the other machines, the 24 written here is replaced at once by 3. 24 remains the common
// exit that both the success path and the failure path reach.
this.state = 24;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
(_j = new httpjob())._initialize(_ba,"",this.parent);
// Only the value is URL-encoded as UTF-8. For example, "a b&c" is sent as "a+b%26c", and a null
// value becomes the text "null" through String.valueOf. The table and column are appended exactly
// as given.
_j._delete(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+java.net.URLEncoder.encode(String.valueOf(_value),"UTF-8"));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", _ba, this, _j);
this.state = 25;
return;
case 25:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 17;
// As with a delete by id, only the job's success flag matters; no reply body is parsed.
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
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._eventprefix+"_DeleteByColumn")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Reports the original _tablename argument, since this machine keeps no copy of it.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._eventprefix+"_DeleteByColumn",_tablename,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._eventprefix+"_DeleteByColumn")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._eventprefix+"_DeleteByColumn",_tablename,anywheresoftware.b4a.keywords.Common.False);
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
// catchState is reset before logging, so an exception from the handler call cannot re-enter state
// 19.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7178716688","Delete By Column Fail",0);
if (true) break;

case 20:
this.state = 23;
// The failure callback uses the same name and arguments as the unsuccessful-job branch, so the
// handler cannot tell a failed request from a thrown exception.
if (anywheresoftware.b4a.keywords.Common.SubExists(_ba,parent._module,parent._eventprefix+"_DeleteByColumn")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,parent._module,parent._eventprefix+"_DeleteByColumn",_tablename,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

// Shared exit for the success, failure and exception paths.
case 24:
this.state = -1;
this.catchState = 0;
if (true) break;
default:
if (true) break;
}}
        } catch (Exception e) {
            // Exceptions outside the guarded region propagate to whoever called resume.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            _ba.setLastException(e);
        }
    }
}
}

    /**
     * Sends a delete filtered by column, value and an extra comparison parameter, waits for the
     * job and reports the outcome under <prefix>_DeleteByColumn, the same handler the plain column
     * delete uses.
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
                    // This machine has a single loop, so a break leaves the switch and the same
                    // loop dispatches the next state.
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
                            // continue restarts the loop just as the breaks elsewhere do, so state
                            // 3 runs next.
                            if (true) continue;
                        case 3:
                            this.state = 4;
                            this.catchState = 19;
                            _job = new httpjob();
                            _job._initialize(ba,"",parent);
                            // Value and comparison are appended unencoded, unlike the plain column
                            // delete, so both must already be valid inside a query string.
                            _job._delete(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value+"&comparison="+_comparison);
                            // Cast to Object to match WaitFor's parameter. Suspension and
                            // resumption work as in the other machines, with state 25 as the
                            // resume point.
                            parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
                            this.state = 25;
                            return;
                        case 25:
                            // Resumed with the finished job
                            this.state = 4;
                            // The resumed job replaces _job before the success flag is read.
                            _job = (httpjob) result[0];
                            if (true) break;
                        case 4:
                            this.state = 17;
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
                            if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_DeleteByColumn")) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            // Success is reported under _DeleteByColumn, so a handler shared with
                            // the plain variant must not rely on which one ran.
                            parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_DeleteByColumn",_tablename,parent.__c.True);
                            if (true) break;

                        case 10:
                            this.state = 17;
                            if (true) break;

                        case 12:
                            this.state = 13;
                            if (true) break;
                        case 13:
                            this.state = 16;
                            if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_DeleteByColumn")) {
                                this.state = 15;
                            }
                            if (true) break;

                        case 15:
                            this.state = 16;
                            parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_DeleteByColumn",_tablename,parent.__c.False);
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
                            // Cleared before the log and the callback, so a failure inside them
                            // leaves resume as an exception.
                            this.catchState = 0;
                            parent.__c.LogImpl("7178782224","Delete By Column Comparison Fail",0);
                            if (true) break;

                        case 20:
                            this.state = 23;
                            // Runs for any exception from states 3 to 17, including one thrown
                            // before the request was sent.
                            if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_DeleteByColumn")) {
                                this.state = 22;
                            }
                            if (true) break;

                        case 22:
                            this.state = 23;
                            parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_DeleteByColumn",_tablename,parent.__c.False);
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            // Unlike the other machines, the exit state returns directly instead
                            // of looping once more to reach case -1.
                            this.state = -1;
                            this.catchState = 0;
                            if (true) return ;
                    }
                } catch (Exception e) {
                    // Rethrows when no handler is active; otherwise the next pass runs the handler
                    // state.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

/**
 * Downloads every row of a table as a JSON array and raises <prefix>_GetTable with the list and a
 * success flag. The raw reply is logged before it is parsed.
 */
public static class ResumableSub_GetTable extends BA.ResumableSub {

public ResumableSub_GetTable(br.com.as2.cadastroclientes.magicapi parent,String _tablename) {
this.parent = parent;
this._tablename = _tablename;
}
br.com.as2.cadastroclientes.magicapi parent;
String _tablename;
/**
 * The job, reply text, parser and list are fields because they must survive the suspension between
 * sending and resuming.
 */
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
// Only the table is sent, with no filter parameters, so the reply is expected to hold the whole
// table.
_job._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename);
// Accept is set on the request that _download just built, asking for a JSON reply.
_job._getrequest().SetHeader("Accept","application/json");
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
if (_job._success /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
// Surrounding whitespace is trimmed so that the parser sees the opening bracket first.
_response = _job._getstring().trim();
// The complete reply is written to the log on every successful read, however large it is.
parent.__c.LogImpl("7179109899","s: "+_response,0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
// The new List is replaced at once by NextArray's result. If NextArray throws, though, _records
// keeps this empty wrapper, and the exception handler passes it on.
_records = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a top-level JSON array. An object or text that is not JSON throws here and
// moves to state 19.
_records = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_GetTable")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The handler receives (list, True); each list element is whatever the parser built for one array
// entry.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_GetTable",(Object)(_records),(Object)(parent.__c.True));
 if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_GetTable")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Parsing only happens in state 6, so on this path _records is still null and the handler must
// check the flag before using the list.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_GetTable",(Object)(_records),(Object)(parent.__c.False));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
// The job is released on both the success and the failure branches. The exception path reaches
// state 24 without passing through here.
_job._release();
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
// Logs a fixed message; the exception was stored with setLastException before this state ran.
parent.__c.LogImpl("7179109914","Get Table Fail",0);
if (true) break;

case 20:
this.state = 23;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_GetTable")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// Depending on where the exception happened, the list passed here is null, or the empty wrapper
// created just before NextArray.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_GetTable",(Object)(_records),(Object)(parent.__c.False));
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

// Shared exit for the success, failure and exception paths.
case 24:
this.state = -1;
this.catchState = 0;
if (true) break;
}
      } catch (Exception e) {
        // Exceptions outside the guarded region leave resume unchanged.
        if (this.catchState == 0) {
          throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
      }
}
}
}

    // Posts a map as JSON to the given table and raises <prefix>_Insertmaps with the parsed reply and a success flag.
    public static class ResumableSub_Insertmaps extends BA.ResumableSub {
        /**
         * The map is stored as given and is serialized only when state 3 runs, which happens at
         * once when _insertmaps calls resume.
         */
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

                        // There is no separate try-entry state: case 0 opens the guarded region
                        // itself, and the 1 written first is overwritten by 3.
                        case 0:
                            this.state = 1;
                            this.catchState = 23;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 23;
                            _job = new httpjob();
                            _job._initialize(ba,"",parent);
                            _generator = new JSONParser.JSONGenerator();
                            // The map becomes a JSON object. For example, a map with key "a" and
                            // value 1 is sent as {"a":1}.
                            _generator.Initialize(_maps);
                            _json = _generator.ToString();
                            // A POST of the JSON body to the table URL, with no id or column,
                            // which is what makes this request an insert.
                            _job._poststring(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename,_json);
                            _job._getrequest().SetHeader("Accept","application/json");
                            // The body's content type is set to JSON on the request that
                            // _poststring built.
                            _job._getrequest().SetContentType("application/json");
                            Common.WaitFor("jobdone", ba, this, (Object)(_job));
                            this.state = 31;
                            return;
                        case 31:
                            this.state = 4;
                            // The job that raised jobdone comes back in result[0].
                            _job = (httpjob) result[0];
                            ;
                            if (true) break;

                        case 4:
                            this.state = 21;
                            // Only the job's success flag chooses between the two report branches.
                            if (_job._success) { 
                                this.state = 6;
                            }
                            else {
                                this.state = 14;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _response = _job._getstring().trim();
                            _result = new Map();
                            // The reply text is wrapped in a JSONConverter and turned into a Map.
                            // A reply that is not a JSON object throws and goes to state 23.
                            _result = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _response)).ToMap();
                            if (true) break;

                        case 7:
                            this.state = 12;
                            if (Common.SubExists(ba, parent._module,parent._eventprefix+"_Insertmaps")) { 
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 12;
                            // The handler receives the parsed reply map and True.
                            Common.CallSubNew3(ba, (Object)(parent._module),parent._eventprefix+"_Insertmaps",(Object)(_result), (Object)(Common.True));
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
                            if (Common.SubExists(ba, parent._module,parent._eventprefix+"_Insertmaps")) { 
                                this.state = 17;
                            }
                            if (true) break;

                        case 17:
                            this.state = 20;
                            // On a failed job _result is still null, because it is only filled in
                            // state 6.
                            Common.CallSubNew3(ba, (Object)(parent._module),parent._eventprefix+"_Insertmaps",(Object)(_result), (Object)(Common.False));
                            if (true) break;

                        case 20:
                            this.state = 21;
                            ;
                            if (true) break;

                        case 21:
                            this.state = 30;
                            // Released on both report branches before the exit state.
                            _job._release();
                            if (true) break;

                        case 23:
                            this.state = 24;
                            // catchState is reset first, so an exception during the failure report
                            // is rethrown rather than retried.
                            this.catchState = 0;
                            Common.LogImpl("7178585625","InsertMaps Fail",0);
                            if (true) break;

                        case 24:
                            this.state = 29;
                            if (Common.SubExists(ba, parent._module,parent._eventprefix+"_Insertmaps")) { 
                                this.state = 26;
                            }
                            if (true) break;

                        case 26:
                            this.state = 29;
                            // _result is null, or the value from before the failing step,
                            // depending on where the exception was thrown.
                            Common.CallSubNew3(ba, (Object)(parent._module),parent._eventprefix+"_Insertmaps",(Object)(_result), (Object)(Common.False));
                            if (true) break;

                        case 29:
                            this.state = 30;
                            ;
                            if (true) break;

                        // Shared exit; -1 makes any later resume a no-op.
                        case 30:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // Outside the guarded region the exception propagates; inside it, control
                    // jumps to state 23.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

// Resumable state machine for Search: downloads the rows and raises <eventprefix>_Search(list, success).
public static class ResumableSub_Search extends BA.ResumableSub {
/**
 * Table, column and value are kept as fields because the request is only built in state 3.
 */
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

    // The inner loop keeps dispatching after each break, and the outer loop and try survive
    // exceptions.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// 24, the exit, is overwritten by 3 at once; catchState 19 guards states 3 to 17.
this.state = 24;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_j = new httpjob();
_j._initialize(ba,"",parent);
// A GET filtered by column equal to value. Only the value is URL-encoded, so for example "São
// Paulo" becomes "S%C3%A3o+Paulo", while table and column go through as written.
_j._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+java.net.URLEncoder.encode(String.valueOf(_value),"UTF-8"));
_j._getrequest().SetHeader("Accept","application/json");
// Suspends until this job's jobdone event arrives, then resumes in state 25.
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
// The reply is trimmed before parsing, as in the table read.
_result = _j._getstring().trim();
_parser = new JSONParser();
_parser.Initialize(_result);
_list = new List();
// The reply must be a top-level JSON array. An empty result is expected as [], which yields an
// empty list rather than an exception.
_list = _parser.NextArray();
 if (true) break;

case 7:
this.state = 10;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The handler receives (list, True).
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
// _list is still null here because parsing never ran, so the handler must check the flag first.
parent.__c.CallSubNew3(ba,(Object)(parent._module),parent._eventprefix+"_Search",(Object)(_list),parent.__c.False);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
// The job is released on both report branches; the exception path skips this state.
_j._release();
 if (true) break;

case 19:
this.state = 20;
// Reset before logging so that errors in the failure report escape resume.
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
// The list is null, or the empty wrapper assigned just before NextArray, depending on which step
// threw.
parent.__c.CallSubNew3(ba,(Object)(parent._module),parent._eventprefix+"_Search",(Object)(_list),parent.__c.False);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

// Exit state shared by every path.
case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    }
catch (Exception e) {
// Outside the guarded region the exception propagates; inside it, the handler state runs next.
if (catchState == 0) {
throw e;
}
state = catchState;
ba.setLastException(e);
}
}
}
}

/**
 * Searches a table by column, value and an extra comparison parameter, and reports the parsed list
 * under <prefix>_Search, the same handler the plain search uses.
 */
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
/**
 * Reply text, parser and list are kept as fields so they survive the suspension.
 */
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
// There is no break after this case, so execution falls straight into case 3; the final state
// value is 3 either way.
case 1:
state = 24;
catchState = 19;
state = 3;
case 3:
state = 4;
catchState = 19;
_j = new httpjob();
_j._initialize(ba,"",parent);
// Value and comparison are appended unencoded, so both must already be valid inside a query
// string.
_j._download(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value+"&comparison="+_comparison);
_j._getrequest().SetHeader("Accept","application/json");
// The machine suspends here and resumes in state 25 with the finished job.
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
// The reply must be a JSON array, as in the plain search; anything else moves to state 19.
_m = _parser.NextArray();
 if (true) break;

case 7:
state = 10;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")){
state = 9;
}if (true) break;

case 9:
state = 10;
// Reports under _Search, so a shared handler cannot tell which search variant produced the list.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_Search",(Object)(_m),(Object)(parent.__c.True));
 if (true) break;

case 10:
state = 17;
 if (true) break;

case 12:
state = 13;
if (true) break;

case 13:
state = 16;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")){
state = 15;
}if (true) break;

case 15:
state = 16;
// _m is still null on this path, since parsing happens only in state 6.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_Search",(Object)(_m),(Object)(parent.__c.False));
 if (true) break;

case 16:
state = 17;
 if (true) break;

case 17:
state = 24;
// The job is released before the exit state on both report branches.
_j._release();
 if (true) break;

case 19:
state = 20;
// Cleared first so that a failing log or callback leaves resume as an exception.
catchState = 0;
parent.__c.LogImpl("7179240983","Search Comparison Fail",0);
 if (true) break;

case 20:
state = 23;
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_Search")){
state = 22;
}if (true) break;

case 22:
state = 23;
// The list passed is null, or the empty wrapper created before NextArray, depending on where the
// exception was raised.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_Search",(Object)(_m),(Object)(parent.__c.False));
 if (true) break;

case 23:
state = 24;
 if (true) break;

// Shared exit.
case 24:
state = -1;
catchState = 0;
if (true) break;

            }
        }
} catch (Exception e) {
    // The exception is rethrown outside the guarded region; otherwise control goes to state 19.
    if (catchState == 0) {
        throw e;
    }
    state = catchState;
    ba.setLastException(e);
}
    }
}
}

	/**
	 * Fetches a single row by id and reports it as a Map through <prefix>_SearchforId with a
	 * success flag.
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
            // A single loop with plain breaks: each break leaves the switch and the loop
            // dispatches the new state.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // The exit value 24 is overwritten by 3 right away; catchState 19
                            // guards states 3 to 17.
                            state = 24;
                            catchState = 19;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 19;
                            _j = new httpjob();
                            _j._initialize(ba, "", parent);
                            // A GET filtered by id, which is appended unencoded and so must
                            // already be valid in a query string.
                            _j._download(parent._baseurl + "/api.php?api_key=" + parent._api_key + "&table=" + _tablename+ "&id=" + _id);
                            _j._getrequest().SetHeader("Accept","application/json");
                            // Suspends until the job's jobdone event; the resumed call starts in
                            // case 25.
                            parent.__c.WaitFor("jobdone", ba, this, _j);
                            this.state = 25;
                            return;
                        // Reached from case 25 after resumption, once _j holds the finished job.
                        case 4:
                            state = 17;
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
                            // The trimmed reply must be a JSON object. An array or text that is
                            // not JSON throws and moves to state 19.
                            _m = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _s)).ToMap();
                            break;
                        case 7:
                            state = 10;
                            if (parent.__c.SubExists(ba, parent._module,parent._eventprefix + "_SearchforId")) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            // The handler receives (map, true); the boolean is boxed for the call.
                            parent.__c.CallSubNew3(ba, parent._module,parent._eventprefix + "_SearchforId",(Object)(_m),(boolean)(true));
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
                            if (parent.__c.SubExists(ba, parent._module,parent._eventprefix + "_SearchforId")) {
                                state = 15;
                            }
                            break;
                        case 15:
                            state = 16;
                            // _m is still null here, because it is only filled in state 6.
                            parent.__c.CallSubNew3(ba, parent._module,parent._eventprefix + "_SearchforId",(Object)(_m),(boolean)(false));
                            break;
                        case 16:
                            state = 17;
                            break;
                        case 17:
                            state = 24;
                            // Released on both report branches; the exception path reaches 24
                            // without passing here.
                            _j._release();
                            break;
                        case 19:
                            state = 20;
                            // Reset before logging, so a failure while reporting escapes resume.
                            catchState = 0;
                            parent.__c.LogImpl("7179044373","Search for Id Fail",0);
                            break;
                        case 20:
                            state = 23;
                            if (parent.__c.SubExists(ba, parent._module,parent._eventprefix + "_SearchforId")) {
                                state = 22;
                            }
                            break;
                        case 22:
                            state = 23;
                            // The map passed is null, or the empty Map created just before the
                            // conversion, if that conversion threw.
                            parent.__c.CallSubNew3(ba, parent._module,parent._eventprefix + "_SearchforId",(Object)(_m),(boolean)(false));
                            break;
                        case 23:
                            state = 24;
                            ;
                            break;
                        case 24:
                            state = -1;
                            this.catchState = 0;
                            break;
                        // Although listed last, this is the resume point written before
                        // suspension. Case order inside a switch does not matter, and falling off
                        // the end of the switch lets the loop dispatch state 4.
                        case 25:
                            state = 4;
                            _j = (httpjob) result[0];
                    }
                } catch (Exception e) {
                    // Rethrows when catchState is 0; otherwise the next pass runs handler state
                    // 19.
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

    /**
     * Sends a JSON body to the row with a given id and reports (table, success) through
     * <prefix>_Update; the reply body is not read.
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
        /**
         * The job is a field so it survives between sending and resuming.
         */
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
                            // The map is serialized at request time, so the body reflects its
                            // contents when state 3 runs, not when the machine was created.
                            _gen.Initialize(_data);

                            _json = _gen.ToString();

                            // The POST carries the id in the query string and the data in the
                            // body; the id is appended unencoded.
                            _job._poststring(parent._baseurl + "/api.php?api_key=" + parent._api_key + "&table=" + _tablename + "&id=" + _id, _json);
                            _job._getrequest().SetHeader("Accept", "application/json");
                            _job._getrequest().SetContentType("application/json");

                            // Suspends until jobdone; state 25 is the resume point.
                            parent.__c.WaitFor("jobdone", ba, this, _job);
                            this.state = 25;
                            return;

                        case 4:
                            this.state = 17;
                            // Only the job's success flag matters, because the reply is never
                            // parsed.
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
                            if (parent.__c.SubExists(ba, parent._module, parent._eventprefix + "_Update")) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            // The handler receives the table name, not the id or the data.
                            parent.__c.CallSubNew3(ba, parent._module, parent._eventprefix + "_Update", _tablename, parent.__c.True);
                            if (true) break;

                        case 10:
                            this.state = 17;
                            if (true) break;

                        case 12:
                            this.state = 13;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            if (parent.__c.SubExists(ba, parent._module, parent._eventprefix + "_Update")) {
                                this.state = 15;
                            }
                            if (true) break;

                        case 15:
                            this.state = 16;
                            // A failed job is reported with the same arguments but False.
                            parent.__c.CallSubNew3(ba, parent._module, parent._eventprefix + "_Update", _tablename, parent.__c.False);
                            if (true) break;

                        case 16:
                            this.state = 17;
                            if (true) break;

                        case 17:
                            this.state = 24;
                            // The job is released only on the normal path; an exception thrown
                            // earlier skips this and goes to state 19.
                            _job._release();
                            if (true) break;

                        case 19:
                            // exception handler of the Try block
                            this.state = 20;
                            // Cleared so that an exception in the failure report propagates
                            // instead of re-entering this handler.
                            this.catchState = 0;
                            parent.__c.LogImpl("7178847768", "Update Fail", 0);
                            if (true) break;

                        case 20:
                            this.state = 23;
                            if (parent.__c.SubExists(ba, parent._module, parent._eventprefix + "_Update")) {
                                this.state = 22;
                            }
                            if (true) break;

                        case 22:
                            this.state = 23;
                            // The failure is reported the same way whether the job failed or an
                            // exception was thrown.
                            parent.__c.CallSubNew3(ba, parent._module, parent._eventprefix + "_Update", _tablename, parent.__c.False);
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        // Shared exit for every path.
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
                    // Exceptions outside the guarded region leave resume unchanged.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

public static class ResumableSub_UpdateByColumn extends BA.ResumableSub {
/**
 * Keeps all filter values and the data map until state 3 builds the request.
 */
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
/**
 * The map is read only when the body is generated in state 3.
 */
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
// The map becomes a JSON object, for example {"a":1} for key "a" with value 1.
_gen.Initialize(_data);
_jsn = _gen.ToString();
// Only the value is URL-encoded; table and column are appended as given. The data map travels in
// the JSON body.
_j._poststring(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+java.net.URLEncoder.encode(String.valueOf(_value),"UTF-8"),_jsn);
_j._getrequest().SetHeader("Accept","application/json");
_j._getrequest().SetContentType("application/json");
// Suspends until jobdone for _j; the resumed call continues in state 25.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 25;
return;
case 25:
//C
this.state = 4;
// The finished job arrives in result[0] and replaces the field before the flag check.
_j = (br.com.as2.cadastroclientes.httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 17;
// Comparing with Common.True is the same as testing the flag directly, because True is the boolean
// true.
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
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
// The handler receives (table, True); the reply body is not read.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",(Object)(_tablename),(Object)(anywheresoftware.b4a.keywords.Common.True));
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
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
// A failed job reports (table, False) through the same handler.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",(Object)(_tablename),(Object)(anywheresoftware.b4a.keywords.Common.False));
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
// Released on both report branches before the exit state.
_j._release();
 if (true) break;

case 19:
//C
this.state = 20;
// Reset first, so an error while reporting the failure propagates to the caller.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7178913303","Update By Column Fail",0);
if (true) break;

case 20:
//if
this.state = 23;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
// Exceptions from the request or reporting states end up here with False.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",(Object)(_tablename),(Object)(anywheresoftware.b4a.keywords.Common.False));
 if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

// Shared exit; -1 makes later resumes return immediately.
case 24:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
}
catch (Exception e0) {
// A catchState of 0 means outside the guarded region, so the exception is rethrown.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
ba.setLastException(e0);}
}
}
}
}

/**
 * Client for the remote CRUD API. Holds the resumable sub that posts an
 * update-by-column comparison and raises the _UpdateByColumn event with the outcome.
 */
    public static class ResumableSub_UpdateByColumn_comparison extends BA.ResumableSub {
        /**
         * Keeps the table, filter, comparison and data until state 3 builds the request.
         */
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


            while (true) {
                try {
                switch (state) {
                    case -1:
return;

// The entry state and the try-entry step are merged: 1 and 24 are overwritten, and only state 3
// and catchState 19 take effect.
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
// A new job per run, initialized with an empty name and the client as owner.
_j = new br.com.as2.cadastroclientes.httpjob();
_j._initialize(ba,"",parent);
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize(_data);
// Serialized at request time, so the body reflects the map's contents when this state runs.
_jsn = _gen.ToString();
// Value and comparison are appended unencoded, unlike the plain update by column, so both must
// already be valid inside a query string.
_j._poststring(parent._baseurl+"/api.php?api_key="+parent._api_key+"&table="+_tablename+"&column="+_column+"&value="+_value+"&comparison="+_comparison,_jsn);
// Headers are set after _poststring, which builds the request they apply to; calling them earlier
// would have no request to change.
_j._getrequest().SetHeader("Accept","application/json");
_j._getrequest().SetContentType("application/json");
// Suspends here; the event's job is delivered back in case 25.
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 25;
return;
// state is assigned 4 twice in this case; only the final value matters for dispatch.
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
// Only the success flag is checked; the reply body is never read.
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
if (parent.__c.SubExists(ba,parent._module,parent._eventprefix+"_UpdateByColumn")) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
// Reports under _UpdateByColumn, the same handler the plain column update uses.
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
// A failed job is reported with False through the same handler.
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
// The job is released on both report branches; the exception path skips this state.
_j._release();
 if (true) break;

case 19:
//C
this.state = 20;
// Cleared before logging so that a failing report escapes resume.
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
// Any exception from the request or reporting states is reported here with False.
parent.__c.CallSubNew3(ba,parent._module,parent._eventprefix+"_UpdateByColumn",_tablename,parent.__c.False);
 if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

// Exit state shared by every path.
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
                        // Propagates to whoever called resume: _updatebycolumn's caller on the
                        // first run, or the event dispatch after resumption.
                        throw e;
                    }
                    // Moves to handler state 19 and stores the exception for it.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
