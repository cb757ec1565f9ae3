// Stand-in for the B4A runtime's EditTextWrapper: an Android EditText that raises
// <eventname>_textchanged(old, new), _enterpressed and _focuschanged(hasFocus) on the owner.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (eventName.isEmpty()) return;
        final EditText e = getObject();
        if (ba.subExists(eventName + "_textchanged")) e.addTextChangedListener(new TextWatcher() {
            private String old;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                ba.raiseEvent(e, eventName + "_textchanged", old, s.toString());
            }
        });
        if (ba.subExists(eventName + "_enterpressed")) e.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || event != null) {
                ba.raiseEvent(e, eventName + "_enterpressed");
            }
            return false;
        });
        if (ba.subExists(eventName + "_focuschanged"))
            e.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(e, eventName + "_focuschanged", hasFocus));
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    /** An android.text.InputType value. */
    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}
