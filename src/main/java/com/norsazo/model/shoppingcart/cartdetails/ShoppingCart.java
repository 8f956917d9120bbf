/*
 * Plain holder for a cart or a completed order: identity and status strings, display totals and
 * the list of line items. The totals are stored as strings and never computed from lineItems here,
 * so they can disagree with the lines if one side changes without the other.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.util.List;

/** A cart or order, with its line items. */
public class ShoppingCart {
    private String cartNumber;
    private String token;
    private String state;
    private String completedAt;
    private String displayTotal;
    private String currency;
    private List<LineItem> lineItems;
    /** Sum of the lines and the discount taken off it (display texts). */
    private String itemTotal;
    private String discountTotal;

    /**
     * itemTotal and discountTotal have getters but no setters, and nothing in this class assigns
     * them, so they stay null unless something fills them by reflective field access.
     */
    public String getItemTotal() {
        return itemTotal;
    }

    public String getDiscountTotal() {
        return discountTotal;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal = displayTotal;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes shows up in this
     * cart; the value is null until setLineItems runs.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }
}
