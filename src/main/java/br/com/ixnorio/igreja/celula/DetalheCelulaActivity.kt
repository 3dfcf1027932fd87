/*
 * Shows the details of one cell, fetched by the id passed in the launching intent. onCreate sets
 * the layout and toolbar, then getCelulaExtra reads the extras and calls getDetalhesCelula. That
 * method fetches the cell and its meetings through celulasViewModel behind a progress dialog. Its
 * callback either fills the screen through initCelulaInfo or shows a failure message. The
 * jaParticipa flag is read from the extras before the fetch starts, and it decides how much of the
 * address is shown and whether the meetings button or the join button appears. The join flow runs
 * from showDialogConfirmacao to enviarRequisicao, which reports the outcome in an alert.
 */
package br.com.ixnorio.igreja.celula

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.okButton
import org.jetbrains.anko.startActivity

class DetalheCelulaActivity: BaseActivity() {

    /**
     * Defaults to false, so a launch without the "participante" extra treats the user as a
     * non-participant. It must be set before initCelulaInfo runs, because that method reads it.
     */
    private var jaParticipa: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detalhe_celula)
        // The toolbar title is termoCelula itself, not a fixed string.
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), termoCelula)
        getCelulaExtra()
    }

    private fun getCelulaExtra() {
        // Without "idCelula" no request is made, and the same failure text used for a failed fetch
        // is shown instead.
        if (intent.hasExtra("idCelula")) {
            if (intent.hasExtra("participante"))
                // This is read before getDetalhesCelula starts, so the asynchronous callback sees
                // the final value.
                jaParticipa = intent.getBooleanExtra("participante", false)

            getDetalhesCelula(intent.getIntExtra("idCelula", 0))
        } else {
            findViewById<TextView>(R.id.msgFail).text = getString(R.string.celula_detalhe_erro, termoCelula)
            findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
        }
    }

    private fun getDetalhesCelula(idCelula: Int) {
        // The callback dismisses this dialog whether or not the fetch succeeded.
        val dialog = indeterminateProgressDialog(getString(R.string.celula_detalhe_loading, termoCelula))
        celulasViewModel.getDetalhesCelula(idCelula, Prefs.idIgreja360, Prefs.token) { celula, reunioes ->
            dialog.dismiss()
            // Both values must be non-null; if either is null, the screen shows the failure
            // message and the info panel stays hidden.
            if (celula != null && reunioes != null) initCelulaInfo(celula, reunioes)
            else {
                findViewById<TextView>(R.id.msgFail).text = getString(R.string.celula_detalhe_erro, termoCelula)
                findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
            }
        }
    }

    private fun initCelulaInfo(celula: Celula, reunioes: List<ReuniaoCelula>) {
        // capitalize upper-cases only the first character of the formatted string.
        findViewById<TextView>(R.id.labelLider).text = getString(R.string.celula_detalhe_lider, termoCelula).capitalize()
        info("initCelulaInfo $celula")
        // The details panel becomes visible only on this success path.
        findViewById<NestedScrollView>(R.id.layoutInfo).visibility = View.VISIBLE

        Glide.with(this).load(celula.image?.url)
                .placeholder(R.drawable.placeholder_celula)
                .into(findViewById<ImageView>(R.id.imagem))

        findViewById<TextView>(R.id.titulo).text = celula.nome

        // Each category name becomes one chip. It is inflated against layoutTags without
        // attaching, so it gets that parent's layout params, and is then added explicitly. Null
        // categories add no chips.
        celula.categorias?.map { it.nome }?.forEach { categoria ->
            info("TAG $categoria")
            LayoutInflater.from(this).inflate(R.layout.item_tag_celula, findViewById(R.id.layoutTags), false).apply {
                // 39 of 255 leaves the chip background about 15% opaque.
                findViewById<TextView>(R.id.textTag).background.alpha = 39
                findViewById<TextView>(R.id.textTag).text = categoria
                this@DetalheCelulaActivity.findViewById<FlowLayout>(R.id.layoutTags).addView(this)
            }
        }

        val enderecos = celula.enderecos
        // The neighbourhood of the first address is added as one more chip after the categories.
        // For example, categories ["Jovens"] and bairro "Centro" give two chips in that order. A
        // null or empty bairro adds none.
        if (!enderecos.isNullOrEmpty() && !enderecos[0].bairro.isNullOrEmpty()) {
            LayoutInflater.from(this@DetalheCelulaActivity).inflate(R.layout.item_tag_celula, findViewById(R.id.layoutTags), false).apply {
                findViewById<TextView>(R.id.textTag).background.alpha = 39
                findViewById<TextView>(R.id.textTag).text = enderecos[0].bairro
                this@DetalheCelulaActivity.findViewById<FlowLayout>(R.id.layoutTags).addView(this)
            }
        }

        findViewById<TextView>(R.id.description).text = celula.descricao

        // The meetings list uses celula.reunioes. If it is null or empty, the whole meetings
        // section is hidden. The adapter's click handler does nothing.
        if (!celula.reunioes.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.recyclerReuniao).layoutManager = LinearLayoutManager(this@DetalheCelulaActivity)
            findViewById<RecyclerView>(R.id.recyclerReuniao).adapter = ReuniaoAdapter(this@DetalheCelulaActivity, celula.reunioes) { }
        } else {
            findViewById<LinearLayout>(R.id.layoutReuniao).visibility = View.GONE
        }

        // Only the first address is ever shown; with none, both the address label and its card are
        // hidden.
        if (!enderecos.isNullOrEmpty()) {
            val enderecoCelula = enderecos[0]
            // Participants always see the full address; others only when the cell allows it
            if (jaParticipa) {
                findViewById<TextView>(R.id.endereco).text = enderecoCelula.enderecoCompleto
                // The directions button is wired only when both coordinates exist. The URI is
                // built at click time, with the cell name in parentheses as the pin label.
                // setPackage limits the intent to the maps app. If resolveActivity finds no
                // handler, the click does nothing.
                if (enderecoCelula.latitude != null && enderecoCelula.longitude != null) {
                    findViewById<Button>(R.id.btnComoChegar).setOnClickListener {
                        val uri = "http://maps.google.com/maps?q=loc:${enderecoCelula.latitude},${enderecoCelula.longitude} (${celula.nome})"
                        info("uri = $uri")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.setPackage("com.google.android.apps.maps")
                        intent.resolveActivity(packageManager)?.let {
                            startActivity(intent)
                        }
                    }
                } else {
                    findViewById<Button>(R.id.btnComoChegar).visibility = View.GONE
                }
            } else {
                // A null flagExibirEndereco is handled like false: the short address is shown and
                // the directions button is hidden.
                celula.flagExibirEndereco?.let {
                    if (it) {
                        findViewById<TextView>(R.id.endereco).text = enderecoCelula.enderecoCompleto
                        if (enderecoCelula.latitude != null && enderecoCelula.longitude != null) {
                            findViewById<Button>(R.id.btnComoChegar).setOnClickListener {
                                val uri = "http://maps.google.com/maps?q=loc:${enderecoCelula.latitude},${enderecoCelula.longitude} (${celula.nome})"
                                info("uri = $uri")
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                intent.setPackage("com.google.android.apps.maps")
                                intent.resolveActivity(packageManager)?.let {
                                    startActivity(intent)
                                }
                            }
                        } else {
                            findViewById<Button>(R.id.btnComoChegar).visibility = View.GONE
                        }
                    } else {
                        // Non-participants of a cell that hides its address see only
                        // enderecoCurto() and get no directions.
                        findViewById<TextView>(R.id.endereco).text = enderecoCelula.enderecoCurto()
                        findViewById<Button>(R.id.btnComoChegar).visibility = View.GONE
                    }
                } ?: run {
                    findViewById<TextView>(R.id.endereco).text = enderecoCelula.enderecoCurto()
                    findViewById<Button>(R.id.btnComoChegar).visibility = View.GONE
                }
            }
        } else {
            findViewById<TextView>(R.id.labelEndereco).visibility = View.GONE
            findViewById<CardView>(R.id.cardEndereco).visibility = View.GONE
        }

        // With no leader, the leader label and card are both hidden.
        celula.lider?.let { lider ->
            Glide.with(this).load(lider.image?.url)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_perfil)
                    .into(findViewById<ImageView>(R.id.fotoResponsavel))
            // A null sobrenome becomes an empty string, so the name keeps a trailing space.
            findViewById<TextView>(R.id.nomeResponsavel).text = "${lider.nome} ${lider.sobrenome ?: ""}"

            // Phone and email appear only when the flag is true; false and null both hide the two
            // fields.
            celula.flagExibirTelefoneLider?.let {
                if (it) {
                    findViewById<TextView>(R.id.telefoneResponsavel).text = lider.telefone
                    findViewById<TextView>(R.id.emailResponsavel).text = lider.email
                } else {
                    findViewById<TextView>(R.id.telefoneResponsavel).visibility = View.GONE
                    findViewById<TextView>(R.id.emailResponsavel).visibility = View.GONE
                }
            } ?: run {
                findViewById<TextView>(R.id.telefoneResponsavel).visibility = View.GONE
                findViewById<TextView>(R.id.emailResponsavel).visibility = View.GONE
            }
        } ?: run {
            findViewById<TextView>(R.id.labelResponsavel).visibility = View.GONE
            findViewById<CardView>(R.id.cardResponsavel).visibility = View.GONE

        }

        // Participants get the meetings button, which passes the whole celula to ReunioesActivity.
        // Everyone else gets the join button instead.
        if (jaParticipa) {
            findViewById<Button>(R.id.btnParticipar).visibility = View.GONE
            findViewById<Button>(R.id.btnReunioes).setOnClickListener {
                startActivity<ReunioesActivity>("celula" to celula)
            }
        } else {
            findViewById<Button>(R.id.btnReunioes).visibility = View.GONE
            findViewById<Button>(R.id.btnParticipar).setOnClickListener {
                // Both Prefs.usuario and Prefs.user must be non-null to join. Otherwise the login
                // dialog is shown with a join-specific message.
                if (Prefs.usuario != null && Prefs.user != null) {
                    // A null cell id is sent as 0.
                    showDialogConfirmacao(celula.id ?: 0)
                } else {
                    showDialogLogin("LOGIN", getString(R.string.celula_participar_login))
                }
            }
        }
    }

    /**
     * The layout is inflated with no parent because the alert hosts it. The close and cancel
     * buttons only dismiss. Confirm dismisses the dialog before the request starts, so only the
     * progress dialog remains on screen.
     */
    private fun showDialogConfirmacao(idCelula: Int) {
        val view = layoutInflater.inflate(R.layout.dialog_confirmar_participacao_celula, null)
        val dialog = alert { customView = view }.show()
        view.findViewById<ImageButton>(R.id.btnFechar).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnCancelar).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnConfirmar).setOnClickListener {
            dialog.dismiss()
            enviarRequisicao(idCelula)
        }
    }

    private fun enviarRequisicao(idCelula: Int) {
        val dialog = indeterminateProgressDialog(R.string.celula_participar_loading)
        // The callback dismisses the progress dialog first and then always shows a result alert.
        celulasViewModel.solicitarParticipacaoCelula(idCelula, Prefs.idIgreja360, Prefs.token) { sucess, msg ->
            dialog.dismiss()
            info("return enviar requisicao $sucess $msg")
            // On success, the alert shows the fixed success text. On failure, it shows the message
            // from the callback, or the generic failure text when that message is null.
            alert(if (sucess) getString(R.string.celula_participar_success) else msg ?: getString(R.string.celula_participar_fail)) {
                okButton { }
            }.show()
        }
    }
}
