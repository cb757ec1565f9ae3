package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

// Report page: shares the exported PDF and CSV files, writes the CSV file from the
// current cursor and handles the action bar clicks.
public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public clsactionbar _actionbar = null;
	public String _nome_arquivo = "";
	public String _nomearq_pdf = "";

	// Shares the generated PDF file through an ACTION_SEND intent.
	public String _sharepdf() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.intent.action.SEND", "");
		intent.PutExtra("android.intent.extra.SUBJECT", _actionbar._titlelabel.getText());
		// The stream is a URI from the starter's provider for the PDF named by _nomearq_pdf, which
		// must already be set.
		intent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_nomearq_pdf));
		intent.SetType("text/plain");
		Common.StartActivity(ba, intent.getObject());
		return "";
	}

	// Shares the exported CSV file through an ACTION_SEND intent.
	public String _sharecsv() throws Exception {
		// Only logs whether the CSV exists; the share intent is started even when the file is
		// missing.
		Common.LogImpl("7231997441",
				"Export Exists CSV: "
				+ BA.ObjectToString(File.Exists(starter._provider._sharedfolder, _nome_arquivo + ".csv")), 0);
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.intent.action.SEND", "");
		intent.PutExtra("android.intent.extra.SUBJECT", _actionbar._titlelabel.getText());
		intent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_nome_arquivo + ".csv"));
		intent.SetType("text/plain");
		Common.StartActivity(ba, intent.getObject());
		return "";
	}

	public void _exportarcsv_click(clsactionbar bar, ConcreteViewWrapper view) throws Exception {
		// Runs as a resumable sub, so this method returns before the export completes.
		new ResumableSub_ExportarCSV_Click(this, bar, view).resume(ba, null);
	}

	public void _gerarpdf_relatorio() throws Exception {
		new ResumableSub_GerarPdf_Relatorio(this).resume(ba, null);
	}

	public Object _getba() throws Exception {
		new JavaObject();
		return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
				.RunMethod("getBA", (Object[]) Common.Null);
	}

	// Writes the cursor's rows to <name>.csv in the shared folder, ';' separated, Windows-1252 encoded.
	public String _writecsv() throws Exception {
		try {
			File.TextWriterWrapper writer = new File.TextWriterWrapper();
			// An empty cursor returns before the file is opened, so no CSV is written and any file
			// left from an earlier export stays as it was.
			if (_cursor.getRowCount() == 0) {
				return "";
			}
			// CSV lines end with CR LF, so each header and row line gets "\r\n" whatever the
			// device's line separator is.
			String crlf = BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10));
			writer.Initialize2(File.OpenOutput(starter._provider._sharedfolder,
					_nome_arquivo + ".csv", false).getObject(), "Windows-1252");
			int lastColumn = _cursor.getColumnCount() - 1;
			String header = "";
			for (int col = 0; col <= lastColumn; col++) {
				String columnName = _cursor.GetColumnName(col);
				String title;
				// A column name that is null or the text "null" in any case becomes an empty
				// header cell, keeping the column count of the header equal to that of the rows.
				if (columnName != null && !columnName.toLowerCase().equals("null")) {
					title = _cursor.GetColumnName(col);
				} else {
					title = "";
				}
				if (title.equals("valortotal2")) {
					title = "valor_total";
				}
				if (title.equals("idcont")) {
					title = "num_atend";
				}
				// Every cell, the last one too, is followed by ';', so each line ends with a
				// trailing separator.
				header = header + title.toUpperCase() + ";";
			}
			writer.Write(header + crlf);
			int lastRow = _cursor.getRowCount() - 1;
			for (int row = 0; row <= lastRow; row++) {
				_cursor.setPosition(row);
				int lastCol = _cursor.getColumnCount() - 1;
				String line = "";
				for (int col = 0; col <= lastCol; col++) {
					String raw = _cursor.GetString(_cursor.GetColumnName(col));
					String value;
					// A null value or the literal text "null" in any case is written as an empty
					// cell.
					if (raw != null && !raw.toLowerCase().equals("null")) {
						// ';' is the separator, so it is replaced inside values
						value = _cursor.GetString(_cursor.GetColumnName(col)).replace(";", ",");
					} else {
						value = "";
					}
					line = line + value + ";";
				}
				writer.Write(line + crlf);
			}
			writer.Flush();
			writer.Close();
			Common.LogImpl("7232063029", _nome_arquivo + ".csv saved", 0);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7232063031", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel gravar o arquivo.\n"
					+ Common.LastException(ba).getMessage()), false);
		}
		return "";
	}

	public String _home_click(clsactionbar bar, ConcreteViewWrapper view) throws Exception {
		_closepanels();
		_updatelabels();
		b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(ba, this);
		return "";
	}

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}
}
