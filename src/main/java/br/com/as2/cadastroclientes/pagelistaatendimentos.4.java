package br.com.as2.cadastroclientes;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public clsactionbar actionBar = null;
	public customlistview _clv = null;
	public LabelWrapper _lbtipoatende = null;
	public LabelWrapper _lbsituacaoatende = null;
	public LabelWrapper _lbdescricaoatende = null;
	public LabelWrapper _lbvaloratende = null;
	public ButtonWrapper _btnprint = null;
	
	public ButtonWrapper _btnedit = null;
	public ButtonWrapper _btndelete = null;
	public ButtonWrapper _btncopy = null;

	
	public LabelWrapper _lbdatahoraatende = null;

	public String _clv_visiblerangechanged(int FirstIndex, int LastIndex) throws Exception {
		// indexes of the items that still have to be filled in
		BA.IterableList visibleItems = pclv._visiblerangechanged(FirstIndex, LastIndex);
		int visibleCount = visibleItems.getSize();
		for (int n = 0; n < visibleCount; n++) {
			int itemsIndex = (int) BA.ObjectToNumber(visibleItems.Get(n));
			customlistview._clvitem item = _clv._getrawlistitem (itemsIndex);
			// A new panel is built only for items that the list reports as still unfilled, so each
			// item's layout is loaded once. The labels and buttons fields are rebound by
			// LoadLayout to the views of the item just loaded, so the setters below touch only
			// that item.
			B4XViewWrapper itmPanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
			item.Panel.AddView((View)(itmPanel.getObject()), 0, 0, item.Panel.getWidth(), item.Panel.getHeight());
			itmPanel.LoadLayout("cell_item_atende",ba);
			// Fonts are rescaled only when the system font scale is enlarged; at the default scale
			// the layout sizes are kept.
			if (funcoes.getFontScale(ba) > 1)
			{
				PanelWrapper wPnlLIL = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) itmPanel.getObject());
				funcoes.scaleFontsRecursive(ba, wPnlLIL);
			}
			 b4xmainpage._rowsearchcontactdata c = (b4xmainpage._rowsearchcontactdata)_clv._getrawlistitem(itemsIndex).Value;
			
			_lbtipoatende.setText(BA.ObjectToCharSequence(c.motivocontato));
			// The Orçamento reason is greyed out, and the comparison is exact and case-sensitive.
			if (c.motivocontato.equals("Orçamento"))
			{
				_lbtipoatende.setTextColor(Common.Colors.RGB(160,160,160));
			}
			CSBuilder csb = new CSBuilder();
			// Status strings are matched against the localized texts, so situacao must hold the
			// text in the current language. Any unmatched status, including the finalized one, is
			// shown as the finalized label in black.
			if (c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.cancelado"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.Red).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.cancelado")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.aguardando"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.Blue).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.aguardando")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.aprovado"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(0, 0, 128)).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.aprovado")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.processando"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(0, 128, 0)).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.processando")))).PopAll();
			else  if (c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.pendente"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.DarkGray).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.pendente")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.ausente"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(180,40,80)).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.ausente")))).PopAll();
			else if (c.situacao.equals(BA.ObjectToString(lg.langMap.Get("contato.reagendado"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(50,50,200)).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.reagendado")))).PopAll();
			else
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.Black).Append((BA.ObjectToCharSequence(lg.langMap.Get("contato.finalizado")))).PopAll();
			
			_lbsituacaoatende.setText(BA.ObjectToCharSequence(csb.getObject()));
			funcoes.setMaxLines(ba, _lbdescricaoatende, 2);
			_lbdescricaoatende.setText(BA.ObjectToCharSequence(c.descricao));
			
			
			// normalizes the date to dd/MM/yyyy, or empty when it is not a valid date
			String _data = c.datacontato;
			try {
				// Any value of four characters or fewer is treated as no date and shown blank. A
				// null datacontato throws at this length check and lands in the catch, which also
				// blanks it.
				if (_data.length() > 4) {
					// ISO dates are converted to the display format; values already in dd/MM/yyyy
					// are kept as they are, and anything else is blanked.
					if (funcoes.isDateValidWithFormat(ba, _data, "yyyy-MM-dd")) {
						 _data = funcoes.safeIsoToBrDate(ba,_data);
					}else if (!funcoes.isDateValidWithFormat(ba, _data, "dd/MM/yyyy")) {
						_data = "";
					}
				} else {
					_data = "";
				}

			} catch (Exception e) {
				 // Logs the failure; the toast is only shown if logging itself throws. The date is
				 // blanked in every failure case so the row still renders.
				 try {
					 ba.setLastException(e);
					Common.LogImpl("7220069947", BA.ObjectToString(Common.LastException(ba)), 0);
				} catch (Exception e1) {
					
					 ba.setLastException(e1);
				
					
					Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao converter data!\n" + BA.ObjectToString(Common.LastException(ba))), false);
					Common.LogImpl("7220069951", BA.ObjectToString(Common.LastException(ba)), 0);
				}
				_data = "";
			}
			// Shortens a dd/MM/yyyy date to dd/MM/yy by keeping the first six characters and the
			// last two year digits, e.g. "05/03/2024" becomes "05/03/24". Dates shorter than 10
			// characters, including the empty string, pass through unchanged.
			String _data2 = _data.length() >= 10 ? _data.substring(0, 6) + (_data.substring(8, 10)) : _data;
			String dataEhoraContato = _data2 + "  "
					+ (c.horacontato.substring(0, 5));
			_lbdatahoraatende.setText(BA.ObjectToCharSequence(dataEhoraContato));
			
			String valor_total = "";
		    if (c.valortotal2 != null) {

		    	// Double.parseDouble throws on a non-numeric string, which aborts the whole fill
		    	// loop. Rows built by makeRow always hold a number formatted by BA.NumberToString.
		    	valor_total = funcoes.formatMoney(ba, Double.parseDouble(c.valortotal2 ));
			}
			else if (!c.valortotal2.equals(""))
			{
				c.valortotal2.equals("null");
			}
		  
	       _lbvaloratende.setText(BA.ObjectToCharSequence(valor_total));
			
	        CSBuilder css = new CSBuilder();
		    css.Initialize().Size(20).Typeface(Common.Typeface.getFONTAWESOME()).Append((BA.ObjectToCharSequence(Common.Chr(0xf02f)))).PopAll();
		    _btnprint.setText(BA.ObjectToCharSequence(css.getObject())); 
		    css.Initialize().Size(19).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf040))).PopAll();
		    _btnedit.setText(BA.ObjectToCharSequence(css.getObject())); 
		    css.Initialize().Size(18).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0c5))).PopAll();
		    _btncopy.setText(BA.ObjectToCharSequence(css.getObject())); 
		    css.Initialize().Size(18).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf1f8))).PopAll();
		    _btndelete.setText(BA.ObjectToCharSequence(css.getObject())); 
		   
		}
		return "";
	}
	
	public String _create_actionbar() throws Exception {
		   actionBar.addItem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte)5, (short)1, "Home_Click","",0);
		   
		   // Shifts the title and subtitle right by the header height, which leaves a square slot
		   // for the back icon added above.
		   actionBar.titleLabel.setLeft(actionBar.getHeaderPanel().getHeight());
		   actionBar.subtitleLabel.setLeft(actionBar.getHeaderPanel().getHeight());
		   if (starter.isTablet) {
		    actionBar.titleLabel.setTextSize((float) Common.Floor(actionBar.titleLabel.getTextSize() * 1.3));
		   }
		   
		   
		   
		   // The Exportar page gets only the back item, without the date and new items.
		   if (!b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba).pageName.equals("Exportar")
				) {
		   // Each item's layout width is set to its own height, so the icons are square.
		   dateButton = (ConcreteViewWrapper) actionBar.addItem(Common.LoadBitmap(File.getDirAssets(),"ic_calendar.png").getObject(),"Data",(byte)2, (short)-1, "Date_Click", "",2);
		   actionBar.setItemLayout(dateButton, dateButton.getHeight());
		  
		   
		   
		   addButton = (ConcreteViewWrapper)actionBar.addItem(Common.LoadBitmap(File.getDirAssets(),"ic_action_new.png").getObject(),"Novo",(byte)2, (short)-1, "Add_Click", "",2);
		   actionBar.setItemLayout(addButton, addButton.getHeight());
		   
		   }
		   
		   
		   _actionbar_cor();
		   
		   return "";
		}

	
	/**
	 * Builds a list row from raw values. valortotal2 is stored as text, so the cell can format it
	 * as money later.
	 */
	public b4xmainpage._rowsearchcontactdata makeRow(long _id,String _motivocontato, String _descricao,
	String _situacao,
	String _datacontato, 
	String _horacontato,
	double _valortotal) throws Exception
	{

		b4xmainpage._rowsearchcontactdata row1 = new b4xmainpage._rowsearchcontactdata();
		row1.Initialize();
		row1.id = _id;


		row1.motivocontato = _motivocontato;
		row1.descricao = _descricao;
		row1.situacao = _situacao;
	
		
		
		row1.datacontato = _datacontato;
		row1.horacontato = _horacontato;
		row1.valortotal2 = BA.NumberToString(_valortotal);
		

		return row1;
	}
	
}
