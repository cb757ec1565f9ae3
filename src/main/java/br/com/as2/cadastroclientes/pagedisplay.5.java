package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public Object _ion = null;
	public LabelWrapper _lbnome1 = null;
	public b4xdialog _dialog = null;
	public asfloatingactionbutton _asfloatingactionbutton1 = null;
	// Birth date of the shown client, in ticks
	public long _birthdate = 0L;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;

	public String _add_birthday_event() throws Exception {
		IntentWrapper calendarIntent = new IntentWrapper();
		calendarIntent.Initialize("android.intent.action.EDIT", "content://com.android.calendar/events");
		calendarIntent.PutExtra("title", "Anivers\u00e1rio: " + _lbnome1.getText());
		calendarIntent.PutExtra("description", "Confira detalhes no app Cadastro de Clientes");
		calendarIntent.PutExtra("eventLocation", "");
		// Event from 08:00 to 10:00 on the birth date, repeated every year
		calendarIntent.PutExtra("beginTime", _birthdate + 28800000L);
		calendarIntent.PutExtra("endTime", _birthdate + 36000000L);
		calendarIntent.PutExtra("rrule", "freq=YEARLY");
		Common.StartActivity(ba, calendarIntent.getObject());
		return "";
	}

	public String _sendwhatsapp(String phone, String message) throws Exception {
		// Plus signs and spaces are removed so the number fits the wa.me path; other characters
		// such as dashes or brackets are kept.
		String number = phone.replace("+", "").replace(" ", "");
		new IntentWrapper();
		// Which package is checked depends on the business-app setting, so the other WhatsApp app
		// is never tried as a fallback.
		String packageName = funcoes._usewhatsappbusiness(ba) ? "com.whatsapp.w4b" : "com.whatsapp";
		// The wa.me link is opened only when the chosen package has a launch intent; otherwise a
		// toast is shown.
		if (new PackageManagerWrapper().GetApplicationIntent(packageName).IsInitialized()) {
			IntentWrapper viewIntent = new IntentWrapper();
			viewIntent.Initialize("android.intent.action.VIEW",
					"https://wa.me/" + Common.SmartStringFormatter("", number) + "?text="
					+ Common.SmartStringFormatter("", message));
			Common.StartActivity(ba, viewIntent.getObject());
			return "";
		}
		Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado"), true);
		return "";
	}

	public String _pdados_click() throws Exception {
		_open_dados();
		return "";
	}

	public void _postwhatsapp() throws Exception {
		new ResumableSub_PostWhatsApp(this).resume(ba, null);
	}

	public Common.ResumableSubWrapper _savefile(File.InputStreamWrapper input, String fileName, String mimeType) throws Exception {
		// The sub starts running right away; callers wait on the returned wrapper to get its
		// result.
		ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this, input, fileName, mimeType);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public String _startactivityforresult(IntentWrapper intent) throws Exception {
		new JavaObject();
		JavaObject activity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getactivity());
		// The result arrives through the "ion" event
		_ion = activity.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
		activity.RunMethod("startActivityForResult", new Object[]{_ion, intent.getObject()});
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before dispatch so Sender can be read inside the called sub.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		if (BA.fastSubCompare(sub, "LANGUAGE_LOADED")) {
			return _language_loaded();
		}
		// Any other event name returns SubNotFound so the framework can handle it another way.
		return BA.SubDelegator.SubNotFound;
	}

	// Event signatures awaited by the resumable subs
	public void _complete(boolean success) throws Exception {}

	public void _dialog_ready(PanelWrapper panel) throws Exception {}

	public void _ion_event(String methodName, Object[] args) throws Exception {}

	public void _msgbox_result(int result) throws Exception {}

	public void _sql_querycomplete(boolean success, SQL.ResultSetWrapper resultSet) throws Exception {}

	public static class ResumableSub_Adicionar_Registro extends BA.ResumableSub {
		public ResumableSub_Adicionar_Registro(pagedisplay parent) {
			this.parent = parent;
		}
		pagedisplay parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						break;

					case 1:
						// State 8 is the shared exit that opens the edit page; it is reached
						// directly when a connection exists, or after the warning on a developer
						// device.
						state = 8;
						if (!parent._funcoes._isconnected(ba)
								&& !parent._funcoes._checkconnection(ba, parent._starter._connectiontarget)) {
							state = 3;
						}
						break;

					case 3:
						state = 4;
						parent._xui.Msgbox2Async(ba,
								BA.ObjectToCharSequence(parent._funcoes._noconnectionmessage(ba).getObject()),
								BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null));
						// Execution pauses here; the dialog's msgbox_result event re-enters resume
						// in state 9, which stores the answer and then goes to the
						// developer-device check.
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						state = 9;
						return;

					case 4:
						state = 7;
						// Only developer devices go on without a connection
						if (parent.__c.Not(parent._funcoes._check_device_developer(ba))) {
							state = 6;
						}
						break;

					// Non-developer devices end here without opening the edit page, and the state
					// is left at 7 rather than -1.
					case 6:
						state = 7;
						return;

					case 7:
						state = 8;
						break;

					case 8:
						state = -1;
						// Mode "Add" with _editid -1 tells the main page that no existing record
						// is being edited before Page_EditCad is shown.
						parent._b4xpages._mainpage(ba)._mode = "Add";
						parent._b4xpages._mainpage(ba)._editid = -1;
						parent._b4xpages._showpage(ba, "Page_EditCad");
						break;

					case 9:
						state = 4;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagedisplay parent) {
			this.parent = parent;
		}
		pagedisplay parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						// Returns null to the caller awaiting this sub; every other exit path
						// returns true or false before reaching this state.
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						state = 1;
						break;

					case 1:
						state = 8;
						// An open dialog takes the back press first: it is cancelled and the page
						// reports false, so it is not closed.
						if (parent._dialog.IsInitialized()) {
							state = 3;
						}
						break;

					case 3:
						state = 4;
						break;

					case 4:
						state = 7;
						if (parent._dialog._getvisible()) {
							state = 6;
						}
						break;

					case 6:
						state = 7;
						parent._dialog._close(parent._xui.DialogResponse_Cancel);
						parent.__c.ReturnFromResumableSub(this, false);
						return;

					case 7:
						state = 8;
						break;

					case 8:
						state = 11;
						// When the button's state check is true, the back press is used up by
						// calling its method and the page stays open.
						if (parent._asfloatingactionbutton1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0()) {
							state = 10;
						}
						break;

					case 10:
						state = 11;
						parent._asfloatingactionbutton1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
						parent.__c.ReturnFromResumableSub(this, false);
						return;

					// Access is updated and cleanup runs before true is returned, so this happens
					// only when nothing else took the back press.
					case 11:
						state = -1;
						parent._atualiza_acesso();
						parent._before_close();
						parent.__c.ReturnFromResumableSub(this, true);
						return;

					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_btnAniv_Click extends BA.ResumableSub {
		public ResumableSub_btnAniv_Click(pagedisplay parent) {
			this.parent = parent;
		}
		pagedisplay parent;
		IntentWrapper _in = null;
		PackageManagerWrapper _pm = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						_in = new IntentWrapper();
						_pm = new PackageManagerWrapper();
						// An uninitialized intent means the birthday card app is not installed,
						// which sends the flow to the install prompt.
						_in = _pm.GetApplicationIntent("br.com.as2.cartaoaniversario");
						break;

					case 1:
						state = 10;
						if (_in.IsInitialized()) {
							state = 3;
						}
						else {
							state = 5;
						}
						break;

					case 3:
						state = 10;
						parent.__c.StartActivity(ba, _in.getObject());
						break;

					case 5:
						state = 6;
						parent._xui.Msgbox2Async(ba,
								BA.ObjectToCharSequence("O aplicativo Cart\u00e3o Mensagem de Anivers\u00e1rio n\u00e3o foi encontrado!\n\nDeseja acessar a Google Play para instalar o aplicativo?"),
								BA.ObjectToCharSequence("Instalar Aplicativo"), "Sim", "", "N\u00e3o",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null));
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						state = 11;
						return;

					case 6:
						state = 9;
						// Only the "Sim" (positive) button opens the store; "Não" or dismissing
						// the prompt just ends the sub.
						if (_result == parent._xui.DialogResponse_Positive) {
							state = 8;
						}
						break;

					case 8:
						state = 9;
						parent._abrirmarket();
						break;

					case 9:
						state = 10;
						break;

					case 10:
						state = -1;
						break;

					case 11:
						state = 6;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}
}
