// Stand-in for the B4A runtime's SpinnerWrapper: an Android Spinner over a list of strings that
// raises <eventname>_itemclick(position, value) when the user picks an item.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    /** The spinner; it keeps its items, text size and last picked position, so any wrapper of it sees them. */
    public static class B4ASpinner extends Spinner {
        final ArrayAdapter<String> adapter;
        float textSize = 16;
        int selected;

        public B4ASpinner(Context context) {
            super(context, Spinner.MODE_DROPDOWN);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, android.view.ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextSize(textSize);
                    return v;
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(adapter);
        }
    }

    @Override
    protected B4ASpinner createView(Context context) {
        return new B4ASpinner(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final B4ASpinner s = getObject();
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == s.selected) return; // set by code (or Android's first pick of item 0)
                s.selected = position;
                if (!eventName.isEmpty()) ba.raiseEvent(s, eventName + "_itemclick", position, s.adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Add(String item) {
        getObject().adapter.add(item);
    }

    public void AddAll(anywheresoftware.b4a.objects.collections.List items) {
        for (Object o : items.getObject()) getObject().adapter.add(String.valueOf(o));
    }

    public void Clear() {
        getObject().adapter.clear();
        getObject().selected = 0;
    }

    public String GetItem(int index) {
        return getObject().adapter.getItem(index);
    }

    public int getSize() {
        return getObject().adapter.getCount();
    }

    public void setSelectedIndex(int index) {
        getObject().selected = index;
        getObject().setSelection(index, false);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public String getSelectedItem() {
        int i = getObject().getSelectedItemPosition();
        return i < 0 ? "" : getObject().adapter.getItem(i);
    }

    public void setTextSize(float size) {
        getObject().textSize = size;
        getObject().adapter.notifyDataSetChanged();
    }

    public float getTextSize() {
        return getObject().textSize;
    }
}
