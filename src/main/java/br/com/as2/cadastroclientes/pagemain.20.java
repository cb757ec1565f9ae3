package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI xui = null;
	public b4xlisttemplate listTemplateTwo;
	public b4xdialog dialog;
	public LabelWrapper _lbinfocdc;
	public ButtonWrapper _btntipoobjetivo;
	public starter starterModule;
	public funcoes funcoesModule;
	public b4xpages b4xPagesModule;

	/**
	 * State machine for the objective button: state 0 fills and opens the dialog, 5 receives the
	 * result, 1 branches on it, 3 applies the choice, -1 ends.
	 */
	public static class ResumableSub_btnTipoObjetivo_Click extends BA.ResumableSub {
		public ResumableSub_btnTipoObjetivo_Click(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		int _textcolor = 0;
		Common.ResumableSubWrapper _rs = null;
		B4XViewWrapper _cancbtn = null;
		B4XViewWrapper _okbtn = null;
		int _result1 = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						_textcolor = (int) (0xff5b5b5b);
						// Fill and size the objective list
						parent.listTemplateTwo._options = parent.__c.ArrayToList(new Object[]{"Informatizar o atendimento",
								"Buscar novos clientes", "Controlar finan\u00e7as", "Prestar atendimento personalizado",
								"Fazer marketing com os clientes", "Come\u00e7ar um neg\u00f3cio",
								"Facilitar contatos com clientes", "Acompanhar a jornada do cliente", "Organizar clientes"});
						parent.listTemplateTwo._allowmultiselect = false;
						parent.listTemplateTwo._resize(parent.__c.PerXToCurrent(90.0F, ba), parent.__c.PerYToCurrent(65.0F, ba));
						parent.listTemplateTwo._customlistview1._defaulttextbackgroundcolor = parent.xui.Color_White;
						parent.listTemplateTwo._customlistview1._defaulttextcolor = _textcolor;
						parent.listTemplateTwo._customlistview1._asview().setWidth(parent.__c.PerXToCurrent(90.0F, ba));
						parent.listTemplateTwo._customlistview1._asview().setHeight(parent.__c.PerYToCurrent(65.0F, ba));
						parent.dialog._title = "Objetivo com o App";
						_rs = new Common.ResumableSubWrapper();
						_rs = parent.dialog.show(parent.listTemplateTwo,"OK","","CANCELAR");
						// Resize and reposition the dialog buttons
						_cancbtn = new B4XViewWrapper();
						_cancbtn = parent.dialog._getbutton(parent.xui.DialogResponse_Cancel);
						_cancbtn.setWidth(parent.__c.DipToCurrent(100));
						// Cancel is right-aligned inside the list panel with a 20 dip margin, e.g.
						// a 300 dip panel puts its left edge at 300 - (100 + 20) = 180.
						_cancbtn.setLeft(parent.listTemplateTwo._basepanel.getWidth() - (_cancbtn.getWidth() + parent.__c.DipToCurrent(20)));
						_okbtn = new B4XViewWrapper();
						_okbtn = parent.dialog._getbutton(parent.xui.DialogResponse_Positive);
						_okbtn.setWidth(parent.__c.DipToCurrent(100));
						// OK is shifted 60 dip left of its own current position, so the shift
						// depends on where the dialog first placed it.
						_okbtn.setLeft(_okbtn.getLeft() - parent.__c.DipToCurrent(60));
						// Buttons are resized after show() returns the resumable wrapper but
						// before waiting, because they exist only once the dialog is displayed;
						// waiting first would leave them at default size until closed.
						parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
						state = 5;
						return;
					case 1:
						state = 4;
						if (_result1==parent.xui.DialogResponse_Positive) { 
							state = 3;
						}
						else {
							state = 4;
						}
						if (true) break;

					case 3:
						state = 4;
						parent._btntipoobjetivo.setText(BA.ObjectToCharSequence(parent.listTemplateTwo.selectedObjective));
						parent._lbinfocdc.setText(BA.ObjectToCharSequence(parent.funcoesModule._getfeaturestext(ba,parent.listTemplateTwo.selectedObjective)));
						parent._lbinfocdc.setTextColor(parent.xui.Color_RGB((int) (0),(int) (0),(int) (205)));
						if (true) break;

					case 4:
						state = -1;
						if (true) break;

					case 5:
						// The dialog's result is delivered here when "complete" fires; state 1
						// then compares it with DialogResponse_Positive, so only OK updates the
						// button and the info label.
						state = 1;
						_result1 = (Integer) result[0];
						if (true) break;
				}
			}
		}
	}

	/**
	 * State machine for quick registration; state 6 ends early, state 8 always switches pages.
	 */
	public static class ResumableSub_CadastroRapido extends BA.ResumableSub {
		public ResumableSub_CadastroRapido(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						if (true) break;

					case 1:
						state = 8;
						// The premium message appears only when both the network check and the
						// premium check return False; any other case goes straight to state 8 and
						// opens the page.
						if (parent.funcoesModule._isnetworkconnected(ba)==parent.__c.False && parent.funcoesModule._checkpremium(ba,parent.starterModule.Premium)==parent.__c.False) { 
							state = 3;
						}
						if (true) break;

					case 3:
						state = 4;
						parent.__c.Msgbox2Async((BA.ObjectToCharSequence(parent.funcoesModule._buildpremiummessage(ba).getObject())),(BA.ObjectToCharSequence("Cadastro R\u00e1pido")),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						state = 9;
						return;
					case 9:
						state = 4;
						// The button pressed is stored but not read afterwards, so any answer
						// leads to the same developer-device check.
						_result = (Integer) result[0];
						if (true) break;

					case 4:
						state = 7;
						// Only developer devices go on after the message
						if (parent.__c.Not(parent.funcoesModule._check_device_developer(ba))) {
							state = 6;
						}
						if (true) break;

					case 6:
						state = 7;
						return;

					case 7:
						state = 8;
						if (true) break;

					case 8:
						state = -1;
						// PageName is set before ShowPage so the shortcut page can see it was
						// opened for quick registration.
						parent.b4xPagesModule.GetManager(ba).PageName = "cadrapido";
						parent.b4xPagesModule.ShowPage(ba,"Page_Atalho_Cadastro");
						if (true) return ;
						if (true) break;
				}
			}
		}
	}

	public static class _titem{
		public boolean IsInitialized;
		public String Id;
		public String Icon;
		public String Titulo;
		/**
		 * Fields start as empty strings rather than null so callers can read them right after
		 * Initialize.
		 */
		public void Initialize() {
			IsInitialized = true;
			Id = "";
			Icon = "";
			Titulo = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
		public ResumableSub_clvMenu_ItemClick(pagemain parent,int _index,Object _value) {
			this.parent = parent;
			this._index = _index;
			this._value = _value;
		}

		pagemain parent;
		int _index;
		Object _value;
		String _txt_share = "";
		IntentWrapper _it = null;
		InputDialog _id = null;
		Object _sf = null;
		int _result1 = 0;
		int _result = 0;
		int _i = 0;
	}

}
