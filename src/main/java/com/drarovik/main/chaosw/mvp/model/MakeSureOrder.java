/*
 * Extends Order with the coupon list and the pay channel names carried by the confirm and state
 * replies.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** An order to confirm and pay, with the user's coupons for it and the pay channels offered. */
public class MakeSureOrder extends Order {
    public List<CouponsBean> coupons;
    public List<String> pay_types;

    /** Money off an order; usable says whether this order reaches the coupon's threshold. */
    public static class CouponsBean {
        public long id;
        public String name;
        /**
         * A double like Order.price; Order.money can format it, e.g. 5.0 as ¥5.00.
         */
        public double money;
        public boolean usable;
    }
}
