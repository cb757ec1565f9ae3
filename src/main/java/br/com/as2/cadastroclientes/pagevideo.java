/*
 * Plays one video on a page and shares its address. When the page is created, the layout is loaded
 * and a single player is bound to the layout's player view. Each time the page appears, it rereads
 * the theme and file address from starter's globals and prepares the player, whose ready event
 * then starts playback. Leaving or closing the page pauses the player. Every share button goes
 * through _sharevideo, which builds a text SEND intent aimed at one package or at the chooser.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_Video, the video tip; shown by pagemain (_open_video_page) with
 * ShowPageAndRemovePreviousPages.
 * Registered by b4xmainpage as "Page_Video". It plays the video of the day that Page_Main's daily
 * message left in starter (_tema, _arquivo), shows its theme and the time of the next tip, and
 * shares the video's address.
 */
public class pagevideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * The sub table is static, so the first instance fills it by reflection and later instances
	 * reuse it.
	 */
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		// ba is created once per instance, but the globals step below runs on every call, giving
		// the view fields new wrappers each time.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagevideo");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode _class_globals is invoked by reflection; otherwise the event system
		// reaches the same sub by name.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagevideo.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public SimpleExoPlayerWrapper _player = null;
	public SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
	public LabelWrapper _lbtema = null;
	public LabelWrapper _lbproxima = null;
	public PanelWrapper _pnlbotoes2 = null;

	/**
	 * These are fresh, empty wrappers; loading the layout in _b4xpage_created is what fills the
	 * ones the layout names.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_player = new SimpleExoPlayerWrapper();
		_simpleexoplayerview1 = new SimpleExoPlayerViewWrapper();
		_lbtema = new LabelWrapper();
		_lbproxima = new LabelWrapper();
		_pnlbotoes2 = new PanelWrapper();
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		// Loading "video1" binds the layout's views to the fields of the same names, so the player
		// view, both labels and the button panel must be in that layout.
		_root.LoadLayout("video1", ba);
		// The event prefix "player" routes the player's Ready event to _player_ready.
		_player.Initialize(ba, "player");
		// Must follow Initialize; the view then shows whatever the player is later prepared with.
		_simpleexoplayerview1.setPlayer(_player);
		// the share buttons show when the share button of the player bar is pressed
		_pnlbotoes2.setVisible(false);
		return "";
	}

	/** Each time the page appears, the video of the day is loaded again; it plays once ready. */
	public String _b4xpage_appear() throws Exception {
		_lbtema.setText(BA.ObjectToCharSequence(starter._tema));
		// The next tip time is read from the main page's _pagedicas, so the main page and that
		// page must exist before this page appears.
		_lbproxima.setText(BA.ObjectToCharSequence("Pr\u00f3xima Dica:  " + b4xpages._mainpage(ba)._pagedicas.getNextTime()));
		// Prepare only starts loading; playback begins in _player_ready when the source is ready.
		_player.Prepare(_player.CreateUriSource(starter._arquivo));
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		_player.Pause();
		return "";
	}

	/**
	 * Raised after each Prepare from _b4xpage_appear, so every appearance starts playing on its
	 * own.
	 */
	public String _player_ready() throws Exception {
		_player.Play();
		return "";
	}

	public String _btnplay_click() throws Exception {
		_player.Play();
		return "";
	}

	public String _btnpause_click() throws Exception {
		_player.Pause();
		return "";
	}

	public String _btnstop_click() throws Exception {
		_player.Pause();
		// Pause plus a seek to 0 acts as stop: the source stays prepared, and Play resumes from
		// the start.
		_player.setPosition((long) (0));
		return "";
	}

	public String _btnshare_click() throws Exception {
		// Each press flips the panel, so a second press hides it again.
		_pnlbotoes2.setVisible(Common.Not(_pnlbotoes2.getVisible()));
		return "";
	}

	public String _btnwhats_click() throws Exception {
		// Each platform button passes a fixed package name; btnShare2 passes an empty one to get
		// the chooser.
		_sharevideo("com.whatsapp");
		return "";
	}

	public String _btninsta_click() throws Exception {
		_sharevideo("com.instagram.android");
		return "";
	}

	public String _btnface_click() throws Exception {
		_sharevideo("com.facebook.katana");
		return "";
	}

	public String _btntiktok_click() throws Exception {
		_sharevideo("com.zhiliaoapp.musically");
		return "";
	}

	public String _btnshare2_click() throws Exception {
		_sharevideo("");
		return "";
	}

	/** Sends the theme and the video's address to the app of package pkg, or through the chooser when pkg is empty. */
	public String _sharevideo(String _pkg) throws Exception {
		IntentWrapper _mintent = new IntentWrapper();
		// The SEND intent carries no data URI; its content travels in EXTRA_TEXT.
		_mintent.Initialize("android.intent.action.SEND", "");
		_mintent.SetType("text/plain");
		// The text is the theme, a line break, then the video address, the same two globals the
		// page shows and plays.
		_mintent.PutExtra("android.intent.extra.TEXT", starter._tema + Common.CRLF + starter._arquivo);
		// Only an exactly empty string chooses the chooser; any other value, even spaces, goes to
		// SetPackage.
		if ((_pkg).equals("")) {
			_mintent.WrapAsIntentChooser("Compartilhar");
		} else {
			_mintent.SetPackage(_pkg);
		}
		// StartActivity fails when no activity can take the intent, for example when the named app
		// is not installed; the error is stored as the last exception and only a toast is shown.
		try {
			Common.StartActivity(ba, _mintent.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
		}
		return "";
	}

	public String _btnfechar_click() throws Exception {
		// Pauses before closing so the sound stops once the page is removed.
		_player.Pause();
		b4xpages._closepage(ba, this);
		return "";
	}

	/**
	 * Only the creation event is dispatched directly here; the other subs are found by name
	 * through htSubs.
	 */
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
}
