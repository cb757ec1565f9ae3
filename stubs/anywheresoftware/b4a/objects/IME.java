// Stand-in for the B4A runtime's IME: input filters on edit texts (length limit, accepted characters).
package anywheresoftware.b4a.objects;

import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class IME {
    /** The filters need no set-up; the IME events (keyboard height, actions) are asked for by no caller. */
    public void Initialize(String eventName) {
    }

    /** Limits the text to length characters. */
    public void SetLengthFilter(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** Accepts only the characters in acceptedChars, with the given android.text.InputType for the keyboard. */
    public void SetCustomFilter(EditText editText, final int inputType, String acceptedChars) {
        editText.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return inputType;
            }

            @Override
            protected char[] getAcceptedChars() {
                return acceptedChars.toCharArray();
            }
        });
    }
}
