/*
 * Shows a screen with two buttons that move the client database between devices. onCreate builds
 * the process and activity BA objects, creates the view wrappers, and raises activity_create,
 * which loads the layout and sets the title. The send button copies the database file and starts a
 * chooser with it as a stream. The read button closes the screen and asks the main page, later, to
 * take in a received file. Every static sub works through mostCurrent, so they need an activity
 * that was created and not yet destroyed.
 */
package br.com.as2.cadastroclientes;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Activity module Transfere (layout "laytransfere": btnSendDatabase, btnReadDatabase, ivLogo,
 * Panel1), opened from the developer row "Transferência" of pagemain's menu. Send copies the client
 * database into the shared folder as cli_sync.sdb and offers it to another app; Read closes this
 * activity and has the main page restore a received cli_sync.sdb (b4xmainpage ReceiveFile).
 */
public class transfere extends Activity {
	/**
	 * Static subs reach the views through this; onDestroy clears it only if it still points to the
	 * closing instance, so a newer instance is kept.
	 */
	public static transfere mostCurrent;
	public static BA processBA;
	/**
	 * True only for the first activity_create of the process; later creations pass false.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public BA activityBA;
	public ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, "br.com.as2.cadastroclientes.transfere");
			// The sub table is built once per process from this class and then shared by every
			// activity BA.
			processBA.loadHtSubs(transfere.class);
		}
		layout = new BALayout(this);
		setContentView(layout);
		// The layout's views are set on this activity's fields, and their events raise its subs.
		activityBA = new BA(this, this, "br.com.as2.cadastroclientes.transfere");
		activityBA.htSubs = processBA.htSubs;
		_activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), layout);
		main.initializeProcessGlobals();
		try {
			_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Raised on processBA, whose table holds _activity_create, with isFirst telling whether
		// this is the first creation.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mostCurrent == this) mostCurrent = null;
	}

	public static Class<?> getObject() {
		return transfere.class;
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
	public ButtonWrapper _btnsenddatabase = null;
	public ButtonWrapper _btnreaddatabase = null;
	public ImageViewWrapper _ivlogo = null;
	public PanelWrapper _panel1 = null;

	public static String _globals() throws Exception {
		mostCurrent._btnsenddatabase = new ButtonWrapper();
		mostCurrent._btnreaddatabase = new ButtonWrapper();
		mostCurrent._ivlogo = new ImageViewWrapper();
		mostCurrent._panel1 = new PanelWrapper();
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		// Loading binds the layout's views to the wrappers made in _globals.
		mostCurrent._activity.LoadLayout("laytransfere", mostCurrent.activityBA);
		mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Transfer\u00eancia"));
		return "";
	}

	public static String _btnsenddatabase_click() throws Exception {
		b4xmainpage _mp = b4xpages._mainpage(mostCurrent.activityBA);
		// The copy goes to the shared folder, whose files the file provider serves to the chosen app.
		File.Copy(_mp._databasedir, _mp._databasename, starter._provider._sharedfolder, "cli_sync.sdb");
		IntentWrapper _in = new IntentWrapper();
		_in.Initialize(IntentWrapper.ACTION_SEND, "");
		_in.SetType("application/octet-stream");
		// The stream is a content URI from the file provider, not a path, so the receiving app
		// reads it through the permission granted by the flag below.
		_in.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("cli_sync.sdb"));
		// FLAG_GRANT_READ_URI_PERMISSION
		_in.setFlags(1);
		_in.WrapAsIntentChooser("Enviar banco de dados");
		Common.StartActivity(mostCurrent.activityBA, _in.getObject());
		return "";
	}

	public static String _btnreaddatabase_click() throws Exception {
		b4xmainpage _mp = b4xpages._mainpage(mostCurrent.activityBA);
		// CallSubDelayed queues ReceiveFile instead of calling it, so it runs after this click
		// returns and the activity has started to close.
		mostCurrent.finish();
		// The main page asks for confirmation and restores starter._syncdir/cli_sync.sdb.
		Common.CallSubDelayed(mostCurrent.activityBA, _mp, "ReceiveFile");
		return "";
	}
}
