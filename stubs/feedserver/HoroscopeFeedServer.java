// Stand-in for the horoscope RSS feed host: serves RSS 2.0 for any <feed>.aspx, one item per sign, dated today.
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class HoroscopeFeedServer {
    private static final String PREFIX = "/us/offsite/rss/";
    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private HttpServer server;
    private String baseUrl;

    public String start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext(PREFIX, this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String feed = exchange.getRequestURI().getPath().substring(PREFIX.length());
        byte[] body = feed.matches("[\\w-]+\\.aspx") ? rss(feed.substring(0, feed.length() - 5)).getBytes(StandardCharsets.UTF_8) : null;
        exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private String rss(String feed) {
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>").append(feed).append(" horoscopes</title><link>").append(baseUrl).append(feed).append(".aspx</link>");
        for (String sign : SIGNS) {
            xml.append("<item><title>").append(sign).append(" Horoscope for ").append(date).append("</title>")
                    .append("<link>").append(baseUrl).append(feed).append(".aspx?sign=").append(sign.toLowerCase(Locale.US)).append("</link>")
                    .append("<description><![CDATA[<p>").append(date).append(" - ").append(sign).append(", your ").append(feed)
                    .append(" reading for today.</p><p>More horoscopes!</p>]]></description></item>");
        }
        return xml.append("</channel></rss>").toString();
    }
}
