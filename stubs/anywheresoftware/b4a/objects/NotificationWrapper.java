// Stand-in for the B4A runtime's Notification: a real android Notification posted through the
// NotificationManager (on the app's "default" channel).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private static final String CHANNEL = "default";
    private Notification.Builder builder;

    public void Initialize() {
        Context c = BA.applicationContext;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        builder = new Notification.Builder(c, CHANNEL).setAutoCancel(true);
    }

    /** The drawable resource named name (the app's icon when there is none). */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        builder.setSmallIcon(id != 0 ? id : c.getApplicationInfo().icon);
    }

    /** Title and body; a tap opens activity (an activity class). */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context c = BA.applicationContext;
        Intent in = new Intent(c, (Class<?>) activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(c, 0, in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void Notify(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
