// Stand-in for the B4A runtime's WebViewWrapper: an Android WebView that raises
// <eventname>_pagefinished(url).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context context) {
        return new WebView(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (eventName.isEmpty()) return;
        // Only PageFinished is raised here, while B4A's WebView also raises OverrideUrl for each
        // navigation.
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(view, eventName + "_pagefinished", url);
            }
        });
    }
}
