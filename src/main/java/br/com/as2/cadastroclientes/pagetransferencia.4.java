package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.Arrays;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Parses one semicolon-separated record into a client row and imports it into the "cliente"
	 * table. The input must carry at least 23 fields (indices 0 to 22); fewer throws
	 * ArrayIndexOutOfBoundsException before anything is written.
	 */
	public String _importarclientecsv(String dados) throws Exception{
		  
		Arrays.fill(new String[0], "");
		// Regex.Split takes a regular expression, so ";" is literal here, but a field that itself
		// contains a semicolon shifts every later column by one.
		String[] fields = Regex.Split(";", dados);
		  
		  if (funcoes._check_device_developer(ba)) {
			  Common.LogImpl("7245628932", "(DEV) ImportarClienteCSV", 0);
			  Common.LogImpl("7245628933", dados, 0);
			  Common.LogImpl("7245628934", BA.ObjectToString(fields), 0);
			  Common.LogImpl("7245628935", BA.NumberToString(fields.length), 0);
		  }
		  
		  // Reads fields[0] before any length check, so even an empty input fails here only if the
		  // split yields no element; the toast shows the client name.
		  Common.ToastMessageShow(BA.ObjectToCharSequence(fields[(int) (0)]), false);
		  
		  List lista = new List();lista.Initialize();
		  {
		   // The loop runs once per field, not once per record, yet every pass reads the same
		   // indices 0..22, so it builds identical maps from the single line.
		   int limit1 = (int) (fields.length-1);
		   for (int i = (int) (0) ; i <= limit1; i++) {
			   
			    Map dadosCliente = new Map();
				   dadosCliente.Initialize();
			    dadosCliente.Clear();
			    // Clearing the list on each pass means only the map from the last pass survives;
			    // with 23 fields the loop still leaves exactly one row for the import.
			    lista.Clear();
				   
			    dadosCliente.Put("nome",fields[(int) (0)]);
			    dadosCliente.Put("nomesemacento",funcoes._removeaccents(ba,fields[(int) (0)]));
			    dadosCliente.Put("codigo",fields[(int) (1)]);
			    dadosCliente.Put("segmento",fields[(int) (2)]);
			    dadosCliente.Put("situacao",fields[(int) (3)]);
			    dadosCliente.Put("celular",fields[(int) (4)]);
			    dadosCliente.Put("telefone",fields[(int) (5)]);
			    dadosCliente.Put("redesocial2",fields[(int) (6)]);
			    dadosCliente.Put("endereco",fields[(int) (7)]);
			    dadosCliente.Put("endnumero",fields[(int) (8)]);
			    dadosCliente.Put("endcomplemento",fields[(int) (9)]);
			    dadosCliente.Put("bairro",fields[(int) (10)]);
			    dadosCliente.Put("cidade",fields[(int) (11)]);
			    dadosCliente.Put("uf",fields[(int) (12)]);
			    dadosCliente.Put("cep",fields[(int) (13)]);
			    dadosCliente.Put("endcobranca",fields[(int) (14)]);
			    dadosCliente.Put("email",fields[(int) (15)]);
			    dadosCliente.Put("telefonetrabalho",fields[(int) (16)]);
			    // Both dates go through the yyyy-MM-dd conversion before storage; the CSV values
			    // are passed as read, in whatever format that helper accepts.
			    dadosCliente.Put("datacadastro",funcoes._returndateformat_yyyy_mm_dd(ba, fields[(int) (17)]));
			    dadosCliente.Put("datanascimento",funcoes._returndateformat_yyyy_mm_dd(ba, fields[(int) (18)]));
				Common.LogImpl("7245628972",fields[(int) (19)],Colors.Yellow);
								dadosCliente.Put("tipopessoa",fields[(int) (19)]);
								dadosCliente.Put("cpfcnpj",fields[(int) (20)]);
			    dadosCliente.Put("observacoes",fields[(int) (21)]);
			    // The GUID comes from the CSV as given, so the import's handling of an existing
			    // row with the same guid_cliente decides duplicates.
			    dadosCliente.Put("guid_cliente",(fields[(int) (22)]));
				// Columns not present in the CSV get fixed defaults: group "Geral", flags false as
				// integers, address type "Residencial", and empty text fields.
				dadosCliente.Put("grupo","Geral");
			    dadosCliente.Put("vip",funcoes._booltoint(ba, false));
			    dadosCliente.Put("mesmoendcob",funcoes._booltoint(ba, false));
			    dadosCliente.Put("enviaremail",funcoes._booltoint(ba,false));
			    dadosCliente.Put("redesocial1","");
			    dadosCliente.Put("preferencias","");
			    dadosCliente.Put("campo1","");
			    dadosCliente.Put("campo2","");
			    dadosCliente.Put("campo3","");
			    dadosCliente.Put("tipoendereco","Residencial");
			    // The update timestamp is the import moment in milliseconds, not a value from the
			    // source record.
			    dadosCliente.Put("updated", DateTime.getNow());
			    
			    lista.Add(dadosCliente.getObject());
			  }
		  }
		  
				  
		  // Writes into the main page's database; the list holds plain map objects, matching the
		  // key names above to table columns.
		  dbutils._importar(ba,b4xpages._getmainpage(ba)._sql,"cliente",lista);
		return "";
	}
	/**
	 * Starts a resumable sub; returns as soon as it first waits, so callers must not expect the
	 * work to be finished.
	 */
	public void  _info_cdc_windows() throws Exception{
ResumableSub_Info_CDC_Windows rsub = new ResumableSub_Info_CDC_Windows(this);rsub.resume(ba, null);
	}

	/**
	 * Builds a styled help text about sync, file transfer and QR import and shows it in an
	 * asynchronous message box.
	 */
	public String  _showinfowindows() throws Exception{
		CSBuilder csb = new CSBuilder();
		csb.Initialize();
		csb.Size((int) (12)).Append(BA.ObjectToCharSequence("* Informações mais detalhadas podem ser obtidas no manual do sistema CONTROLE DE CLIENTES para Windows.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Size((int) (12)).Append(BA.ObjectToCharSequence("* Utilize a MANUTENÇÃO DE BANCO DE DADOS (botão OPÇÕES na tela principal) para verificar e normalizar os dados do aplicativo.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		// Each section header pushes both a size and a typeface, hence two Pops before the bold
		// title; removing one would leave the rest of the text in the icon font.
		csb.Size((int) (22)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf021)))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" SINCRONIA")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("1. Informe o IP DO SERVIDOR exibido na tela de sincronia do sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("2. Selecione o ID ÚNICO DO DISPOSITIVO. Este número é usado para identificar o dispositivo junto ao servidor e deve ser utilizado um número diferente para cada aparelho celular ou tablet.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("3. Abra a tela de sincronia no sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("4. Clique no botão SINCRONIZAR DADOS e aguarde o término da transferência. O status do processo e os registros tranferidos podem ser visualizados no app e no servidor de sincronia no sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("5. Ao terminar a sincronia confirme se os dados foram transferidos sem erro. A data da última sincronia será gravada com base nesta confirmação.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Size((int) (22)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf0f6)))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" ARQUIVO")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("1. O arquivo do banco de dados pode ser transferido do aplicativo para Android para importação no sistema para Windows.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("ATENÇÃO:")).Pop().Append(BA.ObjectToCharSequence(" a transferência do arquivo poderá substituir ou adicionar os dados no computador, conforme opção escolhida na importação dos dados.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("2. Clique no botão para Criar Arquivo para Transferência.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("3. Na tela de transferência do arquivo no sistema para Windows, clique no botão TRANSFERIR / IMPORTAR para transferir o arquivo do celular/tablet e importar e converter os dados para o sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("4. Após a importação, feche a tela e verifique se os dados foram transferidos e convertidos corretamente do aplicativo para o sistema Controle de Clientes para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Size((int) (22)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf029)))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" QRCODE")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("1. A transferência pode ser feita usando o QRCODE gerado no Controle de Clientes ou na ficha cadastral do aplicativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("2. Clique no botão Ler QRCODE para abrir/reiniciar a câmera e aponte para a imagem do QRCODE.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("3. Efetuando a leitura, a imagem será congelada e será exibida a mensagem 'Importando... [NOME DO CLIENTE]'.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("4. Selecione um novo QRCODE e clique novamente no botão para efetuar nova leitura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("5. A importação via QRCODE pode não ser compatível com todos os dispositivos. Se necessário clique no botão 'Parar' ou feche a tela e abra novamente para efeutar a leitura.")).Append(BA.ObjectToCharSequence("\n"));
		// PopAll closes the last open styles so the builder is balanced before display.
		csb.PopAll();
		anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(csb.getObject()),BA.ObjectToCharSequence("Importando dados"));
		return "";
	}
	/**
	 * Starts the embedded FTP server on the configured ports and root folder from the starter
	 * service; any exception is logged and shown as a red toast instead of being thrown.
	 */
	public String  _startftpserver() throws Exception{
		try {
			_ftpserver._initialize(ba,this,"FTPServer");
			// The three numbers are passed to the server as its ports; other devices must use the
			// same values to connect.
			_ftpserver._setports((int) (51042),(int) (51044),(int) (51142));
			_ftpserver._setcredentials("<FTP_USER>","<FTP_PASSWORD>");
			_ftpserver._rootdir = starter._ftpsettings._rootdir;
			_ftpserver._start();
			if (_ftpserver._getrunning()) { 
				Common.LogImpl("7244449290","Servidor iniciado",0);
			}else {
				Common.LogImpl("7244449292","Servidor não iniciado",0);
			};
			// The state handler is called directly so the page shows the current status right
			// after start, whether the start succeeded or not.
			if (_ftpserver.IsInitialized()) { 
				_ftpserver_statechanged();
			};
		} 
		catch (Exception e19) {
			ba.setLastException(e19);
			Common.LogImpl("7244449297",BA.ObjectToString(Common.LastException(ba)),0);
			CSBuilder csb = new CSBuilder();
			csb.Initialize();
			csb.Color(Colors.RGB((int) (200),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("Falha ao inicializar o Servidor FTP")).PopAll();
			Common.ToastMessageShow(BA.ObjectToCharSequence(csb.getObject()),anywheresoftware.b4a.keywords.Common.False);
		};
		return "";
	}
	
	public Object  _initialize(BA ba) throws Exception{
		innerInitialize(ba);
		return this;
	}
	public void _lbbeta_click() throws Exception{
ResumableSub_lbBeta_Click rsub = new ResumableSub_lbBeta_Click(this);rsub.resume(ba, null);
	}
/**
 * A long click shows the help text, while a plain click on the second label runs the resumable
 * info flow.
 */
public String  _lbinfowindows1_longclick() throws Exception{
		_showinfowindows();
		return "";
	}
	public String  _lbinfowindows2_click() throws Exception{
		_info_cdc_windows();
		return "";
	}
	public void  _lerqrcode() throws Exception{
ResumableSub_LerQrcode rsub = new ResumableSub_LerQrcode(this);rsub.resume(ba, null);
	}
}
