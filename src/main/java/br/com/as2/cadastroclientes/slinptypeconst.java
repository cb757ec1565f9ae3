/*
 * Builds an Android input type from flag constants and applies it to a text view. Callers take
 * each constant from its method, pass several of them as an array, and _applyinputtype ORs them
 * into one value set on the wrapped view.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Input type constants of Android's InputType, and the sub that puts a combination of them on an
 * edit text (capitalisation, e-mail keyboard ...).
 */
public class slinptypeconst extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.slinptypeconst");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", slinptypeconst.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;

public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The wrapper's object must be a TextView, such as an EditText; any other view fails the cast.
 */
public String  _applyinputtype(B4XViewWrapper _v,int[] _types) throws Exception{
// Because the value starts at 0, an empty array sets input type 0.
int _it = 0;
// The constants are flags of one number: a class (text, number ...) plus its variation and flags.
for (int _t : _types) {
// OR makes repeated flags harmless: text, cap words and e-mail give 0x1 | 0x2000 | 0x20 = 0x2021.
_it = (int) (_it|_t);
}
((android.widget.TextView)(_v.getObject())).setInputType(_it);
return "";
}
public int  _type_class_text() throws Exception{
// InputType.TYPE_CLASS_TEXT
return (int) (0x00000001);
}
public int  _type_text_flag_cap_characters() throws Exception{
// InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
return (int) (0x00001000);
}
public int  _type_text_flag_cap_words() throws Exception{
// InputType.TYPE_TEXT_FLAG_CAP_WORDS
return (int) (0x00002000);
}
public int  _type_text_flag_cap_sentences() throws Exception{
// InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
return (int) (0x00004000);
}
public int  _type_text_variation_email_address() throws Exception{
// InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
return (int) (0x00000020);
}
/**
 * The class raises no events, so no sub is ever found by name here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
