// Stand-in for the AdsHelper B4X library class (adshelper): the ads consent (UMP) helper. No consent
// service is reached from this build: the consent status is "UNKNOWN" until requested, then
// "NOT_REQUIRED", and no consent form is ever available.
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class adshelper extends B4AClass.ImplB4AClass {
    private String consentStatus = "UNKNOWN";

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.adshelper");
        return "";
    }

    /** "UNKNOWN", "REQUIRED", "NOT_REQUIRED" or "OBTAINED". */
    public String _getconsentstatus() {
        return consentStatus;
    }

    /** Completes with True (the request succeeded) and the status becomes "NOT_REQUIRED". */
    public Common.ResumableSubWrapper _requestconsentinformation(boolean testMode) {
        consentStatus = "NOT_REQUIRED";
        return done(true);
    }

    public boolean _isconsentformavailable() {
        return false;
    }

    /** There is no form to show: completes at once and the status stays as it is. */
    public Common.ResumableSubWrapper _showconsentform() {
        return done(null);
    }

    private static Common.ResumableSubWrapper done(Object value) {
        BA.ResumableSub rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        Common.ReturnFromResumableSub(rs, value);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }
}
