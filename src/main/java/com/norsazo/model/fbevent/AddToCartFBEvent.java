/*
 * Plain holder filled through setters and read back when the event is logged. price keeps the
 * numeric amount and friendlyPrice a separate string form; nothing here keeps the two in step.
 */
package com.norsazo.model.fbevent;

import java.util.List;

/** An add-to-cart event kept until the cart confirms it, then logged. */
public class AddToCartFBEvent {
    /**
     * The wildcard element type lets the list hold any objects, and nothing here checks what they
     * are.
     */
    private List<?> fbContentList;
    private String productName;
    private String friendlyPrice;
    private double price;

    public List<?> getFbContentList() {
        return fbContentList;
    }

    public void setFbContentList(List<?> fbContentList) {
        this.fbContentList = fbContentList;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
