package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public ascalendaradvanced _ascalendaradvanced1 = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;

    /**
     * Coroutine for sharing a backup file: each resume call runs from the current state until it
     * returns to wait for an event; state -1 ends it.
     */
    public static class ResumableSub_ExportarBackup extends BA.ResumableSub {
        public ResumableSub_ExportarBackup(br.com.as2.cadastroclientes.pagemain parent, String _nomearq) {
            this.parent = parent;
            this._nomearq = _nomearq;
        }
        br.com.as2.cadastroclientes.pagemain parent;
        String _nomearq;
        anywheresoftware.b4a.objects.IntentWrapper _i = null;
        String _methodname = "";
        Object[] _args = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
// The file is passed as a content URI from the shared file provider, so the receiving app can read
// it without direct file access.
_i.PutExtra("android.intent.extra.STREAM",(Object)(starter._fileprovider.getFileUri(_nomearq)));
_i.PutExtra("android.intent.extra.SUBJECT",(Object)(_nomearq));
_i.SetType("application/octet-stream");
parent._sharefile(_i);
// resumes in state 5 once ion_event is raised
parent.__c.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// On resume, result[0] holds the raised method name and result[1] its argument array.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
if (true) break;

case 1:
//if
this.state = 4;
// Only a first argument equal to -1 leads to the log line; any other value ends the routine with
// nothing done.
if (-1==BA.ObjectToNumber(_args[(int) (0)])) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("79371672",BA.NumberToString(_args.length),0);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
    }
/**
 * Coroutine that marks each holiday entry on the calendar, then pauses 100 ms before finishing.
 */
public static class ResumableSub_FillCalendar extends BA.ResumableSub {

public ResumableSub_FillCalendar(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
int _i = 0;
br.com.as2.cadastroclientes.starter._feriado _f = null;
int limit4;
int step4;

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
//if
this.state = 6;
if (parent.funcoesModule._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("77929857","(DEV) FillCalendar: "+BA.NumberToString(starter._holidays.getSize()),parent.__c.Colors.Magenta);
 if (true) break;

case 6:
this.state = 7;
;
// Sets the global date format so DateParse reads entries as day/month/year, e.g. "25/12/2024".
parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
if (true) break;

case 7:
//if
this.state = 22;
// With an empty list the loop is skipped and it goes straight to the pause.
if (starter._holidays.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//for
this.state = 21;
step4 = 1;
// The upper bound is inclusive: a list of 3 entries gives indices 0 to 2.
limit4 = (int) (starter._holidays.getSize()-1);
_i = (int) (0) ;
this.state = 23;
if (true) break;

case 12:
this.state = 13;
_f = new br.com.as2.cadastroclientes.starter._feriado();
_f = (br.com.as2.cadastroclientes.starter._feriado)(starter._holidays.Get(_i));
if (true) break;

case 13:
// picks the calendar colour by the entry's type
this.state = 20;
// An entry whose type matches none of the three values is skipped without an event or day colour.
if (_f.tipo.equals("feriado")) {
this.state = 15;
}
else if (_f.tipo.equals("comemorativa")) {
this.state = 17;
}
else if (_f.tipo.equals("profissional")) {
this.state = 19;
}
if (true) break;

case 15:
this.state = 20;
parent._ascalendaradvanced1.addEvent(parent.__c.DateTime.DateParse(_f.data),parent.xui.Color_RGB((int) (210),(int) (0),(int) (210)),"Feriado",(int) (0xffffffff));
parent._ascalendaradvanced1.setDayColor(parent.__c.DateTime.DateParse(_f.data),parent.xui.Color_RGB((int) (210),(int) (0),(int) (210)));
 if (true) break;

case 17:
this.state = 20;
parent._ascalendaradvanced1.addEvent(parent.__c.DateTime.DateParse(_f.data),parent.xui.Color_RGB((int) (25),(int) (150),(int) (25)),"Comemora",(int) (0xffffffff));
parent._ascalendaradvanced1.setDayColor(parent.__c.DateTime.DateParse(_f.data),parent.xui.Color_RGB((int) (25),(int) (150),(int) (25)));
 if (true) break;

case 19:
this.state = 20;
parent._ascalendaradvanced1.addEvent(parent.__c.DateTime.DateParse(_f.data),parent.xui.Color_RGB((int) (15),(int) (115),(int) (215)),"Profissão",(int) (0xffffffff));
parent._ascalendaradvanced1.setDayColor(parent.__c.DateTime.DateParse(_f.data),parent.xui.Color_RGB((int) (15),(int) (115),(int) (215)));
 if (true) break;

case 20:
this.state = 24;
;
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 25;
return;
case 25:
this.state = -1;
;
if (true) break;

case 23:
this.state = 21;
// Loop test: once _i passes limit4 control goes to state 21 and then on to the pause.
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 12;
if (true) break;

case 24:
this.state = 23;
_i = ((int)(0 + _i + step4)) ;
if (true) break;
        }
    }
}
}
}
