package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
    public b4xdrawer snackBar = null;
    public b4xdialog confirmDialog = null;
    public asdraggablebottomcard bottomCard2 = null;
    public B4XViewWrapper _pnlnovorecurso = null;
    public customlistview _clvbotoes = null;
    public keyvaluestore _kvs_clv = null;

    public String _btncontatos_click() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("74784130", "(DEV) btnContatos_Click", 0);
            Common.LogImpl("74784131", "FLV: " + BA.ObjectToString(starter._fl_v), 0);
            Common.LogImpl("74784132", "CheckConnection: " + BA.ObjectToString(funcoes.isNetworkConnected(ba)), 0);
        }
        // Offline use needs the flag in starter._fl_v. Without it and with no network, this shows
        // a bold red toast and does not open the contacts list.
        if (!starter._fl_v && !funcoes.isNetworkConnected(ba)) {
            CSBuilder _cs = new CSBuilder();
            _cs.Initialize().Bold().Color(-65536)
                    .Append(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio internet na vers\u00e3o GRATUITA!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
            return "";
        }
        // Both fields are set on the main page before the listing page is shown, so the listing
        // can read the SQL to run. The query sorts by nomesemacento without regard to case.
        b4xpages._mainpage(ba).unusedText = "Contatos";
        b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
        b4xpages._showpage(ba, "Page_Listagem");
        return "";
    }

    public String _btndepois_click() throws Exception {
        // Close the dialog before sending the event and before saving "avisorank2" and the time in
        // "lastrank".
        confirmDialog._close(-3);
        starter._eventbus.SendEvent("stkgrat_avaliar_depois",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        b4xpages._mainpage(ba)._keyvaluestore._put("avisorank2", true);
        b4xpages._mainpage(ba)._keyvaluestore._put("lastrank", DateTime.getNow());
        return "";
    }

    public String _btndica_click() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Clique na op\u00e7\u00e3o de TEXTO ou V\u00cdDEO"), false);
        return "";
    }

    public String _btndir1_click() throws Exception {
        if (snackBar.IsInitialized() && snackBar._getopen()) {
            snackBar._setopen(false);
        }
        _subscribe();
        return "";
    }

    public String _btnfecharaval_click() throws Exception {
        _lbnaoavaliar_click();
        return "";
    }

    public String _btnmenu_click() throws Exception {
        // Flips the drawer to its opposite state. Unlike the other menu buttons, this one does not
        // check IsInitialized first.
        snackBar._setopen(Common.Not(snackBar._getopen()));
        return "";
    }

    public String _btnmenu2_click() throws Exception {
        if (snackBar.IsInitialized() && snackBar._getopen()) {
            snackBar._setopen(false);
        }
        b4xpages._showpage(ba, "Page_Opcoes");
        return "";
    }

    public String _btnmenu3_click() throws Exception {
        if (bottomCard2._getisexpanded()) {
            _hidebottomcard();
        } else {
            _showbottomcard();
        }
        // Pressing this button the first time hides the notice panel. The "avisorecursos" flag is
        // saved so the notice can be told apart from one not yet seen.
        if (_pnlnovorecurso.getVisible()) {
            _pnlnovorecurso.setVisible(false);
            b4xpages._mainpage(ba)._keyvaluestore._put("avisorecursos", true);
        }
        return "";
    }

    public void _btnmenu4_click() throws Exception {
        new ResumableSub_BtnMenu4_Click(this).resume(ba, null);
    }

    public String _btnrelat_click() throws Exception {
        // Same network rule as the contacts button. Here the toast is always shown, but a
        // developer device still goes on to open the report.
        if (!starter._fl_v && !funcoes.isNetworkConnected(ba)) {
            CSBuilder _cs = new CSBuilder();
            _cs.Initialize().Bold().Color(-65536)
                    .Append(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio internet na vers\u00e3o GRATUITA!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
            // Developer devices may open the report even offline
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        b4xpages._showpage(ba, "Page_Relatorio");
        return "";
    }

    public String _btnsubscribe_click() throws Exception {
        _subscribe();
        return "";
    }

    public void _btntipoatividade_click() throws Exception {
        new ResumableSub_btnTipoAtividade_Click(this).resume(ba, null);
    }

    public void _btntiponegocio_click() throws Exception {
        new ResumableSub_btnTipoNegocio_Click(this).resume(ba, null);
    }

    public void _btntipoobjetivo_click() throws Exception {
        new ResumableSub_btnTipoObjetivo_Click(this).resume(ba, null);
    }

    public void _cadastrorapido() throws Exception {
        new ResumableSub_CadastroRapido(this).resume(ba, null);
    }

    public boolean _isintentresolvable(IntentWrapper _intent) throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        new List();
        // True only when at least one activity can handle the intent.
        return _pm.QueryIntentActivities(_intent.getObject()).getSize() > 0;
    }

    // Rebuilds the button list, keeping the saved order in sync with the current items
    public String _refreshbuttons() throws Exception {
        // Clear the list first so that running this again does not duplicate the cells.
        _clvbotoes._clear();
        new List().Initialize();
        List _items = _getbuttonitems();
        new List().Initialize();
        List _ordem = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                (java.util.List) _kvs_clv._get("ordem"));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("72752525", "(DEV) ordem: " + BA.ObjectToString(_ordem), 0);
        }
        // On first run, or when nothing is stored under "ordem", the order defaults to the item
        // order and is saved right away.
        if (!_ordem.IsInitialized()) {
            _ordem = _extractids(_items);
            _kvs_clv._put("ordem", _ordem.getObject());
        }
        new List().Initialize();
        List _idsatuais = _extractids(_items);
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("72752537", "(DEV) idsAtuais: " + BA.ObjectToString(_idsatuais), 0);
        }
        int _size = _idsatuais.getSize();
        // Append any current item id that is missing from the saved order, so new buttons show up
        // at the end and the user's order for the others is kept.
        for (int _i = 0; _i < _size; _i++) {
            String _idatual = BA.ObjectToString(_idsatuais.Get(_i));
            if (_ordem.IndexOf(_idatual) == -1) {
                _ordem.Add(_idatual);
            }
        }
        // Drop saved ids that no longer match a current item. This runs backwards so RemoveAt does
        // not shift the indexes still to be checked. Example: order [a,b,c] with current ids [a,c]
        // removes index 1 and leaves [a,c].
        for (int _i = _ordem.getSize() - 1; _i >= 0; _i--) {
            if (_idsatuais.IndexOf(BA.ObjectToString(_ordem.Get(_i))) == -1) {
                _ordem.RemoveAt(_i);
            }
        }
        // Save the order again after both passes, so the store holds exactly the current ids and
        // never keeps stale or missing entries.
        _kvs_clv._put("ordem", _ordem.getObject());
        int _count = _ordem.getSize();
        for (int _i = 0; _i < _count; _i++) {
            // Order entries with no matching item are skipped, so no blank cell is added.
            _titem _item = _finditem(_items, BA.ObjectToString(_ordem.Get(_i)));
            if (_item != null) {
                new PanelWrapper();
                // The list's current size is passed as the index of the new cell before it is
                // added.
                PanelWrapper _container = _createcell("cell_botao", _item.Icon, _item.Titulo, _clvbotoes._getsize());
                // The tag holds the item id, so a cell can be mapped back to its entry in the
                // order list.
                _container.setTag(_item.Id);
                _clvbotoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _container.getObject()), -1);
            }
        }
        return "";
    }

    public String _activatefreemode() throws Exception {
        // Sets the same starter flags and level as _switchtopaidtopic, and also sets _sb_cp and
        // rankLevel.
        starter._fl_v = true;
        starter.subscriptionLevel = 1;
        starter._sb_cp = true;
        starter.rankLevel = 1;
        Common.LogImpl("76094856", "LB_A", 0);
        return "";
    }

    public String _switchtopaidtopic() throws Exception {
        starter._fl_v = true;
        starter.subscriptionLevel = 1;
        // Calls to firebasemessaging are delayed. Unsubscribing from "free" is queued before
        // subscribing to "paid", so the device ends up on the "paid" topic.
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "paid");
        Common.LogImpl("75963783", "LB", 0);
        return "";
    }
}
