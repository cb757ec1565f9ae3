/*
 * Keeps a plain Android service started and passes its lifecycle to the B4A event system. onCreate
 * builds the module's BA on first use, runs every module's process globals through main and raises
 * service_create. onStartCommand raises service_start with the intent, and onDestroy raises
 * service_destroy and clears mostCurrent. The subs those events reach return at once, so the
 * service does nothing beyond staying started.
 */
package br.com.as2.cadastroclientes;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Service module KeepRunningService: a service that, once started, asks Android to keep it (and so
 * the process) running, and to start it again if the process is killed. No sub of the app starts
 * it.
 */
public class keeprunningservice extends Service {
	public static keeprunningservice mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// The BA is static and built once per process, so a service created again after a destroy
		// reuses it and its loaded sub table.
		if (processBA == null) {
			processBA = new BA(this, null, "br.com.as2.cadastroclientes.keeprunningservice");
			processBA.loadHtSubs(keeprunningservice.class);
		}
		// Guarded by a once-per-process flag in main, so this does nothing when the activity or
		// starter already ran the globals.
		main.initializeProcessGlobals();
		processBA.raiseEvent(null, "service_create");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		processBA.raiseEvent(null, "service_start", intent);
		// Started again after the process is killed: the service keeps running.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		processBA.raiseEvent(null, "service_destroy");
		mostCurrent = null;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null refuses binding, so the service can only be started.
		return null;
	}

	public anywheresoftware.b4a.keywords.Common __c = null;

	public static String _process_globals() throws Exception {
		return "";
	}

	public static String _service_create() throws Exception {
		return "";
	}

	public static String _service_start(Intent _startingintent) throws Exception {
		return "";
	}

	public static String _service_destroy() throws Exception {
		return "";
	}
}
