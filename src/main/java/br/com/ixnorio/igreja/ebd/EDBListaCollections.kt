/*
 * Wraps the lesson list under ebds, as EDBRepository.getListaEDB returns it.
 */
package br.com.ixnorio.igreja.ebd

data class EDBListaCollections(val ebds: List<EDBBundle>)
