// Stand-in for the B4A Preferences library (preferenceactivity with PreferenceScreen, PreferenceCategory and PreferenceManager): a real Android preference screen over the app's default SharedPreferences.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

/** The activity that shows the screen handed over by the last PreferenceScreenWrapper.CreateIntent. */
public class preferenceactivity extends android.preference.PreferenceActivity {
    static PreferenceScreenWrapper current;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (current == null) {
            finish();
            return;
        }
        setPreferenceScreen(current.build(this, getPreferenceManager()));
    }

    static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    /** One entry of a category: a check box, an edit text or a list, with its key and default. */
    static class Entry {
        String kind, key, title, summary;
        Object defaultValue;
        java.util.List<Object> values;
    }

    public static class PreferenceCategoryWrapper {
        String title = "";
        final ArrayList<Entry> entries = new ArrayList<>();

        public void Initialize(String title) {
            this.title = title;
            entries.clear();
        }

        private void add(String kind, String key, String title, String summary, Object defaultValue, java.util.List<Object> values) {
            Entry e = new Entry();
            e.kind = kind;
            e.key = key;
            e.title = title;
            e.summary = summary;
            e.defaultValue = defaultValue;
            e.values = values;
            entries.add(e);
        }

        public void AddCheckBox(String key, String title, String summary, boolean defaultValue) {
            add("check", key, title, summary, defaultValue, null);
        }

        public void AddEditText(String key, String title, String summary, String defaultValue) {
            add("edit", key, title, summary, defaultValue, null);
        }

        public void AddList(String key, String title, String summary, String defaultValue, List values) {
            add("list", key, title, summary, defaultValue, new ArrayList<>(values.getObject()));
        }
    }

    public static class PreferenceScreenWrapper {
        String title = "", summary = "";
        final ArrayList<PreferenceCategoryWrapper> categories = new ArrayList<>();

        public void Initialize(String title, String summary) {
            this.title = title;
            this.summary = summary;
            categories.clear();
        }

        public void AddPreferenceCategory(PreferenceCategoryWrapper category) {
            categories.add(category);
        }

        /** An intent that starts the preference activity showing this screen. */
        public Intent CreateIntent() {
            current = this;
            return new Intent(BA.applicationContext, preferenceactivity.class);
        }

        @SuppressWarnings("deprecation")
        PreferenceScreen build(Context c, android.preference.PreferenceManager pm) {
            PreferenceScreen screen = pm.createPreferenceScreen(c);
            screen.setTitle(title);
            screen.setSummary(summary);
            for (PreferenceCategoryWrapper cw : categories) {
                PreferenceCategory cat = new PreferenceCategory(c);
                cat.setTitle(cw.title);
                screen.addPreference(cat);
                for (Entry e : cw.entries) {
                    Preference p;
                    if (e.kind.equals("check")) {
                        p = new CheckBoxPreference(c);
                    } else if (e.kind.equals("list")) {
                        ListPreference lp = new ListPreference(c);
                        CharSequence[] items = new CharSequence[e.values.size()];
                        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(e.values.get(i));
                        lp.setEntries(items);
                        lp.setEntryValues(items);
                        lp.setDialogTitle(e.title);
                        p = lp;
                    } else {
                        EditTextPreference ep = new EditTextPreference(c);
                        ep.setDialogTitle(e.title);
                        p = ep;
                    }
                    p.setKey(e.key);
                    p.setTitle(e.title);
                    p.setSummary(e.summary);
                    p.setDefaultValue(e.defaultValue);
                    cat.addPreference(p);
                }
            }
            return screen;
        }
    }

    /** The stored values: the same default SharedPreferences that the screen writes. */
    public static class PreferenceManager {
        /** The value under key as text ("" when there is none). */
        public String GetString(String key) {
            Object v = prefs().getAll().get(key);
            return v == null ? "" : String.valueOf(v);
        }

        public void SetString(String key, String value) {
            prefs().edit().putString(key, value).commit();
        }

        /** The value under key as a boolean (false when there is none). */
        public boolean GetBoolean(String key) {
            Object v = prefs().getAll().get(key);
            if (v instanceof Boolean) return (Boolean) v;
            return v != null && Boolean.parseBoolean(String.valueOf(v));
        }

        public void SetBoolean(String key, boolean value) {
            prefs().edit().putBoolean(key, value).commit();
        }
    }
}
