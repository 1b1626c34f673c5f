/*
 * Public fields filled from the product detail reply; price is a double like Order.price.
 */
package com.drarovik.main.chaosw.mvp.model;

/** A product on sale (a course or a question bank). */
public class Product {
    public long id;
    public String title;
    public double price;
    public String intro;
    public String catalog;
    public String phone;
}
