package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public int _tt_sel = 0;
    public long _data_sync = 0L;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;

    public static class ResumableSub_CarregarDadosSincronia extends BA.ResumableSub {
       public ResumableSub_CarregarDadosSincronia(br.com.as2.cadastroclientes.pagetransferencia parent) {
           this.parent = parent;
       }
       br.com.as2.cadastroclientes.pagetransferencia parent;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _txtsql = "";

       @Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
// Only logged on developer devices
anywheresoftware.b4a.keywords.Common.LogImpl("7245760001","CarregarDadosSincronia",0);
 if (true) break;

case 6:
//C
this.state = 7;
// Read the last synchronization timestamp from the profile table
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// IFNULL makes a null datasync read as 0, so the later comparison never meets a null stored value.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql.ExecQuery("SELECT IFNULL(datasync, 0) AS datasync FROM perfil"));
if (true) break;

case 7:
//if
this.state = 12;
// An empty perfil table leaves _data_sync at 0, and the client query then treats all rows as
// changed. Only the first row is read when several exist.
if (_rs.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
_rs.setPosition((int) (0));
parent._data_sync = _rs.GetLong("datasync");
if (true) break;

case 11:
//C
this.state = 12;
parent._data_sync = (long) (0);
 if (true) break;

case 12:
//C
this.state = -1;
// Select the clients changed since the last synchronization and count them
_txtsql = "";
// Clients match when id_server is null or equals this instance's id_server, and when updated is
// later than _data_sync or null. With _data_sync = 0, every client whose updated is positive or
// null is selected.
_txtsql = "SELECT guid_cliente, id, nome, datacadastro, IFNULL(updated, 0) As updated FROM cliente WHERE ((id_server IS NULL) OR (id_server = '"+anywheresoftware.b4a.BA.NumberToString(parent._id_server)+"')) AND ((IFNULL(updated, 0) > "+anywheresoftware.b4a.BA.NumberToString(parent._data_sync)+") OR (updated IS NULL)) ORDER BY nomesemacento COLLATE nocase";
// The whole result is loaded into starter._tablerows, replacing its previous contents. _tt_sel
// holds its row count for the page.
starter._tablerows = dbutils._executememorytable(ba,b4xpages._mainpage(ba)._sql,_txtsql,(String[]) (anywheresoftware.b4a.keywords.Common.Null),0);
parent._tt_sel = starter._tablerows.getSize();
// The profile cursor stays open until after the client query and is closed only here.
_rs.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.Null);
return ;

            }
        }
    }
}
}
