// Stand-in for the B4A runtime's CompoundButtonWrapper with CheckBoxWrapper, RadioButtonWrapper and
// ToggleButtonWrapper: real Android compound buttons that raise <eventname>_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (!eventName.isEmpty() && ba.subExists(eventName + "_checkedchange")) getObject().setOnCheckedChangeListener(
                (b, checked) -> ba.raiseEvent(b, eventName + "_checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    /** A radio button; checking it unchecks the other radio buttons of the same parent. */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }

        @Override
        protected void innerInitialize(final BA ba, final String eventName) {
            super.innerInitialize(ba, eventName);
            final RadioButton r = getObject();
            r.setOnCheckedChangeListener((b, checked) -> {
                uncheckOthers(r, checked);
                if (!eventName.isEmpty()) ba.raiseEvent(r, eventName + "_checkedchange", checked);
            });
        }

        private static void uncheckOthers(RadioButton r, boolean checked) {
            if (!checked || !(r.getParent() instanceof android.view.ViewGroup)) return;
            android.view.ViewGroup g = (android.view.ViewGroup) r.getParent();
            for (int i = 0; i < g.getChildCount(); i++)
                if (g.getChildAt(i) != r && g.getChildAt(i) instanceof RadioButton) ((RadioButton) g.getChildAt(i)).setChecked(false);
        }
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected ToggleButton createView(Context context) {
            return new ToggleButton(context);
        }
    }
}
