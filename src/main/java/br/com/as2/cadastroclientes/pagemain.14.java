package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	public Common __c = null;

	public assnackbar snackbar = null;

	public funcoes funcoesModule = null;
	public b4xpages b4xpagesModule = null;

	public String _snack_click() throws Exception { 
        // The snackbar is shown before the action runs, so the action executes while it is
        // visible.
        snackbar.show(100);
		handleSnackbarAction();
		return "";
	}

	//openActivityForResult
	public Object activityResultEvent = null;

	public String openActivityForResult(IntentWrapper intent) throws Exception {
		JavaObject jo = new JavaObject();
		jo = (JavaObject)AbsObjectWrapper.ConvertToWrapper(jo,this.getBAObject());
		// The created event is kept in a field so the callback listener stays referenced while the
		// other activity runs; results arrive through the "ion" event prefix.
		Object[] parameters=new Object[]{activityResultEvent = jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null),intent.getObject()};
		jo.RunMethod("startActivityForResult",parameters);
		return "";
	}

	//UltimosClientes
public void loadUltimosClientes() throws Exception{
new ResumableSub_UltimosClientes(this).resume(ba, null);
}
	
//LogTotalRecords
	public String logTotalRecords() throws Exception {
		
		if(funcoes._check_device_developer(ba))
			Common.LogImpl("73735553","(DEV) VerificarDadosIniciais",0);

		// verifica o total de registros
		String tabela="cliente";
		String colunas="";
		int total;
		// An empty column string is passed to countRows for the cliente table; the count is
		// narrowed to int for logging.
		total=(int) dbutils3.countRows(ba,b4xpages.getInstance(ba).sql1,tabela,colunas);
		String m1="total de registros: "+BA.NumberToString(total);
		Common.LogImpl("73735556",m1,0);
		
		return "";
	}
	
	public String loadDailyMessage(LabelWrapper tema, LabelWrapper titulo) throws Exception {
		
		// relacionadas com getDayOfYear (resulta em um número inteiro de 1 a
		// 366)
		DateTime dateTime1=Common.DateTime;
		DateTime dateTime2=Common.DateTime;
		int dayOfYear=dateTime2.GetDayOfYear(dateTime2.getNow());
        String tituloMsg="";
        
		try{
			if (funcoes._momento_dia(ba).equals("N")){
	        // Day number runs 1 to 366 and is matched as text against dia; only messages of type
	        // N, enabled, for today are picked, and LIMIT 1 keeps a single row.
	        String strSQL="SELECT tema, titulo, formato, arquivo FROM climsg " +
			"WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(dayOfYear)+"') " +
					"AND (tipo = 'N') ORDER BY dia DESC LIMIT 1";  

			if(funcoes._check_device_developer(ba))
				Common.LogImpl("79830413","(DEV): " + strSQL,0);

			SQL.ResultSetWrapper rs1 = new SQL.ResultSetWrapper();

			rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs1, b4xpages.getInstance(ba).sql1.ExecQuery(strSQL));

			// With no row for today's day number, tema and arquivo keep the values already held in
			// starter, so the previous message theme stays on screen.
			if (rs1.getRowCount() >0){
				rs1.setPosition(0);
				// mensagem do dia
		        starter.tema=rs1.GetString("tema");
				starter.arquivo=rs1.GetString("arquivo");
			}

	        // This read is outside the row check; with an empty result set the cursor is not on a
	        // row and the exception goes to the catch below, leaving tituloMsg empty.
	        tituloMsg=rs1.GetString("titulo");
			rs1.Close();
			}
			else
				if (funcoes._momento_dia(ba).equals("T")){
			        String strSQL="SELECT tema, titulo, formato, arquivo FROM climsg " +
					"WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(dayOfYear)+"') " +
							"AND (tipo = 'T') ORDER BY dia DESC LIMIT 1";  

					if(funcoes._check_device_developer(ba))
						Common.LogImpl("79830413","(DEV): " + strSQL,0);

					SQL.ResultSetWrapper rs1 = new SQL.ResultSetWrapper();
					rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs1, b4xpages.getInstance(ba).sql1.ExecQuery(strSQL));
					if (rs1.getRowCount() >0){
						rs1.setPosition(0);
						// mensagem do dia
						starter.tema=rs1.GetString("tema");
						starter.arquivo=rs1.GetString("arquivo");
					}
			        tituloMsg=rs1.GetString("titulo");
					rs1.Close();			
				}
				else{
					String strSQL="SELECT tema, titulo, formato, arquivo FROM climsg " +
					"WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(dayOfYear)+"') " +
							"AND (tipo = 'M') ORDER BY dia DESC LIMIT 1";  
					
					if(funcoes._check_device_developer(ba))
						Common.LogImpl("79830413","(DEV): " + strSQL,0);					
					
					SQL.ResultSetWrapper rs1 = new SQL.ResultSetWrapper();
					rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs1, b4xpages.getInstance(ba).sql1.ExecQuery(strSQL));
					if (rs1.getRowCount() >0){
						rs1.setPosition(0);
						// mensagem do dia
						starter.tema=rs1.GetString("tema");
						starter.arquivo=rs1.GetString("arquivo");
					}
					
					tituloMsg=rs1.GetString("titulo");
					rs1.Close();			
				}
		}
		catch (Exception e){
			ba.setLastException(e);
			Common.LogImpl("79830428",BA.ObjectToString(Common.LastException(ba)),0);
		}
		
		if(funcoes._check_device_developer(ba)){
			Common.LogImpl("79830432","(DEV) tema: " + starter.tema, Colors.Yellow);

			Common.LogImpl("79830433","(DEV) título: " + tituloMsg,0);

			Common.LogImpl("79830434","(DEV) tema arquivo: " + starter.arquivo,0);
		}

		// starter.tema is shared state, so this label reflects the last theme loaded anywhere, not
		// only by this call.
		tema.setText(BA.ObjectToCharSequence(starter.tema));
		titulo.setText(BA.ObjectToCharSequence(tituloMsg));

		return "";
	}
	
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// The sender is recorded before dispatch so the called sub can read it; names not matched
	// return SubNotFound so the framework can try other handlers.
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub,"B4XPAGE_CREATED")) {
		return _b4xpage_created((B4XViewWrapper)args[0]);
	}
	if (BA.fastSubCompare(sub,"LANGUAGE_LOADED")) {
		return _language_loaded();
	}
	return BA.SubDelegator.SubNotFound;
}

public void _clv1_itemclick(int index, Object value) throws Exception { 
	}
public void _dialog_ready(PanelWrapper panel) throws Exception { 
	}
public void _complete(int totalRecords) throws Exception { 
	}
public void _msgbox_result(int result) throws Exception { 
	}
public void _ion_event(String method, Object[] args) throws Exception { 
	}
public void _dialog_result(int res) throws Exception { 
	}

public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {

	public ResumableSub_AbreCompartilhamento(pagemain parent) {
		this.parent = parent;
	}
	pagemain parent;
	CSBuilder _cs = null;
	CanvasWrapper.BitmapWrapper _img_bmp = null;
	int _result = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

		// Each case sets the next state before acting, so a return after WaitFor resumes at the
		// right step when resume is called again with the event result.
		while (true) {
			switch (state) {
			case -1:
				return;

			case 0:
				state = 1;
				if (true) break;
			case 1:
				state = 8;
				// With no network the toast is shown and the flow falls into the developer check;
				// on a non-developer device it ends there, so only developer devices reach the
				// share page while offline.
				if (funcoes.isNetworkConnected(ba)==parent.__c.False) { 
				this.state = 3;
				;}if (true) break;

			case 3:
				this.state = 4;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar o compartilhamento de dados!"),parent.__c.True);

			case 4:
				this.state = 7;
				if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
				this.state = 6;
				;}if (true) break;

			case 6:
				this.state = 7;
				return;
			case 7:
				this.state = 8;
				if (true) break;

			case 8:
				this.state = 9;
				_cs = new CSBuilder();

				_img_bmp = new CanvasWrapper.BitmapWrapper();

				_img_bmp = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"premium_250.png");
				if (true) break;

			case 9:
				this.state = 12;
				// The premium notice shows only while the "show_share1" key is absent or False; a
				// missing key counts as False through the default argument, so a fresh install
				// always sees it once.
				if (b4xpages.getInstance(ba).keyValueStore.get("show_share1",(Object)(parent.__c.False)).equals((Object)(parent.__c.False))) { 
				this.state = 11;
				;}if (true) break;

			case 11:
				this.state = 12;
				_cs.Initialize();

				_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"));

				_cs.Image((Bitmap)(_img_bmp.getObject()),parent.__c.DipToCurrent(140),parent.__c.DipToCurrent(140),parent.__c.False).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Este recurso exclusivo - em versão ")).Bold().Append(BA.ObjectToCharSequence("BETA")).Pop().Append(BA.ObjectToCharSequence(" - está sendo oferecido como ")).Bold().Append(BA.ObjectToCharSequence("BÔNUS")).Pop().Append(BA.ObjectToCharSequence(" para assinantes da ")).Append(BA.ObjectToCharSequence("\n")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.RGB((int) (255),(int) (255),(int) (255))).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Append(BA.ObjectToCharSequence("\n"));

				_cs.PopAll();

				parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"Continuar","","",(CanvasWrapper.BitmapWrapper)AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				this.state = 13;
				return;
			case 12:
				this.state = -1;
				;
				b4xpages.showPage(ba,"Page_ShareData");

				if (true) break;

			case 13:
				this.state = 12;
				// Whatever button is pressed, the flow continues to state 12 and opens the share
				// page; the result value is stored but never decides the path.
				_result = (Integer) result[0];
				;
				// Setting the flag only after the dialog result arrives means the notice reappears
				// if the dialog is dismissed before firing msgbox_result.
				b4xpages.getInstance(ba).keyValueStore.put("show_share1",parent.__c.True);

				if (true) break;
			}
		}
	}
}
public static class ResumableSub_AbreTarefas extends BA.ResumableSub {
	public ResumableSub_AbreTarefas(pagemain parent) {
		this.parent = parent;
	}
	pagemain parent;
	CSBuilder _cs = null;
	int _result = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

		while (true) {
			switch (state) {
			case -1:
				return;

			case 0:
				state = 1;
				if (true) break;
			case 1:
				state = 8;
				// Offline, the user must acknowledge the dialog first; state 9 then routes to the
				// developer check, which ends the flow for non-developer devices before the task
				// page opens.
				if (funcoes.isNetworkConnected(ba)==parent.__c.False) { 
				this.state = 3;
				;}if (true) break;

			case 3:
				this.state = 4;
				(_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();

				parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper)AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				this.state = 9;
				return;
			case 4:
				this.state = 7;
				;
				if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
				this.state = 6;
				;}if (true) break;

			case 6:
				this.state = 7;
				return;
			case 7:
				this.state = 8;
				;
				if (true) break;

			case 8:
				this.state = -1;
				;
				b4xpages.showPage(ba,"Page_Todo");

				if (true) break;

			case 9:
				this.state = 4;
				// The dialog result is kept but ignored; any answer leads to the same developer
				// check.
				_result = (Integer) result[0];
				;
				if (true) break;
			}
		}
	}
}
}
