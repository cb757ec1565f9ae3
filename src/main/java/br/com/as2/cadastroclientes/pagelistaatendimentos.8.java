package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _nomearq_pdf = "";
public starter starterModule = null;
public funcoes funcoesModule = null;

/**
 * Resumable sub: each resume call runs the switch from the saved state until a case returns, so a
 * wait resumes at the state set just before it.
 */
public static class ResumableSub_btnSavePDF_Click extends BA.ResumableSub {
public ResumableSub_btnSavePDF_Click(pagelistaatendimentos parent) {
this.parent = parent;
}
pagelistaatendimentos parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
parent.__c.LogImpl("7221446146",BA.ObjectToString(parent.__c.File.Exists(parent.starterModule._paths._pdffolder,parent._nomearq_pdf)),0);
break;

case 1:
state = 4;
// Falls through to state 4 and sends the file when it exists; only a missing file goes to state 3.
if (parent.__c.File.Exists(parent.starterModule._paths._pdffolder,parent._nomearq_pdf)==false) { 
state = 3;
}
break;

case 3:
// the PDF is missing: warn and end the sub without sending anything
state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+parent._nomearq_pdf+" não existe!"),parent.__c.False);
return;

case 4:
state = -1;
// Waits for enviarPdf's "complete" event; state 5 is set after WaitFor so the next resume reads
// the success flag from result[0].
parent.__c.WaitFor("complete", ba, this, parent.enviarPdf(parent.__c.File.OpenInput(parent.starterModule._paths._pdffolder,parent._nomearq_pdf),"application/octet-stream",parent._nomearq_pdf));
this.state = 5;
return;

case 5:
this.state = -1;
_success = (Boolean) result[0];
parent.__c.LogImpl("7221446154","PDF file saved successfully? "+BA.ObjectToString(_success),0);
break;

        }
    }
}

}
/**
 * Asks for confirmation before calling gerarPdf unless starterModule._flag converts to true, in
 * which case gerarPdf runs directly.
 */
public static class ResumableSub_ChamarPDF extends BA.ResumableSub {
public ResumableSub_ChamarPDF(pagelistaatendimentos parent) {
this.parent = parent;
}
pagelistaatendimentos parent;
CSBuilder _cs = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
break;

case 1:
// with the flag set the PDF is generated without asking for confirmation
state = 10;
if (parent.funcoesModule.intToBool(ba,parent.starterModule._flag)) { 
state = 9;
} else {
state = 3;
}
break;

case 3:
state = 4;
_cs = new CSBuilder();
_cs = _cs.Initialize().Append(BA.ObjectToCharSequence("Confirma a geração da ficha do atendimento em PDF?"));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// Each Pop closes one style from the Size, BackgroundColor and Color chain, so the period after
// the highlighted text returns to size 13 without the colours.
_cs.Size((float) (13)).Append(BA.ObjectToCharSequence("- Esta confirmação não será solicitada na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- A impressão das FOTOS só está disponível na versão PREMIUM.")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Controle em PDF"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
// Resumes at state 11 with the dialog's choice in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 11:
this.state = 4;
_result2 = (Integer) result[0];
break;

case 4:
this.state = 7;
// Only the "Confirmar" button generates the PDF; "Cancelar" or dismissing the dialog ends the sub
// without calling gerarPdf.
if (_result2==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.gerarPdf();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
parent.gerarPdf();
break;

case 10:
this.state = -1;
break;

        }
    }
}

}
}
