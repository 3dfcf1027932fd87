package com.jalrevio.old.api.response

import com.jalrevio.old.activities.igreja.Modulo

//resposta para lista de modulos do aplicativo
data class ResponseModulos(
    val modulos: List<Modulo>?
)
