// Stand-in for the HttpUtils2 library's HttpUtils2Service: runs each submitted httpjob's request over
// HttpURLConnection on a background thread and completes the job on the main looper.
package br.com.as2.cadastroclientes;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class httputils2service {
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Runs the job's request once the caller's current turn ends (so it can still set headers). */
    public static void _submitjob(final httpjob job) {
        main.post(() -> new Thread(() -> {
            run(job);
            main.post(job::complete);
        }).start());
    }

    private static void run(httpjob job) {
        httpjob.OkHttpRequest req = job._req;
        try {
            // Redirects follow HttpURLConnection's rules and never cross between http and https,
            // whereas the library's OkHttp client follows those too.
            HttpURLConnection c = (HttpURLConnection) new URL(req.url).openConnection();
            c.setConnectTimeout(30000);
            c.setReadTimeout(30000);
            c.setRequestMethod(req.method);
            for (Map.Entry<String, String> h : req.headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            if (req.body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", req.contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(req.body);
                }
            }
            int code = c.getResponseCode();
            job._success = code >= 200 && code < 300;
            InputStream in = job._success ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream i = in) {
                    File.Copy2(i, body);
                }
            }
            if (job._success) job._response = body.toByteArray();
            else job._errormessage = body.size() > 0 ? body.toString("UTF-8") : c.getResponseMessage();
            c.disconnect();
        } catch (Exception e) {
            job._success = false;
            job._errormessage = String.valueOf(e);
        }
    }
}
