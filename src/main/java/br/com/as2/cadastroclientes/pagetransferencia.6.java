package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {

// Runs when the send-file button is clicked: checks the server and the connection state,
// asks for confirmation, copies the database into a transfer file and then updates the
// sync dates in the local tables.
public static class ResumableSub_btnSendFile_Click extends BA.ResumableSub {
	@Override
	public void resume(final BA ba, final Object[] result) throws Exception {
		while (true) {
			try {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					parent.__c.LogImpl("7245170177", "Server.Initialized : "+BA.ObjectToString(parent.server.IsInitialized()), 0);
					break;
				case 1:
					state = 4;
					// Each server check logs its value and then tests it. On failure it shows a
					// message box and waits; once the box is closed, the next check runs.
					if (parent.server.IsInitialized() == false) { 
						state = 3;
					}
					break;
				case 3:
					state = 4;
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("O servidor n\u00e3o foi inicializado!"));
					// The menu icon is drawn with the Material Icons font. Pop restores the
					// default typeface for the rest of the text.
					_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5d4)))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor"));
					_cs.PopAll();
					parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Servidor parado!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 41;
					return;
				case 4:
					state = 5;
					parent.__c.LogImpl("7245170188", "Server.Running: "+BA.ObjectToString(parent.server._getrunning()), 0);
					break;
				case 5:
					state = 8;
					if (parent.server._getrunning() == false) { 
						state = 7;
					}
					break;
				case 7:
					state = 8;
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("O servidor est\u00e1 parado!"));
					_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5d4)))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor"));
					_cs.PopAll();
					parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Servidor parado!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 42;
					return;
				case 8:
					state = 9;
					parent.__c.LogImpl("7245170198", "Server.Clients: "+BA.NumberToString(parent.server._getclientcount()), 0);
					break;
				case 9:
					state = 12;
					if (parent.server._getclientcount()==0) { 
						state = 11;
					}
					break;
				case 11:
					state = 12;
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("O sistema para Windows n\u00e3o est\u00e1 conectado!")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Acesse a tela de transfer\u00eancia no sistema para Windows e clique em Conectar (ou reinicie a conex\u00e3o)."));
					_cs.PopAll();
					parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 43;
					return;
				case 12:
					state = 13;
					parent.__c.LogImpl("7245170211", "ids: "+BA.NumberToString(parent.idCount), 0);
					break;
				case 13:
					state = 16;
					// Stops with a toast when no device ID has been chosen, either when the count
					// is below 1 or when isNull reports it. Unlike the message boxes above, this
					// ends the sub on the spot.
					if (parent.idCount<1 || parent.funcoesModule.isNull(ba,parent.idCount)) { 
						state = 15;
					}
					break;
				case 15:
					state = 16;
					parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Selecione o ID \u00danico do aparelho!"), false);
					return;
				case 16:
					state = 19;
					// The server-ID check comes before the unique-ID check. Each one shows only a
					// warning, and then the flow goes on.
					if (parent.hasRecordsWithoutServerId()) { 
						state = 18;
					}
					break;
				case 18:
					state = 19;
					parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Existem registros sem o ID do servidor."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTEN\u00c7\u00c3O DE DADOS nas OP\u00c7\u00d5ES do aplicativo."), BA.ObjectToCharSequence("Atualizar registros"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 44;
					return;
				case 19:
					state = 22;
					if (parent.hasRecordsWithoutUniqueId()) { 
						state = 21;
					}
					break;
				case 21:
					state = 22;
					parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Existem registros sem o Identificador \u00danico."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTEN\u00c7\u00c3O DE DADOS nas OP\u00c7\u00d5ES do aplicativo."), BA.ObjectToCharSequence("Atualizar registros"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 45;
					return;
				case 22:
					state = 23;
					_targetdir = "";
					break;
				case 23:
					state = 30;
					if (parent.__c.File.getExternalWritable()) { 
						state = 25;
					}
					else {
						state = 27;
					}
					break;
				case 25:
					state = 30;
					_targetdir = parent.starterModule._externaldir;
					break;
				case 27:
					state = 30;
					_targetdir = parent.__c.File.getDirInternal();
					break;
				case 30:
					state = 31;
					parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Confirma a cria\u00e7\u00e3o do arquivo para transfer\u00eancia?"+parent.__c.CRLF+"(certifique-se de possuir o sistema para WINDOWS instalado)."), BA.ObjectToCharSequence("Confirmar"), "Sim", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 46;
					return;
				case 31:
					state = 40;
					// Only "Sim" goes on to copy the file. "Cancelar", or closing the box, goes to
					// state 40 and the sub ends with nothing written.
					if (_result==parent.__c.DialogResponse.POSITIVE) { 
						state = 33;
					}
					break;
				case 33:
					state = 34;
					_cs = new CSBuilder();
					break;
				case 34:
					state = 39;
					// From here any exception thrown while the state is 36, 47 or 48 jumps to case
					// 38. That covers the copy, hiding the dialog, the success box and the date
					// updates.
					this.catchState = 38;
					state = 36;
					break;
				case 36:
					state = 39;
					this.catchState = 38;
					parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Aguarde..."));
					// The copy reads "clientes.sdb" from _targetdir, which is the external
					// directory when external storage is writable and the internal directory
					// otherwise. It writes it to the sync directory as "cli_sync.sdb", overwriting
					// the earlier transfer file.
					parent.__c.File.Copy(_targetdir,"clientes.sdb",parent.starterModule._syncdir,"cli_sync.sdb");
					parent.__c.LogImpl("7245170246", "FTP: created file", 0);
					// This waits 100 ms before hiding the progress dialog and showing the success
					// message in state 47.
					parent.__c.Sleep(ba,this,100);
					this.state = 47;
					return;
				case 38:
					state = 39;
					this.catchState = 0;
					parent.__c.LogImpl("7245170276", BA.ObjectToString(parent.__c.LastException(ba)), 0);
					// A failed copy shows a red toast at size 18, and no sync dates are changed.
					// _cs was created in case 33, so Initialize can be called on it here.
					_cs.Initialize().Color(parent.__c.Colors.RGB((int) (200),(int) (0),(int) (0))).Size((int) (18)).Append(BA.ObjectToCharSequence("Falha ao criar arquivo!")).PopAll();
					parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
					break;
				case 39:
					state = 40;
					this.catchState = 0;
					break;
				case 40:
					state = -1;
					break;
				// after each warning message box is closed, the sub ends
				case 41:
					// Each warning state first returns so the message box can close, then resumes
					// at the next check. Cases 41 to 45 store the answer and return, and every one
					// of those warnings is plain "OK", so a failed check never stops the later
					// checks. Only the confirmation in case 46 breaks and goes on to read _result.
					this.state = 4;
					this._result = (Integer) result[0];
					return;
				case 42:
					this.state = 8;
					this._result = (Integer) result[0];
					return;
				case 43:
					this.state = 12;
					this._result = (Integer) result[0];
					return;
				case 44:
					this.state = 19;
					this._result = (Integer) result[0];
					return;
				case 45:
					this.state = 22;
					this._result = (Integer) result[0];
					return;
				case 46:
					this.state = 31;
					this._result = (Integer) result[0];
					break;
				case 47:
					this.state = 39;
					parent.__c.ProgressDialogHide();
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("Finalize a transfer\u00eancia no sistema para WINDOWS clicando em:"));
					// The button caption is drawn on a blue background with the FontAwesome icon
					// between padding spaces. The vertical offsets of 6, 2 and 8 dip shift the
					// lines so the label reads like a button.
					_cs.VerticalAlign(parent.__c.DipToCurrent(6)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)); _cs.VerticalAlign(parent.__c.DipToCurrent(2)); _cs.BackgroundColor(parent.__c.Colors.RGB(68,126,234)).Bold().Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence("   ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf067)))).Append(BA.ObjectToCharSequence(" Transferir/Importar")); _cs.VerticalAlign(parent.__c.DipToCurrent(8)).Append(BA.ObjectToCharSequence("   "));
					_cs.PopAll();
					parent.xui.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Arquivo ENVIADO com sucesso!"));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 48;
					return;
				case 48:
					this.state = 39;
					this._result = (Integer) result[0];
					// One timestamp is read once and written to every table below, so all sync
					// columns hold the same value. The value is concatenated as a number, never as
					// user text.
					_data_sync2 = parent.__c.DateTime.getNow();
					// These run only after the success box is closed. If one statement fails, the
					// updates before it stay, the ones after it are skipped, and case 38 shows the
					// failure toast even though the file was already created.
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE cliente SET updated = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE cliente SET alterado = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE contato SET updated = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE contato SET alterado = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE cobranca SET updated = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE cobranca SET alterado = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE perfil SET datasync = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE perfil SET datasync_contato = "+BA.NumberToString(_data_sync2));
					parent.pagesManager._mainpage(ba).sql.ExecNonQuery("UPDATE perfil SET datasync_cobranca = "+BA.NumberToString(_data_sync2));
					parent.__c.LogImpl("7245170274", "Data Sync Atualizado: "+parent.__c.DateTime.Date(_data_sync2)+" : "+parent.__c.DateTime.Time(_data_sync2)+" ("+BA.NumberToString(_data_sync2)+")", 0);
					break;
				}
			} 
			catch (Exception e) {
				// catchState is non-zero only inside the copy block (states 36 through 48). An
				// exception anywhere else is rethrown to the caller.
				if (this.catchState != 0) {
					this.state = this.catchState;
					ba.setLastException(e);
				}
				else 
					throw e;
			}
		}
	}
CSBuilder _cs = null;
int _result = 0;
String _targetdir = "";
long _data_sync2 = 0L;
pagetransferencia parent;
}
}
