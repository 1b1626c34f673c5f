/*
 * Public fields for an order row, with type and status compared against the constants below.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.Locale;

/** An order of the user: the product bought (type COURSE or QUESTION), price, time, status. */
public class Order {
    public static final int COURSE = 1;
    public static final int QUESTION = 2;
    public static final int PAID = 1;
    public long id;
    public int type;
    public String title;
    public String image;
    public String subjects;
    public double price;
    public String create_time;
    public int status;

    /** A price as shown: ¥ and two decimals. */
    public static String money(double value) {
        // Locale.US keeps a dot as the decimal separator, e.g. 12.5 gives ¥12.50 and 3 gives
        // ¥3.00.
        return String.format(Locale.US, "¥%.2f", value);
    }
}
