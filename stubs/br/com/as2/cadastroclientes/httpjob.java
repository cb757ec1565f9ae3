// Stand-in for the HttpUtils2 library's HttpJob class: one HTTP request (GET, GET with parameters,
// POST of text or bytes, DELETE) that httputils2service runs over HttpURLConnection on a background thread;
// when it ends, JobDone(job) is raised on the job's target on the main looper (Wait For JobDone).
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class httpjob extends B4AClass.ImplB4AClass {
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target;
    public OkHttpRequest _req;
    /** The response body, kept until _release. */
    public byte[] _response;

    /**
     * The name is ignored here, whereas the library's HttpJob keeps it as JobName.
     */
    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _target = target;
        return "";
    }

    /** Starts a GET of link; the request (GetRequest) can still get headers until the main looper's next turn. */
    public String _download(String link) {
        return submit(link, "GET", null);
    }

    /** A GET of link with the name/value pairs of parameters as its URL-encoded query. */
    public String _download2(String link, String[] parameters) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(link);
        for (int i = 0; i + 1 < parameters.length; i += 2)
            sb.append(i == 0 ? (link.contains("?") ? "&" : "?") : "&").append(URLEncoder.encode(parameters[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(parameters[i + 1], "UTF-8"));
        return submit(sb.toString(), "GET", null);
    }

    /** A DELETE of link. */
    public String _delete(String link) {
        return submit(link, "DELETE", null);
    }

    /** A POST of text (UTF-8), sent as application/x-www-form-urlencoded unless SetContentType says otherwise. */
    public String _poststring(String link, String text) {
        return _postbytes(link, text.getBytes(StandardCharsets.UTF_8));
    }

    public String _postbytes(String link, byte[] data) {
        return submit(link, "POST", data);
    }

    private String submit(String link, String method, byte[] body) {
        _req = new OkHttpRequest();
        _req.url = link;
        _req.method = method;
        _req.body = body;
        httputils2service._submitjob(this);
        return "";
    }

    public OkHttpRequest _getrequest() {
        return _req;
    }

    public String _getstring() throws UnsupportedEncodingException {
        return _getstring2("UTF-8");
    }

    public String _getstring2(String encoding) throws UnsupportedEncodingException {
        return new String(_response, encoding);
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.setObject(new ByteArrayInputStream(_response));
        return in;
    }

    /** Frees the response. */
    public String _release() {
        // This only drops the in-memory body, whereas the library's HttpJob keeps the response in
        // a file under TempFolder, which Release deletes.
        _response = null;
        return "";
    }

    /** Raised by httputils2service on the main looper: JobDone(job) on the target. */
    void complete() {
        ((B4AClass) _target).getBA().raiseEvent(this, "jobdone", this);
    }

    /** The request of a job: its URL, method, body, content type and headers. */
    public static class OkHttpRequest {
        public String url, method, contentType = "application/x-www-form-urlencoded";
        public byte[] body;
        public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }

        public void SetContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
