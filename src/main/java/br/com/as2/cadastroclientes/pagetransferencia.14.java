package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

public class pagetransferencia
        extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public static class ResumableSub_lbBeta_Click
            extends BA.ResumableSub {

        public ResumableSub_lbBeta_Click(
                pagetransferencia parent_) {
            this.parent = parent_;
        }

        pagetransferencia parent;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(
                BA ba,
                Object[] result
        ) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = -1;
                        _cs = new anywheresoftware.b4a.objects.CSBuilder();
                        _cs.Initialize()
                                .Append(ba.ObjectToCharSequence("Esta opção ainda está em fase de "))
                                .Bold().Append(
                                ba.ObjectToCharSequence("TESTES")
                        )
                                .Pop().Append(
                                ba.ObjectToCharSequence(".")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Informações de valores e cobranças não serão transferidas.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Faça sempre backup dos dados ANTES de fazer a sincronia.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Caso deseje transferir todos os dados, opte pela TRANSFERÊNCIA DE ARQUIVO.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Confira mais detalhes no manual do aplicativo/sistema.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Dúvidas? Contate nosso suporte.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        );
                        // The builder is fully assembled before Msgbox2Async so the dialog
                        // receives the whole formatted text at once.
                        ;
                        // PopAll closes any style still open so the text handed to the message box
                        // is complete.
                        _cs.PopAll();
                        parent.xui.Msgbox2Async(
                                ba,
                                BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Opção em versão BETA"),
                                "OK",
                                "",
                                "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) parent.__c.Null
                                )
                        );
                        parent.__c.WaitFor(
                                "msgbox_result",
                                ba,
                                this,
                                null
                        );
                        // The answer from the message box is read in state 1 once "msgbox_result"
                        // fires; the button pressed does not change what happens next.
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        _result = (int) result[0];
                        ;
                        return;
                }
            }
        }
    }

    public static class ResumableSub_LerQrcode
            extends BA.ResumableSub {

        public ResumableSub_LerQrcode(
                pagetransferencia parent_) {
            this.parent = parent_;
        }

        pagetransferencia parent;
        int _result = 0;

        @Override
        public void resume(
                BA ba,
                Object[] result
        ) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            if (true) break;

                        case 1:
                            state = 8;
                            // The no-connection branch is taken only when the network is down and
                            // starter._flag converts to false; with either condition false the
                            // flow goes straight to state 8 and scanning.
                            if (!funcoes._isnetworkconnected(ba)
                                    && !funcoes._intto_bool(ba, starter._flag)) {
                                state = 3;
                            }
                            if (true) break;

                        case 3:
                            state = 4;
                            parent.xui.Msgbox2Async(
                                    ba,
                                    BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()),
                                    BA.ObjectToCharSequence("Sem conexão!"),
                                    "OK",
                                    "",
                                    "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) parent.__c.Null
                                    )
                            );
                            parent.__c.WaitFor(
                                    "msgbox_result",
                                    ba,
                                    this,
                                    null
                            );
                            // After the message box closes the flow resumes at 15, which stores
                            // the button result and then goes to the developer check in state 4.
                            state = 15;
                            return;

                        case 4:
                            state = 7;
                            // Without a connection only a developer device continues to the scan;
                            // any other device stops at state 6 after the message.
                            if (parent.__c.Not(funcoes._check_device_developer(ba))) {
                                state = 6;
                            }
                            if (true) break;

                        case 6:
                            state = 7;
                            // Ends the sub without scanning; state is already 7, but it is never
                            // resumed from here because nothing waits on it.
                            if (true) return;

                        case 7:
                            state = 8;
                            ;
                            if (true) break;

                        case 8:
                            state = 9;
                            ;
                            // _cont_ad grows by one on every scan attempt that gets past the
                            // connection check, including ones that later fail in state 13.
                            parent._cont_ad++;
                            ;
                            if (true) break;

                        case 9:
                            state = 14;
                            // Entering the guarded region: from here until state 13 or 14 resets
                            // catchState, any exception from the reader routes to state 13.
                            catchState = 13;
                            state = 11;
                            ;
                            if (true) break;

                        case 11:
                            state = 14;
                            catchState = 13;
                            // Hiding and showing the reader again before scanning
                            parent._qrcrv.setVisible(
                                    false
                            );
                            parent._qrcrv.setVisible(
                                    true
                            );
                            ;
                            // DoEvents lets the visibility changes be processed before startScan
                            // runs on the reader.
                            parent.__c.DoEvents();
                            parent._qrcrv.startScan();
                            ;
                            if (true) break;

                        case 13:
                            state = 14;
                            // catchState is cleared before the handler's own calls, so an
                            // exception thrown while logging, toasting or closing the page is not
                            // caught again and cannot loop back into this state.
                            catchState = 0;
                            parent.__c.LogImpl(
                                    "7245432337",
                                    BA.ObjectToString(parent.__c.LastException(ba)),
                                    0
                            );
                            parent.__c.ToastMessageShow(
                                    BA.ObjectToCharSequence("Falha ao ler QRCode!"),
                                    false
                            );
                            // After a failed scan the page is closed, so the caller never sees a
                            // half-started reader.
                            b4xpages._closepage(
                                    ba,
                                    parent
                            );
                            if (true) break;

                        case 14:
                            state = -1;
                            catchState = 0;
                            ;
                            if (true) break;

                        case 15:
                            state = 4;
                            _result = (int) result[0];
                            ;
                            if (true) break;
                    }
                } catch (
                        Exception e13
                ) {
                    // Outside the guarded block the error is passed on
                    if (catchState == 0) {
                        throw e13;
                    }
                    // A failure inside the guarded scan block resumes at the catch state, so the
                    // error handler runs as the next step instead of the exception leaving resume.
                    state = catchState;
                    ba.setLastException(e13);
                }
            }
        }
    }

    public static class ResumableSub_ListaClientes
            extends BA.ResumableSub {

        public ResumableSub_ListaClientes(pagetransferencia parent) {
            this.parent = parent;
        }

        pagetransferencia parent;
        anywheresoftware.b4a.sql.SQL.CursorWrapper _csr = null;
        long _data = 0;
        httpjob job = null;

        @Override
        public void resume(
                BA ba,
                Object[] result
        ) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        // State -1 here also reports completion, so a caller waiting on this sub
                        // is resumed even if the sub ends at that state.
                        parent.__c.ReturnFromResumableSub(
                                this,
                                null
                        );
                        return;

                    case 0:
                        state = 1;
                        // The global DateTime formats set here apply to every later Date and Time
                        // call in the app, not only to the log line below.
                        parent.__c.DateTime.setDateFormat(
                                "ddMMyyyy"
                        );
                        parent.__c.DateTime.setTimeFormat(
                                "HHmm"
                        );
                        _csr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                        ;
                        _csr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
                                b4xpages._mainpage(ba).database.ExecQuery(
                                        "SELECT datasync FROM perfil"
                                )
                        );
                        ;
                        // 0 is the value sent as datasync when perfil has no row or the stored
                        // value is null or not numeric.
                        _data = (long) (0L);
                        ;
                        if (true) break;

                    case 1:
                        state = 8;
                        if (_csr.getRowCount() > 0) {
                            state = 3;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                        // Only the first row of perfil is used; further rows are ignored.
                        _csr.setPosition(
                                (int) (0)
                        );
                        ;
                        if (true) break;

                    case 4:
                        state = 7;
                        // GetLong runs only after the text is confirmed non-null and numeric, so
                        // an empty or malformed column leaves _data at 0.
                        if (!funcoes._isnull(ba, _csr.GetString(
                                "datasync"
                        )) && parent.__c.IsNumber(
                                _csr.GetString(
                                        "datasync"
                                )
                        )) {
                            state = 6;
                        }
                        if (true) break;

                    case 6:
                        state = 7;
                        // datasync is stored as milliseconds, as the Date and Time calls below
                        // treat it, and is passed to the server unchanged.
                        _data = _csr.GetLong(
                                "datasync"
                        );
                        ;
                        parent.__c.LogImpl(
                                "7246087698",
                                parent.__c.DateTime.Date(
                                        _csr.GetLong(
                                                "datasync"
                                        )
                                ) + " " + parent.__c.DateTime.Time(
                                        _csr.GetLong(
                                                "datasync"
                                        )
                                ),
                                0
                        );
                        ;
                        if (true) break;

                    case 7:
                        state = 8;
                        ;
                        if (true) break;

                    case 8:
                        state = 9;
                        parent.__c.LogImpl(
                                "7246087702",
                                "Data sincronia: " + BA.NumberToString(
                                        _data
                                ),
                                0
                        );
                        job = new httpjob();
                        // The empty job name means completion is told apart only by the job object
                        // passed to WaitFor, not by its name.
                        job._initialize(
                                ba,
                                "",
                                parent
                        );
                        // Both parameters go as text pairs; for example _data 1700000000000 and
                        // id_server 5 send datasync=1700000000000 and id_server=5.
                        job._download2(
                                "http://" + starter._serveraddress + ":8080/GetListaRegistros3",
                                new String[]{
                                        "datasync",
                                        BA.NumberToString(
                                                _data
                                        ),
                                        "id_server",
                                        BA.NumberToString(
                                                parent._id_server
                                        )
                                }
                        );
                        ;
                        // Waiting on this specific job ensures a jobdone from another request does
                        // not resume this sub.
                        parent.__c.WaitFor(
                                "jobdone",
                                ba,
                                this,
                                job
                        );
                        // Resumes at 19, which replaces job with the completed instance before the
                        // success checks in 9 and 15.
                        state = 19;
                        return;

                    case 9:
                        state = 14;
                        // The success flag is logged only on developer devices; the parse below
                        // runs either way.
                        if (funcoes._check_device_developer(ba)) {
                            state = 11;
                        }
                        if (true) break;

                    case 11:
                        state = 14;
                        parent.__c.LogImpl(
                                "7246087709",
                                "(DEV) GetListaRegistros.Success: " + BA.ObjectToString(
                                        job._success
                                ),
                                0
                        );
                        ;
                        if (true) break;

                    case 14:
                        state = 15;
                        ;
                        if (true) break;

                    case 15:
                        state = 18;
                        // On failure nothing is parsed and the local data stays as it was; the job
                        // is still released in state 18.
                        if (job._success) {
                            state = 17;
                        }
                        if (true) break;

                    case 17:
                        state = 18;
                        // The response body is read as ISO-8859-1, so the server must send that
                        // encoding or accented names in client records will be garbled.
                        parent._parsejson_clientes(
                                job._getstring2(
                                        "ISO-8859-1"
                                )
                        );
                        if (true) break;

                    case 18:
                        state = -1;
                        ;
                        // Release runs on both the success and failure paths since every branch
                        // reaches state 18.
                        job._release();
                        // The sub always completes with Null, so callers can only wait for it to
                        // finish, not read a result.
                        parent.__c.ReturnFromResumableSub(
                                this,
                                parent.__c.Null
                        );
                        return;

                    case 19:
                        state = 9;
                        ;
                        job = (httpjob) (result[0]);
                        ;
                        if (true) break;
                }
            }
        }
    }

    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public qrCodeReaderViewWrapper _qrcrv = null;
    /**
     * Counts scan attempts made through LerQrcode.
     */
    public int _cont_ad = 0;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public b4xpages pagesManager1 = null;

}
