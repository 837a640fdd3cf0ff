package server;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

/**
 * Stand-in for the FoodHub REST API (https://service.example/v1/, app.remote.ApiService), which
 * can't be reached from here. okhttp's MockWebServer does the HTTP; this class answers from the
 * points in api-data.json (stubs/server/resources): it filters points and dishes by text, finds a
 * point by id, sorts nearby points by distance, and accepts or rejects inquiries. Errors have the
 * app's ErrorResponse shape {message, error_code, status_code, errors}. Run it on its own with
 * `mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=server.ApiStandIn`.
 */
public final class ApiStandIn extends Dispatcher {
    /** The setting the app reads its base URL from (SingletonComponentImpl). */
    public static final String URL_PROPERTY = "foodhub.api.url";

    private static final String IMAGE_HOST = "https://img.example/";

    private static MockWebServer server;
    private static ApiStandIn running;

    private final List<Map<String, Object>> points;
    /** The inquiries accepted so far, in the order received. */
    public final List<Map<String, Object>> inquiries = new CopyOnWriteArrayList<>();

    private ApiStandIn(List<Map<String, Object>> points) {
        this.points = points;
    }

    /** Starts the stand-in once, points the app's base URL setting at it and returns that URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            try (InputStream in = ApiStandIn.class.getResourceAsStream("/api-data.json")) {
                Map<String, Object> data = map(JsonReader.of(Okio.buffer(Okio.source(in))).readJsonValue());
                running = new ApiStandIn(maps(data.get("points")));
            }
            server = new MockWebServer();
            server.setDispatcher(running);
            server.start();
        }
        String url = server.url("/v1/").toString();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** The started stand-in. */
    public static ApiStandIn get() {
        return running;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("FoodHub API stand-in at " + start());
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        String route = path.isEmpty() || !path.get(0).equals("v1") ? "" : String.join("/", path.subList(1, path.size()));
        boolean get = request.getMethod().equals("GET");
        if (get && path.size() == 2 && path.get(0).equals("images")) return image(path.get(1));
        try {
            if (get && route.equals("dashboard")) return dashboard();
            if (get && route.equals("points")) return list(search(points, url.queryParameter("search"), "name"));
            if (get && route.equals("points/nearby")) return nearby(url);
            if (get && route.startsWith("points/")) return point(route.substring("points/".length()));
            if (get && route.equals("dishes")) return list(search(dishes(points), url.queryParameter("search"), "title"));
            if (request.getMethod().equals("POST") && route.equals("inquiries")) return inquiry(request.getBody());
        } catch (NumberFormatException e) {
            return error(422, "validation_failed", "The given data was invalid.", Map.of("query", List.of(e.getMessage())));
        }
        return error(404, "not_found", "No route for " + request.getMethod() + " " + url.encodedPath(), Map.of());
    }

    private MockResponse dashboard() {
        List<Map<String, Object>> featured = featured(points);
        Map<String, Object> recommended = points.stream().filter(p -> Boolean.TRUE.equals(p.get("is_recommended")))
                .findFirst().orElse(points.get(0));
        Map<String, Object> dashboard = new LinkedHashMap<>();
        dashboard.put("points", Map.of("data", featured));
        dashboard.put("dishes", Map.of("data", featured(dishes(points))));
        dashboard.put("recommended_point", recommended);
        return ok(200, Map.of("data", dashboard, "message", "", "status_code", 200));
    }

    private MockResponse point(String id) {
        for (Map<String, Object> point : points) {
            if ((Double) point.get("id") == Double.parseDouble(id)) return ok(200, Map.of("data", point, "message", "", "status_code", 200));
        }
        return error(404, "not_found", "Point " + id + " not found.", Map.of());
    }

    /** Points within `radius` km of latitude/longitude, nearest first, at most `limit` of them. */
    private MockResponse nearby(HttpUrl url) {
        double lat = Double.parseDouble(String.valueOf(url.queryParameter("latitude")));
        double lng = Double.parseDouble(String.valueOf(url.queryParameter("longitude")));
        String radius = url.queryParameter("radius");
        String limit = url.queryParameter("limit");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> point : points) {
            if (radius == null || distanceKm(point, lat, lng) <= Double.parseDouble(radius)) found.add(point);
        }
        found.sort(Comparator.comparingDouble(p -> distanceKm(p, lat, lng)));
        return list(limit == null ? found : found.subList(0, Math.min(found.size(), Integer.parseInt(limit))));
    }

    private MockResponse inquiry(Buffer body) {
        Map<String, Object> inquiry;
        try {
            inquiry = map(JsonReader.of(body).readJsonValue());
        } catch (IOException | ClassCastException e) {
            return error(400, "bad_request", "The body is not a JSON object.", Map.of());
        }
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String field : List.of("full_name", "email", "content")) {
            Object value = inquiry.get(field);
            if (!(value instanceof String) || ((String) value).isBlank()) {
                errors.put(field, List.of("The " + field.replace('_', ' ') + " field is required."));
            }
        }
        if (!errors.isEmpty()) return error(422, "validation_failed", "The given data was invalid.", errors);
        inquiries.add(inquiry);
        return ok(201, Map.of("data", inquiry, "message", "Inquiry sent.", "status_code", 201));
    }

    private static List<Map<String, Object>> featured(List<Map<String, Object>> items) {
        List<Map<String, Object>> featured = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (Boolean.TRUE.equals(item.get("is_featured"))) featured.add(item);
        }
        featured.sort(Comparator.comparingDouble(item -> (Double) item.get("featured_position")));
        return featured;
    }

    private static List<Map<String, Object>> dishes(List<Map<String, Object>> points) {
        List<Map<String, Object>> dishes = new ArrayList<>();
        for (Map<String, Object> point : points) dishes.addAll(maps(map(point.get("dishes")).get("data")));
        return dishes;
    }

    /** Items whose translation's `field` contains the text, ignoring case; all items for no text. */
    private static List<Map<String, Object>> search(List<Map<String, Object>> items, String text, String field) {
        if (text == null || text.isBlank()) return items;
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            String value = String.valueOf(map(item.get("translation")).get(field));
            if (value.toLowerCase(Locale.ROOT).contains(needle)) found.add(item);
        }
        return found;
    }

    private static double distanceKm(Map<String, Object> point, double lat, double lng) {
        double pLat = Math.toRadians(Double.parseDouble((String) point.get("latitude")));
        double pLng = Math.toRadians(Double.parseDouble((String) point.get("longitude")));
        double dLat = pLat - Math.toRadians(lat);
        double dLng = pLng - Math.toRadians(lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(pLat) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static MockResponse list(List<Map<String, Object>> items) {
        return ok(200, Map.of("data", Map.of("data", items), "message", "", "status_code", 200));
    }

    private static MockResponse error(int status, String code, String message, Map<String, ?> errors) {
        return ok(status, Map.of("message", message, "error_code", code, "status_code", status, "errors", errors));
    }

    private static MockResponse ok(int status, Map<String, Object> body) {
        // The data file's pictures are served by the stand-in itself, under /images/.
        String json = new Moshi.Builder().build().adapter(Object.class).toJson(body)
                .replace(IMAGE_HOST, server.url("/images/").toString());
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }

    /** A small picture for the name: one solid colour, picked from the name. */
    private static MockResponse image(String name) {
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        Buffer png = new Buffer();
        try {
            ImageIO.write(picture, "png", png.outputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object value) {
        return (List<Map<String, Object>>) value;
    }
}
