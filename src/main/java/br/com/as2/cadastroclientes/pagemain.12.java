package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public float _touchstartx = 0.0F;
    public float _touchendx = 0.0F;
    public gaugesleeptimer _gaugesleeptimer1 = null;
    public LabelWrapper _lbdatagrafico = null;
    public ButtonWrapper _btnmenu2 = null;
    public ButtonWrapper _btnmenu4 = null;
    public B4XViewWrapper _btnmenu3 = null;
    public asdraggablebottomcard _bottomcard = null;

    // Shows the current day of the month on a 1..31 gauge with three colored ranges.
    public String _updatedaygauge() throws Exception {
        int dayOfMonth = DateTime.GetDayOfMonth(DateTime.getNow());
        try {
            // Thirty-one divisions over 1..31 give one mark per possible day, so day 1 sits at the
            // start and day 31 at the end.
            _gaugesleeptimer1._setdivisions(31);
            _gaugesleeptimer1._setrange(1.0F,
                    31.0F);
            gaugesleeptimer gauge = _gaugesleeptimer1;
            // Ranges start at 7, so days 1 to 6 carry no color; boundaries 14 and 21 are shared by
            // adjacent ranges.
            gauge._setcolorranges(Common.ArrayToList(new Object[]{gauge._createrange(7.0F,
                    14.0F, -6751336),
                    _gaugesleeptimer1._createrange(14.0F,
                    21.0F, -37376),
                    _gaugesleeptimer1._createrange(21.0F,
                    31.0F, -65536)}));
            _gaugesleeptimer1._setvalue(dayOfMonth);
            _gaugesleeptimer1._setvaluetext(BA.NumberToString(dayOfMonth));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("78650766", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _msgpro() throws Exception {
        new ResumableSub_MsgPro(this).resume(ba, null);
    }

    public String _resetsbcpstate() throws Exception {
        // Clears the starter flag and its counter together so the next check starts counting from
        // zero.
        starter._sb_cp = false;
        starter._sbcpcounter = 0;
        Common.LogImpl("76160392", "NLB_A", 0);
        return "";
    }

    // Switches the push notification subscription from the paid topic to the free one.
    public String _setfreeplan() throws Exception {
        // The flag and counter are reset before the topic change is queued, since the subscription
        // calls run later through CallSubDelayed2.
        starter._fl_v = false;
        starter._flvcounter = 0;
        // Subscribe is queued before unsubscribe, so the device is never left without either topic
        // between the two calls.
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "paid");
        Common.LogImpl("76029319", "NLB", 0);
        return "";
    }

    public void _novocliente() throws Exception {
        new ResumableSub_NovoCliente(this).resume(ba, null);
    }

    public String _closemenu() throws Exception {
        _bottomcard._show(false);
        _btnmenu2.setVisible(false);
        _btnmenu4.setVisible(false);
        // Restores the menu button glyph from a character code, shown as the closed-menu state.
        _btnmenu3.setText(BA.ObjectToCharSequence(Common.Chr(61453)));
        return "";
    }

    public String _pchat_click() throws Exception {
        // Marks the main page to refresh its data when it comes back into view after the chat
        // list.
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_ChatLista2");
        return "";
    }

    // A horizontal swipe to the left of more than 100 pixels triggers the swipe handler.
    public String _pcontent_touch(int action, float x, float y) throws Exception {
        // Action 0 is touch down and records where the gesture starts; action 1 is touch up and
        // ends it. Moves and other actions are ignored.
        if (action != 0) {
            if (action == 1) {
                _touchendx = x;
                // Distance must exceed 100 pixels and the finger must end left of where it
                // started; a 100-pixel move or any rightward swipe does nothing.
                if (Common.Abs(x - _touchstartx) > 100.0
                        && _touchendx
                        < _touchstartx) {
                    _onswipeleft();
                }
            }
        } else {
            _touchstartx = x;
        }
        return "";
    }

    public String _pmenuback_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback1_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback2_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback3_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback4_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public void _pnlbars_click() throws Exception {
        new ResumableSub_pnlBars_Click(this).resume(ba, null);
    }

    public void _pnlnextcard_click() throws Exception {
        new ResumableSub_pnlNextCard_Click(this).resume(ba, null);
    }

    public String _pnlperfil_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _presumo_click() throws Exception {
        _resumodia();
        return "";
    }

    public String _psharedata_click() throws Exception {
        _sharedata();
        return "";
    }

    public String _pstickers_click() throws Exception {
        b4xpages._showpage(ba, "Page_Sticker1");
        return "";
    }

    public void _resumodia() throws Exception {
        new ResumableSub_ResumoDia(this).resume(ba, null);
    }

    // Counts contacts per day and status from two days ago to three days ahead into the chart summary list.
    public String _loadchartdata() throws Exception {
        String waitingStatus;
        try {
            // Status text comes from the language map so it matches the values stored in contato;
            // a failed lookup falls back to the Portuguese label.
            waitingStatus = BA.ObjectToString(lg._langmap.Get("contato.aguardando"));
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("77798792", BA.ObjectToString(Common.LastException(this.ba)), 0);
            waitingStatus = "Aguardando";
        }
        String finishedStatus;
        try {
            finishedStatus = BA.ObjectToString(lg._langmap.Get("contato.finalizado"));
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("77798799", BA.ObjectToString(Common.LastException(this.ba)), 0);
            finishedStatus = "Finalizado";
        }
        String canceledStatus;
        try {
            canceledStatus = BA.ObjectToString(lg._langmap.Get("contato.cancelado"));
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("77798806", BA.ObjectToString(Common.LastException(this.ba)), 0);
            canceledStatus = "Cancelado";
        }
        // The label may not be laid out yet when this runs, so its text is set only once it
        // exists; the counts are loaded either way.
        if (_lbdatagrafico.IsInitialized()) {
            LabelWrapper label = _lbdatagrafico;
            String startDate = DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2));
            label.setText(BA.ObjectToCharSequence(startDate + " - " + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3))));
        }
        // The window runs from two days before today to three days after, six calendar days
        // inclusive; on the 10th it covers the 8th through the 13th, matching the label text
        // above.
        String waitingStart = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2)));
        String waitingEnd = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3)));
        // Grouping by date and status yields at most one row per date for the single status bound,
        // so the date lookups below match at most one list entry.
        String waitingQuery = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = ?"
                + ") AND (datacontato BETWEEN ? AND ?"
                + ") GROUP BY datacontato, situacao";
        SQL.ResultSetWrapper waitingRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._sql
                .ExecQuery2(waitingQuery, new String[]{waitingStatus, waitingStart, waitingEnd}));
        // The list is shared through starter and is rebuilt from scratch here, so entries from an
        // earlier load never mix with the new counts.
        if (starter._resumolist.IsInitialized()) {
            starter._resumolist.Clear();
        } else {
            starter._resumolist.Initialize();
        }
        int lastWaitingRow = waitingRows.getRowCount() - 1;
        for (int row = 0; row <= lastWaitingRow; row++) {
            waitingRows.setPosition(row);
            starter._dataresumo summary = new starter._dataresumo();
            summary.Initialize();
            summary.data = waitingRows.GetString("datacontato");
            // COUNT comes back as text; parsing through double accepts forms like "3" or "3.0"
            // before narrowing to long.
            summary.sit_agua = (long) Double.parseDouble(waitingRows.GetString("ct_sit"));
            starter._resumolist.Add(summary);
        }
        waitingRows.Close();
        String finishedStart = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2)));
        String finishedEnd = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3)));
        String finishedQuery = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = ?"
                + ") AND (datacontato BETWEEN ? AND ?"
                + ") GROUP BY datacontato, situacao";
        SQL.ResultSetWrapper finishedRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._sql
                .ExecQuery2(finishedQuery, new String[]{finishedStatus, finishedStart, finishedEnd}));
        int lastFinishedRow = finishedRows.getRowCount() - 1;
        int finishedFound = 0;
        // For each finished-count row, every summary entry with the same date takes the count; a
        // date with no waiting row gets its own new entry so it still appears in the list.
        for (int row = 0; row <= lastFinishedRow; row++) {
            finishedRows.setPosition(row);
            // Reset per row so a miss on one date is not hidden by a match on an earlier date.
            finishedFound = 0;
            int lastSummary = starter._resumolist.getSize() - 1;
            for (int index = 0; index <= lastSummary; index++) {
                starter._dataresumo summary = (starter._dataresumo) starter._resumolist.Get(index);
                if (summary.data.equals(finishedRows.GetString("datacontato"))) {
                    summary.sit_fim = (long) Double.parseDouble(finishedRows.GetString("ct_sit"));
                    finishedFound = 1;
                }
            }
            if (finishedFound == 0) {
                starter._dataresumo summary = new starter._dataresumo();
                summary.Initialize();
                summary.data = finishedRows.GetString("datacontato");
                summary.sit_fim = (long) Double.parseDouble(finishedRows.GetString("ct_sit"));
                starter._resumolist.Add(summary);
            }
        }
        finishedRows.Close();
        String canceledStart = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2)));
        String canceledEnd = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3)));
        String canceledQuery = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = ?"
                + ") AND (datacontato BETWEEN ? AND ?"
                + ") GROUP BY datacontato, situacao";
        SQL.ResultSetWrapper canceledRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._sql
                .ExecQuery2(canceledQuery, new String[]{canceledStatus, canceledStart, canceledEnd}));
        int lastCanceledRow = canceledRows.getRowCount() - 1;
        int canceledFound = 0;
        // Same merge as the finished pass, filling sit_canc; dates with neither waiting nor
        // finished rows are appended at the end, so the list is not ordered by date.
        for (int row = 0; row <= lastCanceledRow; row++) {
            canceledRows.setPosition(row);
            canceledFound = 0;
            int lastSummary = starter._resumolist.getSize() - 1;
            for (int index = 0; index <= lastSummary; index++) {
                starter._dataresumo summary = (starter._dataresumo) starter._resumolist.Get(index);
                if (summary.data.equals(canceledRows.GetString("datacontato"))) {
                    summary.sit_canc = (long) Double.parseDouble(canceledRows.GetString("ct_sit"));
                    canceledFound = 1;
                }
            }
            if (canceledFound == 0) {
                starter._dataresumo summary = new starter._dataresumo();
                summary.Initialize();
                summary.data = canceledRows.GetString("datacontato");
                summary.sit_canc = (long) Double.parseDouble(canceledRows.GetString("ct_sit"));
                starter._resumolist.Add(summary);
            }
        }
        canceledRows.Close();
        return "";
    }
}
