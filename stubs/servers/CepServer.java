// Stand-in for the CEP (postal code) lookup services that the quick register's CEP button asks, by
// the "consulta_cep" setting: 1 https://opencep.com/v1/<cep> (JSON), 2
// https://cep.example/scripts/cep/cep.teste.php?cep=<cep> and 3
// http://cep.republicavirtual.com.br/web_cep.php?cep=<cep> (XML, <webservicecep>, ISO-8859-1). It answers
// from a small table of its own; an unknown CEP gets 404 from service 1 and a <webservicecep> without
// an address from the others.
// The app keeps its URLs: this server is an HTTP proxy on this machine that the JVM's proxy setting
// points them at. A plain http request comes as a proxy request; an https one opens a CONNECT
// tunnel, which ends here in TLS with this server's own certificate (made once with the JDK's
// keytool, in the keystore file that the app's JVM then trusts) and is answered the same way.
// Start: java stubs/servers/CepServer.java [port] [keystore]  (defaults 8093, target/cep-server.p12)
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class CepServer {
    /** The keystore's password (of this file only). */
    public static final String PASSWORD = "cepserver";
    /** The table: CEP (digits) to uf, cidade, bairro, logradouro, ibge. */
    static final Map<String, String[]> CEPS = new TreeMap<>();

    static {
        CEPS.put("01310100", new String[]{"SP", "São Paulo", "Bela Vista", "Avenida Paulista", "3550308"});
        CEPS.put("20040020", new String[]{"RJ", "Rio de Janeiro", "Centro", "Avenida Rio Branco", "3304557"});
        CEPS.put("30130010", new String[]{"MG", "Belo Horizonte", "Centro", "Praça Sete de Setembro", "3106200"});
    }

    private final ServerSocket proxy;
    private final HttpServer http;
    private final HttpsServer https;
    private final SSLContext tls;

    public CepServer(int port, File keystore) throws Exception {
        KeyStore ks = keyStore(keystore);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", this::answer);
            s.start();
        }
        proxy = new ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "cep-proxy");
        t.setDaemon(true);
        t.start();
    }

    /** The proxy's port (for http.proxyPort and https.proxyPort). */
    public int port() {
        return proxy.getLocalPort();
    }

    /** A TLS context that trusts this server's certificate, for a client in this JVM. */
    public SSLContext clientContext() {
        return tls;
    }

    public void stop() throws IOException {
        proxy.close();
        http.stop(0);
        https.stop(0);
    }

    /** Loads the keystore, first making it with keytool (a key and a certificate for the services' hosts) if absent. */
    private static KeyStore keyStore(File file) throws Exception {
        if (!file.exists()) {
            if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "cep", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=opencep.com",
                    "-ext", "SAN=dns:opencep.com,dns:cep.example,dns:cep.republicavirtual.com.br",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    /** Each connection to the proxy: a CONNECT goes on to the TLS server, any other request to the plain one. */
    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            boolean connect = head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ");
            try (Socket server = new Socket("127.0.0.1", (connect ? https : http).getAddress().getPort())) {
                if (connect) c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                else server.getOutputStream().write(head.toByteArray());
                Thread back = new Thread(() -> pipe(server, c));
                back.start();
                pipe(c, server);
                back.join();
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // either side closed
        }
    }

    /** Answers a lookup: /v1/<cep> as service 1 (JSON), a ?cep= query as services 2 and 3 (XML). */
    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        if (path.startsWith("/v1/")) {
            String cep = path.substring(4);
            String[] a = CEPS.get(cep);
            if (a == null) send(ex, 404, "application/json", "{\"error\":\"CEP not found\"}", StandardCharsets.UTF_8);
            else send(ex, 200, "application/json", "{\"cep\":\"" + cep.substring(0, 5) + "-" + cep.substring(5)
                    + "\",\"logradouro\":\"" + a[3] + "\",\"complemento\":\"\",\"bairro\":\"" + a[2] + "\",\"localidade\":\""
                    + a[1] + "\",\"uf\":\"" + a[0] + "\",\"ibge\":\"" + a[4] + "\"}", StandardCharsets.UTF_8);
        } else if (query != null && query.startsWith("cep=")) {
            String[] a = CEPS.get(query.substring(4));
            Charset latin1 = StandardCharsets.ISO_8859_1;
            String xml = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>\n<webservicecep>"
                    + (a == null ? "<resultado>0</resultado>"
                    : "<resultado>1</resultado><uf>" + a[0] + "</uf><cidade>" + a[1] + "</cidade><bairro>" + a[2]
                    + "</bairro><logradouro>" + a[3] + "</logradouro>")
                    + "</webservicecep>";
            send(ex, 200, "text/xml; charset=iso-8859-1", xml, latin1);
        } else send(ex, 404, "text/plain", "not found", StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, String body, Charset cs) throws IOException {
        byte[] b = body.getBytes(cs);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8093;
        File ks = new File(args.length > 1 ? args[1] : "target/cep-server.p12");
        CepServer s = new CepServer(port, ks);
        System.out.println("CEP server: proxy on 127.0.0.1:" + s.port() + ", certificate in " + ks.getAbsolutePath());
        Thread.currentThread().join();
    }
}
