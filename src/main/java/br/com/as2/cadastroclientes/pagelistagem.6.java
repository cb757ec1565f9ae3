package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

/**
 * A page whose event handlers run as resumable state machines: each nested class keeps its locals
 * as fields so it can stop at a WaitFor and pick up again in resume.
 */
public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public starter starterModule = null;
	public funcoes funcoesModule = null;
	public b4xpages b4xpagesModule = null;

	// Handles a click on one of the sort tags: jumps to the first/last item or changes the list order.
	public static class ResumableSub_ASScrollingTags1_ItemClick extends BA.ResumableSub {
		CSBuilder _cs = null;
		int _result = 0;
		pagelistagem parent;
		int _index;
		Object _value;

		public ResumableSub_ASScrollingTags1_ItemClick(pagelistagem parent, int _index, Object _value) {
			this.parent = parent;
			this._index = _index;
			this._value = _value;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						continue;

					case 1:
						this.state = 4;
						// "Último" and "Primeiro" are navigation tags, not sort orders: they
						// scroll and return at once, skipping the premium check and the reload.
						if (_value.equals("Último")) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						// NumberOfItems() - 1 is the last index; on an empty list this asks for
						// index -1.
						parent.listView.JumpTo(parent.listView.NumberOfItems() - 1, parent.__c.False);
						return;

					case 4:
						this.state = 7;
						if (_value.equals("Primeiro")) {
							this.state = 6;
						}
						continue;

					case 6:
						this.state = 7;
						parent.listView.JumpTo(0, parent.__c.False);
						return;

					case 7:
						this.state = 18;
						// Only non-premium users see the offer; premium users go straight to the
						// sort choice in state 18.
						if (funcoes._inttobool(ba, starter._premiumflag) == parent.__c.False) {
							this.state = 9;
						}
						continue;

					case 9:
						// Sorting is a premium feature: show the offer and wait for the answer
						this.state = 10;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Esta opção só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB(240, 0, 240)).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
						_cs.PopAll();
						// Dialog buttons are Continuar (positive), Cancelar (cancel) and Versão
						// PREMIUM (negative); the title repeats the tag that was clicked.
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Ordenar por " + BA.ObjectToString(_value)), "Continuar", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, true);
						// Pauses here until msgbox_result arrives; resume then enters state 34
						// with the button code in result[0].
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 34;
						return;

					case 34:
						this.state = 10;
						_result = (Integer) result[0];
						continue;

					case 10:
						this.state = 17;
						// Every button returns without changing the order, so a non-premium user
						// never reaches the sort queries. Only the negative button ("Versão
						// PREMIUM") opens the premium offer.
						switch (BA.switchObjectToInt(_result, parent.__c.DialogResponse.POSITIVE, parent.__c.DialogResponse.NEGATIVE, parent.__c.DialogResponse.CANCEL)) {
							case 0:
								this.state = 12;
								continue;
							case 1:
								this.state = 14;
								continue;
							case 2:
								this.state = 16;
								continue;
							default:
								continue;
						}

					case 12:
						this.state = 17;
						return;

					case 14:
						this.state = 17;
						parent.openPremium();
						return;

					case 16:
						this.state = 17;
						return;

					case 17:
						this.state = 18;
						continue;

					case 18:
						this.state = 33;
						// Tags matched by exact text; an unknown tag leaves the query unchanged
						// but still reloads the list in state 33.
						switch (BA.switchObjectToInt(_value, "Grupo", "Novos", "Bairro", "Situação", "Física", "Jurídica", "Aniversariantes")) {
							case 0:
								this.state = 20;
								continue;
							case 1:
								this.state = 22;
								continue;
							case 2:
								this.state = 24;
								continue;
							case 3:
								this.state = 26;
								continue;
							case 4:
								this.state = 28;
								continue;
							case 5:
								this.state = 30;
								continue;
							case 6:
								this.state = 32;
								continue;
							default:
								continue;
						}

					case 20:
						this.state = 33;
						// Every query selects the same column list so the reload can read rows the
						// same way whatever the order; keep them in step when adding a column.
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY grupo";
						continue;

					case 22:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY datacadastro DESC";
						continue;

					case 24:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY cidade, bairro";
						continue;

					case 26:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY situacao";
						continue;

					case 28:
						this.state = 33;
						// "Física" and "Jurídica" differ only in the direction on tipopessoa,
						// putting one person type first, with names sorted without accents inside
						// each group.
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY tipopessoa ASC, nomesemacento ASC";
						continue;

					case 30:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY tipopessoa DESC, nomesemacento ASC";
						continue;

					case 32:
						this.state = 33;
						// substr positions assume datanascimento is stored as yyyy-mm-dd: for
						// "1990-07-15", substr(...,6,2) gives "07" as mes and substr(...,9,2)
						// gives "15" as dia, so birthdays sort by calendar day regardless of year.
						// Rows without a birth date are left out.
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento, substr(datanascimento, 9,2) As dia, substr(datanascimento, 6,2) As mes FROM cliente WHERE datanascimento IS NOT NULL ORDER BY mes, dia";
						continue;

					case 33:
						this.state = -1;
						// The new query is written to the main page's _txt_sql before this call,
						// so the reload runs with the chosen order.
						parent._ler_dados2();
						continue;

					default:
						continue;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pagelistagem parent;

		public ResumableSub_B4XPage_CloseRequest(pagelistagem parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = -1;
						// Clears the main page's saved text and allows exit before answering True,
						// which lets the page close.
						b4xpages._mainpage(ba)._savedtext = "";
						starter._exitallowed = parent.__c.True;
						parent.__c.ReturnFromResumableSub(this, parent.__c.True);
						return;

					default:
						continue;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
		int limit64;
		int step64;
		GradientDrawable _gd = null;
		int[] _col = null;
		int _tam2 = 0;
		CSBuilder _cs = null;
		int _iheight = 0;
		String _camposel = "";
		int _i = 0;
		pagelistagem parent;
		B4XViewWrapper _root1;

		public ResumableSub_B4XPage_Created(pagelistagem parent, B4XViewWrapper _root1) {
			this.parent = parent;
			this._root1 = _root1;
		}
	}
}
