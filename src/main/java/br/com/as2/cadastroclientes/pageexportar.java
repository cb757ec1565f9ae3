/*
 * Shows one client record and exports it through Android's share chooser, as plain text or as XML
 * depending on the "list1" setting. When the page is created it builds its layout and action bar.
 * Then _mostrarregistro reads the client whose id the main page holds in _currentindex, fills the
 * string fields and builds both _corpo_txt and _corpo_xml; the record is read again each time the
 * page appears. _btnexportar_click only picks one of those prebuilt bodies, so it sends whatever
 * the last successful read produced. XML element names come from _xmltag, and element text passes
 * through _escapexml.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A page instance: _initialize must run before any other member, because it creates the BA context
 * and, through class_globals, the view wrappers the handlers use.
 */
public class pageexportar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table of sub names to methods, static so it is loaded from the class once and shared by
     * every instance.
     */
    private static HashMap<String, Method> htSubs;
    public dateutils dateUtilsModule = null;
    public main_2 mainModule = null;
    public historico historyModule = null;
    public starter starterModule = null;
    public funcoes functionsModule = null;
    public atualiza updateModule = null;
    public charts chartsModule = null;
    public cholidays holidaysModule = null;
    public dbutils3 dbUtils3Module = null;
    public firebasemessaging firebaseModule = null;
    public holliday hollidayModule = null;
    public lg languageStrings = null;
    public msgerro errorMessageModule = null;
    public scalexy scaleModule = null;
    public themecolors themeColorsModule = null;
    public transfere transferModule = null;
    public b4xcollections b4xCollectionsModule = null;
    public b4xpages b4xPagesModule = null;
    public dbutils dbUtilsModule = null;
    public keeprunningservice keeprunningserviceService = null;
    public httputils2service httputils2serviceService = null;
    public xuiviewsutils xuiviewsutilsService = null;


public Common __c = null;
public B4XViewWrapper page = null;
public B4XViewWrapper.XUI xui = null;
public PanelWrapper _pnlab = null;
public clsactionbar actionBarWrapper = null;
/**
 * Client columns copied by _mostrarregistro; they keep the last record read, or "" until the first
 * successful read.
 */
public String nome = "";
public String codigo = "";
public String email = "";
public String telefone = "";
public String celular = "";
public String cep = "";
public String endereco = "";
public String endnumero = "";
public String endcomplemento = "";
public String bairro = "";
public String cidade = "";
public String uf = "";
public String datanascimento = "";
public String datacadastro = "";
public String cpf_cnpj = "";
public String ierg = "";
public String atividade = "";
public String telefonetrabalho = "";
public String redesocial1 = "";
public String redesocial2 = "";
public String preferencias = "";
public String observacoes = "";
public String campo1 = "";
public String campo2 = "";
public String campo3 = "";
public String doc_tipo = "";
public ButtonWrapper _btnexportar = null;
public LabelWrapper _lbnomecliente = null;
public LabelWrapper _lbformato2 = null;
/**
 * Prebuilt export bodies; both are rebuilt together on each successful read, and
 * _btnexportar_click picks one of them.
 */
public String _corpo_txt = "";
public String _corpo_xml = "";
public LabelWrapper _lburl = null;

private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call, so calling _initialize again keeps the
        // same context.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageexportar");
            // The first instance loads the sub table; later instances reuse the static copy passed
            // to BA above.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals runs through reflection and the event is skipped; otherwise
        // the class_globals event sets the fields.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pageexportar.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Radius 0 gives square corners, filled with the theme's primary dark colour.
cd.Initialize(themecolors._primarydarkcolor,0);
actionBarWrapper._setbackground(cd.getObject());
return "";
}
public String  _b4xpage_appear() throws Exception{
// the page stays created between exports: each showing reads the client the caller left
_mostrarregistro(b4xpages._mainpage(ba)._currentindex);
// Set after the read so the label shows the fresh name; if no row is read it shows the previous
// name again.
_lbnomecliente.setText(BA.ObjectToCharSequence(nome));
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// State starts at 0, so this first resume completes at once with True, and the wrapper hands that
// result to the caller.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
page = _root;
// The layout must load before the action bar is initialised, because it binds _pnlab, whose height
// is read next.
_root.LoadLayout("Exportar",this.ba);
// the action bar is built inside the pnlab panel
actionBarWrapper._initialize(this.ba,_pnlab,__c.True,__c.True,_pnlab.getHeight(),__c.False,this);
_create_actionbar();
CSBuilder _fontawesome = new anywheresoftware.b4a.objects.CSBuilder();
_fontawesome.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME());
// Built as a stack: the FontAwesome glyph in blue, then two Pops restore the default colour and
// font, then a space and underlined text, with PopAll closing the underline.
_fontawesome.Color(Colors.RGB((int)(0),(int)(0),(int)(200))).Append(BA.ObjectToCharSequence(__c.Chr((int)(0xf2bc)))).Pop().Pop().Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Controle de Clientes")).PopAll();
_lburl.setText(BA.ObjectToCharSequence(_fontawesome.getObject()));
// Only the exact value "XML" selects XML; any other value, empty included, shows Texto, which
// matches the choice _btnexportar_click makes.
if (starter._settings.GetString("list1").equals("XML")) { 
_lbformato2.setText(BA.ObjectToCharSequence("XML"));
 }else {
_lbformato2.setText(BA.ObjectToCharSequence("Texto"));
 };
try {
// The record shown is the one whose id is held in _currentindex on the main page when this page is created.
_mostrarregistro(b4xpages._mainpage(this.ba)._currentindex);
 } 
       catch (Exception e25) {
			// A failed read only warns and logs the id with the exception; the page still
			// finishes, and the name label shows whatever nome held, "" on first creation.
			this.ba.setLastException(e25);
__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao exibir registro!"),__c.False);
__c.LogImpl("7211091480","Error MostrarRegistro: "+BA.NumberToString(b4xpages._mainpage(this.ba)._currentindex)+" | "+BA.ObjectToString(__c.LastException(this.ba)),(int)(0));
 };
funcoes._setsingleline(this.ba,_lbnomecliente,__c.True);
_lbnomecliente.setText(BA.ObjectToCharSequence(nome));
// A missing network only triggers a warning; the page and export work on either way.
if (!funcoes._isnetworkconnected(this.ba)) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),__c.True);
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnexportar_click() throws Exception{
String _exporttext;
anywheresoftware.b4a.objects.IntentWrapper _intcompat = null;
// Same test as the format label on creation, so the body sent matches the label shown.
if (starter._settings.GetString("list1").equals("XML")) { 
_exporttext = _corpo_xml;
 }else {
_exporttext = _corpo_txt;
 };
_intcompat = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_SEND with the body as EXTRA_TEXT and type text/plain, even for XML, wrapped in a chooser
// titled Exportar so the user picks the receiving app.
_intcompat.Initialize(_intcompat.ACTION_SEND,"");
_intcompat.PutExtra("android.intent.extra.TEXT",(Object)(_exporttext));
_intcompat.SetType("text/plain");
_intcompat.WrapAsIntentChooser("Exportar");
__c.StartActivity(ba,(Object)(_intcompat.getObject()));
return "";
}
public String  _class_globals() throws Exception{
// Gives every field a fresh wrapper or ""; it runs once from innerInitialize, before the page is
// created.
xui = new B4XViewWrapper.XUI();
page = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
actionBarWrapper = new br.com.as2.cadastroclientes.clsactionbar();
nome = "";
codigo = "";
email = "";
telefone = "";
celular = "";
cep = "";
endereco = "";
endnumero = "";
endcomplemento = "";
bairro = "";
cidade = "";
uf = "";
datanascimento = "";
datacadastro = "";
cpf_cnpj = "";
ierg = "";
atividade = "";
telefonetrabalho = "";
redesocial1 = "";
redesocial2 = "";
preferencias = "";
observacoes = "";
campo1 = "";
campo2 = "";
campo3 = "";
doc_tipo = "";
_btnexportar = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbnomecliente = new anywheresoftware.b4a.objects.LabelWrapper();
_lbformato2 = new anywheresoftware.b4a.objects.LabelWrapper();
_corpo_txt = "";
_corpo_xml = "";
_lburl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _create_actionbar() throws Exception{
// Back arrow whose click raises Home_Click on this class, which closes the page.
actionBarWrapper._addmenuitem(__c.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",(int)(0));
// The title starts one panel height from the left, leaving a square space beside the arrow.
actionBarWrapper._titlelabel.setLeft(actionBarWrapper._getpanel().getHeight());
actionBarWrapper._titlelabel.setText(BA.ObjectToCharSequence("Exportar Registro"));
if (starter._istablet) { 
// Tablets get 1.3 times the text size, floored: 20 becomes 26.
actionBarWrapper._titlelabel.setTextSize((float)(__c.Floor(actionBarWrapper._titlelabel.getTextSize()*1.3)));};
_actionbar_cor();
return "";
}
public String  _home_click(br.com.as2.cadastroclientes.clsactionbar _clsactionbar1,anywheresoftware.b4a.objects.ConcreteViewWrapper _clsactionbarlabel) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _lburl_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _openurl = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens a fixed address in the browser through a phone intent; no network check is made first.
__c.StartActivity(ba,(Object)(_openurl.OpenBrowser("https://www.software-house.example/cdc")));
return "";
}
public String  _mostrarregistro(int _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _a = null;
_a = new anywheresoftware.b4a.objects.collections.Map();
// The map holds the row's columns by name; when the result is null or uninitialised nothing below
// runs, and every field and body keeps its old value.
_a = dbutils._executemap(ba,b4xpages._mainpage(ba)._databasesql,"SELECT * FROM cliente WHERE id = "+BA.NumberToString(_id),(String[]) __c.Null);
if (_a != null && _a.IsInitialized()) { 
nome = BA.ObjectToString(_a.Get((Object)("nome")));
codigo = BA.ObjectToString(_a.Get((Object)("codigo")));
// An empty code, or the text NULL in any letter case, is replaced by the record id.
if (codigo.length()==0 || codigo.toUpperCase().equals("NULL")) { 
// without a code, the record id is used instead
codigo = BA.ObjectToString(_a.Get((Object)("id")));
 };
email = BA.ObjectToString(_a.Get((Object)("email")));
telefone = BA.ObjectToString(_a.Get((Object)("telefone")));
celular = BA.ObjectToString(_a.Get((Object)("celular")));
cep = BA.ObjectToString(_a.Get((Object)("cep")));
endereco = BA.ObjectToString(_a.Get((Object)("endereco")));
endnumero = BA.ObjectToString(_a.Get((Object)("endnumero")));
endcomplemento = BA.ObjectToString(_a.Get((Object)("endcomplemento")));
bairro = BA.ObjectToString(_a.Get((Object)("bairro")));
cidade = BA.ObjectToString(_a.Get((Object)("cidade")));
uf = BA.ObjectToString(_a.Get((Object)("uf")));
datanascimento = BA.ObjectToString(_a.Get((Object)("datanascimento")));
datacadastro = BA.ObjectToString(_a.Get((Object)("datacadastro")));
// The column is cpfcnpj, without the underscore the field name has.
cpf_cnpj = BA.ObjectToString(_a.Get((Object)("cpfcnpj")));
ierg = BA.ObjectToString(_a.Get((Object)("ierg")));
atividade = BA.ObjectToString(_a.Get((Object)("atividade")));
telefonetrabalho = BA.ObjectToString(_a.Get((Object)("telefonetrabalho")));
redesocial1 = BA.ObjectToString(_a.Get((Object)("redesocial1")));
redesocial2 = BA.ObjectToString(_a.Get((Object)("redesocial2")));
preferencias = BA.ObjectToString(_a.Get((Object)("preferencias")));
observacoes = BA.ObjectToString(_a.Get((Object)("observacoes")));
campo1 = BA.ObjectToString(_a.Get((Object)("campo1")));
campo2 = BA.ObjectToString(_a.Get((Object)("campo2")));
campo3 = BA.ObjectToString(_a.Get((Object)("campo3")));
doc_tipo = BA.ObjectToString(_a.Get((Object)("doc_tipo")));
// The document tag is doc_tipo made an XML name by _xmltag ("ierg" when it is empty). An empty
// doc_tipo makes its text label just ": ".
String _doc_tag = _xmltag(doc_tipo,"ierg");
String _doc_txt = doc_tipo+": ";
String _doc_val;
String _cpf_tag;
String _datit = "datanascimento";
String _daval = "Data de Nascimento: ";
// Only the exact text JURÍDICA, accent and case included, selects the company labels: CNPJ, tag
// cnpj, and the date labelled Início Atividades under inicioatividades. Anything else gets CPF and
// datanascimento, and the date value is datanascimento in both cases.
if ((_a.Get((Object)("tipopessoa"))).equals((Object)("JURÍDICA"))) { 
_doc_val = "CNPJ: ";
_cpf_tag = "cnpj";
_datit = "inicioatividades";
_daval = "Início Atividades: ";
 }else {
_doc_val = "CPF: ";
_cpf_tag = "cpf";
 };
// Labels of the three custom fields come from settings; an empty setting gives just ": " in the
// text, and the XML tag then falls back to campo1 to campo3.
String _campo1txt = starter._settings.GetString("edtCampo1")+": ";
String _campo2txt = starter._settings.GetString("edtCampo2")+": ";
String _campo3txt = starter._settings.GetString("edtCampo3")+": ";
String _campo1tag = _xmltag(starter._settings.GetString("edtCampo1"),"campo1");
String _campo2tag = _xmltag(starter._settings.GetString("edtCampo2"),"campo2");
String _campo3tag = _xmltag(starter._settings.GetString("edtCampo3"),"campo3");
// Text body: one label and value per line joined by CRLF, with a blank line before the dates.
_corpo_txt = "Nome do Cliente: "+nome+__c.CRLF+"E-mail: "+email+__c.CRLF+"Telefone: "+telefone+__c.CRLF+"Celular: "+celular+__c.CRLF+"Endereço: "+endereco+__c.CRLF+"Nº: "+endnumero+__c.CRLF+"Complemento: "+endcomplemento+__c.CRLF+"Bairro: "+bairro+__c.CRLF+"Cidade: "+cidade+__c.CRLF+"UF: "+uf+__c.CRLF+__c.CRLF+_daval+datanascimento+__c.CRLF+"Data Cadastro: "+datacadastro+__c.CRLF+_doc_val+cpf_cnpj+__c.CRLF+_doc_txt+ierg+__c.CRLF+"Atividade: "+atividade+__c.CRLF+"Telefone Comercial: "+telefonetrabalho+__c.CRLF+"Rede Social (1): "+redesocial1+__c.CRLF+"Rede Social (2): "+redesocial2+__c.CRLF+"Preferências: "+preferencias+__c.CRLF+"Observações: "+observacoes+__c.CRLF+_campo1txt+campo1+__c.CRLF+_campo2txt+campo2+__c.CRLF+_campo3txt+campo3;
// Field values go into the XML text through _escapexml. Each field is written once, one per line.
_corpo_xml = ("<?xml version='1.0' encoding='iso-8859-1'?>\n"+"<clientes>\n"+"<cliente>\n"+"<nome>"+_escapexml(nome)+"</nome>\n"+"<email>"+_escapexml(email)+"</email>\n"+"<telefone>"+_escapexml(telefone)+"</telefone>\n"+"<celular>"+_escapexml(celular)+"</celular>\n"+"<cep>"+_escapexml(cep)+"</cep>\n"+"<endereco>"+_escapexml(endereco)+"</endereco>\n"+"<endnumero>"+_escapexml(endnumero)+"</endnumero>\n"+"<endcomplemento>"+_escapexml(endcomplemento)+"</endcomplemento>\n"+"<bairro>"+_escapexml(bairro)+"</bairro>\n"+"<cidade>"+_escapexml(cidade)+"</cidade>\n"+"<uf>"+_escapexml(uf)+"</uf>\n"+"<"+_datit+">"+_escapexml(datanascimento)+"</"+_datit+">\n"+"<datacadastro>"+_escapexml(datacadastro)+"</datacadastro>\n"+"<"+_doc_tag+">"+_escapexml(ierg)+"</"+_doc_tag+">\n"+"<"+_cpf_tag+">"+_escapexml(cpf_cnpj)+"</"+_cpf_tag+">\n"+"<telefonecomercial>"+_escapexml(telefonetrabalho)+"</telefonecomercial>\n"+"<redesocial1>"+_escapexml(redesocial1)+"</redesocial1>\n"+"<redesocial2>"+_escapexml(redesocial2)+"</redesocial2>\n"+"<preferencias>"+_escapexml(preferencias)+"</preferencias>\n"+"<observacoes>"+_escapexml(observacoes)+"</observacoes>\n"+"<"+_campo1tag+">"+_escapexml(campo1)+"</"+_campo1tag+">\n"+"<"+_campo2tag+">"+_escapexml(campo2)+"</"+_campo2tag+">\n"+"<"+_campo3tag+">"+_escapexml(campo3)+"</"+_campo3tag+">\n"+"</cliente>\n"+"</clientes>");
 };
return "";
}
/**
 * The text as an XML element name: lowercased, without accents and without the characters that a
 * name can't hold; the column's name where no name is left.
 */
public String  _xmltag(String _text,String _column) throws Exception{
// Lowercases the text, passes it through funcoes._removeaccents, then drops every character
// outside a-z, 0-9 and _: "Campo 1" becomes "campo1".
String _tag = anywheresoftware.b4a.keywords.Regex.Replace("[^a-z0-9_]",funcoes._removeaccents(ba,_text.toLowerCase()),"");
// The whole tag must match, so a leading digit or an empty result falls back: "123" or "" gives
// the column name.
if (!anywheresoftware.b4a.keywords.Regex.IsMatch("[a-z_][a-z0-9_]*",_tag)) { 
_tag = _column;
 };
return _tag;
}
/**
 * The value as XML text: '&', '<' and '>' written as entities.
 */
public String  _escapexml(String _value) throws Exception{
// & is replaced first so the & inside &lt; and &gt; is not escaped again: "A<B & C" becomes
// "A&lt;B &amp; C".
return _value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender for the handler's Sender lookups, then dispatches B4XPAGE_CREATED
        // directly; any other name returns SubNotFound.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
}

public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.cadastroclientes.pageexportar parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageexportar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
// State 0 is the entry; setting -1 before returning makes a later resume end with null instead of
// answering again.
this.state = -1;
// closing the page is always allowed
Common.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
}
