/*
 * Stand-in for the part of the Stripe Android SDK (a card payment gateway) that the app calls.
 * A payment gateway is not rebuilt here: this stand-in never reaches Stripe and answers that the
 * card was not tokenized (unpaid), unless a test's own call sets [Stripe.tokenDeTeste].
 */
package com.stripe.android

import android.content.Context
import com.stripe.android.model.Card
import com.stripe.android.model.Token

interface ApiResultCallback<in R> {
    fun onSuccess(result: R)
    fun onError(e: Exception)
}

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instancia: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String) {
            instancia = PaymentConfiguration(publishableKey)
        }

        fun getInstance(context: Context): PaymentConfiguration =
            instancia ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}

class Stripe(context: Context, private val publishableKey: String) {

    /**
     * Calls back before returning; the real SDK calls back later, after its network request.
     */
    fun createCardToken(card: Card, idempotencyKey: String?, stripeAccountId: String?, callback: ApiResultCallback<Token>) {
        val token = tokenDeTeste
        if (token != null) callback.onSuccess(Token(token)) else callback.onError(IllegalStateException("Card payments are not available"))
    }

    companion object {
        /** Only a test sets this: the token id a card then gets. */
        var tokenDeTeste: String? = null
    }
}
