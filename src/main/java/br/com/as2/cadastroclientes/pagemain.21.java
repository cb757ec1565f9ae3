package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * This is a resumable state machine for the menu click handler. Each case sets the next state
	 * before acting, so a wait can return and resume at the right step.
	 */
	public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
		String _txt_share = "";
		IntentWrapper _it = null;
		InputDialog _id = null;
		Object _sf = null;
		int _result1 = 0;
		int _result = 0;
		int _i = 0;
		pagemain parent;
		Object _value;

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 6;
						// The left drawer is closed before the selected action runs, so the new
						// page or dialog is not covered by it.
						if (parent._drawer._getleftopen()) {
							state = 3;
						}
						continue;
					case 3:
						state = 6;
						parent._drawer._setleftopen(false);
						continue;
					case 6:
						state = 7;
						continue;
					case 7:
						state = 103;
						// The menu value is mapped to its position in this list, so index 0 means
						// 104 and index 35 means 800. Inserting or reordering a value shifts every
						// following index, and the case table below must be updated to match. A
						// value not in the list jumps to 103 and does nothing.
						switch (BA.switchObjectToInt(_value, 104, 106, 108, 1000, 201, 204, 300, 302, 304, 306, 308,
								310, 312, 314, 316, 318, 320, 324, 330, 340, 350, 360, 370, 380, 400, 410, 2000, 700,
								710, 750, 760, 720, 730, 740, 780, 800)) {
							case 0:
								state = 9;
								continue;
							case 1:
								state = 11;
								continue;
							case 2:
								state = 13;
								continue;
							case 3:
								state = 15;
								continue;
							case 4:
								state = 17;
								continue;
							case 5:
								state = 19;
								continue;
							case 6:
								state = 21;
								continue;
							case 7:
								state = 23;
								continue;
							case 8:
								state = 25;
								continue;
							case 9:
								state = 27;
								continue;
							case 10:
								state = 29;
								continue;
							case 11:
								state = 31;
								continue;
							case 12:
								state = 33;
								continue;
							case 13:
								state = 35;
								continue;
							case 14:
								state = 37;
								continue;
							case 15:
								state = 39;
								continue;
							case 16:
								state = 41;
								continue;
							case 17:
								state = 43;
								continue;
							case 18:
								state = 45;
								continue;
							case 19:
								state = 47;
								continue;
							case 20:
								state = 49;
								continue;
							case 21:
								state = 51;
								continue;
							case 22:
								state = 53;
								continue;
							case 23:
								state = 55;
								continue;
							case 24:
								state = 57;
								continue;
							case 25:
								state = 59;
								continue;
							case 26:
								state = 61;
								continue;
							case 27:
								state = 63;
								continue;
							case 28:
								state = 82;
								continue;
							case 29:
								state = 84;
								continue;
							case 30:
								state = 86;
								continue;
							case 31:
								state = 88;
								continue;
							case 32:
								state = 90;
								continue;
							case 33:
								state = 92;
								continue;
							case 34:
								state = 94;
								continue;
							case 35:
								state = 102;
								continue;
							default:
								continue;
						}
					case 9:
						state = 103;
						parent._info_cdc_windows();
						continue;
					case 11:
						state = 103;
						parent._lbadvcalendar_click();
						continue;
					case 13:
						state = 103;
						parent._showabout();
						continue;
					case 15:
						state = 103;
						parent._openregister();
						continue;
					case 17:
						state = 103;
						parent._cleardata();
						continue;
					case 19:
						state = 103;
						parent._deletealldata();
						continue;
					case 21:
						state = 103;
						b4xpages._showpage(ba, "Page_Notifica");
						continue;
					case 23:
						state = 103;
						b4xpages._showpage(ba, "Page_Abertura");
						continue;
					case 25:
						state = 103;
						funcoes._rateapp(ba);
						continue;
					case 27:
						state = 103;
						parent._opensocial();
						continue;
					case 29:
						state = 103;
						parent._reloadlist();
						continue;
					case 31:
						state = 103;
						parent._toggleedit();
						continue;
					case 33:
						state = 103;
						parent._email_contato();
						continue;
					case 35:
						state = 103;
						parent._opensupport();
						continue;
					case 37:
						state = 103;
						// A new intent is built on each share. WrapAsIntentChooser shows the
						// system chooser, so the user always picks the target app.
						parent._shareintent = new IntentWrapper();
						_txt_share = "";
						_txt_share = "Conheça um novo conceito em organização de dados dos clientes.\nConfira este incrível app GRATUITO na Play Store: \nhttps://play.google.com/store/apps/details?id=br.com.exemplo.cadastroclientes";
						parent._shareintent.Initialize("android.intent.action.SEND", "");
						parent._shareintent.PutExtra("android.intent.extra.TEXT", _txt_share);
						parent._shareintent.SetType("text/plain");
						parent._shareintent.WrapAsIntentChooser("Compartilhar");
						Common.StartActivity(ba, parent._shareintent.getObject());
						continue;
					case 39:
						state = 103;
						parent._abrir_politica();
						continue;
					case 41:
						state = 103;
						_it = new IntentWrapper();
						_it.Initialize("android.intent.action.VIEW",
								"market://search?q=pub:~Exemplo Software~".replace("~", "\""));
						Common.StartActivity(ba, _it.getObject());
						continue;
					case 43:
						state = 103;
						b4xpages._showpage(ba, "Page_Opcoes");
						continue;
					case 45:
						state = 103;
						parent._openhelp();
						continue;
					case 47:
						state = 103;
						parent._pstickers_click();
						continue;
					case 49:
						state = 103;
						parent._togglecompact();
						continue;
					case 51:
						state = 103;
						parent._openbackup();
						continue;
					case 53:
						state = 103;
						parent._restorebackup();
						continue;
					case 55:
						state = 103;
						parent._opennotes();
						continue;
					case 57:
						state = 103;
						parent._exportbackup();
						continue;
					case 59:
						state = 103;
						parent._togglegrid();
						continue;
					case 61:
						state = 103;
						Common.StartActivity(ba, transfere.getObject());
						continue;
					case 63:
						state = 64;
						continue;
					case 64:
						state = 80;
						// Modo de testes: apenas em aparelhos de desenvolvedor
						if (funcoes._check_device_developer(ba)) {
							state = 66;
						}
						continue;
					case 66:
						state = 67;
						_id = new InputDialog();
						_sf = _id.ShowAsync("Código de Acesso", "Código", "Continuar", "Cancelar", "",
								ba, (Bitmap) Common.Null, false);
						// The dialog result arrives through case 104, which stores it in _result1
						// and then moves on to 67. Returning here suspends the method until then.
						Common.WaitFor("dialog_result", ba, this, _sf);
						state = 104;
						return;
					// Index 0 is POSITIVE, which goes on to validate the input. Index 1 is CANCEL,
					// which goes to 78 and ends. Any other response falls through to 79 and turns
					// on test mode without any check.
					case 67:
						{
							state = 79;
							int switchObjectToInt = BA.switchObjectToInt(_result1, DialogResponse.POSITIVE,
									DialogResponse.CANCEL);
							if (switchObjectToInt != 0) {
								if (switchObjectToInt != 1) {
									continue;
								}
								state = 78;
								continue;
							}
							state = 69;
							continue;
						}
					case 69:
						state = 70;
						continue;
					case 70:
						state = 73;
						// An empty entry stops here with a toast, and test mode is not enabled.
						if (_id.getInput().equals("")) {
							state = 72;
						}
						continue;
					case 72:
						state = 73;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"), false);
						// This returns without reaching 103, so state stays 73. Every path ends
						// the resumable sub, so this is harmless.
						return;
					case 73:
						state = 76;
						// Only this exact input continues to 76 and then 79. Any other text ends
						// with the invalid-code toast.
						if (!_id.getInput().equals(BA.NumberToString(4282))) {
							state = 75;
						}
						continue;
					case 75:
						state = 76;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"), false);
						return;
					case 76:
						state = 79;
						continue;
					case 78:
						state = 79;
						return;
					// This sets the four starter flags together. Any code that checks only one of
					// them sees test mode as soon as it is set here.
					case 79:
						state = 80;
						Common.ToastMessageShow(BA.ObjectToCharSequence("DISPOSITIVO DE TESTES"), false);
						starter._testmode = 1;
						starter._sb_cp = true;
						starter._fl_v = true;
						starter._accesslevel = 1;
						continue;
					case 80:
						state = 103;
						continue;
					case 82:
						state = 103;
						// CallSubDelayed runs Restart_Activity after this event returns, not
						// inside the click.
						Common.CallSubDelayed(ba, main_2.getObject(), "Restart_Activity");
						continue;
					case 84:
						state = 103;
						// The theme is saved through themecolors first, then applied to this page,
						// so the choice survives a restart.
						themecolors._settheme(ba, "Orange");
						parent._applytheme("Orange");
						continue;
					case 86:
						state = 103;
						themecolors._settheme(ba, "Rose");
						parent._applytheme("Rose");
						continue;
					case 88:
						state = 103;
						themecolors._settheme(ba, "Green");
						parent._applytheme("Green");
						continue;
					case 90:
						state = 103;
						themecolors._settheme(ba, "Default");
						parent._applytheme("Default");
						continue;
					case 92:
						state = 103;
						themecolors._settheme(ba, "Dark");
						parent._applytheme("Dark");
						continue;
					case 94:
						{
							state = 95;
							CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
									new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão do ordem dos botões?"),
									BA.ObjectToCharSequence("Apagar Ordem"), "Confirmar", "", "Cancelar", icon, ba, true);
							// The message box answer arrives through case 105, which stores it in
							// _result before the check in 95.
							Common.WaitFor("msgbox_result", ba, this, null);
							state = 105;
							return;
						}
					case 95:
						state = 100;
						// Any answer other than Confirmar, including Cancel or dismissing the box,
						// leaves the saved button order untouched.
						if (_result != DialogResponse.POSITIVE) {
							state = 97;
						}
						continue;
					case 97:
						state = 100;
						return;
					case 100:
						state = 103;
						// This removes every entry in _kvs_clv, not only the button order.
						parent._kvs_clv._deleteall();
						continue;
					case 102:
						state = 103;
						// Exceção proposital para testar o tratamento de erros
						_i = (int) Double.parseDouble("abc");
						continue;
					// This is the single normal exit. Setting -1 makes the next loop pass return.
					case 103:
						state = -1;
						continue;
					case 104:
						state = 67;
						_result1 = (Integer) os[0];
						continue;
					case 105:
						state = 95;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
}
