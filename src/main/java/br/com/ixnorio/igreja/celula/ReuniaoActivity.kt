/*
 * Shows the details of one cell meeting. onCreate sets the layout and toolbar first.
 * getReuniaoExtra then reads both ids from the intent and asks celulasViewModel for the meeting,
 * passing the stored church id and token, with a progress dialog shown while it waits. A non-null
 * result goes to initInfo, which fills the date, time, study or free-theme content, tags and
 * attachments. A missing extra or a null result shows an error toast and closes the screen.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.CategoriaTag
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_reuniao.*

import org.jetbrains.anko.browse
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.toast

class ReuniaoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reuniao)

        initDarkToolbar(toolbar, getString(R.string.celula_reuniao_titulo))

        getReuniaoExtra()
    }

    private fun getReuniaoExtra() {
        // Both ids must be present before any request is made; if either is missing, the same
        // error path as a failed fetch runs.
        if (intent.hasExtra("idReuniao") && intent.hasExtra("idCelula")) {
            val loading = indeterminateProgressDialog(getString(R.string.celula_detalhe_loading, termoCelula))

            celulasViewModel.getDetalhesReuniao(
                intent.getIntExtra("idCelula", 0),
                intent.getIntExtra("idReuniao", 0),
                Prefs.idIgreja360,
                Prefs.token,
            ) {
                // The dialog is dismissed before branching, so it closes on both success and
                // failure.
                loading.dismiss()

                when {
                    it != null -> {
                        initInfo(it)
                    }
                    else -> {
                        toast(getString(R.string.celula_reuniao_erro, termoCelula))
                        finish()
                    }
                }
            }
        } else {
            toast(getString(R.string.celula_reuniao_erro, termoCelula))
            finish()
        }
    }

    private fun initInfo(reuniao: ReuniaoCelula) {
        if (reuniao.data != null) {
            data.visibility = View.VISIBLE
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            // Formatting in UTC makes the shown day follow the UTC value rather than the device's
            // time zone.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            // The dd/MM/yyyy text splits on "/" into exactly three parts, day, month and year,
            // which fill R.string.data's three arguments.
            val formatado = formatter.format(reuniao.data).split("/")
            data.text = getString(R.string.data, formatado[0], formatado[1], formatado[2])
        } else {
            data.visibility = View.GONE
        }

        // The result is empty when there is no start time, the start alone when there is no end
        // time, or "start separator end" when both exist.
        val hora = when {
            reuniao.horarioInicio != null -> {
                val formatter = SimpleDateFormat(getString(R.string.hora_format))
                formatter.timeZone = TimeZone.getTimeZone("UTC")

                var inicio = formatter.format(reuniao.horarioInicio).toString()

                // The end time is only shown together with a start time
                if (reuniao.horarioTermino != null) {
                    inicio += " " + getString(R.string.evento_sep_time_range) + " " + formatter.format(reuniao.horarioTermino)
                }
                inicio
            }
            else -> {
                ""
            }
        }

        horario.text = hora

        // With a study, its title, tags, HTML content and attachments are shown. Without one, a
        // fixed theme title and the free-theme HTML are shown, and tags and attachments are
        // hidden.
        if (reuniao.estudo != null) {
            val estudo = reuniao.estudo

            titulo.text = estudo.descricao

            val categorias = estudo.categorias
            if (!categorias.isNullOrEmpty()) {
                addTags(categorias)
            } else {
                layoutTags.visibility = View.GONE
            }

            // A null study content renders as empty text instead of failing.
            descricao.text = HtmlCompat.fromHtml(estudo.conteudo ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            val anexos = estudo.arquivos
            if (!anexos.isNullOrEmpty()) {
                recyclerAnexos.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                // Tapping an attachment opens its url in a browser; a null url is replaced by an
                // empty string.
                recyclerAnexos.adapter = EstudoArquivoAdapter(this, anexos) {
                    browse(it.url ?: "")
                }
            } else {
                recyclerAnexos.visibility = View.GONE
            }
        } else {
            titulo.text = getString(R.string.celula_reuniao_tema)
            recyclerAnexos.visibility = View.GONE
            descricao.text =
                HtmlCompat.fromHtml(reuniao.descricaoTemaLivre ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Links in the text are made tappable only in the free-theme branch.
            descricao.linksClickable = true
            descricao.movementMethod = LinkMovementMethod.getInstance()
            layoutTags.visibility = View.GONE
        }
    }

    private fun addTags(categorias: List<CategoriaTag>) {
        // Each category name becomes one tag view added to layoutTags, in list order.
        categorias.map {
            it.nome
        }.forEach {
            // The log line is written only when INFO logging is enabled for loggerTag.
            if (Log.isLoggable(loggerTag, Log.INFO)) {
                Log.i(loggerTag, "TAG $it")
            }

            // The view is inflated with attachToRoot false so that apply can set it up before
            // addView attaches it.
            layoutInflater.inflate(
                R.layout.item_tag_celula,
                layoutTags,
                false
            ).apply {
                // Background alpha runs from 0 to 255, so this leaves the tag background mostly
                // transparent.
                findViewById<TextView>(R.id.textTag).background.alpha = 39
                findViewById<TextView>(R.id.textTag).text = it
                layoutTags.addView(this)
            }
        }
    }
}
