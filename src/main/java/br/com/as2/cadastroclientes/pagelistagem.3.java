package br.com.as2.cadastroclientes;
import android.text.Layout;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;

/**
 * Page class for the client list. Its methods run through the BA context set up in _initialize, so
 * that call must come first.
 */
public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	/**
	 * Binds this instance to the caller's BA context. It returns the instance itself, so callers
	 * can initialize and keep the object in one expression.
	 */
	public Object _initialize(anywheresoftware.b4a.BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
	}
	
	// Builds the formatted usage instructions and shows them in a message box.
	public String showUsageHelp() throws Exception {
		CSBuilder csb = new CSBuilder();
		csb.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Bold().Append(BA.ObjectToCharSequence("Aplicativo Ficha Cadastral")).Pop();
		csb.Append(BA.ObjectToCharSequence("\n"));
		// Image opens a span like the style calls do, so it is closed with Pop right away.
		// Otherwise the following text would fall inside the image span. The 100 dip size is
		// converted to pixels for the current screen density.
		csb.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"geracadastro_300.png").getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),false).Pop();
		csb.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("Esta opção está em estágio de desenvolvimento (VERSÃO BETA), com algumas funcionalidades ainda sendo testadas e aperfeiçoadas.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("Como gerar o cadastro no aplicativo e ler o arquivo")).Pop().Append(BA.ObjectToCharSequence("\n"));
		// BackgroundColor and Color each open a span, so two Pops are needed. They end the green
		// highlight and the white text (-1) only around the button label. The highlighted label
		// repeats the button's caption so the user can find the button.
		csb.Bold().Append(BA.ObjectToCharSequence("1")).Pop().Append(BA.ObjectToCharSequence(" - Clique em ")).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (170),(int) (40))).Color(-1).Append(BA.ObjectToCharSequence(" Enviar Link para o Cadastro ")).Pop().Pop().Append(BA.ObjectToCharSequence(" e envie o texto com o link para seu cliente.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("1.1")).Pop().Append(BA.ObjectToCharSequence(" - O texto poderá ser compartilhado através de qualquer um dos aplicativos exibidos na tela de compartilhamento (WhatsApp, e-mail, etc.)")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("2")).Pop().Append(BA.ObjectToCharSequence(" - O link enviado direciona o cliente para o site ")).Bold().Append(BA.ObjectToCharSequence("site-do-app.example")).Pop().Append(BA.ObjectToCharSequence(" no qual ele irá baixar o aplicativo na Play Store, instalar, preencher seus dados e gerar um arquivo para ser compartilhado e lido.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("2.1")).Pop().Append(BA.ObjectToCharSequence(" - O arquivo criado no aplicativo - contendo o nome do cliente e a extensão .FCD - poderá ser salvo e compartilhado pelo aluno, anexado a um e-mail, mensagem do WhatsApp, etc.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("2.2")).Pop().Append(BA.ObjectToCharSequence(" - O arquivo salvo poderá ser compartilhado pelo cliente, anexado a um e-mail, mensagem do WhatsApp, etc.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("3")).Pop().Append(BA.ObjectToCharSequence(" - Recebendo o arquivo do cliente, ")).Bold().Append(BA.ObjectToCharSequence("salve-o na pasta DOCUMENTOS (ou Documents)")).Pop().Append(BA.ObjectToCharSequence(" do seu dispositivo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		// This step highlights its button label in blue, using the same two-span pattern as step
		// 1.
		csb.Bold().Append(BA.ObjectToCharSequence("4")).Pop().Append(BA.ObjectToCharSequence(" - Clique em ")).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (111),(int) (221))).Color(-1).Append(BA.ObjectToCharSequence(" Importar Arquivo ")).Pop().Pop().Append(BA.ObjectToCharSequence(" e selecione o arquivo com o nome do cliente e a extensão .CAD.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("4.1")).Append(BA.ObjectToCharSequence(" - Se a importação foi feita corretamente, alguns dados básicos do cliente - nome, celular, etc. - serão exibidos na tela.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("5")).Pop().Append(BA.ObjectToCharSequence(" - Clique no botão CONFIRMAR para criar um novo cadastro usando os dados do arquivo selecionado.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("6")).Pop().Append(BA.ObjectToCharSequence(" - O processo de importação pode ser repetido selecionando um novo arquivo ou a tela pode ser fechada para visualizar a lista atualizada de clientes.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("7")).Pop().Append(BA.ObjectToCharSequence(" - Fique atento a LGPD! Você é responsável pelos dados dos seus clientes. Após a importação apague o arquivo recebido e mantenha a segurança do acesso ao seu dispositivo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("Dúvidas ou sugestões de melhorias devem ser enviadas para nosso suporte, no e-mail: contato@suporte.example")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("Os responsáveis pelo aplicativo reservam-se o direito de modificar quaisquer dos termos contidos neste texto, a qualquer momento, por meio de atualização dos mesmos no aplicativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("© Empresa Exemplo Ltda.")).Pop().Append(BA.ObjectToCharSequence("\n"));
		// MsgboxAsync does not block. The method returns as soon as the dialog is queued, and the
		// dialog's result is not handled here.
		anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(csb.getObject()), BA.ObjectToCharSequence("Como Usar"));
		// The empty string is the method's only return value. It carries no information.
		return "";
	}
}
