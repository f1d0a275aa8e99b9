package standin.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the sign-in servers of WeChat (api.weixin.qq.com) and Twitter (api.twitter.com), which can't
 * be had: the run's hosts file (stubs/server/hosts) sends their host names to this server. Only what the app
 * (GetWechatTokenAPI, GetWechatUserInfoAPI) and twitter4j call, in their answer shapes.
 * <ul>
 * <li>WeChat OAuth: the WeChat app (stand-in: standin.wechat.WeChatApp) hands the app a one-time code
 * "wxcode-&lt;unionid&gt;-&lt;nonce&gt;" for its signed-in WeChat user; it is exchanged once for an access
 * token and that user's ids, and the token reads the user's profile.</li>
 * <li>Twitter OAuth 1.0a: a request token for the app's consumer key, the authorization page where a Twitter
 * user signs in and which sends the user back to the callback with a verifier, and the access token with that
 * user's id and screen name (table "twitterUsers").</li>
 * </ul>
 */
final class SnsProvidersArea {
    private static final Pattern WECHAT_CODE = Pattern.compile("wxcode-([A-Za-z0-9_]+)-[0-9a-f]+");

    private SnsProvidersArea() {
    }

    static void register(Router r, Store s) {
        // ---- WeChat
        r.get("/sns/oauth2/access_token", c -> {
            Matcher m = WECHAT_CODE.matcher(String.valueOf(c.q("code")));
            if (!m.matches() || s.first("wechatCodes", x -> c.q("code").equals(Json.s(x, "code"))) != null) {
                return Json.o("errcode", 40029, "errmsg", "invalid code");
            }
            s.insert("wechatCodes", Json.o("code", c.q("code")));
            String unionId = m.group(1);
            String token = random();
            s.insert("wechatTokens", Json.o("token", token, "unionid", unionId));
            return Json.o("access_token", token, "expires_in", 7200, "refresh_token", random(),
                    "openid", openId(unionId), "scope", "snsapi_userinfo", "unionid", unionId);
        });
        r.get("/sns/userinfo", c -> {
            JsonObject t = s.first("wechatTokens", x -> String.valueOf(c.q("access_token")).equals(Json.s(x, "token")));
            if (t == null || !openId(Json.s(t, "unionid")).equals(c.q("openid"))) {
                return Json.o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
            }
            String unionId = Json.s(t, "unionid");
            return Json.o("openid", openId(unionId), "nickname", unionId, "sex", 0, "province", "", "city", "",
                    "country", "", "headimgurl", "", "privilege", Json.a(), "unionid", unionId);
        });

        // ---- Twitter (OAuth 1.0a; the parameters travel in the Authorization header, the callback and verifier in the form body)
        r.post("/oauth/request_token", c -> {
            String consumer = oauth(c, "oauth_consumer_key");
            if (consumer == null || consumer.isEmpty()) return form(401, "error=consumer key missing");
            JsonObject t = s.insert("twitterTokens", Json.o("token", random(), "secret", random(), "callback", oauth(c, "oauth_callback")));
            return form(200, "oauth_token=" + Json.s(t, "token") + "&oauth_token_secret=" + Json.s(t, "secret")
                    + "&oauth_callback_confirmed=true");
        });
        // the authorize page: the Twitter user signs in (by screen name: the stand-in keeps no Twitter passwords) and authorizes the app
        r.get("/oauth/authorize", c -> {
            JsonObject t = s.first("twitterTokens", x -> String.valueOf(c.q("oauth_token")).equals(Json.s(x, "token")));
            if (t == null) return form(401, "error=invalid request token");
            String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Authorize app</title></head><body>"
                    + "<form method=\"post\" action=\"/oauth/authorize\"><input type=\"hidden\" name=\"oauth_token\" value=\"" + Json.s(t, "token")
                    + "\"><input name=\"screen_name\" placeholder=\"Username\"><button type=\"submit\">Authorize app</button></form></body></html>";
            return new Call.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        // the signed-in Twitter user (one a screen name, its id given at its first sign-in) is sent back to the callback
        r.post("/oauth/authorize", c -> {
            JsonObject t = s.first("twitterTokens", x -> String.valueOf(oauth(c, "oauth_token")).equals(Json.s(x, "token")));
            String name = oauth(c, "screen_name");
            if (t == null) return form(401, "error=invalid request token");
            if (name == null || name.isEmpty()) return form(400, "error=screen name missing");
            JsonObject user = s.first("twitterUsers", x -> name.equals(Json.s(x, "screenName")));
            t.add("user", user != null ? user : s.insert("twitterUsers", Json.o("screenName", name)));
            t.addProperty("verifier", random());
            String callback = Json.s(t, "callback");
            String location = callback + (callback.contains("?") ? "&" : "?") + "oauth_token=" + Json.s(t, "token")
                    + "&oauth_verifier=" + Json.s(t, "verifier");
            c.exchange.getResponseHeaders().set("Location", location);
            return form(302, "");
        });
        r.post("/oauth/access_token", c -> {
            String token = oauth(c, "oauth_token");
            JsonObject t = s.first("twitterTokens", x -> String.valueOf(token).equals(Json.s(x, "token")));
            if (t == null || Json.s(t, "verifier") == null || !Json.s(t, "verifier").equals(oauth(c, "oauth_verifier"))) {
                return form(401, "error=invalid or unauthorized request token");
            }
            s.removeWhere("twitterTokens", x -> x == t);
            return form(200, "oauth_token=" + random() + "&oauth_token_secret=" + random()
                    + "&user_id=" + Json.l(t, "user.id") + "&screen_name=" + Json.s(t, "user.screenName"));
        });
    }

    private static String openId(String unionId) {
        return "o" + Store.md5(unionId).substring(0, 16);
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A parameter of the OAuth Authorization header (OAuth k="v", ...), else of the query, else of the form body (twitter4j's oauth_callback and oauth_verifier). */
    private static String oauth(Call c, String name) {
        String header = c.header("Authorization");
        if (header != null) {
            Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(header);
            if (m.find()) return java.net.URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
        }
        if (c.q(name) != null) return c.q(name);
        Matcher m = Pattern.compile("(?:^|&)" + name + "=([^&]*)").matcher(new String(c.bytes(), StandardCharsets.UTF_8));
        return m.find() ? java.net.URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : null;
    }

    private static Call.Raw form(int status, String body) {
        return new Call.Raw(status, "application/x-www-form-urlencoded", body.getBytes(StandardCharsets.UTF_8));
    }
}
