/*
 * Plain holder for one cart line. It implements ShoppingCartItem so that line items and the
 * discount row can share one list. All fields start at 0 or null and are set through setters; the
 * class computes no prices, so displayTotal is not derived from quantity and displayPrice here.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/** A line of a cart: a product variant and its quantity and prices. */
public class LineItem implements ShoppingCartItem {
    private int id;
    private ProductVariant productVariant;
    private int quantity;
    private String displayPrice;
    private String displayTotal;
    /**
     * display_amount is a third display string next to displayPrice and displayTotal; its
     * accessors keep the underscore in their names.
     */
    private String display_amount;
    private String displayImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal = displayTotal;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }
}
