package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public LabelWrapper _lbnome1 = null;
	public starter _starter = null;
	public funcoes _functions = null;
	public atualiza _updatemodule = null;
	public lg _languagestrings = null;
	public b4xpages _pages = null;
	public dbutils _dbutils = null;

	/**
	 * Resumable delete of the current client: asks for confirmation, then removes its cobranca
	 * rows, contato rows, photo file and finally the cliente row, each step in its own try block.
	 */
	public static class ResumableSub_Excluir_Registro extends BA.ResumableSub {
		public ResumableSub_Excluir_Registro(br.com.as2.cadastroclientes.pagedisplay parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagedisplay parent;
		anywheresoftware.b4a.objects.collections.Map _m2 = null;
		anywheresoftware.b4a.objects.collections.Map _m1 = null;
		int _result = 0;
		anywheresoftware.b4a.objects.CSBuilder _cs = null;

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
								_cs = new anywheresoftware.b4a.objects.CSBuilder();
								// The dialog body shows the prompt, the client name in upper case,
								// and a smaller 12-size note; PopAll closes the Size span opened
								// before the note.
								_cs.Initialize().Append(BA.ObjectToCharSequence(lg._langmap.Get((Object)("confirmaexclusao")))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(parent._lbnome1.getText().toUpperCase())).Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).Append(BA.ObjectToCharSequence("(certifique-se de possuir um backup para restaurar os dados, se necessário)")).PopAll();
								parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(lg._langmap.Get((Object)("excluir"))), BA.ObjectToString(lg._langmap.Get((Object)("confirmar"))), BA.ObjectToString(lg._langmap.Get((Object)("cancelar"))), "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
								// Execution suspends here; resume is called again with the button
								// code in result[0] and continues at state 30.
								parent.__c.WaitFor("msgbox_result", ba, this, null);
								this.state = 30;
								return;

							case 30:
								this.state = 1;
								_result = (Integer) result[0];
								continue;

							case 1:
								this.state = 29;
								// -1 is the positive dialog response
								if (_result == -1) {
									this.state = 3;
								}
								continue;

							case 3:
								this.state = 4;
								// Separate maps are used because the dependent tables are filtered
								// by idcliente while the cliente table is filtered by id.
								_m1 = new anywheresoftware.b4a.objects.collections.Map();
								_m2 = new anywheresoftware.b4a.objects.collections.Map();
								_m1.Initialize();
								_m2.Initialize();
								continue;

							case 4:
								//try
								this.state = 9;
								this.catchState = 8;
								this.state = 6;
								continue;

							case 6:
								this.state = 9;
								this.catchState = 8;
								// Dependent rows are removed before the client row, and each table
								// has its own catch, so a failure here only shows a toast and the
								// later deletes still run.
								_m1.Put((Object)("idcliente"), (Object)(b4xpages._currentpage(ba).clientId));
								dbutils._deleterows(ba, b4xpages._currentpage(ba).databaseName, "cobranca", _m1);
								continue;

							case 8:
								this.state = 9;
								this.catchState = 0;
								parent.__c.LogImpl("725231376", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover cobranças relacionadas!"), false);
								continue;

							case 9:
								//try
								this.state = 14;
								this.catchState = 0;
								this.catchState = 13;
								this.state = 11;
								continue;

							case 11:
								this.state = 14;
								this.catchState = 13;
								// _m1 still holds the same idcliente key from the previous step;
								// Put replaces it with the same value.
								_m1.Put((Object)("idcliente"), (Object)(b4xpages._currentpage(ba).clientId));
								dbutils._deleterows(ba, b4xpages._currentpage(ba).databaseName, "contato", _m1);
								atualiza._notifychange(ba, "contato", BA.NumberToString(b4xpages._currentpage(ba).clientId), "excluir-display");
								continue;

							case 13:
								this.state = 14;
								this.catchState = 0;
								parent.__c.LogImpl("725231386", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover atendimentos relacionados!"), false);
								continue;

							case 14:
								//try
								this.state = 23;
								this.catchState = 0;
								this.catchState = 22;
								this.state = 16;
								continue;

							case 16:
								this.state = 17;
								this.catchState = 22;
								continue;

							case 17:
								this.state = 20;
								// The photo is named after the client id, so client 42 maps to
								// 42.jpg in the photos folder; a missing file is skipped without
								// error.
								if (File.Exists(funcoes._getphotosfolder(ba), BA.NumberToString(b4xpages._currentpage(ba).clientId) + ".jpg")) {
									this.state = 19;
								}
								continue;

							case 19:
								this.state = 20;
								File.Delete(funcoes._getphotosfolder(ba), BA.NumberToString(b4xpages._currentpage(ba).clientId) + ".jpg");
								continue;

							case 20:
								this.state = 23;
								continue;

							case 22:
								this.state = 23;
								this.catchState = 0;
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao apagar foto!"), false);
								parent.__c.LogImpl("725231397", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								continue;

							case 23:
								//try
								this.state = 28;
								this.catchState = 0;
								this.catchState = 27;
								this.state = 25;
								continue;

							case 25:
								this.state = 28;
								this.catchState = 27;
								_m2.Put((Object)("id"), (Object)(b4xpages._currentpage(ba).clientId));
								// The client row is deleted last; the success toast is shown only
								// if both this delete and the change notification complete.
								dbutils._deleterows(ba, b4xpages._currentpage(ba).databaseName, "cliente", _m2);
								atualiza._notifychange(ba, "cliente", BA.NumberToString(b4xpages._currentpage(ba).clientId), "excluir-display");
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get((Object)("registroexcluido"))), false);
								continue;

							case 27:
								this.state = 28;
								this.catchState = 0;
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get((Object)("erro.geral"))), false);
								parent.__c.LogImpl("725231408", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								continue;

							case 28:
								this.state = 29;
								this.catchState = 0;
								// These run whether or not any step above failed, so the list is
								// flagged for refresh and this page is closed in every confirmed
								// case.
								starter._needsrefresh = true;
								b4xpages._closepage(ba, parent);
								continue;

							case 29:
								this.state = -1;
								continue;

							default:
								continue;
						}
					}
				} catch (Exception e) {
					// A catchState of 0 means no try block is active, so the exception escapes
					// resume; otherwise execution jumps to that block's handler state and the
					// exception is kept for LastException.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
