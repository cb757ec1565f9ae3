package br.com.as2.cadastroclientes;

/**
 * Code module historico. The tree only declares fields of this module (public historico _historico); no member of it
 * is called anywhere, so it holds only its process globals.
 */
public class historico {
	private static historico mostCurrent = new historico();
	public anywheresoftware.b4a.keywords.Common __c = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
