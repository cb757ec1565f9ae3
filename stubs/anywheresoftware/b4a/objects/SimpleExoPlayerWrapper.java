// Stand-in for the ExoPlayer library's player (SimpleExoPlayer): keeps the media source, whether it
// plays and the position it is set to; nothing is fetched or decoded. Prepare raises
// <eventname>_ready on the main looper.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper {
    private BA ba;
    private String eventName;
    private Object source;
    private boolean playing;
    private long position;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    /** A source for the media at uri (an address or a file path). */
    public Object CreateUriSource(String uri) {
        // Returns the string itself, where the ExoPlayer library builds a media source object from
        // it.
        return uri;
    }

    public void Prepare(Object source) {
        this.source = source;
        playing = false;
        position = 0;
        new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(this, eventName + "_ready"));
    }

    public void Play() {
        if (source != null) playing = true;
    }

    public void Pause() {
        playing = false;
    }

    public boolean getIsPlaying() {
        return playing;
    }

    public void setPosition(long ms) {
        position = ms;
    }
}
