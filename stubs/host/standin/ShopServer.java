// Stand-in for the shop's REST server, which can't be had here: a small HTTP server on this
// machine that loads its users, orders and trips from stubs/shop-data.json (the setting
// "shop.data" names another file) and does the server's work on them in memory. Values that the
// app encrypts are read with the same secret as the app's SiteSecret (the setting "shop.secret").
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderReport;
import in.solrilio.vibcartdeliveryapp.Model.Routes.SolrilioRoutes;
import in.solrilio.vibcartdeliveryapp.Model.User.UserModel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ShopServer {
    static class Account {
        String password;
        UserModel user;
    }

    static class Data {
        List<Account> users;
        List<OrderModel> orders;
        List<SolrilioRoutes> trips;
        String budget;
    }

    static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final byte[] secret = System.getProperty("shop.secret", "YOUR_SITE_SECRET").getBytes(StandardCharsets.UTF_8);
    private final Map<String, Account> sessions = new HashMap<>();
    private Data data;
    /** Where each order was delivered: "latitude,longitude" as the app sent it. */
    public final Map<Long, String> deliveredAt = new HashMap<>();

    public ShopServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** Loads the data file afresh and forgets every session. */
    public synchronized void reset() throws IOException {
        data = gson.fromJson(Files.readString(Path.of(System.getProperty("shop.data", "stubs/shop-data.json"))), Data.class);
        sessions.clear();
        deliveredAt.clear();
    }

    public synchronized OrderModel order(long id) {
        return data.orders.stream().filter(o -> o.orderId == id).findFirst().orElse(null);
    }

    public synchronized SolrilioRoutes trip(int id) {
        return data.trips.stream().filter(t -> t.netshelldeliverytripId == id).findFirst().orElse(null);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Account me = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
        int code = 200;
        Object reply;
        try {
            if (path.equals("/token")) {
                reply = signIn(form(body));
            } else if (me == null) {
                code = 401;
                reply = "Unauthorized";
            } else {
                reply = answer(path, me, body);
            }
        } catch (Refusal e) {
            code = 400;
            reply = e.getMessage();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            code = 400;
            reply = "Unreadable value";
        }
        if (reply == null) {
            code = 404;
            reply = "Not Found";
        }
        byte[] out = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof String ? "text/plain; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(String path, Account me, String body) throws GeneralSecurityException {
        switch (path) {
            case "/api/Users/GetLoggedInUser":
                return me.user;
            case "/api/Orders/GetOrderList":
                return data.orders;
            case "/api/Orders/GetOrderListStore":
                return data.orders.stream().filter(o -> Arrays.asList("processing", "packed", "waiting for pickup")
                        .contains(o.orderStatus.toLowerCase())).toArray();
            case "/api/Orders/GetOrderListDeliveryBoy":
                Set<String> mine = new HashSet<>();
                for (SolrilioRoutes t : data.trips) {
                    if (t.usersid == me.user.usersId) {
                        mine.addAll(Arrays.asList(t.ordersid.split(",")));
                    }
                }
                return data.orders.stream().filter(o -> mine.contains(Long.toString(o.orderId))).toArray();
            case "/api/Trips/GetTrips":
                return data.trips.stream().filter(t -> t.usersid == me.user.usersId).toArray();
            case "/api/Orders/UpdateOrderStatus":
                return updateStatus(gson.fromJson(body, OrderModel.class));
            case "/api/Orders/MakeACall":
                return "Calling " + decrypt(gson.fromJson(body, OrderModel.class).mobile) + " from the shop's line";
            case "/api/Trips/CompleteTrip":
                SolrilioRoutes trip = trip(Integer.parseInt(decrypt(gson.fromJson(body, OrderModel.class).mobile)));
                if (trip == null) {
                    return "Trip Not Found";
                }
                trip.completed = 1;
                trip.endtime = LocalDateTime.now().format(TIME);
                return "Done";
            case "/api/Reports/TS":
                return report();
            default:
                return null;
        }
    }

    private String signIn(Map<String, String> form) throws Refusal {
        for (Account a : data.users) {
            if (a.user.userid.equals(form.get("username")) && a.password.equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, a);
                return token;
            }
        }
        throw new Refusal("The username or password is incorrect.");
    }

    /** The order id travels encrypted in mobile, the status in orderStatus; a delivery brings its position. */
    private String updateStatus(OrderModel request) throws GeneralSecurityException {
        OrderModel order = order(Long.parseLong(decrypt(request.mobile)));
        if (order == null) {
            return "Order Not Found";
        }
        order.orderStatus = decrypt(request.orderStatus);
        if (order.orderStatus.equalsIgnoreCase("Delivered")) {
            order.deliveredOn = LocalDateTime.now().format(TIME);
            // latitude in orderDate, longitude in Currency
            deliveredAt.put(order.orderId, request.orderDate + "," + request.Currency);
        }
        return "Done";
    }

    /** One row a day, newest first: orders, amount, the daily budget, and what new and returning customers spent. */
    private List<OrderReport> report() {
        List<OrderModel> orders = new ArrayList<>(data.orders);
        orders.sort(Comparator.comparing(o -> o.orderDate));
        Set<String> customers = new HashSet<>();
        TreeMap<LocalDate, OrderReport> days = new TreeMap<>(Comparator.reverseOrder());
        for (OrderModel o : orders) {
            LocalDate day = LocalDate.parse(o.orderDate.substring(0, 10));
            OrderReport r = days.computeIfAbsent(day, d -> {
                OrderReport n = new OrderReport();
                n.day = d.getDayOfMonth();
                n.month = d.getMonthValue();
                n.year = d.getYear();
                n.formateddate = d.toString();
                n.dayname = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                n.budget = data.budget;
                return n;
            });
            float amount = Float.parseFloat(o.orderPrice);
            r.orders++;
            r.total++;
            r.amount += amount;
            if (customers.add(o.mobile)) {
                r.newClientAmount += amount;
            } else {
                r.previousClientAmount += amount;
            }
        }
        for (OrderReport r : days.values()) {
            r.newper = Math.round(r.newClientAmount * 100f / r.amount);
            r.oldper = Math.round(r.previousClientAmount * 100f / r.amount);
        }
        return new ArrayList<>(days.values());
    }

    /** AES/CBC/PKCS5Padding under the secret; the IV leads the Base64 text. */
    private String decrypt(String text) throws GeneralSecurityException {
        byte[] sealed = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"), new IvParameterSpec(sealed, 0, 16));
        return new String(cipher.doFinal(sealed, 16, sealed.length - 16), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }
}
