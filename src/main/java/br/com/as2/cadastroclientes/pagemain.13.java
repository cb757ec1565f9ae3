package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Writes a first-run value for each setting only when it is absent or empty, so repeated calls
 * keep user choices; "prazoatend" is the exception and is overwritten with "60" every time.
 */
public String _initdefaults() throws Exception{
 // Fill in the default values that are missing from the key store and the settings
if ((b4xpages._mainpage(ba)._keystore._getdefault("idioma",Common.Null)==null)) { 
b4xpages._mainpage(ba)._keystore._put("idioma","pt");};
// Tests "idioma" again, which was just set above, so this block only runs if the previous put did
// not store it; "busca1" and "campobusca1" are otherwise never seeded here.
if ((b4xpages._mainpage(ba)._keystore._getdefault("idioma",Common.Null)==null)) { 
b4xpages._mainpage(ba)._keystore._put("busca1","");
b4xpages._mainpage(ba)._keystore._put("campobusca1","");
 };
starter._settings.SetString("prazoatend","60");
b4xpages._mainpage(ba)._keystore._put("prazoatend","60");
if ((b4xpages._mainpage(ba)._keystore._getdefault("lastrank",Common.Null)==null)) { 
b4xpages._mainpage(ba)._keystore._put("lastrank",DateTime.getNow());
b4xpages._mainpage(ba)._keystore._put("avisorank2",true);
 };
// GetBoolean returns false for a missing key, so this branch also rewrites an explicit false and
// cannot tell unset from off.
if ((!starter._settings.GetBoolean("clientesindica"))) { 
starter._settings.SetBoolean("clientesindica",false);
b4xpages._mainpage(ba)._keystore._put("clientesindica",false);
 };
if ((starter._settings.GetString("edtCampo1").length()==0)) { 
// The translated label is used when the language map lookup succeeds; on an exception a fixed
// Portuguese label is stored in both the settings and the key store so the field is never left
// empty.
try {
starter._settings.SetString("edtCampo1",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (1)");
b4xpages._mainpage(ba)._keystore._put("edtCampo1",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (1)");
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
starter._settings.SetString("edtCampo1","Campo Livre (1)");
b4xpages._mainpage(ba)._keystore._put("edtCampo1","Campo Livre (1)");
Common.LogImpl("74128824",Common.LastException(ba).getMessage(),0);
 };
 };
if ((starter._settings.GetString("edtCampo2").length()==0)) { 
try {
starter._settings.SetString("edtCampo2",BA.ObjectToString(lg._langmap.Get("config.alterar")));
b4xpages._mainpage(ba)._keystore._put("edtCampo2",lg._langmap.Get("config.alterar"));
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
starter._settings.SetString("edtCampo2","Altere este texto nas configura\u00e7\u00f5es");
b4xpages._mainpage(ba)._keystore._put("edtCampo2","Altere este texto nas configura\u00e7\u00f5es");
Common.LogImpl("74128835",Common.LastException(ba).getMessage(),0);
 };
 };
if ((starter._settings.GetString("edtCampo3").length()==0)) { 
try {
starter._settings.SetString("edtCampo3",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (3)");
b4xpages._mainpage(ba)._keystore._put("edtCampo3",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (3)");
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
starter._settings.SetString("edtCampo3","Campo Livre (3)");
b4xpages._mainpage(ba)._keystore._put("edtCampo3","Campo Livre (3)");
Common.LogImpl("74128846",Common.LastException(ba).getMessage(),0);
 };
 };
// Keys read through a "" default are seeded only when missing or stored as an empty string.
if ((b4xpages._mainpage(ba)._keystore._getdefault("perfil3","").equals(""))) { 
b4xpages._mainpage(ba)._keystore._put("perfil3",0);};
if ((b4xpages._mainpage(ba)._keystore._getdefault("ultimo_acesso","").equals(""))) { 
b4xpages._mainpage(ba)._keystore._put("ultimo_acesso",DateTime.Date(DateTime.getNow()));};
if ((b4xpages._mainpage(ba)._keystore._getdefault("dias_uso","").equals(""))) { 
b4xpages._mainpage(ba)._keystore._put("dias_uso",1);};
return "";
}
}
