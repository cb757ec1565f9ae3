package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// This excerpt shows part of the pageabertura class: the resumable subs that show
// the data-backup information dialog and the click handler for the info label.
public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // ---- Objects ----
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public LabelWrapper _lbinfo43 = null;
    /**
     * Resumable sub that builds the backup notice as styled text and waits for the user to close
     * the dialog; the state field drives which step runs on each resume.
     */
    public static class ResumableSub_InfoBackup extends BA.ResumableSub {
        public ResumableSub_InfoBackup(br.com.as2.cadastroclientes.pageabertura parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pageabertura parent;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // Each Color call must be matched by Pop, otherwise the red would spill
                        // into the rest of the line and every following bullet.
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Os dados deste aplicativo s\u00e3o ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("armazenados somente no aparelho")).Pop().Append(BA.ObjectToCharSequence(" do usu\u00e1rio.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF)));
                        // The two CRLF appends leave a blank line between bullet groups.
                        _cs.Append(BA.ObjectToCharSequence("\u25cf ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("N\u00c3O H\u00c1 nenhum")).Pop().Append(BA.ObjectToCharSequence(" compartilhamento, sincronia autom\u00e1tica de dados com outros dispositivos, armazenamento em nuvem ou similar.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF))).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("O backup \u00e9 a garantia de seguran\u00e7a")).Pop().Append(BA.ObjectToCharSequence(" de suas informa\u00e7\u00f5es e a \u00fanica forma de recuperar os dados em caso de troca, perda ou problemas com o dispositivo.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF)));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf O backup deve ser feito periodicamente - de prefer\u00eancia todos os dias ap\u00f3s os t\u00e9rminos do uso do aplicativo.")).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CRLF))).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf O arquivo de backup gerado deve ser ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("enviado como anexo para o seu pr\u00f3prio e-mail")).Pop().Append(BA.ObjectToCharSequence(" ou ")).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("armazenado em drive virtual."));
                        // PopAll closes any style still open so later appends elsewhere cannot
                        // inherit the red color.
                        _cs.PopAll();
                        // Only the "Entendi" button is given; the empty cancel and negative texts
                        // hide those buttons, and the null bitmap shows no icon.
                        parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("A import\u00e2ncia do BACKUP"), "Entendi", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        // WaitFor registers this sub for the next msgbox_result event and the
                        // return below yields; the state must be 1 before the event resumes it, or
                        // the result would be dropped.
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        // Resumed with the dialog result
                        this.state = -1;
                        // The dialog result is stored but not used; the loop then returns through
                        // state -1.
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Shows the current text of the info label in a dialog with an empty title and waits for it to
     * be dismissed.
     */
    public static class ResumableSub_lbInfo43_Click extends BA.ResumableSub {
        public ResumableSub_lbInfo43_Click(br.com.as2.cadastroclientes.pageabertura parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pageabertura parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // The label text is read when clicked, so any later update to it is shown.
                        parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(parent._lbinfo43.getText()), BA.ObjectToCharSequence(""), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        // Resumed with the dialog result
                        this.state = -1;
                        // Only one button exists, so the result carries no choice to act on.
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }
}
