/*
 * Starts the shared server once, resets its data, and sends every request through post, which
 * writes a JSON body (empty when there is none) and parses the reply as a JSON object. One test
 * checks list filtering and paging; the other checks the SMS login flow and the cookie needed
 * afterwards.
 */
package a181server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's own rules: lists are filtered and paged, user calls need the login token. */
public class StubServerTest {
    private static String host;

    @BeforeClass
    public static void start() {
        StubServer.ensureStarted();
        StubServer.reset();
        // The server address can be set through the system property named by StubServer.SETTING;
        // otherwise the local default is used.
        host = System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181");
    }

    private static JsonObject post(String path, String json, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(host + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole stream; HttpURLConnection throws
        // IOException here for an error status, which fails the test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    @Test
    public void newHouseListIsFilteredByTheCriteriaAndPaged() throws IOException {
        JsonObject page = post("base/newhouse/list", "{\"bedRoomCode\":[\"2\"],\"pageable\":{\"pageNumber\":2,\"pageSize\":2}}", null)
                .getAsJsonObject("obj");
        // Three houses match bedroom 2; at two per page, page 2 holds only the third, which shows
        // that pageNumber counts from 1.
        assertEquals(3, page.get("total").getAsInt());
        assertEquals(1, page.getAsJsonArray("content").size());
        JsonObject last = page.getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(5, last.get("id").getAsInt());
        assertTrue(last.getAsJsonArray("bedRoomCode").toString().contains("\"2\""));
    }

    @Test
    public void userCallsNeedTheTokenOfAnSmsLogin() throws IOException {
        // Without a cookie, and with a made-up token, both user calls answer with the same status.
        assertEquals("10001", post("base/collection/show?pageSize=10&pageNumber=1&resourceType=COLLECTION_TYPE_1", null, null).get("status").getAsString());
        assertEquals(10001, post("base/app/house-source/tabNum?type=user", null, "AUTH_TOKEN=forged").get("status").getAsInt());

        post("second/app/captcha/sms?mobile=13800000001", null, null);
        String wrong = post("second/app/login?account=13800000001&smsCaptcha=x", null, null).get("status").getAsString();
        assertEquals("10506", wrong);
        // The right code is read back from the server after the SMS request above.
        JsonObject login = post("second/app/login?account=13800000001&smsCaptcha=" + StubServer.lastSmsCode("13800000001"), null, null);
        String cookie = "AUTH_TOKEN=" + login.get("token").getAsString() + ";TERMINAL_SOURCE=APP;";

        JsonObject list = post("base/collection/show?pageSize=10&pageNumber=1&resourceType=COLLECTION_TYPE_1", null, cookie);
        assertEquals("10200", list.get("status").getAsString());
        boolean seeded = false;
        // The test itself adds nothing to the collection, so the entry with id 2 comes from the
        // data that reset left.
        for (JsonElement e : list.getAsJsonObject("obj").getAsJsonArray("content")) seeded |= e.getAsJsonObject().get("id").getAsInt() == 2;
        assertTrue(seeded);
    }
}
