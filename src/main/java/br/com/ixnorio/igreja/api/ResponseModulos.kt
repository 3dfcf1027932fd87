package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.igreja.Modulo

//resposta para lista de modulos do aplicativo
data class ResponseModulos(
    val modulos: List<Modulo>?
)
