package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public asslidingonboarding _asslidingonboarding1 = null;
	public B4XViewWrapper _btn3 = null;
	public ButtonWrapper _btntiponegocio = null;
	public ButtonWrapper _btntipoatividade = null;
	public ButtonWrapper _btntipoobjetivo = null;
	public b4xdialog _dialog = null;
	public b4xpages _pages = null;

	// Stores the chosen activity in the "perfil" table and reports it when online.
	public String _saveTipoAtividade() throws Exception {
		Map _atv_map = new Map();
		_atv_map.Initialize();
		_atv_map.Put("atividade", _btntipoatividade.getText());
		// The "perfil" table is meant to hold a single profile row. The first save inserts it;
		// every later save updates that row, so each of the three save methods fills in only its
		// own column.
		if (dbutils3._countrows(ba, b4xpages._mainpage(ba)._db, "perfil", "") == 0L) {
			dbutils3._insertmap(ba, b4xpages._mainpage(ba)._db, "perfil", _atv_map);
		} else {
			dbutils3._updaterecord(ba, b4xpages._mainpage(ba)._db, "perfil", _atv_map);
		}
		// Without a connection the event is dropped, not queued; the local save above still
		// happens.
		if (funcoes._isnetworkconnected(ba)) {
			starter._analytics.SendEvent("TipoAtividade",
					Common.createMap(new Object[]{"atividade", _btntipoatividade.getText()}));
		}
		return "";
	}

	// Stores the chosen business type in the "perfil" table and reports it when online.
	public String _saveTipoNegocio() throws Exception {
		Map _tipo_map = new Map();
		_tipo_map.Initialize();
		_tipo_map.Put("tipo_empresa", _btntiponegocio.getText());
		if (dbutils3._countrows(ba, b4xpages._mainpage(ba)._db, "perfil", "") == 0L) {
			dbutils3._insertmap(ba, b4xpages._mainpage(ba)._db, "perfil", _tipo_map);
		} else {
			dbutils3._updaterecord(ba, b4xpages._mainpage(ba)._db, "perfil", _tipo_map);
		}
		if (funcoes._isnetworkconnected(ba)) {
			starter._analytics.SendEvent("TipoNegocio",
					Common.createMap(new Object[]{"tipo_empresa", _btntiponegocio.getText()}));
		}
		return "";
	}

	// Stores the chosen segment in the "perfil" table and reports it when online.
	public String _saveTipoObjetivo() throws Exception {
		Map _obj_map = new Map();
		_obj_map.Initialize();
		_obj_map.Put("segmento", _btntipoobjetivo.getText());
		if (dbutils3._countrows(ba, b4xpages._mainpage(ba)._db, "perfil", "") == 0L) {
			dbutils3._insertmap(ba, b4xpages._mainpage(ba)._db, "perfil", _obj_map);
		} else {
			dbutils3._updaterecord(ba, b4xpages._mainpage(ba)._db, "perfil", _obj_map);
		}
		if (funcoes._isnetworkconnected(ba)) {
			// The event key is "objetivo" while the column written above is "segmento", so the
			// analytics name and the stored name differ for the same value.
			starter._analytics.SendEvent("TipoObjetivo",
					Common.createMap(new Object[]{"objetivo", _btntipoobjetivo.getText()}));
		}
		return "";
	}

	/**
	 * This starts a resumable sub and returns before it finishes. Callers do not wait for the
	 * dialog.
	 */
	public void _infoassinatura() throws Exception {
		new ResumableSub_InfoAssinatura(this).resume(ba, null);
	}

	public void _infobackup() throws Exception {
		new ResumableSub_InfoBackup(this).resume(ba, null);
	}

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	public String _lbinfo22_click() throws Exception {
		_infobackup();
		return "";
	}

	public void _lbinfo43_click() throws Exception {
		new ResumableSub_lbInfo43_Click(this).resume(ba, null);
	}

	public String _lbinfo46_click() throws Exception {
		_infoassinatura();
		return "";
	}

	public String _lbinfo51_click() throws Exception {
		Phone.PhoneIntents _in = new Phone.PhoneIntents();
		Common.StartActivity(ba, _in.OpenBrowser("https://www.vendor.example/cdc"));
		return "";
	}

	public String _lbinfo62_click() throws Exception {
		// The event is sent with an empty map and, unlike the save methods, without a network
		// check first.
		starter._analytics.SendEvent("InstallCDC",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		Phone.PhoneIntents _in = new Phone.PhoneIntents();
		Common.StartActivity(ba, _in.OpenBrowser("https://www.vendor.example/cdc"));
		return "";
	}

	public String _pnlperfil_touch(int _action, float _x, float _y) throws Exception {
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		BA.senderHolder.set(o);
		// Only page creation is sent through this dispatcher. Any other sub name returns
		// SubNotFound.
		if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) os[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {
	}

	public void _complete(boolean _success) throws Exception {
	}

	public void _msgbox_result(int _result) throws Exception {
	}

	// Closes an open dialog first; otherwise steps through the onboarding pages and
	// allows closing only after the last one.
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pageabertura parent;

		public ResumableSub_B4XPage_CloseRequest(pageabertura parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 8;
						// The dialog may never have been created, so visibility is checked only
						// once it is initialized.
						if (parent._dialog.IsInitialized()) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 7;
						if (parent._dialog._getvisible()) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						// A visible dialog takes the close request for itself; the page stays open
						// and the slider keeps its place.
						parent._dialog._close(0);
						Common.ReturnFromResumableSub(this, false);
						return;
					case 7:
						state = 8;
						continue;
					case 8:
						state = 11;
						// Pages run from 0 to size - 1, so this is true only on the last page;
						// with 3 pages that is index 2. An empty page list gives -1, which a
						// non-negative index never matches.
						if (parent._asslidingonboarding1._getcurrentindex()
								== parent._asslidingonboarding1._getpagelist()._getsize() - 1) {
							state = 10;
						}
						continue;
					case 10:
						state = 11;
						// The flag is written before the index is reset to 0, so the completed
						// onboarding is stored even though the slider goes back to the start for
						// its next showing.
						b4xpages._mainpage(ba)._kvs._put("show_onboard5", true);
						parent._asslidingonboarding1._setcurrentindex(0);
						Common.ReturnFromResumableSub(this, true);
						return;
					case 11:
						state = -1;
						// On any page before the last, the close is refused and the slider moves
						// one page forward instead. This is the only way the index grows here.
						parent._asslidingonboarding1._setcurrentindex(parent._asslidingonboarding1._getcurrentindex() + 1);
						Common.ReturnFromResumableSub(this, false);
						return;
					default:
						continue;
				}
			}
		}
	}

	public static class ResumableSub_btn3_Click extends BA.ResumableSub {
		boolean _haspermission = false;
		CSBuilder _cs = null;
		pageabertura parent;

		public ResumableSub_btn3_Click(pageabertura parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				// A local copy of the state is read once per loop pass. Each branch writes
				// this.state for the next pass.
				int state = this.state;
				if (state == -1) {
					return;
				}
				if (state == 0) {
					break;
				}
				if (state != 1) {
					if (state != 3) {
						if (state != 5) {
							if (state != 6) {
								if (state != 7) {
									continue;
								}
								this.state = 1;
								// This reads the boolean passed with the "complete" event that
								// resumed this sub.
								_haspermission = (Boolean) os[0];
								Common.LogImpl("7180682754", "HasPermission: " + BA.ObjectToString(_haspermission), 0);
								continue;
							}
							this.state = -1;
							continue;
						}
						this.state = 6;
						Common.LogImpl("7180682771", "no permission", 0);
						CharSequence sequence = BA.ObjectToCharSequence("Permiss\u00e3o NEGADA");
						Common.ToastMessageShow(sequence, false);
						continue;
					}
					this.state = 6;
					CharSequence sequence = BA.ObjectToCharSequence("Permiss\u00e3o ativada!");
					Common.ToastMessageShow(sequence, false);
					// Swiping stays locked until permission is granted, so the user cannot move
					// past this page while it is refused.
					parent._asslidingonboarding1._setswipelocked(false);
					CSBuilder builder = (_cs = new CSBuilder()).Initialize().Size(18);
					CSBuilder builder1 = builder.Typeface(TypefaceWrapper.getFONTAWESOME());
					builder1.Append(BA.ObjectToCharSequence(Common.Chr(61796))).Pop()
							.Append(BA.ObjectToCharSequence("  NOTIFICA\u00c7\u00d5ES ATIVADAS")).PopAll();
					parent._btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
					// The button turns grey with no border width and rounded corners, so it reads
					// as already done.
					parent._btn3.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(20));
					continue;
				}
				this.state = 6;
				if (_haspermission) {
					this.state = 3;
					continue;
				}
				this.state = 5;
			}
			this.state = 1;
			// The sub stops here until the permission request raises "complete". It resumes in
			// state 7 with the granted flag in os[0].
			Common.WaitFor("complete", ba, this, parent._requestnotificationpermission());
			this.state = 7;
		}
	}

	public static class ResumableSub_btnTipoAtividade_Click extends BA.ResumableSub {
		BA.IterableList lineGroup;
		int lineGroupLen;
		int lineIndex;
		int _textcolor = 0;
		List _items = null;
		List _atv_lst = null;
		String _line = "";
		String[] _s = null;
		String _name = "";
		Common.ResumableSubWrapper _rs = null;
		int _result3 = 0;
		pageabertura parent;

		public ResumableSub_btnTipoAtividade_Click(pageabertura parent) {
			this.parent = parent;
		}
	}
}
