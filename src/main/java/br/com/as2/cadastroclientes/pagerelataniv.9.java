package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String _nome_arquivo = "";
	public int _quant_reg = 0;
	public String _nomearq_pdf = "";
	public starter _starter = null;
	public funcoes _funcoes = null;

	/**
	 * Resumable state machine for the save-PDF button: each case is a step, and returning after
	 * WaitFor suspends until resume runs again with the awaited event's values in result.
	 */
	public static class ResumableSub_btnSavePDF_Click extends BA.ResumableSub {
		CSBuilder _cs = null;
		int _result = 0;
		boolean _success = false;
		pagerelataniv parent;

		public ResumableSub_btnSavePDF_Click(pagerelataniv parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
				if (true) break;

			case 1:
				this.state = 10;
				// Without the premium version, direct PDF saving is offered as an upgrade instead
				if (!parent._funcoes._verificarpremium(ba, parent._starter._chavepremium)) {
this.state = 3;
}if (true) break;

			case 3:
				this.state = 4;
				_cs = new CSBuilder();
				_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("gravação direta do PDF")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na "));
				_cs.BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
				// Five FontAwesome glyphs (code 0xf005) separated by spaces, in gold at size 28;
				// each Pop closes the Typeface/Color/Size pushed before it.
				_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
				_cs.Append(BA.ObjectToCharSequence("Você pode abrir ou exportar o arquivo.")).Append(BA.ObjectToCharSequence("\n"));
				_cs.PopAll();
				// Positive text is empty, so only Cancel (CANCEL) and the premium button
				// (NEGATIVE) are shown.
				parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				// State 15 runs on resume to read the dialog choice into _result before branching
				// in state 4.
				this.state = 15;
				return;

			case 4:
				this.state = 9;
				// NEGATIVE maps to 0 and opens the premium screen; CANCEL maps to 1; any other
				// response falls through to state 9.
				switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
				case 0: {
					this.state = 6;
					break;
				}
				case 1: {
					this.state = 8;
					break;
				}
				}
				if (true) break;

			case 6:
				this.state = 9;
				// Returning here ends the flow, so non-premium users never reach the file check or
				// the save.
				parent._abrirversaopremium();
				return;

			case 8:
				this.state = 9;
				return;

			case 9:
				this.state = 10;
				return;

			case 10:
				this.state = 11;
				parent.__c.LogImpl("7232390684",BA.ObjectToString(parent.__c.File.Exists(parent._starter._pastas._caminhodocumentos,parent._nomearq_pdf)),0);
				if (true) break;

			case 11:
				this.state = 14;
				// Checked before OpenInput, which would otherwise throw on a missing file; the
				// toast replaces that failure.
				if (parent.__c.File.Exists(parent._starter._pastas._caminhodocumentos,parent._nomearq_pdf)==parent.__c.False) { 
this.state = 13;
}if (true) break;

			case 13:
				this.state = 14;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+parent._nomearq_pdf+" não existe!"),parent.__c.False);
				return;

			case 14:
				this.state = -1;
				// The stream is handed to _criarentrada, and the flow waits for its "complete"
				// event, whose first value is the success flag read in state 16.
				parent.__c.WaitFor("complete", ba, this, parent._criarentrada(parent.__c.File.OpenInput(parent._starter._pastas._caminhodocumentos,parent._nomearq_pdf),"application/octet-stream",parent._nomearq_pdf));
				this.state = 16;
				return;

			case 15:
				this.state = 4;
				_result = (Integer) result[0];
				if (true) break;

			case 16:
				this.state = -1;
				_success = (Boolean) result[0];
				parent.__c.LogImpl("7232390692","PDF file saved successfully? "+BA.ObjectToString(_success),0);
				if (true) break;

			default:
				break;
			}
		}
	}
}

/**
 * Resumable flow for CSV export: refuses when there are no records, then asks for confirmation
 * before saving.
 */
public static class ResumableSub_ExportarCSV_Click extends BA.ResumableSub {
	int _result = 0;
	pagerelataniv parent;
	clsactionbar _actionbar;
	ConcreteViewWrapper _btn;

	public ResumableSub_ExportarCSV_Click(pagerelataniv parent, clsactionbar _actionbar, ConcreteViewWrapper _btn) {
		this.parent = parent;
		this._actionbar = _actionbar;
		this._btn = _btn;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
				if (true) break;

			case 1:
				this.state = 4;
				// An empty report has nothing to export, so the dialog is never shown.
				if (parent._quant_reg==0) {
this.state = 3;
}if (true) break;

			case 3:
				this.state = 4;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não existem registros para exportação"),parent.__c.False);
				return;

			case 4:
				this.state = 5;
				// Only the positive "OK" and negative "Cancelar" buttons are shown; any result
				// other than POSITIVE, including dismissal, skips the save.
				parent.__c.Msgbox2Async(BA.ObjectToCharSequence("O arquivo "+parent._nome_arquivo.toUpperCase()+".CSV será salvo na pasta selecionada.\n"+"- Pasta recomendada: Documentos (Documents)."),BA.ObjectToCharSequence("Salvar listagem CSV"),"OK","Cancelar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				// State 9 stores the dialog result on resume and then moves to the POSITIVE check
				// in state 5.
				this.state = 9;
				return;

			case 5:
				this.state = 8;
				if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

			case 7:
				this.state = 8;
				parent._salvar_csv();
				if (true) break;

			case 8:
				this.state = -1;
				if (true) break;

			case 9:
				this.state = 5;
				_result = (Integer) result[0];
				if (true) break;

			default:
				break;
			}
		}
	}
}

/**
 * Holds the locals of the report PDF generator so they survive across suspensions; limit24 and
 * step24 keep a loop's bounds between resumes.
 */
public static class ResumableSub_GerarPdf_Relatorio extends BA.ResumableSub {
	int limit24;
	int step24;
	int _quantcli = 0;
	boolean _mostra_prg = false;
	PdfDocumentWrapper _pdf = null;
	CanvasWrapper.RectWrapper _rect1 = null;
	int _p = 0;
	int _linha = 0;
	int _j = 0;
	int _k = 0;
	int _i = 0;
	String _dn = "";
	String _vlr = "";
	File.OutputStreamWrapper _out = null;
	CSBuilder _cs = null;
	pagerelataniv parent;

	public ResumableSub_GerarPdf_Relatorio(pagerelataniv parent) {
		this.parent = parent;
	}
}
}
