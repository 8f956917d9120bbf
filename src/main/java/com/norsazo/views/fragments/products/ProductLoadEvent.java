package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.ProductToColourModel;

import java.util.ArrayList;
import java.util.List;

/** Everything the product detail page shows, loaded together: the product, its articles, colour families and colour. */
public class ProductLoadEvent {
    public Products product;
    public List<Article> articles;
    public List<ProductsToColorFamily> colourFamilies;
    /** The colour the page was opened with, or null. */
    public Color colour;
    /** The collection of that colour (its name), or null without a colour. */
    public ProductToColourModel colourModel;
    public List<Document> icons = new ArrayList<>();
    public List<Document> datasheets = new ArrayList<>();
    public List<Document> keySellingPoints = new ArrayList<>();

    public ProductLoadEvent(Products product, List<Article> articles, List<ProductsToColorFamily> colourFamilies, Color colour) {
        this.product = product;
        this.articles = new ArrayList<>(articles);
        this.colourFamilies = colourFamilies;
        this.colour = colour;
        if (colour != null) {
            colourModel = new ProductToColourModel();
            colourModel.setName(colour.getCollectionName());
            colourModel.setCollectionId(colour.getCollectionId());
        }
    }

    /** An icon, datasheet or key selling point of a product. */
    public static class Document {
        public String name;
        public String url;
        public String description;

        public String getDescription() {
            return description;
        }
    }
}
