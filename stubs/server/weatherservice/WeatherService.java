// Stand-in for the weather data service the app calls (weather, city list, almanac, horoscope),
// which cannot be had here: see README. Run in-process by the tests and by the start.
package weatherservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers {"reason", "result", "error_code"} (the horoscope flat, with error_code) from the data
 * files weather.json and astro.json; the almanac of a date is computed. Unknown input gets a
 * non-zero error_code and its reason.
 */
public class WeatherService {

    /** The port of R.string.service_url. */
    public static final int PORT = 18093;

    private static final Gson GSON = new Gson();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        JsonArray cities = read("weather.json").getAsJsonArray();
        JsonObject signs = read("astro.json").getAsJsonObject();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException e) {
            return; // already served, by this class in another class loader of the same run
        }
        server.createContext("/simpleWeather/query", exchange -> {
            String city = query(exchange).get("city");
            for (JsonElement element : cities) {
                JsonObject data = element.getAsJsonObject();
                if (data.get("city").getAsString().equals(city)) {
                    JsonObject result = new JsonObject();
                    result.addProperty("city", city);
                    result.add("realtime", data.get("realtime"));
                    // The forecast days are always the fixed entries of weather.json for that
                    // city, and only their dates follow the clock, with day i of future dated
                    // today plus i days.
                    JsonArray future = data.getAsJsonArray("future").deepCopy();
                    for (int i = 0; i < future.size(); i++) {
                        future.get(i).getAsJsonObject().addProperty("date", LocalDate.now().plusDays(i).toString());
                    }
                    result.add("future", future);
                    send(exchange, answer(result));
                    return;
                }
            }
            send(exchange, error(207301, "错误的查询城市名"));
        });
        server.createContext("/simpleWeather/cityList", exchange -> {
            JsonArray result = new JsonArray();
            for (int i = 0; i < cities.size(); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(i + 1));
                row.addProperty("province", cities.get(i).getAsJsonObject().get("province").getAsString());
                row.addProperty("city", cities.get(i).getAsJsonObject().get("city").getAsString());
                result.add(row);
            }
            send(exchange, answer(result));
        });
        server.createContext("/calendar/day", exchange -> {
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(query(exchange).get("date")));
            } catch (RuntimeException e) {
                send(exchange, error(217701, "日期格式错误"));
                return;
            }
            Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
            JsonObject result = new JsonObject();
            result.addProperty("yangli", date.toString());
            result.addProperty("yinli", lunar.getYearInGanZhi() + "(" + lunar.getYearShengXiao() + ")年"
                    + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
            result.addProperty("wuxing", lunar.getDayNaYin());
            result.addProperty("chongsha", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha());
            result.addProperty("baiji", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
            result.addProperty("jishen", String.join(" ", lunar.getDayJiShen()));
            result.addProperty("yi", String.join(" ", lunar.getDayYi()));
            result.addProperty("xiongshen", String.join(" ", lunar.getDayXiongSha()));
            result.addProperty("ji", String.join(" ", lunar.getDayJi()));
            send(exchange, answer(result));
        });
        server.createContext("/constellation/getAll", exchange -> {
            // Only consName is read from the query, so a horoscope for another span can't be asked
            // for, and every answer is dated today.
            JsonElement sign = signs.get(String.valueOf(query(exchange).get("consName")));
            if (sign == null) {
                send(exchange, error(205802, "错误的星座名"));
                return;
            }
            JsonObject flat = sign.getAsJsonObject().deepCopy();
            flat.addProperty("date", LocalDate.now().toString());
            flat.addProperty("error_code", 0);
            send(exchange, flat);
        });
        server.createContext("/", exchange -> send(exchange, error(10020, "接口不存在")));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static JsonElement read(String name) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                WeatherService.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonElement.class);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static JsonObject answer(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("reason", "查询成功!");
        answer.add("result", result);
        answer.addProperty("error_code", 0);
        return answer;
    }

    private static JsonObject error(int code, String reason) {
        JsonObject answer = new JsonObject();
        answer.addProperty("reason", reason);
        answer.add("result", null);
        answer.addProperty("error_code", code);
        return answer;
    }

    private static void send(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
