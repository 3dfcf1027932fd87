/*
 * Stand-in for the Moip (Wirecard) card-encryption library, a payment gateway's SDK that no
 * registry serves. It does not encrypt for the gateway: encrypt() refuses (unpaid) unless a test's
 * own call sets [CreditCard.hashDeTeste].
 */
package br.com.moip.encryption.entities

import br.com.moip.encryption.exception.MoipEncryptionException

class CreditCard {
    var number: String? = null
    var cvc: String? = null
    var expirationMonth: String? = null
    var expirationYear: String? = null
    var publicKey: String? = null

    fun encrypt(): String = hashDeTeste ?: throw MoipEncryptionException("Card encryption is not available")

    companion object {
        /** Only a test sets this: the hash a card then gets. */
        var hashDeTeste: String? = null
    }
}
