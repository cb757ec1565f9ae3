// Stand-in for the B4A runtime's Intent object: a real android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    public static final String ACTION_DIAL = Intent.ACTION_DIAL;

    /** An intent with action and (when not empty) the data uri. */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && !uri.isEmpty()) i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void SetType(String type) {
        Intent i = getObject();
        if (i.getData() != null) i.setDataAndType(i.getData(), type);
        else i.setType(type);
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    /** The component as "package/class"; a text that is not one clears it. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    /** Puts value under name with its own type (text, text array, parcelable such as a Uri, or any serializable). */
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof String[]) i.putExtra(name, (String[]) value);
        else if (value instanceof CharSequence) i.putExtra(name, (CharSequence) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else i.putExtra(name, (Serializable) value);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public Object GetExtra(String name) {
        Bundle b = getObject().getExtras();
        return b == null ? null : b.get(name);
    }

    /** The extras as "name=value" pairs. */
    public String ExtrasToString() {
        Bundle b = getObject().getExtras();
        StringBuilder sb = new StringBuilder("{");
        if (b != null) for (String k : b.keySet()) sb.append(sb.length() > 1 ? ", " : "").append(k).append('=').append(b.get(k));
        return sb.append('}').toString();
    }

    /** Replaces the intent with a chooser over it titled title. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
