/*
 * Wraps a list of users; unlike its sibling responses, the list is declared non-nullable.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.conta.Usuario

data class ResponseUsuarios(
    val usuarios: List<Usuario>
)
