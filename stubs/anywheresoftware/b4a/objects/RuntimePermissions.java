// Stand-in for the RuntimePermissions library: answers from the real Android permission state;
// CheckAndRequest asks the user through the activity when needed and raises
// b4xpage_permissionresult(permission, granted) on the caller.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    public void CheckAndRequest(final BA ba, final String permission) {
        if (Check(permission) || !(ba.context instanceof Activity)) {
            final boolean granted = Check(permission);
            // The stub raises b4xpage_permissionresult on the caller, while the RuntimePermissions
            // library raises Activity_PermissionResult.
            new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(null, "b4xpage_permissionresult", permission, granted));
            return;
        }
        RequestFragment f = new RequestFragment();
        f.ba = ba;
        f.permission = permission;
        ((Activity) ba.context).getFragmentManager().beginTransaction().add(f, "b4a_permission").commitNow();
        f.requestPermissions(new String[]{permission}, 1);
    }

    /** The app's own folder on the external storage, with subFolder in it (created). */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The headless fragment that gets the user's answer. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        BA ba;
        String permission;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            getFragmentManager().beginTransaction().remove(this).commit();
            ba.raiseEvent(null, "b4xpage_permissionresult", permission, granted);
        }
    }
}
