/*
 * Shows a daily tip card with a background image, a theme line and an author, and lets the user
 * share or save a snapshot of it. When the page appears, `_loadtexts_offline` reads one row for
 * today's day of year and time-of-day period from the main page's database. It stores that row in
 * the main page's store and starts `timer1`, whose ticks type the message out one character at a
 * time. Each share or save path first calls `captureCard`, which writes the card panel to
 * `cartaomensagem.jpg` in the provider's shared folder. The share intents then attach that file's
 * URI, so capture must come before sharing. `interstitialAd` is loaded on appear and on the
 * offline-prompt click, and shown on close when the user is not premium.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagedicas extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Resumable save flow: it snapshots the card, copies it to internal storage under a
	 * timestamped name, and hands that copy to `saveAs`. It waits for the save result and, if the
	 * save succeeded, deletes the internal copy.
	 */
	public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
		String _imgnome = "";
		boolean _success = false;
		pagedicas parent;

		public ResumableSub_GravarImagemPasta(pagedicas parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each pass runs one state; states that only forward (3, 6, 9, 15, 17, 23, 24, 25)
			// mirror nested if blocks, and state -1 ends the sub.
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
					_imgnome = "";
					// The name comes from the current time in ticks, for example
					// clientes_1700000000000.jpg, so repeated saves do not overwrite each other in
					// the internal folder.
					_imgnome = "clientes_" + BA.NumberToString(DateTime.getNow()) + ".jpg";
					parent.captureCard();
					// `_savefile` is given a stream on this internal copy, so the copy is made
					// right after the snapshot and before the wait.
					File.Copy(starter._provider._sharedfolder, "cartaomensagem.jpg", File.getDirInternal(),
							_imgnome);
					// State 27 is set before returning, so the "complete" event resumes the sub
					// there with the boolean result in `result[0]`.
					Common.WaitFor("complete", ba, this, parent.saveAs._savefile(
							File.OpenInput(File.getDirInternal(), _imgnome), "application/octet-stream", _imgnome));
					state = 27;
					return;
				case 27:
					state = 1;
					_success = (Boolean) result[0];
					break;
				case 1:
					state = 26;
					// On failure the sub jumps to state 26 and ends, leaving the internal copy in
					// place.
					if (_success) {
						state = 3;
					}
					break;
				case 3:
					state = 4;
					break;
				case 4:
					state = 25;
					// The delete is attempted only when the copy still exists; otherwise control
					// falls through 25 and 26 to the end.
					if (File.Exists(File.getDirInternal(), _imgnome)) {
						state = 6;
					}
					break;
				case 6:
					state = 7;
					break;
				case 7:
					// the temporary copy is removed once it has been saved
					state = 24;
					if (File.Delete(File.getDirInternal(), _imgnome)) {
						state = 9;
					} else {
						state = 17;
					}
					break;
				case 9:
					state = 10;
					break;
				case 10:
					state = 15;
					// Whichever way the delete goes, the outcome is logged only on developer
					// devices.
					if (funcoes._check_device_developer(ba)) {
						state = 12;
					}
					break;
				case 12:
					state = 15;
					Common.LogImpl("7206110734", "(DEV) File deleted ", 0);
					break;
				case 15:
					state = 24;
					break;
				case 17:
					state = 18;
					break;
				case 18:
					state = 23;
					if (funcoes._check_device_developer(ba)) {
						state = 20;
					}
					break;
				case 20:
					state = 23;
					Common.LogImpl("7206110736", "(DEV) File NOT deleted ", 0);
					break;
				case 23:
					state = 24;
					break;
				case 24:
					state = 25;
					break;
				case 25:
					state = 26;
					break;
				case 26:
					state = -1;
					break;
				}
			}
		}
	}

	/**
	 * Handles the page's close request: it completes the typing effect, shows an interstitial if
	 * one is ready, and returns true to the waiting caller so the close proceeds.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pagedicas parent;

		public ResumableSub_B4XPage_CloseRequest(pagedicas parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					state = -1;
					parent.finishTyping();
					parent.showAd();
					Common.ReturnFromResumableSub(this, true);
					return;
				}
			}
		}
	}

	/**
	 * Resumable share flow that targets the messaging app found by package prefix, or offers the
	 * generic share when neither of the two checked variants is installed. The `group15`,
	 * `index15` and `groupLen15` fields hold the loop over the matching activities across state
	 * transitions.
	 */
	public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
		BA.IterableList group15;
		int groupLen15;
		int index15;
		PackageManagerWrapper _pm = null;
		IntentWrapper _it = null;
		int _result = 0;
		/**
		 * This holds the component name passed to `SetComponent`; it stays empty when no activity
		 * name starts with the checked prefix.
		 */
		String _wpptxt = "";
		String _cn = "";
		pagedicas parent;

		public ResumableSub_PostWhatsapp(pagedicas parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
					case -1:
						return;

					// The intent is built before the install check because both the dialog path
					// and the direct path end up needing an image SEND intent.
					case 0:
						state = 1;
						_pm = new PackageManagerWrapper();
						_it = new IntentWrapper();
						_it.Initialize("android.intent.action.SEND", "");
						_it.SetType("image/jpg");
						break;
					case 1:
						state = 10;
						// neither WhatsApp variant installed: offer the generic share instead
						if (!funcoes._iswhatsappbusinessinstalled(ba)) {
							if (!funcoes._iswhatsappinstalled(ba)) {
								state = 3;
							}
						}
						break;
					case 3:
						state = 4;
						// Yes and No come from the language map `lg._langmap`; the null bitmap
						// means the dialog shows no icon.
						B4XViewWrapper.XUI.Msgbox2Async(ba,
								BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
								BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"),
								BA.ObjectToString(lg._langmap.Get("sim")), "",
								BA.ObjectToString(lg._langmap.Get("nao")),
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
										new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						// The sub resumes at state 25 when the dialog raises msgbox_result; the
						// chosen button code arrives in `result[0]`.
						Common.WaitFor("msgbox_result", ba, this, null);
						state = 25;
						return;
					case 25:
						state = 4;
						_result = (Integer) result[0];
						break;
					case 4:
						state = 9;
						// -1 is the positive dialog response
						if (_result == -1) {
							state = 6;
						} else {
							state = 8;
						}
						break;
					case 6:
						// The generic share replaces the WhatsApp one, so the sub ends here.
						state = 9;
						parent.shareGeneric();
						return;
					case 8:
						state = 9;
						// Declining also returns while state is 9 and nothing resumes the sub, so
						// neither the direct share nor the analytics event in state 24 runs.
						return;
					case 9:
						state = 10;
						break;
					// This point is reached only when a WhatsApp variant is installed.
					case 10:
						state = 11;
						_wpptxt = "";
						break;
					case 11:
						state = 18;
						// This lists every activity that accepts an image SEND; states 26, 13, 14
						// and 27 then walk it as a for loop over `index15`.
						group15 = _pm.QueryIntentActivities(_it.getObject());
						index15 = 0;
						groupLen15 = group15.getSize();
						state = 26;
						break;
					case 13:
						state = 14;
						break;
					case 14:
						state = 17;
						// For example, with entries A, B and C where only B matches, the loop
						// stores B and jumps straight to 18, so C is never read.
						if (_cn.startsWith("com.whatsapp")) {
							state = 16;
						}
						break;
					case 16:
						state = 17;
						Common.LogImpl("7205389846", "cn: " + _cn, 0);
						_wpptxt = _cn;
						state = 18;
						break;
					case 17:
						state = 27;
						break;
					case 18:
						state = 19;
						// The component and the stream extra are set only after the search. If no
						// entry matched, the component is the empty string.
						_it.SetComponent(_wpptxt);
						_it.PutExtra("android.intent.extra.STREAM",
								starter._provider._getfileuri("cartaomensagem.jpg"));
						break;
					case 19:
						state = 24;
						// Setting `catchState` to 23 makes the catch block below route a failure
						// of `StartActivity` to the toast in state 23 instead of rethrowing it.
						catchState = 23;
						state = 21;
						break;
					case 21:
						state = 24;
						catchState = 23;
						Common.StartActivity(ba, _it.getObject());
						break;
					case 23:
						state = 24;
						catchState = 0;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
						break;
					case 24:
						state = -1;
						catchState = 0;
						// The PostWhatsapp event is sent both after a successful start and after
						// the toast, but not on the dialog paths that returned earlier.
						starter._analytics.SendEvent("PostWhatsapp",
								(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						break;
					case 26:
						state = 18;
						if (index15 < groupLen15) {
							state = 13;
							_cn = BA.ObjectToString(group15.Get(index15));
						}
						break;
					case 27:
						state = 26;
						index15++;
						break;
					}
				} catch (Exception e) {
					// With `catchState` 0 there is no active try region, so the exception
					// propagates to the caller of `resume`.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * The table maps sub names to methods and is static, so it is filled by the first instance's
	 * `innerInitialize` and reused by later ones.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper root = null;
	public B4XViewWrapper.XUI xui = null;
	public Timer timer1 = null;
	/**
	 * The value is kept across calls, so a later `shareFacebook` that finds no match reuses the
	 * value from an earlier search.
	 */
	public String facebookPackage = "";
	/**
	 * Day of year, 1 to 366; it picks both the database row and the font parity.
	 */
	public int _dia_ano = 0;
	public int _cor_texto = 0;
	public int _cor_sombra = 0;
	public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
	public ImageViewWrapper _imgvmain = null;
	public ButtonWrapper _btnface = null;
	public ButtonWrapper _btnwhats = null;
	public PanelWrapper _pimage = null;
	public ImageViewWrapper _img1 = null;
	public ButtonWrapper _btnfechar = null;
	public LabelWrapper _lbtema = null;
	public LabelWrapper _lbtxtmensagem = null;
	public StringUtils stringUtils = null;
	public ButtonWrapper _btninsta = null;
	public ButtonWrapper _btnshare = null;
	public LabelWrapper _lbsite = null;
	public String dicaMensagem = "";
	/**
	 * Number of characters of `dicaMensagem` currently typed; `_timer1_tick` advances it and
	 * `_b4xpage_appear` resets it to 0.
	 */
	public int charIndex = 0;
	public PanelWrapper _pnlbotoes = null;
	public PanelWrapper _pdialogo = null;
	public LabelWrapper _lbtxtautor = null;
	public LabelWrapper _lbtema1 = null;
	public LabelWrapper _lbinfohorario = null;
	/**
	 * Image number from the current row; it names the asset `<n>.jpg` and selects the text colours
	 * in `applyTextColors`.
	 */
	public String _num_imagem = "";
	public PanelWrapper _pseparatopo = null;
	public clssaveas saveAs = null;
	/**
	 * Index of the next asset shown by the developer long-click; it wraps from 10 back to 0.
	 */
	public int imageLongClicks = 0;
	public ButtonWrapper _btntiktok = null;
	public dateutils dateUtils = null;
	public main_2 mainModule = null;
	public historico historicoModule = null;
	public starter starterModule = null;
	public funcoes funcoesModule = null;
	public atualiza atualizaModule = null;
	public charts chartsModule = null;
	public cholidays holidaysModule = null;
	public dbutils3 dbUtils3Module = null;
	public firebasemessaging firebaseModule = null;
	public holliday hollidayModule = null;
	public lg languageModule = null;
	public msgerro errorMessageModule = null;
	public scalexy scaleXYModule = null;
	public themecolors themeColorsModule = null;
	public transfere transfereModule = null;
	public b4xcollections b4xCollectionsModule = null;
	public b4xpages b4xPagesModule = null;
	public dbutils dbUtilsModule = null;
	public keeprunningservice keepRunningServiceModule = null;
	public httputils2service httpUtils2ServiceModule = null;
	public xuiviewsutils xuiViewsUtilsModule = null;

	/**
	 * Creates this instance's BA on the first call only, then runs the class globals so every view
	 * wrapper and state field exists before any page event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagedicas");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode the globals method is invoked by reflection and the event route below is
		// skipped.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagedicas.class).invoke(this, new Object[] { null });
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Sizes, colours and centres the message label for the full `dicaMensagem`, so its geometry is
	 * fixed before the typewriter effect starts filling it in.
	 */
	public String layoutMessage() throws Exception {
		// The font size is chosen by `funcoes._getfontsizeforlength` from the message length; the
		// author line is then set 5 units smaller than the message.
		_lbtxtmensagem.setTextSize(funcoes._getfontsizeforlength(ba, dicaMensagem.length()));
		_lbtxtautor.setTextSize(_lbtxtmensagem.getTextSize() - 5.0F);
		applyTextColors();
		_lbtxtmensagem.setTextColor(_cor_texto);
		// This 2-pixel shadow replaces the 1-pixel one `applyTextColors` just set on the message
		// label, so the call order matters.
		funcoes._setshadow(ba,
				(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtmensagem.getObject()),
				2.0F, 2.0F, 2.0F, _cor_sombra);
		_lbtxtautor.setTextColor(_cor_texto);
		funcoes._setshadow(ba,
				(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtautor.getObject()),
				1.0F, 1.0F, 1.0F, _cor_sombra);
		// The height is measured on the whole message even while typing has not begun, so the
		// label keeps its final size as characters appear.
		_lbtxtmensagem.setHeight(stringUtils.MeasureMultilineTextHeight(_lbtxtmensagem.getObject(),
				BA.ObjectToCharSequence(dicaMensagem)));
		// center the message inside the card
		_lbtxtmensagem.setLeft((int) (_pimage.getWidth() / 2.0 - _lbtxtmensagem.getWidth() / 2.0));
		// For example, a 600×800 card with a 500-wide, 200-high label places the label at left 50
		// and top 300.
		_lbtxtmensagem.setTop((int) (_pimage.getHeight() / 2.0 - _lbtxtmensagem.getHeight() / 2.0));
		return "";
	}

	/**
	 * Every appearance restarts the typing from the first character at 68 ms per tick and reloads
	 * the tip, so returning to the page replays the effect.
	 */
	public String _b4xpage_appear() throws Exception {
		charIndex = 0;
		timer1.Initialize(ba, "Timer1", 68L);
		_loadtexts_offline();
		// An ad load is requested only for non-premium users with a network connection, and only
		// when no ad is already ready.
		if (!funcoes._inttobool(ba, starter._premiumflag) && funcoes._isnetworkconnected(ba)
				&& !interstitialAd.getReady()) {
			interstitialAd.LoadAd(ba);
			Common.LogImpl("7204406803", "mwadi load", -65281);
		}
		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	/**
	 * The close request is resolved synchronously: the first `resume` call reaches
	 * `ReturnFromResumableSub` before the wrapper is returned.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		root = _root1;
		// Loading layout dicas2 binds the view fields used below, so it must precede every access
		// to those labels and panels.
		_root1.LoadLayout("dicas2", ba);
		if (funcoes._getuserfontscale(ba) > 1.0F) {
			funcoes._resetuserfontscale(ba, _pdialogo);
		}
		saveAs._initialize(ba);
		_dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
		_lbtxtmensagem.setText(BA.ObjectToCharSequence(""));
		// The interstitial is initialised only for non-premium users; the ad unit id used depends
		// on whether this is a developer device. `showAd` checks `IsInitialized` before use.
		if (!funcoes._inttobool(ba, starter._premiumflag)) {
			if (funcoes._check_device_developer(ba)) {
				interstitialAd.Initialize(ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
			} else {
				interstitialAd.Initialize(ba, "mwadi", "ca-app-pub-0000000000000000/0000000000");
			}
		}
		// the font alternates between even and odd days of the year
		TypefaceWrapper _fontedicas = new TypefaceWrapper();
		// For example, day 100 gets the default bold face and day 101 gets the asset font
		// timeless-bold.ttf.
		if (_dia_ano % 2 == 0) {
			_fontedicas = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
					TypefaceWrapper.DEFAULT_BOLD);
		} else {
			_fontedicas = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
					TypefaceWrapper.LoadFromAssets("timeless-bold.ttf"));
		}
		_lbtxtmensagem.setTypeface(_fontedicas.getObject());
		// The info label shows a bold next-tip time from `getNextTime`, such as 13:00 in the
		// morning.
		CSBuilder _csbuilder1 = new CSBuilder();
		_csbuilder1.Initialize().Append(BA.ObjectToCharSequence("Pr\u00f3xima Dica:  ")).Bold()
				.Append(BA.ObjectToCharSequence(getNextTime())).PopAll();
		_lbinfohorario.setText(BA.ObjectToCharSequence(_csbuilder1.getObject()));
		funcoes._disablehyphenation(ba, _lbtxtmensagem.getObject());
		// Without `starter._fl_v` and without a network, the message label becomes a prompt with a
		// coloured "clique aqui" and a FontAwesome glyph.
		if (!starter._fl_v && !funcoes._isnetworkconnected(ba)) {
			_csbuilder1.Initialize().Append(BA.ObjectToCharSequence("Ative a internet e "))
					.Color(Colors.RGB(0, 0, 160))
					.Append(BA.ObjectToCharSequence("clique aqui")).Pop()
					.Append(BA.ObjectToCharSequence(" para recarregar e visualizar a dica."))
					.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(42)
					.Typeface(TypefaceWrapper.getFONTAWESOME())
					.Append(BA.ObjectToCharSequence(Common.Chr(61473)))
					.PopAll();
			// `_lbtxtmensagem_click` recognises this prompt by its leading text, so changing that
			// wording breaks the reload click.
			_lbtxtmensagem.setTextColor(Colors.Black);
			_lbtxtmensagem.setText(BA.ObjectToCharSequence(_csbuilder1.getObject()));
			Common.Not(funcoes._check_device_developer(ba));
		}
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	/**
	 * Each share button captures the card first because the share methods attach the file
	 * `captureCard` writes.
	 */
	public String _btnface_click() throws Exception {
		try {
			captureCard();
			shareFacebook();
		} catch (Exception e10) {
			ba.setLastException(e10);
			Common.LogImpl("7205062149", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence(
					"Falha no compartilhamento direto via Facebook\nUse o compartilhamento normal (favor contatar nosso suporte).\n"
							+ Common.LastException(ba).getMessage()),
					false);
		}
		return "";
	}

	/**
	 * Typing is completed and any ready ad is shown before the page is closed through `b4xpages`.
	 */
	public String _btnfechar_click() throws Exception {
		finishTyping();
		showAd();
		b4xpages._closepage(ba, this);
		return "";
	}

	public String _btninsta_click() throws Exception {
		try {
			captureCard();
			shareInstagram();
		} catch (Exception e5) {
			ba.setLastException(e5);
			Common.LogImpl("7205127685", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence(
					"Falha no compartilhamento direto via Instagram\nUse o compartilhamento normal (favor contatar nosso suporte).\n"
							+ Common.LastException(ba).getMessage()),
					false);
		}
		return "";
	}

	/**
	 * The analytics event is sent as soon as the resumable save has been started, without waiting
	 * for its result.
	 */
	public String _btnsave_click() throws Exception {
		saveImageToFolder();
		starter._analytics.SendEvent("Gravar_Click",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		return "";
	}

	public String _btnshare_click() throws Exception {
		try {
			captureCard();
			shareGeneric();
		} catch (Exception e5) {
			ba.setLastException(e5);
			Common.LogImpl("7204931077", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento!"), false);
		}
		return "";
	}

	/**
	 * Unlike the other share buttons, this handler has no try block; `captureCard` and
	 * `shareTikTok` each catch their own failures.
	 */
	public String _btntiktok_click() throws Exception {
		captureCard();
		shareTikTok();
		return "";
	}

	public String _btnwhats_click() throws Exception {
		try {
			captureCard();
			postWhatsapp();
		} catch (Exception e6) {
			ba.setLastException(e6);
			Common.LogImpl("7204996613", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Whatsapp!"), false);
		}
		return "";
	}

	public String _class_globals() throws Exception {
		root = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		timer1 = new Timer();
		facebookPackage = "";
		_dia_ano = 0;
		_cor_texto = 0;
		_cor_sombra = 0;
		interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		_imgvmain = new ImageViewWrapper();
		_btnface = new ButtonWrapper();
		_btnwhats = new ButtonWrapper();
		_pimage = new PanelWrapper();
		_img1 = new ImageViewWrapper();
		_btnfechar = new ButtonWrapper();
		_lbtema = new LabelWrapper();
		_lbtxtmensagem = new LabelWrapper();
		stringUtils = new StringUtils();
		_btninsta = new ButtonWrapper();
		_btnshare = new ButtonWrapper();
		_lbsite = new LabelWrapper();
		dicaMensagem = "";
		charIndex = 0;
		_pnlbotoes = new PanelWrapper();
		_pdialogo = new PanelWrapper();
		_lbtxtautor = new LabelWrapper();
		_lbtema1 = new LabelWrapper();
		_lbinfohorario = new LabelWrapper();
		_num_imagem = "";
		_pseparatopo = new PanelWrapper();
		saveAs = new clssaveas();
		imageLongClicks = 0;
		_btntiktok = new ButtonWrapper();
		return "";
	}

	/**
	 * Shows the interstitial only when all three hold: the user is not premium, the ad was
	 * initialised in `_b4xpage_created` and an ad has finished loading.
	 */
	public String showAd() throws Exception {
		if (!funcoes._inttobool(ba, starter._premiumflag) && interstitialAd.IsInitialized()
				&& interstitialAd.getReady()) {
			interstitialAd.Show(ba);
		}
		return "";
	}

	/**
	 * Named for the "complete" event that `ResumableSub_GravarImagemPasta` waits for.
	 */
	public void _complete(boolean _success) throws Exception {
	}

	/**
	 * Named for the msgbox_result event that `ResumableSub_PostWhatsapp` waits for.
	 */
	public void _msgbox_result(int _result) throws Exception {
	}

	public void saveImageToFolder() throws Exception {
		new ResumableSub_GravarImagemPasta(this).resume(ba, null);
	}

	/**
	 * Displays assets 0.jpg to 9.jpg in turn, one per long click, on developer devices only.
	 */
	public String _imgvmain_longclick() throws Exception {
		// developer devices can cycle through the card backgrounds
		if (funcoes._check_device_developer(ba)) {
			CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
			String _filename = BA.NumberToString(imageLongClicks) + ".jpg";
			_bmp.Initialize(File.getDirAssets(), _filename);
			_imgvmain.setBitmap(_bmp.getObject());
			// After 9.jpg is shown, the counter becomes 10, which is over 9, so it resets to 0 and
			// the next click shows 0.jpg.
			imageLongClicks = imageLongClicks + 1;
			if (imageLongClicks > 9) {
				imageLongClicks = 0;
			}
		}
		return "";
	}

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	/**
	 * Acts only while the offline prompt is shown. Tapping it with no network shows a toast; with
	 * a network it requests an ad if none is ready and reloads the tip.
	 */
	public String _lbtxtmensagem_click() throws Exception {
		if (_lbtxtmensagem.getText().startsWith("Ative a internet")) {
			if (!funcoes._isnetworkconnected(ba)) {
				Common.ToastMessageShow(
						BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a dica!"),
						false);
				return "";
			}
			if (!funcoes._inttobool(ba, starter._premiumflag) && interstitialAd.IsInitialized()
					&& !interstitialAd.getReady()) {
				interstitialAd.LoadAd(ba);
			}
			_loadtexts_offline();
		}
		return "";
	}

	/**
	 * Loads today's tip for the current period from the `climsg` table into the card, records it
	 * in the main page's store and starts typing. If no row matches, the card is left unchanged.
	 */
	public String _loadtexts_offline() throws Exception {
		_dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
		CanvasWrapper.BitmapWrapper _bmp2 = new CanvasWrapper.BitmapWrapper();
		try {
			String _codigo;
			String _temadia;
			// The period code picks both the `tipo` filter and the headline. For example, on day
			// 45 with code T the query asks for dia '45' and tipo 'T'; any code other than N or T
			// uses M.
			if (funcoes._momento_dia(ba).equals("N")) {
				_codigo = "SELECT mensagem, imagem, autor, tema FROM climsg WHERE (isenable = '1') AND (dia = '"
						+ BA.NumberToString(_dia_ano) + "') AND (tipo = 'N') ORDER BY dia DESC LIMIT 1";
				_temadia = "\u00c9 hora de se motivar!";
			} else if (funcoes._momento_dia(ba).equals("T")) {
				_codigo = "SELECT mensagem, imagem, autor, tema FROM climsg WHERE (isenable = '1') AND (dia = '"
						+ BA.NumberToString(_dia_ano) + "') AND (tipo = 'T') ORDER BY dia DESC LIMIT 1";
				_temadia = "\u00c9 hora de se aprimorar!";
			} else {
				_codigo = "SELECT mensagem, imagem, autor, tema FROM climsg WHERE (isenable = '1') AND (dia = '"
						+ BA.NumberToString(_dia_ano) + "') AND (tipo = 'M') ORDER BY dia DESC LIMIT 1";
				_temadia = "\u00c9 hora de se inspirar!";
			}
			SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
			_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					b4xpages._mainpage(ba)._databasesql.ExecQuery(_codigo));
			// Only the first row is read. The LIMIT 1 clause already returns at most one row.
			if (_rs.getRowCount() > 0) {
				_rs.setPosition(0);
				// The message is stored enciphered and is deciphered with starter._cipherkey.
				String _msg = funcoes._xorstring(ba, _rs.GetString("mensagem"), starter._cipherkey);
				_num_imagem = _rs.GetString("imagem");
				String _autor = _rs.GetString("autor");
				String _tema = _rs.GetString("tema");
				// An author that is empty or is the literal text "null" leaves the author label as
				// it was.
				if (_autor.length() > 0 && !_autor.equals("null")) {
					_lbtxtautor.setText(BA.ObjectToCharSequence("( " + _autor + " )"));
				}
				dicaMensagem = _msg;
				_lbtema.setText(BA.ObjectToCharSequence(_tema));
				_lbtema1.setText(BA.ObjectToCharSequence(_temadia));
				// These keys record the tip's day, text, author, image, theme and period in the
				// main page's store.
				b4xpages._mainpage(ba)._gstore._put("dica_dia", _dia_ano);
				b4xpages._mainpage(ba)._gstore._put("dica_mensagem", _msg);
				b4xpages._mainpage(ba)._gstore._put("dica_autor", _autor);
				b4xpages._mainpage(ba)._gstore._put("dica_imagem", _num_imagem);
				b4xpages._mainpage(ba)._gstore._put("dica_tema", _tema);
				b4xpages._mainpage(ba)._gstore._put("dica_tipo", funcoes._momento_dia(ba));
				String _nomeimagem = _num_imagem + ".jpg";
				try {
					_bmp2.Initialize(File.getDirAssets(), _nomeimagem);
				} catch (Exception e18) {
					ba.setLastException(e18);
					// A missing image asset falls back to 0.jpg.
					_bmp2.Initialize(File.getDirAssets(), "0.jpg");
				}
				try {
					_imgvmain.setBitmap(_bmp2.getObject());
				} catch (Exception e23) {
					ba.setLastException(e23);
					Common.ToastMessageShow(BA.ObjectToCharSequence(
							"N\u00e3o foi poss\u00edvel carregar imagem do cart\u00e3o de dicas"), false);
					Common.LogImpl("7204668994", BA.ObjectToString(Common.LastException(ba)), 0);
				}
				// The layout runs after `_num_imagem` is set, because `applyTextColors` inside it
				// chooses colours from that number.
				layoutMessage();
				_rs.Close();
				// start the typewriter effect
				timer1.setEnabled(true);
			}
		} catch (Exception e38) {
			ba.setLastException(e38);
			Common.LogImpl("7204669004", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _mwadi_adclosed() throws Exception {
		return "";
	}

	public String _mwadi_adfailedtoload(String error) throws Exception {
		Common.LogImpl("7205848577", "failed to load ad: " + error, 0);
		return "";
	}

	public String _mwadi_adloaded() throws Exception {
		Common.LogImpl("7205979649", "mwadi loaded", 0);
		return "";
	}

	/**
	 * Only acts while the typing timer runs: it stops the timer, shows the whole text at once and
	 * reveals the author and site labels. Unlike a natural finish in `_timer1_tick`, it does not
	 * animate in the button panel.
	 */
	public String finishTyping() throws Exception {
		if (timer1.IsInitialized() && timer1.getEnabled()) {
			timer1.setEnabled(false);
			_lbtxtmensagem.setText(BA.ObjectToCharSequence(dicaMensagem));
			// The author is placed at the message's bottom edge, read after the full text is set.
			_lbtxtautor.setTop(scalexy._getbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper
					.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject())));
			_lbtxtautor.setVisible(true);
			_lbsite.setVisible(true);
		}
		return "";
	}

	/**
	 * Shares the card image directly to the social app found among the image SEND handlers.
	 * `StartActivity` failures become a toast, and the PostFacebook event is sent either way.
	 */
	public String shareFacebook() throws Exception {
		PackageManagerWrapper _fbintent = new PackageManagerWrapper();
		IntentWrapper _mIntent = new IntentWrapper();
		_mIntent.Initialize("android.intent.action.SEND", "");
		_mIntent.SetType("image/jpg");
		BA.IterableList _activities = _fbintent.QueryIntentActivities(_mIntent.getObject());
		int _count = _activities.getSize();
		// The first entry matching either prefix wins. The full-package check runs first only
		// within the same entry, so it is not preferred across the whole list.
		for (int _index = 0; _index < _count; _index++) {
			String _pk = BA.ObjectToString(_activities.Get(_index));
			if (_pk.startsWith("com.facebook.katana")) {
				facebookPackage = _pk;
				break;
			}
			if (_pk.startsWith("com.facebook")) {
				Common.LogImpl("7205520909", _pk, 0);
				facebookPackage = _pk;
				break;
			}
		}
		// An empty text extra goes with the image.
		_mIntent.PutExtra("android.intent.extra.TEXT", "");
		// If no entry ever matched, `facebookPackage` is still the empty string from
		// `_class_globals`.
		_mIntent.SetComponent(facebookPackage);
		_mIntent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("cartaomensagem.jpg"));
		try {
			Common.StartActivity(ba, _mIntent.getObject());
		} catch (Exception e21) {
			ba.setLastException(e21);
			Common.ToastMessageShow(BA.ObjectToCharSequence(
					"N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar"),
					false);
		}
		starter._analytics.SendEvent("PostFacebook",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		return "";
	}

	/**
	 * `SetPackage` limits the intent to that one app package. If it is not installed the start
	 * fails and the toast is shown, and the PostInstagram event is still sent.
	 */
	public String shareInstagram() throws Exception {
		IntentWrapper _mIntent = new IntentWrapper();
		_mIntent.Initialize("android.intent.action.SEND", "");
		_mIntent.SetType("image/*");
		_mIntent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("cartaomensagem.jpg"));
		_mIntent.SetPackage("com.instagram.android");
		try {
			Common.StartActivity(ba, _mIntent.getObject());
		} catch (Exception e7) {
			ba.setLastException(e7);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), false);
		}
		starter._analytics.SendEvent("PostInstagram",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		return "";
	}

	/**
	 * Sends the card image with no package targeted, so the system resolves any app that accepts
	 * an image SEND; it ends by sending the PostShare event.
	 */
	public String shareGeneric() throws Exception {
		IntentWrapper _mIntent = new IntentWrapper();
		_mIntent.Initialize("android.intent.action.SEND", "");
		_mIntent.SetType("image/jpg");
		_mIntent.SetComponent("");
		_mIntent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("cartaomensagem.jpg"));
		try {
			Common.StartActivity(ba, _mIntent.getObject());
		} catch (Exception e6) {
			ba.setLastException(e6);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
		}
		starter._analytics.SendEvent("PostShare",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		return "";
	}

	/**
	 * Works like `shareInstagram` with a different package, but sends no analytics event.
	 */
	public String shareTikTok() throws Exception {
		IntentWrapper _mIntent = new IntentWrapper();
		_mIntent.Initialize("android.intent.action.SEND", "");
		_mIntent.SetType("image/*");
		_mIntent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("cartaomensagem.jpg"));
		_mIntent.SetPackage("com.zhiliaoapp.musically");
		try {
			Common.StartActivity(ba, _mIntent.getObject());
		} catch (Exception e7) {
			ba.setLastException(e7);
			Common.ToastMessageShow(BA.ObjectToCharSequence("TikTok n\u00e3o dispon\u00edvel!"), false);
		}
		return "";
	}

	/**
	 * Starts the resumable share; it returns when the sub first waits or ends, not when the share
	 * completes.
	 */
	public void postWhatsapp() throws Exception {
		new ResumableSub_PostWhatsapp(this).resume(ba, null);
	}

	/**
	 * Maps the current hour to the next tip time. For example, 05:10 gives 13:00, 14:30 gives
	 * 19:00, 20:00 gives 8:00, and 02:00 falls through to 8:00.
	 */
	public String getNextTime() throws Exception {
		// This changes the app-wide DateTime time format as a side effect of building the label.
		DateTime.setTimeFormat("HH:mm:ss");
		int _hr = DateTime.GetHour(DateTime.getNow());
		int _min = DateTime.GetMinute(DateTime.getNow());
		if (_hr >= 18 && _min <= 59 && _hr < 24 && _min <= 59) {
			return "8:00";
		}
		if (_hr >= 4 && _min <= 59 && _hr < 12 && _min <= 59) {
			return "13:00";
		}
		if (_hr >= 12 && _min <= 59 && _hr < 18 && _min <= 59) {
			return "19:00";
		}
		return "8:00";
	}

	/**
	 * Writes a JPEG snapshot of the card panel to `cartaomensagem.jpg` in the provider's shared
	 * folder. Every share method attaches this file, and the save flow copies it.
	 */
	public String captureCard() throws Exception {
		try {
			// show the whole message before taking the snapshot
			if (_lbtxtmensagem.IsInitialized() && !_lbtxtmensagem.getText().equals(dicaMensagem)) {
				timer1.setEnabled(false);
				_lbtxtmensagem.setText(BA.ObjectToCharSequence(dicaMensagem));
			}
			// Only `_pimage` and its children are captured, so views outside the card panel are
			// not in the image.
			B4XViewWrapper _panelparacapturar = new B4XViewWrapper();
			_panelparacapturar = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_pimage.getObject());
			CanvasWrapper.BitmapWrapper _bmp1 = new CanvasWrapper.BitmapWrapper();
			_bmp1 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) _panelparacapturar.Snapshot().getObject());
			// If the snapshot produced no bitmap, the method returns early and the previous file,
			// if any, is left unchanged.
			if (!_bmp1.IsInitialized()) {
				return "";
			}
			File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
			_out = File.OpenOutput(starter._provider._sharedfolder, "cartaomensagem.jpg", false);
			// The file is opened with append set to false, so each capture overwrites it; it is
			// written at JPEG quality 80.
			_bmp1.WriteToStream(_out.getObject(), 80, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
			_out.Close();
		} catch (Exception e15) {
			ba.setLastException(e15);
			Common.LogImpl("7205586460", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem para compartilhamento!"), false);
		}
		return "";
	}

	/**
	 * Sets `_cor_texto` and `_cor_sombra` from the current image number: white text with a black
	 * shadow by default, reversed for image 9.
	 */
	public String applyTextColors() throws Exception {
		_cor_texto = Colors.White;
		_cor_sombra = Colors.Black;
		_lbsite.setTextColor(Colors.White);
		// image 9 has a light background and needs dark text
		switch (BA.switchObjectToInt(_num_imagem, BA.NumberToString(9))) {
		// `switchObjectToInt` returns the index of the matching value, so case 0 means
		// `_num_imagem` equals "9". For example, "9" yields black text and "3" keeps white.
		case 0:
			_cor_texto = Colors.Black;
			_cor_sombra = Colors.White;
			_lbsite.setTextColor(Colors.Black);
			break;
		}
		_lbtxtmensagem.setTextColor(_cor_texto);
		funcoes._setshadow(ba,
				(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtmensagem.getObject()),
				1.0F, 1.0F, 1.0F, _cor_sombra);
		return "";
	}

	/**
	 * Each tick shows one more character of `dicaMensagem`. Once the whole message is shown, it
	 * stops the timer and animates in the buttons, author, site and, on tall screens, the
	 * next-time label.
	 */
	public String _timer1_tick() throws Exception {
		try {
			// `substring(0, charIndex)` means tick one shows an empty text. A 5-character message
			// is complete on the sixth tick, and the seventh tick, with `charIndex` at 6, stops
			// the timer.
			_lbtxtmensagem.setText(BA.ObjectToCharSequence(dicaMensagem.substring(0, charIndex)));
			charIndex = charIndex + 1;
			// At 68 ms per tick, a 100-character message needs 102 ticks, about 6.9 seconds,
			// before the reveal.
			if (charIndex > dicaMensagem.length()) {
				timer1.setEnabled(false);
				_pnlbotoes.SetVisibleAnimated(250, true);
				_lbtxtautor.setTop(scalexy._getbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper
						.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject())));
				_lbtxtautor.SetVisibleAnimated(150, true);
				_lbsite.SetVisibleAnimated(200, true);
				// The next-time label appears only when the device layout height exceeds 700.
				if (Common.GetDeviceLayoutValues(ba).Height > 700) {
					_lbinfohorario.SetVisibleAnimated(200, true);
				}
			}
		} catch (Exception e12) {
			ba.setLastException(e12);
			Common.LogImpl("7204734482", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Only B4XPAGE_CREATED is dispatched directly, with its root view in `args[0]`; the sender is
	 * stored first so the called sub can read it.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		// Any other sub name returns `SubNotFound` to the caller.
		return BA.SubDelegator.SubNotFound;
	}
}
