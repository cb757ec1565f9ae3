// Stand-in for the AI chat API behind starter._url_api (the business chat's questions): a small
// HTTP server on this machine. It answers each "do=addrecord" request with a plain text built from
// what it was asked (subject and prompt), says that it is a stand-in, and keeps every record it got.
// Start: java -cp target/classes servers.AiChatServer [port]  (default 8091)
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AiChatServer {
    /** Every record received, in order: its query parameters. */
    public final List<Map<String, String>> records = new ArrayList<>();
    private final HttpServer server;

    public AiChatServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL that starter._url_api takes to reach this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = MagicApiServer.query(ex);
        int status;
        String body;
        if (!"addrecord".equals(q.get("do")) || q.getOrDefault("prompt", "").isEmpty()) {
            status = 400;
            body = "pedido sem prompt";
        } else {
            synchronized (records) {
                records.add(q);
            }
            status = 200;
            body = "[Resposta do servidor substituto, sem IA] Tema: " + q.getOrDefault("assunto", "")
                    + ". Pergunta recebida: " + q.get("prompt");
        }
        MagicApiServer.send(ex, status, "text/plain", body);
    }

    public static void main(String[] args) throws IOException {
        AiChatServer s = new AiChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("AI chat stand-in at " + s.url());
    }
}
