/* Stand-in for Stripe's card and token models (see com/stripe/android/Stripe.kt). */
package com.stripe.android.model

class Card private constructor(val number: String, val expMonth: Int, val expYear: Int, val cvc: String) {
    companion object {
        fun create(number: String, expMonth: Int, expYear: Int, cvc: String) = Card(number, expMonth, expYear, cvc)
    }
}

class Token(val id: String)
