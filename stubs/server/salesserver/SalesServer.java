// Stand-in for the app's server, which can't be had here: a small working server on the JDK's own
// HTTP server, listening on this machine only. It keeps wallets, campaigns, their leads and jobs in
// memory, loaded from a seed file (see seed.csv), and answers the app's server tasks:
//   /wallet?phone&amount          adds amount to the phone's wallet (new: 0), answers the balance
//   /posts?phone                  {"riders":[{campid, prodnm, img_nm, cnt}, ...]}, cnt = its leads
//   /leads?campid                 {"riders":[{fnm, mobile}, ...]}
//   /cancel?phone&otp&rating      cancels that job with the rating, answers 1 (0: no such job)
//   /deletecampaign?phone&campid  deletes the owner's campaign, answers 1 (0: no such campaign)
//   /pay?from&to&points           moves the points, answers the payer's balance, or REFUSED
// Run: java stubs/server/salesserver/SalesServer.java stubs/server/seed.csv [port, default 8080]
package salesserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class SalesServer {

    public final Map<String, Integer> wallets = new HashMap<>();
    /** campid to {owner's phone, product name, image name} */
    public final Map<String, String[]> campaigns = new LinkedHashMap<>();
    /** {campid, name, phone}, one a lead */
    public final List<String[]> leads = new ArrayList<>();
    /** otp to {phone, status, rating} */
    public final Map<String, String[]> jobs = new HashMap<>();
    private HttpServer http;

    /** Seed lines: wallet,phone,balance / campaign,id,phone,name,image / lead,campid,name,phone / job,otp,phone,status */
    public SalesServer(List<String> seed) {
        for (String line : seed) {
            String[] f = line.split(",");
            switch (f[0]) {
                case "wallet": wallets.put(f[1], Integer.parseInt(f[2])); break;
                case "campaign": campaigns.put(f[1], new String[]{f[2], f[3], f[4]}); break;
                case "lead": leads.add(new String[]{f[1], f[2], f[3]}); break;
                case "job": jobs.put(f[1], new String[]{f[2], f[3], ""}); break;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new SalesServer(Files.readAllLines(Path.of(args[0]))).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("server stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts listening on the loopback address (port 0: any free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String answer;
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath().substring(1), query);
            }
            byte[] body = (answer == null ? "no such call" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private String answer(String path, Map<String, String> q) {
        StringJoiner rows = new StringJoiner(",", "{\"riders\":[", "]}");
        switch (path) {
            case "wallet":
                return String.valueOf(wallets.merge(q.get("phone"), Integer.parseInt(q.get("amount")), Integer::sum));
            case "posts":
                campaigns.forEach((id, c) -> {
                    if (c[0].equals(q.get("phone")))
                        rows.add(json("campid", id, "prodnm", c[1], "img_nm", c[2], "cnt", String.valueOf(leadsOf(id).size())));
                });
                return rows.toString();
            case "leads":
                for (String[] lead : leadsOf(q.get("campid")))
                    rows.add(json("fnm", lead[1], "mobile", lead[2]));
                return rows.toString();
            case "cancel":
                String[] job = jobs.get(q.get("otp"));
                if (job == null || !job[0].equals(q.get("phone")))
                    return "0";
                job[1] = "cancelled";
                job[2] = q.get("rating");
                return "1";
            case "deletecampaign":
                String[] campaign = campaigns.get(q.get("campid"));
                if (campaign == null || !campaign[0].equals(q.get("phone")))
                    return "0";
                campaigns.remove(q.get("campid"));
                leads.removeIf(lead -> lead[0].equals(q.get("campid")));
                return "1";
            case "pay":
                int points, balance = wallets.getOrDefault(q.get("from"), 0);
                try {
                    points = Integer.parseInt(q.get("points"));
                } catch (NumberFormatException e) {
                    return "REFUSED";
                }
                if (points < 0 || points > balance)
                    return "REFUSED";
                wallets.put(q.get("from"), balance - points);
                wallets.merge(q.get("to"), points, Integer::sum);
                return String.valueOf(balance - points);
        }
        return null;
    }

    private List<String[]> leadsOf(String campid) {
        List<String[]> of = new ArrayList<>();
        for (String[] lead : leads)
            if (lead[0].equals(campid))
                of.add(lead);
        return of;
    }

    private static String json(String... keysAndValues) {
        StringJoiner object = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keysAndValues.length; i += 2)
            object.add("\"" + keysAndValues[i] + "\":\"" + keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
        return object.toString();
    }
}
