package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

/**
 * B4XPage for the main screen. Lifecycle callbacks and button handlers run on the UI thread
 * through ba, and the asynchronous steps are resumable subs driven by ba.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _root = null;
    public badger _badger = null;
    public ButtonWrapper _btntiponegocio = null;
    public ButtonWrapper _btntipoatividade = null;
    public PanelWrapper _pnlperfil = null;
    public ButtonWrapper _btntipoobjetivo = null;
    public int _num_dica = 0;
    public ButtonWrapper _btnmenu2 = null;
    public ButtonWrapper _btnmenu4 = null;
    public B4XViewWrapper _btnmenu3 = null;
    public boolean _mostra_aviso = false;
    public b4xdialog _dialog = null;
    public ButtonWrapper _btnavaliar = null;

    // Opens the app's store page, falling back to the web page when no market app handles the intent
    public String _avaliar_app() throws Exception {
        String packageName = B4AApplication.getPackageName();
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.VIEW", "market://details?id=" + packageName);
        if (_intent_disponivel(wrapper)) {
            Common.StartActivity(ba, wrapper.getObject());
        } else {
            wrapper.Initialize("android.intent.action.VIEW",
                    "https://play.google.com/store/apps/details?id=" + packageName);
            Common.StartActivity(ba, wrapper.getObject());
        }
        return "";
    }

    public void _b4xpage_appear() throws Exception {
        new ResumableSub_B4XPage_Appear(this).resume(ba, null);
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception {
        _root = wrapper;
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm");
        // DateTime formats are set first so that this log line and any later date output in the
        // app use dd/MM/yyyy and HH:mm.
        Common.LogImpl("72490375", "Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
        Common.LogImpl("72490377", "chk in " + BA.ObjectToString(File.Exists(File.getDirInternal(), starter._arquivo_chk)), 0);
        _preparar_tela();
        _criar_tela();
        _badger._initialize(ba);
        funcoes._inicializar(ba);
        try {
            // If the check throws, processing still runs, so an exception here is handled like a
            // failed check instead of ending page creation.
            if (!lg._verificar(ba)) {
                Common.LogImpl("72490411", "lg (main)", 0);
                lg._processar(ba);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            lg._processar(ba);
        }
        // The flag is set only after setup has finished.
        _mostra_aviso = true;
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public void _backup_rapido() throws Exception {
        new ResumableSub_BackupRapido(this).resume(ba, null);
    }

    // Opens the online PDF manual when a data connection is available
    public String _abrir_manual() throws Exception {
        if (!funcoes._tem_internet(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"),
                    false);
        } else {
            new Phone.PhoneIntents();
            Common.StartActivity(ba,
                    Phone.PhoneIntents.OpenBrowser("https://apps.example/zip/cdc_android.pdf"));
        }
        return "";
    }

    public String _bbcodeview1_linkclicked(String s) throws Exception {
        new Phone.PhoneIntents();
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(s));
        return "";
    }

    public String _bottomcard_close() throws Exception {
        Common.LogImpl("710747905", "BottomCard_Close", 0);
        if (!_btnmenu2.getVisible()) {
            _btnmenu2.setVisible(true);
        }
        if (!_btnmenu4.getVisible()) {
            _btnmenu4.setVisible(true);
        }
        // Resets the third menu button to its default glyph when the bottom card closes. The other
        // two menu buttons are shown again only if they were hidden.
        _btnmenu3.setText(BA.ObjectToCharSequence(Common.Chr(61543)));
        return "";
    }

    public String _bottomcard_closed() throws Exception {
        Common.LogImpl("710813441", "BottomCard_Closed", 0);
        return "";
    }

    public String _bottomcard_open() throws Exception {
        return "";
    }

    public String _bottomcard_opened() throws Exception {
        return "";
    }

    public String _bottomcard_visiblebodyheightchanged(double d) throws Exception {
        return "";
    }

    public String _btnagenda_click() throws Exception {
        // The free version needs internet; developer devices may continue anyway
        if (!starter._fl_v && !funcoes._tem_internet(ba)) {
            CSBuilder builder = new CSBuilder();
            CSBuilder builder1 = builder.Initialize().Bold();
            builder1.Color(-65536)
                    .Append(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio internet na vers\u00e3o GRATUITA!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(builder.getObject()), false);
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        b4xpages._showpage(ba, "Page_Agenda");
        return "";
    }

    public String _btnavaliar_click() throws Exception {
        // The dialog is closed before any intent starts, so it never stays over the store or mail
        // screen when the user comes back.
        _dialog._close(-3);
        // The choice of action depends on the button's current caption. Any caption other than
        // exactly "Avaliar" sends feedback by email.
        if (_btnavaliar.getText().equals("Avaliar")) {
            _avaliar_app();
        } else {
            _email_feedback();
        }
        // Stores false under "avisorank2" after the user acts, while closing the dialog stores
        // true. The stored flag records which of the two happened.
        b4xpages._mainpage(ba)._kvs._put("avisorank2", false);
        starter._analytics.SendEvent("stkgrat_avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        return "";
    }

    public String _btnblocodica_click() throws Exception {
        // Tip index: 0 opens the subscription page, 1 and 2 show their info screens, and any other
        // value does nothing.
        int i = _num_dica;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    _info_dicas();
                }
            } else {
                _info_cdc_windows();
            }
        } else {
            b4xpages._showpage(ba, "Page_Assina3");
        }
        return "";
    }

    public String _btncadastro_click() throws Exception {
        _abrir_cadastro();
        return "";
    }

    public String _btncancelar4_click() throws Exception {
        // The skip event is sent only when internet is available and both the business and
        // activity fields are still empty.
        if (funcoes._tem_internet(ba) && _btntiponegocio.getText().equals("") && _btntipoatividade.getText().equals("")) {
            starter._analytics.SendEvent("TipoPular",
                    (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        }
        if (_pnlperfil.getVisible()) {
            _pnlperfil.SetVisibleAnimated(200, false);
        }
        // "perfil3" marks that the follow-up after the profile step has already run
        if (b4xpages._mainpage(ba)._kvs._getdefault("perfil3", 0).equals(0)) {
            _apos_perfil();
            b4xpages._mainpage(ba)._kvs._put("perfil3", 1);
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Acesse a op\u00e7\u00e3o Perfil de Neg\u00f3cio no menu para preencher os dados posteriormente."),
                false);
        return "";
    }

    public String _btnclosedialog_click() throws Exception {
        // Together with "lastrank" this records when the user dismissed the prompt, so the next
        // prompt can be timed from that moment.
        b4xpages._mainpage(ba)._kvs._put("avisorank2", true);
        keyvaluestore keyvaluestore1 = b4xpages._mainpage(ba)._kvs;
        keyvaluestore1._put("lastrank", DateTime.getNow());
        _dialog._close(-3);
        return "";
    }

    public String _btncompartilha1_click() throws Exception {
        _compartilhar();
        return "";
    }

    public String _btncompartilha2_click() throws Exception {
        _compartilhar();
        return "";
    }

    public String _btnconfirmar4_click() throws Exception {
        // Validation checks the fields in a fixed order and returns after the first empty one, so
        // only one toast appears and nothing is saved or sent.
        boolean equals = _btntiponegocio.getText().equals("");
        // A single boxed zero serves as both the default and the comparison value for the
        // "perfil3" lookup below.
        Integer integer = 0;
        if (equals) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o Tipo de Neg\u00f3cio"), false);
            return "";
        }
        if (_btntipoatividade.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Digite ou Selecione o Ramo de Atividade"), false);
            return "";
        }
        if (_btntipoobjetivo.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o Objetivo com o App"), false);
            return "";
        }
        Map map = new Map();
        map.Initialize();
        map.Put("tipo_empresa", _btntiponegocio.getText());
        map.Put("atividade", _btntipoatividade.getText());
        map.Put("segmento", _btntipoobjetivo.getText());
        // Inserts the profile row when none exists yet, otherwise updates it
        if (dbutils3._contar_registros(ba,
                b4xpages._mainpage(ba)._sql,
                "perfil", "") == 0L) {
            dbutils3._inserir_registro(ba,
                    b4xpages._mainpage(ba)._sql,
                    "perfil", map);
        } else {
            dbutils3._atualizar_registro(ba,
                    b4xpages._mainpage(ba)._sql,
                    "perfil", map);
        }
        // Analytics are sent only when online, but the profile is saved locally either way.
        if (funcoes._tem_internet(ba)) {
            starter._analytics.SendEvent("TipoNegocio",
                    Common.createMap(new Object[]{"tipo_empresa", _btntiponegocio.getText()}));
            starter._analytics.SendEvent("TipoAtividade",
                    Common.createMap(new Object[]{"atividade", _btntipoatividade.getText()}));
            starter._analytics.SendEvent("TipoObjetivo",
                    Common.createMap(new Object[]{"objetivo", _btntipoobjetivo.getText()}));
        }
        if (_pnlperfil.getVisible()) {
            _pnlperfil.SetVisibleAnimated(200, false);
        }
        // This follows the same run-once rule as the cancel handler, so whichever button is
        // pressed first triggers the follow-up, and it runs only once.
        if (b4xpages._mainpage(ba)._kvs._getdefault("perfil3", integer).equals(integer)) {
            _apos_perfil();
            b4xpages._mainpage(ba)._kvs._put("perfil3", 1);
        }
        return "";
    }
}
