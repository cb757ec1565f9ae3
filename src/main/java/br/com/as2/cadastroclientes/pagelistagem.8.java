package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Listing page. The resumable subroutines below import contacts, load the list
// data and test whether the ad server can be reached.
public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public starter _starter = null;
public funcoes _funcoes = null;
public b4xpages _b4xpages = null;
/**
 * State machine for the contact-import prompt. Each resume call runs cases until a wait or a
 * terminal state; state -1 ends it. The sub returns nothing to its caller.
 */
public static class ResumableSub_CallImportContacts extends BA.ResumableSub {
public ResumableSub_CallImportContacts(br.com.as2.cadastroclientes.pagelistagem parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistagem parent;
int _result = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                //C
                this.state = 1;
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Deseja importar os seus contatos do telefone para o aplicativo?"+parent.__c.CRLF+"(solicita permissão para acessar contatos)"),BA.ObjectToCharSequence("Importar Contatos"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                //C
                this.state = 15;
                // Returning here suspends the sub; the dialog result arrives in result[0] on the
                // next resume, which starts at state 15.
                return;
            case 15:
                //C
                this.state = 1;
                _result = (int) result[0];;
                break;
            case 1:
                //if
                this.state = 14;
                if (_result==parent.__c.DialogResponse.POSITIVE) { 
                    this.state = 3;
                }
                else {
                    this.state = 13;
                }if (true) break;

            case 3:
                //C
                this.state = 4;
                ;
                break;
            case 4:
                //if
                this.state = 11;
                // Both conditions must be false for the offline notice to appear: no network and
                // no contacts permission. With either one present, flow goes straight to state 11
                // and the import page opens.
                if (parent._funcoes._isnetworkconnected(ba)==parent.__c.False && parent._funcoes._inttobool(ba,parent._starter._contactspermission)==parent.__c.False) { 
                    this.state = 6;
                }
                if (true) break;

            case 6:
                //C
                this.state = 7;
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Na versão gratuita esta opção só funciona com conexão internet ativa."+parent.__c.CRLF+parent.__c.CRLF+"Retorne para a tela principal, ative a internet e clique no botão Alunos."+parent.__c.CRLF+parent.__c.CRLF+"O uso OFF-LINE só está disponível após a assinatura da VERSÃO PREMIUM."),BA.ObjectToCharSequence("Ativar internet!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                //C
                this.state = 16;
                return;
            case 16:
                //C
                this.state = 7;
                // The OK answer is stored but nothing reads it; the branch that follows depends
                // only on the device check.
                _res = (int) result[0];;
                break;
            case 7:
                //if
                this.state = 10;
                // After the offline notice, a non-developer device stops here, so the import page
                // is not opened. A developer device falls through to state 11 and opens it anyway.
                if (parent.__c.Not(parent._funcoes._check_device_developer(ba))) { 
                    this.state = 9;
                }
                if (true) break;

            case 9:
                //C
                this.state = 10;
                return;

            case 10:
                //C
                this.state = 11;
                ;
                break;
            case 11:
                //C
                this.state = 14;
                parent._b4xpages._showpage(ba,"Page_ImportarContatos");
                if (true) break;

            case 13:
                //C
                this.state = 14;
                // Reached only when the first dialog was answered with anything other than
                // POSITIVE, including a cancelled dialog.
                parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Caso deseje importar os contatos acesse as OPÇÕES do aplicativo."),parent.__c.True);
                if (true) break;

            case 14:
                //C
                this.state = -1;
                ;
                if (true) break;
            }
        }
    }
}
/**
 * Runs the main page's query text asynchronously and loads the rows into this page when it
 * succeeds.
 */
public static class ResumableSub_Ler_Dados2 extends BA.ResumableSub {
public ResumableSub_Ler_Dados2(br.com.as2.cadastroclientes.pagelistagem parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistagem parent;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                //C
                this.state = 1;
                // The sender filter returned here ties the wait below to this query, so a
                // completion event from another query does not resume this sub.
                _senderfilter = parent._b4xpages._mainpage(ba).sql.ExecQueryAsync(ba,"SQL",parent._b4xpages._mainpage(ba)._txt_sql,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(parent.__c.Null)));
                parent.__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                //C
                this.state = 7;
                return;
            case 7:
                //C
                this.state = 1;
                ;
                _success = (boolean) result[0];
                // result[0] is the success flag and result[1] the result set, in the order the
                // query-complete event delivers them.
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];;
                break;
            case 1:
                //if
                this.state = 6;
                if (_success) { 
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }if (true) break;

            case 3:
                //C
                this.state = 6;
                // The result set is kept in the page field before loading, so later code reading
                // that field sees the same rows.
                parent._db = _rs;
                parent._loaddata(parent._db);
                if (true) break;

            case 5:
                //C
                this.state = 6;
                // On failure the last exception is logged instead of shown, and the list stays as
                // it was.
                parent.__c.LogImpl("7225509384",BA.ObjectToString(parent.__c.LastException(ba)),0);
                if (true) break;

            case 6:
                //C
                this.state = -1;
                // This runs on both the success and failure paths, so the starter flag is always
                // cleared once the query finishes.
                parent._starter._enabled = parent.__c.False;
                if (true) break;
            }
        }
    }
}
/**
 * Resumable sub that returns true when a request to the ad host succeeds and false otherwise.
 * Callers must wait on it to read the value.
 */
public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
public ResumableSub_TestBlockerAdmob(br.com.as2.cadastroclientes.pagelistagem parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistagem parent;
boolean _ret = false;
String _link = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
// Reaching -1 without passing through state 12 completes the sub with null, not a boolean.
parent.__c.ReturnFromResumableSub(this, null);
return;
}
            case 0:
                //C
                this.state = 1;
                // Starts at true, but both branches below overwrite it, so the final value depends
                // only on the download result.
                _ret = parent.__c.True;
                _link = "https://googleads.g.doubleclick.net";
                _j = new httpjob();
                _j._initialize(ba,"",parent);
                _j._download(_link);
                // Waiting with the job as sender filter means only this job's completion resumes
                // the sub.
                parent.__c.WaitFor("jobdone", ba, this, _j);
                //C
                this.state = 13;
                return;
            case 13:
                //C
                this.state = 1;
                _j = (httpjob) result[0];;
                break;
            case 1:
                //if
                this.state = 6;
                if (_j._success) { 
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }if (true) break;

            case 3:
                //C
                this.state = 6;
                _ret = parent.__c.True;
                if (true) break;

            case 5:
                //C
                this.state = 6;
                _ret = parent.__c.False;
                if (true) break;

            case 6:
                //C
                this.state = 7;
                // The job is released on both paths before the result is returned.
                _j._release();
                //** DEV **    
                if (true) break;

            case 7:
                //if
                this.state = 12;
                // The result is logged only on a developer device; every device returns the same
                // value.
                if (parent._funcoes._check_device_developer(ba)) { 
                    this.state = 9;
                }
                if (true) break;

            case 9:
                //C
                this.state = 12;
                parent.__c.LogImpl("7225181714","(DEV) TestBlockerAdmob: "+BA.ObjectToString(_ret),0);
                if (true) break;

            case 12:
                //C
                this.state = -1;
                parent.__c.ReturnFromResumableSub(this, _ret);
                return;
            }
        }
    }
}
}
