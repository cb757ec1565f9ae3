/*
 * Loads a translation map from a text asset chosen by language code and keeps it in one static Map
 * that the whole app reads. _selectlanguage picks the code from the "idioma" setting in the main
 * page's store, or else from the device locale found by reflection, and then calls _loadlanguage.
 * _loadlanguage reads the matching lang_*.txt asset and writes the code back to the store.
 * _process_globals has to run first because it creates the map, and read errors are only logged.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class lg {
	private static lg mostCurrent = new lg();
	/**
	 * Shared by every static method here and replaced as a whole on each successful load, so
	 * holders of an older reference keep the previous language.
	 */
	public static Map _langmap = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public atualiza _atualiza = null;
	public charts _charts = null;
	public cholidays _cholidays = null;
	public dbutils3 _dbutils3 = null;
	public firebasemessaging _firebasemessaging = null;
	public holliday _holliday = null;
	public msgerro _msgerro = null;
	public scalexy _scalexy = null;
	public themecolors _themecolors = null;
	public transfere _transfere = null;
	public b4xcollections _b4xcollections = null;
	public b4xpages _b4xpages = null;
	public dbutils _dbutils = null;
	public keeprunningservice _keeprunningservice = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

     public static Object getObject() {
		// The module only has static members, so there is no instance to return and every call
		// throws.
		throw new RuntimeException("Code module does not support this method.");
	}
	public static boolean isLanguageLoaded(BA ba) throws Exception{
		Common.LogImpl("7178323457","LG Inicializado",0);
		// This turns true once _loadlanguage has called Initialize, even if the asset read failed
		// afterwards, so true does not guarantee that any entries exist.
		if (_langmap.IsInitialized()) { 
			return true;
		}
		return false;
	}
	public static String  _loadlanguage(BA ba,String language) throws Exception{
		_langmap.Initialize();
		try {
			// the chosen language is also stored as the saved setting "idioma"
			switch (BA.switchObjectToInt(language,"en","es","pte")) {
			case 0: {
				// ReadMap replaces the map initialized above, so on success _langmap refers to the
				// freshly read asset file rather than the cleared instance.
				_langmap = File.ReadMap(File.getDirAssets(),"lang_en.txt");
				if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("en")) == false) {
				b4xpages._mainpage(ba)._gstore._put("idioma","en");
				};
				break; }
			case 1: {
				_langmap = File.ReadMap(File.getDirAssets(),"lang_es.txt");
				if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("es")) == false) {
				b4xpages._mainpage(ba)._gstore._put("idioma","es");
				};
				break; }
			case 2: {
				_langmap = File.ReadMap(File.getDirAssets(),"lang_pte.txt");
				if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("pte")) == false) {
				b4xpages._mainpage(ba)._gstore._put("idioma","pte");
				};
				break; }
			default: {
				_langmap = File.ReadMap(File.getDirAssets(),"lang_pt.txt");
				// A missing setting reads as "pt" here, so the default branch writes nothing when
				// no setting is stored.
				if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("pt")) == false) {
				b4xpages._mainpage(ba)._gstore._put("idioma","pt");
				};
				break; }
			}
			;
		} 
       catch (Exception e18) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e18);Common.LogImpl("7178192419",BA.ObjectToString(Common.LastException(ba)),0);
		};
		// Always returns an empty string, even on failure. Callers that need to know the outcome
		// must check the map.
		return "";
	}
	public static String  _selectlanguage(BA ba) throws Exception{
		// saved setting first, then the system language, otherwise Portuguese
		if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("en"))) { 
			_loadlanguage(ba,"en");
		}else 
		{
			if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("es"))) { 
				_loadlanguage(ba,"es");
			}else 
			{
				if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","pt").equals("pte"))) { 
					_loadlanguage(ba,"pte");
				}else 
				{
					// The default here is "", unlike the checks above, so only an explicitly saved
					// "pt" stops here and a missing setting falls through to the device language.
					if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma","").equals("pt"))) { 
						_loadlanguage(ba,"pt");
					}else 
					{
						// For example, with no saved setting on a Spanish device, "es" is loaded
						// and stored, so later runs take the saved-setting branch.
						if ((_getsystemlanguage(ba).equals("en"))) { 
							_loadlanguage(ba,"en");
						}else 
						{
							if ((_getsystemlanguage(ba).equals("es"))) { 
								_loadlanguage(ba,"es");
							}else {
								// Every other device language, including "pt", ends here.
								_loadlanguage(ba,"pt");
							}}
					}}
			}}
		;
		return "";
	}
	public static String  _process_globals() throws Exception{
		// Runs once per process; _langmap stays null until then, and isLanguageLoaded would throw
		// on it.
		_langmap = new Map();
		return "";
	}
	public static String  _getsystemlanguage(BA ba) throws Exception{
		anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
		String _result = "";
		_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		try {
			// Locale.getDefault().getLanguage() is called through reflection and yields a language
			// code such as "en".
			_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
			_result = BA.ObjectToString(_r.RunMethod("getLanguage"));
		} 
       catch (Exception e10) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e10);Common.LogImpl("7178389002",BA.ObjectToString(Common.LastException(ba)),0);
			// Any reflection failure is treated as Portuguese.
			_result = "pt";
		};
		// Lower-casing keeps the comparisons in _selectlanguage exact.
		return _result.toLowerCase();
	}
}
