package br.com.as2.cadastroclientes;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public clsactionbar actionBar = null;
	public LabelWrapper _lbhora = null;
	public LabelWrapper _lbmotivo = null;
	public LabelWrapper _lbnomeag = null;
	public LabelWrapper _lbsituacaoag = null;
	public List dateList = null;
	public customlistview _clv1 = null;
	
	public String _create_actionbar() throws Exception {

		actionBar.addItem(Common.LoadBitmapSample(File.getDirAssets(),
				"ic_arrow_left_white_24dp.png", Common.DipToCurrent(32), Common.DipToCurrent(32)).getObject(),
				"", (byte) 5, (short) 1, "Home_Click", "", 0);
		
		actionBar.titleLabel.setLeft(actionBar.getHolder().getHeight());
		actionBar.titleLabel.setText(BA.ObjectToCharSequence("Agenda"));
		if (starter.isTablet){
			actionBar.titleLabel.setTextSize((float) Common.Floor(actionBar.titleLabel.getTextSize() * 1.3));
		}
    	
		actionBar.addItem(Common.LoadBitmapSample(File.getDirAssets(),
				"ic_action_new.png", Common.DipToCurrent(32), Common.DipToCurrent(32)).getObject(),
				"", (byte) 5, (short) -1, "AddContato_Click", "", 0);
		
		btnCalendar = actionBar.addItem(Common.LoadBitmapSample(File.getDirAssets(),
				"ic_calendar.png", Common.DipToCurrent(32), Common.DipToCurrent(32)).getObject(),
				"Mês", (byte) 2, (short) -1, "Calend_Click", "", 1);
		
		actionBar.setTitle(btnCalendar, btnCalendar.getHeight());
		_actionbar_cor();

		return "";
	}
	
	/**
	 * Builds one agenda row for the list. The layout is loaded twice: first into a full-screen
	 * panel only to read the height of its first child, then into the real row panel sized to that
	 * height. Field values are copied from persona; the label order inside the layout's first
	 * child (hora, motivo, situacao, nome, descricao, id at indexes 1 to 6) must match these
	 * GetView calls.
	 */
	public PanelWrapper createAgendaItem(int panelWidth, String layout, int top, Map persona) throws Exception {
		// painel temporário só para medir a altura do layout
		B4XViewWrapper tempPanel = new B4XViewWrapper();
		tempPanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
		tempPanel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100f, ba), Common.PerYToCurrent(100f, ba));
		tempPanel.LoadLayout(layout, ba);
		PanelWrapper col2Pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				(ViewGroup) tempPanel.GetView(0).getObject());
		// Height comes from the layout's first child as laid out at full screen size; the row
		// panel below reuses it so every row gets the same height.
		int h = col2Pan.getHeight();
		tempPanel.RemoveAllViews();

		B4XViewWrapper p = new B4XViewWrapper();
		p = B4XViewWrapper.XUI.CreatePanel(ba, "");
		p.SetLayoutAnimated(0, top, 0, panelWidth, h);
		p.LoadLayout(layout, ba);	
		p.setHeight(h);

		try {
			
			funcoes.setLabelSingleLine(ba,_lbnomeag, true);

			_lbhora = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(1).getObject());					
			// Keeps only the first five characters of the stored time, e.g. "14:30:00" shows as
			// "14:30". A value shorter than five characters throws here and the catch below shows
			// the toast.
			_lbhora.setText(BA.ObjectToCharSequence(BA.ObjectToString(persona.Get("horacontato")).substring(0,5)));
			
			_lbmotivo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(2).getObject());
			_lbmotivo.setText(BA.ObjectToCharSequence(persona.Get("motivocontato")));

			_lbsituacaoag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(3).getObject());
			_lbsituacaoag.setText(BA.ObjectToCharSequence(persona.Get("situacao")));
			
			// cor conforme a situação do contato
			if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.cancelado")))){
				_lbsituacaoag.setTextColor(Colors.Red);
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.aguardando")))){
				_lbsituacaoag.setTextColor(Colors.Blue);
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.aprovado")))){
				_lbsituacaoag.setTextColor(Colors.RGB(0,0,128));	
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.processando")))){
				_lbsituacaoag.setTextColor(Colors.RGB(0,128,0));
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.pendente")))){
				_lbsituacaoag.setTextColor(Colors.DarkGray);
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.ausente")))){
				_lbsituacaoag.setTextColor(Colors.RGB(180,40,80));
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg.langMap.Get("contato.reagendado")))){
				_lbsituacaoag.setTextColor(Colors.RGB(50, 50, 200));
				
			} else {
				_lbsituacaoag.setTextColor(Colors.Black);

			}
			
			_lbnomeag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
							                                  new LabelWrapper(), 
							                                  (TextView)p.GetView(0).GetView(4).getObject());
			_lbnomeag.setText(BA.ObjectToCharSequence(persona.Get("nome")));			
			// The client id is kept in the name label's tag so it can be read back from the label.
			_lbnomeag.setTag(persona.Get("idcliente"));

			lbdescricao = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
							                                  new LabelWrapper(), 
							                                  (TextView)p.GetView(0).GetView(5).getObject());
			funcoes.setLabelSingleLine(ba,lbdescricao, true);
			lbdescricao.setText(BA.ObjectToCharSequence(persona.Get("descricao")));
			
			lbid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(6).getObject());
			lbid.setText(BA.ObjectToCharSequence(persona.Get("id")));

			//zebra
			if (_clv1._getsize() % 2 == 0) 
				p.GetView(0).setColor(Colors.RGB(240,240,240));
			else p.GetView(0).setColor(Colors.White);


		} catch (Exception e) {
			// Any failure while filling labels is logged and toasted, but the partly filled row is
			// still scaled and returned.
			ba.setLastException(e);
			Common.LogImpl("7182452290", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível selecionar registros da Agenda!"), false);
		}
	
		
		//se letras estiverem grandes aumentar itens
		if (funcoes.getFontScale(ba) > 1){
			funcoes.scaleFontsRecursive(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) p.getObject()));
		}
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) p.getObject());
	}
	
	//datas de contato entre o mês passado e os próximos 12 meses
	public String loadDates() throws Exception
	{
		// Sets the global date format, which DateTime.Date and DateTime.DateParse below rely on.
		DateTime.setDateFormat("dd/MM/yyyy");
		long d1;
		long d2;
		// The range runs from one month before now to twelve months ahead; both ends go to the
		// query as yyyy-MM-dd text, so BETWEEN compares strings and only works for dates stored in
		// that form.
		d1 = DateTime.Add(DateTime.getNow(), 0, -1, 0);
		d2 = DateTime.Add(DateTime.getNow(), 0, 12, 0);
		String sql; 
		sql = "SELECT DISTINCT datacontato FROM contato"
				+" WHERE datacontato BETWEEN '" +  funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(d1)) 		
				+ "' AND '" +  funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(d2)) +"'";


		try {			 

			cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages.getMainPage(ba).sql.ExecQuery(sql));
			cursor.setPosition(0);

			if (cursor.IsInitialized()){
				if (cursor.getRowCount() > 0){
					// Each distinct date is appended to dateList as ticks; the list is not cleared
					// here, so repeated calls add the same dates again.
					for (int i = 0; i<= cursor.getRowCount()-1; i++) {
						cursor.setPosition(i);

						// Dates stored as yyyy-MM-dd are converted to dd/MM/yyyy before parsing
						// because DateParse uses the format set above; other values are parsed as
						// they are.
						if (funcoes.isDateValidWithFormat(ba,cursor.GetString("datacontato"),"yyyy-MM-dd")){
							//converter para dd/mm/yyyy
							dateList.Add(DateTime.DateParse(funcoes.safeIsoToBrDate(ba,cursor.GetString("datacontato"))));
						}else {
							//vai pro calendário como veio
							dateList.Add(DateTime.DateParse(cursor.GetString("datacontato")));
						}
					}
				} 
			}	else {
				Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar dados!\nContate nosso suporte."), false);
			}


		} catch (Exception e) {
			// Query or parse errors end the loop; dates already added stay in dateList.
			this.ba.setLastException(e);
			Common.LogImpl("7184287262", BA.ObjectToString(Common.LastException(this.ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar período!"), false);
		}   
		return "";
	}


}
