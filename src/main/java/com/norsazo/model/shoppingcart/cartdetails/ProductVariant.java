/*
 * Plain holder for the product, colour and size of a cart line, filled through setters with no
 * checks. productId is an int, so an unset one reads as 0, while the string fields read as null
 * until they are set.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/** The product, colour and size of a cart line. */
public class ProductVariant {
    private int productId;
    private String colorId;
    private String name;
    private String color;
    /**
     * colorHex is stored as given; nothing here validates or normalises its format.
     */
    private String colorHex;
    private String size;
    private String displayImage;
    /**
     * santa_maria_product_id is a separate string id kept next to productId; its accessors keep
     * the underscores.
     */
    private String santa_maria_product_id;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public String getSanta_maria_product_id() {
        return santa_maria_product_id;
    }

    public void setSanta_maria_product_id(String santa_maria_product_id) {
        this.santa_maria_product_id = santa_maria_product_id;
    }
}
