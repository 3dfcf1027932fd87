/*
 * Response wrapper for devotionals; getDevocionais unwraps the possibly null list.
 */
package br.com.ixnorio.igreja.devocional

data class Devocionais(val devocionais: List<Devocional>?)
