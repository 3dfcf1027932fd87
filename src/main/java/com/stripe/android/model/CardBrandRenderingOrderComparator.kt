package com.stripe.android.model

/**
 * Orders card brands by ascending `renderingOrder`.
 */
class CardBrandRenderingOrderComparator : Comparator<CardBrand> {
    override fun compare(o1: CardBrand, o2: CardBrand): Int {
        // Equal renderingOrder values compare as 0, so sorting keeps their order.
        return compareValues(o1.renderingOrder, o2.renderingOrder)
    }
}
