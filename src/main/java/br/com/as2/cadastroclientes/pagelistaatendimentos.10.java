package br.com.as2.cadastroclientes;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public LabelWrapper _lbresumo1 = null;
    public LabelWrapper _lbresumo2 = null;
    public LabelWrapper _lbresumo3 = null;
    public LabelWrapper _lbresumo = null;
    /**
     * Set by the report generator to the name of the last PDF it wrote, in the form
     * atendimentos_ddMMyyyy.pdf.
     */
    public String _nomearq_pdf = "";
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public b4xpages pagesRef = null;

    /**
     * This is the state machine for GerarPdf_Relatorio. It builds a paged A4 report of every row
     * in cursorAtendimentos and saves it to the temp folder. The state value selects the next
     * step, and the sub can pause at Sleep and resume later.
     */
    public static class ResumableSub_GerarPdf_Relatorio extends BA.ResumableSub {

        pagelistaatendimentos parent;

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
        String _descricao = "";
        String _dn = "";
        String _vlr = "";
        File.OutputStreamWrapper _out = null;

        @Override
        public void resume(final BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            //if
                            this.state = 6;
                            // The developer-device check only adds logging and does not change the
                            // output.
                            if (parent.funcoesModule._check_device_developer(ba)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 6;
                            parent.__c.LogImpl("7221118465", "(DEV) GerarPdf_Relatorio", 0);
                            break;

                        case 6:
                            this.state = 7;
                            _quantcli = 0;
                            // The row count is taken once, up front. The loop bound and the
                            // "Registros" total both use this value, so the cursor must not change
                            // while the PDF is built.
                            _quantcli = parent.cursorAtendimentos.getRowCount();
                            _mostra_prg = parent.__c.False;
                            break;

                        case 7:
                            //if
                            this.state = 10;
                            // Above 300 rows a progress dialog is shown, and _mostra_prg records
                            // that it was shown so that only then is it hidden at state 42.
                            // Smaller reports skip the dialog.
                            if (_quantcli > 300) {
                                this.state = 9;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            _mostra_prg = parent.__c.True;
                            parent.__c.ProgressDialogShow(ba, BA.ObjectToCharSequence("Gerando PDF..."));
                            // The short Sleep lets the dialog draw before the long synchronous
                            // drawing starts. The sub returns here and is resumed at state 44,
                            // which continues at state 10.
                            parent.__c.Sleep(ba, this, 50);
                            this.state = 44;
                            return;

                        case 10:
                            this.state = 11;
                            _pdf = new PdfDocumentWrapper();
                            _pdf.Initialize();
                            // The page is 595 x 842 points, which is A4 in PDF units. The header
                            // frame at (50,50)-(545,80) leaves 50pt side margins.
                            _pdf.StartPage((int) (595), (int) (842));
                            _rect1 = new CanvasWrapper.RectWrapper();
                            _p = 1;
                            _rect1.Initialize(50, 50, 545, 80);
                            _pdf.getCanvas().DrawRect(_rect1.getObject(), parent.__c.Colors.Black, parent.__c.False, 0.5f);
                            // Every text size is divided by the device layout Scale, so the
                            // nominal sizes (8, 9, 10) do not depend on the screen density of the
                            // phone.
                            _pdf.getCanvas().DrawText(
                                ba, "RELAT\u00d3RIO DE ATENDIMENTOS", 60f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent.pagesRef._mainpage(ba).companyName, 60f, (float) (75), parent.__c.Typeface.DEFAULT_BOLD, (float) (10 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, ("P\u00e1g. " + BA.NumberToString(_p) + " "), 540f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            _pdf.getCanvas().DrawText(
                                ba, (parent.__c.DateTime_2.Date(parent.__c.DateTime_2.getNow()) + " " + parent.__c.DateTime_2.Time(parent.__c.DateTime_2.getNow())), 450f, (float) (75), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            _pdf.getCanvas().DrawText(
                                ba, ("Registros:  " + BA.NumberToString(_quantcli) + " "), 540f, (float) (75), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            // _linha is the fixed base for the row area, and _j is the running
                            // offset within the current page. _k counts the rows on the current
                            // page.
                            _linha = 64;
                            _j = 0;
                            _k = 0;
                            break;

                        case 11:
                            //For i=0 To quantcli-1
                            this.state = 28;
                            this.step24 = 1;
                            this.limit24 = _quantcli - 1;
                            _i = 0;
                            this.state = 45;
                            break;

                        case 13:
                            this.state = 14;
                            // Rows are read by absolute position, so the cursor order determines
                            // the order of rows in the report.
                            parent.cursorAtendimentos.setPosition(_i);
                            _k = _k + 1;
                            // _j grows by 37 before drawing, so each row takes a 37pt band. Row 1
                            // is at 64 + 37 = 101 and row 19 at 64 + 703 = 767, with its second
                            // and third lines at +11 and +22.
                            _j = (int) (_j) + 37;
                            _pdf.getCanvas().DrawText(
                                ba, parent.cursorAtendimentos.GetString("id"), 50f, (float) (_linha + _j), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _descricao = parent.cursorAtendimentos.GetString("descricao");
                            break;

                        case 14:
                            //if
                            this.state = 17;
                            if (_descricao.length() > 110) {
                                this.state = 16;
                            }
                            break;

                        case 16:
                            this.state = 17;
                            // The description is cut to 110 characters so it stays on one line
                            // within the page width. It is not wrapped.
                            _descricao = _descricao.substring((int) (0), (int) (110));
                            break;

                        case 17:
                            this.state = 18;
                            _pdf.getCanvas().DrawText(
                                ba, _descricao, 85f, (float) (_linha + _j), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _dn = "";
                            break;

                        case 18:
                            //if
                            this.state = 23;
                            // Dates stored as yyyy-MM-dd are converted with _convertdate, and
                            // dd/MM/yyyy values are printed unchanged. Any other format leaves _dn
                            // empty, so the date line is blank.
                            if (parent.funcoesModule._isvaliddate(ba, parent.cursorAtendimentos.GetString("datacontato"), "yyyy-MM-dd")) {
                                this.state = 20;
                            }
                            else if (parent.funcoesModule._isvaliddate(ba, parent.cursorAtendimentos.GetString("datacontato"), "dd/MM/yyyy")) {
                                this.state = 22;
                            }
                            break;

                        case 20:
                            this.state = 23;
                            _dn = parent.funcoesModule._convertdate(ba, parent.cursorAtendimentos.GetString("datacontato"));
                            break;

                        case 22:
                            this.state = 23;
                            _dn = parent.cursorAtendimentos.GetString("datacontato");
                            break;

                        case 23:
                            this.state = 24;
                            _pdf.getCanvas().DrawText(
                                ba, _dn, 85f, (float) (_linha + _j + 11), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            // This assumes "horacontato" has at least 5 characters (for example
                            // "HH:mm:ss" becomes "HH:mm"). A shorter or null value throws here,
                            // and since catchState is 0 outside the try block, the exception
                            // propagates out of the sub.
                            _pdf.getCanvas().DrawText(
                                ba, parent.cursorAtendimentos.GetString("horacontato").substring(0, 5), 180f, (float) (_linha + _j + 11), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent.cursorAtendimentos.GetString("motivocontato"), 260f, (float) (_linha + _j + 11), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _vlr = "";
                            // "valortotal2" must hold a decimal number using a dot separator. A
                            // non-numeric or null value throws from parseDouble, and that
                            // exception also propagates.
                            _vlr = parent.funcoesModule._formatcurrency(ba, Double.parseDouble(parent.cursorAtendimentos.GetString("valortotal2")));
                            _pdf.getCanvas().DrawText(
                                ba, _vlr, 180f, (float) (_linha + _j + 22), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent.cursorAtendimentos.GetString("situacao"), 260f, (float) (_linha + _j + 22), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            break;

                        case 24:
                            //if
                            this.state = 27;
                            // A page break happens after 19 rows (_k goes 1..19, and the break
                            // fires once _k > 18). It never happens after the last row, so the
                            // summary block always goes under the final row rather than onto an
                            // empty page.
                            if (_k > 18 && _i < _quantcli - 1) {
                                this.state = 26;
                            }
                            break;

                        case 26:
                            // page full: start a new page with the header
                            this.state = 27;
                            // The continuation page gets only the frame, title, company and page
                            // number. The date and the "Registros" count appear on page 1 only.
                            _pdf.FinishPage();
                            _pdf.StartPage((int) (595), (int) (842));
                            // _j goes back to 0 so that the next row is again drawn at _linha + 37
                            // = 101, just below the header frame.
                            _k = 0;
                            _j = 0;
                            _p = _p + 1;
                            _pdf.getCanvas().DrawRect(_rect1.getObject(), parent.__c.Colors.Black, parent.__c.False, 0.5f);
                            _pdf.getCanvas().DrawText(
                                ba, "RELAT\u00d3RIO DE ATENDIMENTOS", 60f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent.pagesRef._mainpage(ba).companyName, 60f, (float) (75), parent.__c.Typeface.DEFAULT_BOLD, (float) (10 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, ("P\u00e1g. " + BA.NumberToString(_p) + " "), 540f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            break;

                        case 27:
                            this.state = 46;
                            break;

                        case 28:
                            this.state = 29;
                            // The summary lines are placed relative to the last row drawn (offsets
                            // 50, 64 and 78). With no rows, _j is 0, so they fall at 114, 128 and
                            // 142 on page 1.
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo.getText(), 50f, (float) (_linha + _j + 50), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo1.getText(), 50f, (float) (_linha + _j + 64), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo2.getText(), 50f, (float) (_linha + _j + 78), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo3.getText(), 250f, (float) (_linha + _j + 78), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.FinishPage();
                            // setDateFormat changes the shared DateTime format, so any later
                            // DateTime.Date call in the app also yields ddMMyyyy. Because of this,
                            // every run on the same day produces the same file name.
                            parent.__c.DateTime_2.setDateFormat("ddMMyyyy");
                            parent._nomearq_pdf = "atendimentos_" + parent.__c.DateTime_2.Date(parent.__c.DateTime_2.getNow()) + ".pdf";
                            break;

                        case 29:
                            //if
                            this.state = 34;
                            if (parent.funcoesModule._check_device_developer(ba)) {
                                this.state = 31;
                            }
                            break;

                        case 31:
                            this.state = 34;
                            parent.__c.LogImpl("7221118558", ("(DEV) nomearq_pdf: " + parent._nomearq_pdf), parent.__c.Colors.Yellow);
                            break;

                        case 34:
                            this.state = 35;
                            break;

                        case 35:
                            //try
                            this.state = 40;
                            // Any exception in state 37 jumps to state 39. There it is logged and
                            // shown as a toast, and execution then continues at state 40, so the
                            // progress dialog is still hidden.
                            this.catchState = 39;
                            this.state = 37;
                            break;

                        case 37:
                            this.state = 40;
                            this.catchState = 39;
                            _out = new File.OutputStreamWrapper();
                            // The PDF is written to the temp directory under _nomearq_pdf. The
                            // stream is opened with append set to True.
                            _out = (File.OutputStreamWrapper) (parent.__c.File.OpenOutput(parent.starterModule.appDirs.tempDirPath, parent._nomearq_pdf, parent.__c.True));
                            _pdf.WriteToStream(_out.getObject());
                            _out.Close();
                            // The document is closed only after it has been fully written to the
                            // stream.
                            _pdf.Close();
                            parent.__c.LogImpl("7221118564", "PDF temp salvo com sucesso!", 0);
                            break;

                        case 39:
                            this.state = 40;
                            this.catchState = 0;
                            parent.__c.LogImpl("7221118566", BA.ObjectToString(parent.__c.LastException(ba)), 0);
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence((("Falha ao gravar arquivo PDF tempor\u00e1rio!" + parent.__c.CRLF) + "Fale com nosso suporte.")), parent.__c.True);
                            break;

                        case 40:
                            this.state = 43;
                            this.catchState = 0;
                            //if
                            if (_mostra_prg) {
                                this.state = 42;
                            }
                            break;

                        case 42:
                            this.state = 43;
                            parent.__c.ProgressDialogHide();
                            break;

                        case 43:
                            this.state = -1;
                            break;

                        case 44:
                            this.state = 10;
                            break;

                        case 45:
                            this.state = 28;
                            // This is the loop test for i = 0 .. quantcli-1 with step 1. A count
                            // of 0 makes limit -1, so the body never runs and control goes
                            // straight to the summary at state 28.
                            if (this.step24 > 0 && _i <= this.limit24 || this.step24 < 0 && _i >= this.limit24) {
                                this.state = 13;
                            }
                            break;

                        case 46:
                            this.state = 45;
                            // After each row, control returns here to advance i and then re-tests
                            // the loop at state 45.
                            _i += this.step24;
                            break;
                    }
                }
                catch (Exception e) {
                    // States that are not inside the try block have catchState 0, so their
                    // exceptions are rethrown to the caller of resume. Inside the try block,
                    // execution resumes at the catch state with LastException set.
                    if (this.catchState == 0) throw e;
                    else {
                        state = catchState;
                        ba.setLastException(e);
                    }
                }
            }
        }
    }
    /**
     * This is the state holder for GerarPdfAtendimento2. Its fields carry the locals across
     * resumptions of the sub.
     */
    public static class ResumableSub_GerarPdfAtendimento2 extends BA.ResumableSub {

        public ResumableSub_GerarPdfAtendimento2(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;

        int limit120;
        int limit21;
        int step120;
        int step21;
        int _a4width = 0;
        int _a4height = 0;
        int _linha = 0;
        int _linha2 = 0;
        PdfDocumentWrapper _pdf = null;
        CanvasWrapper.RectWrapper _rect1 = null;
        CanvasWrapper.BitmapWrapper _bmplogo = null;
        String _lb_nomefantasia = "";
        String _lb_site = "";
        String _lb_celular = "";
        String _lb_cidade = "";
        String _lb_uf = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _i = 0;
        CanvasWrapper.RectWrapper _destrectlogo = null;
        B4XViewWrapper _xlbl1 = null;
        CanvasWrapper.RectWrapper _r1 = null;
        LabelWrapper _lbl = null;
        B4XViewWrapper _xlbl = null;
        CanvasWrapper.RectWrapper _r = null;
        double _vlr = 0;
        String _vlr_t = "";
        CanvasWrapper.BitmapWrapper _bitmap1 = null;
        CanvasWrapper.RectWrapper _destrect = null;
        CanvasWrapper.BitmapWrapper _bitmap2 = null;
        CanvasWrapper.RectWrapper _destrect2 = null;
        CanvasWrapper.BitmapWrapper _bitmap3 = null;
        CanvasWrapper.RectWrapper _destrect3 = null;
        String _nomecliarq = "";
        File.OutputStreamWrapper _out = null;
    }
}
