package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
		public B4XViewWrapper _pnllist = null;
		public PanelWrapper _pnlab = null;
		public PanelWrapper _pnlbusca = null;
		public SpinnerWrapper _spncampo = null;
		public PanelWrapper _pbanner = null;
		public PanelWrapper _prodape = null;
		public ButtonWrapper _btnclearsearch = null;

	//página-------------------------------------------------
	public String _criar_listagem() throws Exception{
		_ulvclientes.Initialize(ba,(byte) 0,0,"","ULV");
		_ulvclientes.SetStyle(ba,(byte) 2);
		_ulvclientes.setColor(themecolors.headerColor);
		_ulvclientes.setDividerHeight(0);
		B4XViewWrapper _item = new B4XViewWrapper();
		_item = B4XViewWrapper.XUI.CreatePanel(ba,"");
		_item.SetLayoutAnimated(0,(int) (0),(int) (0),Common.PerXToCurrent(100,ba),Common.PerYToCurrent(100,ba));
		_item.LoadLayout("cellpanelcliente",ba);
		int _h = 0;
		_h = _item.GetView(0).getHeight()+Common.DipToCurrent((int) (8));
		_ulvclientes.AddLayout("Item","Item_LayoutCreator","Item_ContentFiller",_h,true);
		_ulvclientes.setSelectionMode(1);
		_pnllist.AddView(_ulvclientes.getObject(),Common.DipToCurrent((int) (1)),(int) (0),Common.PerXToCurrent(100,ba)-Common.DipToCurrent((int) (30)),Common.PerYToCurrent(100,ba)-(_pnlbusca.getHeight()+_pnlab.getHeight()+_prodape.getHeight()+_pbanner.getHeight()));
		return "";
	}
	public String _edtsearch_textchanged(String _old,String _new) throws Exception{
		String _campo = "";
        try{
        if (_spncampo.getSelectedIndex()<0 ) _spncampo.setSelectedIndex((int) (0));
		_campo = _spncampo.GetItem(_spncampo.getSelectedIndex()).toLowerCase();
        }catch (Exception e){
        	ba.setLastException(e);
        	Common.LogImpl("7224657415", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar campo de busca!\nUtilizando campo padrão."), false);
			_campo = "nome";
        }
        if (_btnclearsearch.getTextColor() == Colors.Gray){ _btnclearsearch.setTextColor(Colors.Red);}
		if (_campo.equals("nome")) {
            _new = funcoes.removeAccents(ba, _new);
            _campo = "nomesemacento";
        }
		if (_campo.equals("cpf/cnpj")) {
			_campo = "cpfcnpj";
		}
		if (_campo.equals("código")) {
			_campo = "codigo";
		}
		if (_campo.equals("rua")) {
			_campo = "endereco";
		}
		if (_campo.equals("e-mail")) {
			_campo = "email";
		}
        if (_campo.equals("campo (1)")) {
			_campo = "campo1";
		}
		// double quotes in the search term are doubled so it stays inside the SQL literal
		if (_new != null) {
			_new = _new.replace("\"", "\"\"");
		}
		try {
			if (_campo.equals("telefone(s)")) {
				if (b4xpages._getinstance(ba)._settings._getsetting("busca1","Início").equals("Qualquer Lugar")) {
					b4xpages._getinstance(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE (celular LIKE \"%"+_new+"%\") OR (celular2 LIKE \"%"+_new+"%\") OR (telefone LIKE \"%"+_new+"%\") OR (telefonetrabalho LIKE \"%"+_new+"%\") OR (redesocial2 LIKE \"%"+_new+"%\") ORDER BY "+"nomesemacento";
				} else {
					b4xpages._getinstance(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE (celular LIKE \""+_new+"%\") OR (celular2 LIKE \""+_new+"%\") OR (telefone LIKE \""+_new+"%\") OR (telefonetrabalho LIKE \""+_new+"%\") OR (redesocial2 LIKE \""+_new+"%\") ORDER BY "+"nomesemacento";
				}
			} else {
				if (b4xpages._getinstance(ba)._settings._getsetting("busca1","Início").equals("Qualquer Lugar")) {
					b4xpages._getinstance(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE ("+_campo+" LIKE \"%"+_new+"%\") ORDER BY "+"nomesemacento";
				} else {
					b4xpages._getinstance(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE ("+_campo+" LIKE \""+_new+"%\") ORDER BY "+"nomesemacento";
				}
			}
			_ler_dados2();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível efetuar a busca!\nO aplicativo foi finalizado corretamente?"), true);
			Common.LogImpl("7224657467", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
	public String _criar_listagem_categorias() throws Exception{
		_ulvcategorias.Initialize(ba,(byte) 0,0,"","CatULV");
		_ulvcategorias.SetStyle(ba,(byte) 2);
		_ulvcategorias.setDividerHeight(0);
		_ulvcategorias.setColor(Common.Colors.RGB((int) (176),(int) (196),(int) (222)));
		int _h = 0;
		_h = _pnllist.getHeight()>1200?Common.DipToCurrent((int) (32)):Common.DipToCurrent((int) (28));
		_ulvcategorias.AddLayout("CatItem","CatItem_LayoutCreator","CatItem_ContentFiller",_h,true);
		_pnllist.AddView(_ulvcategorias.getObject(),Common.PerXToCurrent(100,ba)-Common.DipToCurrent((int) (28)),Common.DipToCurrent(0),Common.DipToCurrent((int) (28)),Common.PerYToCurrent(100,ba)-(_pnlab.getHeight()+_pnlbusca.getHeight()+_prodape.getHeight()+_pbanner.getHeight()));
		_ulvcategorias.ClearContent(ba);
		_ulvcategorias.AddItem("CatItem",(long) (-1));
		int _x = 0;
		for (_x = (int) (0); _x <= (int) (26); _x++) {
			_ulvcategorias.AddItem("CatItem",_x);
		}
		return "";
	}
	public String _home_click(clsactionbar sf,ConcreteViewWrapper button) throws Exception{
		b4xpages._getinstance(ba).unusedText = "";
		starter._voltarhome = true;
		b4xpages._showpage(ba,this);
		return "";
	}
}
