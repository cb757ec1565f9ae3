package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
// State machine behind the btnSyncTodos click handler: validates the setup, uploads changes,
// downloads clients and finally asks the user to confirm the sync on the server.
public static class ResumableSub_btnSyncTodos_Click extends BA.ResumableSub {
br.com.as2.cadastroclientes.pagetransferencia parent;
int _result = 0;
Object _result9 = null;
int _result3 = 0;
Object _result7 = null;
Object _result8 = null;
long _data_sync3 = 0L;
String _msg_sync = "";
int _result2 = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._edtip.getText().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Informe o IP do servidor!"),parent.__c.False);
return;

case 4:
this.state = 7;
if (parent.funcoesModule._isvalidipv4(ba,parent._edtip.getText())==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Número do IP inválido!"+parent.__c.CRLF+parent.__c.CRLF+"Consulta o manual do aplicativo ou contate nosso suporte."),BA.ObjectToCharSequence("IP Inválido!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 68;
return;
// Once an invalid-IP dialog is closed, the handler ends here; nothing is synced. Cases 69, 70 and
// 71 end the handler the same way for their dialogs.
case 68:
this.state = 7;
_result = (Integer) result[0];
return;

case 7:
this.state = 8;
// The IP is stored in the starter module only after both the empty check and the IPv4 check pass,
// so later calls use the value just validated.
parent.starterModule._serverip = parent._edtip.getText();
 if (true) break;

case 8:
this.state = 11;
// The device ID must be at least 1 and also pass the module's null check. Otherwise the handler
// stops with a toast.
if (!(parent.deviceUniqueId>=1 && parent.funcoesModule._isnull(ba,parent.deviceUniqueId)==false)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Selecione o ID Único do aparelho!"),parent.__c.False);
return;

case 11:
this.state = 14;
// The absence of the datasync_contato column in perfil is taken to mean the schema predates this
// sync. The datasync_contato update at the end of this handler depends on that column.
if (parent._dbutilsmodule._columnexists(ba,parent._b4xpages._getsharedstate(ba).sqldb,"perfil","datasync_contato")==parent.__c.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existem tabelas não atualizadas!"+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTENÇÃO DE DADOS nas OPÇÕES do aplicativo."),BA.ObjectToCharSequence("Atualizar tabelas"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 69;
return;
case 69:
this.state = 14;
_result = (Integer) result[0];
return;

case 14:
this.state = 17;
if (parent.hasRecordsWithoutServerId()) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existem registros sem o ID do servidor."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTENÇÃO DE DADOS nas OPÇÕES do aplicativo."),BA.ObjectToCharSequence("Atualizar registros"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 70;
return;
case 70:
this.state = 17;
_result = (Integer) result[0];
return;

case 17:
this.state = 20;
if (parent.hasRecordsWithoutUniqueId()) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existem registros sem o Identificador Único."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTENÇÃO DE DADOS nas OPÇÕES do aplicativo."),BA.ObjectToCharSequence("Atualizar registros"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 71;
return;
case 71:
this.state = 20;
_result = (Integer) result[0];
return;

case 20:
this.state = 25;
// Both pending lists are cleared before uploading and listing, so entries from an earlier run are
// not sent or downloaded twice. An uninitialized list is left alone, because Clear would need it
// initialized.
if (parent.starterModule._pendingsynclist.IsInitialized()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent.starterModule._pendingsynclist.Clear();
 if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (parent.starterModule._pendingdownloadlist.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent.starterModule._pendingdownloadlist.Clear();
 if (true) break;

case 31:
this.state = 32;
// Upload runs even before the user confirms. The confirmation below only decides whether
// prepareSync and resetSyncState run.
parent.__c.WaitFor("complete", ba, this, parent.uploadChanges());
this.state = 72;
return;
case 72:
this.state = 32;
_result9 = result[0];
if (true) break;

case 32:
this.state = 51;
// When _tt_sel is 0, only the toast is shown, and the flow still continues to the client download
// at case 51.
if (parent._tt_sel>0) { 
this.state = 34;
}else {
this.state = 50;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 48;
// More than 200 pending items triggers a warning that shows the count. 200 or fewer uses the plain
// confirmation. Either way, any answer other than Sim stops the handler.
if (parent.starterModule._pendingsynclist.getSize()>200) { 
this.state = 37;
}else {
this.state = 43;
}if (true) break;

case 37:
this.state = 38;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existe muitos registros para sincronia."+parent.__c.CRLF+"Confirma a sincronia?"),BA.ObjectToCharSequence("Muitos registros ("+BA.NumberToString(parent.starterModule._pendingsynclist.getSize())+")"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 73;
return;
case 73:
this.state = 38;
_result = (Integer) result[0];
if (true) break;

case 38:
this.state = 41;
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Sincronia cancelada!"),parent.__c.False);
return;

case 41:
this.state = 48;
if (true) break;

case 43:
this.state = 44;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Confirma a sincronia de dados?"),BA.ObjectToCharSequence("Confirmar"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 74;
return;
case 74:
this.state = 44;
_result3 = (Integer) result[0];
if (true) break;

case 44:
this.state = 47;
// Cancelling the ordinary confirmation ends the handler silently, with no toast, unlike the
// large-batch cancel.
if (_result3!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
return;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 51;
// The button is disabled before prepareSync runs and is enabled again only at case 55. Any path
// that returns in between leaves it disabled.
parent._btnsynctodos.setEnabled(parent.__c.False);
parent.prepareSync();
parent.resetSyncState();
 if (true) break;

case 50:
this.state = 51;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não existem alterações para enviar!"),parent.__c.False);
 if (true) break;

case 51:
this.state = 52;
parent._lbsync.setText(BA.ObjectToCharSequence("Listando Clientes para Baixar..."));
parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
parent.__c.WaitFor("complete", ba, this, parent.listClientsToDownload());
this.state = 75;
return;
case 75:
this.state = 52;
_result7 = result[0];
if (true) break;

case 52:
this.state = 55;
// downloadClients runs only if listClientsToDownload left something in the pending download list.
if (parent.starterModule._pendingdownloadlist.getSize()>0) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
parent._lbsync.setText(BA.ObjectToCharSequence("Baixando Clientes..."));
parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
parent.__c.WaitFor("complete", ba, this, parent.downloadClients());
this.state = 76;
return;
case 76:
this.state = 55;
_result8 = result[0];
 if (true) break;

case 55:
this.state = 56;
parent.logSync("fim");
parent._lbsync.setText(BA.ObjectToCharSequence("Transferência finalizada!"));
parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
parent._btnsynctodos.setEnabled(parent.__c.True);
// The new sync time is taken after the upload and download finish but before the user confirms. A
// long wait at the dialog therefore does not move the stored timestamp.
_data_sync3 = parent.__c.DateTime.getNow();
_msg_sync = "";
if (true) break;

case 56:
this.state = 61;
// _resultado_sync only changes the wording of the dialog. Saving the timestamps is decided by the
// user's answer alone.
if (parent._resultado_sync) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
_msg_sync = "(Não foram identificados erros)";
 if (true) break;

case 60:
this.state = 61;
_msg_sync = "(Ocorreu algum problema. Verifique!)";
 if (true) break;

case 61:
this.state = 62;
parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Confirme no servidor se os registros foram sincronizados."+"\n"+_msg_sync),BA.ObjectToCharSequence("Confirmar Sincronia"),"Sim","Não","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 77;
return;
case 77:
this.state = 62;
_result2 = (Integer) result[0];
if (true) break;

case 62:
this.state = 67;
if (_result2==parent.__c.DialogResponse.POSITIVE) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
// Only a Sim answer writes the timestamps. With Não, the perfil stamps stay unchanged and a red
// toast asks for another check.
parent._b4xpages._getsharedstate(ba).sqldb.ExecNonQuery("UPDATE perfil SET datasync = "+BA.NumberToString(_data_sync3));
parent._b4xpages._getsharedstate(ba).sqldb.ExecNonQuery("UPDATE perfil SET datasync_contato = "+BA.NumberToString(_data_sync3));
parent._b4xpages._getsharedstate(ba).sqldb.ExecNonQuery("UPDATE perfil SET datasync_cobranca = "+BA.NumberToString(_data_sync3));
// Rows last updated at or before the previous sync time, or never stamped, get the new time. Rows
// changed after it keep their value. Example: with _data_sync = 1000 and now = 5000, rows with 900
// or NULL become 5000, and a row with 1500 stays 1500.
parent._b4xpages._getsharedstate(ba).sqldb.ExecNonQuery("UPDATE cliente SET updated = "+BA.NumberToString(_data_sync3)+" WHERE (updated <= "+BA.NumberToString(parent._data_sync)+" OR updated IS NULL) ");
parent._b4xpages._getsharedstate(ba).sqldb.ExecNonQuery("UPDATE contato SET updated = "+BA.NumberToString(_data_sync3)+" WHERE (updated <= "+BA.NumberToString(parent._data_sync)+" OR updated IS NULL) ");
parent._b4xpages._getsharedstate(ba).sqldb.ExecNonQuery("UPDATE cobranca SET updated = "+BA.NumberToString(_data_sync3)+" WHERE (updated <= "+BA.NumberToString(parent._data_sync)+" OR updated IS NULL) ");
 if (true) break;

case 66:
this.state = 67;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.BackgroundColor(parent.__c.Colors.RGB((int) (200),(int) (0),(int) (0))).Size((int) (18)).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence("Verifique novamente a sincronia!")).PopAll();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),parent.__c.False);
 if (true) break;

case 67:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
