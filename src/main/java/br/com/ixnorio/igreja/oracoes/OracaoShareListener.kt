/*
 * On click, opens the share sheet with a prayer message built from the prayer's name and the
 * church's two store links.
 */
package br.com.ixnorio.igreja.oracoes

import android.view.View

import br.com.ixnorio.igreja.R

import org.jetbrains.anko.share

class OracaoShareListener(val parent: OracaoInitListener, val oracao: Oracao): View.OnClickListener {
    override fun onClick(p0: View?) {
        parent.activity.share(parent.activity.getString(R.string.oracao_compartilhar_msg, oracao.nome, parent.activity.infoIgreja?.urlAppleStore, parent.activity.infoIgreja?.urlGooglePlay))
    }
}
