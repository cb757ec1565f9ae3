package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Page controller whose fields hold the overlays that a back press may close. Each overlay is
 * checked with IsInitialized before use, so an overlay that was never created is skipped.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    // Counts back presses that were not consumed by an open view
    public int currentPageIndex = 0;
    public assnackbar snackBar = null;
    public b4xdialog dialog = null;
    public PanelWrapper _pnlperfil = null;
    public b4xdrawer drawer = null;
    public b4xdialog confirmDialog = null;
    public asdraggablebottomcard bottomCard2 = null;
    public lg languageManager = null;

    /**
     * Decides whether the page may close. It resolves to false to keep the page open and to true
     * to let it close.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

        public ResumableSub_B4XPage_CloseRequest(pagemain parent) {
            this.parent = parent;
        }

        pagemain parent;
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Each loop pass runs one state and then jumps to the next. A return ends the press,
            // so at most one overlay reacts to a single back press.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        continue;

                    // The checks run in a fixed order: drawer, bottom card, dialog, confirm
                    // dialog, snackbar, profile panel. The first visible one handles the press, so
                    // reordering them changes which overlay closes first.
                    case 1:
                        this.state = 8;
                        if (parent.drawer.IsInitialized()) {
                            this.state = 3;
                        }
                        continue;

                    case 3:
                        this.state = 4;
                        continue;

                    case 4:
                        this.state = 7;
                        if (parent.drawer._getisvisible()) {
                            this.state = 6;
                        }
                        continue;

                    case 6:
                        this.state = 7;
                        parent.drawer._setisvisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 7:
                        this.state = 8;
                        continue;

                    case 8:
                        this.state = 15;
                        if (parent.bottomCard2.IsInitialized()) {
                            this.state = 10;
                        }
                        continue;

                    case 10:
                        this.state = 11;
                        continue;

                    case 11:
                        this.state = 14;
                        if (parent.bottomCard2._getisvisible()) {
                            this.state = 13;
                        }
                        continue;

                    // dismissBottomCard is used here, not a plain visibility setter like the one
                    // the drawer uses.
                    case 13:
                        this.state = 14;
                        parent.dismissBottomCard();
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 14:
                        this.state = 15;
                        continue;

                    case 15:
                        this.state = 22;
                        if (parent.dialog.IsInitialized()) {
                            this.state = 17;
                        }
                        continue;

                    case 17:
                        this.state = 18;
                        continue;

                    case 18:
                        this.state = 21;
                        if (parent.dialog._getisvisible()) {
                            this.state = 20;
                        }
                        continue;

                    case 20:
                        this.state = 21;
                        parent.dialog._close(0);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 21:
                        this.state = 22;
                        continue;

                    case 22:
                        this.state = 35;
                        if (parent.confirmDialog.IsInitialized()) {
                            this.state = 24;
                        }
                        continue;

                    case 24:
                        this.state = 25;
                        continue;

                    case 25:
                        this.state = 34;
                        if (parent.confirmDialog._getisvisible()) {
                            this.state = 27;
                        }
                        continue;

                    case 27:
                        this.state = 28;
                        continue;

                    // The press is consumed only when the close call reports success. On false,
                    // the flow goes through states 33 and 34 into the snackbar check, so a later
                    // overlay can still handle the same press.
                    case 28:
                        this.state = 33;
                        // -3 is the cancel dialog response
                        if (parent.confirmDialog._close(-3)) {
                            this.state = 30;
                        }
                        continue;

                    case 30:
                        this.state = 33;
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 33:
                        this.state = 34;
                        continue;

                    case 34:
                        this.state = 35;
                        continue;

                    case 35:
                        this.state = 42;
                        if (parent.snackBar.IsInitialized()) {
                            this.state = 37;
                        }
                        continue;

                    case 37:
                        this.state = 38;
                        continue;

                    // While the snackbar is showing, every back press shows this toast and keeps
                    // the page open. The snackbar itself is not dismissed here, so the page cannot
                    // close by back press until the snackbar stops showing.
                    case 38:
                        this.state = 41;
                        if (parent.snackBar._isshowing()) {
                            this.state = 40;
                        }
                        continue;

                    case 40:
                        this.state = 41;
                        _cs = new CSBuilder();
                        _cs.Initialize().BackgroundColor(Colors.Yellow).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Para SAIR clique em INICIAR e fa\u00e7a BACKUP dos dados !")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 41:
                        this.state = 42;
                        continue;

                    case 42:
                        this.state = 49;
                        if (parent._pnlperfil.IsInitialized()) {
                            this.state = 44;
                        }
                        continue;

                    case 44:
                        this.state = 45;
                        continue;

                    case 45:
                        this.state = 48;
                        if (parent._pnlperfil.getVisible()) {
                            this.state = 47;
                        }
                        continue;

                    // The panel fades out over 100 ms. The press is consumed right away, without
                    // waiting for the animation to finish.
                    case 47:
                        this.state = 48;
                        parent._pnlperfil.SetVisibleAnimated(100, false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 48:
                        this.state = 49;
                        continue;

                    // The counter is reached only when no overlay handled the press. Presses that
                    // close an overlay never count.
                    case 49:
                        this.state = 50;
                        parent.currentPageIndex++;
                        continue;

                    case 50:
                        this.state = 53;
                        // Only the first counted press shows the "press back again" hint and
                        // blocks the close. The text comes from lg.langMap under
                        // "pressionevoltar". Nothing in this class resets the counter, so once it
                        // passes 1 every later counted press closes the page. For example: first
                        // press gives 1 and a hint, second press gives 2 and a close.
                        if (parent.currentPageIndex == 1) {
                            this.state = 52;
                        }
                        continue;

                    case 52:
                        this.state = 53;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(lg.langMap.Get("pressionevoltar")), false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    // The value is logged with the "UC " prefix before the page is allowed to
                    // close.
                    case 53:
                        this.state = -1;
                        Common.LogImpl("72424896", "UC " + BA.NumberToString(parent.currentPageIndex), 0);
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds the state that a backup run keeps across its waits. Only the fields are defined here;
     * the resume logic is not in this class.
     */
    public static class ResumableSub_BackupRapido extends BA.ResumableSub {

        public ResumableSub_BackupRapido(pagemain parent) {
            this.parent = parent;
        }

        pagemain parent;
        CSBuilder _cs = null;
        int _result = 0;
        clssqlitebackup _mbackup = null;
        String _nomearqbak = "";
        String _bkpdir = "";
        int _maxbackups = 0;
        CSBuilder _cs1 = null;
    }
}
