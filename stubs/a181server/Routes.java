// Stand-in of the app's own server (its backend cannot be had): the route table. Each answer is
// computed from the records and the request; "A" routes answer status "10200", "T" routes 200.
package a181server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import a181server.StubServer.Fail;

final class Routes {
    private final StubServer s;

    private Routes(StubServer s) {
        this.s = s;
    }

    /** Resource types the app names (collections, footmarks, modules) and their collections. */
    static String collOf(String type) throws Fail {
        String c = kindOf(type);
        if (c == null) throw new Fail(StubServer.PARAM_ERROR, "未知类型: " + type);
        return c;
    }

    /** The collection of a resource type, or null; COLLECTION_TYPE_n / FOOTMARK_TYPE_n are the menus' tabs. */
    static String kindOf(String type) {
        switch (type == null ? "" : type.toUpperCase()) {
            case "NEW_HOUSE": case "BUILDING": case "COLLECTION_TYPE_1": case "FOOTMARK_TYPE_1": return "newHouses";
            case "SECOND_HOUSE": case "SECONDHOUSE": case "RESOLD_APARTMENT": case "USED_HOUSE": case "COLLECTION_TYPE_2": case "FOOTMARK_TYPE_2": return "secondHouses";
            case "NEWS": case "ARTICLE": case "COLLECTION_TYPE_3": case "FOOTMARK_TYPE_3": return "news";
            case "VIDEO": case "BUILDING_VIDEO": case "COLLECTION_TYPE_4": case "FOOTMARK_TYPE_4": return "videos";
            case "QUESTION": case "COLLECTION_TYPE_6": case "FOOTMARK_TYPE_5": return "questions";
            case "RENT_HOUSE": case "LEASE": return "rentHouses";
            case "MERCHANT": case "BROKER": return "merchants";
            default: return null;
        }
    }

    private static boolean sameKind(String a, String b) {
        return kindOf(a) != null && kindOf(a).equals(kindOf(b));
    }

    static void install(StubServer s) {
        new Routes(s).all();
    }

    private void all() {
        signIn();
        user();
        houses();
        content();
        collections();
        forms();
        tgzy();
        owners();
        im();
    }

    // ---- sign-in, registration, passwords ---------------------------------------------------

    private void signIn() {
        s.route("A", "app/captcha/sms", r -> new JsonPrimitive(s.issueCode(r, r.get("mobile", "phone"))));
        // SMS sign-in (the app's checkCaptcha): the code issued for the phone (or flow token) signs in, registering a new phone.
        s.route("A", "captcha/check", r -> {
            String a = r.get("captcha"), b = r.get("token");
            String phone = s.codeMatches(a, null, b) ? a : s.codeMatches(null, a, b) ? s.flowTokens.get(a)
                    : s.codeMatches(null, b, a) ? s.flowTokens.get(b) : null;
            if (phone == null) throw new Fail(StubServer.CODE_ERROR, "验证码错误");
            JsonObject u = s.find("users", "mobile", phone);
            if (u == null) u = newUser(phone, null, r.get("mobileHome"));
            return s.signIn(r, u);
        });
        s.route("A", "app/login", r -> {
            String account = r.get("account");
            JsonObject u = s.find("users", "mobile", account);
            String password = r.get("password"), code = r.get("smsCaptcha");
            if (password != null && code == null) {
                if (u == null) throw new Fail(StubServer.NO_ACCOUNT, "账号不存在");
                if (!password.equals(str(u, "password"))) throw new Fail(StubServer.PASSWORD_ERROR, "密码错误");
                return s.signIn(r, u);
            }
            if (!s.codeMatches(account, r.get("token"), code)) throw new Fail(StubServer.CODE_ERROR, "验证码错误");
            if (u == null) u = newUser(account, password, r.get("mobileHome"));
            return s.signIn(r, u);
        });
        s.route("A", "app/register", r -> {
            String account = r.get("account");
            if (!s.codeMatches(account, r.get("token"), r.get("smsCaptcha"))) throw new Fail(StubServer.CODE_ERROR, "验证码错误");
            if (s.find("users", "mobile", account) != null) throw new Fail(StubServer.EXISTS, "账号已存在");
            JsonObject u = newUser(account, r.get("password"), r.get("mobileHome"));
            u.addProperty("origin", r.get("origin"));
            return s.signIn(r, u);
        });
        s.route("A", "check/user", r -> {
            boolean exists = s.find("users", "mobile", r.get("mobile")) != null;
            throw new Fail(exists ? StubServer.EXISTS : StubServer.NO_ACCOUNT, exists ? "账号已存在" : "账号不存在", true);
        });
        // Sets a password: of the signed-in user, or (with an SMS code) of the phone the code was sent to.
        s.route("A", "oauth/user/registerResetPassword|oauth/user/retrievePassword", r -> {
            String account = r.get("account"), code = r.get("smsCaptcha");
            JsonObject u;
            if (code == null && r.path.endsWith("retrievePassword")) throw new Fail(StubServer.CODE_ERROR, "请输入验证码");
            if (code == null) u = s.user(r);
            else if (!s.codeMatches(account, r.get("token"), code)) throw new Fail(StubServer.CODE_ERROR, "验证码错误");
            else if ((u = s.find("users", "mobile", account)) == null) u = newUser(account, null, r.get("mobileHome"));
            if (r.get("password") == null) throw new Fail(StubServer.PARAM_ERROR, "密码不能为空");
            u.addProperty("password", r.get("password"));
            return s.signIn(r, u);
        });
        s.route("A", "oauth/user/changePassword", r -> {
            JsonObject u = s.user(r);
            if (!String.valueOf(r.get("password")).equals(str(u, "password"))) throw new Fail(StubServer.PASSWORD_ERROR, "原密码错误");
            u.addProperty("password", r.get("newPassword"));
            return new JsonPrimitive(true);
        });
        s.route("A", "logout|sso/logout", r -> {
            if (r.token() != null) s.sessions.remove(r.token());
            return new JsonObject();
        });
    }

    private JsonObject newUser(String phone, String password, String mobileHome) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", phone);
        u.addProperty("password", password);
        u.addProperty("mobileHome", mobileHome == null ? "86" : mobileHome);
        u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("isMerchant", 0);
        s.add("users", u);
        JsonObject im = new JsonObject();
        im.addProperty("identifier", "user" + u.get("id").getAsLong());
        im.addProperty("nickname", str(u, "nickName"));
        im.addProperty("userId", u.get("id").getAsLong());
        im.addProperty("userSig", "sig-" + u.get("id").getAsLong());
        im.addProperty("role", "USER");
        s.add("imUsers", im);
        return u;
    }

    // ---- the signed-in user ---------------------------------------------------------------

    private void user() {
        s.route("A", "oauth/user/detail", r -> publicUser(s.user(r)));
        s.route("A", "oauth/user/update", r -> {
            JsonObject u = s.user(r);
            for (Map.Entry<String, JsonElement> e : s.fromReq(r).entrySet())
                if (!e.getKey().equals("id") && !e.getKey().equals("password") && !e.getKey().equals("mobile") && !e.getValue().isJsonNull())
                    u.add(e.getKey(), e.getValue());
            return publicUser(u);
        });
        s.route("A", "oauth/user/uploadImg", r -> {
            JsonObject u = s.user(r);
            if (r.uploads.isEmpty()) throw new Fail(StubServer.PARAM_ERROR, "没有文件");
            u.addProperty("photo", s.store(r.uploads.get(0)));
            return u.get("photo");
        });
        // The "mine" page counts: collections, footmarks, unused coupons, questions and house sources.
        s.route("A", "house/showNumber", r -> {
            JsonObject u = imUser(r), o = publicUser(u);
            long id = u.get("id").getAsLong();
            o.addProperty("userId", id);
            o.addProperty("collection", s.where("collections", "userId", id).size());
            o.addProperty("footmark", s.where("footmarks", "userId", id).size());
            int unused = 0;
            for (JsonObject c : s.where("userCoupons", "userId", id)) if ("USER_COUPON_STATUS_1".equals(str(c, "status"))) unused++;
            o.addProperty("countUnusedCoupon", unused);
            o.addProperty("question", s.where("questions", "userId", id).size());
            o.addProperty("listings", s.where("secondHouses", "userId", id).size());
            o.add("imUser", s.find("imUsers", "userId", String.valueOf(id)));
            o.add("advertList", s.array(s.where("ads", "position", "MINE")));
            return o;
        });
        s.route("A", "advert/getTemporaryToken", r -> {
            s.user(r);
            r.issuedToken = java.util.UUID.randomUUID().toString().replace("-", "");
            return new JsonPrimitive(r.issuedToken);
        });
        s.route("A", "oauth/coupon/list", r -> {
            long id = s.user(r).get("id").getAsLong();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : s.where("userCoupons", "userId", id)) {
                JsonObject o = c.deepCopy();
                o.add("coupon", s.find("coupons", "id", str(c, "couponId")));
                mine.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("couponAdverts", s.array(s.where("ads", "position", "COUPON")));
            out.add("couponPage", s.page(mine, r));
            return out;
        });
        s.route("A", "oauth/coupon/getCouponRule", r -> {
            JsonObject c = s.byId("coupons", r.get("id")), o = new JsonObject();
            o.add("rule", c.get("rule"));
            return o;
        });
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    // ---- houses -----------------------------------------------------------------------------

    private static final String[] HOUSE_TEXT = {"name", "apartmentName", "secondHouseName", "buildingName", "address", "city", "title"};

    private void houses() {
        // New developments, filtered by the criteria body and paged (Page / PageHouse).
        // The criteria's id is a developer's (the developer's projects), not a house's.
        s.route("A", "newhouse/list", r -> {
            if (r.params.containsKey("id")) r.params.put("developerId", r.params.remove("id"));
            return s.page(sorted(s.filter(s.list("newHouses"), r, HOUSE_TEXT), r), r);
        });
        s.route("A", "newhouse/detail", r -> newHouseDetail(r, s.byId("newHouses", r.get("id"))));
        s.route("A", "newhouse/htypeList", r -> s.array(s.where("houseTypes", "buildingId", r.get("id"))));
        s.route("A", "house/likes", r -> s.array(limit(s.list("newHouses"), 4)));
        s.route("A", "house/searchHot", r -> s.array(s.list("hotSearches")));
        s.route("A", "house/common", r -> houseCommon());
        // Buildings that have second-hand houses, each with its list (PageHouse of NewMainHouse).
        s.route("A", "secondHouse/list", r -> s.page(s.filter(withSecondHouses(), r, HOUSE_TEXT), r));
        s.route("A", "secondHouse/showMore", r -> {
            List<JsonObject> hits = s.filter(withSecondHouses(), r, HOUSE_TEXT);
            if (hits.isEmpty()) throw new Fail(StubServer.ERROR, "没有二手房");
            return hits.get(0);
        });
        s.route("A", "secondHouse/detail", r -> secondHouseDetail(r, s.byId("secondHouses", r.get("id"))));
        s.route("A", "index/house", r -> {
            String type = r.get("type");
            List<JsonObject> items = "SECOND_HOUSE".equals(type) ? withSecondHouses()
                    : "NEW_HOUSE".equals(type) || type == null ? s.list("newHouses") : s.list(collOf(type));
            return s.page(items, r).get("content");
        });
        // The signed-in merchant's houses: its buildings, or (type SECOND_HOUSE) the second-hand houses in them.
        s.route("A", "merchant/personal/house", r -> {
            JsonObject u = s.user(r);
            if (u.get("merchantId") == null || u.get("merchantId").isJsonNull()) throw new Fail("10507", "不是商家");
            boolean second = "secondHouses".equals(kindOf(r.get("type")));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : s.list("newHouses"))
                if (contains(b.get("merchantId"), str(u, "merchantId"))) mine.addAll(second ? s.where("secondHouses", "buildingId", str(b, "id")) : java.util.Collections.singletonList(b));
            return s.page(s.filter(mine, r, HOUSE_TEXT), r);
        });
        // Map: areas with house counts and house positions; search; one house's card.
        s.route("A", "map/newHouse/position", r -> mapPositions("newHouses"));
        s.route("A", "map/secondHouse/position", r -> mapPositions("secondHouses"));
        s.route("A", "map/building/search", r -> s.array(s.filter(s.list("newHouses"), r, HOUSE_TEXT)));
        s.route("A", "map/secondHouse/search", r -> s.array(s.filter(s.list("secondHouses"), r, HOUSE_TEXT)));
        s.route("A", "map/newHouse/jsonReq/list", r -> s.array(s.filter(s.list("newHouses"), r, HOUSE_TEXT)));
        s.route("A", "map/secondHouse/jsonReq/list", r -> {
            // The map's filtered pins take their id from secondHouseId.
            JsonArray out = new JsonArray();
            for (JsonObject h : s.filter(s.list("secondHouses"), r, HOUSE_TEXT)) {
                JsonObject p = h.deepCopy();
                p.add("secondHouseId", h.get("id"));
                out.add(p);
            }
            return out;
        });
        s.route("A", "map/building/*", r -> s.byId("newHouses", last(r.path)));
        s.route("A", "map/secondHouse/*", r -> s.byId("secondHouses", last(r.path)));
        // Agents / merchants: those of a new house (type "newhouse") or of a second-hand house's building ("secondhouse").
        s.route("A", "merchant/list", r -> {
            String building = r.get("id");
            if (building != null && StubServer.isAll(building)) building = null;
            if (building != null && "secondhouse".equalsIgnoreCase(r.get("type"))) building = str(s.byId("secondHouses", building), "buildingId");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : s.list("merchants")) if (building == null || contains(m.get("buildingIds"), building)) items.add(m);
            return s.page(items, r);
        });
        s.route("A", "merchant/detail", r -> s.byId("merchants", r.get("id")));
        s.route("A", "developer/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject d : s.list("developers"))
                if (r.get("countrie") == null || StubServer.isAll(r.get("countrie")) || r.get("countrie").equals(str(d, "countries"))) items.add(withBuildings(d, "buildingList"));
            return s.page(items, r);
        });
        s.route("A", "developer/detail", r -> {
            JsonObject o = new JsonObject();
            o.add("developer", s.byId("developers", r.get("id")));
            o.add("building", s.array(s.where("newHouses", "developerId", r.get("id"))));
            return o;
        });
        s.route("A", "developer/area", r -> s.array(s.where("areas", "hierarchy", 1)));
        // Data centre: cities with yields and a city's detail with its house counts.
        s.route("A", "investment/gain", r -> {
            JsonObject o = new JsonObject();
            List<JsonObject> cities = s.where("areas", "hierarchy", 2);
            o.add("cityList", s.array(cities));
            // The yield rankings of the developments: by price gain and by rental income, highest first.
            List<JsonObject> ranks = new ArrayList<>();
            for (JsonObject h : s.list("newHouses")) {
                JsonObject e = new JsonObject();
                e.add("houseId", h.get("id"));
                e.add("houseName", h.get("name"));
                e.add("houseCity", h.get("city"));
                e.add("priceGain", h.get("gains"));
                e.add("rentIncome", h.get("rentalIncome"));
                ranks.add(e);
            }
            List<JsonObject> byGain = new ArrayList<>(ranks), byRent = new ArrayList<>(ranks);
            byGain.sort(Comparator.comparingDouble((JsonObject c) -> c.get("priceGain").getAsDouble()).reversed());
            byRent.sort(Comparator.comparingDouble((JsonObject c) -> c.get("rentIncome").getAsDouble()).reversed());
            o.add("gainList", s.array(byGain));
            o.add("incomeList", s.array(byRent));
            return o;
        });
        s.route("A", "investment/cityData", r -> {
            JsonObject c = s.byId("areas", r.get("id")).deepCopy();
            c.addProperty("buildingTotal", s.where("newHouses", "city", str(c, "areaName")).size());
            c.addProperty("secondHouseTotal", s.where("secondHouses", "city", str(c, "areaName")).size());
            c.addProperty("houseNum", s.where("newHouses", "city", str(c, "areaName")).size() + s.where("secondHouses", "city", str(c, "areaName")).size());
            return c;
        });
        s.route("A", "index/searchTotal", r -> {
            JsonObject o = new JsonObject();
            String[][] kinds = {{"NEWS", "news"}, {"NEW_HOUSE", "newHouses"}, {"QUESTION", "questions"}, {"SECOND_HOUSE", "secondHouses"}};
            for (String[] k : kinds) o.addProperty(k[0], s.filter(s.list(k[1]), r, searchText()).size());
            return o;
        });
        s.route("A", "index/search", r -> {
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> hits = s.filter(s.list(collOf(r.get("module"))), r, searchText());
            for (JsonObject h : hits) {
                JsonObject o = h.deepCopy();
                o.addProperty("type", r.get("module"));
                o.add("content", first(h, "name", "secondHouseName", "apartmentName", "title", "question"));
                o.addProperty("total", hits.size());
                out.add(o);
            }
            return s.page(out, r).get("content");
        });
    }

    private static String[] searchText() {
        return new String[]{"name", "secondHouseName", "apartmentName", "title", "question", "city"};
    }

    private JsonObject newHouseDetail(Req r, JsonObject h) {
        JsonObject o = h.deepCopy();
        String id = str(h, "id");
        o.add("developer", s.find("developers", "id", str(h, "developerId")));
        o.add("houseTypes", s.array(s.where("houseTypes", "buildingId", id)));
        o.addProperty("houseTypeSize", s.where("houseTypes", "buildingId", id).size());
        o.add("secondHouseList", s.array(s.where("secondHouses", "buildingId", id)));
        o.addProperty("secondHouseSize", s.where("secondHouses", "buildingId", id).size());
        List<JsonObject> merchants = new ArrayList<>();
        for (JsonObject m : s.list("merchants")) if (contains(m.get("buildingIds"), id)) merchants.add(m);
        o.add("merchantList", s.array(merchants));
        o.addProperty("merchantSize", merchants.size());
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject x : s.list("newHouses")) if (!x.equals(h) && likes.size() < 4) likes.add(x);
        o.add("buildLikes", s.array(likes));
        o.add("building", building(h));
        markCollected(r, o, "NEW_HOUSE", id);
        footmark(r, "NEW_HOUSE", id);
        return o;
    }

    private JsonObject secondHouseDetail(Req r, JsonObject h) {
        JsonObject o = h.deepCopy();
        JsonObject b = s.find("newHouses", "id", str(h, "buildingId"));
        if (b != null) {
            o.add("building", building(b));
            JsonObject d = s.find("developers", "id", str(b, "developerId"));
            if (d != null) {
                o.add("develperId", d.get("id"));
                o.add("develperName", d.get("name"));
                o.add("deIntroduction", d.get("introduction"));
            }
            o.add("houseTypes", s.array(s.where("houseTypes", "buildingId", str(b, "id"))));
        }
        o.add("houseType", JsonNull.INSTANCE);
        for (JsonObject t : s.where("houseTypes", "buildingId", str(h, "buildingId"))) if (StubServer.same(t.get("bedroom"), str(h, "room"))) o.add("houseType", t);
        o.add("buildLikes", s.array(limit(s.list("newHouses"), 4)));
        // The detail's picture pager: one entry per picture of the house.
        JsonArray pics = new JsonArray();
        if (h.has("imageUrl") && h.get("imageUrl").isJsonArray()) for (JsonElement u : h.getAsJsonArray("imageUrl")) {
            JsonObject p = new JsonObject();
            p.add("fileName", u);
            p.addProperty("parentPath", "");
            pics.add(p);
        }
        o.add("picTypes", pics);
        List<JsonObject> merchants = new ArrayList<>();
        for (JsonObject m : s.list("merchants")) if (contains(m.get("buildingIds"), str(h, "buildingId"))) merchants.add(m);
        o.add("merchantList", s.array(merchants));
        o.addProperty("merchantSize", merchants.size());
        markCollected(r, o, "SECOND_HOUSE", str(h, "id"));
        footmark(r, "SECOND_HOUSE", str(h, "id"));
        return o;
    }

    /** A building as the detail pages nest it (entity.Building): its dates as date texts (yyyy-MM-dd). */
    private static JsonObject building(JsonObject h) {
        JsonObject b = h.deepCopy();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        for (String d : new String[]{"handoverDate", "createTime", "updateTime"})
            if (h.has(d) && h.get(d).isJsonPrimitive() && h.get(d).getAsJsonPrimitive().isNumber()) b.addProperty(d, f.format(new java.util.Date(h.get(d).getAsLong())));
        return b;
    }

    /** Buildings with their second-hand houses embedded (secondHouseList, secondNumber). */
    private List<JsonObject> withSecondHouses() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.list("newHouses")) {
            List<JsonObject> sh = s.where("secondHouses", "buildingId", str(b, "id"));
            if (sh.isEmpty()) continue;
            JsonObject o = b.deepCopy();
            o.add("secondHouseList", s.array(sh));
            o.addProperty("secondNumber", sh.size());
            out.add(o);
        }
        return out;
    }

    private JsonObject withBuildings(JsonObject developer, String field) {
        JsonObject o = developer.deepCopy();
        // Building reads its dates as java.util.Date, which Gson cannot take from numbers: left out.
        JsonArray buildings = new JsonArray();
        for (JsonObject b : s.where("newHouses", "developerId", str(developer, "id"))) {
            JsonObject c = b.deepCopy();
            c.remove("handoverDate");
            c.remove("createTime");
            c.remove("updateTime");
            buildings.add(c);
        }
        o.add(field, buildings);
        return o;
    }

    /** Filter options of the older screens, grouped by the dictionary's bizType. */
    private JsonObject houseCommon() {
        JsonObject o = new JsonObject();
        o.add("areaList", s.array(s.where("areas", "hierarchy", 2)));
        for (JsonObject d : s.list("dictionary")) {
            String list = str(d, "bizType");
            if (!o.has(list)) o.add(list, new JsonArray());
            o.getAsJsonArray(list).add(d);
        }
        return o;
    }

    private JsonObject mapPositions(String coll) {
        JsonObject o = new JsonObject();
        JsonArray areas = new JsonArray(), houses = new JsonArray();
        for (JsonObject city : s.where("areas", "hierarchy", 2)) {
            int n = s.where(coll, "city", str(city, "areaName")).size();
            if (n == 0) continue;
            JsonObject a = city.deepCopy();
            a.addProperty("name", str(city, "areaName"));
            a.addProperty("houseNum", n);
            areas.add(a);
        }
        for (JsonObject h : s.list(coll)) {
            JsonObject p = h.deepCopy();
            if (coll.equals("secondHouses")) p.add("secondHouseId", h.get("id"));
            houses.add(p);
        }
        o.add("areaList", areas);
        o.add("houseList", houses);
        return o;
    }

    /** Sorts by the request's sort column (orders.column / sortStr), ascending unless asked otherwise. */
    private static List<JsonObject> sorted(List<JsonObject> items, Req r) {
        String col = r.get("orders.column", "sortStr", "sort");
        if (col == null) return items;
        String field = camel(col.replaceFirst("(?i)[_ ]?(asc|desc)$", ""));
        boolean desc = "false".equals(r.get("orders.asc")) || col.toLowerCase().endsWith("desc");
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.has(field) && o.get(field).isJsonPrimitive() && o.get(field).getAsJsonPrimitive().isNumber() ? o.get(field).getAsDouble() : 0);
        items.sort(desc ? c.reversed() : c);
        return items;
    }

    private static String camel(String s) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : s.toCharArray()) {
            if (ch == '_') up = true;
            else {
                b.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return b.toString();
    }

    // ---- news, questions, videos, circle -----------------------------------------------------

    private void content() {
        s.route("A", "news/show", r -> {
            JsonObject o = new JsonObject();
            o.add("banner", s.array(s.where("ads", "position", "NEWS")));
            o.add("type", s.array(s.list("newsTypes")));
            return o;
        });
        s.route("A", "news/list", r -> s.page(byTime(s.filter(s.list("news"), r, "title")), r));
        s.route("A", "news/detail", r -> {
            JsonObject n = s.byId("news", r.get("id"));
            n.addProperty("pageView", n.has("pageView") ? n.get("pageView").getAsInt() + 1 : 1);
            JsonObject o = n.deepCopy();
            markCollected(r, o, "NEWS", str(n, "id"));
            footmark(r, "NEWS", str(n, "id"));
            return o;
        });
        s.route("A", "index/show", r -> {
            JsonObject o = new JsonObject();
            for (String[] p : new String[][]{{"banner", "INDEX_BANNER"}, {"special", "INDEX_SPECIAL"}, {"specialTopic", "SPECIAL_TOPIC"}})
                o.add(p[0], s.array(s.where("ads", "position", p[1])));
            // A city tile opens its city's page: its id is the city's (the tile's module names the city's code).
            JsonArray cities = new JsonArray();
            for (JsonObject ad : s.where("ads", "position", "INDEX_CITY")) {
                JsonObject t = ad.deepCopy(), city = s.find("areas", "areaCode", str(ad, "module"));
                if (city != null) t.add("id", city.get("id"));
                cities.add(t);
            }
            o.add("city", cities);
            return o;
        });
        s.route("A", "advert/coupon/alert", r -> {
            List<JsonObject> ads = s.where("ads", "position", "COUPON_ALERT");
            if (ads.isEmpty()) throw new Fail(StubServer.ERROR, "没有广告");
            return ads.get(0);
        });
        s.route("A", "version/detail", r -> {
            List<JsonObject> v = s.where("versions", "type", r.get("type"));
            if (v.isEmpty()) v = s.list("versions");
            if (v.isEmpty()) throw new Fail(StubServer.ERROR, "没有版本");
            return v.get(v.size() - 1);
        });
        s.route("A", "bbs/theme/list", r -> s.array(s.list("themes")));
        s.route("A", "bbs/thread/list", r -> s.page(s.filter(s.list("threads"), r), r));
        s.route("A", "dynamic/data/dispose", r -> {
            JsonObject rec = s.byId(collOf(r.get("module")), r.get("id"));
            if ("true".equals(r.get("updatePageView"))) rec.addProperty("pageView", (rec.has("pageView") ? rec.get("pageView").getAsInt() : 0) + 1);
            JsonObject o = new JsonObject();
            o.addProperty("isCollect", collectionOf(r, r.get("module"), r.get("id")) != null);
            o.addProperty("collect", countCollections(r.get("module"), r.get("id")));
            o.addProperty("pageView", rec.has("pageView") ? rec.get("pageView").getAsInt() : 0);
            return o;
        });
        // Questions and answers.
        s.route("A", "oauth/question/label", r -> s.array(s.list("labels")));
        s.route("A", "oauth/question/list", r -> {
            List<JsonObject> qs = new ArrayList<>();
            List<String> labels = r.all("labels");
            for (JsonObject q : byTime(s.list("questions")))
                if (labels.isEmpty() || labels.stream().anyMatch(l -> contains(q.get("lableType"), l))) qs.add(question(r, q));
            JsonObject o = new JsonObject();
            o.add("question", s.page(qs, r));
            o.addProperty("labels", String.join(",", labels));
            o.add("merchant", s.array(limit(s.list("merchants"), 3)));
            List<JsonObject> names = new ArrayList<>();
            for (JsonObject l : s.list("labels")) if (labels.contains(str(l, "dicCode"))) names.add(l);
            o.add("labelName", s.array(names));
            return o;
        });
        // The user's questions ("question") or the questions the user answered ("answer").
        s.route("A", "oauth/question/listQuestion", r -> {
            long uid = s.user(r).get("id").getAsLong();
            List<JsonObject> qs = new ArrayList<>();
            for (JsonObject q : byTime(s.list("questions"))) {
                boolean answered = false;
                for (JsonElement a : arr(q, "answer")) answered |= StubServer.same(a.getAsJsonObject().get("userId"), String.valueOf(uid));
                if ("answer".equalsIgnoreCase(r.get("type")) ? answered : StubServer.same(q.get("userId"), String.valueOf(uid))) qs.add(question(r, q));
            }
            return s.page(qs, r);
        });
        s.route("A", "oauth/question/detail", r -> {
            JsonObject q = s.byId("questions", r.get("id"));
            footmark(r, "QUESTION", str(q, "id"));
            return question(r, q);
        });
        s.route("A", "oauth/question/add", r -> {
            JsonObject u = s.user(r);
            if (r.get("question") == null) throw new Fail(StubServer.PARAM_ERROR, "问题不能为空");
            JsonObject q = s.fromReq(r, "question", "added");
            q.add("lableType", s.gson.toJsonTree(r.all("lableType")));
            JsonArray names = new JsonArray();
            for (String l : r.all("lableType")) {
                JsonObject label = s.find("labels", "dicCode", l);
                if (label != null) names.add(label.get("dicName"));
            }
            q.add("lableName", names);
            q.add("userId", u.get("id"));
            q.add("questionUserName", u.get("nickName"));
            q.add("questionUserLogo", u.get("photo"));
            q.addProperty("auditStatus", "2");
            q.add("answer", new JsonArray());
            return s.add("questions", q);
        });
        s.route("A", "oauth/question/myAnswer", r -> {
            JsonObject u = s.user(r), q = s.byId("questions", r.get("questionId"));
            if (r.get("content") == null) throw new Fail(StubServer.PARAM_ERROR, "回答不能为空");
            JsonArray answers = arr(q, "answer");
            JsonObject a = new JsonObject();
            a.addProperty("id", answers.size() + 1);
            a.addProperty("content", r.get("content"));
            a.add("userId", u.get("id"));
            a.add("questionId", q.get("id"));
            a.add("nickName", u.get("nickName"));
            a.add("logo", u.get("photo"));
            a.addProperty("userType", u.has("merchantId") && !u.get("merchantId").isJsonNull() ? 1 : 0);
            a.addProperty("createTime", System.currentTimeMillis());
            answers.add(a);
            q.add("answer", answers);
            return a;
        });
        // Videos.
        s.route("A", "buildingVideo/list", r -> s.page(s.filter(s.list("videos"), r, "title", "buildingName"), r));
        s.route("A", "buildingVideo/detail", r -> {
            JsonObject v = s.byId("videos", r.get("id")), o = v.deepCopy();
            List<JsonObject> more = new ArrayList<>();
            for (JsonObject x : s.list("videos")) if (!x.equals(v)) more.add(x);
            o.add("moreBuildingVideo", s.array(more));
            o.add("building", s.find("newHouses", "id", str(v, "buildingId")));
            markCollected(r, o, "VIDEO", str(v, "id"));
            footmark(r, "VIDEO", str(v, "id"));
            return o;
        });
    }

    private JsonObject question(Req r, JsonObject q) {
        JsonObject o = q.deepCopy();
        o.addProperty("answerNumber", arr(q, "answer").size());
        o.addProperty("countAnswer", arr(q, "answer").size());
        o.addProperty("answerNumner", arr(q, "answer").size());
        o.add("questionId", q.get("id"));
        o.add("questionName", q.get("question"));
        JsonArray labelName = new JsonArray();
        for (JsonElement l : arr(q, "lableType")) {
            JsonObject label = s.find("labels", "dicCode", l.getAsString());
            if (label != null) labelName.add(label);
        }
        o.add("labelName", labelName);
        markCollected(r, o, "QUESTION", str(q, "id"));
        return o;
    }

    // ---- collections, footmarks, subscriptions ---------------------------------------------

    private void collections() {
        s.route("A", "collection/menu", r -> s.array(s.where("dictionary", "bizType", "collectionMenu")));
        s.route("A", "footmark/menu", r -> s.array(s.where("dictionary", "bizType", "footmarkMenu")));
        s.route("A", "collection/put", r -> {
            JsonObject u = s.user(r);
            String type = r.get("resourceType"), id = r.get("resourceId");
            s.byId(collOf(type), id);
            JsonObject c = collectionOf(r, type, id);
            if (c == null) {
                c = new JsonObject();
                c.add("userId", u.get("id"));
                c.addProperty("resourceType", type);
                c.add("resourceId", StubServer.prim(id));
                s.add("collections", c);
            }
            return c.get("id");
        });
        s.route("A", "collection/cancel", r -> {
            s.user(r);
            JsonObject c = collectionOf(r, r.get("resourceType"), r.get("resourceId"));
            if (c == null) throw new Fail(StubServer.ERROR, "未收藏");
            s.remove("collections", c);
            return new JsonPrimitive(true);
        });
        s.route("A", "collection/del", r -> {
            JsonObject u = s.user(r), c = s.byId("collections", r.get("id"));
            if (!c.get("userId").equals(u.get("id"))) throw new Fail(StubServer.ERROR, "不是你的收藏");
            s.remove("collections", c);
            return new JsonPrimitive(true);
        });
        s.route("A", "collection/show", r -> s.page(resources(r, "collections"), r));
        s.route("A", "footmark/show", r -> s.page(resources(r, "footmarks"), r));
        s.route("A", "subscription/add", r -> {
            JsonObject u = s.user(r), sub = subscription(r);
            if (sub == null) {
                sub = s.fromReq(r, "sourceId", "module", "type");
                sub.add("userId", u.get("id"));
                s.add("subscriptions", sub);
            }
            return sub;
        });
        s.route("A", "subscription/show", r -> {
            s.user(r);
            JsonObject sub = subscription(r);
            return sub == null ? JsonNull.INSTANCE : sub;
        });
        s.route("A", "subscription/un", r -> {
            JsonObject u = s.user(r), sub = s.byId("subscriptions", r.get("subscriptionId"));
            if (!sub.get("userId").equals(u.get("id"))) throw new Fail(StubServer.ERROR, "不是你的订阅");
            s.remove("subscriptions", sub);
            return new JsonPrimitive(true);
        });
    }

    /** The user's collected (or visited) records of the request's resource type, newest first. */
    private List<JsonObject> resources(Req r, String coll) throws Fail {
        long uid = s.user(r).get("id").getAsLong();
        String type = r.get("resourceType");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> marks = s.where(coll, "userId", uid);
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject m = marks.get(i);
            if (!sameKind(type, str(m, "resourceType"))) continue;
            JsonObject rec = s.find(kindOf(type), "id", str(m, "resourceId"));
            if (rec == null) continue;
            JsonObject o = rec.getAsJsonObject().deepCopy();
            if (coll.equals("collections")) {
                o.add("collectionId", m.get("id"));
                o.addProperty("isCollection", 1);
            }
            // The small item shapes of the video and question pages.
            o.add("buildingVideoId", rec.get("id"));
            o.add("buildingVideoName", rec.get("title"));
            o.add("buildingVideoImage", rec.get("image"));
            o.add("questionId", rec.get("id"));
            o.add("questionName", rec.get("question"));
            out.add(o);
        }
        return out;
    }

    JsonObject collectionOf(Req r, String type, String id) {
        JsonObject u = s.userOrNull(r);
        if (u == null) return null;
        for (JsonObject c : s.where("collections", "userId", u.get("id").getAsLong()))
            if (StubServer.same(c.get("resourceId"), id) && sameKind(type, str(c, "resourceType"))) return c;
        return null;
    }

    private int countCollections(String type, String id) {
        int n = 0;
        for (JsonObject c : s.list("collections")) if (StubServer.same(c.get("resourceId"), id) && sameKind(type, str(c, "resourceType"))) n++;
        return n;
    }

    private void markCollected(Req r, JsonObject o, String type, String id) {
        JsonObject c = collectionOf(r, type, id);
        o.addProperty("isCollection", c == null ? 0 : 1);
        o.add("collectionId", c == null ? JsonNull.INSTANCE : c.get("id"));
    }

    private void footmark(Req r, String type, String id) {
        JsonObject u = s.userOrNull(r);
        if (u == null) return;
        for (JsonObject f : s.where("footmarks", "userId", u.get("id").getAsLong()))
            if (StubServer.same(f.get("resourceId"), id) && sameKind(type, str(f, "resourceType"))) s.remove("footmarks", f);
        JsonObject f = new JsonObject();
        f.add("userId", u.get("id"));
        f.addProperty("resourceType", type);
        f.add("resourceId", StubServer.prim(id));
        s.add("footmarks", f);
    }

    private JsonObject subscription(Req r) throws Fail {
        long uid = s.user(r).get("id").getAsLong();
        for (JsonObject sub : s.where("subscriptions", "userId", uid))
            if (StubServer.same(sub.get("sourceId"), r.get("sourceId", "id")) && String.valueOf(r.get("module", "type")).equals(str(sub, sub.has("module") ? "module" : "type"))) return sub;
        return null;
    }

    // ---- forms: demands, entrusts, feedback ---------------------------------------------------

    private void forms() {
        StubServer.Handler demand = r -> {
            JsonObject d = s.fromReq(r);
            JsonObject u = s.userOrNull(r);
            if (u != null) d.add("userId", u.get("id"));
            if (d.get("mobile") == null && d.get("client") == null) throw new Fail(StubServer.PARAM_ERROR, "请填写联系方式");
            return s.add("demands", d).get("id");
        };
        s.route("A", "demend/add|demend/addShip|demend/addDetails", demand);
        // The house-circle form reads an empty object (TgzyHttpResponse<EmptyBean>).
        s.route("T", "app/demand/article/save", r -> {
            demand.handle(r);
            return new JsonObject();
        });
        s.route("A", "demend/list", r -> {
            JsonObject u = s.user(r);
            if (u.get("merchantId") == null || u.get("merchantId").isJsonNull()) throw new Fail("10507", "不是商家");
            return s.page(byTime(s.list("demands")), r);
        });
        s.route("A", "demend/detail", r -> {
            s.user(r);
            return s.byId("demands", r.get("id"));
        });
        s.route("A", "demend/addShowShip", r -> s.array(s.where("dictionary", "bizType", "cooperation")));
        // The find-house form's areas.
        s.route("A", "demend/show", r -> {
            JsonObject o = new JsonObject();
            o.add("areaList", s.array(s.where("areas", "hierarchy", 2)));
            return o;
        });
        // The older entrust form's areas: regions (hierarchy 0), then cities (1) whose parent is their region's id.
        s.route("A", "181-cms/phone/dement/area", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : s.where("areas", "hierarchy", 1)) {
                JsonObject o = a.deepCopy();
                o.addProperty("hierarchy", 0);
                out.add(o);
                for (JsonObject c : s.where("areas", "parent", str(a, "areaCode"))) {
                    JsonObject k = c.deepCopy();
                    k.addProperty("hierarchy", 1);
                    k.addProperty("parent", str(a, "id"));
                    out.add(k);
                }
            }
            return out;
        });
        s.route("A", "entrust/addShow", r -> {
            JsonObject o = new JsonObject();
            o.add("areaList", s.array(s.where("areas", "hierarchy", 2)));
            o.add("propertyTypeList", s.array(s.where("dictionary", "bizType", "propertyTypeList")));
            List<String> budgets = new ArrayList<>(), purposes = new ArrayList<>();
            for (JsonObject d : s.where("dictionary", "bizType", "budget")) budgets.add(str(d, "dicName"));
            for (JsonObject d : s.where("dictionary", "bizType", "purpose")) purposes.add(str(d, "dicName"));
            o.addProperty("budgetList", String.join(",", budgets));
            o.addProperty("purchaseList", String.join(",", purposes));
            List<String> likes = new ArrayList<>();
            for (JsonObject h : limit(s.list("newHouses"), 4)) likes.add(str(h, "name"));
            o.addProperty("buildLikes", String.join(",", likes));
            return o;
        });
        s.route("A", "entrust/add|181-cms/phone/dement/entrust", r -> {
            JsonObject e = s.fromReq(r);
            if (e.get("contactsPhone") == null) throw new Fail(StubServer.PARAM_ERROR, "请填写联系电话");
            JsonObject u = s.userOrNull(r);
            if (u != null) e.add("userId", u.get("id"));
            return s.add("entrusts", e).get("id");
        });
        s.route("A", "entrust/uploadImg|181-cms/phone/dement/uploadImg", r -> {
            JsonArray names = new JsonArray();
            for (Req.Upload u : r.uploads) names.add(s.store(u));
            JsonObject e = s.find("entrusts", "id", r.get("id"));
            if (e != null) e.add("imgPaths", names);
            return names;
        });
        s.route("A", "demend/addFeedback", r -> {
            if (r.get("content", "description") == null) throw new Fail(StubServer.PARAM_ERROR, "请填写内容");
            return s.add("feedback", s.fromReq(r)).get("id");
        });
        s.route("A", "init/xinge", r -> {
            JsonObject u = s.userOrNull(r), d = s.fromReq(r, "xgToken", "type");
            if (u != null) d.add("userId", u.get("id"));
            s.add("pushTokens", d);
            return new JsonArray();
        });
    }

    // ---- the Tgzy services: second-hand houses, rentals, owners --------------------------------

    private void tgzy() {
        s.route("T", "app/index/page", r -> s.page(sorted(s.filter(s.where("secondHouses", "auditStatus", "2"), names(r, "label", s.db.getAsJsonObject("usedHouseFilter").getAsJsonArray("label")), HOUSE_TEXT), r), r));
        s.route("T", "app/index/detail", r -> {
            JsonObject h = s.byId("secondHouses", r.get("id")), o = h.deepCopy();
            footmark(r, "SECOND_HOUSE", str(h, "id"));
            // The records hold the owners' tenement code; this detail shows its name.
            o.add("tenement", h.get("tenementName"));
            return o;
        });
        s.route("T", "ResoldApartment/page/query/echo", r -> s.db.get("usedHouseFilter"));
        s.route("T", "app/resold-apartment/recommend", r -> s.array(limit(s.list("secondHouses"), r.num(5, "size"))));
        s.route("T", "app/index/recommend/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : withSecondHouses()) {
                b.add("areaName", b.get("city"));
                b.add("totalSecondHouse", b.get("secondNumber"));
                out.add(b);
            }
            return s.page(out, r);
        });
        s.route("T", "app/index/recommend/resoldApartmentPageByBuild", r -> s.page(s.where("secondHouses", "buildingId", r.get("buildingId")), r));
        s.route("T", "app/resold-apartment/raCollectCount", r -> new JsonPrimitive(countCollections(r.get("type"), r.get("id"))));
        s.route("T", "app/collection/collectionFlag|app/resold-apartment/colAndSubFlag", r -> {
            s.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("isColFlag", collectionOf(r, r.get("type"), r.get("id")) != null);
            o.addProperty("isSubFlag", subscription(r) != null);
            return o;
        });
        // flag "true"/"1"/"ADD" collects, anything else cancels.
        s.route("T", "app/collection/operateCollect", r -> {
            JsonObject u = s.user(r);
            String type = r.get("type"), id = r.get("id");
            s.byId(collOf(type), id);
            JsonObject c = collectionOf(r, type, id);
            if (isOn(r.get("flag")) && c == null) {
                c = new JsonObject();
                c.add("userId", u.get("id"));
                c.addProperty("resourceType", type);
                c.add("resourceId", StubServer.prim(id));
                s.add("collections", c);
            } else if (!isOn(r.get("flag")) && c != null) s.remove("collections", c);
            return new JsonPrimitive(isOn(r.get("flag")) ? "收藏成功" : "取消收藏成功");
        });
        s.route("T", "app/resold-apartment/operateSub", r -> {
            JsonObject u = s.user(r), sub = subscription(r);
            if (isOn(r.get("flag")) && sub == null) {
                sub = s.fromReq(r, "type");
                sub.add("sourceId", StubServer.prim(r.get("id")));
                sub.add("userId", u.get("id"));
                s.add("subscriptions", sub);
            } else if (!isOn(r.get("flag")) && sub != null) s.remove("subscriptions", sub);
            return new JsonPrimitive(isOn(r.get("flag")) ? " 订阅成功，该房源价格变动将第一时间短信通知您！" : "取消成功");
        });
        s.route("T", "app/resold-apartment/changeDataAnalysisAmount|app/rent-house/changeDataAnalysisAmount|app/article/changeDataAnalysisAmount", r -> {
            String coll = r.path.startsWith("app/rent") ? "rentHouses" : r.path.startsWith("app/article") ? "news" : "secondHouses";
            JsonObject h = s.byId(coll, r.get("dataId"));
            String field = "SHARE".equalsIgnoreCase(r.get("dateType")) ? "share" : "view";
            h.addProperty(field, (h.has(field) && h.get(field).isJsonPrimitive() ? h.get(field).getAsInt() : 0) + 1);
            return new JsonObject();
        });
        s.route("A", "ad/list", r -> s.array(s.where("ads", "key", r.get("key"))));
        s.route("T", "common/rent/page/query/echo", r -> s.db.get("leaseFilter"));
        s.route("T", "app/rent-house/page", r -> {
            // The rental screens name a city by the code of leaseFilter.areaList (e.g. Pattaya).
            for (JsonElement e : s.db.getAsJsonObject("leaseFilter").getAsJsonArray("areaList"))
                if (r.all("city").contains(str(e.getAsJsonObject(), "code"))) r.params.put("city", new ArrayList<>(java.util.Collections.singletonList(str(e.getAsJsonObject(), "name"))));
            return s.page(sorted(s.filter(s.list("rentHouses"), names(r, "tenementType", s.db.getAsJsonObject("leaseFilter").getAsJsonArray("tenementList")), HOUSE_TEXT), r), r);
        });
        s.route("T", "app/rent-house/detail", r -> {
            JsonObject h = s.byId("rentHouses", r.get("id"));
            footmark(r, "RENT_HOUSE", str(h, "id"));
            return h;
        });
        // An owner's (or merchant's) house sources, and an owner's profile with counts.
        s.route("T", "app/resold-apartment/resoldApartment", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject h : s.list("secondHouses"))
                if ((r.get("id") == null || StubServer.same(h.get("userId"), r.get("id"))) && (r.get("ownerFlag") == null || r.get("ownerFlag").equals(str(h, "ownerFlag")))
                        && (r.get("status") == null || StubServer.isAll(r.get("status")) || r.get("status").equalsIgnoreCase(str(h, "sellStatus")))) items.add(h);
            return s.page(items, r);
        });
        s.route("T", "app/resold-apartment/assetRecord", r -> {
            JsonObject owner = s.find("imUsers", "userId", r.get("id"));
            JsonObject u = s.find("users", "id", r.get("id"));
            if (u == null) throw new Fail(StubServer.ERROR, "业主不存在");
            JsonObject o = new JsonObject();
            List<JsonObject> houses = s.where("secondHouses", "userId", r.get("id"));
            int done = 0;
            for (JsonObject h : houses) if ("SOLD".equals(str(h, "sellStatus"))) done++;
            o.addProperty("onSaleCount", String.valueOf(houses.size() - done));
            o.addProperty("doneCount", String.valueOf(done));
            o.addProperty("areaCount", String.valueOf(houses.size()));
            o.add("userId", u.get("id"));
            o.add("userName", u.get("nickName"));
            o.add("userPhoto", u.get("photo"));
            o.addProperty("merchantFlag", u.has("merchantId") && !u.get("merchantId").isJsonNull() ? 1 : 0);
            if (owner != null) {
                o.add("identifier", owner.get("identifier"));
                o.add("user_sig", owner.get("userSig"));
            }
            return o;
        });
        // House-circle article comments.
        s.route("A", "news/comment/list", r -> {
            List<JsonObject> items = new ArrayList<>(s.where("comments", "articleId", r.get("articleId")));
            java.util.Collections.reverse(items);
            return s.page(items, r);
        });
        s.route("A", "news/comment/publish", r -> {
            JsonObject u = s.user(r);
            s.byId("news", r.get("articleId"));
            if (r.get("content") == null) throw new Fail(StubServer.PARAM_ERROR, "评论不能为空");
            JsonObject c = s.fromReq(r, "articleId", "content");
            c.add("userName", u.get("nickName"));
            c.add("userPhoto", u.get("photo"));
            s.add("comments", c);
            return new JsonObject();
        });
    }

    // ---- owners' house sources, house circle, the newer sign-in (lines of /tmp/new-endpoints) -----

    private void owners() {
        s.route("T", "app/rent-house/staticData", r -> {
            JsonObject o = new JsonObject(), used = s.db.getAsJsonObject("usedHouseFilter");
            o.add("housingFeatureList", used.get("label"));
            o.add("propertyTypeList", used.get("tenement"));
            o.add("specialPriceList", s.db.getAsJsonObject("leaseFilter").get("depositList"));
            o.add("thAreaList", used.get("region"));
            return o;
        });
        s.route("T", "app/hot-search/list", r -> s.array(s.list("hotSearches")));
        s.route("T", "app/article/types", r -> {
            JsonObject o = new JsonObject();
            o.add("banner", s.array(s.where("ads", "position", "NEWS")));
            o.add("type", s.array(s.list("newsTypes")));
            return o;
        });
        s.route("T", "app/article/page", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : byTime(s.filter(s.list("news"), r, "title", "synopsis")))
                if (r.get("merchantId") == null || StubServer.same(n.get("userId"), r.get("merchantId"))) items.add(n);
            return s.page(items, r);
        });
        s.route("T", "app/article/owner", r -> {
            JsonObject u = s.find("users", "id", r.get("merchantId"));
            if (u == null) throw new Fail(StubServer.ERROR, "发布者不存在");
            JsonObject o = new JsonObject();
            JsonObject im = s.find("imUsers", "userId", str(u, "id"));
            o.add("identifier", im == null ? JsonNull.INSTANCE : im.get("identifier"));
            o.add("name", u.get("nickName"));
            o.add("photo", u.get("photo"));
            List<JsonObject> articles = s.where("news", "userId", str(u, "id"));
            int collects = 0;
            for (JsonObject a : articles) collects += countCollections("NEWS", str(a, "id"));
            o.addProperty("articlesCount", articles.size());
            o.addProperty("collectsCount", collects);
            return o;
        });
        s.route("N", "app/user/checkPhone", r -> {
            String phone = r.get("phone", "mobile");
            boolean exists = s.find("users", "mobile", phone) != null;
            s.flowTokens.put(r.issuedToken = java.util.UUID.randomUUID().toString().replace("-", ""), String.valueOf(phone));
            throw new Fail(exists ? StubServer.EXISTS : StubServer.NO_ACCOUNT, exists ? "已注册" : "未注册", true);
        });
        s.route("N", "app/sms/send", r -> {
            // The flow token travels in the envelope's token; the answer's obj is empty.
            s.issueCode(r, r.get("phone", "mobile"));
            return JsonNull.INSTANCE;
        });
        s.route("N", "app/sms/verify", r -> {
            if (!s.codeMatches(null, r.get("token"), r.get("captcha"))) throw new Fail(StubServer.CODE_ERROR, "验证码错误");
            // The app reads this answer as an object (TgzyHttpResponse<EmptyBean>).
            return new JsonObject();
        });
        s.route("T", "app/house-source/list", r -> {
            long uid = s.user(r).get("id").getAsLong();
            List<JsonObject> out = new ArrayList<>();
            // The owner screens name the audit states pass / pending / failure (stored as 2 / 1 / 3)
            // and the sale states in lower case.
            List<String> audit = java.util.Arrays.asList("", "pending", "pass", "failure");
            String want = r.get("auditStatus") == null || audit.indexOf(r.get("auditStatus")) < 0 ? r.get("auditStatus") : String.valueOf(audit.indexOf(r.get("auditStatus")));
            for (JsonObject h : s.where("secondHouses", "userId", uid))
                if (match(h, "auditStatus", want) && match(h, "ownerFlag", r.get("ownerFlag")) && match(h, "sellStatus", r.get("saleStatus"))) {
                    JsonObject o = h.deepCopy();
                    int a = h.has("auditStatus") ? Integer.parseInt(str(h, "auditStatus")) : 1;
                    o.addProperty("auditStatus", a >= 1 && a <= 3 ? audit.get(a) : str(h, "auditStatus"));
                    if (h.has("sellStatus")) o.addProperty("sellStatus", str(h, "sellStatus").toLowerCase());
                    out.add(o);
                }
            return s.array(byTime(out));
        });
        s.route("T", "app/house-source/tabNum", r -> {
            long uid = s.user(r).get("id").getAsLong();
            int[] n = new int[4];
            for (JsonObject h : s.where("secondHouses", "userId", uid)) {
                if ("SOLD".equals(str(h, "sellStatus"))) n[3]++;
                else if ("1".equals(str(h, "auditStatus"))) n[2]++;
                else if ("3".equals(str(h, "auditStatus"))) n[0]++;
                else n[1]++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("failureCount", n[0]);
            o.addProperty("passCount", n[1]);
            o.addProperty("pendingCount", n[2]);
            o.addProperty("soldCount", n[3]);
            return o;
        });
        s.route("T", "app/house-source/detail", r -> {
            JsonObject u = s.user(r), h = s.byId("secondHouses", r.get("id"));
            if (!h.get("userId").equals(u.get("id"))) throw new Fail(StubServer.ERROR, "不是你的房源");
            JsonObject o = h.deepCopy();
            o.add("buildId", h.get("buildingId"));
            o.add("buildName", h.get("buildingName"));
            JsonArray images = new JsonArray();
            for (JsonElement path : arr(h, "imageUrl")) {
                JsonObject img = new JsonObject();
                img.addProperty("id", images.size() + 1);
                img.add("path", path);
                img.addProperty("main", path.equals(h.get("coverImageUrl")) ? 1 : 0);
                images.add(img);
            }
            o.add("imageList", images);
            o.remove("label");
            // The form's features: the label options the record names.
            JsonArray features = new JsonArray();
            for (JsonElement e : s.db.getAsJsonObject("usedHouseFilter").getAsJsonArray("label"))
                if (contains(h.get("label"), str(e.getAsJsonObject(), "dictName"))) {
                    JsonObject f = new JsonObject();
                    f.add("id", e.getAsJsonObject().get("dictId"));
                    f.add("name", e.getAsJsonObject().get("dictName"));
                    features.add(f);
                }
            o.add("housingFeatureList", features);
            return o;
        });
        s.route("T", "app/house-source/buildName", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.filter(s.list("newHouses"), r, "name")) {
                JsonObject o = b.deepCopy();
                o.add("buildId", b.get("id"));
                o.add("buildName", b.get("name"));
                o.add("cityName", b.get("city"));
                o.add("houseTypeList", s.array(s.where("houseTypes", "buildingId", str(b, "id"))));
                o.remove("housingFeature");
                out.add(o);
            }
            return s.page(out, r);
        });
        // Adds (or, with raId, edits) a house source of the signed-in owner; it waits for review.
        s.route("T", "app/house-source/submit", r -> {
            JsonObject u = s.user(r);
            if (r.get("captcha") != null && !s.codeMatches(null, r.get("captchaToken"), r.get("captcha"))) throw new Fail(StubServer.CODE_ERROR, "验证码错误");
            JsonObject h = r.get("raId") != null ? s.byId("secondHouses", r.get("raId")) : new JsonObject();
            if (r.get("raId") != null && !h.get("userId").equals(u.get("id"))) throw new Fail(StubServer.ERROR, "不是你的房源");
            for (String f : new String[]{"apartmentName", "address", "city", "country", "province", "district", "fitmentType", "tenement", "info", "ownerName", "ownerFlag", "ownerContact", "latitude", "longitude"})
                if (r.get(f) != null) h.addProperty(f, r.get(f));
            for (String f : new String[]{"area", "floor", "floorTotal", "room", "livingRoom", "toilet", "veranda", "price", "tenementPrice", "property", "deliveryTime"})
                if (r.get(f) != null) h.add(f, number(r.get(f)));
            // The tenement comes as its option's id; the delivery date as yyyy-MM-dd, held as milliseconds.
            for (JsonElement e : s.db.getAsJsonObject("usedHouseFilter").getAsJsonArray("tenement"))
                if (StubServer.same(e.getAsJsonObject().get("dictId"), r.get("tenement"))) h.add("tenementName", e.getAsJsonObject().get("dictName"));
            if (String.valueOf(r.get("deliveryTime")).matches("\\d{4}-\\d{2}-\\d{2}"))
                h.addProperty("deliveryTime", java.time.LocalDate.parse(r.get("deliveryTime")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            if (r.params.containsKey("housingFeatureList"))
                h.add("label", s.gson.toJsonTree(names(r, "housingFeatureList", s.db.getAsJsonObject("usedHouseFilter").getAsJsonArray("label")).all("housingFeatureList")));
            if (r.get("buildId") != null) h.add("buildingId", number(r.get("buildId")));
            if (r.get("buildName") != null) h.addProperty("buildingName", r.get("buildName"));
            if (r.get("price") != null) h.addProperty("priceRMB", Math.round(Double.parseDouble(r.get("price")) / 5));
            JsonArray images = arr(h, "imageUrl");
            for (String f : r.all("addFileList")) images.add(f);
            List<String> del = r.all("delFileList");
            JsonArray kept = new JsonArray();
            for (JsonElement e : images) if (!del.contains(e.getAsString())) kept.add(e);
            h.add("imageUrl", kept);
            if (r.get("mainFile") != null) h.addProperty("coverImageUrl", r.get("mainFile"));
            else if (kept.size() > 0 && !h.has("coverImageUrl")) h.add("coverImageUrl", kept.get(0));
            h.add("mainPic", h.get("coverImageUrl"));
            h.add("userId", u.get("id"));
            h.addProperty("auditStatus", "1");
            h.addProperty("sellStatus", "ON_SALE");
            h.addProperty("updateTime", System.currentTimeMillis());
            return r.get("raId") != null ? h.get("id") : s.add("secondHouses", h).get("id");
        });
        s.route("T", "app/house-source/status", r -> {
            JsonObject u = s.user(r), h = s.byId("secondHouses", r.get("id"));
            if (!h.get("userId").equals(u.get("id"))) throw new Fail(StubServer.ERROR, "不是你的房源");
            h.addProperty("sellStatus", String.valueOf(r.get("type")).toUpperCase());
            return new JsonObject();
        });
        s.route("T", "app/file/upload", r -> {
            s.user(r);
            if (r.uploads.isEmpty()) throw new Fail(StubServer.PARAM_ERROR, "没有文件");
            JsonArray names = new JsonArray();
            for (Req.Upload up : r.uploads) names.add(s.store(up));
            return names;
        });
    }

    private static boolean match(JsonObject o, String field, String want) {
        return want == null || StubServer.isAll(want) || want.equalsIgnoreCase(str(o, field));
    }

    private static JsonPrimitive number(String v) {
        try {
            double d = Double.parseDouble(v);
            return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
        } catch (NumberFormatException e) {
            return new JsonPrimitive(v);
        }
    }

    private static boolean isOn(String flag) {
        return flag != null && (flag.equalsIgnoreCase("true") || flag.equals("1") || flag.equalsIgnoreCase("ADD") || flag.equalsIgnoreCase("YES") || flag.equalsIgnoreCase("ON"));
    }

    /** Turns the option ids a filter field carries into the option names the records hold. */
    private Req names(Req r, String field, JsonArray options) {
        List<String> ids = r.all(field);
        if (ids.isEmpty()) return r;
        List<String> names = new ArrayList<>();
        for (JsonElement e : options)
            if (ids.contains(str(e.getAsJsonObject(), "dictId"))) names.add(str(e.getAsJsonObject(), "dictName"));
        r.params.put(field, names.isEmpty() ? ids : names);
        return r;
    }

    // ---- IM --------------------------------------------------------------------------------

    /** The signed-in user of an IM endpoint; "not logged in" comes with success true, as ImApi's envelope reads it. */
    private JsonObject imUser(Req r) throws Fail {
        try {
            return s.user(r);
        } catch (Fail f) {
            throw new Fail(f.status, f.getMessage(), true);
        }
    }

    private void im() {
        s.route("A", "im/visitor", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("role", "VISITOR");
            v.addProperty("status", "ENABLE");
            s.add("imUsers", v);
            v.addProperty("identifier", "visitor" + v.get("id").getAsLong());
            v.addProperty("nickname", "访客" + v.get("id").getAsLong());
            v.addProperty("userSig", "sig-visitor" + v.get("id").getAsLong());
            v.addProperty("expiresTime", System.currentTimeMillis() + 86400000L);
            return v;
        });
        s.route("A", "im/serviceUserList", r -> s.array(s.where("imUsers", "role", "SERVICE")));
        s.route("A", "im/serviceUser", r -> {
            JsonObject u = s.find("imUsers", "id", r.get("id"));
            if (u == null) u = s.find("imUsers", "identifier", r.get("id"));
            // Asked with the asker's own IM account (ImAssist.buildServiceChat): the service account serving it.
            if (u != null && !"SERVICE".equals(str(u, "role")) && !s.where("imUsers", "role", "SERVICE").isEmpty())
                u = s.where("imUsers", "role", "SERVICE").get(0);
            if (u == null) throw new Fail(StubServer.ERROR, "客服不存在");
            return u;
        });
        s.route("A", "im/createGroup", r -> {
            JsonObject g = s.fromReq(r, "fromAccount", "toImId", "platform", "platformDetail", "platformName");
            // A signed-in user sends only the token: the group is opened from that user's IM account.
            JsonObject u = s.userOrNull(r), im = u == null ? null : s.find("imUsers", "userId", u.get("id").getAsString());
            String from = r.get("fromAccount") != null ? r.get("fromAccount") : im != null ? str(im, "identifier") : null;
            if (from == null || r.get("toImId") == null) throw new Fail(StubServer.PARAM_ERROR, "缺少会话成员");
            g.addProperty("fromAccount", from);
            JsonObject to = s.find("imUsers", "identifier", r.get("toImId"));
            s.add("imGroups", g);
            g.addProperty("groupId", "group" + g.get("id").getAsLong());
            g.addProperty("groupName", to != null ? str(to, "nickname") : r.get("toImId"));
            return g;
        });
        s.route("A", "message/list", r -> {
            JsonObject u = imUser(r), o = new JsonObject();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : s.list("messages")) if (!m.has("userId") || m.get("userId").equals(u.get("id"))) mine.add(m);
            o.add("content", s.array(mine));
            return o;
        });
        s.route("A", "message/unReadTotal", r -> {
            JsonObject u = imUser(r);
            List<JsonObject> out = new ArrayList<>();
            int n = 0;
            long time = 0;
            JsonObject lastMsg = null;
            for (JsonObject m : s.list("messages"))
                if ((!m.has("userId") || m.get("userId").equals(u.get("id"))) && !m.has("read")) {
                    n++;
                    if (m.get("messageTime").getAsLong() >= time) {
                        time = m.get("messageTime").getAsLong();
                        lastMsg = m;
                    }
                }
            JsonObject t = new JsonObject();
            t.addProperty("total", n);
            t.addProperty("msgTime", time);
            t.add("title", lastMsg == null ? JsonNull.INSTANCE : lastMsg.get("title"));
            out.add(t);
            return s.array(out);
        });
    }

    // ---- small helpers ------------------------------------------------------------------------

    static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? (e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble()) ? String.valueOf(e.getAsLong()) : e.getAsString()) : e.toString();
    }

    static boolean contains(JsonElement list, String v) {
        if (list == null || list.isJsonNull() || v == null) return false;
        if (!list.isJsonArray()) return StubServer.same(list, v);
        for (JsonElement e : list.getAsJsonArray()) if (StubServer.same(e, v)) return true;
        return false;
    }

    private static JsonArray arr(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f) : new JsonArray();
    }

    private static JsonElement first(JsonObject o, String... fields) {
        for (String f : fields) if (o.has(f) && !o.get(f).isJsonNull()) return o.get(f);
        return JsonNull.INSTANCE;
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static <T> List<T> limit(List<T> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    private static List<JsonObject> byTime(List<JsonObject> l) {
        l.sort(Comparator.comparingLong((JsonObject o) -> o.has("createTime") && o.get("createTime").isJsonPrimitive() ? o.get("createTime").getAsLong() : 0).reversed());
        return l;
    }
}
