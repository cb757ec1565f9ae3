package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public clsactionbar actionBar = null;
	public starter starterModule = null;
	public funcoes funcoesModule = null;
	public b4xpages b4xPagesModule = null;

	/**
	 * Starts the blocker test and returns its wrapper, so a caller can wait for its "complete"
	 * event.
	 */
	public Common.ResumableSubWrapper _testblockeradmob() throws Exception {
		ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**Callback event raised when the user clicks on one of the items in the list.
	 */
	public String _ulv_itemclick(long index, int position, PanelWrapper value) throws Exception {
		if (funcoes._check_device_developer(ba) == true)
			Common.LogImpl("7224395265", "(DEV) ULV_ItemClick " + BA.NumberToString(index) + " - " + BA.NumberToString(position), 0);
		// An empty list, or index -1 (no selection), is ignored before the main page's
		// currentIndex is changed.
		if (ULVData.NumberOfItems() == 0)
			return "";
		if (index == -1L)
			return "";
		try {
			// currentIndex is set before the page switch, so the page that opens reads the
			// selected record.
			b4xpages._mainpage(ba).currentIndex = (int) (index);
			if (b4xpages._mainpage(ba).currentPage.equals("Exportar"))
				b4xpages._showpage(ba, "Page_Exportar");
			else if (b4xpages._mainpage(ba).currentPage.equals("Contatos")) {
				// In the Contatos flow the panel tag holds the client name. If reading it fails,
				// contactName is cleared and the flow still goes on to the attendance list.
				try {
					b4xpages._mainpage(ba).contactName = BA.ObjectToString(value.getTag());
				} catch (Exception e) {
					ba.setLastException(e);
					Common.LogImpl("7224395280", BA.ObjectToString(Common.LastException(ba)), 0);
					Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar nome do cliente!"), false);
					b4xpages._mainpage(ba).contactName = "";
				}
				// This flag tells the attendance list it was opened by selecting a contact.
				starter._openatendimentos = true;
				b4xpages._showpage(ba, "Page_ListaAtendimentos");
			}
			else
				b4xpages._showpage(ba, "Page_Display");
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7224395294", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar registro!"), false);
		}

		return "";
	}

	public String _update_actionbar() throws Exception {
		if (funcoes._check_device_developer(ba) == true)
			Common.LogImpl("7223739905", "(DEV) Update_ActionBar: " + b4xpages._mainpage(ba).currentPage, Colors.Magenta);
		// The add button is created once, only for the plain client list
		if (b4xpages._mainpage(ba).currentPage.equals("Exportar") || b4xpages._mainpage(ba).currentPage.equals("Contatos") || addButton.IsInitialized())
			;
		else {
			addButton = actionBar.addAction(Common.LoadBitmap(File.getDirAssets(), "ic_action_new.png").getObject(), "", (byte) (5), (short) (-1), "Add_Click", "", 0);
		}
		// Exportar and Contatos reuse this list as a picker, so the title changes and the add
		// button is hidden. It is shown again when the page is the plain client list.
		if (b4xpages._mainpage(ba).currentPage.equals("Exportar") || b4xpages._mainpage(ba).currentPage.equals("Contatos")) {
			actionBar.titleLabel.setText(BA.ObjectToCharSequence("Selecionar registro"));
			if (addButton.IsInitialized())
				addButton.setVisible(false);
		}
		else {
			actionBar.titleLabel.setText(BA.ObjectToCharSequence("Clientes"));
			if (addButton.IsInitialized())
				addButton.setVisible(true);
		}
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "LANGUAGE_LOADED")) {
			return _language_loaded();
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(boolean z) throws Exception {}

	public void _jobdone(httpjob job) throws Exception {}

	public void _msgbox_result(int result) throws Exception {}

	public void _sql_querycomplete(boolean success, SQL.ResultSetWrapper crsr) throws Exception {}

	/**
	 * Adds a record: if both connection checks fail, shows a no-connection dialog and waits for
	 * it; then stops unless this is a developer device. When the checks pass, it goes straight to
	 * the add step.
	 */
	public static class ResumableSub_Adicionar_Registro extends BA.ResumableSub {
		int _result = 0;
		pagelistagem parent;

		public ResumableSub_Adicionar_Registro(pagelistagem parent) {
			this.parent = parent;
		}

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
					state = 8;
					// Neither connection check succeeded: warn the user
					if (!funcoes._isnetworkconnected(ba) && !funcoes._checkconnection(ba, starter._connectiontarget)) {
						state = 3;
					}
					break;

				case 3:
					state = 4;
					CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
							(Bitmap) Common.Null);
					Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._noconnectionmessage(ba).getObject()),
							BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "", noIcon, ba, true);
					Common.WaitFor("msgbox_result", ba, this, null);
					state = 9;
					return;

				case 9:
					state = 4;
					// The dialog's result is stored but never read; the flow continues to the
					// developer-device check.
					_result = (Integer) result[0];
					break;

				case 4:
					state = 7;
					if (Common.Not(funcoes._check_device_developer(ba))) {
						state = 6;
					}
					break;

				case 6:
					// Outside developer devices the sub stops after the warning
					state = 7;
					return;

				case 7:
					state = 8;
					break;

				// The "Add" page marker plus index -1 tell the edit flow that no existing record
				// is selected. Page_Display is shown before Page_EditCad, so the editor opens on
				// top of it.
				case 8:
					state = -1;
					b4xpages._mainpage(ba).currentPage = "Add";
					b4xpages._mainpage(ba).currentIndex = -1;
					b4xpages._showpage(ba, "Page_Display");
					b4xpages._showpage(ba, "Page_EditCad");
					break;

				default:
					break;
				}
			}
		}
	}

	/**
	 * Runs when the first ad fails to load, and only while the network is connected. It checks for
	 * ad blocking only when the decoded error code is 0; any other code just ends after logging.
	 */
	public static class ResumableSub_Adv1_FailedToReceiveAd extends BA.ResumableSub {
		String _str_error = "";
		boolean _res1 = false;
		CSBuilder _cs = null;
		pagelistagem parent;
		String _errorcode;

		public ResumableSub_Adv1_FailedToReceiveAd(pagelistagem parent, String errorCode) {
			this.parent = parent;
			this._errorcode = errorCode;
		}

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
					state = 14;
					if (funcoes._isnetworkconnected(ba)) {
						state = 3;
					}
					break;

				case 3:
					state = 4;
					_str_error = "";
					_str_error = BA.NumberToString(funcoes._getaderrorcode(ba, _errorcode));
					Common.LogImpl("7224919556", "Adv1 failed: " + _str_error, 0);
					break;

				case 4:
					state = 13;
					// The comparison is on the string form of the number, so the code from
					// _getaderrorcode must be exactly 0.
					if (_str_error.equals(BA.NumberToString(0))) {
						state = 6;
					}
					break;

				case 6:
					state = 7;
					// Check whether ads are being blocked on this device
					Common.WaitFor("complete", ba, this, parent._testblockeradmob());
					// Resumes in state 15 with the Boolean that the TestBlockerAdmob resumable sub
					// returns through its Complete event.
					state = 15;
					return;

				case 15:
					state = 7;
					_res1 = (Boolean) result[0];
					break;

				case 7:
					state = 12;
					// A false result is treated as blocked ads: the user sees a red toast, an
					// analytics event is sent with a null map, and adFailed is set on the main
					// page. A true result clears adFailed.
					if (!_res1) {
						state = 9;
					}
					else {
						state = 11;
					}
					break;

				case 9:
					state = 12;
					_cs = new CSBuilder();
					_cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha no an\u00fancio. Contate o suporte!")).PopAll();
					Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
					starter._analytics.SendEvent("adblocker_listacli", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
					b4xpages._mainpage(ba).adFailed = true;
					break;

				case 11:
					state = 12;
					b4xpages._mainpage(ba).adFailed = false;
					break;

				case 12:
					state = 13;
					break;

				case 13:
					state = 14;
					break;

				case 14:
					state = -1;
					break;

				default:
					break;
				}
			}
		}
	}
}
