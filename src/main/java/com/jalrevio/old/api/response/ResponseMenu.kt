package com.jalrevio.old.api.response

import com.jalrevio.old.activities.main.ItemMenu

//resposta para o menu do aplicativo
data class ResponseMenu(
    val igrejaAppMenu: List<ItemMenu>?
)
