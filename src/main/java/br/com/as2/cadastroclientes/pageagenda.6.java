package br.com.as2.cadastroclientes;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.util.Arrays;

/**
 * Page class for the day agenda: tracks the selected day (_sel_dia) and weekday (_dia_semana), the
 * per-day labels and the share dialog.
 */
public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public clsactionbar _actionbar = null;
    public long _sel_dia = 0L;
    public LabelWrapper _lb1 = null;
    public LabelWrapper _lb2 = null;
    public LabelWrapper _lb3 = null;
    public LabelWrapper _lb4 = null;
    public LabelWrapper _lb5 = null;
    public LabelWrapper _lb6 = null;
    public LabelWrapper _lb7 = null;
    public PanelWrapper _pnldias = null;
    public LabelWrapper _lb2a = null;
    public LabelWrapper _lb1a = null;
    public LabelWrapper _lb3a = null;
    public LabelWrapper _lb4a = null;
    public LabelWrapper _lb5a = null;
    public LabelWrapper _lb6a = null;
    public LabelWrapper _lb7a = null;
    public PanelWrapper _pdialogo = null;
    public customlistview _clv1 = null;
    public PanelWrapper _pdialogshare = null;
    public b4ximageview _b4ximageview1 = null;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btnmail = null;
    public ButtonWrapper _btnshare2 = null;
    public ButtonWrapper _btnsaveimgentrega = null;
    public String _nomeimagem = "";
    public starter _starter = null;
    public funcoes _funcoes = null;

    // Paints all day labels black, highlights the selected weekday in red and writes the
    // selected date plus the number of records into the action bar title.
    public String _updatedaylabels() throws Exception {
        // Every view inside _pnldias is cast to a label, so the panel must hold only
        // TextView-based children or the cast fails.
        BA.IterableList views = _pnldias.GetAllViewsRecursive();
        int size = views.getSize();
        for (int i = 0; i < size; i++) {
            LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) views.Get(i));
            label.setTextColor(Colors.Black);
        }
        // Weekday 1 to 7 picks the pair of labels to highlight; any other value leaves every label
        // black, since the loop above has already reset them all.
        switch (_dia_semana) {
            case 1:
                _lb1.setTextColor(Colors.Red);
                _lb1a.setTextColor(Colors.Red);
                break;
            case 2:
                _lb2.setTextColor(Colors.Red);
                _lb2a.setTextColor(Colors.Red);
                break;
            case 3:
                _lb3.setTextColor(Colors.Red);
                _lb3a.setTextColor(Colors.Red);
                break;
            case 4:
                _lb4.setTextColor(Colors.Red);
                _lb4a.setTextColor(Colors.Red);
                break;
            case 5:
                _lb5.setTextColor(Colors.Red);
                _lb5a.setTextColor(Colors.Red);
                break;
            case 6:
                _lb6.setTextColor(Colors.Red);
                _lb6a.setTextColor(Colors.Red);
                break;
            case 7:
                _lb7.setTextColor(Colors.Red);
                _lb7a.setTextColor(Colors.Red);
                break;
            default:
                break;
        }
        Arrays.fill(new String[0], "");
        // The weekday name is split on "-" and only the first part is used in the title.
        String[] _dianame = Regex.Split("-", dateutils._getdayofweekname(ba, _sel_dia));
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        // The title reads as weekday, day/month, for example "Segunda, 5/Mar" when the names come
        // back in that form.
        builder.Color(Colors.White)
                .Append(BA.ObjectToCharSequence(funcoes._totitlecase(ba, _dianame[0]) + ", "
                        + BA.NumberToString(DateTime.GetDayOfMonth(_sel_dia)) + "/"
                        + funcoes._totitlecase(ba, dateutils._getmonthname(ba, _sel_dia).substring(0, 3))))
                .Pop();
        // The record count comes from _cursoragenda and is shown in gold inside parentheses after
        // the date.
        builder.Typeface(TypefaceWrapper.DEFAULT).Size(16).Append(BA.ObjectToCharSequence("  ( ")).Color(0xFFFFD700)
                .Append(BA.ObjectToCharSequence(_cursoragenda.getRowCount()))
                .Pop().Append(BA.ObjectToCharSequence(" )"));
        // PopAll closes every style still open, so the Size and Typeface set above stop at the end
        // of the text.
        builder.PopAll();
        _actionbar._lbltitulo.setText(BA.ObjectToCharSequence(builder.getObject()));
        return "";
    }

    /**
     * Starts the resumable sub at once, so it runs up to its first wait before this returns.
     * Callers wait on the returned wrapper for the result.
     */
    public Common.ResumableSubWrapper _verificaassinatura(String _texto) throws Exception {
        ResumableSub_VerificaAssinatura rsub = new ResumableSub_VerificaAssinatura(this, _texto);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                rsub);
    }

    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so the called sub can read it through Sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(subName, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        // Only B4XPAGE_CREATED is routed here. Any other name reports that the sub is not handled.
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(Object _result) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    // Opens the share dialog, sliding it in and revealing the share buttons one after another.
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        int _tempo = 0;
        pageagenda parent;

        public ResumableSub_AbreCompartilhamento(pageagenda parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 10;
                        // With no connection and _fl_v off, a toast is shown. The dialog only
                        // opens anyway when _check_device_developer is true; otherwise it stops at
                        // state 6.
                        if (!funcoes._temconexao(ba) && !starter._fl_v) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(
                                "Compartilhamento n\u00e3o dispon\u00edvel!\nNecess\u00e1rio conex\u00e3o internet."), false);
                        continue;
                    case 4:
                        state = 9;
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 13;
                        // An empty list shows a message box and stops, so no image is generated
                        // for a day with no records.
                        if (parent._clv1._getsize() == 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("N\u00e3o existem registros para o dia selecionado!"),
                                BA.ObjectToCharSequence("Agenda vazia"));
                        return;
                    case 13:
                        state = 14;
                        // The image must be generated before _load reads _nomeimagem from the
                        // shared folder.
                        parent._geraimagemagenda();
                        parent._b4ximageview1._load(starter._provider._sharedfolder, parent._nomeimagem);
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btnmail.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        // All buttons are hidden first so the staggered reveal below always starts
                        // from a blank dialog.
                        parent._btnsaveimgentrega.setVisible(false);
                        // Start below the screen and slide up
                        parent._pdialogshare.setLeft(0);
                        // Placing the panel at 100% of the screen height puts it just off screen,
                        // and the 400 ms animation moves it to 5 dip from the top left.
                        parent._pdialogshare.setTop(Common.PerYToCurrent(100.0F, ba));
                        parent._pdialogshare.setVisible(true);
                        parent._pdialogshare.SetLayoutAnimated(400, Common.DipToCurrent(5), Common.DipToCurrent(5),
                                parent._pdialogshare.getWidth(), parent._pdialogshare.getHeight());
                        // The delay between buttons is 150 ms by default and 50 ms when _fl_v is
                        // set. Six buttons therefore take about 900 ms or 300 ms in total, on top
                        // of each fade.
                        _tempo = 150;
                        continue;
                    case 14:
                        state = 17;
                        if (starter._fl_v) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        _tempo = 50;
                        continue;
                    case 17:
                        state = -1;
                        // Each Sleep saves the next state and returns. The sub resumes there, so
                        // the buttons appear one after another without blocking the UI thread.
                        Common.Sleep(ba, this, _tempo);
                        state = 18;
                        return;
                    case 18:
                        state = -1;
                        parent._btnwhats.SetVisibleAnimated(200, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 19;
                        return;
                    case 19:
                        state = -1;
                        parent._btninsta.SetVisibleAnimated(350, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 20;
                        return;
                    case 20:
                        state = -1;
                        parent._btnface.SetVisibleAnimated(500, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 21;
                        return;
                    case 21:
                        state = -1;
                        parent._btnmail.SetVisibleAnimated(650, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 22;
                        return;
                    case 22:
                        state = -1;
                        parent._btnshare2.SetVisibleAnimated(800, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 23;
                        return;
                    case 23:
                        state = -1;
                        parent._btnsaveimgentrega.SetVisibleAnimated(1000, true);
                        // This is the last button; continuing into state -1 ends the sub without
                        // waiting.
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Closes an open dialog first; otherwise resets the selected day to today and allows closing.
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pageagenda parent;

        public ResumableSub_B4XPage_CloseRequest(pageagenda parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // Only one dialog is closed per back request; the plain agenda dialog is
                        // checked before the share dialog.
                        if (parent._pdialogo.getVisible()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._pdialogo.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = 7;
                        if (parent._pdialogshare.getVisible()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._fechadialogshare();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        state = -1;
                        // Weekday and date both come from the current time, so reopening the page
                        // starts on today.
                        parent._dia_semana = DateTime.GetDayOfWeek(DateTime.getNow());
                        parent._sel_dia = DateTime.getNow();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
