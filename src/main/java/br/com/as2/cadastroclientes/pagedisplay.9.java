package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

@SuppressWarnings("ALL")
public class pagedisplay
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public LabelWrapper _lbnome1 = null;
    public Map birthText = null;
    public qrgenerator dialog = null;
    public EditTextWrapper _e2 = null;
    public B4XViewWrapper _ivqrcode = null;
    public starter starterModule = null;
    public funcoes functionsModule = null;

    /**
     * State machine for the PDF request: it checks connectivity, asks non-premium users to
     * confirm, and then calls the PDF generator.
     */
    public static class ResumableSub_Gerar_PDF
            extends BA.ResumableSub {


        public ResumableSub_Gerar_PDF(pagedisplay parent) {
            this.parent = parent;
        }

        pagedisplay parent;
        int _result3 = 0;
        CSBuilder _cs = null;
        int _result2 = 0;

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
                        // If offline and offline use is not allowed
                        this.state = 8;
                        // The offline notice is shown only when there is no network and offline
                        // use is turned off; otherwise the flow goes straight to the premium
                        // check.
                        if (!parent.functionsModule.isNetworkConnected(ba)
                                && !parent.functionsModule.IntToBool(ba, starter._offlineallowed)) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(parent.functionsModule.buildPremiumMessage(ba).getObject()),
                                BA.ObjectToCharSequence("Sem conexão!"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        // The offline dialog's result is stored in result3 but never read; after
                        // it closes, the flow continues to the developer-device check.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 18;
                        return;
                    case 4:
                        this.state = 7;
                        // If Not(_check_device_developer) Then Return
                        if (Common.Not(parent.functionsModule._check_device_developer(ba))) {
                            this.state = 6;
                        }
                        if (true) break;
                    case 6:
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        // Premium users skip the confirmation
                        this.state = 17;
                        // Premium users go to state 16 and generate at once; everyone else must
                        // confirm in the dialog first.
                        if (!parent.functionsModule.IntToBool(ba, starter._ispremium)) {
                            this.state = 10;
                        } else {
                            this.state = 16;
                        }
                        if (true) break;

                    case 10:
                        this.state = 11;
                        _cs = (CSBuilder) (new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("Confirma a geração da ficha em PDF para o cliente:"))
                                .Append(BA.ObjectToCharSequence("\n")).Bold().Size(18)
                                .Color(Common.Colors.RGB(0, 60, 140)).Append(BA.ObjectToCharSequence(parent._lbnome1.getText())).Pop().Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n")).Size(14)
                                .Append(BA.ObjectToCharSequence("- Esta confirmação não será solicitada na VERSÃO PREMIUM."))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("- A impressão da ")).Bold()
                                .Append(BA.ObjectToCharSequence("FICHA COMPLETA")).Pop()
                                .Append(BA.ObjectToCharSequence(" (com dados adicionais) só está disponível na "))
                                .BackgroundColor(Common.Colors.RGB(240, 0, 240))
                                .Color(Common.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("."))
                                .Append(BA.ObjectToCharSequence("\n")).PopAll());
                        // Result = xui.Msgbox2Async(cs, "Ficha em PDF", "Confirmar", "", "Cancelar", Null)
                        parent.xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Ficha em PDF"),
                                "Confirmar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        // Wait For (Result) Msgbox_Result (Result As Int)
                        Common.WaitFor("msgbox_result", ba, this, null);
                        // The confirmation result comes back in state 19 and is read as an Int
                        // before the response is compared.
                        this.state = 19;
                        return;
                    case 18:
                        this.state = 4;
                        _result3 = (Integer) result[0];
                        if (true) break;

                    case 19:
                        this.state = 11;
                        _result2 = (Integer) result[0];
                        if (true) break;

                    case 11:
                        this.state = 14;
                        // Only the Confirmar button produces POSITIVE; Cancelar or dismissing the
                        // dialog ends the routine without generating anything.
                        if (_result2 == DialogResponse.POSITIVE) {
                            this.state = 13;
                        }
                        if (true) break;

                    case 13:
                        this.state = 14;
                        parent._gerarpdf();
                        if (true) break;

                    case 14:
                        this.state = 17;
                        if (true) break;

                    case 16:
                        this.state = 17;
                        parent._gerarpdf();
                        if (true) break;

                    case 17:
                        this.state = -1;
                        if (true) break;
                }
            }
        }
    }

    /**
     * State machine that shows a full-screen dialog, joins the client's fields into one
     * ";"-separated text, and renders it as a QR code.
     */
    public static class ResumableSub_Gerar_Qrcode
            extends BA.ResumableSub {


        public ResumableSub_Gerar_Qrcode(pagedisplay parent) {
            this.parent = parent;
        }

        pagedisplay parent;
        InputDialog.CustomLayoutDialog _cd = null;
        Object _sf = null;
        PanelWrapper _dialogpanel = null;
        String[] _campos = null;
        String _txt = "";
        String _ncampo = "";
        int limit11;
        int step11;
        int _j = 0;
        String _tmp = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                if (true) break;

                            case 1:
                                this.state = 30;
                                // The handler state is set before the dialog is shown so a failure
                                // in ShowAsync or SetSize still reaches the toast in state 29.
                                this.catchState = 29;
                                this.state = 3;
                                if (true) break;

                            case 3:
                                this.state = 4;
                                this.catchState = 29;
                                // Dim cd As CustomLayoutDialog
                                _cd = new InputDialog.CustomLayoutDialog();
                                _sf = (Object) (_cd.ShowAsync(parent._lbnome1.getText(), "OK", "", "", ba, (Bitmap) (Common.Null), true));
                                // cd.SetSize(100%x, 100%y)
                                _cd.SetSize(Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba));
                                // Wait For (sf) Dialog_Ready (DialogPanel As Panel)
                                Common.WaitFor("dialog_ready", ba, this, _sf);
                                // Execution resumes in state 31 once the dialog panel is ready;
                                // the panel arrives as the first result value.
                                this.state = 31;
                                return;
                            case 31:
                                this.state = 4;
                                _dialogpanel = (PanelWrapper) (result[0]);
                                // The layout is loaded into the dialog panel before the loop,
                                // since the loop's output is written to views from that layout.
                                _dialogpanel.LoadLayout("layqrcode2", ba);
                                _campos = new String[0];
                                Arrays.fill(_campos, "");
                                // Client fields written to the QR code, in this order
                                _campos = new String[]{"nome", "codigo", "segmento", "situacao", "celular", "telefone", "redesocial2", "endereco", "endnumero",
                                        "endcomplemento", "bairro", "cidade", "uf", "cep", "endcobranca", "email", "telefonetrabalho",
                                        "datacadastro", "datanascimento", "tipopessoa", "cpfcnpj", "observacoes", "guid_cliente"};
                                _txt = "";
                                _ncampo = "";
                                if (true) break;

                            case 4:
                                // For j = 0 To campos.Length - 1
                                this.state = 27;
                                this.step11 = 1;
                                this.limit11 = _campos.length - 1;
                                _j = 0;
                                this.state = 32;
                                if (true) break;

                            case 6:
                                this.state = 7;
                                if (true) break;

                            case 7:
                                this.state = 26;
                                switch (BA.switchObjectToInt(_campos[_j], "datacadastro",
                                        "datanascimento")) {
                                    case 0:
                                        this.state = 9;
                                        break;
                                    case 1:
                                        this.state = 17;
                                        break;
                                    default:
                                        this.state = 25;
                                        break;
                                }
                                if (true) break;

                            case 9:
                                this.state = 10;
                                if (true) break;

                            case 10:
                                this.state = 15;
                                // Only a non-null date is converted; a missing date writes an
                                // empty slot rather than failing inside the conversion.
                                if (parent.birthText.Get(_campos[_j]) != null) {
                                    this.state = 12;
                                } else {
                                    this.state = 14;
                                }
                                if (true) break;

                            case 12:
                                this.state = 15;
                                _ncampo = parent.functionsModule.safeIsoToBrDate(ba, BA.ObjectToString(parent.birthText.Get(_campos[_j])));
                                if (true) break;

                            case 14:
                                this.state = 15;
                                _ncampo = "";
                                if (true) break;

                            case 15:
                                this.state = 26;
                                if (true) break;

                            case 17:
                                this.state = 18;
                                if (true) break;

                            case 18:
                                this.state = 23;
                                if (parent.birthText.Get(_campos[_j]) != null) {
                                    this.state = 20;
                                } else {
                                    this.state = 22;
                                }
                                if (true) break;

                            case 20:
                                this.state = 23;
                                _ncampo = parent.functionsModule.safeIsoToBrDate(ba, BA.ObjectToString(parent.birthText.Get(_campos[_j])));
                                if (true) break;

                            case 22:
                                this.state = 23;
                                _ncampo = "";
                                if (true) break;

                            case 23:
                                this.state = 26;
                                if (true) break;

                            case 25:
                                this.state = 26;
                                // Fields absent from the map become an empty string here, so each
                                // field still gets its ";" and the position count stays fixed.
                                _tmp = BA.ObjectToString(parent.birthText.Get(_campos[_j]));
                                // ";" separates the fields, so it is replaced inside values
                                _ncampo = _tmp.replace(";", ",");
                                if (true) break;

                            case 26:
                                this.state = 33;
                                // txt = txt & ncampo & ";"
                                _txt = _txt + _ncampo + ";";
                                if (true) break;
                            case 33:
                                this.state = 32;
                                _j = _j + step11;
                                if (true) break;

                            case 32:
                                this.state = 27;
                                // The loop condition is rechecked after every increment; with an
                                // empty field list limit is -1, so no field is visited and an
                                // empty text is encoded.
                                if ((step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11)) {
                                    this.state = 6;
                                }
                                if (true) break;

                            case 27:
                                this.state = 30;
                                parent._e2.setText(BA.ObjectToCharSequence(_txt));
                                // The generator is sized from the image view's current width, so
                                // the view must already be laid out when this runs.
                                parent.dialog._initialize(ba, parent._ivqrcode.getWidth());
                                // The bitmap is built from the edit text's contents rather than
                                // from txt directly, so editing that view changes what gets
                                // encoded.
                                parent._ivqrcode.SetBitmap(parent.dialog._createbitmap(parent._e2.getText()).getObject());
                                if (true) break;

                            // Any exception from the dialog, layout, field loop or bitmap creation
                            // lands here; the user sees a toast and the routine ends without a QR
                            // code.
                            case 29:
                                this.state = 30;
                                this.catchState = 0;
                                Common.LogImpl("723986218", BA.ObjectToString(Common.LastException(ba)), 0);
                                // ToastMessageShow("Falha ao gerar QRCODE!", False)
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gerar QRCODE!"), false);
                                if (true) break;

                            case 30:
                                this.state = -1;
                                this.catchState = 0;
                                if (true) break;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception propagates;
                    // otherwise the machine jumps to the handler state and records the exception
                    // for LastException.
                    if (catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Holds the local state for PDF generation; A4 page size, drawing rectangles, the output
     * stream and the loop bounds all persist across waits.
     */
    public static class ResumableSub_GerarPdf
            extends BA.ResumableSub {


        public ResumableSub_GerarPdf(pagedisplay parent) {
            this.parent = parent;
        }

        pagedisplay parent;
        int _a4width = 0;
        int _a4height = 0;
        PdfDocumentWrapper _pdf = null;
        CanvasWrapper.RectWrapper _rect1 = null;
        CanvasWrapper.BitmapWrapper _bmplogo = null;
        String _lb_nomefantasia = "";
        String _lb_site = "";
        String _lb_celular = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _i = 0;
        CanvasWrapper.RectWrapper _destrectlogo = null;
        CanvasWrapper.BitmapWrapper _bitmap1 = null;
        CanvasWrapper.RectWrapper _destrect = null;
        LabelWrapper _lbl = null;
        B4XViewWrapper _xlbl = null;
        CanvasWrapper.RectWrapper _r = null;
        CSBuilder _cs = null;
        String _nomecliarq = "";
        File.OutputStreamWrapper _out = null;
        int limit19;
        int step19;
    }

}
