package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public bbcodeview _bbcodeview1 = null;
	public bctextengine _textEngine = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlpageusar = null;
	public starter _starter = null;

/**
 * Coroutine behind the promotional dialog. Each call to resume runs states until one returns, so
 * locals live as fields to survive the gap between WaitFor and the next resume.
 */
public static class ResumableSub_Info_CDC_Windows extends BA.ResumableSub {
public ResumableSub_Info_CDC_Windows(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.CSBuilder _cs_title = null;
int _result = 0;
String _url1 = "";
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs_title = new anywheresoftware.b4a.objects.CSBuilder();
_cs_title.Initialize();
// The title is built in its own CSBuilder because Msgbox2Async takes the title and the message as
// separate CharSequences. PopAll closes the Color and Typeface spans so the builder is balanced.
_cs_title.Append(BA.ObjectToCharSequence("Controle de Clientes  ")).Color(parent.__c.Colors.Blue).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf2bb)))).PopAll();
// Every Typeface, Bold or Color call opens a span that a later Pop closes. The icon glyphs use the
// FontAwesome typeface and are popped straight away so the text after them keeps the default font.
// The final PopAll closes anything still open.
_cs.Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gestão de clientes")).Pop().Append(BA.ObjectToCharSequence(" com mais funcionalidades?")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Conheça a solução perfeita - e de melhor custo/benefício - para melhorar a gestão de clientes do seu negócio.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias (antes de optar pela licença anual):  ")).Bold().Color(parent.__c.Colors.RGB((int) (48),(int) (88),(int) (208))).Append(BA.ObjectToCharSequence("vendor.example/cdc")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Uso em diversos segmentos: comércio, serviços, beleza, alimentação, roupas, representação, revenda, eventos, consultoria, escritórios, corretores e muito mais...")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do cliente e atendimentos.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos, gráficos e relatórios para impressão, exportação e tomada de decisões.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Anexo de documentos e arquivos.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Transferência de dados entre o sistema e o app Android.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de atendimentos e muito mais...")).Append(BA.ObjectToCharSequence("\n")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
// Resumes in state 5 with the button the user pressed
parent.__c.WaitFor("msgbox_result", ba, this, null);
// The state has to be set before returning, because the next resume call picks up at whatever
// state is stored here. Setting it after the return would never run.
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] holds the DialogResponse code of the button the user pressed. Cancelling also arrives
// here, with a code that is not POSITIVE.
_result = (Integer) result[0];
;
if (true) break;

case 1:
// Defaults to state 4, the finish, so any answer other than POSITIVE ("Abrir Site") skips the
// analytics event and the browser launch.
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The event is sent with a null-backed Map, so it carries no parameters. It fires before the
// browser starts, so it is recorded even if no browser handles the intent.
parent._starter._analytics.SendEvent("InstallCDC",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
_url1 = "https://www.vendor.example/cdc";
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_p.OpenBrowser(_url1)));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Coroutine behind the full-screen "Transferir Dados" dialog. It passes three suspension points:
 * dialog shown, panel ready, then a list item click.
 */
public static class ResumableSub_InfoTransferir extends BA.ResumableSub {
public ResumableSub_InfoTransferir(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _index = 0;
Object _value = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
_cd.ShowAsync("Transferir Dados","FECHAR","","",ba,(android.graphics.Bitmap)(parent.__c.Null),parent.__c.True);
// Sizing is applied right after ShowAsync, at 100% of the current width and height, so the dialog
// fills the screen.
_cd.SetSize(parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
// Resumes in state 1 with the dialog's panel
parent.__c.WaitFor("dialog_ready", ba, this, null);
// Every state after 0 ends at -1 unless it suspends, so a missing resume simply leaves the dialog
// open.
this.state = 1;
return;
case 1:
this.state = -1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
;
// The layout has to be loaded before the next line, because _pnlpageusar and _bbcodeview1 are
// filled in by LoadLayout. Until then they are still null.
_dialogpanel.LoadLayout("pageusar",ba);
// The text engine is bound to the loaded panel before _settext, since the BBCode view renders
// through it.
parent._textEngine._initialize(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent._pnlpageusar.getObject()))));
// Icon tags take hexadecimal code points in the FontAwesome and MaterialIcons fonts. Each line of
// the text is separated by an explicit "\n".
parent._bbcodeview1._settext("[Alignment=Center][TextSize=20][b]Como Transferir Dados entre Dispositivos[/b][/TextSize][/Alignment]\n"+"\n"+"A transferência de dados entre diferentes aparelhos pode ser feita usando o processo de [b]Backup/Restauração[/b], acessado através do botão [FontAwesome=0xF013/] Opções, no rodapé da tela principal.\n"+"\n"+"Mais detalhes deste processo podem ser conferidos acessando a opção \"Ajuda / Manual\", no menu lateral da tela principal, e baixando o manual em PDF.\n"+"\n"+"A [u]página 36 do manual[/u] traz mais informações e o passo a passo para a [b]Transferência de dados entre dispositivos[/b].\n"+"\n"+"Este procedimento pode ser feito tanto para a mudança de aparelhos ou para transferir todos os dados para outro usuário do aplicativo.\n"+"\n"+"O processo para transferir os dados, de maneira resumida, é:\n"+"\n"+"[MaterialIcons=0xE400/] - [u][color=#0000CD]fazer o backup[/color][/u] no aparelho antigo e [u][color=#0000CD]enviar o arquivo[/color][/u] para seu próprio e-mail ou armazená-lo em um drive virtual.\n"+"\n"+"[MaterialIcons=0xE401/] - no aparelho novo, acessar o e-mail ou drive virtual, e [u][color=#0000CD]localizar[/color][/u] o arquivo de backup salvo.\n"+"\n"+"[MaterialIcons=0xE3FB/] - [u][color=#0000CD]baixar e gravar[/color][/u] o arquivo de backup - armazenado no e-mail ou drive virtual - na pasta [u][color=#0000CD]Documentos[/color][/u] do celular ou outra pasta (que esteja acessível em versões mais recentes do Android).\n"+"\n"+"[MaterialIcons=0xE3FD/] - [u][color=#0000CD]abrir[/color][/u] o Cadastro de Clientes no novo aparelho\n"+"\n"+"[MaterialIcons=0xE3FE/] - clicar em [u][color=#0000CD]Opções[/color][/u] (no rodapé esquerdo da tela principal) e em [u][color=#0000CD]Restauração[/color][/u]\n"+"\n"+"[MaterialIcons=0xE3FF/] - na tela de restauração, clicar no botão ( [MaterialIcons=0xE145/] ), no topo direito da tela, selecionar a pasta onde está o arquivo - utilizando o [u][color=#0000CD]gerenciador padrão do Android[/color][/u] e não outros gerenciadores - selecionar o arquivo de backup e seguir os procedimentos descritos para a restauração.\n"+"\n"+"Caso ainda tenha alguma dúvida, entre em contato com nosso suporte pelo e-mail [b][url=\"mailto:contato@vendor.example\"]contato@vendor.example[/url][/b] e nos envie informações mais detalhadas - e imagens - do que está sendo feito (e do que está ocorrendo), para podermos analisar melhor e lhe enviar outras orientações.\n");
parent.__c.WaitFor("clv1_itemclick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = -1;
// The click event delivers the item index in result[0] and the item value in result[1].
_index = (Integer) result[0];
_value = result[1];
;
// Any item click closes the dialog with POSITIVE. The index and value are stored but not otherwise
// used in this state.
_cd.CloseDialog(ba,parent.__c.DialogResponse.POSITIVE);
if (true) break;

            }
        }
    }
}
}
