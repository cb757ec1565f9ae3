package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_Video, the video tip; shown by pagemain (_open_video_page) with
 * ShowPageAndRemovePreviousPages.
 * Registered by b4xmainpage as "Page_Video". This class only loads the layout "video1".
 */
public class pagevideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagevideo");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagevideo.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		_root.LoadLayout("video1", ba);
		return "";
	}

	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
