package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Choosing the unique server ID of the device and sending the client records to the server.
public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public ButtonWrapper _btnidserver = null;
    public ButtonWrapper _btnidserver2 = null;
    public LabelWrapper _lbaguarde = null;
    public LabelWrapper _lbsync = null;
    public starter _starter = null;
    /**
     * After the notice box, the flow goes 0 to 26 to 1, so the case order in the switch differs
     * from the execution order.
     */
    public dbutils3 _dbutils3 = null;
    public b4xpages _b4xpages = null;


    /**
     * Coroutine for the ID picker: each resume() call continues from `state` until a WaitFor
     * suspends it, and the local variables live as fields so they survive between calls.
     */
    public static class ResumableSub_SelecionarIdServer extends BA.ResumableSub {
        public ResumableSub_SelecionarIdServer(pagetransferencia parent) {
            this.parent = parent;
        }
        pagetransferencia parent;
        int _result = 0;
        int _ids1 = 0;
        List _items = null;
        int _i = 0;
        int _sel = 0;
        int _index = 0;
        int step7;
        int limit7;
        int step11;
        int limit11;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            parent._xui.Msgbox2Async(ba,
                                    BA.ObjectToCharSequence("Cada dispositivo deve ter um ID diferente." + "\n"
                                            + "D\u00favidas?" + "\n" + "Consulte o manual do aplicativo."),
                                    BA.ObjectToCharSequence("Selecionar ID"), "OK", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                            // Suspends until the notice box is dismissed; resumption lands in
                            // state 26, which snapshots the current ID and creates the list before
                            // the loop that fills it.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 26;
                            return;
                        case 1:
                            this.state = 4;
                            // IDs from 2 to 10 are offered
                            this.step7 = 1;
                            this.limit7 = 10;
                            _i = 2;
                            this.state = 27;
                            if (true) break;
                        case 27:
                            this.state = 4;
                            // Loop condition for the 2..10 range: with step7 = 1 the list ends up
                            // holding the nine values 2, 3, ... 10 as boxed Integers.
                            if ((step7 > 0 && _i <= limit7) ||
                                    (step7 < 0 && _i >= limit7)) this.state = 3;
                            if (true) break;
                        case 3:
                            this.state = 28;
                            _items.Add((Object) (_i));
                            if (true) break;
                        case 28:
                            this.state = 27;
                            _i = _i + step7;
                            if (true) break;
                        case 4:
                            this.state = 5;
                            // -1 means no preselected entry when the current ID is not among
                            // 2..10, for example while it is still 0 or 1.
                            _sel = -1;
                            if (true) break;
                        case 5:
                            this.state = 12;
                            this.step11 = 1;
                            // Covers every list index 0..8; if the list were empty, limit11 would
                            // be -1 and the body would never run.
                            this.limit11 = _items.getSize() - 1;
                            _i = 0;
                            this.state = 29;
                            if (true) break;
                        case 29:
                            this.state = 12;
                            if ((step11 > 0 && _i <= limit11) ||
                                    (step11 < 0 && _i >= limit11)) this.state = 7;
                            if (true) break;
                        case 7:
                            this.state = 8;
                            if (true) break;
                        case 8:
                            this.state = 11;
                            // preselect the ID currently in use
                            if (_items.Get(_i).equals(parent._idserver)) {
                                this.state = 10;
                            }
                            if (true) break;
                        case 10:
                            this.state = 11;
                            _sel = _i;
                            if (true) break;
                        case 11:
                            this.state = 30;
                            if (true) break;
                        case 30:
                            this.state = 29;
                            _i = _i + step11;
                            if (true) break;
                        case 12:
                            this.state = 13;
                            Common.InputListAsync(_items, BA.ObjectToCharSequence("Selecione o ID Único"), _sel, ba, true);
                            Common.WaitFor("inputlist_result", ba, this, null);
                            this.state = 31;
                            return;
                        case 31:
                            this.state = 13;
                            // The index the user chose, or DialogResponse.CANCEL if the dialog was
                            // dismissed; a cancel leaves the ID and both buttons unchanged.
                            _index = (Integer) result[0];
                            if (true) break;
                        case 13:
                            this.state = 16;
                            if (_index != DialogResponse.CANCEL) {
                                this.state = 15;
                            }
                            if (true) break;
                        case 15:
                            this.state = 16;
                            // The index is read back through the list, so index 0 gives ID 2 and
                            // index 8 gives ID 10.
                            parent._idserver = (int) BA.ObjectToNumber(_items.Get(_index));
                            parent._btnidserver.setText(BA.ObjectToCharSequence(parent._idserver));
                            parent._btnidserver2.setText(BA.ObjectToCharSequence(parent._idserver));
                            if (true) break;
                        case 16:
                            this.state = 25;
                            // a changed ID is written into every table
                            if (parent._idserver > 1 && _ids1 != parent._idserver) {
                                this.state = 18;
                            }
                            if (true) break;
                        case 18:
                            this.state = 19;
                            if (true) break;
                        case 19:
                            this.state = 24;
                            // Arms the handler, so an exception in state 21 jumps to state 23
                            // instead of leaving the coroutine.
                            this.catchState = 23;
                            this.state = 21;
                            if (true) break;
                        case 21:
                            this.state = 24;
                            this.catchState = 23;
                            // Three separate updates with no transaction: if one fails, the
                            // earlier tables keep the new ID and the later ones keep the old one.
                            dbutils3.updateColumn(ba, b4xpages._mainpage(ba)._sql, "cliente", "id_server", parent._idserver);
                            dbutils3.updateColumn(ba, b4xpages._mainpage(ba)._sql, "contato", "id_server", parent._idserver);
                            dbutils3.updateColumn(ba, b4xpages._mainpage(ba)._sql, "cobranca", "id_server", parent._idserver);
                            if (true) break;
                        case 23:
                            this.state = 24;
                            this.catchState = 0;
                            // Update errors are only logged; the in-memory ID and the button texts
                            // keep the new value anyway.
                            Common.LogImpl("7246808617", BA.ObjectToString(Common.LastException(ba)), 0);
                            if (true) break;
                        case 24:
                            this.state = 25;
                            this.catchState = 0;
                            if (true) break;
                        case 25:
                            this.state = -1;
                            Common.ReturnFromResumableSub(this, Common.Null);
                            return;
                        case 26:
                            this.state = 1;
                            _result = (Integer) result[0];
                            Common.LogImpl("7246808580", ("ids: " + BA.NumberToString(parent._idserver)), 0);
                            // The ID as it was before the choice, compared later to decide whether
                            // the tables need rewriting.
                            _ids1 = parent._idserver;
                            _items = new List();
                            _items.Initialize();
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With no handler armed (catchState 0), the exception leaves the coroutine;
                    // otherwise it is stored for LastException and execution continues at the
                    // handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Coroutine that shows the number of pending clients and waits for _enviarclientes to finish.
     */
    public static class ResumableSub_SincronizarClientes extends BA.ResumableSub {
        public ResumableSub_SincronizarClientes(pagetransferencia parent) {
            this.parent = parent;
        }
        pagetransferencia parent;
        Object _result5 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // Unlike the ID picker, this ends without ReturnFromResumableSub, so
                            // nothing waiting on this sub gets a completion value.
                            return;
                        case 0:
                            this.state = 1;
                            // The count is read when the send starts, so it shows the list size at
                            // that moment, not how many clients were actually sent.
                            parent._lbsync.setText(BA.ObjectToCharSequence("Enviando Clientes...\n("
                                    + BA.NumberToString(starter._listaclientes.getSize()) + ")"));
                            parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
                            if (true) break;
                        case 1:
                            this.state = 6;
                            this.catchState = 5;
                            this.state = 3;
                            if (true) break;
                        case 3:
                            this.state = 6;
                            this.catchState = 5;
                            // Waits for _enviarclientes's own completion; an exception thrown
                            // while starting it is caught by state 5.
                            Common.WaitFor("complete", ba, this, parent._enviarclientes());
                            this.state = 7;
                            return;
                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            // Send failures are only logged; the status labels are left showing
                            // the sending message.
                            Common.LogImpl("7245891079", BA.ObjectToString(Common.LastException(ba)), 0);
                            if (true) break;
                        case 6:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                        case 7:
                            this.state = 6;
                            // The result from _enviarclientes is stored but not checked before the
                            // coroutine ends.
                            _result5 = result[0];
                            if (true) break;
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
