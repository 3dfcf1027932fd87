/*
 * Answer body holding one cell; Gson leaves celula null when absent.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.celula.Celula

data class ResponseCelula(val celula: Celula?)
