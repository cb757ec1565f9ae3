// Stand-in for the B4A runtime's Application keyword: the app's label, package and version, read
// from the package manager.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static PackageInfo info() throws PackageManager.NameNotFoundException {
        Context c = BA.applicationContext;
        return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        Context c = BA.applicationContext;
        return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
    }

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        return info().versionName;
    }

    public static int getVersionCode() throws PackageManager.NameNotFoundException {
        return (int) info().getLongVersionCode();
    }
}
