// Stand-in for the ExoPlayer library's player view (SimpleExoPlayerView): a plain dark panel that
// holds the player it shows; no frame is ever drawn.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<FrameLayout> {
    private SimpleExoPlayerWrapper player;

    @Override
    protected FrameLayout createView(Context context) {
        FrameLayout f = new FrameLayout(context);
        f.setBackgroundColor(Color.BLACK);
        return f;
    }

    public void setPlayer(SimpleExoPlayerWrapper player) {
        this.player = player;
    }
}
