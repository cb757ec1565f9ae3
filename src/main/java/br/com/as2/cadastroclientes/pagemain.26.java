package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
        public Common __c = null;
    public customlistview _clvbotoes = null;
    public B4XViewWrapper _btnnextcard = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public b4xpages b4xPagesModule = null;

    public static class ResumableSub_NovoCliente extends BA.ResumableSub {
        public ResumableSub_NovoCliente(br.com.as2.cadastroclientes.pagemain parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagemain parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // The state machine resumes from the value in state each time the loop
                        // turns. Setting 8 here makes opening the page the default path, unless
                        // the check below sends it to 3.
                        this.state = 1;
                        this.state = 8;
                        // Without a connection the user is warned before going on
                        if (parent.funcoesModule.isNetworkConnected(ba) == anywheresoftware.b4a.keywords.Common.False && parent.funcoesModule.intToBool(ba, parent.starterModule.starterValue) == anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        // The dialog is async. WaitFor saves state 9 and returns, and resume runs
                        // again with the button code in result[0] once the user closes it.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent.funcoesModule.buildPremiumMessage(ba).getObject()),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 4;
                        _result = (int) result[0];
                        ;
                        if (true) break;

                    case 4:
                        this.state = 7;
                        // This check runs only after the warning has been shown and closed. A
                        // connected device never reaches it.
                        if (anywheresoftware.b4a.keywords.Common.Not(parent.funcoesModule._check_device_developer(ba))) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        // Stops here on devices that are not the developer's
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 8;
                        ;
                        if (true) break;

                    case 8:
                        this.state = -1;
                        // pageMode "Add" with pageIndex -1 tells the edit page that no existing
                        // record is selected. Both must be set before _showpage, so the page sees
                        // them when it appears.
                        parent.b4xPagesModule._mainpage(ba).pageMode = "Add";
                        parent.b4xPagesModule._mainpage(ba).pageIndex = -1;
                        parent.b4xPagesModule._showpage(ba, "Page_EditCad");
                        ;
                        if (true) break;
                    }
                }
            }
        }
    public static class ResumableSub_pnlBars_Click extends BA.ResumableSub {
        public ResumableSub_pnlBars_Click(br.com.as2.cadastroclientes.pagemain parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagemain parent;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // The builder is created before any branch, so it exists if the
                        // no-connection message is built.
                        _cs = new anywheresoftware.b4a.objects.CSBuilder();
                        if (true) break;

                    case 1:
                        this.state = 14;
                        // When starter._fl_v is true, both the network check and the developer
                        // check are skipped and Page_ResumoDiario opens at once.
                        if (starter._fl_v == anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        this.state = 13;
                        if (anywheresoftware.b4a.keywords.Common.False == parent.funcoesModule.isNetworkConnected(ba)) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        // PopAll closes any styles the builder still has open before getObject is
                        // used for the dialog text.
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(anywheresoftware.b4a.keywords.Common.CRLF).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),ba,true);
                        // This pauses until the dialog closes. The button code is stored in
                        // _result when resume runs in state 15.
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result",ba,this,null);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 7;
                        _result = (int) result[0];
                        ;
                        if (true) break;

                    case 7:
                        this.state = 12;
                        // This is reached only when there is no connection. If the device is
                        // online, the flow goes to state 13 and opens the summary page.
                        if (anywheresoftware.b4a.keywords.Common.Not(parent.funcoesModule._check_device_developer(ba))) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        // Stops here on devices that are not the developer's
                        this.state = 12;
                        return;

                    case 12:
                        this.state = 13;
                        ;
                        if (true) break;

                    case 13:
                        this.state = 14;
                        ;
                        if (true) break;

                    case 14:
                        this.state = -1;
                        // This is the shared exit for every path that is not stopped by the
                        // developer check.
                        parent.b4xPagesModule._showpage(ba, "Page_ResumoDiario");
                        ;
                        if (true) break;

                    default:
                        if (true) break;
                    }
                }
            }
        }
    public static class ResumableSub_pnlNextCard_Click extends BA.ResumableSub {
        public ResumableSub_pnlNextCard_Click(br.com.as2.cadastroclientes.pagemain parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagemain parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // At the last card the list goes back to the first one
                        if (parent._clvbotoes._getlastvisibleindex()==parent._clvbotoes._getsize()-1) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        // Jumping to item 0 and swapping the button glyph are the only actions on
                        // this path. The return ends the sub before the Sleep in state 4.
                        parent._clvbotoes._jumptoitem((int) (0));
                        parent._btnnextcard.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
                        if (true) return;

                    case 4:
                        this.state = -1;
                        // Sleep(0) yields once to the message queue, then resume continues in
                        // state 5. State is set to -1 first and then overwritten with 5, so the
                        // wake-up goes to the jump.
                        anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
                        this.state = 5;
                        return;

                    case 5:
                        this.state = -1;
                        ;
                        // This jumps to the last item, not the next one. With 5 items it goes to
                        // index 4, and the following click then takes the branch back to 0.
                        parent._clvbotoes._jumptoitem(parent._clvbotoes._getsize()-1);
                        // This glyph differs from the one set at line 201, so the button shows
                        // which way the next click will move.
                        parent._btnnextcard.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c4))));
                        if (true) break;

                    default:
                        if (true) break;
                    }
                }
            }
        }
    }
