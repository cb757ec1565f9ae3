/*
 * Holds one FirebaseMessageWrapper for the process and passes topic subscriptions to it, logging
 * each one. getObject is the way in: its first call creates processBA, builds _fm through
 * _process_globals and initializes it through _service_create. Later calls only return the class.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/**
 * Service module FirebaseMessaging: keeps the device's push topic ("free" or "paid") in step with the
 * plan; pagemain calls SubscribeToTopic and UnsubscribeToTopic on it with CallSubDelayed2. As B4A
 * starts a service before a sub of it is called, getObject creates the module (Service_Create) the
 * first time.
 */
public class firebasemessaging {
	public static BA processBA;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;

	public static Class<?> getObject() {
		if (processBA == null) {
			processBA = new BA(BA.applicationContext, null, "br.com.as2.cadastroclientes.firebasemessaging");
			processBA.loadHtSubs(firebasemessaging.class);
			try {
				// _fm is built only while it is still null, so an existing wrapper is kept.
				if (_fm == null) _process_globals();
				_service_create();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return firebasemessaging.class;
	}

	public static String _process_globals() throws Exception {
		_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
		return "";
	}

	public static String _service_create() throws Exception {
		// fm is the event prefix given to the wrapper.
		_fm.Initialize(processBA, "fm");
		return "";
	}

	/**
	 * getObject must have run first, since _fm stays null until then.
	 */
	public static String _subscribetotopic(String _topic) throws Exception {
		_fm.SubscribeToTopic(_topic);
		Common.LogImpl("0", "Subscribed to topic: " + _topic, 0);
		return "";
	}

	public static String _unsubscribetotopic(String _topic) throws Exception {
		_fm.UnsubscribeFromTopic(_topic);
		Common.LogImpl("0", "Unsubscribed from topic: " + _topic, 0);
		return "";
	}
}
