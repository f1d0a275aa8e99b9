package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in backend, settings area: user preferences and the direct-message setting, payment methods
 * (the wallet keeps the methods a user adds; nothing is charged), billing address and fapiao details,
 * the lookup lists (time zones, countries, industries, languages, event types, business functions and
 * roles, servers, app versions), and uploaded files (images, documents, form files), which are kept in
 * memory and served back at /resources/{id}, and the files the seed names under /static/. Tables:
 * "lookups" (one record per list, by name), "paymentMethods", "addresses", "fapiao", "resources".
 */
final class SettingsArea {

    private SettingsArea() {
    }

    static void register(Router r, Store s) {
        r.get("/v1/user/{userId}/preferences", c -> {
            JsonObject me = c.user();
            if (c.id("userId") != Json.l(me, "id")) throw new Router.ApiError(403, -1025, "not your preferences");
            JsonObject p = Json.obj(me, "preferences");
            return Call.value(p == null ? new JsonObject() : p);
        });
        r.put("/v2/dm/setting", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            for (String k : body.keySet()) me.addProperty(k, Json.b(body, k));
            return Call.value(!me.has("dmEnabled") || Json.b(me, "dmEnabled"));
        });

        // ---- lookups
        r.get("/v1/timezone", c -> Call.value(lookup(s, "timezones")));
        r.get("/v1/language", c -> Call.value(lookup(s, "languages")));
        r.get("/v1/eventTypes/{language}", c -> Call.value(lookup(s, "eventTypes")));
        r.get("/v1/businessFunctions", c -> Call.value(lookup(s, "businessFunctions")));
        r.get("/v1/businessRoles", c -> Call.value(lookup(s, "businessRoles")));
        r.get("/v1/industries/{language}", c -> Call.value(lookup(s, "industries")));
        r.get("/v1/countries/{language}", c -> Call.value(lookup(s, "countries")));
        r.get("/v1/user/serverList", c -> Call.value(Json.o("servers", Json.a(BackendServer.HOST), "type", "single")));
        r.get("/v1/versionUpgrade", c -> {
            JsonArray versions = lookup(s, "appVersions");
            String current = c.q("version") == null ? "0" : c.q("version");
            for (JsonElement v : versions) {
                if (compareVersions(Json.s(v, "version"), current) > 0) return Call.value(v);
            }
            return Call.value(Json.o("version", current, "force", false, "store", ""));
        });

        // ---- wallet: payment methods (a token for the payment form; no charge is made)
        r.get("/v1/wallet/paymentMethod", c -> {
            long me = c.userId();
            return Call.value(s.where("paymentMethods", p -> Json.l(p, "userId") == me));
        });
        r.post("/v1/wallet/paymentMethod", c -> {
            long me = c.userId();
            JsonObject body = c.json();
            String nonce = Json.s(body, "nonce");
            if (nonce == null || nonce.isEmpty()) throw Call.bad(-1008, "nonce is missing");
            // only a nonce that the payment service issued to this user, once
            JsonObject card = s.first("paymentNonces", n -> Json.l(n, "userId") == me && nonce.equals(Json.s(n, "nonce")));
            if (card == null) throw Call.bad(-1008, "the payment method nonce is not valid");
            s.remove("paymentNonces", Json.l(card, "id"));
            if (Json.b(body, "isDefault")) for (JsonObject p : s.where("paymentMethods", p -> Json.l(p, "userId") == me)) p.addProperty("isDefault", false);
            JsonObject method = s.insert("paymentMethods", Json.o("userId", me, "accountName", Json.s(body, "accountName"),
                    "isDefault", Json.b(body, "isDefault") || s.where("paymentMethods", p -> Json.l(p, "userId") == me).isEmpty(),
                    "tenant", Json.s(body, "tenant"), "type", "CreditCard", "gateway", Json.s(body, "gateway"),
                    "account", Json.s(card, "account"),
                    "expirationDateTime", s.now() + 365 * Store.DAY));
            return Call.value(method);
        });
        r.put("/v1/wallet/paymentMethod/{id}", c -> {
            long me = c.userId();
            JsonObject method = s.need("paymentMethods", c.id("id"), -1020);
            if (Json.l(method, "userId") != me) throw Call.notFound(-1020, "payment method");
            JsonObject body = c.json();
            if (body.has("accountName")) method.add("accountName", body.get("accountName"));
            if (Json.b(body, "isDefault")) {
                for (JsonObject p : s.where("paymentMethods", p -> Json.l(p, "userId") == me)) p.addProperty("isDefault", p == method);
            }
            return Call.value(method);
        });
        r.delete("/v1/wallet/paymentMethod/{id}", c -> {
            long me = c.userId();
            JsonObject method = s.need("paymentMethods", c.id("id"), -1020);
            if (Json.l(method, "userId") != me) throw Call.notFound(-1020, "payment method");
            s.remove("paymentMethods", Json.l(method, "id"));
            return Call.ok();
        });
        // the payment service's part, which can't be had (its Drop-in refuses here): a test's own call has it
        // tokenize a card for the signed-in user and gets the nonce that the app then sends
        r.post("/standin/payments/nonce", c -> {
            long me = c.userId();
            String number = Json.s(c.json(), "number");
            if (number == null || number.length() < 12) throw Call.bad(-1008, "card number is missing");
            String nonce = Store.md5("nonce:" + me + ":" + number + ":" + System.nanoTime());
            s.insert("paymentNonces", Json.o("userId", me, "nonce", nonce, "account", number.substring(0, 6) + "xxxx" + number.substring(number.length() - 4)));
            return Call.value(nonce);
        });
        r.get("/v1/wallet/token", c -> {
            long me = c.userId();
            return Call.value(Store.md5("wallet:" + me + ":" + c.q("tenant") + ":" + s.now()));
        });

        // ---- billing address and fapiao
        // each user has one billing address of each type (Individual, Company), made with the account
        r.get("/v1/finance/address/user/{userId}", c -> {
            long me = own(c);
            for (String type : new String[]{"Individual", "Company"}) billingAddress(s, me, type);
            return Call.value(s.where("addresses", a -> Json.l(a, "userId") == me));
        });
        r.put("/v1/finance/address/user/{userId}/type/{type}", c -> {
            long me = own(c);
            JsonObject a = billingAddress(s, me, c.p("type"));
            Json.merge(a, c.json(), "id", "userId", "objectId", "objectType", "addressType", "createdOn", "createdBy");
            a.addProperty("lastModified", s.now());
            a.addProperty("lastModifiedBy", me);
            return Call.value(a);
        });
        // the fapiao details: one record per user, read and replaced whole
        r.get("/v1/user/fapiao", c -> Call.value(fapiao(s, c.userId())));
        r.put("/v1/user/fapiao", c -> {
            long me = c.userId();
            JsonObject f = fapiao(s, me);
            Json.merge(f, c.json(), "id", "userId", "createdOn");
            f.addProperty("lastModified", s.now());
            return Call.value(f);
        });

        // ---- uploads
        r.post("/v1/resources/public/images/fixed-width", c -> Call.value(imageSizes(c, upload(s, c))));
        r.post("/v1/resources/public/images/square", c -> Call.value(imageSizes(c, upload(s, c))));
        // form files answer with the list of the files stored (one a request), as the forms' file chooser reads them
        r.post("/v1/resource/organization/{orgId}/form-files", c -> Call.value(List.of(upload(s, c))));
        r.post("/v1/resource/organization/{orgId}/company/form-files", c -> Call.value(List.of(upload(s, c))));
        r.post("/v1/resource/organization/{orgId}/livewall/membership/document", c -> Call.value(Json.a(upload(s, c))));
        r.get("/resources/{id}", c -> {
            JsonObject f = s.first("resources", x -> c.p("id").equals(Json.s(x, "id")));
            byte[] bytes = s.files.get(c.p("id"));
            if (f == null || bytes == null) throw Call.notFound(-1020, "resource " + c.p("id"));
            return new Call.Raw(200, Json.s(f, "contentType"), bytes);
        });
        // the files the seed names under /static/: a plain placeholder for an image, a one-page PDF for a document
        r.get("/static/{name}", c -> {
            String name = c.p("name");
            if (name.endsWith(".pdf")) return new Call.Raw(200, "application/pdf", pdf(name));
            if (!name.endsWith(".png")) throw Call.notFound(-1020, "file " + name);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, 0xDDDDDD);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Call.Raw(200, "image/png", png.toByteArray());
        });
    }

    /** A PDF of one A4 page that shows its title. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 24 Tf 72 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static long own(Call c) {
        long me = c.userId();
        if (c.id("userId") != me) throw new Router.ApiError(403, -1025, "not your account");
        return me;
    }

    private static JsonObject billingAddress(Store s, long me, String type) {
        JsonObject a = s.first("addresses", x -> Json.l(x, "userId") == me && type.equalsIgnoreCase(Json.s(x, "addressType")));
        return a != null ? a : s.insert("addresses", Json.o("userId", me, "objectType", "User", "objectId", me, "addressType", type, "createdBy", me));
    }

    private static JsonObject fapiao(Store s, long me) {
        JsonObject f = s.first("fapiao", x -> Json.l(x, "userId") == me);
        return f != null ? f : s.insert("fapiao", Json.o("userId", me));
    }

    static JsonArray lookup(Store s, String name) {
        JsonObject l = s.first("lookups", x -> name.equals(Json.s(x, "name")));
        return l == null ? new JsonArray() : Json.arr(l, "items");
    }

    private static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fileUri(Call c, String id) {
        return "http://" + BackendServer.HOST + ":" + BackendServer.HTTP_PORT + "/resources/" + id;
    }

    /** An image of owner at path (as "logo" or "images.banner") that names an uploaded file gets that file's uri. */
    static void serveUploaded(Store s, Call c, JsonObject owner, String path) {
        String id = Json.s(owner, path + ".id");
        if (s.files.containsKey(String.valueOf(id))) Json.obj(owner, path).addProperty("uri", fileUri(c, id));
    }

    /** The image answer: one entry per width the app asks for, all the same stored file. */
    private static JsonObject imageSizes(Call c, JsonObject file) {
        JsonObject sizes = new JsonObject();
        for (String w : new String[]{"50", "100", "300", "500", "600", "1000", "1200", "1920"}) {
            sizes.add(w, Json.o("id", Json.s(file, "id"), "uri", Json.s(file, "uri")));
        }
        return sizes;
    }

    /** Keeps the first file of a multipart/form-data body (or a raw body) and answers its record. */
    private static JsonObject upload(Store s, Call c) {
        c.user();
        String type = String.valueOf(c.header("Content-Type"));
        byte[] body = c.bytes();
        String filename = "upload";
        String contentType = type;
        byte[] content = body;
        int b = type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            List<byte[]> parts = split(body, boundary.getBytes(StandardCharsets.ISO_8859_1));
            for (byte[] part : parts) {
                int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                if (end < 0) continue;
                String headers = new String(part, 0, end, StandardCharsets.UTF_8);
                if (!headers.contains("filename=") && parts.size() > 1) continue;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-type:")) contentType = line.substring(13).trim();
                    int f = line.indexOf("filename=\"");
                    if (f >= 0) filename = line.substring(f + 10, line.indexOf('"', f + 10));
                }
                int len = part.length - end - 4;
                if (len >= 2 && part[part.length - 2] == '\r' && part[part.length - 1] == '\n') len -= 2;
                content = new byte[Math.max(len, 0)];
                System.arraycopy(part, end + 4, content, 0, content.length);
                break;
            }
        }
        if (content.length == 0) throw Call.bad(-1008, "no file in the request");
        String id = Store.md5(filename + ":" + s.now() + ":" + s.nextId("resources"));
        s.files.put(id, content);
        JsonObject record = Json.o("id", id, "filename", filename, "name", filename, "contentType", contentType,
                "absolutePath", "/resources/" + id, "uri", fileUri(c, id), "size", content.length);
        JsonObject stored = s.insert("resources", new JsonObject());
        Json.merge(stored, record);
        return record;
    }

    private static List<byte[]> split(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            byte[] part = new byte[next - start];
            System.arraycopy(body, start, part, 0, part.length);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
