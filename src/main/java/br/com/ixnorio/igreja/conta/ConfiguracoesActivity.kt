/*
 * Settings screen for the account. Its buttons lead to the about screen, the privacy and terms
 * URLs, and the church list. The share button is shown only when both store URLs are known. Three
 * switches mirror the notification prefs; toggling one stores the pref and, when a Firebase token
 * exists, subscribes to or unsubscribes from the matching push topic. The church-360 block depends
 * on Prefs and is re-evaluated in onResume, so a church picked in ListaIgrejasActivity shows on
 * return.
 */
package br.com.ixnorio.igreja.conta

import android.os.Bundle
import android.view.View
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.android.synthetic.main.activity_configuracoes.*
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.browse
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity

class ConfiguracoesActivity : BaseActivity(), AnkoLogger {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configuracoes)

        initDarkToolbar(toolbar, getString(R.string.conta_configuracoes))
        initDadosDesenvolvimento()
        initPrefs()
        fillIgreja360Options()

        btnSobreJalrevio.setOnClickListener {
            startActivity<SobreActivity>()
        }
        btnPrivacidade.setOnClickListener {
            browse(getString(R.string.conta_configuracoes_url_termos_privacidade))
        }
        btnTermos.setOnClickListener {
            browse(getString(R.string.conta_configuracoes_url_termos_servico))
        }
        trocarIgreja.setOnClickListener {
            startActivity<ListaIgrejasActivity>()
        }

        // The share text needs the name and both URLs, so if either URL is missing the button is
        // hidden and no listener is attached.
        if (Prefs.infoIgreja?.urlAppleStore.isNullOrEmpty() || Prefs.infoIgreja?.urlGooglePlay.isNullOrEmpty()) {
            btnShare.visibility = View.GONE
        } else {
            btnShare.setOnClickListener {
                share(
                    getString(
                        R.string.compartilhar_app,
                        Prefs.infoIgreja?.nome,
                        Prefs.infoIgreja?.urlGooglePlay,
                        Prefs.infoIgreja?.urlAppleStore
                    )
                )
            }
        }

        // The version shown is a fixed string, not read from the installed package.
        versao.text = getString(R.string.conta_configuracoes_versao, "3.0.1")
    }

    override fun onResume() {
        super.onResume()
        // Re-reads Prefs on every return to this screen, for example after changing church.
        fillIgreja360Options()
    }

    private fun fillIgreja360Options() {
        // This only ever reveals the block; with no else branch, it stays as the layout left it
        // when isIgreja360 is false.
        if (Prefs.isIgreja360) {
            textNomeIgreja.text = Prefs.infoIgreja?.nome
            igreja_360_holder.visibility = View.VISIBLE
        }
    }

    private fun initDadosDesenvolvimento() {
        // A resource boolean decides whether the development info section is shown.
        if (!resources.getBoolean(R.bool.mostrar_dados_desenvolvimento)) {
            dadosDesenvolvimento.visibility = View.GONE
        }
    }

    private fun initPrefs() {
        // Switch states are set before the listeners are attached, so loading the saved values
        // does not fire subscribe calls.
        switchAoVivo.isChecked = Prefs.notificacaoAoVivo
        switchEventos.isChecked = Prefs.notificacaoEventos
        switchNoticias.isChecked = Prefs.notificacaoNoticias


        // The pref is stored first. The topic call runs only when a token exists, and its result
        // callback is ignored.
        switchAoVivo.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.notificacaoAoVivo = isChecked
            // Inside apply, this is the token string passed to the view model.
            FirebaseInstanceId.getInstance().token?.apply {
                if (isChecked) {
                    igrejaViewModel.subscribeTopicPush(this, "cultos") {}
                } else {
                    igrejaViewModel.unsubscribeTopicPush(this, "cultos") {}
                }
            }
        }

        // Same pattern as the live switch, using the "eventos" topic.
        switchEventos.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.notificacaoEventos = isChecked
            FirebaseInstanceId.getInstance().token?.apply {
                if (isChecked) {
                    igrejaViewModel.subscribeTopicPush(this, "eventos") {}
                } else {
                    igrejaViewModel.unsubscribeTopicPush(this, "eventos") {}
                }
            }
        }

        // Same pattern again, using the "noticias" topic.
        switchNoticias.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.notificacaoNoticias = isChecked
            FirebaseInstanceId.getInstance().token?.apply {
                if (isChecked) {
                    igrejaViewModel.subscribeTopicPush(this, "noticias") {}
                } else {
                    igrejaViewModel.unsubscribeTopicPush(this, "noticias") {}
                }
            }
        }
    }

}
