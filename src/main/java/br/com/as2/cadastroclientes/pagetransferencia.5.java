package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public aspopupmenu popupMenu = null;

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;

		// Returns false while the popup menu is open (closing it instead), true otherwise.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						state = 1;
						break;

					case 1:
						//if
						this.state = 8;
						// Checked before isVisible so that a popup that was never initialized goes
						// straight to state 8 and the page closes.
						if (parent.popupMenu.IsInitialized()) { 
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						break;

					case 4:
						//if
						this.state = 7;
						if (parent.popupMenu.isVisible()) { 
							this.state = 6;
						}
						break;

					case 6:
						this.state = 7;
						// The menu is hidden before returning false, so a second close request on
						// the same page finds it invisible and returns true.
						parent.popupMenu.hide();
						Common.ReturnFromResumableSub(this, false);
						return;

					case 7:
						this.state = 8;
						break;

					case 8:
						this.state = -1;
						Common.ReturnFromResumableSub(this, true);
						return;

					default:
						break;
				}
			}
		}
	}
public static class ResumableSub_btnIdServer_Click extends BA.ResumableSub {
		public ResumableSub_btnIdServer_Click(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		Object _result = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						// Set to -1 before WaitFor so that a resume arriving with no target state
						// ends the loop rather than waiting again.
						state = -1;
						Common.WaitFor("complete", ba, this, parent.getWaitTarget());
						// The wait resumes in state 1, where result[0] holds the value from the
						// "complete" event.
						state = 1;
						return;

					case 1:
						state = -1;
						_result = result[0];
						// Runs only after the "complete" wait has finished.
						parent.handleServerId();
						break;

					default:
						break;
				}
			}
		}
	}
public static class ResumableSub_btnIdServer2_Click extends BA.ResumableSub {
		public ResumableSub_btnIdServer2_Click(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		Object _result = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = -1;
						Common.WaitFor("complete", ba, this, parent.getWaitTarget());
						state = 1;
						return;

					case 1:
						state = -1;
						_result = result[0];
						break;

					default:
						break;
				}
			}
		}
	}
public static class ResumableSub_btnSendFile_Click extends BA.ResumableSub {
		public ResumableSub_btnSendFile_Click(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		CSBuilder _cs = null;
		int _result = 0;
		String _targetdir = "";
		long _data_sync2 = 0L;
	}
}
