package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagetransferencia extends B4AClass.ImplB4AClass implements  BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public br.com.as2.cadastroclientes.starter _starter = null;
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
public br.com.as2.cadastroclientes.b4xpages _pages = null;
/**
 * Resumable form of ListaContatos. It reads the last contact sync stamp from the perfil table,
 * asks the server for contacts changed since then, and parses the reply. The state field picks the
 * next block on each resume.
 */
public static class ResumableSub_ListaContatos extends BA.ResumableSub {
public ResumableSub_ListaContatos(br.com.as2.cadastroclientes.pagetransferencia parent,String _guid_cli) {
this.parent = parent;
this._guid_cli = _guid_cli;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
String _guid_cli;
anywheresoftware.b4a.sql.SQL.CursorWrapper _csr = null;
long _data = 0L;
br.com.as2.cadastroclientes.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


while (true) {
switch (state) {
case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
// These formats are set on the shared DateTime object, so they stay in effect for later date
// parsing and formatting elsewhere.
parent.__c.DateTime.setDateFormat("ddMMyyyy");
parent.__c.DateTime.setTimeFormat("HHmm");
_csr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_csr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._pages.getStarter(ba).sql.ExecQuery("SELECT datasync_contato FROM perfil"));
// Stays 0 when perfil has no rows or its stored value is null or not numeric. The server then gets
// datasync=0.
_data = (long) (0);
if (true) break;

case 1:
//if
this.state = 8;
if (_csr.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_csr.setPosition((int) (0));
if (true) break;

case 4:
//if
this.state = 7;
// only a stored numeric timestamp is used as the sync start
if (!parent._funcoes.isNull(ba,_csr.GetString("datasync_contato")) && parent.__c.IsNumber(_csr.GetString("datasync_contato"))) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_data = _csr.GetLong("datasync_contato");
 if (true) break;

case 7:
//C
this.state = 8;
;
 if (true) break;

case 8:
//C
this.state = 9;
;
_job = new br.com.as2.cadastroclientes.httpjob();
_job._initialize(ba,"",parent);
if (true) break;

case 9:
//if
this.state = 14;
// A guid longer than one character asks for one client's contacts. Otherwise the list is filtered
// by this device's server id.
if (_guid_cli.length()>1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
_job._download("http://"+parent._starter._serverip+":8080/GetListaContatos2",new String[]{"datasync",BA.NumberToString(_data),"guid_cliente",_guid_cli});
 if (true) break;

case 13:
//C
this.state = 14;
_job._download("http://"+parent._starter._serverip+":8080/GetListaContatos",new String[]{"datasync",BA.NumberToString(_data),"id_server",BA.NumberToString(parent._idserver)});
 if (true) break;

case 14:
//C
this.state = 15;
;
// Control goes back to the caller here. The sub resumes in case 19 when the job raises jobdone,
// and result[0] holds the finished job.
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 19;
return;
case 19:
//C
this.state = 15;
_job = (br.com.as2.cadastroclientes.httpjob) result[0];
;
if (true) break;

case 15:
//if
this.state = 18;
if (_job._success) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 18;
// The reply body is decoded as ISO-8859-1 before parsing. The parse runs only on success.
parent._parsejson_contatos2(_job._getstring("ISO-8859-1"));
 if (true) break;

case 18:
//C
this.state = -1;
;
// The job is released on both success and failure, and then the caller resumes with Null.
_job._release();
parent.__c.ReturnFromResumableSub(this,parent.__c.Null);
return;

}
}
}
}
/**
 * Resumable form of LoadCSVFile. It imports clientes_todos.csv from _dir into the cliente table,
 * one row at a time. _filename is never read, so the file name is always clientes_todos.csv.
 */
public static class ResumableSub_LoadCSVFile extends BA.ResumableSub {
public ResumableSub_LoadCSVFile(br.com.as2.cadastroclientes.pagetransferencia parent,String _dir,String _filename) {
this.parent = parent;
this._dir = _dir;
this._filename = _filename;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
String _dir;
String _filename;
int _result = 0;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.collections.List _table = null;
anywheresoftware.b4a.objects.collections.List _table2 = null;
String[] _items = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _currentmap = null;
int step19;
int limit19;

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
            ;
if (true) break;
case 1:
//if
this.state = 4;
if (parent.__c.Not(parent.__c.File.Exists(_dir,"clientes_todos.csv"))) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não existe arquivo CSV!"),parent.__c.False);
// The import stops here when the file is missing, and nothing is touched.
return;

case 4:
//C
this.state = 5;
;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Confirma a exclusão de todos os dados para incluir novos registros?"),BA.ObjectToCharSequence("Importar"),"Sim","Não","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 19;
return;
case 19:
//C
this.state = 5;
_result = (Integer) result[0];
;
if (true) break;

case 5:
//if
this.state = 8;
// Only a "Sim" answer empties cliente. Any other answer still imports, and the rows are added to
// the existing data.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
parent._dbutils3._cleartable(ba,parent._pages.getStarter(ba).sql,"cliente");
// Resetting the autoincrement after the clear makes new ids start over.
parent._dbutils3._resetautoincrement(ba,parent._pages.getStarter(ba).sql,"cliente");
 if (true) break;

case 8:
//C
this.state = 9;
;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Importando..."),parent.__c.True);
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_table = new anywheresoftware.b4a.objects.collections.List();
_table = _stringutils.LoadCSV(_dir,"clientes_todos.csv",BA.ObjectToChar(";"));
_table2 = new anywheresoftware.b4a.objects.collections.List();
_items = new String[(int) (0)];
java.util.Arrays.fill(_items,"");
_table2.Initialize();
if (true) break;

case 9:
//try
this.state = 18;
this.catchState = 17;
this.state = 11;
if (true) break;

case 11:
//C
this.state = 12;
this.catchState = 17;
;
if (true) break;

case 12:
//for
this.state = 15;
step19 = 1;
// The limit is size-1, so an empty CSV skips the loop body, and every row from index 0 is
// inserted.
limit19 = (int) (_table.getSize()-1);
_i = (int) (0) ;
this.state = 20;
if (true) break;

case 14:
//C
this.state = 21;
// Each row needs at least 23 fields (0..22). A shorter row throws, the exception is caught in case
// 17 and logged, and the loop ends. Rows inserted before it stay in the table.
_items = (String[])(_table.Get(_i));
_currentmap = new anywheresoftware.b4a.objects.collections.Map();
_currentmap.Initialize();
_currentmap.Clear();
// The list is cleared each pass, so each insert call writes exactly one record.
_table2.Clear();
_currentmap.Put((Object)("nome"),(Object)(_items[(int) (0)]));
_currentmap.Put((Object)("nomesemacento"),(Object)(parent._funcoes.removeAccents(ba,_items[(int) (0)])));
_currentmap.Put((Object)("codigo"),(Object)(_items[(int) (1)]));
_currentmap.Put((Object)("segmento"),(Object)(_items[(int) (2)]));
_currentmap.Put((Object)("situacao"),(Object)(_items[(int) (3)]));
_currentmap.Put((Object)("celular"),(Object)(_items[(int) (4)]));
_currentmap.Put((Object)("telefone"),(Object)(_items[(int) (5)]));
_currentmap.Put((Object)("redesocial2"),(Object)(_items[(int) (6)]));
_currentmap.Put((Object)("endereco"),(Object)(_items[(int) (7)]));
_currentmap.Put((Object)("endnumero"),(Object)(_items[(int) (8)]));
_currentmap.Put((Object)("endcomplemento"),(Object)(_items[(int) (9)]));
_currentmap.Put((Object)("bairro"),(Object)(_items[(int) (10)]));
_currentmap.Put((Object)("cidade"),(Object)(_items[(int) (11)]));
_currentmap.Put((Object)("uf"),(Object)(_items[(int) (12)]));
_currentmap.Put((Object)("cep"),(Object)(_items[(int) (13)]));
_currentmap.Put((Object)("endnumero"),(Object)(_items[(int) (14)]));
_currentmap.Put((Object)("email"),(Object)(_items[(int) (15)]));
_currentmap.Put((Object)("telefonetrabalho"),(Object)(_items[(int) (16)]));
_currentmap.Put((Object)("datacadastro"),(Object)(parent._funcoes._returndateformat_yyyy_mm_dd(ba,_items[(int) (17)])));
_currentmap.Put((Object)("datanascimento"),(Object)(parent._funcoes._returndateformat_yyyy_mm_dd(ba,_items[(int) (18)])));
_currentmap.Put((Object)("tipopessoa"),(Object)(_items[(int) (19)]));
_currentmap.Put((Object)("cpfcnpj"),(Object)(_items[(int) (20)]));
_currentmap.Put((Object)("observacoes"),(Object)(_items[(int) (21)]));
_currentmap.Put((Object)("guid_cliente"),(Object)(_items[(int) (22)]));
_currentmap.Put((Object)("grupo"),(Object)("Geral"));
// Boolean flags are stored through booltoint as integers.
_currentmap.Put((Object)("vip"),(Object)(parent._funcoes._booltoint(ba,parent.__c.False)));
_currentmap.Put((Object)("mesmoendcob"),(Object)(parent._funcoes._booltoint(ba,parent.__c.False)));
_currentmap.Put((Object)("enviaremail"),(Object)(parent._funcoes._booltoint(ba,parent.__c.False)));
_currentmap.Put((Object)("redesocial1"),(Object)(""));
_currentmap.Put((Object)("preferencias"),(Object)(""));
_currentmap.Put((Object)("campo1"),(Object)(""));
_currentmap.Put((Object)("campo2"),(Object)(""));
_currentmap.Put((Object)("campo3"),(Object)(""));
_currentmap.Put((Object)("tipoendereco"),(Object)("Residencial"));
// updated is the import time in ticks, not a value from the file.
_currentmap.Put((Object)("updated"),(Object)(parent.__c.DateTime.getNow()));
_table2.Add(_currentmap.getObject());
parent._dbutils3._insertrecords(ba,parent._pages.getStarter(ba).sql,"cliente",_table2);
// Sleep(0) hands control back to the message loop between rows so the progress dialog stays
// responsive. Work resumes in case 22.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 22;
return;
case 22:
//C
this.state = 21;
;
 if (true) break;

case 21:
//C
this.state = 20;
_i = _i + step19;
 if (true) break;

case 15:
//C
this.state = 18;
;
 if (true) break;

case 17:
//C
this.state = 18;
this.catchState = 0;
parent.__c.LogImpl("7245694542",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 18:
//C
this.state = -1;
this.catchState = 0;
;
// Reached from both the normal end and the catch, so the progress dialog always closes.
parent.__c.ProgressDialogHide();
if (true) break;

case 20:
//for
this.state = 15;
// step19 is always 1 here, so only the first test matters.
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 14;
if (true) break;
}
}
} 
       catch (Exception e22) {
			// catchState 0 means no try block is active, so the exception propagates to the
			// caller.
			if (this.catchState == 0)
				throw e22;
			this.state = this.catchState;
			ba.setLastException(e22); }
}
}
}
}
