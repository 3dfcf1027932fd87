/* Stand-in for the Moip card-encryption library's error (see entities/CreditCard.kt). */
package br.com.moip.encryption.exception

class MoipEncryptionException(message: String) : Exception(message)
