package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Page that shows the schedule for the selected day and offers saving or sharing it as an image.
 * Each button handler that has to wait for a dialog is a ResumableSub: a state machine whose
 * resume() runs until it reaches a wait, returns, and is called again by the framework with the
 * awaited values in result.
 */
public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Day whose schedule is shown, as a DateTime tick value; it is also the date used in the saved
     * image's file name.
     */
    public long _sel_dia = 0L;
    public PanelWrapper _pdialogshare = null;
    public clssaveas _saveas = null;
    public starter _starter = null;
    public funcoes _funcoes = null;

    /**
     * Save button flow: show the share dialog, ask for confirmation, then write the image. State
     * numbers are jump targets only; a case that sets state and returns is suspended until
     * resume() is called again.
     */
    public static class ResumableSub_btnSaveImgEntrega_Click extends BA.ResumableSub {
        public ResumableSub_btnSaveImgEntrega_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;
        String _nome_arq = "";
        int _actionmsg = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // state is set to 11 before returning, so the "complete" result is stored
                        // by case 11 first and only then tested in case 1.
                        parent.__c.WaitFor("complete", ba, this, parent._showsharedialog("Gravar imagem"));
                        this.state = 11;
                        return;
                    case 1:
                        this.state = 6;
                        // The dialog result arrives as an Object, so it is compared with
                        // equals(false); a null result here would throw instead of being treated
                        // as a cancel.
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        // Dialog was dismissed: stop here
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        // The format is switched only to build the name and restored two lines
                        // later. For example a selected day of 5 March 2024 gives
                        // "atendimentos_05032024.jpg". An exception between the two calls would
                        // leave the global format as "ddMMyyyy".
                        DateTime.setDateFormat("ddMMyyyy");
                        _nome_arq = "" ;
                        _nome_arq = "atendimentos_"+DateTime.Date(parent._sel_dia)+".jpg";
                        // Restore the dd/MM/yyyy format, which is global and shared by every other
                        // date shown in the app.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The icon argument is an empty bitmap wrapper, so the confirmation box
                        // has no icon.
                        parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Gravar imagem?"),BA.ObjectToCharSequence("Gravar"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
                        // state is set to 12 before returning, so the button code is saved in
                        // _actionmsg by case 12 before case 7 compares it.
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 12;
                        return;
                    case 7:
                        this.state = 10;
                        // Only "Sim" (POSITIVE) saves; "Não" or dismissing the box ends the flow
                        // without writing anything.
                        if (_actionmsg==DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // The save runs as its own resumable sub and is not awaited, so this flow
                        // ends while the file is still being written.
                        parent._gravarimagempasta(_nome_arq);
                        break;

                    case 10:
                        this.state = -1;
                        break;
                    case 11:
                        this.state = 1;
                        _result = result[0];
                        break;

                    case 12:
                        this.state = 7;
                        _actionmsg = (Integer) result[0];
                        break;
                }
            }
        }
    }
    /**
     * Generic share flow. It has the same shape as the WhatsApp, Facebook, Instagram and mail
     * handlers below, which differ only in the share call made in case 6.
     */
    public static class ResumableSub_btnShare2_Click extends BA.ResumableSub {
        public ResumableSub_btnShare2_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Case 7 copies the dialog result into _result, and case 1 then decides
                        // whether to continue.
                        parent.__c.WaitFor("complete", ba, this, parent._showsharedialog("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    // Dialog dismissed: return without running the share. Resuming in case 6 is
                    // not expected, because nothing waits on this sub any more.
                    case 3:
                        this.state = 6;
                        return;

                    // state becomes -1 before the call, so the next pass through the loop exits
                    // whether or not the share call returns normally.
                    case 6:
                        this.state = -1;
                        parent._shareother();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }
    public static class ResumableSub_btnWhats_Click extends BA.ResumableSub {
        public ResumableSub_btnWhats_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._showsharedialog("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._sharewhatsapp();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }
    public static class ResumableSub_btnFace_Click extends BA.ResumableSub {
        public ResumableSub_btnFace_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._showsharedialog("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._sharefacebook();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }
    public static class ResumableSub_btnInsta_Click extends BA.ResumableSub {
        public ResumableSub_btnInsta_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._showsharedialog("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._shareinstagram();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }
    public static class ResumableSub_btnMail_Click extends BA.ResumableSub {
        public ResumableSub_btnMail_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._showsharedialog("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._sharemail();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }
    /**
     * Calendar button. The calendar opens directly when the device is online or when
     * starter._flagvalue is set. Otherwise a message is shown, and after it only a developer
     * device continues to the calendar.
     */
    public static class ResumableSub_Calend_Click extends BA.ResumableSub {
        public ResumableSub_Calend_Click(pageagenda parent, clsactionbar _actionbar, ConcreteViewWrapper _btn) {
            this.parent = parent;
            this._actionbar = _actionbar;
            this._btn = _btn;
        }
        pageagenda parent;
        clsactionbar _actionbar;
        ConcreteViewWrapper _btn;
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
                        this.state = 8;
                        // Both conditions must be false to block: being online or having the flag
                        // set is enough to go straight to case 8.
                        if (parent.__c.Not(funcoes._isnetworkconnected(ba)) && parent.__c.Not(funcoes._inttobool(ba,starter._flagvalue))) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The "OK" button result is saved by case 9 into _result but never tested;
                        // any way of closing the box leads to the developer check in case 4.
                        parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence(funcoes._getpremiummessage(ba).getObject()),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 4:
                        this.state = 7;
                        // Only a device that funcoes._check_device_developer accepts goes on
                        // through 7 and 8 to the calendar after the warning.
                        if (parent.__c.Not(funcoes._check_device_developer(ba))) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        // Offline and not a developer device: leave without opening the calendar
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 8;
                        break;

                    case 8:
                        this.state = -1;
                        parent._opencalendar();
                        break;

                    case 9:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }
    /**
     * Closes the share panel. The panel stays visible during the animation and is hidden only
     * after the wait.
     */
    public static class ResumableSub_FechaCompartilhamento extends BA.ResumableSub {
        public ResumableSub_FechaCompartilhamento(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // Slide the share panel down out of view, then hide it
                        parent._pdialogshare.SetLayoutAnimated((int) (400),parent.__c.DipToCurrent((int) (5)),parent.__c.PerYToCurrent((float) (100),ba),parent._pdialogshare.getWidth(),parent._pdialogshare.getHeight());
                        // Suspends this sub; the framework resumes it in case 1 after 400 ms.
                        parent.__c.Sleep(ba,this,400);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        parent._pdialogshare.setVisible(parent.__c.False);
                        break;
                }
            }
        }
    }
    /**
     * Writes the current image to internal storage under _nome_img, passes it to the save-as
     * helper, and deletes the internal copy only if the save succeeds.
     */
    public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
        public ResumableSub_GravarImagemPasta(pageagenda parent, String _nome_img) {
            this.parent = parent;
            this._nome_img = _nome_img;
        }
        boolean _success = false;
        pageagenda parent;
        String _nome_img;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // The image must exist in internal storage before it is opened below,
                        // because OpenInput reads that file. If _saveimage fails to write it,
                        // OpenInput throws.
                        parent._saveimage(File.getDirInternal(), _nome_img);
                        // The stream is handed to _savefile, which runs asynchronously. Its
                        // "complete" value is a Boolean that is cast in case 27.
                        parent.__c.WaitFor("complete", ba, this, parent._saveas._savefile(File.OpenInput(File.getDirInternal(), _nome_img), "application/octet-stream", _nome_img));
                        this.state = 27;
                        return;
                    case 1:
                        this.state = 26;
                        // On failure the flow jumps straight to 26: no analytics event, and the
                        // internal copy is left in place.
                        if (_success) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The event is sent with no parameters, wrapped in an empty Map wrapper.
                        starter._analytics.SendEvent("Gravar_Click", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
                        break;

                    case 4:
                        this.state = 25;
                        // Remove the temporary copy from internal storage
                        if (File.Exists(File.getDirInternal(), _nome_img)) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 24;
                        // Delete returns false if the file could not be removed. Both outcomes are
                        // only logged, and only on developer devices, so a leftover file does not
                        // change the flow.
                        if (File.Delete(File.getDirInternal(), _nome_img)) {
                            this.state = 9;
                            break;
                        }
                        this.state = 17;
                        break;

                    case 9:
                        this.state = 10;
                        break;

                    case 10:
                        this.state = 15;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 15;
                        // The first argument is an internal log identifier and is passed through
                        // unchanged.
                        parent.__c.LogImpl("7185729034", "(DEV) File deleted ", 0);
                        break;

                    case 15:
                        this.state = 24;
                        break;

                    case 17:
                        this.state = 18;
                        break;

                    case 18:
                        this.state = 23;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 20;
                        }
                        break;

                    case 20:
                        this.state = 23;
                        parent.__c.LogImpl("7185729036", "(DEV) File NOT deleted ", 0);
                        break;

                    case 23:
                        this.state = 24;
                        break;

                    case 24:
                        this.state = 25;
                        break;

                    case 25:
                        this.state = 26;
                        break;

                    case 26:
                        this.state = -1;
                        break;

                    case 27:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        break;
                }
            }
        }
    }
}
