package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.main.ItemMenu

//resposta para o menu do aplicativo
data class ResponseMenu(
    val igrejaAppMenu: List<ItemMenu>?
)
