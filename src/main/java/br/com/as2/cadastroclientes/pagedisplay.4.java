package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public LabelWrapper _lbcodigo1 = null;
	public LabelWrapper _lbnome1 = null;
	public LabelWrapper _lbtelefone1 = null;
	public LabelWrapper _lbcelular1 = null;
	public LabelWrapper _lbmail1 = null;
	public LabelWrapper _lbnasc1 = null;
	public LabelWrapper _lbdatacadastro = null;
	public LabelWrapper _lbteltrab1 = null;
	public LabelWrapper _lbcpf1 = null;
	public ImageViewWrapper _ivstar = null;
	public LabelWrapper _lbendereco1 = null;
	public ButtonWrapper _btel1 = null;
	public ButtonWrapper _btel2 = null;
	public ButtonWrapper _btel3 = null;
	public ButtonWrapper _bmail1 = null;
	public LabelWrapper _lbcpf = null;
	public LabelWrapper _lbdatanasc = null;
	public LabelWrapper _lbpref1 = null;
	public LabelWrapper _lbobserv1 = null;
	public ButtonWrapper _btnmapa = null;
	public LabelWrapper _lbident = null;
	public LabelWrapper _lbident2 = null;
	public B4XViewWrapper.B4XBitmapWrapper _bitmap = null;
	public String _pagetext = "";
	public B4XViewWrapper _imgavatar = null;
	public LabelWrapper _lbdatault2 = null;
	public LabelWrapper _lbcampol1 = null;
	public ButtonWrapper _btnwhat = null;
	public LabelWrapper _lbwhatsapp1 = null;
	public LabelWrapper _lbsituacao = null;
	public LabelWrapper _lbcategoria = null;
	public LabelWrapper _lbapelido = null;
	public LabelWrapper _lbidade = null;
	public LabelWrapper _lbgrupo = null;
	public Map _record = null;
	public String _street = "";
	public String _number = "";
	public String _complement = "";
	public String _neighborhood = "";
	public String _city = "";
	public String _state = "";
	public String _zip = "";
	public LabelWrapper _lbcelular3 = null;
	public ButtonWrapper _btel4 = null;

	/**
	 * Fills the client detail page from one result-set row and publishes the client's name and
	 * GUID to the shared pages state. It always returns "". An empty row shows a toast and removes
	 * this page instead.
	 */
	public String _mostrarregistro3(SQL.ResultSetWrapper _registro) throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("724903681", "(DEV) MostrarRegistro3", Colors.Yellow);
		}
		// Initialize empties the map, so no values from a previously shown client carry over into
		// this one.
		_record.Initialize();
		if (_registro.getColumnCount() == 0) {
			CSBuilder builder = new CSBuilder();
			builder.Initialize().BackgroundColor(Colors.Yellow).Color(Colors.Red)
					.Append(BA.ObjectToCharSequence("Falha ao exibir registro!")).PopAll();
			Common.ToastMessageShow(BA.ObjectToCharSequence(builder.getObject()), true);
			b4xpages._removepage(ba, this);
			return "";
		}
		// copy the row into the record map, keyed by lower-case column name
		int last = _registro.getColumnCount() - 1;
		for (int i = 0; i <= last; i++) {
			// Keys are lower-cased so the lookups below, all in lower case, match whatever case
			// the query used for its column names.
			_record.Put(_registro.GetColumnName(i).toLowerCase(), _registro.GetString2(i));
		}
		// The result set is closed here, so the caller must not read from it after this call.
		_registro.Close();
		if (_record != null && _record.IsInitialized()) {
			_lbnome1.setText(BA.ObjectToCharSequence(_record.Get("nome")));
			b4xpages._getpagesstate(ba)._clientname = BA.ObjectToString(_record.Get("nome"));
			funcoes._setlabelsingleline(ba, _lbapelido, true);
			if (_record.Get("apelido") != null) {
				_lbapelido.setText(BA.ObjectToCharSequence(_record.Get("apelido")));
			}
			_lbcodigo1.setText(BA.ObjectToCharSequence(_record.Get("codigo")));
			// Falls back to the id when codigo is empty or was converted to the literal text
			// "null".
			if (_lbcodigo1.getText().length() == 0 || _lbcodigo1.getText().toUpperCase().equals("NULL")) {
				_lbcodigo1.setText(BA.ObjectToCharSequence(_record.Get("id")));
			}
			_lbsituacao.setText(BA.ObjectToCharSequence(_record.Get("situacao")));
			// Situation values are compared with the translated list labels, so the colouring
			// depends on the stored text matching the current language map exactly.
			if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.restrito")))) {
				_lbsituacao.setTextColor(Colors.RGB(165, 42, 42));
			} else if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.bloqueado")))) {
				_lbsituacao.setTextColor(Colors.RGB(220, 0, 0));
			} else if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.preferencial")))) {
				_lbsituacao.setTextColor(Colors.RGB(0, 0, 220));
			} else if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.potencial")))) {
				_lbsituacao.setTextColor(Colors.RGB(0, 128, 0));
			} else {
				_lbsituacao.setTextColor(Colors.Black);
			}
			_lbcategoria.setText(BA.ObjectToCharSequence(_record.Get("segmento")));
			_lbgrupo.setText(BA.ObjectToCharSequence(_record.Get("grupo")));
			try {
				_lbdatacadastro.setText(BA.ObjectToCharSequence(funcoes._safeisotobrdate(ba,
						BA.ObjectToString(_record.Get("datacadastro")))));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903731", BA.ObjectToString(Common.LastException(ba)), 0);
				// If the registration date cannot be converted, today's date is shown in its
				// place.
				_lbdatacadastro.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
			}
			try {
				String s = BA.ObjectToString(_record.Get("datanascimento"));
				_lbnasc1.setText(BA.ObjectToCharSequence(funcoes._safeisotobrdate(ba, s)));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903740", BA.ObjectToString(Common.LastException(ba)), 0);
				// A failed birth date leaves the label empty, and an empty label also skips the
				// age calculation below.
				_lbnasc1.setText(BA.ObjectToCharSequence(""));
				Common.ToastMessageShow(BA.ObjectToCharSequence("Erro na Data de Nascimento!"), false);
			}
			_lbidade.setText(BA.ObjectToCharSequence(""));
			if (_lbnasc1.getText().length() > 0) {
				// The age is worked out from the label text already converted to display format,
				// not from the raw column value.
				_lbidade.setText(BA.ObjectToCharSequence(funcoes._getageyears(ba, _lbnasc1.getText())));
				_refreshagedisplay();
			}
			try {
				_lbdatault2.setText(BA.ObjectToCharSequence(funcoes._safeisotobrdate(ba,
						BA.ObjectToString(_record.Get("ultimacompra")))));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903755", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			_lbmail1.setText(BA.ObjectToCharSequence(_record.Get("email")));
			_lbcelular1.setText(BA.ObjectToCharSequence(_record.Get("celular")));
			_lbcelular3.setText(BA.ObjectToCharSequence(_record.Get("celular2")));
			_lbwhatsapp1.setText(BA.ObjectToCharSequence(_record.Get("redesocial2")));
			_lbtelefone1.setText(BA.ObjectToCharSequence(_record.Get("telefone")));
			_lbteltrab1.setText(BA.ObjectToCharSequence(_record.Get("telefonetrabalho")));
			_lbcpf1.setText(BA.ObjectToCharSequence(_record.Get("cpfcnpj")));
			if (_record.Get("ierg") != null) {
				_lbident2.setText(BA.ObjectToCharSequence(_record.Get("ierg")));
			}
			// build the address line from the non-empty parts
			_street = "";
			_number = "";
			_complement = "";
			_neighborhood = "";
			_city = "";
			_state = "";
			_zip = "";
			if (_record.Get("endereco") != null && !_record.Get("endereco").equals("")) {
				_street = BA.ObjectToString(_record.Get("endereco")) + ", ";
			}
			if (_record.Get("endnumero") != null && !_record.Get("endnumero").equals("")) {
				_number = BA.ObjectToString(_record.Get("endnumero")) + ", ";
			}
			if (_record.Get("endcomplemento") != null && !_record.Get("endcomplemento").equals("")) {
				_complement = BA.ObjectToString(_record.Get("endcomplemento")) + ", ";
			}
			if (_record.Get("bairro") != null && !_record.Get("bairro").equals("")) {
				_neighborhood = BA.ObjectToString(_record.Get("bairro")) + ", ";
			}
			if (_record.Get("cidade") != null && !_record.Get("cidade").equals("")) {
				_city = BA.ObjectToString(_record.Get("cidade")) + ", ";
			}
			if (_record.Get("uf") != null && !_record.Get("uf").equals("")) {
				_state = BA.ObjectToString(_record.Get("uf")) + ", ";
			}
			if (_record.Get("cep") != null && !_record.Get("cep").equals("")) {
				_zip = BA.ObjectToString(_record.Get("cep"));
			}
			_lbendereco1.setText(BA.ObjectToCharSequence(_street + _number + _complement + _neighborhood + _city
					+ _state + _zip));
			if (_record.Get("vip") != null) {
				// When vip is null the star keeps its current visibility.
				if (funcoes._inttobool(ba, (int) BA.ObjectToNumber(_record.Get("vip")))) {
					_ivstar.setVisible(true);
				} else {
					_ivstar.setVisible(false);
				}
			}
			// A button only appears when its label is long enough to hold a usable value: more
			// than 5 characters for e-mail and more than 2 for phones.
			if (_lbmail1.getText().length() > 5) {
				_bmail1.setVisible(true);
			} else {
				_bmail1.setVisible(false);
			}
			if (_lbcelular1.getText().length() > 2) {
				_btel1.setVisible(true);
			} else {
				_btel1.setVisible(false);
			}
			if (_lbcelular3.getText().length() > 2) {
				_btel4.setVisible(true);
			} else {
				_btel4.setVisible(false);
			}
			if (_lbtelefone1.getText().length() > 2) {
				_btel2.setVisible(true);
			} else {
				_btel2.setVisible(false);
			}
			if (_lbteltrab1.getText().length() > 2) {
				_btel3.setVisible(true);
			} else {
				_btel3.setVisible(false);
			}
			if (_lbwhatsapp1.getText().length() > 2) {
				_btnwhat.setVisible(true);
			} else {
				_btnwhat.setVisible(false);
			}
			// The map button needs more than 20 characters, so a line made only of separators and
			// a short city does not offer it.
			if (_lbendereco1.getText().length() > 20) {
				_btnmapa.setVisible(true);
			} else {
				_btnmapa.setVisible(false);
			}
			if (_record.Get("tipopessoa") != null) {
				// Only the exact accented upper-case text switches the captions to company (CNPJ)
				// wording. Any other non-null value uses person wording. When tipopessoa is null
				// the captions are left unchanged.
				if (_record.Get("tipopessoa").equals("JUR\u00cdDICA")) {
					_lbcpf.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.cnpj")) + ":"));
					if (_record.Get("doc_tipo") != null && !_record.Get("doc_tipo").equals("")) {
						_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(_record.Get("doc_tipo")) + ":"));
					} else {
						_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.inscestad"))
								+ ":"));
					}
					_lbdatanasc.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.dtnasc2"))
							+ ":"));
				} else {
					_lbcpf.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.cpf")) + ":"));
					_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.identidade"))
							+ ":"));
					_lbdatanasc.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.dtnasc1"))
							+ ":"));
				}
			}
			new JavaObject();
			_lbpref1.setText(BA.ObjectToCharSequence(_record.Get("preferencias")));
			// limit the label to three lines, ending with an ellipsis
			try {
				JavaObject lbl = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_lbpref1.getObject());
				// setLines and setEllipsize are called by reflection on the native label. A
				// failure is only logged, and the text is still set.
				lbl.RunMethod("setLines", new Object[]{3});
				lbl.RunMethod("setEllipsize", new Object[]{"END"});
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903832", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			_lbobserv1.setText(BA.ObjectToCharSequence(_record.Get("observacoes")));
			try {
				JavaObject lbl = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_lbobserv1.getObject());
				lbl.RunMethod("setLines", new Object[]{3});
				lbl.RunMethod("setEllipsize", new Object[]{"END"});
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903840", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			_lbcampol1.setText(BA.ObjectToCharSequence(_record.Get("campo1")));
			// The client GUID in the pages state is only replaced when the row has one. Otherwise
			// the previous value stays and is used for the photo lookup below.
			if (!funcoes._isnull(ba, _record.Get("guid_cliente"))) {
				b4xpages._getpagesstate(ba)._clientguid = BA.ObjectToString(_record.Get("guid_cliente"));
			}
			// avatar: photo by client GUID, else a photo by id renamed to the GUID, else the default thumbnail
			try {
				// The "select.png" text means a bitmap is already loaded in _bitmap, so it is
				// redrawn as a circle without reading any file.
				if (_pagetext.equals("select.png")) {
					_imgavatar.SetBitmap(funcoes._makecircularbitmap(ba, _bitmap, _imgavatar.getWidth()).getObject());
					_imgavatar.setTag("select.png");
				} else {
					// The empty-GUID check runs after File.Exists, so a file named ".jpg" is
					// looked up before the check rejects it.
					if (File.Exists(funcoes._getphotosfolder(ba), b4xpages._getpagesstate(ba)._clientguid + ".jpg")
							&& !b4xpages._getpagesstate(ba)._clientguid.equals("")) {
						_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(funcoes._getphotosfolder(ba),
								b4xpages._getpagesstate(ba)._clientguid + ".jpg", _imgavatar.getWidth(),
								_imgavatar.getHeight(), true);
						_imgavatar.setTag(b4xpages._getpagesstate(ba)._clientguid + ".jpg");
					} else {
						if (File.Exists(funcoes._getphotosfolder(ba),
								BA.NumberToString(b4xpages._getpagesstate(ba)._photoid) + ".jpg")) {
							// A photo stored under the numeric photo id is renamed to the GUID
							// name, so later displays find it by GUID. This runs even when the
							// GUID is empty.
							funcoes._renamefile(ba, funcoes._getphotosfolder(ba),
									BA.NumberToString(b4xpages._getpagesstate(ba)._photoid) + ".jpg",
									funcoes._getphotosfolder(ba), b4xpages._getpagesstate(ba)._clientguid + ".jpg");
							_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(funcoes._getphotosfolder(ba),
									b4xpages._getpagesstate(ba)._clientguid + ".jpg", _imgavatar.getWidth(),
									_imgavatar.getHeight(), true);
							_imgavatar.setTag(b4xpages._getpagesstate(ba)._clientguid + ".jpg");
						} else {
							_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "thumb_user.png",
									_imgavatar.getWidth(), _imgavatar.getHeight(), true);
							// The tag records which image is shown: the GUID file name or the
							// default asset.
							_imgavatar.setTag("thumb_user.png");
						}
					}
					_imgavatar.SetBitmap(funcoes._makecircularbitmap(ba, _bitmap, _imgavatar.getWidth()).getObject());
				}
			} catch (Exception e) {
				// Any failure while loading or renaming falls back to the default asset thumbnail.
				// In this path the tag is not updated.
				ba.setLastException(e);
				Common.LogImpl("724903873", Common.LastException(ba).getMessage(), 0);
				_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "thumb_user.png",
						_imgavatar.getWidth(), _imgavatar.getHeight(), true);
				_imgavatar.SetBitmap(funcoes._makecircularbitmap(ba, _bitmap, _imgavatar.getWidth()).getObject());
			}
		}
		return "";
	}
}
