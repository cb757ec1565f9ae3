package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * File name of the generated PDF, resolved inside starter._storage._dirpdf.
	 */
	public String _nomearq_pdf = "";
	public starter _starter = null;
	public funcoes _funcoes = null;

	/**
	 * State machine behind the save-to-Downloads button. Each WaitFor stores the next state and
	 * returns, and resume() continues from that state when the awaited event fires.
	 */
	public static class ResumableSub_btnSavePDF_Click extends BA.ResumableSub {

		public ResumableSub_btnSavePDF_Click(br.com.as2.cadastroclientes.pagedisplay parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagedisplay parent;
		CSBuilder _cs = null;
		int _result = 0;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						// Without the premium flag the user is shown the premium offer first
						this.state = 10;
						if (!funcoes._inttobool(ba, starter._premium)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("grava\u00e7\u00e3o direta do PDF")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na ")).BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
						// Five FontAwesome stars
						_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Voc\u00ea pode abrir ou exportar o arquivo.")).Append(BA.ObjectToCharSequence("\n"));
						_cs.PopAll();
						B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"), "", "Cancelar", "Vers\u00e3o PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 15;
						return;
					case 15:
						this.state = 4;
						// The dialog result arrives as the first event argument, an Integer
						// DialogResponse value.
						_result = (Integer) result[0];
						break;

					case 4:
						this.state = 9;
						switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
						case 0: {
							this.state = 6;
							break; }
						case 1: {
							this.state = 8;
							break; }
						}
						break;

					// NEGATIVE maps to 0 and CANCEL to 1. The positive text is empty, so only
					// "Cancelar" and "Versão PREMIUM" are offered. Any other result falls through
					// to state 9.
					case 6:
						this.state = 9;
						// The negative button is the "Versão PREMIUM" one. After opening the
						// premium version the sub returns without a pending wait, so the save
						// below is never reached on this path.
						parent._openpremiumversion();
						return;
					case 8:
						this.state = 9;
						return;
					case 9:
						// Nothing resumes this sub after this return, so non-premium users end
						// here and the file is not saved.
						this.state = 10;
						return;
					case 10:
						this.state = 11;
						// Logs whether the file exists before the check below, for diagnostics
						// only.
						Common.LogImpl("724444956", BA.ObjectToString(File.Exists(starter._storage._dirpdf, parent._nomearq_pdf)), 0);
						break;
					case 11:
						// The save runs only if the PDF is present in the PDF directory; otherwise
						// a toast is shown and the sub ends.
						this.state = 14;
						if (!File.Exists(starter._storage._dirpdf, parent._nomearq_pdf)) {
							this.state = 13;
						}
						break;
					case 13:
						this.state = 14;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo " + parent._nomearq_pdf + " n\u00e3o existe!"), false);
						return;
					case 14:
						this.state = -1;
						// The stream is sent with a generic binary MIME type. The sub waits for
						// the "complete" event raised by the object that _savestreamtodownloads
						// returns.
						Common.WaitFor("complete", ba, this, parent._savestreamtodownloads(File.OpenInput(starter._storage._dirpdf, parent._nomearq_pdf), "application/octet-stream", parent._nomearq_pdf));
						this.state = 16;
						return;
					case 16:
						this.state = -1;
						// The "complete" event carries a single Boolean telling whether the copy
						// to Downloads succeeded.
						_success = (Boolean) result[0];
						Common.LogImpl("724444964", "PDF file saved successfully? " + BA.ObjectToString(_success), 0);
						break;

					default:
						break;
				}
			}
		}
	}
/**
 * State machine behind the WhatsApp export button. Premium users share directly; others only see
 * the premium offer.
 */
public static class ResumableSub_btnExportarPdfWhats_Click extends BA.ResumableSub {

		public ResumableSub_btnExportarPdfWhats_Click(br.com.as2.cadastroclientes.pagedisplay parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagedisplay parent;
		CSBuilder _cs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						// Without the premium flag the user is shown the premium offer first
						this.state = 10;
						if (!funcoes._inttobool(ba, starter._premium)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("A abertura ")).Bold().Append(BA.ObjectToCharSequence("direta do WhatsApp")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na ")).BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
						// Five FontAwesome stars
						_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Voc\u00ea pode usar o bot\u00e3o Compartilhar.")).Append(BA.ObjectToCharSequence("\n"));
						_cs.PopAll();
						B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"), "", "Cancelar", "Vers\u00e3o PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 11;
						return;
					case 11:
						this.state = 4;
						// Only the first event argument is used, the Integer DialogResponse.
						_result = (Integer) result[0];
						break;

					case 4:
						this.state = 9;
						// Same mapping as the save flow: NEGATIVE opens the premium version,
						// CANCEL only closes the dialog.
						switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
						case 0: {
							this.state = 6;
							break; }
						case 1: {
							this.state = 8;
							break; }
						}
						break;

					case 6:
						this.state = 9;
						// This return leaves no pending wait, so _sharepdfwhatsapp is not called
						// for non-premium users.
						parent._openpremiumversion();
						return;
					case 8:
						this.state = 9;
						return;
					case 9:
						this.state = 10;
						return;
					case 10:
						this.state = -1;
						// Reached only when the premium flag is set, because the dialog branches
						// end before state 10.
						parent._sharepdfwhatsapp();
						break;

					default:
						break;
				}
			}
		}
	}
}
