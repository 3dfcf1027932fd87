package br.com.ixnorio.igreja.conta

import java.io.Serializable

/** A fresh login whose account has no profile in this church yet, handed on to sign-up. */
data class LoginBundle(val loginResponse: LoginResponse, val user: Usuario360) : Serializable
