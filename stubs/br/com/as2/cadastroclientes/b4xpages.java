// Stand-in for the B4XPages library's static module (B4XPages): reaches the page manager that the main
// activity created and shows, closes, adds and finds its pages.
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.BA;

public class b4xpages {
    /** The manager of the running activity; set by b4xpagesmanager._initialize. */
    public static b4xpagesmanager _manager;

    public static b4xpagesmanager _getmanager(BA ba) {
        return _manager;
    }

    public static b4xmainpage _mainpage(BA ba) {
        return (b4xmainpage) _manager._getpage("mainpage");
    }

    public static Object _getpage(BA ba, String id) {
        return _manager._getpage(id);
    }

    public static void _addpage(BA ba, String id, Object page) {
        _manager._addpage(id, page);
    }

    public static void _showpage(BA ba, String id) throws Exception {
        _manager._showpage(id);
    }

    public static void _showpageandremovepreviouspages(BA ba, String id) throws Exception {
        _manager._showpageandremovepreviouspages(id);
    }

    public static void _closepage(BA ba, Object page) throws Exception {
        _manager._closepage(page);
    }
}
