package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public ProgressBarWrapper _pb1 = null;
	public LabelWrapper _lbaguarde = null;
	public LabelWrapper _lbtotal2 = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;

// Sends the pending charges (table cobranca) to the server, one HTTP job per row.
public static class ResumableSub_EnviarCobranca extends BA.ResumableSub {
public ResumableSub_EnviarCobranca(pagetransferencia parent) {
this.parent = parent;
}
pagetransferencia parent;
int limit10;
int step10;
int _tt = 0;
int _i = 0;
SQL.ResultSetWrapper _rs1 = null;
long _data_sync_cobranca = 0L;
String _txtsql = "";
SQL.ResultSetWrapper _rs = null;
Map _objmap = null;
String _nome = "";
JSONParser.JSONGenerator _objjson = null;
httpjob _jcontato = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_rs1 = new SQL.ResultSetWrapper();
_rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql.ExecQuery("SELECT IFNULL(datasync_cobranca, 0) AS datasync_cobranca FROM perfil"));
_rs1.setPosition((int) (0));
_data_sync_cobranca = (long) (0);
_data_sync_cobranca = _rs1.GetLong("datasync_cobranca");
_txtsql = "SELECT * FROM cobranca"+" "+"WHERE"+" "+"(guid_cobranca IS NOT NULL)"+" "+"AND"+" "+"(guid_cobranca <> '')"+" "+"AND"+" "+"(idcliente IS NOT NULL)"+"AND"+" "+"((id_server Is Null) OR (id_server = '"+BA.NumberToString(parent._idserver)+"'))"+" "+"AND"+" "+"((IFNULL(updated, 0) > "+BA.NumberToString(_data_sync_cobranca)+") OR (updated IS NULL))"+" "+"ORDER"+" "+"BY"+" "+"nome COLLATE nocase"+" "+"LIMIT 100";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql.ExecQuery(_txtsql));
if (true) break;

case 1:
this.state = 41;
if (_rs.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_tt = _rs.getRowCount();
if (true) break;

case 4:
this.state = 40;
step10 = 1;
limit10 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 42;
if (true) break;

case 6:
this.state = 7;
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

case 7:
this.state = 10;
if (_nome.contains("&")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("7246874146",_nome,0);
_nome = _nome.replace("&","e");
parent._lbaguarde.setText(BA.ObjectToCharSequence("O símbolo & será substituído pela letra E"));
 if (true) break;

case 10:
this.state = 11;
_objmap.Put((Object)("nome"),(Object)(_nome));
_objmap.Put((Object)("observacao"),(Object)(_rs.GetString("observacao")));
_objmap.Put((Object)("descricao"),(Object)(_rs.GetString("descricao")));
_objmap.Put((Object)("campo1"),(Object)(_rs.GetString("campo1")));
_objmap.Put((Object)("campo2"),(Object)(_rs.GetString("campo2")));
_objmap.Put((Object)("datafull"),(Object)(_rs.GetString("datafull")));
_objmap.Put((Object)("idcalend"),(Object)(_rs.GetString("idcalend")));
if (true) break;

case 11:
this.state = 16;
if (funcoes._isnull(ba,(Object)(_rs.GetInt("numparcelas")))) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_objmap.Put((Object)("numparcelas"),(Object)(0));
if (true) break;

case 15:
this.state = 16;
_objmap.Put((Object)("numparcelas"),(Object)(_rs.GetInt("numparcelas")));
if (true) break;

case 16:
this.state = 21;
if (_rs.GetInt("agendado")==1) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_objmap.Put((Object)("agendado"),(Object)("true"));
if (true) break;

case 20:
this.state = 21;
_objmap.Put((Object)("agendado"),(Object)("false"));
if (true) break;

case 21:
this.state = 22;
_objmap.Put((Object)("idxsatisf"),(Object)(_rs.GetInt("idxsatisf")));
_objmap.Put((Object)("atdcompleto"),(Object)(_rs.GetString("atdcompleto")));
_objmap.Put((Object)("nota"),(Object)(_rs.GetString("nota")));
if (true) break;

case 22:
this.state = 25;
if (funcoes._isnull(ba,(Object)(_rs.GetString("horafinal")))==Common.False) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_objmap.Put((Object)("horafinal"),(Object)(_rs.GetString("horafinal")));
 if (true) break;

case 25:
this.state = 28;
if (funcoes._isnull(ba,(Object)(_rs.GetString("datafullend")))==Common.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_objmap.Put((Object)("datafullend"),(Object)(_rs.GetString("datafullend")));
 if (true) break;

case 28:
this.state = 29;
_objmap.Put((Object)("valortotal2"),(Object)(_rs.GetDouble("valortotal2")));
_objmap.Put((Object)("guid_cliente"),(Object)(_rs.GetString("guid_cliente")));
_objmap.Put((Object)("starttime"),(Object)(_rs.GetString("starttime")));
_objmap.Put((Object)("endtime"),(Object)(_rs.GetString("endtime")));
_objmap.Put((Object)("atendente"),(Object)(_rs.GetString("atendente")));
_objmap.Put((Object)("sitcobranca"),(Object)(_rs.GetString("sitcobranca")));
if (true) break;

case 29:
this.state = 32;
if (funcoes._isnull(ba,(Object)(_rs.GetString("datatermino")))==Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_objmap.Put((Object)("datatermino"),(Object)(_rs.GetString("datatermino")));
 if (true) break;

case 32:
this.state = 35;
if (funcoes._isnull(ba,(Object)(_rs.GetString("datacobranca")))==Common.False) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_objmap.Put((Object)("datacobranca"),(Object)(_rs.GetString("datacobranca")));
 if (true) break;

case 35:
this.state = 36;
_objmap.Put((Object)("parcelaspagas"),(Object)(_rs.GetInt("parcelaspagas")));
_objmap.Put((Object)("guid_contato"),(Object)(_rs.GetString("guid_contato")));
_objmap.Put((Object)("id_server"),(Object)(_rs.GetString("id_server")));
_objmap.Put((Object)("prazo_parcelas"),(Object)(_rs.GetString("prazo_parcelas")));
_objmap.Put((Object)("valorcusto"),(Object)(_rs.GetDouble("valorcusto")));
_objjson = new JSONParser.JSONGenerator();
_objjson.Initialize(_objmap);
_jcontato = new httpjob();
_jcontato._initialize(ba,"",parent);
_jcontato._postbytes("http://"+starter._serverip+":8080/InsereAtualizaContato4",_objjson.ToString().getBytes("ISO-8859-1"));
// resumes in state 44 when the job raises JobDone
Common.WaitFor("jobdone", ba, this, (Object)(_jcontato));
this.state = 44;
return;

case 36:
this.state = 39;
if (_jcontato._success) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.LogImpl("7246874231","Success: "+BA.NumberToString(_i),0);
if (true) break;

case 39:
this.state = 43;
_jcontato._release();
_tt = (int) (_tt-1);
parent._lbtotal2.setText(BA.ObjectToCharSequence(_tt));
parent._pb1.setProgress((int)(Double.parseDouble(Common.NumberFormat(_tt*100/(double)_rs.getRowCount(),(int) (0),(int) (0)))));
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = -1;
_rs.Close();
_rs1.Close();
Common.ReturnFromResumableSub(this, Common.Null);
return;

case 42:
this.state = 40;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) {
this.state = 6;
}if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step10)) ;
if (true) break;

case 44:
this.state = 36;
_jcontato = (httpjob) result[0];
if (true) break;
}
}
}
}
}
