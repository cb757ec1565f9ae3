package br.com.as2.cadastroclientes;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The starter service: created first when the process starts; holds the process globals. */
public class starter extends Service {
    public static boolean _largescreen = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
