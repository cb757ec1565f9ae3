package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.RuntimePermissions;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	/**
	 * Each case is one step of the click handler; state -1 ends it, and every step sets the next
	 * state before it breaks or returns.
	 */
	public static class ResumableSub_btnStartScan_Click extends BA.ResumableSub {

		public ResumableSub_btnStartScan_Click(br.com.as2.cadastroclientes.pagetransferencia parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagetransferencia parent;
		String _permission = "";
		boolean _result = false;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

		    while (true) {
		        switch (state) {
		            case -1:
		            
		return;

case 0:
//C
this.state = 1;
// Ask for the camera permission and wait for the answer
RuntimePermissions permissions = starter._rp;
permissions.CheckAndRequest(ba, "android.permission.CAMERA");
// WaitFor suspends here; the permission result later resumes this object at state 5, which stores
// the result and then goes to state 1.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 5;
return;

case 1:
//if
this.state = 4;
// The scan starts only when the camera permission was granted; otherwise the flow goes straight to
// state 4 and ends.
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._startscan();
if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

case 5:
//C
this.state = 1;
// The permission result event passes the permission name first and the granted flag second.
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnSyncTodos_Click extends BA.ResumableSub {

		public ResumableSub_btnSyncTodos_Click(br.com.as2.cadastroclientes.pagetransferencia parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagetransferencia parent;
		int _result = 0;
		Object _result9 = null;
		int _result3 = 0;
		Object _result7 = null;
		Object _result8 = null;
		long _data_sync3 = 0L;
		String _msg_sync = "";
		int _result2 = 0;
		CSBuilder _cs = null;
}
    public Common __c = null;
public starter _starter = null;
}
