/*
 * Wraps the single lesson under ebd, as EDBRepository.getEDB returns it.
 */
package br.com.ixnorio.igreja.ebd

data class EDBCollections(val ebd: EDBDescricao)
