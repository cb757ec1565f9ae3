/*
 * Runs a premium subscription page. When the page is created it loads its layouts, builds the
 * styled sales texts and starts an asynchronous store query for two subscription products, whose
 * titles, descriptions and prices then fill the two plan panels. Tapping a panel stores the chosen
 * plan in _id_compra and restyles both panels. The subscribe button checks the network, shows the
 * purchase terms and, on acceptance, runs the monthly or six-month purchase through the billing
 * client held by starter. The long-running steps are nested ResumableSub classes that return at
 * each WaitFor and are resumed with the awaited event's values, while starter._premiumflag
 * switches the page to a premium notice with the subscribe button disabled.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import de.amberhome.locale.AHNumeric;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageassina3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Monthly purchase as a resumable state machine. The state field holds the next step, and each
     * case sets the step that runs after it. A return right after WaitFor suspends the sub until
     * the awaited event calls resume with its values in result. The sub connects if needed,
     * queries the product starter._sku_id2, takes the token of its first subscription offer and
     * launches the billing flow. A failure at any of these steps ends in one toast showing the
     * response code text of the last result.
     */
    public static class ResumableSub_assin0 extends BA.ResumableSub {

        public ResumableSub_assin0(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;
        /**
         * Holds the latest billing result. Every path into state 18 sets it first, because that
         * state reads its response code text for the toast.
         */
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        /**
         * The token of the first subscription offer of the queried product, passed to
         * _launchbillingflow to pick which offer is bought.
         */
        String _offertoken = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        // The developer log in state 3 runs only when
                        // funcoes._check_device_developer returns true. Both branches continue at
                        // state 6.
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.LogImpl("7187236353", "assin0", Colors.Cyan);
                        break;

                    case 6:
                        this.state = 7;
                        // The state is set to 19 before returning, replacing the 7 written just
                        // above, so the billing_connected result is handled in case 19.
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        this.state = 19;
                        return;

                    case 19:
                        this.state = 7;
                        // result[0] is the connection result delivered with billing_connected.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("7187236356", "assin0 - mensal: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
                        break;

                    case 7:
                        this.state = 18;
                        // A failed connection skips the query and goes straight to state 18 and
                        // the failure toast.
                        if (_result.getIsSuccess()) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        // Queries the subs product type for the monthly id alone. The completion
                        // arrives as billing_skuquerycompleted, with the result in result[0] and
                        // the list of product details in result[1].
                        _sf = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._sku_id2}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 20;
                        return;

                    case 20:
                        this.state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        Common.LogImpl("7187236364", BA.ObjectToString(_result), 0);
                        Common.LogImpl("7187236365", BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("7187236366", BA.NumberToString(_result.getResponseCode()), 0);
                        Common.LogImpl("7187236367", _result.getResponseCodeString(), 0);
                        Common.LogImpl("7187236368", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("7187236369", BA.NumberToString(_skudetails.getSize()), 0);
                        break;

                    case 10:
                        this.state = 17;
                        // The query must succeed and return exactly one product. Zero or several
                        // products pass through state 17 to the failure toast.
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            this.state = 12;
                        }
                        break;

                    case 12: {
                        this.state = 13;
                        _offers = new List();
                        JavaObject productDetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        // getSubscriptionOfferDetails is called by name through JavaObject on the
                        // raw product details. Only the first offer in the returned list is used.
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) productDetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = new JavaObject();
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                        // The same first product is wrapped as SkuDetailsWrapper and passed with
                        // the offer token. The launch result replaces _result, so a failed launch
                        // is reported by the toast in state 18.
                        _result = parent._launchbillingflow(starter._billingclient, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)), _offertoken);
                        break;
                    }

                    case 13:
                        this.state = 16;
                        if (_result.getIsSuccess()) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        Common.LogImpl("7187236380", "Assinatura Mensal iniciada com sucesso!", Colors.Cyan);
                        // A successful launch logs and returns while the state is 16, so the
                        // failure toast is not reached. This sub does not follow the purchase
                        // beyond the launch.
                        return;

                    case 16:
                        this.state = 17;
                        break;

                    case 17:
                        this.state = 18;
                        break;

                    case 18:
                        this.state = -1;
                        // Reached after a failed connection, a failed query, an unexpected product
                        // count or a failed launch. Setting the state to -1 ends the loop on its
                        // next pass.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString() + "\nContate nosso suporte"), true);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Six-month counterpart of ResumableSub_assin0, with the same states, the same single-product
     * check and the same failure toast. It differs only in querying starter._sku_id4 and in its
     * log texts.
     */
    public static class ResumableSub_assin1 extends BA.ResumableSub {

        public ResumableSub_assin1(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.LogImpl("7187301889", "assin1", Colors.Cyan);
                        break;

                    case 6:
                        this.state = 7;
                        // Same suspension as the monthly flow: the state set to 19 before
                        // returning receives the billing_connected result.
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        this.state = 19;
                        return;

                    case 19:
                        this.state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("7187301892", "assin1 - semestral: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
                        break;

                    case 7:
                        this.state = 18;
                        if (_result.getIsSuccess()) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        // This product id is the only input that differs from the monthly purchase
                        // flow.
                        _sf = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._sku_id4}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 20;
                        return;

                    case 20:
                        this.state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        Common.LogImpl("7187301900", BA.ObjectToString(_result), 0);
                        Common.LogImpl("7187301901", BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("7187301902", BA.NumberToString(_result.getResponseCode()), 0);
                        Common.LogImpl("7187301903", _result.getResponseCodeString(), 0);
                        Common.LogImpl("7187301904", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("7187301905", BA.NumberToString(_skudetails.getSize()), 0);
                        break;

                    case 10:
                        this.state = 17;
                        // As in the monthly flow, only a successful query with exactly one product
                        // reaches the launch in state 12.
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            this.state = 12;
                        }
                        break;

                    case 12: {
                        this.state = 13;
                        _offers = new List();
                        JavaObject productDetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) productDetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = new JavaObject();
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                        // The launch result replaces _result, so a failed launch reaches the toast
                        // in state 18 through states 16 and 17.
                        _result = parent._launchbillingflow(starter._billingclient, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)), _offertoken);
                        break;
                    }

                    case 13:
                        this.state = 16;
                        if (_result.getIsSuccess()) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        Common.LogImpl("7187301915", "Assinatura Anual iniciada com sucesso!", Colors.Cyan);
                        return;

                    case 16:
                        this.state = 17;
                        break;

                    case 17:
                        this.state = 18;
                        break;

                    case 18:
                        this.state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString() + "\nContate nosso suporte"), true);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Answers the page's close request. State 0 hands true to ReturnFromResumableSub at once, with
     * no dialog or wait, so the close proceeds immediately.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

        public ResumableSub_B4XPage_CloseRequest(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Subscribe-button flow. It writes an optional developer log, checks connectivity, shows the
     * purchase terms dialog, then starts the purchase selected by _id_compra.
     */
    public static class ResumableSub_btnAssinar_Click extends BA.ResumableSub {

        public ResumableSub_btnAssinar_Click(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        // Developer devices log the plan currently selected, 0 for monthly or 1
                        // for six-month.
                        Common.LogImpl("7187498497", "idcompra: " + BA.NumberToString(parent._id_compra), 0);
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 10;
                        // When no connection is found, state 9 shows a toast and returns without a
                        // WaitFor. Nothing resumes the sub afterwards, so the terms dialog is not
                        // shown.
                        if (!funcoes._isnetworkconnected(ba)) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"), false);
                        return;

                    case 10:
                        this.state = 11;
                        // The terms text comes from _texto_licenca. "Aceito" is the positive
                        // button and "Cancelar" the cancel button, and the empty string leaves out
                        // a negative button.
                        B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(parent._texto_licenca().getObject()), BA.ObjectToCharSequence("TERMOS DE COMPRA"), "Aceito", "Cancelar", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        // The button pressed comes back through msgbox_result as an int in
                        // result[0], which case 21 reads.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 21;
                        return;

                    case 21:
                        this.state = 11;
                        _res = (Integer) result[0];
                        break;

                    case 11:
                        this.state = 20;
                        // Any answer other than the positive button, including dismissing the
                        // dialog, goes to state 20 and ends the sub.
                        if (_res == DialogResponse.POSITIVE) {
                            this.state = 13;
                        }
                        break;

                    case 13:
                        this.state = 14;
                        break;

                    case 14:
                        this.state = 19;
                        // A value of 0 runs the monthly flow and 1 runs the six-month flow, while
                        // any other value does nothing. Each flow is its own resumable sub, and
                        // this sub ends without waiting for it.
                        if (parent._id_compra == 0) {
                            this.state = 16;
                        } else if (parent._id_compra == 1) {
                            this.state = 18;
                        }
                        break;

                    case 16:
                        this.state = 19;
                        parent._comprarmensal();
                        break;

                    case 18:
                        this.state = 19;
                        parent._comprarsemestral();
                        break;

                    case 19:
                        this.state = 20;
                        break;

                    case 20:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Loads both plans for display. It connects, queries the two subscription ids together,
     * derives a display price and a localized name for each product, and stores them in
     * _planmensal and _plansemestral before refreshing the labels. A failed connection, or a query
     * without at least two products, ends in a toast instead.
     */
    public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {

        public ResumableSub_GetInventoryInformation(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        /**
         * _sku is the first returned product and _sku2 the second. The plan each one fills follows
         * its position in the returned list, not its product id.
         */
        BillingClientWrapper.SkuDetailsWrapper _sku = null;
        BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
        String _sprice1 = "";
        JavaObject _pricingphases = null;
        List _l = null;
        JavaObject _pricingphase = null;
        String _name = "";
        String _sprice2 = "";
        List _offers2 = null;
        JavaObject _offer2 = null;
        JavaObject _pricingphases2 = null;
        List _l2 = null;
        JavaObject _pricingphase2 = null;
        String _name2 = "";
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.LogImpl("7187367425", "(DEV) GetInventoryInformation", -5374161);
                        break;

                    case 6:
                        this.state = 7;
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        // The billing_connected result is handled in case 63, which logs it before
                        // the success check in state 7.
                        this.state = 63;
                        return;

                    case 63:
                        this.state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("7187367429", "ConnectIfNeeded: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        break;

                    case 7:
                        this.state = 62;
                        // Unlike the purchase flows, a failed connection here gets its own toast
                        // in state 61 and skips the query entirely.
                        if (_result.getIsSuccess()) {
                            this.state = 9;
                        } else {
                            this.state = 61;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        // Both ids go into one query, so a single billing_skuquerycompleted event
                        // carries both products.
                        _sf = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._sku_id2, starter._sku_id4}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 64;
                        return;

                    case 64:
                        this.state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        break;

                    case 10:
                        this.state = 13;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 13;
                        Common.LogImpl("7187367441", "SkuQueryCompleted: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("7187367442", BA.NumberToString(_skudetails.getSize()), 0);
                        break;

                    case 13:
                        this.state = 59;
                        // A successful result with both products proceeds (index 1 is read below).
                        // Fewer products or a failed query shows the "Falha ao consultar valores"
                        // toast instead.
                        if (_result.getIsSuccess() && _skudetails.getSize() > 1) {
                            this.state = 15;
                        } else {
                            this.state = 58;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        break;

                    case 16:
                        this.state = 19;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        this.state = 19;
                        Common.LogImpl("7187367449", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("7187367450", BA.ObjectToString(_skudetails.Get(0)), 0);
                        break;

                    case 19:
                        this.state = 22;
                        // The second product is logged only when exactly two came back. A query
                        // returning more than two still proceeds, and everything past index 1 is
                        // ignored.
                        if (_skudetails.getSize() == 2) {
                            this.state = 21;
                        }
                        break;

                    case 21:
                        this.state = 22;
                        Common.LogImpl("7187367454", BA.ObjectToString(_skudetails.Get(1)), 0);
                        break;

                    case 22: {
                        this.state = 23;
                        _offers = new List();
                        // The offer read here feeds only the developer log in state 25. State 33
                        // reads the offers again when it needs the price.
                        JavaObject productDetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) productDetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = new JavaObject();
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        break;
                    }

                    case 23:
                        this.state = 26;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 25;
                        }
                        break;

                    case 25:
                        this.state = 26;
                        Common.LogImpl("7187367461", "getOfferToken: " + BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null)), 0);
                        Common.LogImpl("7187367462", BA.ObjectToString(_offer.RunMethod("getOfferTags", (Object[]) Common.Null)), 0);
                        Common.LogImpl("7187367463", BA.ObjectToString(_offer.RunMethod("getPricingPhases", (Object[]) Common.Null)), 0);
                        break;

                    case 26:
                        this.state = 27;
                        _sku = new BillingClientWrapper.SkuDetailsWrapper();
                        // Both products are wrapped here, and the size check in state 13 ensures
                        // index 1 exists. _sku supplies the monthly plan and _sku2 the six-month
                        // plan.
                        _sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0));
                        _sku2 = new BillingClientWrapper.SkuDetailsWrapper();
                        _sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(1));
                        break;

                    case 27:
                        this.state = 30;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 29;
                        }
                        break;

                    case 29:
                        this.state = 30;
                        Common.LogImpl("7187367470", "Title: " + _sku.getTitle(), 0);
                        Common.LogImpl("7187367471", "Description: " + _sku.getDescription(), 0);
                        Common.LogImpl("7187367472", "sku: " + _sku.getSku(), 0);
                        Common.LogImpl("7187367473", "ASSINATURA mensal: " + _sku.getPrice(), 0);
                        break;

                    case 30:
                        this.state = 31;
                        _sprice1 = "";
                        break;

                    case 31:
                        this.state = 36;
                        // subscriptions without a plain price read it from the first pricing phase
                        if (_sku.getPrice().equals("")) {
                            this.state = 33;
                        } else {
                            this.state = 35;
                        }
                        break;

                    case 33: {
                        this.state = 36;
                        _offers = new List();
                        JavaObject skuObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject());
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) skuObject.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = new JavaObject();
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _pricingphases = new JavaObject();
                        _pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer.RunMethod("getPricingPhases", (Object[]) Common.Null));
                        _l = new List();
                        _l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
                        _pricingphase = new JavaObject();
                        _pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get(0));
                        // getFormattedPrice returns the store's display text for the phase,
                        // currency symbol included. atualizarInfoAssinaturas later strips it down
                        // to digits and separators before parsing.
                        _sprice1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice", (Object[]) Common.Null));
                        break;
                    }

                    case 35:
                        this.state = 36;
                        // When the wrapper reports a non-empty price, that string is used as is
                        // and the offer details are not read.
                        _sprice1 = _sku.getPrice();
                        break;

                    case 36:
                        this.state = 37;
                        // The Portuguese name is the default. State 39 replaces it when
                        // funcoes._getlanguage returns any code other than "pt".
                        _name = "Plano Mensal";
                        break;

                    case 37:
                        this.state = 40;
                        if (!funcoes._getlanguage(ba).equals("pt")) {
                            this.state = 39;
                        }
                        break;

                    case 39:
                        this.state = 40;
                        _name = "Monthly Plan";
                        break;

                    case 40:
                        this.state = 43;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 42;
                        }
                        break;

                    case 42:
                        this.state = 43;
                        Common.LogImpl("7187367501", "name: " + _name, Colors.Yellow);
                        Common.LogImpl("7187367503", "sPrice1: " + _sprice1, 0);
                        Common.LogImpl("7187367504", "Title: " + _sku.getTitle(), 0);
                        Common.LogImpl("7187367505", "Description: " + _sku.getDescription(), 0);
                        Common.LogImpl("7187367506", "sku: " + _sku.getSku(), 0);
                        Common.LogImpl("7187367507", "ASSINATURA mensal: " + _sku.getPrice(), 0);
                        break;

                    case 43:
                        this.state = 44;
                        _sprice2 = "";
                        break;

                    case 44:
                        this.state = 49;
                        // Same price fallback as for the monthly product, here applied to the
                        // second product's first offer and its first pricing phase.
                        if (_sku2.getPrice().equals("")) {
                            this.state = 46;
                        } else {
                            this.state = 48;
                        }
                        break;

                    case 46: {
                        this.state = 49;
                        _offers2 = new List();
                        JavaObject skuObject2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject());
                        _offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) skuObject2.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer2 = new JavaObject();
                        _offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get(0));
                        _pricingphases2 = new JavaObject();
                        _pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer2.RunMethod("getPricingPhases", (Object[]) Common.Null));
                        _l2 = new List();
                        _l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
                        _pricingphase2 = new JavaObject();
                        _pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get(0));
                        _sprice2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice", (Object[]) Common.Null));
                        break;
                    }

                    case 48:
                        this.state = 49;
                        _sprice2 = _sku2.getPrice();
                        break;

                    case 49:
                        this.state = 50;
                        // The six-month plan's name follows the same language rule as the monthly
                        // one.
                        _name2 = "Plano Semestral";
                        break;

                    case 50:
                        this.state = 53;
                        if (!funcoes._getlanguage(ba).equals("pt")) {
                            this.state = 52;
                        }
                        break;

                    case 52:
                        this.state = 53;
                        _name2 = "Six-Month Plan";
                        break;

                    case 53:
                        this.state = 56;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 55;
                        }
                        break;

                    case 55:
                        this.state = 56;
                        Common.LogImpl("7187367535", "name2: " + _name2, 0);
                        Common.LogImpl("7187367537", "sPrice2: " + _sprice2, 0);
                        Common.LogImpl("7187367538", "Title: " + _sku2.getTitle(), 0);
                        Common.LogImpl("7187367539", "Description: " + _sku2.getDescription(), 0);
                        Common.LogImpl("7187367540", "sku: " + _sku2.getSku(), 0);
                        Common.LogImpl("7187367541", "ASSINATURA semestral: " + _sku2.getPrice(), 0);
                        break;

                    case 56:
                        this.state = 59;
                        // Initialize starts each map empty before it is filled, so a repeated
                        // query replaces the earlier values instead of mixing with them.
                        parent._planmensal.Initialize();
                        parent._planmensal.Put("title", _sku.getTitle());
                        parent._planmensal.Put("description", _sku.getDescription());
                        parent._planmensal.Put("price", _sprice1);
                        parent._planmensal.Put("sku", _sku.getSku());
                        parent._planmensal.Put("name", _name);
                        parent._plansemestral.Initialize();
                        parent._plansemestral.Put("title", _sku2.getTitle());
                        parent._plansemestral.Put("description", _sku2.getDescription());
                        parent._plansemestral.Put("price", _sprice2);
                        parent._plansemestral.Put("sku", _sku2.getSku());
                        parent._plansemestral.Put("name", _name2);
                        // Called only after both maps are complete, because it parses both price
                        // entries and reselects the six-month panel.
                        parent.atualizarInfoAssinaturas();
                        break;

                    case 58:
                        this.state = 59;
                        _cs = new CSBuilder();
                        // The bold span covers both lines because PopAll closes it only after the
                        // last append.
                        _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Falha ao consultar valores!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        break;

                    case 59:
                        this.state = 62;
                        break;

                    case 61:
                        this.state = 62;
                        // Connection failure toast, kept separate from the query failure toast in
                        // state 58.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na conex\u00e3o!"), false);
                        break;

                    case 62:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the subscription information dialog. State 0 builds the whole styled text, shows it
     * with MsgboxAsync, and waits on msgbox_result so the sub stays suspended until the dialog is
     * closed.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {

        public ResumableSub_InfoAssinatura(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;
        CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // Each Bold().Color(...) pair is closed by two Pop calls, so the plain
                        // text that follows returns to the base style.
                        _cs.Append(BA.ObjectToCharSequence("Tenha ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("todos os benef\u00edcios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de uma vers\u00e3o com ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("mais op\u00e7\u00f5es e sem exibi\u00e7\u00e3o de an\u00fancios")).Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence(" pagando uma pequena assinatura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        // Five glyphs separated by spaces are drawn at size 28 from the
                        // FontAwesome typeface in a custom color.
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF005)) + " " + BA.ObjectToString(Common.Chr(0xF005)) + " " + BA.ObjectToString(Common.Chr(0xF005)) + " " + BA.ObjectToString(Common.Chr(0xF005)) + " " + BA.ObjectToString(Common.Chr(0xF005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
                        // The size 14 span opened here applies to the bullet list and stays open
                        // until PopAll at the end.
                        _cs.Size(14);
                        _cs.VerticalAlign(Common.DipToCurrent(5)).Append(BA.ObjectToCharSequence("\u25cf ")).Underline().Append(BA.ObjectToCharSequence("Leia os termos da licen\u00e7a/compra")).Pop().Append(BA.ObjectToCharSequence(", que ser\u00e3o exibidos ao clicar no bot\u00e3o para efetuar a assinatura.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold().Append(BA.ObjectToCharSequence("assinatura mensal")).Pop().Append(BA.ObjectToCharSequence(" \u00e9 cobrada todos os meses, com renova\u00e7\u00e3o autom\u00e1tica.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold().Append(BA.ObjectToCharSequence("assinatura semestral")).Pop().Append(BA.ObjectToCharSequence(" \u00e9 cobrada a cada 6 (seis) meses, com renova\u00e7\u00e3o autom\u00e1tica.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Com o plano semestral voc\u00ea tem os mesmos benef\u00edcios da assinatura mensal pagando muito menos.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf O pagamento da assinatura \u00e9 espec\u00edfico para uso deste app, n\u00e3o tendo nenhuma rela\u00e7\u00e3o ou abatimento/desconto para uso de outros softwares.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf O ")).Bold().Append(BA.ObjectToCharSequence("cancelamento da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento clicando no bot\u00e3o ")).Underline().Append(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura")).Pop().Append(BA.ObjectToCharSequence(", dispon\u00edvel no aplicativo, ou atrav\u00e9s da op\u00e7\u00e3o dispon\u00edvel nas configura\u00e7\u00f5es do app da Google Play Store.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Ao cancelar, o app continuar\u00e1 oferecendo as op\u00e7\u00f5es dispon\u00edveis na assinatura at\u00e9 o t\u00e9rmino do per\u00edodo contratado e, ap\u00f3s o vencimento, ele retornar\u00e1 com as op\u00e7\u00f5es da ")).Bold().Append(BA.ObjectToCharSequence("vers\u00e3o gratuita.")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Caso possua mais de uma conta, recomendamos que baixe o app pela conta na qual far\u00e1 a assinatura.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Ocorrendo falha na exibi\u00e7\u00e3o dos valores ou na efetiva\u00e7\u00e3o da assinatura, verifique se o aplicativo da Google Play Store est\u00e1 funcionando corretamente.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("\u25cf Todo o processo de assinatura \u00e9 oferecido pelo Google, que gerencia e valida - ou n\u00e3o - as formas de pagamento e prazos de cobran\u00e7a.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("D\u00favidas? Fale conosco pelo e-mail: ")).Bold().Append(BA.ObjectToCharSequence("contato@exemplo.example")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.PopAll();
                        // MsgboxAsync only shows the dialog. The following WaitFor is what
                        // suspends the sub until the user closes it.
                        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Informa\u00e7\u00f5es sobre assinatura"));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        _res = (Integer) result[0];
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Restore-purchase flow with error handling. catchState 15 sends any exception thrown in the
     * guarded states to a failure toast instead of letting it escape resume.
     */
    public static class ResumableSub_ReativarCompra extends BA.ResumableSub {

        public ResumableSub_ReativarCompra(pageassina3 parent) {
            this.parent = parent;
        }
        pageassina3 parent;
        int _result = 0;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 6;
                            if (funcoes._check_device_developer(ba)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 6;
                            Common.LogImpl("7187105281", "ReativarCompra", 0);
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 16;
                            // catchState is set on entry to the guarded block, before any call
                            // that can throw. The state 16 written above is at once replaced by 9.
                            this.catchState = 15;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 15;
                            // "Prosseguir" is the positive button and "Cancelar" the negative one,
                            // and the empty string leaves out a cancel button.
                            B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Esta op\u00e7\u00e3o s\u00f3 deve ser utilizada se voc\u00ea J\u00c1 EFETIVOU A COMPRA interna no aplicativo." + "\n" + "\n" + "Verifique tamb\u00e9m se o app foi instalado utilizando a conta original da compra."), BA.ObjectToCharSequence("Reativar Compra"), "Prosseguir", "", "Cancelar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 17;
                            return;

                        case 17:
                            this.state = 10;
                            _result = (Integer) result[0];
                            break;

                        case 10:
                            this.state = 13;
                            // Any answer other than the positive button ends the flow in state 12,
                            // which returns without a message.
                            if (_result != DialogResponse.POSITIVE) {
                                this.state = 12;
                            }
                            break;

                        case 12:
                            this.state = 13;
                            return;

                        case 13:
                            this.state = 16;
                            Common.LogImpl("7187105289", "RTV", 0);
                            // Runs the RestorePurchases sub in starter before the restart notice
                            // is shown.
                            Common.CallSubNew(ba, starter.getObject(), "RestorePurchases");
                            B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence("O aplicativo ser\u00e1 reiniciado para aplicar as altera\u00e7\u00f5es."), BA.ObjectToCharSequence("Reiniciar o app"));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 18;
                            return;

                        case 18:
                            this.state = 16;
                            _res = (Integer) result[0];
                            // The restart is requested only after the user dismisses the notice.
                            // CallSubDelayed queues Restart_Activity on main_2 instead of running
                            // it inline.
                            Common.CallSubDelayed(ba, main_2.getObject(), "Restart_Activity");
                            break;

                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            // Reached through the catch block, which stored the exception for
                            // LastException. catchState is reset here so that any later exception
                            // is rethrown.
                            Common.LogImpl("7187105295", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"), false);
                            break;

                        case 16:
                            this.state = -1;
                            // Resetting catchState on the normal exit too means nothing after the
                            // guarded block is caught.
                            this.catchState = 0;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With no handler active, the exception leaves resume. Otherwise the loop
                    // jumps to the handler state and records the exception for
                    // Common.LastException.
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
     * Sub lookup table shared by every instance, filled from this class's methods the first time
     * an instance is initialized.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once. It then runs _class_globals, by reflection when the
     * shell-mode check holds and through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageassina3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", pageassina3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so the sub being called can read it.
        BA.senderHolder.set(sender);
        // B4XPAGE_CREATED is the only sub dispatched by name here, with the root view in args[0].
        // Every other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) return _b4xpage_created((B4XViewWrapper) args[0]);

        return BA.SubDelegator.SubNotFound;
    }

    public Common __c = null;
    public B4XViewWrapper _pageview = null;
    public B4XViewWrapper.XUI _xui = null;
    public LabelWrapper _lbinfo2 = null;
    public List _listitems = null;
    /**
     * Plan data filled by ResumableSub_GetInventoryInformation under the keys title, description,
     * price, sku and name, and read by atualizarInfoAssinaturas.
     */
    public Map _planmensal = null;
    public Map _plansemestral = null;
    public LabelWrapper _lbinfoassinatura1 = null;
    public LabelWrapper _lbpreco1 = null;
    public LabelWrapper _lbdesconto1 = null;
    public LabelWrapper _lbtipoassinatura1 = null;
    public LabelWrapper _lbtipoassinatura2 = null;
    /**
     * Selected plan: 0 for monthly and 1 for six-month. The panel clicks set it, and the subscribe
     * flow reads it to choose the purchase.
     */
    public int _id_compra = 0;
    public ButtonWrapper _btnassinar = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public ConcreteViewWrapper _closebuttonview = null;
    public ScrollViewWrapper _scvtest = null;
    public PanelWrapper _pcontentpremium = null;
    public LabelWrapper _lbinfoassinatura2 = null;
    public LabelWrapper _lbpreco2 = null;
    public LabelWrapper _lbdesconto2 = null;
    public B4XViewWrapper _pnlassinatura2 = null;
    public B4XViewWrapper _pnlassinatura1 = null;
    public LabelWrapper _lbinfo3a = null;
    public ImageViewWrapper _ivmark1 = null;
    public ImageViewWrapper _ivmark2 = null;
    public PanelWrapper _pcontent = null;
    /**
     * Derived in atualizarInfoAssinaturas: the six-month price divided by 6, the six-month price
     * divided by 180, and the monthly price divided by 30.
     */
    public float _vlr_mes_ano = 0f;
    public float _vlr_dia_sem = 0f;
    public float _vlr_dia_mes = 0f;
    /**
     * Formatted per-day prices of the monthly and six-month plans, used in the offer texts. They
     * stay empty until the store prices have arrived.
     */
    public String _v_mes_dia = "";
    public String _v_ano_dia = "";
    public b4xformatter _formatter = null;
    public LabelWrapper _lbinfo2a = null;
    public b4ximageview _ivreview = null;
    public LabelWrapper _lbreview = null;
    public LabelWrapper _lbinfopreco2 = null;
    public b4ximageview _ivinfoassinatura = null;
    public LabelWrapper _lbinfoassinatura = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public atualiza _atualiza = null;
    public charts _charts = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _fcm = null;
    public holliday _holliday = null;
    public lg _languagestrings = null;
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

    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pageview = _root1;
        _root1.LoadLayout("layassina3", this.ba);
        // The second layout is loaded into the scroll view's inner panel. That panel then takes
        // the height of _pcontentpremium so the whole content can scroll.
        _scvtest.getPanel().LoadLayout("layassina3a", this.ba);
        _scvtest.getPanel().setHeight(_pcontentpremium.getHeight());
        // The action bar is initialized before _create_actionbar styles its labels and adds the
        // close item.
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), true, this);
        _create_actionbar();
        _listitems.Initialize();
        // The inventory query suspends at its first WaitFor, so the rest of this method runs
        // before any price is known.
        _getinventoryinformation();
        _ivreview._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "customer_reviews.png"));
        CSBuilder _cs = new CSBuilder();
        // Sizes derive from the label's current text size. With 14, _sz becomes 19 and _szseal 13,
        // while the review headline uses its own label's size plus 4.
        int _textsize = (int) _lbinfo2.getTextSize();
        int _sz = _textsize + 5;
        int _szseal = _textsize - 1;
        int _szreview = (int) (_lbreview.getTextSize() + 4.0F);
        _cs.Initialize();
        // The "Assine agora!" headline is added only when starter._premiumflag does not convert to
        // true.
        if (!funcoes._inttobool(this.ba, starter._premiumflag)) {
            _cs.Bold().Size(_szreview).Append(BA.ObjectToCharSequence("Assine agora!")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        }
        _cs.Color(Colors.Black).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)).Append(BA.ObjectToCharSequence("Aproveite as ")).Pop().Pop().Append(BA.ObjectToCharSequence("funcionalidades avan\u00e7adas ")).Color(Colors.Black).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)).Append(BA.ObjectToCharSequence("para gerenciar seus clientes com")).Pop().Pop().Append(BA.ObjectToCharSequence(" facilidade e efici\u00eancia."));
        _cs.PopAll();
        _lbreview.setText(BA.ObjectToCharSequence(_cs.getObject()));
        // Initialize resets the builder, so each label gets only the text appended after its own
        // Initialize call.
        _cs.Initialize().Bold().Size(_sz).Append(BA.ObjectToCharSequence("Benef\u00edcios da assinatura!")).PopAll();
        _lbinfo2a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _cs.Initialize().Append(BA.ObjectToCharSequence("No plano de assinatura voc\u00ea ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("n\u00e3o ver\u00e1 mais an\u00fancios")).Pop().Pop().Append(BA.ObjectToCharSequence(" e ter\u00e1 acesso a:")).Append(BA.ObjectToCharSequence("\n"));
        // each benefit line starts with a FontAwesome check mark
        _cs.VerticalAlign(Common.DipToCurrent(4)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Bold().Color(Colors.RGB(200, 0, 200)).Append(BA.ObjectToCharSequence(" Intelig\u00eancia Artificial ")).Pop().Pop().Append(BA.ObjectToCharSequence("para seus neg\u00f3cios")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Append(BA.ObjectToCharSequence(" cadastros e consultas ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("off-line")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Append(BA.ObjectToCharSequence(" aplicativo para gerar a ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Append(BA.ObjectToCharSequence(" calend\u00e1rio com detalhes das datas de eventos")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Append(BA.ObjectToCharSequence(" ficha cadastral completa em PDF")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Append(BA.ObjectToCharSequence(" inclus\u00e3o de ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("mais de 1 foto")).Pop().Pop().Append(BA.ObjectToCharSequence(" no atendimento")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Append(BA.ObjectToCharSequence(" controle do atendimento em PDF com")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" logotipo e fotos")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" recibo")).Pop().Pop().Append(BA.ObjectToCharSequence(" da parcela em PDF")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xF00C))).Pop().Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" pacotes de figurinhas")).Pop().Pop().Append(BA.ObjectToCharSequence(" para complementar o atendimento.")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Efici\u00eancia, organiza\u00e7\u00e3o e modernidade para gerenciamento do seu neg\u00f3cio.")).Pop().Append(BA.ObjectToCharSequence("\n"));
        // The closing note uses the smaller _szseal size, and PopAll on the next line closes it
        // along with any other open span.
        _cs.Size(_szseal).Append(BA.ObjectToCharSequence("A renova\u00e7\u00e3o \u00e9 feita de forma autom\u00e1tica e voc\u00ea pode pausar ou cancelar a assinatura a qualquer momento."));
        _cs.PopAll();
        _lbinfo2.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _cs.Initialize();
        _cs.Color(B4XViewWrapper.XUI.Color_RGB(0, 110, 255)).Size(20).VerticalAlign(Common.DipToCurrent(4)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xE0C6))).Pop().Pop().Pop();
        _cs.Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Mais informa\u00e7\u00f5es sobre a assinatura"));
        _cs.PopAll();
        _lbinfoassinatura.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _ivinfoassinatura._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "logo_assinatura_1000.jpg"));
        funcoes._setshadow(this.ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnassinar.getObject()), 1.0F, 1.0F, 1.0F, Colors.DarkGray);
        // Preselects the six-month plan. Because prices are not loaded yet, its offer text is
        // first written with empty values and is rewritten when atualizarInfoAssinaturas runs.
        _pnlassinatura2_click();
        // The reset on _pcontent happens only when funcoes reports a user font scale above 1.0.
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pcontent);
        }
        return "";
    }

    public String _b4xpage_appear() throws Exception {
        Common.LogImpl("7186384386", "as " + BA.ObjectToString(funcoes._inttobool(ba, starter._premiumflag)), Colors.Yellow);
        // Runs each time the page is shown. Premium users get a disabled subscribe button, both
        // plans unmarked and a premium notice in place of the offer text.
        if (funcoes._inttobool(ba, starter._premiumflag)) {
            _btnassinar.setEnabled(false);
            desmarcarMensal();
            desmarcarSemestral();
            CSBuilder _cs = new CSBuilder();
            _cs.Initialize();
            _cs.Bold().Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 um USU\u00c1RIO PREMIUM !")).Pop().Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("Aproveite todos os benef\u00edcios da sua assinatura.")).PopAll();
            _lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        } else if (_lbpreco1.getText().length() == 0) {
            _getinventoryinformation();
        }
        // The scroll view returns to the top on each appearance.
        _scvtest.setScrollPosition(0);
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        // resume runs state 0 at once and completes the sub, so the wrapper returned here already
        // holds true.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnreativar_click() throws Exception {
        _reativarcompra();
        return "";
    }

    public void _btnassinar_click() throws Exception {
        ResumableSub_btnAssinar_Click rsub = new ResumableSub_btnAssinar_Click(this);
        // The sub runs synchronously up to its first WaitFor, or to its end, and only then does
        // the click handler return.
        rsub.resume(ba, null);
    }

    /**
     * Creates fresh wrappers for the view and helper fields and resets the numbers and strings to
     * zero and empty. The plan maps start uninitialized until the inventory query fills them.
     */
    public String _class_globals() throws Exception {
        _pageview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lbinfo2 = new LabelWrapper();
        _listitems = new List();
        _planmensal = new Map();
        _plansemestral = new Map();
        _lbinfoassinatura1 = new LabelWrapper();
        _lbpreco1 = new LabelWrapper();
        _lbdesconto1 = new LabelWrapper();
        _lbtipoassinatura1 = new LabelWrapper();
        _lbtipoassinatura2 = new LabelWrapper();
        _id_compra = 0;
        _btnassinar = new ButtonWrapper();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _closebuttonview = new ConcreteViewWrapper();
        _scvtest = new ScrollViewWrapper();
        _pcontentpremium = new PanelWrapper();
        _lbinfoassinatura2 = new LabelWrapper();
        _lbpreco2 = new LabelWrapper();
        _lbdesconto2 = new LabelWrapper();
        _pnlassinatura2 = new B4XViewWrapper();
        _pnlassinatura1 = new B4XViewWrapper();
        _lbinfo3a = new LabelWrapper();
        _ivmark1 = new ImageViewWrapper();
        _ivmark2 = new ImageViewWrapper();
        _pcontent = new PanelWrapper();
        _vlr_mes_ano = 0f;
        _vlr_dia_sem = 0f;
        _vlr_dia_mes = 0f;
        _v_mes_dia = "";
        _v_ano_dia = "";
        _formatter = new b4xformatter();
        _lbinfo2a = new LabelWrapper();
        _ivreview = new b4ximageview();
        _lbreview = new LabelWrapper();
        _lbinfopreco2 = new LabelWrapper();
        _ivinfoassinatura = new b4ximageview();
        _lbinfoassinatura = new LabelWrapper();
        return "";
    }

    /**
     * Registered as the close item's event sub in _create_actionbar. It asks b4xpages to close
     * this page.
     */
    public String _close_click(clsactionbar _actionbar1, ConcreteViewWrapper _item) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _create_actionbar() throws Exception {
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence("Vers\u00e3o PREMIUM"));
        _actionbar._titlelabel.setTextColor(Colors.White);
        _actionbar._titlelabel.setTextSize(20.0F);
        _actionbar._titlelabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _actionbar._subtitlelabel.setTextSize(14.0F);
        _actionbar._subtitlelabel.setText(BA.ObjectToCharSequence("Mais recursos, mais resultados !"));
        funcoes._setshadow(this.ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _actionbar._titlelabel.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(70, 45, 255));
        // Tablets get a title 30 percent larger, floored: a size of 20 becomes 26.
        if (funcoes._istablet(this.ba)) {
            double _titlesize = _actionbar._titlelabel.getTextSize();
            _actionbar._titlelabel.setTextSize((float) Common.Floor(_titlesize * 1.3));
        }
        // The close item's height is read and used as its width when the item's layout is set on
        // the action bar.
        int _toppos = (int) Common.Floor((_closebuttonview = _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "close-circle-outline-custom.png").getObject(), "Fechar", (byte) 2, (short) -1, "Close_Click", "", 3)).getHeight());
        _actionbar._setitemlayout(_closebuttonview, _toppos);
        _actionbar._titlelabel.setLeft(Common.DipToCurrent(8));
        _actionbar._subtitlelabel.setLeft(Common.DipToCurrent(8));
        _actionbar_cor();
        return "";
    }

    /**
     * Starts the monthly purchase sub and returns when that sub first waits, not when the purchase
     * finishes.
     */
    public void _comprarmensal() throws Exception {
        ResumableSub_assin0 rsub = new ResumableSub_assin0(this);
        rsub.resume(ba, null);
    }

    /**
     * Six-month counterpart of _comprarmensal, starting ResumableSub_assin1.
     */
    public void _comprarsemestral() throws Exception {
        ResumableSub_assin1 rsub = new ResumableSub_assin1(this);
        rsub.resume(ba, null);
    }

    public String _actionbar_cor() throws Exception {
        ColorDrawable _color = new ColorDrawable();
        // The action bar background is a plain color drawable taken from
        // themecolors._primarydarkcolor, with a corner radius of 0.
        _color.Initialize(themecolors._primarydarkcolor, 0);
        _actionbar._setbackground(_color.getObject());
        return "";
    }

    public String atualizarInfoAssinaturas() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7187432961", "(DEV) AtualizarInfoAssinaturas", 0);
        }
        // Copies the name, description and price from each plan map into its panel's labels. The
        // monthly discount label is hidden and the six-month one is shown.
        _lbtipoassinatura1.setText(BA.ObjectToCharSequence(_planmensal.Get("name")));
        _lbinfoassinatura1.setText(BA.ObjectToCharSequence(_planmensal.Get("description")));
        _lbpreco1.setText(BA.ObjectToCharSequence(_planmensal.Get("price")));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7187432967", BA.ObjectToString(_planmensal.Get("title")), Colors.Cyan);
            Common.LogImpl("7187432968", BA.ObjectToString(_planmensal.Get("name")), Colors.Green);
            Common.LogImpl("7187432969", BA.ObjectToString(_planmensal.Get("description")), 0);
            Common.LogImpl("7187432970", BA.ObjectToString(_planmensal.Get("price")), 0);
            Common.LogImpl("7187432971", BA.ObjectToString(_planmensal.Get("sku")), 0);
        }
        _lbdesconto1.setVisible(false);
        _lbtipoassinatura2.setText(BA.ObjectToCharSequence(_plansemestral.Get("name")));
        _lbinfoassinatura2.setText(BA.ObjectToCharSequence(_plansemestral.Get("description")));
        _lbpreco2.setText(BA.ObjectToCharSequence(_plansemestral.Get("price")));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7187432981", BA.ObjectToString(_plansemestral.Get("title")), Colors.Green);
            Common.LogImpl("7187432982", BA.ObjectToString(_plansemestral.Get("name")), Colors.Cyan);
            Common.LogImpl("7187432983", BA.ObjectToString(_plansemestral.Get("description")), 0);
            Common.LogImpl("7187432984", BA.ObjectToString(_plansemestral.Get("price")), 0);
            Common.LogImpl("7187432985", BA.ObjectToString(_plansemestral.Get("sku")), 0);
        }
        _lbdesconto2.setVisible(true);
        AHNumeric _np = new AHNumeric();
        _np.Initialize();
        // Each price is reduced to digits, dots and commas before parsing, so "R$ 59,90" becomes
        // "59,90". AHNumeric then parses that text into a number.
        double _value = BA.ObjectToNumber(_np.Parse(Regex.Replace("[^0-9.,]", BA.ObjectToString(_planmensal.Get("price")), "")));
        String _s = BA.ObjectToString(_plansemestral.Get("price"));
        _s = Regex.Replace("[^0-9.,]", _s, "");
        double _value2 = BA.ObjectToNumber(_np.Parse(_s));
        _formatter._initialize(ba);
        b4xformatter._b4xformatdata _fd = _formatter._getdefaultformat();
        // The decimal separator for every formatted value follows the six-month price text: any
        // comma in it selects ",", otherwise ".". The monthly per-day value is formatted with the
        // same separator.
        if (_s.contains(",")) {
            _fd.DecimalPoint = ",";
        } else {
            _fd.DecimalPoint = ".";
        }
        // monthly and daily equivalents of the six-month price
        _vlr_mes_ano = (float) ((float) _value2 / 6.0);
        // With a six-month value of 59.9, _vlr_mes_ano is about 9.98 and _vlr_dia_sem about 0.33.
        // The half-year is counted as 180 days.
        _vlr_dia_sem = (float) ((float) _value2 / 180.0);
        _v_ano_dia = funcoes._formatcurrency2(ba, _vlr_dia_sem, _fd.DecimalPoint);
        String _valormes = funcoes._formatcurrency2(ba, _vlr_mes_ano, _fd.DecimalPoint);
        _lbinfopreco2.setText(BA.ObjectToCharSequence("( " + _valormes + " p/m\u00eas )"));
        // The month is counted as 30 days, so a monthly value of 9.9 gives 0.33 per day in
        // _v_mes_dia.
        _vlr_dia_mes = (float) ((float) _value / 30.0);
        _v_mes_dia = funcoes._formatcurrency2(ba, _vlr_dia_mes, _fd.DecimalPoint);
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("7187433029", funcoes._formatcurrency2(ba, _value2, _fd.DecimalPoint), 0);
            Common.LogImpl("7187433031", BA.NumberToString(_vlr_mes_ano), Colors.Cyan);
            Common.LogImpl("7187433032", funcoes._formatcurrency2(ba, _vlr_mes_ano, _fd.DecimalPoint), Colors.Cyan);
            Common.LogImpl("7187433033", Common.NumberFormat2(_vlr_mes_ano, 0, 2, 2, false), 0);
            Common.LogImpl("7187433035", funcoes._formatcurrency2(ba, _vlr_dia_sem, _fd.DecimalPoint), Colors.Magenta);
            Common.LogImpl("7187433037", Common.NumberFormat2(_vlr_dia_mes, 0, 2, 2, false), 0);
            Common.LogImpl("7187433038", funcoes._formatcurrency2(ba, _vlr_dia_mes, _fd.DecimalPoint), Colors.Cyan);
        }
        // Reselects the six-month plan so its offer text is rebuilt with the values just computed.
        _pnlassinatura2_click();
        return "";
    }

    public CSBuilder _texto_licenca() throws Exception {
        CSBuilder _cs = new CSBuilder();
        CanvasWrapper.BitmapWrapper _bitmap1 = Common.LoadBitmap(File.getDirAssets(), "success_300.png");
        _cs.Initialize();
        // The centered alignment opened on the fresh builder applies to all the text after it,
        // because only PopAll at the end closes it.
        _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        // The image is drawn at 150 by 150 dip, followed by two line breaks before the thank-you
        // text.
        _cs.Image(_bitmap1.getObject(), Common.DipToCurrent(150), Common.DipToCurrent(150), false).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("Agradecemos pela assinatura e lhe damos boas vindas como USU\u00c1RIO PREMIUM.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Color(Colors.Blue).Append(BA.ObjectToCharSequence("O atendimento 5 estrelas \u00e9 um diferencial para o sucesso do seu neg\u00f3cio.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
        _cs.Append(BA.ObjectToCharSequence("Caso tenha ")).Underline().Append(BA.ObjectToCharSequence("d\u00favidas sobre a assinatura")).Pop().Append(BA.ObjectToCharSequence(" ou deseje enviar sugest\u00f5es de melhorias para a Vers\u00e3o Premium, fale conosco pelo e-mail: "));
        _cs.Bold().Append(BA.ObjectToCharSequence("contato@exemplo.example")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // The red bold warning spans two appends and is closed by the two Pop calls at the end of
        // the next line.
        _cs.Color(Colors.Red).Bold().Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O: a compra e ativa\u00e7\u00e3o da assinatura \u00e9 feita e gerenciada diretamente pelo Google, atrav\u00e9s de sua loja de aplicativos.")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("D\u00favidas relacionadas a este processo devem ser solucionadas junto ao Google.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
        _cs.Color(Colors.RGB(0, 0, 128)).Append(BA.ObjectToCharSequence("Confira a seguir os Termos de Compra:")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Estes termos devem ser lidos com aten\u00e7\u00e3o antes de efetuar a compra dentro do aplicativo para ASSINATURA dos benef\u00edcios.")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("A confirma\u00e7\u00e3o da compra indica que o LICENCIADO est\u00e1 ciente destes termos, concordando com todos eles.")).Pop();
        _cs.Append(BA.ObjectToCharSequence(" Em caso de discord\u00e2ncia dos termos aqui apresentados, a compra interna para ASSINATURA deve ser imediatamente interrompida.\nEstes termos se encontram publicados dentro do pr\u00f3prio APLICATIVO.\n\n1. A compra interna no aplicativo \u00e9 espec\u00edfica para assinatura, vigente pelo per\u00edodo contratado, pelo valor informado no ato da efetiva\u00e7\u00e3o da compra no Google Play.\n\n1.1. Esta compra \u00e9 espec\u00edfica para o aplicativo. Nenhum outro sistema online ou para computador \u00e9 ativado com esta compra, devendo ser feito o licenciamento espec\u00edfico do mesmo.\n\n2. O aplicativo deve estar CONECTADO \u00c0 INTERNET e, se necess\u00e1rio, deve ser REINICIADO AP\u00d3S A efetiva\u00e7\u00e3o da COMPRA para confirmar as altera\u00e7\u00f5es.\n\n3. Ap\u00f3s a efetiva\u00e7\u00e3o da compra do produto para ativa\u00e7\u00e3o da ASSINATURA, N\u00c3O ser\u00e3o exibidas propagandas em tela cheia e no conte\u00fado do aplicativo, podendo o espa\u00e7o destinado \u00e0s mesmas ficar inativo.\n\n4. Op\u00e7\u00f5es adicionais ser\u00e3o ativadas e oferecidas como B\u00d4NUS para os usu\u00e1rios que efetivarem a compra interna para ASSINATURA ou atrav\u00e9s de NOVAS COMPRAS. Estes opcionais podem ser cancelados ou alterados sem pr\u00e9vio an\u00fancio.\n\n5. Nenhuma op\u00e7\u00e3o que esteja funcionando incorretamente na vers\u00e3o gratuita ser\u00e1 solucionada com a compra interna para ASSINATURA no aplicativo.\n\n6. Ocorrendo MUDAN\u00c7AS NO APARELHO E/OU CONTA, utilizados no momento da compra, n\u00e3o h\u00e1 como garantir a compatibilidade do aplicativo com o processo de ASSINATURA.\n\n7. A ASSINATURA \u00e9 renovada e cobrada automaticamente ap\u00f3s o vencimento do per\u00edodo contratado.\n7.1. O CANCELAMENTO DA ASSINATURA pode ser feito atrav\u00e9s do aplicativo Google Play Store.\n7.2. Ao cancelar a ASSINATURA as op\u00e7\u00f5es liberadas estar\u00e3o dispon\u00edveis at\u00e9 o t\u00e9rmino do per\u00edodo contratado. Ap\u00f3s o t\u00e9rmino, o aplicativo retornar\u00e1 com as op\u00e7\u00f5es dispon\u00edveis na vers\u00e3o GRATUITA.\n\n8. A EXEMPLO SOFTWARE adota todos os esfor\u00e7os e investe constantemente, para que o aplicativo funcione da melhor forma poss\u00edvel.\nA EXEMPLO SOFTWARE n\u00e3o ser\u00e1, em hip\u00f3tese alguma, respons\u00e1vel por quaisquer danos decorrentes da interrup\u00e7\u00e3o de acesso ao Aplicativo, e/ou \u00e0s informa\u00e7\u00f5es, independentemente do motivo que cause essa suspens\u00e3o, quer ocorra por culpa de terceiros ou n\u00e3o.\n\n9. Oferecemos um e-mail destinado \u00e0 solu\u00e7\u00e3o de d\u00favidas: contato@exemplo.example.\n\n10. Os demais termos da compra s\u00e3o regidos pelas regras da loja Google Play."))
                .PopAll();
        // Returns the builder itself. The subscribe flow passes its object to Msgbox2Async as the
        // dialog body.
        return _cs;
    }

    public String atualizarTextoMensal() throws Exception {
        CSBuilder _cs = new CSBuilder();
        // The renewal note is 2 smaller than the label's text size, so 16 gives 14. The price is
        // read back from _lbpreco1, so the note is empty until atualizarInfoAssinaturas has run.
        int _sz = (int) _lbinfo3a.getTextSize() - 2;
        _cs.Initialize();
        _cs.Append(BA.ObjectToCharSequence("Assine o plano MENSAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_v_mes_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Size(_sz).Append(BA.ObjectToCharSequence("(Renova\u00e7\u00e3o autom\u00e1tica ap\u00f3s o per\u00edodo por " + _lbpreco1.getText() + " cobrados mensalmente)"));
        _cs.PopAll();
        _lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        return "";
    }

    public String atualizarTextoSemestral() throws Exception {
        CSBuilder _cs = new CSBuilder();
        // Same size rule as the monthly text. The renewal price is read from _lbpreco2, and the
        // daily value from _v_ano_dia.
        int _sz = (int) _lbinfo3a.getTextSize() - 2;
        _cs.Initialize();
        _cs.Append(BA.ObjectToCharSequence("Assine o plano SEMESTRAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_v_ano_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Size(_sz).Append(BA.ObjectToCharSequence("Renova\u00e7\u00e3o autom\u00e1tica ap\u00f3s o per\u00edodo por " + _lbpreco2.getText() + " cobrados semestralmente."));
        _cs.PopAll();
        _lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        return "";
    }

    public String desmarcarMensal() throws Exception {
        // A gray 3-dip border with a 5-dip corner radius marks the plan as unselected. The
        // selected style in the panel clicks uses the same width and radius with a blue border.
        _pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
        _lbpreco1.setTextColor(Colors.Black);
        _ivmark1.setVisible(false);
        return "";
    }

    public String desmarcarSemestral() throws Exception {
        _pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
        _lbpreco2.setTextColor(Colors.Black);
        // Unlike desmarcarMensal, this also hides the discount label, which the six-month
        // selection shows again.
        _lbdesconto2.setVisible(false);
        _ivmark2.setVisible(false);
        return "";
    }

    public String _email_versaopaga() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        // SENDTO with a bare mailto: data limits the handlers to email apps. The recipient, a
        // subject built from the app label and version, and a body go in as extras, and the intent
        // is wrapped in a chooser titled "Enviar e-mail".
        _i.Initialize("android.intent.action.SENDTO", "mailto:");
        _i.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@exemplo.example"});
        _i.PutExtra("android.intent.extra.SUBJECT", B4AApplication.getLabelName() + " " + B4AApplication.getVersionName());
        _i.PutExtra("android.intent.extra.TEXT", "Tenho interesse na assinatura da vers\u00e3o paga sem an\u00fancios...\n");
        _i.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, _i.getObject());
        return "";
    }

    public void _getinventoryinformation() throws Exception {
        ResumableSub_GetInventoryInformation rsub = new ResumableSub_GetInventoryInformation(this);
        rsub.resume(ba, null);
    }

    public void _infoassinatura() throws Exception {
        ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this);
        rsub.resume(ba, null);
    }

    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    // builds the BillingFlowParams through reflection and launches the purchase flow on the wrapped client
    public BillingClientWrapper.BillingResultWrapper _launchbillingflow(BillingClientWrapper _bc, BillingClientWrapper.SkuDetailsWrapper _sku1, String _offer1) throws Exception {
        JavaObject _context = new JavaObject();
        // The context that is passed as the first argument of launchBillingFlow.
        _context.InitializeContext(ba);
        JavaObject _productparams = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                new JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams")
                        .RunMethod("newBuilder", (Object[]) Common.Null));
        // setProductDetails receives the object wrapped by _sku1, which the callers build from the
        // ProductDetails returned by the query. setOfferToken selects which subscription offer is
        // bought.
        _productparams.RunMethod("setProductDetails", new Object[]{_sku1.getObject()});
        _productparams.RunMethod("setOfferToken", new Object[]{_offer1});
        // The flow takes a list of product parameters; here it holds just the one built above.
        List _paramslist = Common.ArrayToList(new Object[]{_productparams.RunMethod("build", (Object[]) Common.Null)});
        JavaObject _flowparams = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                new JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams")
                        .RunMethod("newBuilder", (Object[]) Common.Null));
        _flowparams.RunMethod("setProductDetailsParamsList", new Object[]{_paramslist.getObject()});
        // The raw billing client is read from the wrapper's "client" field through reflection. Its
        // BillingResult is wrapped so that callers can test getIsSuccess and read the response
        // code text.
        return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(),
                (BillingResult) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _bc))
                        .GetFieldJO("client")
                        .RunMethod("launchBillingFlow", new Object[]{_context.getObject(), _flowparams.RunMethod("build", (Object[]) Common.Null)}));
    }

    /**
     * Opens the subscription information dialog from the underlined link label.
     */
    public String _lbinfoassinatura_click() throws Exception {
        _infoassinatura();
        return "";
    }

    /**
     * Opens the store's subscription management page through a browser intent.
     */
    public String _lbmanagesubscription_click() throws Exception {
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/account/subscriptions"));
        return "";
    }

    public String _pnlassinatura1_click() throws Exception {
        // Ignored for premium users. Otherwise it marks the monthly plan, sets the button caption
        // and offer text, and then unmarks the six-month panel.
        if (!funcoes._inttobool(ba, starter._premiumflag)) {
            _id_compra = 0;
            _pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
            _ivmark1.setVisible(true);
            _lbtipoassinatura1.setTextColor(Colors.Black);
            _lbinfoassinatura1.setTextColor(Colors.Black);
            _lbpreco1.setTextColor(Colors.RGB(0, 0, 139));
            _btnassinar.setText(BA.ObjectToCharSequence("Assinar MENSAL"));
            atualizarTextoMensal();
            desmarcarSemestral();
        }
        return "";
    }

    public String _pnlassinatura2_click() throws Exception {
        // Guarded by starter._sb_cp instead of the premium flag. When it is false, the six-month
        // plan is marked and the discount label is shown, mirroring the monthly selection.
        if (!starter._sb_cp) {
            _id_compra = 1;
            _pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
            _ivmark2.setVisible(true);
            _lbtipoassinatura2.setTextColor(Colors.Black);
            _lbinfoassinatura2.setTextColor(Colors.Black);
            _lbpreco2.setTextColor(Colors.RGB(0, 0, 139));
            _lbdesconto2.setVisible(true);
            _btnassinar.setText(BA.ObjectToCharSequence("Assinar SEMESTRAL"));
            atualizarTextoSemestral();
            desmarcarMensal();
        }
        return "";
    }

    public void _reativarcompra() throws Exception {
        ResumableSub_ReativarCompra rsub = new ResumableSub_ReativarCompra(this);
        rsub.resume(ba, null);
    }

    /**
     * Empty body; the results of billing_connected, billing_skuquerycompleted and msgbox_result
     * are read by the resumable subs that wait for those events.
     */
    public void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {
    }

    public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _skudetails) throws Exception {
    }

    public void _msgbox_result(int _result) throws Exception {
    }
}
