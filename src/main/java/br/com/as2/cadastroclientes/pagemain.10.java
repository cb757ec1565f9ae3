package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public ImageViewWrapper _ivbtnmenu = null;
    public customlistview _clvmenu = null;
    public B4XViewWrapper _lbdicatexto = null;
    public B4XViewWrapper _lbdicavideo = null;
    public ImageViewWrapper _ivblocodica = null;
    public LabelWrapper _lbblocodica = null;
    public String _txt_dica = "";
    public ImageViewWrapper _ivstick1 = null;

    public static class _titem {
        public boolean IsInitialized;
        public String Id;
        public String Icon;
        public String Titulo;

        public void Initialize() {
            IsInitialized = true;
            Id = "";
            Icon = "";
            Titulo = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public String _build_feriados() throws Exception {
        // The date format is set before the DateTime.Date calls below, which compare against dates
        // formatted as dd/MM/yyyy.
        DateTime.setDateFormat("dd/MM/yyyy");
        // The list is cleared first so that repeated calls do not pile up duplicate entries.
        starter._feriados.Clear();
        int _vmonth = DateTime.GetMonth(DateTime.getNow());
        int _vyear = DateTime.GetYear(DateTime.getNow());
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._database.ExecQuery(
                        "SELECT dia, mes, data, tipo FROM calendar WHERE (dia > 0 AND dia < 32) AND (mes ='"
                        + BA.NumberToString(_vmonth)
                        + "') AND (tipo <> 'catolica') AND (tipo <> 'gentileza') ORDER BY dia"));
        // Rows come only from the current month, with dia limited to 1..31 and catolica and
        // gentileza types left out. The month is concatenated as a number, so mes must be stored
        // in the same unpadded form, e.g. '3', not '03'.
        int _limit = _rs.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _rs.setPosition(_i);
            // dia is parsed as a double before the int cast, so a stored value such as "7.0" still
            // works. The date is zero-padded to dd/MM/yyyy, e.g. dia 7 in March 2024 gives
            // "07/03/2024".
            String _dia_mes_ano = Common.SmartStringFormatter("2", (int) Double.parseDouble(_rs.GetString("dia"))) + "/"
                    + Common.SmartStringFormatter("2", _vmonth) + "/" + Common.SmartStringFormatter("", _vyear);
            starter._feriado _fer = new starter._feriado();
            _fer.data = _dia_mes_ano;
            _fer.tipo = _rs.GetString("tipo");
            // The event text is stored enciphered in the data column and is deciphered here with
            // the shared key from starter.
            _fer.evento = funcoes._xorcipher(ba, _rs.GetString("data"), starter._xorkey);
            starter._feriados.Add(_fer);
        }
        _rs.Close();

        // Movable dates are added only when they fall within the current month
        long _dia_hoje = DateTime.GetDayOfMonth(DateTime.getNow());
        // Stepping back by today's day number minus one lands on day 1. On the 15th the offset is
        // -14.
        long _primeiro_dia_mes = DateTime.Add(DateTime.getNow(), 0, 0, (int) (-_dia_hoje + 1));
        // The last day of the month is one month forward from day 1, then one day back. From 01/02
        // this gives 29/02 in a leap year and 28/02 otherwise.
        long _ultimo_dia_mes = DateTime.Add(DateTime.Add(_primeiro_dia_mes, 0, 1, 0), 0, 0, -1);

        // Each movable date is added only when it falls inside the current month, so the database
        // rows and these computed entries stay limited to one month. Each date is computed twice,
        // once for the range test and once for the stored value.
        if (funcoes._isdateinrange(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getashwednesday(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getashwednesday(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Carnaval";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdateinrange(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getgoodfridaydate(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getgoodfridaydate(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Sexta-Feira da Paixão";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdateinrange(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._geteasterdate(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._geteasterdate(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Páscoa";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdateinrange(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getcorpuschristidate(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getcorpuschristidate(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Corpus Christi";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdateinrange(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getmothersday(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getmothersday(ba);
            _fer.tipo = "comemorativa";
            _fer.evento = "Dia das Mães";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdateinrange(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getfathersday(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getfathersday(ba);
            _fer.tipo = "comemorativa";
            _fer.evento = "Dia dos Pais";
            starter._feriados.Add(_fer);
        }
        // The sort runs on the "data" string, not a real date. Within one month the dd/MM/yyyy
        // strings share the same month and year, so they order correctly by day.
        starter._feriados.SortType("data", true);
        // The callback runs only after the list is complete and sorted, so listeners always see
        // the final order.
        _onholidaysbuilt();
        return "";
    }

    public void _showdialogreview() throws Exception {
        new ResumableSub_DialogReview(this).resume(ba, null);
    }

    public String _dica_anuncios() throws Exception {
        _ivblocodica.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_lock_open_variant_white_36dp.png").getObject());
        _lbblocodica.setText(BA.ObjectToCharSequence("Remova anúncios, acesse off-line e muito mais..."));
        return "";
    }

    public String _dica_cdc() throws Exception {
        _ivblocodica.setBitmap(Common.LoadBitmap(File.getDirAssets(), "1486406410_windows.png").getObject());
        _lbblocodica.setText(BA.ObjectToCharSequence("Conheça o Controle de Clientes para Windows"));
        return "";
    }

    public String _dica_interna() throws Exception {
        _ivblocodica.setBitmap(Common.LoadBitmap(File.getDirAssets(), "dica-256.png").getObject());
        funcoes._dica _d = funcoes._getrandomtip(ba);
        _lbblocodica.setText(BA.ObjectToCharSequence(_d.titulo));
        _txt_dica = _d.descricao;
        return "";
    }

    public String _open_dica_page() throws Exception {
        // The connection check is skipped when starter._fl_v is set. Without a connection, only a
        // developer device is let through, and the toast is shown either way.
        if (!starter._fl_v) {
            if (!funcoes._isnetworkconnected(ba)) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a dica!"), false);
                // Developer devices may open the page without a connection
                if (Common.Not(funcoes._check_device_developer(ba))) {
                    return "";
                }
            }
        }
        // Previous pages are removed, so the back action will not return to this page.
        b4xpages._showpageandremovepreviouspages(ba, "Page_Dicas");
        // The label is styled only if it has been initialized. That label belongs to a layout
        // loaded elsewhere and may not exist yet.
        if (_lbdicatexto.IsInitialized()) {
            _lbdicatexto.SetColorAndBorder(Colors.ARGB(110, 128, 128, 128), 0, 0, Common.DipToCurrent(38));
        }
        b4xpages._mainpage(ba)._navigator._showpage("dica_texto", false);
        return "";
    }

    public String _open_video_page() throws Exception {
        if (!starter._fl_v) {
            if (!funcoes._isnetworkconnected(ba)) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a dica!"), false);
                // Developer devices may open the page without a connection
                if (Common.Not(funcoes._check_device_developer(ba))) {
                    return "";
                }
            }
        }
        // This follows the same connection gating as the tip page, with the same toast text.
        b4xpages._showpageandremovepreviouspages(ba, "Page_Video");
        if (_lbdicavideo.IsInitialized()) {
            _lbdicavideo.SetColorAndBorder(Colors.ARGB(110, 128, 128, 128), 0, 0, Common.DipToCurrent(38));
        }
        b4xpages._mainpage(ba)._navigator._showpage("dica_video", false);
        return "";
    }

    public String _drawer_drawerclosed() throws Exception {
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.Initialize(File.getDirAssets(), "ic_menu_white_24dp.png");
        _ivbtnmenu.setBitmap(_bmp.getObject());
        return "";
    }

    public String _drawer_draweropened() throws Exception {
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.Initialize(File.getDirAssets(), "ic_close_white_24dp.png");
        _ivbtnmenu.setBitmap(_bmp.getObject());
        // Opening the drawer always scrolls the menu back to its first item.
        _clvmenu._jumptoitem(0);
        return "";
    }

    public String _email_contato() throws Exception {
        IntentWrapper _email = new IntentWrapper();
        // SENDTO with a bare mailto: URI limits the chooser to e-mail apps. The recipient is
        // passed through the EMAIL extra.
        _email.Initialize("android.intent.action.SENDTO", "mailto:");
        _email.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        _email.PutExtra("android.intent.extra.SUBJECT",
                "Cadastro de Clientes " + B4AApplication.getVersionName() + " ("
                + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        _email.PutExtra("android.intent.extra.TEXT", "Escreva sua dúvida sobre o app ou envie sua sugestão..." + Common.CRLF);
        _email.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, _email.getObject());
        return "";
    }

    public String _email_feedback() throws Exception {
        IntentWrapper _email = new IntentWrapper();
        _email.Initialize("android.intent.action.SENDTO", "mailto:");
        _email.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        _email.PutExtra("android.intent.extra.SUBJECT", B4AApplication.getLabelName() + " " + B4AApplication.getVersionName());
        _email.PutExtra("android.intent.extra.TEXT", "Dê seu feedback e sugestões de melhorias para o app..." + Common.CRLF);
        _email.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, _email.getObject());
        return "";
    }

    public String _email_sugestoes() throws Exception {
        IntentWrapper _email = new IntentWrapper();
        _email.Initialize("android.intent.action.SENDTO", "mailto:");
        _email.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        _email.PutExtra("android.intent.extra.SUBJECT",
                "Sugestões para o App " + B4AApplication.getLabelName() + " " + B4AApplication.getVersionName() + " ("
                + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        _email.PutExtra("android.intent.extra.TEXT", "Sugestões de melhorias e/ou novas funcionalidades: " + Common.CRLF);
        // Unlike the other e-mail methods, the chooser title comes from the language map. It needs
        // an "email.enviar" key there.
        _email.WrapAsIntentChooser(BA.ObjectToString(lg._langmap.Get("email.enviar")));
        Common.StartActivity(ba, _email.getObject());
        return "";
    }

    public String _loadstickerimage() throws Exception {
        List _list_images = new List();
        _list_images.Initialize();
        _list_images.AddAll(funcoes._getimagepaths(ba));
        // Only the first path returned is used. An empty list makes Get(0) fail.
        _ivstick1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), BA.ObjectToString(_list_images.Get(0)),
                _ivstick1.getWidth(), _ivstick1.getHeight(), true).getObject());
        return "";
    }

    public void _exportbackup(String _filename) throws Exception {
        new ResumableSub_ExportarBackup(this, _filename).resume(ba, null);
    }

    public void _fillcalendar() throws Exception {
        new ResumableSub_FillCalendar(this).resume(ba, null);
    }

    /**
     * This is a linear search by Id that returns the first match, or Null when none is found.
     * Every element must be a _titem, or the cast fails.
     */
    public _titem _finditembyid(List _lista, String _id) throws Exception {
        int _size = _lista.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _titem _item = (_titem) _lista.Get(_i);
            if (_item.Id.equals(_id)) {
                return _item;
            }
        }
        return (_titem) Common.Null;
    }

    public Object _getjavaba() throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        // This returns the underlying BA instance of this class through reflection on getBA.
        return _jo.RunMethod("getBA", (Object[]) Common.Null);
    }

    public List _extractids(List _list) throws Exception {
        List _ids = new List();
        _ids.Initialize();
        int _size = _list.getSize();
        for (int _i = 0; _i < _size; _i++) {
            // Ids are copied in list order, so duplicates are kept.
            _ids.Add(((_titem) _list.Get(_i)).Id);
        }
        return _ids;
    }

    public void _info_cdc_windows() throws Exception {
        new ResumableSub_Info_CDC_Windows(this).resume(ba, null);
    }

    public String _info_dicas() throws Exception {
        // This shows the description stored by _dica_interna. Before that method has run, the
        // message is empty.
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_txt_dica), BA.ObjectToCharSequence(""));
        return "";
    }
}
