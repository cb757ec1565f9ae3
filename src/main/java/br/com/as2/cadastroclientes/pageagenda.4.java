package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public long _sel_dia = 0L;
    public long _pri_dia = 0L;
    public long _ult_dia = 0L;
    public LabelWrapper _lb1 = null;
    public LabelWrapper _lb2 = null;
    public LabelWrapper _lb3 = null;
    public LabelWrapper _lb4 = null;
    public LabelWrapper _lb5 = null;
    public LabelWrapper _lb6 = null;
    public LabelWrapper _lb7 = null;
    public PanelWrapper _pdialogo = null;

    /**
     * The format is set here before any parse or display of dates in this class.
     */
    public String _cscal_itemclick(long _data) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        _dia_da_semana = DateTime.GetDayOfWeek(_data);
        // _sel_dia and the week arrays must be updated before _atualiza_agenda and
        // _marca_dia_selecionado run, since both read them.
        _sel_dia = _data;
        _atualiza_semana(_data);
        _atualiza_agenda();
        _marca_dia_selecionado();
        _pdialogo.setVisible(false);
        return "";
    }

    public String _cscal_itemlongclick(long _data) throws Exception {
        int _ano = DateTime.GetYear(_data);
        int _dia = DateTime.GetDayOfMonth(_data);
        int _mes = DateTime.GetMonth(_data);
        // GetMonth returns 1 to 12, so subtract one to index the month names.
        Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_dia) + " / "
                + _modulo_datas._nomes_meses[_mes - 1] + " /  " + BA.NumberToString(_ano)), false);
        return "";
    }

    public String _date_oncancel() throws Exception {
        return "";
    }

    public String _date_ondateset(int _year, int _monthofyear, int _dayofmonth) throws Exception {
        // the dialog reports the month zero-based
        int _mes = _monthofyear + 1;
        long _data;
        try {
            // The parse expects day/month/year order, the format set in _cscal_itemclick. If that
            // format is not in effect, the parse fails and the catch falls back to the current
            // moment.
            _data = DateTime.DateParse(BA.NumberToString(_dayofmonth) + "/" + BA.NumberToString(_mes) + "/" + BA.NumberToString(_year));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7183042056", BA.ObjectToString(Common.LastException(ba)), 0);
            // An unparsable date is logged, and today is shown instead.
            _data = DateTime.getNow();
        }
        _dia_da_semana = DateTime.GetDayOfWeek(_data);
        _sel_dia = _data;
        _atualiza_semana(_data);
        _atualiza_agenda();
        _marca_dia_selecionado();
        return "";
    }

    public String _date_ondismiss() throws Exception {
        return "";
    }

    public void _fechacompartilhamento() throws Exception {
        new ResumableSub_FechaCompartilhamento(this).resume(ba, null);
    }

    public String _atualiza_semana(long _data) throws Exception {
        // first day (Sunday) of the week that holds the given date
        long _dia_semana = DateTime.GetDayOfWeek(_data);
        // GetDayOfWeek runs 1 to 7, so stepping back (weekday - 1) whole days lands on the week's
        // first day, e.g. a Wednesday (4) moves back 3 days. Fixed 24-hour steps keep the time of
        // day of the given date.
        String _inicio = BA.NumberToString(_data - _dia_semana * 86400000L + 86400000L);
        _lb1.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth((long) Double.parseDouble(_inicio)))));
        _pri_dia = (long) Double.parseDouble(_inicio);
        // _datas_semana holds the seven dates in label order, index 0 for _lb1 through index 6 for
        // _lb7. Later lookups rely on this order.
        _datas_semana[0] = _pri_dia;
        _lb2.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 1)))));
        _datas_semana[1] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 1);
        _lb3.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 2)))));
        _datas_semana[2] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 2);
        _lb4.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 3)))));
        _datas_semana[3] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 3);
        _lb5.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 4)))));
        _datas_semana[4] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 4);
        _lb6.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 5)))));
        _datas_semana[5] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 5);
        _lb7.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 6)))));
        // _pri_dia and _ult_dia bound the visible week, seven calendar days apart.
        _ult_dia = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 6);
        _datas_semana[6] = _ult_dia;
        // The returned string is the week's first day in the current date format.
        return DateTime.Date((long) Double.parseDouble(_inicio));
    }

    public void _gravarimagempasta(String _foto) throws Exception {
        new ResumableSub_GravarImagemPasta(this, _foto).resume(ba, null);
    }

    public String _home_click(clsactionbar _actionbar, ConcreteViewWrapper _botao) throws Exception {
        // Closing the page resets the selection to today, so reopening starts on the current week.
        _dia_da_semana = DateTime.GetDayOfWeek(DateTime.getNow());
        _sel_dia = DateTime.getNow();
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _img_googleplay_click() throws Exception {
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.VIEW", "market://search?q=pub:~Editora Exemplo~".replace("~", "\""));
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    /**
     * This returns the instance so callers can chain it after construction.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _iv1_click() throws Exception {
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.VIEW", "market://details?id=com.example.cartaobomdia");
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    public String _iv2_click() throws Exception {
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.VIEW", "market://details?id=com.example.cartaoaniversario");
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    public String _lb1_click() throws Exception {
        // The label number matches the weekday value (1 to 7) used by GetDayOfWeek. Only the
        // highlight changes here; the week and agenda stay as they are.
        _dia_da_semana = 1;
        _marca_dia_selecionado();
        return "";
    }

    public void _lb1_longclick() throws Exception {
        new ResumableSub_lb1_LongClick(this).resume(ba, null);
    }

    public String _lb2_click() throws Exception {
        _dia_da_semana = 2;
        _marca_dia_selecionado();
        return "";
    }

    public String _lb3_click() throws Exception {
        _dia_da_semana = 3;
        _marca_dia_selecionado();
        return "";
    }

    public String _lb4_click() throws Exception {
        _dia_da_semana = 4;
        _marca_dia_selecionado();
        return "";
    }

    public String _lb5_click() throws Exception {
        _dia_da_semana = 5;
        _marca_dia_selecionado();
        return "";
    }
}
