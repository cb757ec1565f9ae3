/*
 * Runs the gallery picker as a resumable state machine each time the page appears. It clears the
 * main page's _fotoselecionada, shows the ContentChooser and waits for cc_result; on success it
 * loads a sampled bitmap into the main page's _photobmp. Every path, whether cancel, failure or
 * success, ends in state 4, which closes the page, so the caller always gets control back and
 * checks _fotoselecionada. The chooser is initialized once in _b4xpage_created with the event
 * prefix cc, which is what the wait listens for.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_ChooseImage, for picking an image for a client or an attendance from the gallery
 * (ContentChooser). The caller leaves on the main page the kind of photo (_tipo_foto) and its largest
 * size (_photowidth, _photoheight) and shows this page; the image picked comes back in the main
 * page's _photobmp with _fotoselecionada set, and the page closes.
 * Registered by b4xmainpage as "Page_ChooseImage". This class loads no layout.
 */
public class pagechooseimage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances, so the sub table is loaded only for the first one.
	 */
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			// The BA is made once per instance, and later initializations reuse it.
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagechooseimage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagechooseimage.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public Phone.ContentChooser _cc = null;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_cc = new Phone.ContentChooser();
		return "";
	}

	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		// The "cc" prefix makes the chooser's answer arrive as cc_result, the event the wait below
		// listens for.
		_cc.Initialize("cc");
		return "";
	}

	public void _b4xpage_appear() throws Exception {
		new ResumableSub_B4XPage_Appear(this).resume(ba, null);
	}

	/** Shows the gallery; the image picked goes to the main page, then the page closes either way. */
	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		pagechooseimage parent;
		boolean _success = false;
		String _dir = "";
		String _filename = "";
		int _w = 0;
		int _h = 0;

		public ResumableSub_B4XPage_Appear(pagechooseimage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						// Cleared before the chooser shows, so a cancel or a failure leaves the
						// caller nothing selected.
						b4xpages._mainpage(ba)._fotoselecionada = false;
						parent._cc.Show(ba, "image/*", "Selecionar Imagem");
						Common.WaitFor("cc_result", ba, this, null);
						return;
					case 1:
						// State 4 is the default and closes the page; only a successful pick goes
						// through loading in state 2 first. result holds success, folder and file
						// name.
						state = 4;
						_success = (Boolean) result[0];
						_dir = (String) result[1];
						_filename = (String) result[2];
						if (_success) {
							state = 2;
						}
						break;
					case 2:
						state = 4;
						// While catchState is 3, an exception from loading sends the machine to
						// state 3 instead of out of resume; catchState goes back to 0 once loading
						// is done.
						catchState = 3;
						// An unset size falls back to 600 dip per side; for 800 asked, the sampled
						// load aims at 800x800.
						_w = b4xpages._mainpage(ba)._photowidth > 0 ? b4xpages._mainpage(ba)._photowidth : Common.DipToCurrent(600);
						_h = b4xpages._mainpage(ba)._photoheight > 0 ? b4xpages._mainpage(ba)._photoheight : Common.DipToCurrent(600);
						CanvasWrapper.BitmapWrapper _bmp = Common.LoadBitmapSample(_dir, _filename, _w, _h);
						Common.LogImpl("7251001001", "imagem " + b4xpages._mainpage(ba)._tipo_foto + ": " + _filename, 0);
						b4xpages._mainpage(ba)._photobmp = _bmp;
						// Set only after the bitmap is stored, so the flag never points at an old
						// bitmap.
						b4xpages._mainpage(ba)._fotoselecionada = true;
						catchState = 0;
						break;
					case 3:
						// the file picked is not an image
						state = 4;
						catchState = 0;
						Common.LogImpl("7251001002", BA.ObjectToString(Common.LastException(ba)), 0);
						Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar imagem!"), false);
						break;
					case 4:
						state = -1;
						// Every path ends here, so the page always closes.
						b4xpages._closepage(ba, parent);
						break;
					default:
						break;
					}
				} catch (Exception e) {
					// Outside the loading step catchState is 0 and the exception propagates;
					// inside it, resume continues at the catch state, with the exception kept for
					// LastException.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
}
