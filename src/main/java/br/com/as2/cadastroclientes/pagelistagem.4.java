package br.com.as2.cadastroclientes;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * Page that lists clients from a SQL result set; each row becomes a lazily filled cell whose
 * content is read back from the shared cursor by position.
 */
public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public clsactionbar actionBar = null;
    public b4xfloattextfield _edtsearch = null;
    public B4XViewWrapper _pcellcliente = null;

    // Fills one list cell with the client row at the given cursor position.
    public String _item_contentfiller(long _itemid,String _value,PanelWrapper _view,int _position) throws Exception{
        try{
            // The cell is filled from the shared cursor, so the cursor must still hold the rows
            // used to build the list and the position must be in range, or the outer catch shows
            // the failure toast.
            _cursor.setPosition(_position);
            // The loaded layout puts the cell panel as child 0 of the item view; its children 0 to
            // 10 are the labels filled below, in that fixed order.
            final B4XViewWrapper _cell = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _view.GetView((int) (0)).getObject());
            _cell.SetColorAndBorder(themecolors.PanelOverlayColor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),B4XViewWrapper.XUI.Color_RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
            CSBuilder _cs = new CSBuilder();
            try {
                final LabelWrapper _lblnome = new LabelWrapper();
                _lblnome.setObject((TextView)(_cell.GetView((int) (0)).getObject()));
                _lblnome.setText(BA.ObjectToCharSequence(_cursor.GetString("nome")));
                _lblnome.setTextColor(themecolors.AccentColor);
                // The client name is kept as the item view's tag so later handlers can read it
                // without the cursor.
                _view.setTag((Object)(_cursor.GetString("nome")));
            } catch (Exception e116) {
			// Each label has its own try block, so one missing column or view only blanks that
			// label and logs its name; the rest of the cell still fills.
			ba.setLastException(e116);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329750",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblNome",0);
            }
            try {
                final LabelWrapper _lblsituacao = new LabelWrapper();
                _lblsituacao.setObject((TextView)(_cell.GetView((int) (1)).getObject()));
                _lblsituacao.setText(BA.ObjectToCharSequence(_cursor.GetString("situacao")));
                // The status text is colored by its translated value
                if ((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.restrito"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (165),(int) (42),(int) (42)));
                }else if((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.bloqueado"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (0),(int) (0)));
                }else if((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.preferencial"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (220)));
                }else if((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.potencial"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0)));
                }else {
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
                };
            } catch (Exception e137) {
			ba.setLastException(e137);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329770",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblSituacao",0);
            }
            try {
                final LabelWrapper _lbltipopessoa = new LabelWrapper();
                _lbltipopessoa.setObject((TextView)(_cell.GetView((int) (2)).getObject()));
                funcoes._setlabelsingleline(ba,_lbltipopessoa,true);
                // A fresh builder is made here so the birth date block below reuses an initialized
                // builder that this label no longer displays.
                _cs = new CSBuilder();
                _cs.Initialize().Append(BA.ObjectToCharSequence(_cursor.GetString("tipopessoa"))).PopAll();
                _lbltipopessoa.setText(BA.ObjectToCharSequence(_cs.getObject()));
            } catch (Exception e147) {
			ba.setLastException(e147);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblTipoPessoa",0);
            }
            try {
                final LabelWrapper _lblcelular = new LabelWrapper();
                _lblcelular.setObject((TextView)(_cell.GetView((int) (3)).getObject()));
                funcoes._setlabelsingleline(ba,_lblcelular,true);
                _lblcelular.setText(BA.ObjectToCharSequence(_cursor.GetString("celular")));
            } catch (Exception e155) {
			ba.setLastException(e155);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329791",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblCelular",0);
            }
            try {
                final LabelWrapper _lblbairro = new LabelWrapper();
                _lblbairro.setObject((TextView)(_cell.GetView((int) (4)).getObject()));
                _lblbairro.setText(BA.ObjectToCharSequence(_cursor.GetString("bairro")));
            } catch (Exception e161) {
			ba.setLastException(e161);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329799",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblBairro",0);
            }
            try {
                final LabelWrapper _lblcidade = new LabelWrapper();
                _lblcidade.setObject((TextView)(_cell.GetView((int) (5)).getObject()));
                _lblcidade.setText(BA.ObjectToCharSequence(_cursor.GetString("cidade")));
            } catch (Exception e167) {
			ba.setLastException(e167);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329807",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblCidade",0);
            }
            try {
                final LabelWrapper _lbluf = new LabelWrapper();
                _lbluf.setObject((TextView)(_cell.GetView((int) (6)).getObject()));
                _lbluf.setText(BA.ObjectToCharSequence(_cursor.GetString("uf")));
            } catch (Exception e173) {
			ba.setLastException(e173);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329815",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblUF",0);
            }
            try {
                final LabelWrapper _lblgrupo = new LabelWrapper();
                _lblgrupo.setObject((TextView)(_cell.GetView((int) (7)).getObject()));
                _lblgrupo.setText(BA.ObjectToCharSequence(_cursor.GetString("grupo")));
            } catch (Exception e179) {
			ba.setLastException(e179);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329823",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblGrupo",0);
            }
            LabelWrapper _lblultcompra = null;
            LabelWrapper _lbldatanasc = null;
            try {
                _lbldatanasc = new LabelWrapper();
                _lbldatanasc.setObject((TextView)(_cell.GetView((int) (8)).getObject()));
                final String _sdatanasc = _cursor.GetString("datanascimento");
                // Missing dates may come back as null or as the literal text "null" in any case;
                // both leave the label empty instead of formatting them.
                if (_sdatanasc!= null && _sdatanasc.toLowerCase().equals("null") == false) { 
                    // Gray icon followed by the formatted birth date
                    _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Size((int) (17)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7e9)))).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(funcoes._safeisotobrdate(ba,_sdatanasc))).PopAll();
                    _lbldatanasc.setText(BA.ObjectToCharSequence(_cs.getObject()));
                }else {
                    _lbldatanasc.setText(BA.ObjectToCharSequence(""));
                };
            } catch (Exception e192) {
			ba.setLastException(e192);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329839",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblDataNasc",0);
                // On failure the date label is cleared so a recycled cell does not keep another
                // client's date.
                _lbldatanasc.setText(BA.ObjectToCharSequence(""));
            }
            try {
                _lblultcompra = new LabelWrapper();
                _lblultcompra.setObject((TextView)(_cell.GetView((int) (9)).getObject()));
                final String _sultcompra = _cursor.GetString("ultimacompra");
                if (_sultcompra!= null && _sultcompra.toLowerCase().equals("null") == false) { 
                    _lblultcompra.setText(BA.ObjectToCharSequence(funcoes._safeisotobrdate(ba,_sultcompra)));
                }else {
                    _lblultcompra.setText(BA.ObjectToCharSequence(""));
                };
            } catch (Exception e204) {
			ba.setLastException(e204);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329855",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblUltCompra",0);
                // Same as the birth date: clear the label so a reused cell never shows a stale
                // purchase date.
                _lblultcompra.setText(BA.ObjectToCharSequence(""));
            }
            try {
                final LabelWrapper _lblid = new LabelWrapper();
                _lblid.setObject((TextView)(_cell.GetView((int) (10)).getObject()));
                _lblid.setText(BA.ObjectToCharSequence(_cursor.GetString("id")));
            } catch (Exception e212) {
			ba.setLastException(e212);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329863",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblID",0);
            }
        } 
        catch (Exception e215) {
			ba.setLastException(e215);
            anywheresoftware.b4a.keywords.Common.LogImpl("7224329866",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível selecionar registros da listagem!"),anywheresoftware.b4a.keywords.Common.False);
        }
        return "";
    }
/**
 * Builds an empty cell from the layout; its content comes later from the content filler.
 */
public String _item_layoutcreator(String _textTag,PanelWrapper _pnlcell) throws Exception{
        _pnlcell.LoadLayout("cellpanelcliente",ba);
        _pnlcell.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        // Large system font scale: rescale the fonts of the loaded cell
        if (funcoes._getfontscale(ba)>1) { 
            funcoes._scalefontsrecursive(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pcellcliente.getObject()));
        };
        return "";
    }
/**
 * Reapplies the translated title and search hint after a language change.
 */
public String _language_loaded() throws Exception{
        actionBar.unusedText.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("main.clientes"))));
        _edtsearch._hinttext = BA.ObjectToString(lg._langmap.Get((Object)("lista.busca")));
        return "";
    }
public String _lbdica_click() throws Exception{
        anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(new Phone.PhoneIntents().OpenBrowser("https://vendor-site.example")));
        return "";
    }
public void _ler_dados2() throws Exception{
ResumableSub_Ler_Dados2 rsub = new ResumableSub_Ler_Dados2(this);
rsub.resume(ba, null);
}
/**
 * Rebuilds the list from the result set: one item per row, keyed by the row id, in cursor order.
 */
public String _preencher_listagem2(final SQL.ResultSetWrapper _cursor) throws Exception{
        _lstclientes.ClearContent(ba);
        try {
            final int step3 = 1;
            // With zero rows the limit is -1, so the loop does not run and the list stays empty;
            // for 3 rows it runs for i = 0, 1 and 2.
            final int limit3 = (int) (_cursor.getRowCount()-1);
            for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))  ) {
                _cursor.setPosition(i);
                // Only the id is stored per item; the visible fields are read from the cursor
                // later when the cell is filled.
                _lstclientes.AddItem("Item",_cursor.GetInt("id"));
            }
;
            // Scrolls back to the top without animation so a new result does not open at the old
            // scroll position.
            _lstclientes.JumpTo((int) (0),false);
        } 
        catch (Exception e8) {
			ba.setLastException(e8);
            anywheresoftware.b4a.keywords.Common.LogImpl("7224198674",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar registros!\nContate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
        }
        return "";
    }
public String _prodape_touch(int _action,float _x,float _y) throws Exception{
        return "";
    }
public String _spncampo_itemclick(int _position,Object _value) throws Exception{
        // Stores the chosen search field
        b4xpages._mainpage(ba)._store._put("campobusca1", _value);
        return "";
    }
}
