package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.util.Arrays;

/**
 * Agenda screen for one day, with day-to-day navigation and a list of that day's contacts.
 */
public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public long _sel_dia = 0L;
	public long _pri_dia = 0L;
	public long _ult_dia = 0L;
	public float touchStartX = 0.0F;
	public float touchCurrentX = 0.0F;
	public PanelWrapper _pdialogo = null;
	public customlistview _clv1 = null;

	public String _pdialogo_touch(int _action,float _x,float _y) throws Exception{
		if (_pdialogo.getVisible()){
			_pdialogo.setVisible(false);
		};
		return "";
	}

	public String _lb6_click() throws Exception{
		selectedDayIndex = (int) (6);
		updateView();
		return "";
	}

	public String _lb7_click() throws Exception{
		selectedDayIndex = (int) (7);
		updateView();
		return "";
	}

	public String _lbdir_click() throws Exception{
		// Moves to the day after the last shown day; the selected day is then rebuilt from the new
		// first day plus selectedDayIndex-1, so the same position stays selected.
		showDay(DateTime.Add(_ult_dia,(int) (0),(int) (0),(int) (1)));
		_sel_dia = DateTime.Add(_pri_dia,(int) (0),(int) (0),(int) (selectedDayIndex-1));
		loadAgenda();
		updateView();
		return "";
	}

	public String _lbesq_click() throws Exception{
		// Moves to the day before the first shown day; as with the right arrow, _sel_dia is
		// recomputed only after showDay has set _pri_dia.
		showDay(DateTime.Add(_pri_dia,(int) (0),(int) (0),(int) (-1)));
		_sel_dia = DateTime.Add(_pri_dia,(int) (0),(int) (0),(int) (selectedDayIndex-1));
		loadAgenda();
		updateView();
		return "";
	}

	public String loadAgenda() throws Exception{

		// formato interno do banco de dados: (aaaa-mm-dd)
		DateTime.setDateFormat("dd/MM/yyyy");

		String strSQL="SELECT "
			+ "c.id, "
			+ "c.idcliente, "
			+ "c.nome, "
			+ "c.motivocontato, "
			+ "c.descricao, "
			+ "c.situacao, "
			+ "c.datacontato, "
			+ "c.horacontato "
			+ "FROM "
			+ "contato c "
			+ "INNER JOIN "
			+ "cliente a "
			+ "ON "
			+ "c.idcliente = a.id "
			+ "WHERE "
			+ "datacontato = " + "'" +funcoes._returndateformat_yyyy_mm_dd(ba ,DateTime.Date(_sel_dia )) + "' ORDER BY horacontato";

		try
		{
			cursor =(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					b4xpages.GetPages(ba).sql.ExecQuery(strSQL));
			// Runs only when the query succeeds; on failure a toast is shown and cursor keeps
			// whatever it held before.
			cursor.setPosition(0);
		}
		catch (Exception e)
		{
			ba.setLastException(e);
			Common.LogImpl("7182976524", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao acessar os dados.\n"+
				"REINICIE O APLICATIVO na tela principal para a leitura correta.!"), false);
		}

		// The list is cleared even when the query fails, so a failed read leaves an empty agenda.
		_clv1._clear();
		try {
			// No header is added when the day has no contacts, so an empty day shows an empty
			// list.
			if (cursor.getRowCount()>0) {
				String[] axmens = new String[0];
				Arrays.fill(axmens,"");

				String[] listdata;
				// Only the part before the first "-" of the weekday name is used in the header.
				listdata = Regex.Split("-", dateutils._getdayofweekname(ba,_sel_dia));

				// cabecalho: dia da semana, data e total de atendimentos
				CSBuilder cs = new CSBuilder();
				cs.Initialize();
				cs.Size(19).Append(BA.ObjectToCharSequence("\uD83D\uDDD3"));
				cs.Pop().Size(17).
				Bold().Append(BA.ObjectToCharSequence(" Agenda: ")).Pop();

				cs.Append(BA.ObjectToCharSequence(
				funcoes.capitalize(ba,listdata[0])+ ", "+
				BA.NumberToString(DateTime.GetDayOfMonth(_sel_dia)) + " / " +
				funcoes.capitalize(ba,dateutils._getmonthname(ba,_sel_dia)) + " / " +
				BA.NumberToString(DateTime.GetYear(_sel_dia))));

				cs.Pop().Append(BA.ObjectToCharSequence("\n"));
				cs.Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t"))
				.Append(BA.ObjectToCharSequence("\t"));

				// The count of contacts shown in blue equals the number of rows the query
				// returned.
				cs.Typeface(TypefaceWrapper.DEFAULT).Size(16).Color(Colors.Blue).Append(BA.ObjectToCharSequence(
				cursor.getRowCount()));
				cs.Pop().Append(BA.ObjectToCharSequence(" atendimentos"));

				cs.PopAll();
				_clv1._addtextitem(cs.getObject(), -1);

				// Each row becomes one cell; the contact id is stored as the item value so a tap
				// can identify the record.
				for (int i=0; i<=cursor.getRowCount()-1; i++) {

					cursor.setPosition(i);

					Map m = new Map();
					m.Initialize();
					m.Put("horacontato", cursor.GetString("horacontato"));
					m.Put("motivocontato", cursor.GetString("motivocontato"));
					m.Put("situacao", cursor.GetString("situacao"));
					m.Put("nome", cursor.GetString("nome"));
					m.Put("idcliente", cursor.GetString("idcliente"));
					m.Put("descricao", cursor.GetString("descricao"));
					m.Put("id", cursor.GetString("id"));

					PanelWrapper p = createCell(_clv1._asview().getWidth(),"cellagenda", Common.DipToCurrent(5), m);

					_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject()), cursor.GetString("id"));
				}
			}

		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7182976567", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados.\n" +
				"REINICIE O APLICATIVO na tela principal para a leitura correta.!"), false);
		}
		return "";
	}

	// detecta o arraste horizontal sobre o painel de conteudo
	public String _pcontent_touch(int _action,float _x,float _y) throws Exception{
		switch (_action) {
		case 0: {
			touchStartX = _x;
			break; }
		case 1: {
			touchCurrentX = _x;
			// Action 1 is the release; only a drag of more than 100 pixels toward smaller x is
			// recognised, and it only shows a toast.
			if (Common.Abs(_x-touchStartX)>100 && touchCurrentX<touchStartX) {
				Common.ToastMessageShow(BA.ObjectToCharSequence("esquerda -> direita"),(boolean) (Common.False));
			};
			break; }
		}
		;
		return "";
	}
}
