package com.norsazo.views.fragments.myideas

import com.norsazo.entity.sku.Article
import java.util.function.Function

/** Sort key of an article: kind 1 orders by pack size in litres. */
class PackSizeKeyExtractor(val kind: Int) : Function<Article, Double> {
    override fun apply(article: Article): Double = article.packSizeInLitres
}
