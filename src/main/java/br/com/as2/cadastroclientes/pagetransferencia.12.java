package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public ProgressBarWrapper _pb1 = null;
    public LabelWrapper _lbaguarde = null;
    public LabelWrapper _lbtotal2 = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _b4xpages = null;

public static class ResumableSub_EnviarContato extends BA.ResumableSub {
public ResumableSub_EnviarContato(pagetransferencia parent) {
this.parent = parent;
}
pagetransferencia parent;
int limit13;
int step13;
Map _objmap = null;
SQL.ResultSetWrapper _rs = null;
int _tt = 0;
int _i = 0;
JSONParser.JSONGenerator _objjson = null;
httpjob _jcontato = null;
String _nome = "";
SQL.ResultSetWrapper _rs1 = null;
long _data_sync_contato = 0L;
String _txtsql = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return ;
case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._funcoes._check_device_developer(ba)) {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.LogImpl("7246480897","EnviarContato",Colors.Green);
if (true) break;

case 6:
this.state = 7;
_rs1 = new SQL.ResultSetWrapper();
_rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._b4xpages._getinstance(ba).database.ExecQuery("SELECT IFNULL(datasync_contato, 0) AS datasync_contato FROM perfil"));
_rs1.setPosition((int) (0));
_data_sync_contato = 0L;
_data_sync_contato = _rs1.GetLong("datasync_contato");
Common.LogImpl("7246480905",BA.NumberToString(_data_sync_contato),0);
// Contacts not yet sent, or changed since the last contact sync
_txtsql = "SELECT * FROM contato WHERE (guid_contato IS NOT NULL) AND (guid_contato <> '') AND (idcliente IS NOT NULL)AND ((id_server Is Null) OR (id_server = '"+BA.NumberToString(parent._id_server);
_txtsql = _txtsql+"')) AND ((IFNULL(updated, 0) > "+BA.NumberToString(_data_sync_contato)+") OR (updated IS NULL)) ORDER BY nome COLLATE nocase LIMIT 100";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._b4xpages._getinstance(ba).database.ExecQuery(_txtsql));
Common.LogImpl("7246480914",BA.NumberToString(_rs.getRowCount()),Colors.Green);
if (true) break;

case 7:
//if
this.state = 47;
if (_rs.getRowCount()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tt = _rs.getRowCount();
if (true) break;

case 10:
//for
this.state = 46;
step13 = 1;
limit13 = (int) (_rs.getRowCount()-1);
_i = 0 ;
this.state = 48;
if (true) break;

case 48:
this.state = 46;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 12;
if (true) break;

case 49:
this.state = 48;
_i = ((int)(0 + _i + step13)) ;
if (true) break;

case 12:
this.state = 13;
_rs.setPosition(_i);
_objmap = new Map();
_objmap.Initialize();
_objmap.Put((Object)("datacontato"),(Object)(_rs.GetString("datacontato")));
_objmap.Put((Object)("horacontato"),(Object)(_rs.GetString("horacontato")));
_objmap.Put((Object)("tipocontato"),(Object)(_rs.GetString("tipocontato")));
_objmap.Put((Object)("motivocontato"),(Object)(_rs.GetString("motivocontato")));
_objmap.Put((Object)("situacao"),(Object)(_rs.GetString("situacao")));
_nome = _rs.GetString("nome");
if (true) break;

case 13:
//if
this.state = 16;
if (_nome.contains("&")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
Common.LogImpl("7246480934",_nome,0);
_nome = _nome.replace("&","e");
parent._lbaguarde.setText(BA.ObjectToCharSequence("O s\u00edmbolo & ser\u00e1 substitu\u00eddo pela letra E"));
if (true) break;

case 16:
this.state = 17;
_objmap.Put((Object)("nome"),(Object)(_nome));
_objmap.Put((Object)("observacao"),(Object)(_rs.GetString("observacao")));
_objmap.Put((Object)("descricao"),(Object)(_rs.GetString("descricao")));
_objmap.Put((Object)("campo1"),(Object)(_rs.GetString("campo1")));
_objmap.Put((Object)("campo2"),(Object)(_rs.GetString("campo2")));
_objmap.Put((Object)("datafull"),(Object)(_rs.GetString("datafull")));
_objmap.Put((Object)("idcalend"),(Object)(_rs.GetString("idcalend")));
if (true) break;

case 17:
//if
if (parent._funcoes._isnull(ba,_rs.GetInt("numparcelas"))) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_objmap.Put((Object)("numparcelas"),(Object)(0));
if (true) break;

case 21:
this.state = 22;
_objmap.Put((Object)("numparcelas"),(Object)(_rs.GetInt("numparcelas")));
if (true) break;

case 22:
//if
if (_rs.GetInt("agendado")==1) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_objmap.Put((Object)("agendado"),(Object)("true"));
if (true) break;

case 26:
this.state = 27;
_objmap.Put((Object)("agendado"),(Object)("false"));
if (true) break;

case 27:
this.state = 28;
_objmap.Put((Object)("idxsatisf"),(Object)(_rs.GetInt("idxsatisf")));
_objmap.Put((Object)("atdcompleto"),(Object)(_rs.GetString("atdcompleto")));
_objmap.Put((Object)("nota"),(Object)(_rs.GetString("nota")));
if (true) break;

case 28:
//if
this.state = 31;
if (parent._funcoes._isnull(ba,_rs.GetString("horafinal"))==Common.False) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_objmap.Put((Object)("horafinal"),(Object)(_rs.GetString("horafinal")));
if (true) break;

case 31:
//if
this.state = 34;
if (parent._funcoes._isnull(ba,_rs.GetString("datafullend"))==Common.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_objmap.Put((Object)("datafullend"),(Object)(_rs.GetString("datafullend")));
if (true) break;

case 34:
this.state = 35;
_objmap.Put((Object)("valortotal2"),(Object)(_rs.GetDouble("valortotal2")));
_objmap.Put((Object)("guid_cliente"),(Object)(_rs.GetString("guid_cliente")));
_objmap.Put((Object)("starttime"),(Object)(_rs.GetString("starttime")));
_objmap.Put((Object)("endtime"),(Object)(_rs.GetString("endtime")));
_objmap.Put((Object)("atendente"),(Object)(_rs.GetString("atendente")));
_objmap.Put((Object)("sitcobranca"),(Object)(_rs.GetString("sitcobranca")));
if (true) break;

case 35:
//if
this.state = 38;
if (parent._funcoes._isnull(ba,_rs.GetString("datatermino"))==Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_objmap.Put((Object)("datatermino"),(Object)(_rs.GetString("datatermino")));
if (true) break;

case 38:
//if
this.state = 41;
if (parent._funcoes._isnull(ba,_rs.GetString("datacobranca"))==Common.False) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_objmap.Put((Object)("datacobranca"),(Object)(_rs.GetString("datacobranca")));
if (true) break;

case 41:
this.state = 42;
_objmap.Put((Object)("parcelaspagas"),(Object)(_rs.GetInt("parcelaspagas")));
_objmap.Put((Object)("guid_contato"),(Object)(_rs.GetString("guid_contato")));
_objmap.Put((Object)("id_server"),(Object)(_rs.GetString("id_server")));
_objmap.Put((Object)("prazo_parcelas"),(Object)(_rs.GetString("prazo_parcelas")));
_objmap.Put((Object)("valorcusto"),(Object)(_rs.GetDouble("valorcusto")));
_objjson = new JSONParser.JSONGenerator();
_objjson.Initialize(_objmap);
_jcontato = new httpjob();
_jcontato._initialize(ba,"",parent);
_jcontato._postbytes("http://"+parent._starter._server_address+":8080/InsereAtualizaContato4",_objjson.ToString().getBytes("ISO-8859-1"));
// Suspends until the job raises JobDone; resumes in state 50
Common.WaitFor("jobdone", ba, this, _jcontato);
this.state = 50;
return;
case 50:
this.state = 42;
_jcontato = (httpjob) result[0];
if (true) break;

case 42:
//if
this.state = 45;
if (_jcontato._success) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
Common.LogImpl("7246481023","Success: "+BA.NumberToString(_i),0);
if (true) break;

case 45:
this.state = 49;
_jcontato._release();
_tt = (int) (_tt-1);
parent._lbtotal2.setText(BA.ObjectToCharSequence(Integer.valueOf(_tt)));
parent._pb1.setProgress((int)(Double.parseDouble(Common.NumberFormat(_tt*100/(double)_rs.getRowCount(),0,0))));
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = -1;
_rs.Close();
_rs1.Close();
Common.ReturnFromResumableSub(this, Common.Null);
return ;

default:
if (true) break;
    }
}
}
}

public static class ResumableSub_EnviarStatus extends BA.ResumableSub {
public ResumableSub_EnviarStatus(pagetransferencia parent,String _status) {
this.parent = parent;
this._status = _status;
}
pagetransferencia parent;
String _status;
httpjob _jstatus = null;
long _dt = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.LogImpl("7246218753",_status,Colors.RGB(0,128,0));
_jstatus = new httpjob();
_jstatus._initialize(ba,"",parent);
_jstatus._poststring("http://"+parent._starter._server_address+":8080/AtualizaStatus",_status);
// Suspends until the job raises JobDone; resumes in state 9
Common.WaitFor("jobdone", ba, this, _jstatus);
this.state = 9;
return;
case 9:
this.state = 1;
_jstatus = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 8;
if (_jstatus._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
if ((_jstatus._getstring()).equals("sucesso")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_dt = DateTime.getNow()+60000L;
parent._b4xpages._getinstance(ba).database.ExecNonQuery("UPDATE perfil SET datasync = '"+BA.NumberToString(_dt)+"'");
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
_jstatus._release();
if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
