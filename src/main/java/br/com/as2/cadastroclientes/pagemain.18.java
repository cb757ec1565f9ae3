package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public static class ResumableSub_BackupRapido extends BA.ResumableSub {
public ResumableSub_BackupRapido(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
CSBuilder _cs = null;
int _result = 0;
clssqlitebackup _mbackup = null;
String _nomearqbak = "";
String _bkpdir = "";
int _maxbackups = 0;
CSBuilder _cs1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
_cs = new CSBuilder();
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja fazer o backup r\u00e1pido?"),BA.ObjectToCharSequence("Backup R\u00e1pido"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
// Execution leaves resume here; when the dialog closes, the framework calls resume again at state
// 47 with the button code in result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 47;
return;
case 47:
//C
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
//if
this.state = 10;
// Any answer other than POSITIVE (including dismissing the dialog) leads through the warning
// states 3, 4 and 9 to the return. Only POSITIVE goes on to state 10.
if (_result != DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_cs.Initialize();
// -5103070 is 0xFFB22222 (firebrick), -65536 is 0xFFFF0000 (red)
_cs.Bold().Color(-5103070).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Cancelando o backup voc\u00ea est\u00e1 ciente de que "));
_cs.Color(-65536).Append(BA.ObjectToCharSequence("N\u00c3O SER\u00c1 POSS\u00cdVEL RECUPERAR OS DADOS")).Pop().Append(BA.ObjectToCharSequence(", caso ocorra algum problema.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence("Fa\u00e7a BACKUP")).Pop().Append(BA.ObjectToCharSequence(" dos dados periodicamente e ")).Bold().Append(BA.ObjectToCharSequence("EXPORTE")).Pop().Append(BA.ObjectToCharSequence(" o arquivo para seu pr\u00f3prio E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Color(-5103070).Append(BA.ObjectToCharSequence("* Esta \u00e9 a \u00fanica forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("ATEN\u00c7\u00c3O"));
if (true) break;

case 4:
//if
this.state = 9;
// The cancellation event is sent only when a network connection is available. Otherwise the flow
// goes straight to state 9.
if (funcoes._isnetworkconnected(ba)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
starter._firebaseanalytics.SendEvent("Cancel_Backup",Common.createMap(new Object[]{"device_id",starter._deviceid}));
if (true) break;

case 9:
//C
this.state = 10;
// backup was cancelled: the sub ends here
return;

case 10:
//if
this.state = 17;
// An empty cliente table is not an error. It only asks for a second confirmation before writing a
// backup with no data.
if (dbutils3._countrows(ba,b4xpages._mainpage(ba)._sqldb,"cliente","") == 0L) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
_cs.Initialize();
_cs.Color(-5103070).Bold().Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O!")).Pop().Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("N\u00e3o existem registros na tabela de clientes.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("O arquivo de backup estar\u00e1 vazio!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja continuar e fazer o backup?"));
_cs.PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Backup SEM dados"),BA.ObjectToString(lg._texts.Get("confirmar")),"",BA.ObjectToString(lg._texts.Get("cancelar")),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 48;
return;
case 48:
//C
this.state = 13;
_result = (int) result[0];
if (true) break;

case 13:
//if
this.state = 16;
// As with the first dialog, only POSITIVE continues; any other answer ends the sub.
if (_result != DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
return;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//C
this.state = 18;
_mbackup = new clssqlitebackup();
_nomearqbak = "";
_bkpdir = "";
_maxbackups = 0;
// These formats are global. State 46 puts back the system patterns on every path that reaches it.
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
// The name is "cadcli_" followed by 8 date digits and 4 time digits, so it has minute resolution.
// Two runs in the same minute produce the same name, which state 22 reports as existing.
_nomearqbak = "cadcli_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow());
Common.LogImpl("74063273",_nomearqbak,Common.Colors.Green);
_bkpdir = starter._storage._backupdirpath;
// This limit is passed to _initialize as the maximum number of backups.
_maxbackups = 5;
if (true) break;

case 18:
//if
this.state = 21;
if (Common.Not(_mbackup.IsInitialized())) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
_mbackup._initialize(ba,b4xpages._mainpage(ba)._dbdir,b4xpages._mainpage(ba)._sqldb,b4xpages._mainpage(ba)._dbdir,b4xpages._mainpage(ba)._dbpath,_bkpdir,true,_maxbackups);
if (true) break;

case 21:
//C
this.state = 22;
_mbackup._setverbose(false);
_mbackup._runbackup();
if (true) break;

case 22:
//if
this.state = 46;
// When the name already exists, the flow skips closing the database, the try block and the reopen,
// and goes directly to state 46.
if (_mbackup._exists(_nomearqbak)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
//C
this.state = 46;
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("Arquivo de backup "+_nomearqbak+" j\u00e1 existe."),BA.ObjectToCharSequence(""));
if (true) break;

case 26:
//C
this.state = 27;
// The database is closed before the try block. State 42 reopens it whether the steps inside
// succeed or fail.
b4xpages._mainpage(ba)._sqldb.Close();
if (true) break;

case 27:
//try
this.state = 42;
// From here until state 42, an exception thrown inside resume is routed to state 41 instead of
// propagating.
this.catchState = 41;
this.state = 29;
if (true) break;

case 29:
//C
this.state = 30;
this.catchState = 41;
if (true) break;

case 30:
//if
this.state = 39;
if (_mbackup._matches(_nomearqbak,"")) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
// The last-backup time is recorded only when _matches returns true.
b4xpages._mainpage(ba)._keyvalues._put("lastbackup",DateTime.getNow());
Common.Msgbox2Async(BA.ObjectToCharSequence("Backup "+_nomearqbak+" CRIADO COM SUCESSO!\n\nDeseja exportar este backup?"),BA.ObjectToCharSequence("Exportar arquivo"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 49;
return;
case 49:
//C
this.state = 33;
_result = (int) result[0];
if (true) break;

case 33:
//if
this.state = 38;
if (_result == DialogResponse.POSITIVE) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
//C
this.state = 38;
// The exported file name adds the ".dbbkp" extension to the base name.
parent._exportbackup(_nomearqbak+".dbbkp");
if (true) break;

case 37:
//C
this.state = 38;
_cs = new CSBuilder();
_cs1 = new CSBuilder();
_cs1.Initialize().Color(-5103070).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).PopAll();
_cs.Initialize().Append(BA.ObjectToCharSequence("O backup deve ser EXPORTADO e o arquivo armazenado em E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Color(-5103070).Append(BA.ObjectToCharSequence("* Esta \u00e9 a \u00fanica forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs1.getObject()));
if (true) break;

case 38:
//C
this.state = 39;
if (true) break;

case 39:
//C
this.state = 42;
if (true) break;

case 41:
//C
this.state = 42;
// Clearing catchState makes any exception in the finally states propagate out of resume.
this.catchState = 0;
// LastException reads the exception stored by setLastException in the outer catch.
Common.LogImpl("74063308",Common.LastException(ba).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao efetuar o backup."+"\n"+"Contate o suporte!"),false);
if (true) break;

case 42:
//finally: reopen the database if it was closed
this.state = 45;
this.catchState = 0;
if (!b4xpages._mainpage(ba)._sqldb.IsInitialized()) { 
this.state = 44;
}if (true) break;

case 44:
//C
this.state = 45;
b4xpages._mainpage(ba)._sqldb.Initialize(b4xpages._mainpage(ba)._dbdir,b4xpages._mainpage(ba)._dbpath,false);
if (true) break;

case 45:
//C
this.state = 46;
if (true) break;

case 46:
//C
this.state = -1;
// restore the system date and time formats
DateTime.setDateFormat(funcoes._getsystemdatepattern(ba));
DateTime.setTimeFormat(funcoes._getsystemtimepattern(ba));
if (true) break;
            }
        } catch (Exception e) {
            // A catchState of 0 means no try block is active, so the exception is rethrown to the
            // caller.
            if (catchState == 0)
                throw e;
            // Control resumes at the catch state on the next loop pass, with the exception kept
            // for LastException.
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
