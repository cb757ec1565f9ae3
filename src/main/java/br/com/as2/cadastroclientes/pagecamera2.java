/*
 * Drives the camera page through its B4XPages lifecycle. _b4xpage_created loads the layout and
 * binds the camera wrapper to pnlCamera once; each appear opens the camera asynchronously and
 * records the outcome in _aberta, and each disappear stops it. Taking a picture waits on the
 * camera, caps the bitmap at the size the main page asked for, and hands it over through the main
 * page's fields before closing. The caller must set the size and kind before showing the page, and
 * read _fotoselecionada and _photobmp after it closes.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_Camera2, the in-app camera (layout laycamera: pnlCamera, btnTakePicture, SeekBar1 for
 * the zoom). The caller leaves on the main page the kind of photo (_tipo_foto: "cliente", or the
 * attendance's) and its largest size (_photowidth, _photoheight) and shows this page; the picture
 * taken comes back in the main page's _photobmp with _fotoselecionada set, and the page closes.
 * Registered by b4xmainpage as "Page_Camera2".
 */
public class pagecamera2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances: the sub table is loaded by reflection for the first instance only.
	 */
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			// The BA is made once per instance; a later _initialize reuses it but still reruns the
			// class globals below.
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagecamera2");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode the globals run through reflection, otherwise as the class_globals event;
		// either way every field is reset.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagecamera2.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public PanelWrapper _pnlcamera = null;
	public camex2 _cam = null;
	/**
	 * Records whether the last open succeeded; taking a picture is refused while it is false.
	 */
	public boolean _aberta = false;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_pnlcamera = new PanelWrapper();
		_cam = new camex2();
		_aberta = false;
		return "";
	}

	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		_root.LoadLayout("laycamera", ba);
		// The camera is tied to the panel once, when the page is created; opening and stopping
		// follow each appear and disappear.
		_cam._initialize(ba, _pnlcamera);
		return "";
	}

	public void _b4xpage_appear() throws Exception {
		new ResumableSub_B4XPage_Appear(this).resume(ba, null);
	}

	/** Opens the camera each time the page shows; a camera that fails to open closes the page. */
	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		pagecamera2 parent;
		boolean _success = false;

		public ResumableSub_B4XPage_Appear(pagecamera2 parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// Cleared before opening, so a page that closes without a picture leaves
					// nothing selected for the caller.
					b4xpages._mainpage(ba)._fotoselecionada = false;
					// state is set first so that the answer of the wait lands in case 1, where
					// result[0] is the Boolean the open sends back.
					Common.WaitFor("complete", ba, this, parent._cam._opencamera(false));
					return;
				case 1:
					state = -1;
					_success = (Boolean) result[0];
					parent._aberta = _success;
					if (!_success) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir a c\u00e2mera!"), false);
						// The page closes itself, and the caller then finds _fotoselecionada
						// false.
						b4xpages._closepage(ba, parent);
					}
					break;
				default:
					break;
				}
			}
		}
	}

	public String _b4xpage_disappear() throws Exception {
		// Stopping on every hide and clearing _aberta means the next appear opens the camera anew.
		_cam._stop();
		_aberta = false;
		return "";
	}

	public void _btntakepicture_click() throws Exception {
		new ResumableSub_btnTakePicture_Click(this).resume(ba, null);
	}

	/** Takes the picture, hands it to the main page (within _photowidth x _photoheight) and closes. */
	public static class ResumableSub_btnTakePicture_Click extends BA.ResumableSub {
		pagecamera2 parent;
		CanvasWrapper.BitmapWrapper _bmp = null;

		public ResumableSub_btnTakePicture_Click(pagecamera2 parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = -1;
					// A tap while the camera is not open ends the sub without a picture.
					if (!parent._aberta) {
						break;
					}
					state = 1;
					Common.WaitFor("complete", ba, this, parent._cam._takepicture());
					return;
				case 1:
					state = -1;
					_bmp = (CanvasWrapper.BitmapWrapper) result[0];
					// An uninitialized bitmap means no picture came back; the page stays open for
					// another try.
					if (!_bmp.IsInitialized()) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao tirar a foto!"), false);
						break;
					}
					// Each side is capped at the asked size and never enlarged: with 800x800
					// asked, a 640x480 picture is passed to Resize as 640x480. The last argument,
					// true, keeps the aspect ratio. If either size is 0, the picture is handed
					// over as taken.
					if (b4xpages._mainpage(ba)._photowidth > 0 && b4xpages._mainpage(ba)._photoheight > 0) {
						B4XViewWrapper.B4XBitmapWrapper _b = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _bmp.getObject());
						_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
								_b.Resize(Math.min(_b.getWidth(), b4xpages._mainpage(ba)._photowidth), Math.min(_b.getHeight(), b4xpages._mainpage(ba)._photoheight), true).getObject());
					}
					Common.LogImpl("7250001001", "foto " + b4xpages._mainpage(ba)._tipo_foto + ": " + BA.NumberToString(_bmp.getWidth()) + "x" + BA.NumberToString(_bmp.getHeight()), 0);
					// The bitmap is stored first, then the flag, then the page closes; the
					// caller's appear reads the flag and then the bitmap.
					b4xpages._mainpage(ba)._photobmp = _bmp;
					b4xpages._mainpage(ba)._fotoselecionada = true;
					b4xpages._closepage(ba, parent);
					break;
				default:
					break;
				}
			}
		}
	}

	/** The zoom bar: 0 to 100 gives no zoom to 4 times. */
	public String _seekbar1_valuechanged(int _value, boolean _userchanged) throws Exception {
		// Examples: 0 gives 1 (no zoom), 50 gives 1 + 150/100.0 = 2.5, and 100 gives 4; the 100.0
		// keeps the division in floating point.
		_cam._setzoom((float) (1 + _value * 3 / 100.0));
		return "";
	}

	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Only B4XPage_Created is dispatched directly; any other name returns SubNotFound.
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
}
