package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public LabelWrapper _lbaguarde = null;
public boolean _resultado_sync = false;
public starter _starter = null;
public funcoes _funcoes = null;
public dbutils3 _dbutils3 = null;
public b4xpages _b4xpages = null;
public dbutils _dbutils = null;
// Reads one client by its guid, builds a JSON record from it and posts it to the server.
public static class ResumableSub_EnviarCliente extends BA.ResumableSub {
public ResumableSub_EnviarCliente(pagetransferencia parent,String _guidcli) {
this.parent = parent;
this._guidcli = _guidcli;
}
pagetransferencia parent;
String _guidcli;
Map _m = null;
Map _objmap = null;
String _nome = "";
String _nacento = "";
String _cel = "";
String _gc = "";
Map _fval = null;
int _idcli = 0;
JSONParser.JSONGenerator _objjson = null;
httpjob _jcliente = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_m = new Map();
_m = parent._dbutils._querymap(ba,parent._b4xpages._getmain(ba).sql,"SELECT * FROM cliente WHERE guid_cliente = ?",new String[] {String.valueOf(_guidcli)});
 if (true) break;

case 1:
//if
this.state = 42;
if (_m!= null && _m.IsInitialized() == Common.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_objmap = new Map();
_objmap.Initialize();
_nome = BA.ObjectToString(_m.Get((Object)("nome")));
 if (true) break;

case 4:
//if
this.state = 7;
if (_nome.contains("&")) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.__c.LogImpl("7246022153",_nome,0);
_nome = _nome.replace("&","e");
parent._lbaguarde.setText(BA.ObjectToCharSequence("O símbolo & será substituído pela letra E"));
 if (true) break;

case 7:
//C
this.state = 8;
_objmap.Put((Object)("nome"),(Object)(_nome));
_nacento = BA.ObjectToString(_m.Get((Object)("nomesemacento")));
 if (true) break;

case 8:
//if
this.state = 11;
if (_nacento.contains("&")) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
_nacento = _nacento.replace("&","e");
 if (true) break;

case 11:
//C
this.state = 12;
_objmap.Put((Object)("nomesemacento"),(Object)(_nacento));
_objmap.Put((Object)("tipopessoa"),_m.Get((Object)("tipopessoa")));
_objmap.Put((Object)("datacadastro"),_m.Get((Object)("datacadastro")));
_objmap.Put((Object)("telefone"),_m.Get((Object)("telefone")));
_cel = BA.ObjectToString(_m.Get((Object)("celular")));
_cel = _cel.replace(" ","");
_objmap.Put((Object)("celular"),(Object)(_cel));
_objmap.Put((Object)("telefonetrabalho"),_m.Get((Object)("telefonetrabalho")));
_objmap.Put((Object)("cep"),_m.Get((Object)("cep")));
_objmap.Put((Object)("uf"),_m.Get((Object)("uf")));
_objmap.Put((Object)("cidade"),_m.Get((Object)("cidade")));
_objmap.Put((Object)("bairro"),_m.Get((Object)("bairro")));
_objmap.Put((Object)("endnumero"),_m.Get((Object)("endnumero")));
_objmap.Put((Object)("endereco"),_m.Get((Object)("endereco")));
_objmap.Put((Object)("endcomplemento"),_m.Get((Object)("endcomplemento")));
if (true) break;

case 12:
//if
this.state = 21;
if (parent._funcoes._isnull(ba,_m.Get((Object)("tipoendereco")))) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
//C
this.state = 21;
_objmap.Put((Object)("tipoendereco"),(Object)("Residencial"));
 if (true) break;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
if (_m.Get((Object)("tipoendereco")).equals((Object)("Residencial")) || _m.Get((Object)("tipoendereco")).equals((Object)("Comercial")) || _m.Get((Object)("tipoendereco")).equals((Object)("Entrega"))) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
_objmap.Put((Object)("tipoendereco"),_m.Get((Object)("tipoendereco")));
 if (true) break;

case 20:
//C
this.state = 21;
;
 if (true) break;

case 21:
//C
this.state = 22;
;
_objmap.Put((Object)("cpfcnpj"),_m.Get((Object)("cpfcnpj")));
_objmap.Put((Object)("email"),_m.Get((Object)("email")));
_objmap.Put((Object)("redesocial1"),_m.Get((Object)("redesocial1")));
_objmap.Put((Object)("redesocial2"),_m.Get((Object)("redesocial2")));
_objmap.Put((Object)("estadocivil"),_m.Get((Object)("estadocivil")));
 if (true) break;

case 22:
//if
this.state = 25;
if (parent._funcoes._isnull(ba,_m.Get((Object)("sexo")))==parent.__c.False) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
_objmap.Put((Object)("sexo"),_m.Get((Object)("sexo")));
 if (true) break;

case 25:
//C
this.state = 26;
;
_objmap.Put((Object)("atividade"),_m.Get((Object)("atividade")));
_objmap.Put((Object)("preferencias"),_m.Get((Object)("preferencias")));
_objmap.Put((Object)("observacoes"),_m.Get((Object)("observacoes")));
_objmap.Put((Object)("codigo"),_m.Get((Object)("codigo")));
_objmap.Put((Object)("campo1"),_m.Get((Object)("campo1")));
_objmap.Put((Object)("campo2"),_m.Get((Object)("campo2")));
_objmap.Put((Object)("campo3"),_m.Get((Object)("campo3")));
_objmap.Put((Object)("situacao"),_m.Get((Object)("situacao")));
_objmap.Put((Object)("segmento"),_m.Get((Object)("segmento")));
_objmap.Put((Object)("renda"),_m.Get((Object)("renda")));
_objmap.Put((Object)("personalidade"),_m.Get((Object)("personalidade")));
_objmap.Put((Object)("escolaridade"),_m.Get((Object)("escolaridade")));
_objmap.Put((Object)("ierg"),_m.Get((Object)("ierg")));
_objmap.Put((Object)("apelido"),_m.Get((Object)("apelido")));
_objmap.Put((Object)("origem"),_m.Get((Object)("origem")));
_objmap.Put((Object)("indicacao"),_m.Get((Object)("indicacao")));
_objmap.Put((Object)("atendente"),_m.Get((Object)("atendente")));
_objmap.Put((Object)("grupo"),_m.Get((Object)("grupo")));
_objmap.Put((Object)("doc_tipo"),_m.Get((Object)("doc_tipo")));
_objmap.Put((Object)("doc_emissor"),_m.Get((Object)("doc_emissor")));
_objmap.Put((Object)("celular2"),_m.Get((Object)("celular2")));
_objmap.Put((Object)("id_server"),parent._id_server);
_gc = BA.ObjectToString(_m.Get((Object)("guid_cliente")));
 if (true) break;

case 26:
//if
this.state = 35;
if (_gc.length()==0 || parent._funcoes._isnull(ba,_m.Get((Object)("guid_cliente")))) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
_gc = parent._funcoes._gera_guid(ba);
if (true) break;

case 29:
//Try
this.state = 34;
this.catchState = 33;
this.state = 31;
if (true) break;

case 31:
//C
this.state = 34;
this.catchState = 33;
// Store the new guid on the local client rows; a failure here is only logged.
_fval = new Map();
_fval.Initialize();
_fval.Put((Object)("guid_cliente"),(Object)(_gc));
_idcli = (int)(BA.ObjectToNumber(_m.Get((Object)("id"))));
parent.__c.LogImpl("7246022242",BA.NumberToString(_idcli),0);
parent._dbutils3._updaterecordwhere(ba,parent._b4xpages._getmain(ba).sql,"cliente",_fval,"WHERE id = '"+BA.NumberToString(_idcli)+"'");
parent._dbutils3._updaterecordwhere(ba,parent._b4xpages._getmain(ba).sql,"contato",_fval,"WHERE idcliente = '"+BA.NumberToString(_idcli)+"'");
parent._dbutils3._updaterecordwhere(ba,parent._b4xpages._getmain(ba).sql,"cobranca",_fval,"WHERE idcliente = '"+BA.NumberToString(_idcli)+"'");
 if (true) break;

case 33:
//C
this.state = 34;
this.catchState = 0;
parent.__c.LogImpl("7246022248",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 34:
//C
this.state = 35;
this.catchState = 0;
;
 if (true) break;

case 35:
//C
this.state = 36;
;
_objmap.Put((Object)("guid_cliente"),(Object)(_gc));
_objjson = new JSONParser.JSONGenerator();
_objjson.Initialize(_objmap);
_jcliente = new httpjob();
_jcliente._initialize(ba,"",parent);
_jcliente._postbytes("http://"+parent._starter._serveraddress+":8080/InsereAtualizaRegistro",_objjson.ToString().getBytes("ISO-8859-1"));
parent.__c.WaitFor("jobdone", ba, this, (Object)(_jcliente));
this.state = 43;
return;
case 43:
//C
this.state = 36;
_jcliente = (httpjob) result[0];
;
if (true) break;

case 36:
//if
this.state = 41;
if (_jcliente._success) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
//C
this.state = 41;
parent.__c.LogImpl("7246022262","enviado: "+_nome.toUpperCase(),parent.__c.Colors.RGB((int) (0),(int) (128),(int) (0)));
 if (true) break;

case 40:
//C
this.state = 41;
parent._resultado_sync = parent.__c.False;
parent.__c.LogImpl("7246022265","não enviado: "+_nome,parent.__c.Colors.Red);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Erro ao sincronizar registro!"),parent.__c.False);
 if (true) break;

case 41:
//C
this.state = 42;
;
_jcliente._release();
 if (true) break;

case 42:
//C
this.state = -1;
;
Common.ReturnFromResumableSub(this,parent.__c.Null);
return;

            }
        } catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            state = catchState;
            ba.setLastException(e0);
        }
    }
}
}
}
