package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The backend stand-in's order endpoints: product, order confirmation (a new order or one of the
 * user's), billing page, payment state, order lists. No payment completes here: an order stays
 * unpaid (status 0) unless a test sets its status to 1 in data.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
        JsonObject d = s.data.getAsJsonObject("order");
        JsonArray orders = d.getAsJsonArray("orders");
        JsonArray coupons = d.getAsJsonArray("coupons");
        s.route("product/detail", req -> find(d.getAsJsonArray("products"), req.param("id"), null));
        s.route("order/confirm", req -> {
            JsonElement uid = req.user().get("id");
            JsonObject order;
            if (req.intParam("order_id", 0) > 0) {
                order = find(orders, req.param("order_id"), uid);
            } else {
                JsonObject product = find(d.getAsJsonArray("products"), req.param("product_id"), null);
                order = new JsonObject();
                order.addProperty("id", s.nextId());
                order.add("user_id", uid);
                for (String key : new String[]{"type", "title", "image", "subjects", "price"}) {
                    order.add(key, product.get(key));
                }
                order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                order.addProperty("status", 0);
                orders.add(order);
            }
            JsonObject reply = order.deepCopy();
            JsonArray mine = new JsonArray();
            for (JsonElement e : coupons) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (c.get("user_id").equals(uid)) {
                    c.addProperty("usable", usable(order, c));
                    mine.add(c);
                }
            }
            reply.add("coupons", mine);
            reply.add("pay_types", d.get("pay_types"));
            return reply;
        });
        // The page the app's web view opens: stores the channel and coupon sent, shows the amount due.
        s.route("order/pay", req -> {
            JsonObject order = find(orders, req.param("order_id"), null);
            double amount = order.get("price").getAsDouble();
            if (req.intParam("coupon_id", 0) > 0) {
                JsonObject c = find(coupons, req.param("coupon_id"), order.get("user_id"));
                amount -= usable(order, c) ? c.get("money").getAsDouble() : 0;
            }
            order.addProperty("pay_type", req.param("pay_type"));
            order.addProperty("coupon_id", req.param("coupon_id"));
            order.addProperty("amount", amount);
            String page = String.format("<html><body>%s ¥%.2f %s</body></html>", req.param("pay_type"), amount,
                    order.get("status").getAsInt() == 1 ? "已支付" : "待支付");
            return new StubServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        s.route("order/state", req -> {
            JsonObject state = new JsonObject();
            state.add("status", find(orders, req.param("order_id"), req.user().get("id")).get("status"));
            return state;
        });
        s.route("order/list", req -> {
            JsonElement uid = req.user().get("id");
            String kind = req.param("kind");
            JsonArray mine = new JsonArray();
            for (JsonElement e : orders) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user_id").equals(uid) && (kind.isEmpty() || o.get("status").getAsString().equals(kind))) {
                    mine.add(o);
                }
            }
            return StubServer.page(mine, req.intParam("page", 1), 2);
        });
    }

    private static boolean usable(JsonObject order, JsonObject coupon) {
        return order.get("price").getAsDouble() >= coupon.get("full").getAsDouble();
    }

    /** The item with this id (and, unless uid is null, this user_id); refused otherwise. */
    private static JsonObject find(JsonArray items, String id, JsonElement uid) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(id) && (uid == null || uid.equals(item.get("user_id")))) {
                return item;
            }
        }
        throw new StubServer.Fail("不存在");
    }
}
