// Stand-in for the B4A runtime's IOnActivityResult: the callback that gets the result of an activity
// started for a result (JavaObject.CreateEvent makes one that raises <prefix>_event("ResultArrived",
// [resultCode, intent])).
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
