/*
 * Static SQLite helpers for the app's database. They find or copy the database file, inspect
 * tables and columns, read query results into maps, lists and list views, and build INSERT and
 * UPDATE statements from maps. Writers put table and column names into the statement text inside
 * square brackets and pass the values as ? parameters, in the order the map iterates. Most methods
 * report failures by logging, sometimes with a toast, and then return 0 or "". The two upsert
 * methods rethrow instead. The date formatters change the global DateTime format and then reset it
 * to the device default.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.util.Arrays;

public class dbutils3 {
	/**
	 * A single instance is created when the class loads. The module reference fields below start
	 * null, and none of the static methods read them.
	 */
	private static dbutils3 mostCurrent = new dbutils3();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main_2 _main_2 = null;
	public historico _historico = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public atualiza _atualiza = null;
	public charts _charts = null;
	public cholidays _cholidays = null;
	public firebasemessaging _firebasemessaging = null;
	public holliday _holliday = null;
	public lg _lg = null;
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
		// Always throws, so the class is only usable through its static methods.
		throw new RuntimeException("Code module does not support this method.");
	}

	// Returns the declared type of the column, or "" when the table has no such column.
	public static String _tableinfo2(BA _ba, SQL _sql, String _table, String _column) throws Exception {
		SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sql.ExecQuery("PRAGMA table_info(" + _table + ")"));
		int _last = _cur.getRowCount() - 1;
		for (int _row = 0; _row <= _last; _row++) {
			_cur.setPosition(_row);
			// This is an exact, case-sensitive match, unlike _columnexists. A column stored as
			// "Nome" is not found when "nome" is asked for.
			if (_cur.GetString("name").equals(_column)) {
				return _cur.GetString("type");
			}
		}
		return "";
	}

	// Copies the asset to external storage (or internal when not writable) if missing and returns the folder.
	public static String _ensurefileinstorage(BA _ba, String _filetocopy) throws Exception {
		String _targetdir;
		// The folder held in starter._externaldir is used only while external storage reports
		// itself writable.
		if (File.getExternalWritable()) {
			_targetdir = starter._externaldir;
		} else {
			_targetdir = File.getDirInternal();
		}
		// The asset is copied only when the target file is missing, so an existing database in
		// that folder is kept as it is.
		if (!File.Exists(_targetdir, _filetocopy)) {
			File.Copy(File.getDirAssets(), _filetocopy, _targetdir, _filetocopy);
		}
		return _targetdir;
	}

	/**
	 * Works like _ensurefileinstorage but always targets the internal folder, whatever the state
	 * of external storage.
	 */
	public static String _ensurefileininternal(BA _ba, String _filetocopy) throws Exception {
		String _targetdir = File.getDirInternal();
		if (!File.Exists(_targetdir, _filetocopy)) {
			File.Copy(File.getDirAssets(), _filetocopy, _targetdir, _filetocopy);
		}
		return _targetdir;
	}

	public static String _resetautoincrement(BA _ba, SQL _sql, String _tablename) throws Exception {
		List _args = new List();
		_args.Initialize();
		_args.Add(_tablename);
		// Only tables declared with AUTOINCREMENT have a sqlite_sequence row; for other tables
		// nothing changes. Once the table has been emptied with _deleteallrecords, the next
		// AUTOINCREMENT id is 1.
		_sql.ExecNonQuery2("UPDATE sqlite_sequence SET seq = 0 WHERE name = ?", _args);
		return "";
	}

	public static String _deleteallrecords(BA _ba, SQL _sql, String _table) throws Exception {
		_sql.ExecNonQuery("DELETE FROM [" + _table + "]");
		return "";
	}

	public static String _quoteidentifier(BA _ba, String _col) throws Exception {
		// Square brackets are SQLite identifier quoting, so names with spaces or reserved words
		// can be used in the generated statements.
		return "[" + _col + "]";
	}

	public static SQL.CursorWrapper _execquery(BA _ba, SQL _sql, String _query) throws Exception {
		// Returns the open cursor as is; closing it is left to the caller.
		return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql.ExecQuery(_query));
	}

	// Fills the list view with one line per row; each item's value holds both column values.
	public static String _filllistview(BA _ba, SQL _sql, String _query, ListViewWrapper _listview, String _textcolumn,
			String _valuecolumn) throws Exception {
		// The list is cleared before the query, so if the query fails the view is left empty
		// rather than holding stale rows.
		_listview.Clear();
		try {
			SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_sql.ExecQuery(_query));
			int _last = _cur.getRowCount() - 1;
			for (int _row = 0; _row <= _last; _row++) {
				_cur.setPosition(_row);
				// Each item's value is a two-element String array, text first. For a row with text
				// "Ana" and value "7", the line shows "Ana" and the item holds {"Ana", "7"}.
				String[] _values = {_cur.GetString(_textcolumn), _cur.GetString(_valuecolumn)};
				_listview.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString(_textcolumn)), _values);
			}
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("7166658063", BA.ObjectToString(Common.LastException(_ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao preencher lista!"), false);
		}
		return "";
	}

	public static Map _selectfirstrow(BA _ba, SQL _sql, String _query) throws Exception {
		SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sql.ExecQuery(_query));
		if (_cur.getRowCount() == 0) {
			// With no rows, the result wraps null, so callers must test IsInitialized() before
			// reading it.
			return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null);
		}
		Map _m = new Map();
		_m.Initialize();
		int _i = 0;
		_cur.setPosition(0);
		int _lastcolumn = _cur.getColumnCount() - 1;
		for (; _i <= _lastcolumn; _i++) {
			// Values are read by column index with GetString2, so every value is stored as a
			// string. If two result columns share a name, the later one overwrites the earlier in
			// the map.
			_m.Put(_cur.GetColumnName(_i), _cur.GetString2(_i));
		}
		_cur.Close();
		return _m;
	}

	// Reads one column from the rows between first and last; last = 0 means up to the final row.
	public static List _selectcolumnvalues(BA _ba, SQL _sql, String _query, String _column, int _first, int _last)
			throws Exception {
		List _list = new List();
		_list.Initialize();
		SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sql.ExecQuery(_query));
		if (_cur.getRowCount() > 0) {
			// With last = 0, rows are read from first to the final row. For example, five rows
			// with first 2 give rows 2, 3 and 4. There is no way to ask for row 0 alone, since
			// first 0 with last 0 reads every row.
			if (_last == 0) {
				int _lastrow = _cur.getRowCount() - 1;
				for (; _first <= _lastrow; _first++) {
					_cur.setPosition(_first);
					_list.Add(_cur.GetString(_column));
				}
			} else {
				// Otherwise last is an inclusive row index and is not checked against the row
				// count.
				for (; _first <= _last; _first++) {
					_cur.setPosition(_first);
					_list.Add(_cur.GetString(_column));
				}
			}
		}
		_cur.Close();
		return _list;
	}

	public static boolean _columnexists(BA _ba, SQL _sql, String _table, String _column) throws Exception {
		List _columns = dbutils._executememorytable(_ba, _sql, "PRAGMA table_info ('" + _table + "')",
				(String[]) Common.Null, 0);
		int _last = _columns.getSize() - 1;
		for (int _row = 0; _row <= _last; _row++) {
			// Both sides are lower-cased, so the test ignores case.
			if (((String[]) _columns.Get(_row))[1].toLowerCase().equals(_column.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	// Current AUTOINCREMENT value of the table, 0 when unknown.
	public static int _getsequence(BA _ba, SQL _sql, String _table) throws Exception {
		try {
			SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_sql.ExecQuery2("SELECT * FROM sqlite_sequence WHERE [name] = ?", new String[]{_table}));
			if (_cur.getRowCount() > 0) {
				_cur.setPosition(0);
				return _cur.GetInt("seq");
			}
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("7166592528", BA.ObjectToString(Common.LastException(_ba)), 0);
		}
		return 0;
	}

	public static long _countrecords(BA _ba, SQL _sql, String _table, String _where) throws Exception {
		// _where is appended after a space and must carry its own WHERE keyword. For example,
		// "WHERE ativo = 1" gives SELECT COUNT(*) AS total FROM 'cli' WHERE ativo = 1. A blank or
		// all-space _where counts every row.
		String _query = _where.trim().length() > 0 ? "SELECT COUNT(*) AS total FROM '" + _table + "' " + _where
				: "SELECT COUNT(*) AS total FROM '" + _table + "'";
		int _total;
		try {
			SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_sql.ExecQuery(_query));
			// COUNT(*) always yields exactly one row, so position 0 is valid whenever the query
			// runs.
			_cur.setPosition(0);
			_total = _cur.GetInt("total");
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			String _message = BA.ObjectToString(Common.LastException(_ba));
			Common.LogImpl("7166789139", _message, Colors.Red);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar total de registros.\nContate nosso suporte."),
					false);
			return 0L;
		}
		return _total;
	}

	// Inserts one record and returns the table's sequence value afterwards.
	public static int _insertrecord(BA _ba, SQL _sql, String _table, Map _vm) throws Exception {
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		StringBuilderWrapper _sbcolumns = new StringBuilderWrapper();
		StringBuilderWrapper _sbvals = new StringBuilderWrapper();
		List _lvals = new List();
		// An empty map shows a toast and returns 0 without running any statement.
		if (_vm.getSize() == 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("No fields available"), true);
			return 0;
		}
		try {
			_sb.Initialize();
			_sbcolumns.Initialize();
			_sbvals.Initialize();
			_lvals.Initialize();
			_sb.Append("INSERT INTO [" + _table + "] (");
			int _last = _vm.getSize() - 1;
			// Column names and placeholders are built side by side in map order. For example,
			// {nome:"Ana", idade:30} gives INSERT INTO [t] ([nome], [idade]) VALUES (?, ?) with
			// the values ["Ana", 30].
			for (int _i = 0; _i <= _last; _i++) {
				String _field = BA.ObjectToString(_vm.GetKeyAt(_i));
				Object _val = _vm.GetValueAt(_i);
				if (_i > 0) {
					_sbcolumns.Append(", ");
					_sbvals.Append(", ");
				}
				_sbcolumns.Append("[").Append(_field).Append("]");
				_sbvals.Append("?");
				_lvals.Add(_val);
			}
			_sb.Append(_sbcolumns.ToString()).Append(") VALUES (").Append(_sbvals.ToString()).Append(")");
			_sql.ExecNonQuery2(_sb.ToString(), _lvals);
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(_ba).getMessage()), true);
			String _message = BA.ObjectToString(Common.LastException(_ba));
			Common.LogImpl("7166527015", _message, Colors.Red);
		}
		try {
			// The sequence value equals the new row's id only for AUTOINCREMENT tables. Otherwise
			// it is 0.
			return _getsequence(_ba, _sql, _table);
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("7166527021", BA.ObjectToString(Common.LastException(_ba)), 0);
			return 0;
		}
	}

	/**
	 * Each map becomes its own INSERT, with no transaction. When one map fails, the remaining maps
	 * are skipped and the rows already inserted stay in the table.
	 */
	public static String _insertmaps(BA _ba, SQL _sql, String _table, List _ll) throws Exception {
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		StringBuilderWrapper _sbcolumns = new StringBuilderWrapper();
		StringBuilderWrapper _sbvals = new StringBuilderWrapper();
		// Only the first two items are compared. When they are equal, a toast is shown and nothing
		// is inserted.
		if (_ll.getSize() > 1 && _ll.Get(0).equals(_ll.Get(1))) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Same Map found twice in list. Each item in the list should include a different map object."),
					true);
			return "";
		}
		try {
			int _last = _ll.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				// The builders and the value list are reset for each map, so maps in the same list
				// may name different columns.
				_sb.Initialize();
				_sbcolumns.Initialize();
				_sbvals.Initialize();
				List _lvals = new List();
				_lvals.Initialize();
				_sb.Append("INSERT INTO [" + _table + "] (");
				Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ll.Get(_i));
				int _lastfield = _m.getSize() - 1;
				for (int _k = 0; _k <= _lastfield; _k++) {
					String _field = BA.ObjectToString(_m.GetKeyAt(_k));
					Object _val = _m.GetValueAt(_k);
					if (_k > 0) {
						_sbcolumns.Append(", ");
						_sbvals.Append(", ");
					}
					_sbcolumns.Append("[").Append(_field).Append("]");
					_sbvals.Append("?");
					_lvals.Add(_val);
				}
				_sb.Append(_sbcolumns.ToString()).Append(") VALUES (").Append(_sbvals.ToString()).Append(")");
				_sql.ExecNonQuery2(_sb.ToString(), _lvals);
			}
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(_ba).getMessage()), true);
			Common.LogImpl("7168034349", BA.ObjectToString(Common.LastException(_ba)), 0);
		}
		return "";
	}

	// Inserts each map, or updates the existing row when a row with the same key value exists.
	public static String _upsertrecords(BA _ba, SQL _ssql, String _table, String _keyfield, List _ll) throws Exception {
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		StringBuilderWrapper _sbcolumns = new StringBuilderWrapper();
		StringBuilderWrapper _sbvals = new StringBuilderWrapper();
		// The same guard as in _insertmaps, but it only logs, with no toast.
		if (_ll.getSize() > 1 && _ll.Get(0).equals(_ll.Get(1))) {
			Common.LogImpl("7167444485",
					"Same Map found twice in list. Each item in the list should include a different map object.", 0);
			return "";
		}
		try {
			int _last = _ll.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				_sb.Initialize();
				_sbcolumns.Initialize();
				_sbvals.Initialize();
				List _lvals = new List();
				_lvals.Initialize();
				Map _valmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ll.Get(_i));
				// Looks for an existing row by binding the key value as a string. An uninitialized
				// result means no match was found and the insert branch runs.
				Map _m = dbutils._executemap(_ba, _ssql,
						"SELECT " + _quoteidentifier(_ba, _keyfield) + " FROM " + _quoteidentifier(_ba, _table)
						+ " WHERE " + _quoteidentifier(_ba, _keyfield) + " = ?",
						new String[]{BA.ObjectToString(_valmap.Get(_keyfield))});
				if (!_m.IsInitialized()) {
					_sb.Append("INSERT INTO [" + _table + "] (");
					BA.IterableList _keys = _valmap.Keys();
					int _size = _keys.getSize();
					for (int _k = 0; _k < _size; _k++) {
						String _field = BA.ObjectToString(_keys.Get(_k));
						Object _val = _valmap.Get(_field);
						// The comma is decided by how many values have been collected so far. This
						// has the same effect as checking the loop index.
						if (_lvals.getSize() > 0) {
							_sbcolumns.Append(", ");
							_sbvals.Append(", ");
						}
						_sbcolumns.Append(_quoteidentifier(_ba, _field));
						_sbvals.Append("?");
						_lvals.Add(_val);
					}
					_sb.Append(_sbcolumns.ToString()).Append(") VALUES (").Append(_sbvals.ToString()).Append(")");
					_ssql.ExecNonQuery2(_sb.ToString(), _lvals);
				} else {
					// The SET list includes every key in the map, the key field itself included.
					_sb.Append("UPDATE [" + _table + "] SET ");
					BA.IterableList _keys = _valmap.Keys();
					int _size = _keys.getSize();
					for (int _k = 0; _k < _size; _k++) {
						String _field = BA.ObjectToString(_keys.Get(_k));
						if (_lvals.getSize() > 0) {
							_sb.Append(",");
						}
						_sb.Append(_quoteidentifier(_ba, _field)).Append("=?");
						_lvals.Add(_valmap.Get(_field));
					}
					_sb.Append(" WHERE [" + _keyfield + "] = ?");
					// The WHERE value comes from the row that was found. For example, {id:5,
					// nome:"Ana"} with a row id 5 gives UPDATE [t] SET [id]=?,[nome]=? WHERE [id]
					// = ? with [5, "Ana", 5].
					_lvals.Add(_m.Get(_keyfield));
					_ssql.ExecNonQuery2(_sb.ToString(), _lvals);
				}
			}
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("7167444534", BA.ObjectToString(Common.LastException(_ba)), 0);
			// Rethrown after logging so the caller sees the failure. Maps processed earlier stay
			// written, because there is no transaction here.
			throw e;
		}
		return "";
	}

	// Same as _upsertrecords, but inside one transaction.
	public static String _upsertrecordstransaction(BA _ba, SQL _ssql, String _table, String _keyfield, List _ll)
			throws Exception {
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		StringBuilderWrapper _sbcolumns = new StringBuilderWrapper();
		StringBuilderWrapper _sbvals = new StringBuilderWrapper();
		if (_ll.getSize() > 1 && _ll.Get(0).equals(_ll.Get(1))) {
			Common.LogImpl("7167378949",
					"Same Map found twice in list. Each item in the list should include a different map object.", 0);
			return "";
		}
		// The transaction is opened after the duplicate guard, so returning from that guard leaves
		// no transaction open.
		_ssql.BeginTransaction();
		try {
			int _last = _ll.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				_sb.Initialize();
				_sbcolumns.Initialize();
				_sbvals.Initialize();
				List _lvals = new List();
				_lvals.Initialize();
				Map _valmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ll.Get(_i));
				Map _m = dbutils._executemap(_ba, _ssql,
						"SELECT " + _quoteidentifier(_ba, _keyfield) + " FROM " + _quoteidentifier(_ba, _table)
						+ " WHERE " + _quoteidentifier(_ba, _keyfield) + " = ?",
						new String[]{BA.ObjectToString(_valmap.Get(_keyfield))});
				if (!_m.IsInitialized()) {
					_sb.Append("INSERT INTO [" + _table + "] (");
					BA.IterableList _keys = _valmap.Keys();
					int _size = _keys.getSize();
					for (int _k = 0; _k < _size; _k++) {
						String _field = BA.ObjectToString(_keys.Get(_k));
						Object _val = _valmap.Get(_field);
						if (_lvals.getSize() > 0) {
							_sbcolumns.Append(", ");
							_sbvals.Append(", ");
						}
						_sbcolumns.Append(_quoteidentifier(_ba, _field));
						_sbvals.Append("?");
						_lvals.Add(_val);
					}
					_sb.Append(_sbcolumns.ToString()).Append(") VALUES (").Append(_sbvals.ToString()).Append(")");
					_ssql.ExecNonQuery2(_sb.ToString(), _lvals);
				} else {
					_sb.Append("UPDATE [" + _table + "] SET ");
					BA.IterableList _keys = _valmap.Keys();
					int _size = _keys.getSize();
					for (int _k = 0; _k < _size; _k++) {
						String _field = BA.ObjectToString(_keys.Get(_k));
						if (_lvals.getSize() > 0) {
							_sb.Append(",");
						}
						_sb.Append(_quoteidentifier(_ba, _field)).Append("=?");
						_lvals.Add(_valmap.Get(_field));
					}
					_sb.Append(" WHERE [" + _keyfield + "] = ?");
					_lvals.Add(_m.Get(_keyfield));
					_ssql.ExecNonQuery2(_sb.ToString(), _lvals);
				}
			}
			// Marks the transaction for commit only after every map has been written.
			_ssql.TransactionSuccessful();
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("7167378996", BA.ObjectToString(Common.LastException(_ba)), 0);
			// Ending without TransactionSuccessful rolls back, so a failure leaves none of the
			// list's changes in the table.
			_ssql.EndTransaction();
			throw e;
		}
		// This runs on the success path; the catch ends the transaction itself before rethrowing.
		_ssql.EndTransaction();
		return "";
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	// Uses the folder configured on the main page when the database file is there, else copies it from assets.
	public static String _getdatabasepath(BA _ba) throws Exception {
		// A configured folder is used only when it is non-empty and already holds the file named
		// by _databasename. In every other case the file is copied from the assets if needed.
		String _path = b4xpages._mainpage(_ba)._databasedir;
		if (_path.length() > 0) {
			if (File.Exists(_path, b4xpages._mainpage(_ba)._databasename)) {
				return _path;
			}
		}
		return _ensurefileinstorage(_ba, b4xpages._mainpage(_ba)._databasename);
	}

	public static boolean _tableexists(BA _ba, SQL _ssql, String _tablename) throws Exception {
		// The count is returned as text and parsed through double to int. COLLATE NOCASE lets
		// "Clientes" match a table named "clientes".
		return (int) Double.parseDouble(_ssql.ExecQuerySingleResult2("SELECT count(name) FROM sqlite_master WHERE type='table' AND name=? COLLATE NOCASE",
				new String[]{_tablename})) > 0;
	}

	public static String _formatdate(BA _ba, long _vv2) throws Exception {
		// The date format is global to DateTime. It is set for this call and then reset to the
		// device default, which replaces any custom format set elsewhere.
		DateTime.setDateFormat("dd/MM/yyyy");
		String _result = DateTime.Date(_vv2);
		DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
		return _result;
	}

	public static String _formatdatetime(BA _ba, long _vv2) throws Exception {
		DateTime.setDateFormat("dd/MM/yyyy");
		DateTime.setTimeFormat("HH:mm:ss");
		String _date = DateTime.Date(_vv2);
		// Produces "dd/MM/yyyy HH:mm:ss" on a 24-hour clock. Both global formats are then reset to
		// the device defaults.
		String _result = _date + " " + DateTime.Time(_vv2);
		DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
		DateTime.setTimeFormat(DateTime.getDeviceDefaultTimeFormat());
		return _result;
	}

	public static String _formattime(BA _ba, long _vv2) throws Exception {
		// Same set-then-reset pattern as _formatdate, for the time format only.
		DateTime.setTimeFormat("HH:mm:ss");
		String _result = DateTime.Time(_vv2);
		DateTime.setTimeFormat(DateTime.getDeviceDefaultTimeFormat());
		return _result;
	}

	// Applies the values to every row of the table (no WHERE clause).
	public static String _updateallrecords(BA _ba, SQL _ssql, String _table, Map _vm) throws Exception {
		// An empty map runs nothing, since an UPDATE with no SET list is not valid.
		if (_vm.getSize() == 0) {
			return "";
		}
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		_sb.Initialize();
		_sb.Append("UPDATE [").Append(_table).Append("] SET ");
		List _vl = new List();
		_vl.Initialize();
		int _last = _vm.getSize() - 1;
		for (int _vi = 0; _vi <= _last; _vi++) {
			// Only the last key gets no trailing comma. For example, {a:1, b:2} gives UPDATE [t]
			// SET [a]=?,[b]=?
			if (_vi != _vm.getSize() - 1) {
				_sb.Append("[").Append(BA.ObjectToString(_vm.GetKeyAt(_vi))).Append("]=?,");
			} else {
				_sb.Append("[").Append(BA.ObjectToString(_vm.GetKeyAt(_vi))).Append("]=?");
			}
			_vl.Add(_vm.GetValueAt(_vi));
		}
		_ssql.ExecNonQuery2(_sb.ToString(), _vl);
		return "";
	}

	public static int _updaterecord3(BA _ba, SQL _ssql, String _table, Map _vm, String _vwhere) throws Exception {
		// The table name is logged only when funcoes._check_device_developer returns true.
		if (funcoes._check_device_developer(_ba)) {
			Common.LogImpl("7166461441", "UpdateRecord3: " + _table, 0);
		}
		// A blank condition returns 0 without updating, so the method never changes every row. The
		// condition must include the WHERE keyword and hold its values inline, because only the
		// map values are bound.
		if (_vwhere.trim().length() == 0) {
			return 0;
		}
		if (_vm.getSize() == 0) {
			return 0;
		}
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		_sb.Initialize();
		_sb.Append("UPDATE [").Append(_table).Append("] SET ");
		List _vl = new List();
		_vl.Initialize();
		int _last = _vm.getSize() - 1;
		for (int _vi = 0; _vi <= _last; _vi++) {
			if (_vi != _vm.getSize() - 1) {
				_sb.Append("[").Append(BA.ObjectToString(_vm.GetKeyAt(_vi))).Append("]=?,");
			} else {
				_sb.Append("[").Append(BA.ObjectToString(_vm.GetKeyAt(_vi))).Append("]=?");
			}
			_vl.Add(_vm.GetValueAt(_vi));
		}
		_sb.Append(" " + _vwhere);
		_ssql.ExecNonQuery2(_sb.ToString(), _vl);
		try {
			// Returns the table's sequence value, not the number of rows changed. This is 0 when
			// the table has no AUTOINCREMENT row.
			return _getsequence(_ba, _ssql, _table);
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("7166461476", BA.ObjectToString(Common.LastException(_ba)), 0);
			return -1;
		}
	}

	// Sets one column to the same value on every row of the table.
	public static String _updatecolumn(BA _ba, SQL _ssql, String _table, String _column, Object _value) throws Exception {
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		_sb.Initialize();
		// There is no WHERE clause, and _value is bound as the single parameter.
		_sb.Append("UPDATE [").Append(_table).Append("] SET [").Append(_column).Append("] = ?");
		List _vl = new List();
		_vl.Initialize();
		_vl.Add(_value);
		_ssql.ExecNonQuery2(_sb.ToString(), _vl);
		return "";
	}
}
