package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Holds the page's module references; each resumable sub below reaches them through its parent
 * field.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  public starter starterModule = null;
  public funcoes funcoesModule = null;
  public b4xpages b4xPagesModule = null;
public Common __c = null;
	


    // Shows the privacy notice and opens the policy page when the user accepts.
    public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
      public ResumableSub_Abrir_Politica(pagemain parent) {
          this.parent = parent;
      }
      /**
       * The owning page, used for the shared Common instance, the modules and the download
       * helpers.
       */
      pagemain parent;
      CSBuilder _cs = null;
      int _res = 0;
      anywheresoftware.b4a.objects.IntentWrapper _inten = null;
      String _url = "";

      @Override
      public void resume(BA ba, Object[] result) throws Exception {

          // State machine: each case sets the next state before acting, and state -1 ends the loop
          // on the next pass.
          while (true) {
              switch (state) {
                  case -1:
                      return;

                  case 0:
                      this.state = 1;
                      _cs = new CSBuilder();
                      _cs.Initialize().Append(BA.ObjectToCharSequence("Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados.")).PopAll();
                      // The middle button text is empty, so only the positive and negative buttons
                      // are offered; the True argument lets the dialog be cancelled.
                      anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Política de Privacidade"),"Ver Política","","Fechar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
                      // Suspends until the dialog answers; resume is then called again with the
                      // button code in result[0], which state 5 reads.
                      anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                      // Set only after WaitFor is registered, so the next resume continues at case
                      // 5 instead of showing the dialog again.
                      this.state = 5;
                      return;

                  case 5:
                      this.state = 1;
                      _res = (Integer) result[0];
                      break;

                  case 1:
                      this.state = 4;
                      // any answer other than positive ends the sub
                      if (_res != parent.__c.DialogResponse.POSITIVE) {
                          this.state = 3;
                      }
                      break;

                  // Returns from resume without opening the policy page; state 4 is only reached
                  // on a later resume.
                  case 3:
                      this.state = 4;
                      return;

                  // Reached directly from state 1 only when the answer was positive.
                  case 4:
                      this.state = -1;
                      _inten = new anywheresoftware.b4a.objects.IntentWrapper();
                      _url = "https://policy-host.example/download/politicaapps.html";
                      // ACTION_VIEW with an http URL hands the page to whatever app handles web
                      // links.
                      _inten.Initialize(_inten.ACTION_VIEW,_url);
                      anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_inten.getObject()));
                      break;
              }
          }
      }
  }
// Asks for confirmation before downloading and opening the PDF manual.
public static class ResumableSub_AbrirManual extends BA.ResumableSub {
      public ResumableSub_AbrirManual(pagemain parent) {
          this.parent = parent;
      }
      pagemain parent;
      int _result = 0;

      @Override
      public void resume(BA ba, Object[] result) throws Exception {

          while (true) {
              switch (state) {
                  case -1:
                      return;

                  case 0:
                      this.state = 1;
                      // Cancel is wired to the negative button, so only "Sim" yields POSITIVE.
                      anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Esta opção irá baixar e abrir o manual do aplicativo em PDF (~4mb).\nDeseja continuar?"),BA.ObjectToCharSequence("Manual"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
                      anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                      this.state = 5;
                      return;

                  case 5:
                      this.state = 1;
                      _result = (Integer) result[0];
                      break;

                  case 1:
                      this.state = 4;
                      // Any other answer, including cancelling the dialog, skips the download and
                      // ends the sub.
                      if (_result == parent.__c.DialogResponse.POSITIVE) {
                          this.state = 3;
                      }
                      break;

                  case 3:
                      this.state = 4;
                      // The download runs synchronously from this sub's point of view; the sub
                      // ends right after it returns.
                      parent._baixar_manual();
                      break;

                  case 4:
                      this.state = -1;
                      break;
              }
          }
      }
  }
// Opens the user profile page; the free version is offered the premium version first.
public static class ResumableSub_AbrirPerfilUsuario extends BA.ResumableSub {
      public ResumableSub_AbrirPerfilUsuario(pagemain parent) {
          this.parent = parent;
      }
      pagemain parent;
      CSBuilder _cs = null;
      int _result = 0;

      @Override
      public void resume(BA ba, Object[] result) throws Exception {

          while (true) {
              switch (state) {
                  case -1:
                      return;

                  // State 0 only moves on to the version check.
                  case 0:
                      this.state = 1;
                      break;

                  case 1:
                      this.state = 10;
                      // Only when the version flag converts to false is the premium offer shown;
                      // otherwise the sub goes straight to state 10 and opens the profile.
                      if (parent.funcoesModule._inttobool(ba,parent.starterModule._versao)==parent.__c.False) { 
                          this.state = 3;
                      } 
                      break;

                  case 3:
                      this.state = 4;
                      _cs = new CSBuilder();
                      // Pop and PopAll close the spans opened by Bold, Color, BackgroundColor,
                      // Typeface and Size; an unbalanced Pop would carry styling into later text.
                      _cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao Perfil do Usuário com o ")).Bold().Append(BA.ObjectToCharSequence("cadastro de seus dados e logotipo")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB((int)(240),(int)(0),(int)(240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int)(255),(int)(215),(int)(0))).Size((int)(28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size((int)(14)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("e vários recursos adicionais...")).PopAll();
                      // The positive text is empty, so the answers are CANCEL ("Cancelar") or
                      // NEGATIVE ("Versão PREMIUM"), or the dialog is cancelled.
                      anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
                      anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                      this.state = 11;
                      return;

                  case 11:
                      this.state = 4;
                      _result = (Integer) result[0];
                      break;

                  case 4:
                      // the negative button offers the premium version
                      this.state = 9;
                      // Index 0 matches NEGATIVE and index 1 matches CANCEL; any other value keeps
                      // state 9.
                      switch (BA.switchObjectToInt(_result,new Integer[]{parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL})) {
                          case 0: {
                              this.state = 6;
                              break;
                          }
                          case 1: {
                              this.state = 8;
                              break;
                          }
                      }
                      break;

                  case 6:
                      this.state = 9;
                      // Returns after starting the update, so this pass does not open the profile
                      // page.
                      parent._baixar_atualizacao();
                      return;

                  case 8:
                      this.state = 9;
                      return;

                  // Every offer branch returns here, so the free version never reaches state 10 in
                  // the same pass.
                  case 9:
                      this.state = 10;
                      return;

                  case 10:
                      this.state = -1;
                      // Sets the main page flag before navigating, so it is already in place when
                      // Page_Perfil is shown.
                      parent.b4xPagesModule._mainpage(ba)._atualiza_perfil = parent.__c.True;
                      // Removes the previous pages, so going back does not return to this page.
                      parent.b4xPagesModule._showpageandremovepreviouspages(ba,"Page_Perfil");
                      break;
              }
          }
      }
  }
}
