// Stand-in for the B4A runtime's ProgressBarWrapper: a horizontal Android ProgressBar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(Context context) {
        ProgressBar p = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        p.setMax(100);
        return p;
    }

    /**
     * This stub only sets the progress, while the B4A ProgressBar also lets the code read it back.
     */
    public void setProgress(int progress) {
        getObject().setProgress(progress);
    }
}
