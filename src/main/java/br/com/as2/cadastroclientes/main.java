/*
 * Hosts the whole app in one activity and turns Android lifecycle callbacks into B4A events.
 * onCreate sets up the process BA and the starter service, then polls every 5 ms on the
 * main-thread handler until the BALayout has a width. Only then does afterFirstLayout build the
 * per-instance activityBA and raise activity_create and the first activity_resume. mostCurrent is
 * the shared pointer that every static sub and posted callback checks, so events from a replaced
 * instance are dropped. Key presses, pause and resume reach the B4XPages manager through the
 * static subs.
 */
package br.com.as2.cadastroclientes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * The main activity (B4A activity module "Main" of a B4XPages project). onCreate starts the process
 * as B4A does: the process globals of every module, then the starter service's Service_Create; once
 * the activity's layout has its size, Activity_Create creates the B4XPages manager, which creates
 * b4xmainpage and shows it. Back key, pause and resume go to the manager.
 */
public class main extends Activity {
	public static main mostCurrent;
	/**
	 * Static, so a poll left over from an older instance stops once create has run; onCreate
	 * clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first Activity_Create of the process, which receives it as FirstTime; a
	 * recreated activity gets false.
	 */
	static boolean isFirst = true;
	/**
	 * Set by the first call of initializeProcessGlobals, so each module's process globals run once
	 * per process, whichever entry point comes first.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/** The BA of the module: its subs are static; CallSubDelayed(main.getObject(), ...) reaches them. */
	public static BA processBA;
	/** The BA of this activity instance: its context is the activity, so views and dialogs work. */
	public BA activityBA;
	public ActivityWrapper _activity;
	/**
	 * Bound to the main looper, so posted layout polls, back keys and resumes run on the UI thread
	 * after the current callback returns.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			// The application context lets this BA outlive any one activity instance; the static
			// subs run through it.
			processBA = new BA(this.getApplicationContext(), null, "br.com.as2.cadastroclientes.main");
			processBA.loadHtSubs(main.class);
		}
		layout = new BALayout(this);
		setContentView(layout);
		// Each new instance waits for its own layout, even if an earlier instance had already
		// finished create.
		afterFirstLayout = false;
		// The starter service runs first: its process globals and Service_Create, before the
		// activity's own create.
		startStarter();
		// The first poll; WaitForLayout reposts itself until the layout is measured.
		handler.postDelayed(new WaitForLayout(), 5);
	}

	/** Service_Create of the starter service, once per process, then the service itself is started. */
	private void startStarter() {
		// starter.processBA also acts as the once-per-process flag: its BA, the process globals
		// and Service_Create run only on the first activity create, while startService below runs
		// on every create.
		if (starter.processBA == null) {
			starter.processBA = new BA(this.getApplicationContext(), null, "br.com.as2.cadastroclientes.starter");
			starter.processBA.loadHtSubs(starter.class);
			initializeProcessGlobals();
			try {
				starter._service_create();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		startService(new Intent(this, starter.class));
	}

	/** Waits until the layout has its size (%x and %y need it), then runs Activity_Create. */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when create already ran or no activity is current, so a stale poll does
			// nothing.
			if (afterFirstLayout) return;
			if (mostCurrent == null) return;
			// A width of 0 means the layout is not measured yet, so the check runs again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// An instance replaced before its layout was measured never raises create.
		if (this != mostCurrent) return;
		activityBA = new BA(this, null, "br.com.as2.cadastroclientes.main");
		// Shares the module's sub table, so events raised through either BA find the same subs.
		activityBA.htSubs = processBA.htSubs;
		_activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), layout);
		// Usually does nothing here, because the flag was already set when the starter was set up.
		initializeProcessGlobals();
		initializeGlobals();
		Common.LogImpl("0", "** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **", 0);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create may finish or replace this instance (a restart starts a new one); the
		// first resume is then skipped.
		if (this != mostCurrent) return;
		Common.LogImpl("0", "** Activity (main) Resume **", 0);
		processBA.raiseEvent(null, "activity_resume");
	}

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys reach Activity_KeyPress only after create has built activityBA and only when that
		// sub exists; otherwise Android's default handling applies.
		if (activityBA != null && processBA.subExists("activity_keypress")) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				final int kc = keyCode;
				// The back key is consumed now and handled after this callback returns, where
				// handleKey may call finish.
				handler.post(() -> handleKey(kc));
				return true;
			}
			// Other keys are handled at once; an unhandled one falls through to super.
			if (handleKey(keyCode)) return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onBackPressed() {
		if (activityBA != null && processBA.subExists("activity_keypress")) handleKey(KeyEvent.KEYCODE_BACK);
		else super.onBackPressed();
	}

	/** Activity_KeyPress; an unhandled back key finishes the activity. */
	private boolean handleKey(int keyCode) {
		Object res = processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or TRUE answer counts as handled. Example: a false answer for the back key
		// finishes the activity, while false for another key returns false, so onKeyDown hands the
		// key to Android.
		if (res == null || Boolean.TRUE.equals(res)) return true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Nothing is raised before create has completed, nor by an instance that is no longer
		// current.
		if (_activity == null) return;
		if (this != mostCurrent) return;
		Common.LogImpl("0", "** Activity (main) Pause, UserClosed = " + isFinishing() + " **", 0);
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
	}

	@Override
	public void onResume() {
		super.onResume();
		// This instance becomes the target of the static subs before the posted resume runs.
		mostCurrent = this;
		// activityBA is null during the first create: afterFirstLayout raises that first resume.
		if (activityBA != null) handler.post(() -> {
			// The resume is posted and dropped if another instance became current in the meantime.
			if (mostCurrent != main.this) return;
			Common.LogImpl("0", "** Activity (main) Resume **", 0);
			processBA.raiseEvent(null, "activity_resume");
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer instance that already took mostCurrent keeps it.
		if (mostCurrent == this) mostCurrent = null;
	}

	public static void initializeProcessGlobals() {
		// Runs main first, then starter, then the other modules; each runs once, even across
		// activity recreations.
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				funcoes._process_globals();
				atualiza._process_globals();
				cholidays._process_globals();
				dbutils3._process_globals();
				firebasemessaging._process_globals();
				holliday._process_globals();
				lg._process_globals();
				themecolors._process_globals();
				keeprunningservice._process_globals();
			} catch (Exception e) {
				// A failure in any module's globals surfaces as an unchecked exception; the flag
				// is already set, so the globals are not run again.
				throw new RuntimeException(e);
			}
		}
	}

	public static void initializeGlobals() {
		try {
			_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	public static String _globals() throws Exception {
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		b4xpagesmanager _pm = null;
		// A new manager is made on every create, bound to this instance's activityBA and activity.
		_pm = new b4xpagesmanager();
		// The manager creates b4xmainpage, registers it as MainPage and shows it.
		_pm._initialize(mostCurrent.activityBA, mostCurrent._activity);
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		// The manager's answer goes back to handleKey, where false for the back key finishes the
		// activity.
		if (true) return b4xpages._getmanager(mostCurrent.activityBA)._activity_keypress(_keycode);
		return false;
	}

	public static String _activity_resume() throws Exception {
		b4xpages._getmanager(mostCurrent.activityBA)._activity_resume();
		return "";
	}

	public static String _activity_pause(boolean _userclosed) throws Exception {
		b4xpages._getmanager(mostCurrent.activityBA)._activity_pause();
		return "";
	}

	/** Called by themecolors (CallSubDelayed) after a theme is applied: the system bars take the theme's dark colour. */
	public static String _change_colors() throws Exception {
		// Called delayed, so the activity may be gone or not yet created; in that case nothing
		// changes.
		if (mostCurrent == null || mostCurrent.activityBA == null) return "";
		themecolors._setstatusbarcolor(mostCurrent.activityBA,
				(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()),
				themecolors._primarydarkcolor, false);
		// The action bar can be absent, so its colour is set only when one exists.
		if (mostCurrent.getActionBar() != null) {
			mostCurrent.getActionBar().setBackgroundDrawable(new ColorDrawable(themecolors._primarycolor));
		}
		return "";
	}

	/** Called by pageopcoes once another language is loaded: the activity title is taken from it. */
	public static String _language_loaded() throws Exception {
		if (mostCurrent == null || mostCurrent._activity == null) return "";
		// The title changes only when a language is loaded and has the "titulo" key; otherwise it
		// stays as it was.
		if (lg.isLanguageLoaded(mostCurrent.activityBA) && lg._langmap.ContainsKey("titulo")) {
			mostCurrent._activity.setTitle(BA.ObjectToCharSequence(lg._langmap.Get("titulo")));
		}
		return "";
	}

	/** Called after a purchase is restored or the plan changes: the activity is closed and started again. */
	public static String _restart_activity() throws Exception {
		if (mostCurrent == null) return "";
		main old = mostCurrent;
		// The old instance finishes first, and the new one becomes mostCurrent in its onCreate, so
		// the mostCurrent checks drop late events from the old one.
		old.finish();
		Common.StartActivity(processBA, main.getObject());
		return "";
	}
}
