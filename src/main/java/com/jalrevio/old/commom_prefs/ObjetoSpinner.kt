package com.jalrevio.old.commom_prefs

data class ObjetoSpinner(val id : String, val descricao : String){
    /**
     * Returns only descricao, which is the text a spinner adapter shows for this item.
     */
    override fun toString(): String {
        return descricao
    }
}
