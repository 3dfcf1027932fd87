package br.com.ixnorio.igreja.conta

import java.io.Serializable

/**
 * The e-mail checked by the verify step, handed on to sign-up; [isNewUser] is true when the e-mail
 * has no platform account yet (sign-up then also creates the account and its password).
 */
data class VerifyEmailBundle(val email: String, val isNewUser: Boolean) : Serializable
