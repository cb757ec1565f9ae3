package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import java.util.Arrays;

/**
 * Page that downloads and uploads client data, showing progress through _pb1, _lbtotal2, _lbsync
 * and _lbaguarde. Its syncs run as resumable state machines driven by resume().
 */
public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public EditTextWrapper _edtip = null;
	public ProgressBarWrapper _pb1 = null;
	public LabelWrapper _lbaguarde = null;
	public LabelWrapper _lbtotal2 = null;
	public int _tt_sel = 0;
	public LabelWrapper _lbsync = null;
	public long _data_sync = 0L;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;
	public dbutils _dbutils = null;

	/**
	 * Downloads each key of starter._clientesbaixados in order inside a single transaction on the
	 * main page database. The transaction is committed only once the loop ends, so an exception
	 * that reaches no catch state leaves it open.
	 */
	public static class ResumableSub_SincronizarClientesBaixados extends BA.ResumableSub {
		public ResumableSub_SincronizarClientesBaixados(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		int _rest_list = 0;
		int _i = 0;
		Object _result = null;
		int step6;
		int limit6;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							starter._ip = parent._edtip.getText();
							parent._pb1.setProgress(100);
							// The transaction opens before the empty-map check, so an empty map
							// still passes through state 14 and commits an empty transaction.
							b4xpages._mainpage(ba)._sql.BeginTransaction();
							_rest_list = starter._clientesbaixados.getSize();
							break;
						case 1:
							state = 14;
							if (starter._clientesbaixados.getSize() > 0) {
								state = 3;
							}
							break;
						case 3:
							state = 4;
							break;
						case 4:
							//for
							state = 13;
							step6 = 1;
							// The limit is read once, so keys added to the map during the waits
							// are not visited. With a size of 0 the limit is -1 and the loop body
							// never runs.
							limit6 = starter._clientesbaixados.getSize() - 1;
							_i = 0;
							state = 15;
							break;
						case 6:
							state = 7;
							// Suspends until baixarCliente raises "complete". State 17 is where
							// execution resumes with its result.
							Common.WaitFor("complete", ba, this, parent.baixarCliente(BA.ObjectToString(starter._clientesbaixados.GetKeyAt(_i))));
							state = 17;
							return;
						case 17:
							state = 7;
							_result = result[0];
							_rest_list = _rest_list - 1;
							// Shows the remaining count over the total. With 5 keys, after the
							// first download it reads "4 / 5".
							parent._lbtotal2.setText(BA.ObjectToCharSequence(BA.NumberToString(_rest_list) + " / " + BA.NumberToString(starter._clientesbaixados.getSize())));
							break;
						case 7:
							state = 12;
							// Only the progress update is guarded. Its exception is logged in
							// state 11 and the loop continues.
							catchState = 11;
							state = 9;
							break;
						case 9:
							state = 12;
							catchState = 11;
							// Progress is the remaining share, not the completed share. With 4 of
							// 5 remaining it is set to 80.
							parent._pb1.setProgress((int) Double.parseDouble(Common.NumberFormat(_rest_list * 100 / (double) starter._clientesbaixados.getSize(), 0, 0)));
							break;
						case 11:
							state = 12;
							catchState = 0;
							Common.LogImpl("7246284310", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 12:
							state = 16;
							catchState = 0;
							// Runs after every download, whether or not the progress update
							// failed, because state 12 follows both the guarded path and the
							// catch.
							parent.atualizarClienteLocal(BA.ObjectToString(starter._clientesbaixados.GetKeyAt(_i)));
							break;
						case 13:
							state = 14;
							break;
						case 14:
							state = -1;
							b4xpages._mainpage(ba)._sql.TransactionSuccessful();
							b4xpages._mainpage(ba)._sql.EndTransaction();
							Common.ReturnFromResumableSub(this, Common.Null);
							return;
						case 15:
							state = 13;
							if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
								state = 6;
							}
							break;
						case 16:
							state = 15;
							_i += step6;
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					// A guarded failure jumps to the recorded catch state, and LastException keeps
					// the exception for the log.
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public static class ResumableSub_SincronizarContatos extends BA.ResumableSub {
		public ResumableSub_SincronizarContatos(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		String _txtsql = "";
		Object _result6 = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = -1;
						_txtsql = "";
						// The server id and last sync time are concatenated straight into the SQL
						// text. Rows with no server id or no updated value are always included.
						_txtsql = "SELECT guid_contato, id, datacontato, IFNULL(updated, 0) As updated FROM contato WHERE ((id_server IS NULL) OR (id_server = '" + BA.NumberToString(parent._idserver) + "')) AND ((IFNULL(updated, 0) > " + BA.NumberToString(parent._data_sync) + ") OR (updated IS NULL))";
						// The query runs twice, once for the log and once for the list, so the two
						// results can differ if the table changes in between.
						Common.LogImpl("7247201799", BA.ObjectToString(dbutils._executememorytable(ba, b4xpages._mainpage(ba)._sql, _txtsql, (String[]) Common.Null, 0)), Colors.Magenta);
						starter._lstsync.Add(dbutils._executememorytable(ba, b4xpages._mainpage(ba)._sql, _txtsql, (String[]) Common.Null, 0).getObject());
						Common.LogImpl("7247201803", "lstSync.Size (2): " + BA.NumberToString(starter._lstsync.getSize()), 0);
						Common.LogImpl("7247201805", "Enviando Atendimentos", 0);
						parent._lbsync.setText(BA.ObjectToCharSequence("Enviando Atendimentos..."));
						parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
						Common.WaitFor("complete", ba, this, parent.enviarAtendimentos());
						// Once enviarAtendimentos completes, the sub ends without using _result6.
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_result6 = result[0];
						break;
				}
			}
		}
	}

	public static class ResumableSub_SyncTodosClientes extends BA.ResumableSub {
		public ResumableSub_SyncTodosClientes(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		int _tt = 0;
		String[] _items = null;
		int _i = 0;
		Object _result = null;
		int step6;
		int limit6;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							break;
						case 1:
							//if
							state = 6;
							if (funcoes._check_device_developer(ba)) {
								state = 3;
							}
							break;
						case 3:
							state = 6;
							Common.LogImpl("7245956609", "SyncTodosClientes", Colors.Cyan);
							break;
						case 6:
							state = 7;
							parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
							// The countdown starts from _tt_sel, not from the size of lstsync, so
							// the label can disagree with the number of items actually processed.
							_tt = parent._tt_sel;
							_items = new String[0];
							Arrays.fill(_items, "");
							break;
						case 7:
							//if
							state = 20;
							if (starter._lstsync.getSize() > 0) {
								state = 9;
							}
							break;
						case 9:
							state = 10;
							break;
						case 10:
							//for
							state = 19;
							step6 = 1;
							limit6 = starter._lstsync.getSize() - 1;
							_i = 0;
							state = 21;
							break;
						case 12:
							state = 13;
							// Each lstsync entry must be a String array. Its first element is
							// passed to sincronizarCliente as the key.
							_items = (String[]) starter._lstsync.Get(_i);
							Common.WaitFor("complete", ba, this, parent.sincronizarCliente(_items[0]));
							state = 23;
							return;
						case 23:
							state = 13;
							_result = result[0];
							_tt = _tt - 1;
							parent._lbtotal2.setText(BA.ObjectToCharSequence(_tt));
							break;
						case 13:
							state = 18;
							catchState = 17;
							state = 15;
							break;
						case 15:
							state = 18;
							catchState = 17;
							// Progress is _i over _tt_sel - 1. With _tt_sel of 1 the divisor is 0,
							// and the resulting failure is caught and logged in state 17.
							parent._pb1.setProgress((int) Double.parseDouble(Common.NumberFormat(_i * 100 / (double) (parent._tt_sel - 1), 0, 0)));
							break;
						case 17:
							state = 18;
							catchState = 0;
							Common.LogImpl("7245956631", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 18:
							state = 22;
							catchState = 0;
							break;
						case 19:
							state = 20;
							break;
						case 20:
							state = -1;
							Common.ReturnFromResumableSub(this, Common.Null);
							return;
						case 21:
							state = 19;
							if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
								state = 12;
							}
							break;
						case 22:
							state = 21;
							_i += step6;
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
