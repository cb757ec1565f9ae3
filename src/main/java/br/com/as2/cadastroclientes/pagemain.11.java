package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public B4XViewWrapper pagePanelView = null;
    
    public LabelWrapper _lbcadastro = null;
    public LabelWrapper _lbcontatos = null;
    public LabelWrapper _lbcalendario = null;
    public LabelWrapper _lbrelat = null;
    
    public assnackbar snackbar = null;
    
    public String _id_novo="";
    public String _id_rapido="";
    public String _id_ultimos="";
    public String _id_chat="";
    public String _id_share="";
    public String _id_resumo="";
    public String _id_sticker="";

    /**
     * Builds the credits as styled text and shows it in a non-blocking dialog; the return value is
     * always the empty string.
     */
    public String showCredits() throws Exception{
        CSBuilder credit1 = new CSBuilder();

        // Each Bold, Color or Alignment pushes a style that stays in force until its matching Pop,
        // so the number of Pops decides where a style ends.
        credit1.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Bold().Append(BA.ObjectToCharSequence("Cadastro de Clientes")).Pop().Append(BA.ObjectToCharSequence("\n")).Image(Common.LoadBitmap(Common.File.getDirAssets(),"1422986377_2-256.png").getObject(),Common.DipToCurrent((int) 70),Common.DipToCurrent((int) 70),false).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Confira também nossos sistemas para Windows:")).Append(BA.ObjectToCharSequence("\n"));
        // The two Pops close Color and then Bold, so the blue bold style covers the product name
        // and its description line but not the blank lines after them.
        credit1.Bold().Color(0xFF00008B).Append(BA.ObjectToCharSequence("Controle de Clientes")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Gerenciamento de Escolas, Autoescolas, Gráficas, Vendas com Cartões, Pedidos e Entregas.")).Pop().Pop().Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        // Both images are loaded from the assets folder at a fixed size in dips, so they keep the
        // same physical size at any screen density.
        credit1.Append(BA.ObjectToCharSequence("Desenvolvido por:")).Append(BA.ObjectToCharSequence("\n")).Image(Common.LoadBitmap(Common.File.getDirAssets(),"logo_as2.png").getObject(),Common.DipToCurrent((int) 120),Common.DipToCurrent((int) 56),false).Pop().Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Desenvolvemos soluções ágeis e eficientes para diversos ramos de atividades.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Confira soluções em softwares para reduzir custos, melhorar a qualidade de atendimento, aumentar a produtividade e a lucratividade da sua empresa. ")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Nossos softwares comerciais podem ser utilizados gratuitamente por 30 dias. Acesse nosso site:")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("softhouse.example")).Pop().Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Confira também nossos aplicativos para Android na Google Play Store.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("COMO UTILIZAR")).Pop().Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Acesse o menu Ajuda/Manual e baixe o manual em PDF com informações adicionais para uso do aplicativo (arquivo disponível online - tamanho: ~3mb)")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("PERMISSÕES DO APLICATIVO")).Pop().Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Algumas das permissões do aplicativo:")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Ler status do telefone: verifica se o aparelho está conectado a internet.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Ler e modificar cartão SD: para gravação do banco de dados.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso a Agenda: ler e gravar lembretes.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso aos Contatos: importar dados básicos dos contatos.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso a rede: exibir dicas online.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso a fotos/mídia/arquivos: seleção de foto para cliente e atendimento.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Câmera: captura de foto e leitura de QRCode.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(
                "\n"));
        credit1.Append(BA.ObjectToCharSequence("- Programar alarmes e emitir lembretes: para os avisos de dicas e notificações.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Este aplicativo usa o Google Analytics para coletar e agregar estatísticas de uso com o objetivo de nos ajudar a melhorar o aplicativo e nossos serviços. Nenhum desses dados analíticos pode ser usado para identificar você.")).Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Os responsáveis pelo aplicativo reservam-se o direito de modificar quaisquer das condições e termos contidos neste texto, a qualquer momento, por meio de atualização dos mesmos no aplicativo.")).Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("© Softhouse Exemplo")).Pop().Append(BA.ObjectToCharSequence("\n"));


        // MsgboxAsync returns at once, so this method ends before the dialog is closed.
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(credit1.getObject()), BA.ObjectToCharSequence("Créditos"));

        return "";
    }

/**
 * Starts a resumable routine that runs on its own and can wait; this method returns before that
 * routine is done.
 */
public void  showInfoTransfer() throws Exception{
ResumableSub_InfoTransferir rsub = new ResumableSub_InfoTransferir(this);
rsub.resume(ba, null);
}
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;}
public String  openAppSettings() throws Exception{
IntentWrapper in = new IntentWrapper();
// The "package:" URI names this app's own package, so the system opens the details screen for this
// app rather than a chooser.
in.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+Common.Application.getPackageName());
Common.StartActivity(ba,(Object)(in.getObject()));
return "";
}
/**
 * Builds the menu in display order; each entry pairs an id field with an icon glyph code and a
 * caption. The ids start out empty, so they must be assigned before this list is used to tell the
 * items apart.
 */
public List  getMenuItems() throws Exception{
List m = new List();
m.Initialize();
m.Add((Object)(createMenuItem(_id_novo,BA.ObjectToString(Common.Chr((int) (0xe7fe))),"Novo Cliente")));
m.Add((Object)(createMenuItem(_id_rapido,BA.ObjectToString(Common.Chr((int) (0xe7f0))),"Cadastro Rápido")));
m.Add((Object)(createMenuItem(_id_ultimos,BA.ObjectToString(Common.Chr((int) (0xe5d2))),"Últimos Clientes")));
m.Add((Object)(createMenuItem(_id_chat,BA.ObjectToString(Common.Chr((int) (0xe0b7))),"Chat (IA)")));
m.Add((Object)(createMenuItem(_id_share,BA.ObjectToString(Common.Chr((int) (0xe80d))),"Compartilha")));
m.Add((Object)(createMenuItem(_id_resumo,BA.ObjectToString(Common.Chr((int) (0xe42b))),"Resumo")));
m.Add((Object)(createMenuItem(_id_sticker,BA.ObjectToString(Common.Chr((int) (0xe24e))),"Figurinhas")));
return m;
}
public String  _ivcalendar_longclick() throws Exception{
// The calendar is filled from a long click only on a device that funcoes reports as a developer
// device; elsewhere the long click does nothing.
if (funcoes._check_device_developer(ba)) { 
fillCalendar();
 }
return "";
}
public String  _ivcdc4_click() throws Exception{
_info_cdc_windows();
return "";
}
public String  _language_loaded() throws Exception{
// All four labels share one try block, so a failure on any key leaves the remaining labels with
// their old text and shows one toast.
try { 
_lbcadastro.setText(BA.ObjectToCharSequence(lg.langMap.Get((Object)("main.clientes"))));
_lbcontatos.setText(BA.ObjectToCharSequence(lg.langMap.Get((Object)("menu.contatos"))));
_lbcalendario.setText(BA.ObjectToCharSequence(lg.langMap.Get((Object)("menu.calendario"))));
_lbrelat.setText(BA.ObjectToCharSequence(lg.langMap.Get((Object)("menu.relatorios"))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
// The log and the toast keep the failure from propagating, so a missing translation never
// interrupts the language-loaded event.
Common.LogImpl("76291465",Common.LastException(ba).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar tradução!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts a resumable routine; the click handler returns without waiting for it to finish.
 */
public void  _lbadvcalendar_click() throws Exception{
ResumableSub_lbAdvCalendar_Click rsub = new ResumableSub_lbAdvCalendar_Click(this);
rsub.resume(ba, null);
}
public String  _lbavaliar_click() throws Exception{
// Clearing "avisorank2" before opening the store page means the rating prompt is treated as
// handled once the user chooses to rate.
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba).settings.putBoolean("avisorank2",false);
// Analytics event with no parameters
starter.analytics.SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
rateApp();
return "";
}
public String  _lbdicaficha_click() throws Exception{
IntentWrapper in = new IntentWrapper();
// The market: scheme is tried first so the store app opens directly; isAppInstalled decides
// whether any app can take this intent.
in.Initialize(in.ACTION_VIEW,"market://details?id=br.com.as2.fichacadastral");
if (isAppInstalled(in)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(in.getObject()));
 }else {
// No app handles the market link: fall back to the web store page
in.Initialize(in.ACTION_VIEW,"https://play.google.com/store/apps/details?id=br.com.as2.fichacadastral");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(in.getObject()));
 };
return "";
}
public String  _lbdicatexto_click() throws Exception{
showTipText();
return "";
}
public String  _lbdicavideo_click() throws Exception{
showTipVideo();
return "";
}
/**
 * Starts a resumable routine; the click handler returns without waiting for it to finish.
 */
public void  _lbnaoavaliar_click() throws Exception{
ResumableSub_lbNaoAvaliar_Click rsub = new ResumableSub_lbNaoAvaliar_Click(this);
rsub.resume(ba, null);
}
public String  _lbtitleab_click() throws Exception{
showAbout();
return "";
}
public String  showBackupSnackbar() throws Exception{
// The snackbar is initialized again on every call, so each call configures it from scratch with
// this page as the event target under the "snack" prefix.
snackbar._initialize(ba,pagemain.this,"snack",anywheresoftware.b4a.keywords.Common.True);
snackbar._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
snackbar._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2("Clique em Iniciar e faça\nBACKUP DOS DADOS !");
snackbar._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7("Iniciar");
// The snackbar is attached to pagePanelView, so that panel must already be set when this runs, or
// there is nothing to show it on.
snackbar._show(pagePanelView);
return "";
}
public String  onReviewTap() throws Exception{
showDialogReview();
return "";
}
}
