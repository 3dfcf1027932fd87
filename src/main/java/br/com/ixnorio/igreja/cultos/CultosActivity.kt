/*
 * Loads the church's services and lays them out grouped by weekday, starting from today. getCultos
 * shows a progress bar and asks cultosViewModel for the list. A null result shows the error text,
 * an empty one shows the empty text, and any other list goes to separaCultosDiasSemana. That
 * method buckets services by days from today using posicaoDoDiaSemana, then appends a header and a
 * RecyclerView to layoutCultos for each non-empty bucket. Both day helpers count days 0..6 from
 * DAY_OF_WEEK minus one.
 */
package br.com.ixnorio.igreja.cultos

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.diaDaSemana
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.mapIntToDia
import java.util.Calendar

class CultosActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cultos)

        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.cultos_titulo))
        getCultos()
    }

    fun getCultos() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // The callback hides the progress bar before branching, so it goes away on every outcome,
        // including a failed load.
        cultosViewModel.getCultos {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            if (it != null) {
                if (it.isNotEmpty()) {
                    separaCultosDiasSemana(it)
                } else {
                    findViewById<TextView>(R.id.msgFail).text = getString(R.string.cultos_empty)
                    findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.msgFail).text = getString(R.string.cultos_erro)
                findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Converts an absolute weekday into days ahead of today. Example: today is Thursday (4) and
     * the service is on Monday (1), so 1 - 4 = -3, which wraps to 4. Only inputs within 0..6 are
     * sure to give a valid bucket index.
     */
    fun posicaoDoDiaSemana(diaSemana: Int): Int {
        val calendar = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val posicao = diaSemana - calendar

        return if (posicao < 0) {
            posicao + 7 // Adicionamos 7 para garantir que o resultado esteja dentro do intervalo de 0 a 6
        } else {
            posicao
        }
    }

    /**
     * Reverses posicaoDoDiaSemana to label a bucket. Example: today 4 with posicao 4 gives 8,
     * which wraps to 1. A single subtraction of 7 only suffices for posicao 0..6.
     */
    fun diaDaSemanaAbsoluto(posicao: Int): Int {
        val hoje = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1)

        if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, "today = $hoje")
        val posicaoAbsoluta = hoje + posicao

        return if (posicaoAbsoluta > 6) {
            posicaoAbsoluta - 7 // Corrige o cálculo se ultrapassar o intervalo
        } else {
            posicaoAbsoluta
        }
    }

    /**
     * Bucket order makes services appear in the order they next occur.
     */
    fun separaCultosDiasSemana(cultos: List<Culto>) {
        // posição 0 é o dia de hoje
        val listaDiasSemana =
            listOf(
                mutableListOf<Culto>(),
                mutableListOf<Culto>(),
                mutableListOf<Culto>(),
                mutableListOf<Culto>(),
                mutableListOf<Culto>(),
                mutableListOf<Culto>(),
                mutableListOf<Culto>()
            )
        // loop para separar os cultos
        cultos.forEach { culto ->
            val recorrencias = culto.recorrencias
            // Non-recurring services, or those without recurrences, go into a single bucket by
            // their own date. A null date falls back to weekday 0.
            if (!culto.flagRecorrente || recorrencias == null || recorrencias.isEmpty()) {
                // cria lista de acordo com o dia da semana
                val dia = culto.data?.diaDaSemana() ?: 0
                listaDiasSemana[posicaoDoDiaSemana(dia)].add(culto)
            } else {
                // Each recurrence gets its own copy with recorrenciaShow set. One service can
                // therefore appear under several days, each showing its own hour.
                recorrencias.forEach {
                    val c = culto.copy()
                    c.recorrenciaShow = it
                    listaDiasSemana[posicaoDoDiaSemana(it.diaSemana)].add(c)
                }
            }
        }

        if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, listaDiasSemana.toString())
        // Buckets are visited from today onward, and empty days get no header.
        listaDiasSemana.forEachIndexed { index, it ->
            if (it.isNotEmpty()) {
                // inflando o layout para adiciconar atraves do componentes
                val view: View = layoutInflater.inflate(R.layout.item_titulo_dia_semana, null)

                // adiciona o dia da semana
                if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, "dia $index / ${index.mapIntToDia(this)}")
                view.findViewById<TextView>(R.id.diaSemana).text = diaDaSemanaAbsoluto(index).mapIntToDia(this)
                findViewById<LinearLayout>(R.id.layoutCultos).addView(view)

                // adiciona a lista de cultos cadastrados
                val recycler = RecyclerView(this)
                val layoutManager = LinearLayoutManager(this)
                recycler.layoutManager = layoutManager
                // Kotlin's sortedBy puts null keys first, so entries without recorrenciaShow come
                // before timed recurrences. The adapter receives the absolute weekday, not the
                // bucket index. The invite tap shares plain text built from the service and
                // Prefs.infoIgreja; when infoIgreja is null, nothing happens.
                recycler.adapter = CultosAdapter(this, it.sortedBy { culto -> culto.recorrenciaShow?.hora }, diaDaSemanaAbsoluto(index)) { culto ->
                    // convidar
                    Prefs.infoIgreja?.let { info ->
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_TEXT,
                                getString(
                                    R.string.culto_convidar_text,
                                    culto.titulo,
                                    culto.recorrenciaShow?.diaSemana?.mapIntToDia(this@CultosActivity),
                                    culto.recorrenciaShow?.horaString(this@CultosActivity),
                                    info.endereco ?: "",
                                    info.nome
                                )
                            )
                            type = "text/plain"
                        }
                        startActivity(shareIntent)
                    }
                }
                findViewById<LinearLayout>(R.id.layoutCultos).addView(recycler)
            }
        }

        // Covers the case where no bucket added views.
        if (findViewById<LinearLayout>(R.id.layoutCultos).childCount == 0) {
            // mensagem caso nenhum culto tenha sido adicionado
            findViewById<TextView>(R.id.msgFail).text = getString(R.string.cultos_empty)
            findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
        }
    }
}
