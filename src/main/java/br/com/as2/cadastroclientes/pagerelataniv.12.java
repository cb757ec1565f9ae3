package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public String _nome_arquivo = "";
	public starter starterModule = null;
	public atualiza atualizaModule = null;
	public b4xpages b4xpagesModule = null;
	public dbutils dbutilsModule = null;
    
	/**
	 * Resumable "Salvar_CSV": exports the CSV, then asks whether to run the post-save step. Each
	 * case is one resume point; state 8 is the shared exit, so a failed save or any answer other
	 * than Sim ends it with nothing more done.
	 */
	public static class ResumableSub_Salvar_CSV extends BA.ResumableSub {

		public ResumableSub_Salvar_CSV(pagerelataniv parent) {
			this.parent = parent;
		}
		pagerelataniv parent;
		boolean _success = false;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
					switch (state) {
						case -1: {
							return;
						}
						case 0: {
							state = 1;
							 
							// The CSV is prepared first because the input stream opened on the
							// next line reads this exact file from the export folder.
							parent.prepararExportacao();
							// The same name plus ".csv" is both the file read here and the title
							// offered for the new document, so the two always match.
							Common.WaitFor("complete", ba, this, parent.saveFile(Common.File.OpenInput(parent.starterModule._configuracoes.pastaExportacao,parent._nome_arquivo+".csv"),"application/octet-stream",parent._nome_arquivo+".csv"));
							state = 9;
							return;
						}
						case 9: {
							state = 1;
							// Holds the Boolean that SaveFile returns; it is false when the user
							// cancels the picker.
							_success = (Boolean) result[0];
						}
						case 1: {
							state = 8;
							if (_success) { 
								state = 3;
							}
							if (true) break;
						}
						case 3: {
							state = 4;
							 
							// Only a positive button ("Sim") and a cancel button are given, with
							// the negative one left empty, so any answer but POSITIVE skips the
							// post-save step.
							Common.Msgbox2Async(BA.ObjectToCharSequence("Arquivo CSV foi GRAVADO COM SUCESSO!\n\nDeseja exportar este arquivo?"),BA.ObjectToCharSequence("Exportar arquivo"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
							Common.WaitFor("msgbox_result", ba, this, null);
							state = 10;
							return;
						}
						case 10: {
							state = 4;
							_result = (Integer) result[0];
						}
						case 4: {
							state = 7;
							if (_result == Common.DialogResponse.POSITIVE) { 
								state = 6;
							}
							if (true) break;
						}
						case 6: {
							state = 7;
							parent.aposSalvarCsv();
						}
						case 7: {
							state = 8;
							
						}
						case 8: {
							state = -1;
							 
							if (true) break;
						}

					}
			}
		}
	}
	/**
	 * Resumable "SaveFile": asks the user for a destination through a CREATE_DOCUMENT picker and
	 * copies source into it. It always completes with true or false, so callers waiting on
	 * "complete" are never left pending.
	 */
	public static class ResumableSub_SaveFile extends BA.ResumableSub {

		public ResumableSub_SaveFile(pagerelataniv parent, File.InputStreamWrapper source, String mimetype, String title) {
			this.parent = parent;
			this._source = source;
			this._mimetype = mimetype;
			this._title = title;
		}
		pagerelataniv parent;
		File.InputStreamWrapper _source;
		String _mimetype;
		String _title;
		anywheresoftware.b4a.objects.IntentWrapper _intent = null;
		String _methodname = "";
		Object[] _args = null;
		anywheresoftware.b4a.objects.IntentWrapper _result = null;
		anywheresoftware.b4j.object.JavaObject _jo = null;
		anywheresoftware.b4j.object.JavaObject _ctxt = null;
		File.OutputStreamWrapper _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
					switch (state) {
						case -1: {
							Common.ReturnFromResumableSub(this,null);
							return;
						}
						case 0: {
							state = 1;
							 
							_intent = new anywheresoftware.b4a.objects.IntentWrapper();
							_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
							// OPENABLE makes sure the returned URI can be opened as a stream,
							// which openOutputStream relies on below.
							_intent.AddCategory("android.intent.category.OPENABLE");
							_intent.PutExtra("android.intent.extra.TITLE",_title);
							_intent.SetType(_mimetype);
							 
							parent.startIntent(_intent);
							Common.WaitFor("ion_event", ba, this, null);
							state = 5;
							return;
						}
						case 5: {
							state = 1;
							_methodname = (String) result[0];
							// args[0] is the result code and args[1] is the returned Intent that
							// carries the chosen URI.
							_args = (Object[]) result[1];
						}
						case 1: {
							state = 4;
							// -1 is the activity's RESULT_OK
							if (-1.0 == BA.ObjectToNumber(_args[0])) {
								state = 3;
							}
							if (true) break;
						}
						case 3: {
							state = 4;
							_result = new anywheresoftware.b4a.objects.IntentWrapper();
							_result = (anywheresoftware.b4a.objects.IntentWrapper)(_result.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[1])));
							_jo = new anywheresoftware.b4j.object.JavaObject();
							_jo = (anywheresoftware.b4j.object.JavaObject) (_jo.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_result.getObject())));
							_ctxt = new anywheresoftware.b4j.object.JavaObject();
							_out = new File.OutputStreamWrapper();
							// The output stream is opened on the picked URI through the
							// ContentResolver, because a document URI has no file path to open
							// directly.
							_out = (File.OutputStreamWrapper) (_out.ConvertToWrapper(new File.OutputStreamWrapper(), (java.io.OutputStream)(_ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(Common.Null))}))));
							Common.File.Copy2((java.io.InputStream)(_source.getObject()), (java.io.OutputStream)(_out.getObject()));
							// The stream is closed before true is returned so the data is flushed
							// to the document first.
							_out.Close();
							Common.ReturnFromResumableSub(this,true);
							return;
						}
						case 4: {
							state = -1;
							// Reached on cancel or any non-OK code; nothing is written.
							Common.ReturnFromResumableSub(this,false);
							 
							return;
						}

					}
			}
		}
	}
	/**
	 * Resumable long-click handler: only on the "parcelas" or "parcelas_dia" tables it offers to
	 * delete the clicked row. Other tables end the handler with no action.
	 */
	public static class ResumableSub_ulv1_ItemLongClick extends BA.ResumableSub {

		public ResumableSub_ulv1_ItemLongClick(pagerelataniv parent, long itemid, int position, anywheresoftware.b4a.objects.PanelWrapper clickedpanel) {
			this.parent = parent;
			this._itemid = itemid;
			this._position = position;
			this._clickedpanel = clickedpanel;
		}
		pagerelataniv parent;
		long _itemid;
		int _position;
		anywheresoftware.b4a.objects.PanelWrapper _clickedpanel;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		int _result = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
					switch (state) {
						case -1: {
							return;
						}
						case 0: {
							state = 1;
							 
							_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
							// The record id is read from the tag of child view 1 of the row panel,
							// so the row layout must keep that label at index 1.
							_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) (_lbl2.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clickedpanel.GetView((int) (1)).getObject())));
							 
							if (true) break;
						}
						case 1: {
							state = 8;
							if (parent.b4xpagesModule._mainpage(ba).tabela.equals("parcelas") || parent.b4xpagesModule._mainpage(ba).tabela.equals("parcelas_dia")) { 
								state = 3;
							}
							if (true) break;
						}
						case 3: {
							state = 4;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão desta parcela ("+BA.ObjectToString(_lbl2.getTag())+") ?"),BA.ObjectToCharSequence("Excluir"),"Sim","Não","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
							Common.WaitFor("msgbox_result", ba, this, null);
							state = 9;
							return;
						}
						case 9: {
							state = 4;
							_result = (Integer) result[0];
						}
						case 4: {
							state = 7;
							if (_result == Common.DialogResponse.POSITIVE) { 
								state = 6;
							}
							if (true) break;
						}
						case 6: {
							state = 7;
							_m = new anywheresoftware.b4a.objects.collections.Map();
							_m.Initialize();
							// The id is the only key of the delete filter, so exactly the matching
							// "cobranca" row(s) are removed.
							_m.Put((Object)("id"),_lbl2.getTag());
							parent.dbutilsModule._deleterecord(ba,parent.b4xpagesModule._mainpage(ba).caminhoBanco,"cobranca",_m);
							// The list row is removed only after the database delete, so it stays
							// in step with the stored data.
							parent._lista_itens.RemoveItemAt(_position);
							Common.ToastMessageShow(BA.ObjectToCharSequence("Registro apagado!"),Common.False);
							// The same id is sent as an "excluir-relat" update so other copies can
							// drop the record as well.
							parent.atualizaModule._enviaratualizacao(ba,"cobranca",BA.ObjectToString(_m.Get((Object)("id"))),"excluir-relat");
						}
						case 7: {
							state = 8;
							
						}
						case 8: {
							state = -1;
							 
							if (true) break;
						}

					}
			}
		}
	}
}
