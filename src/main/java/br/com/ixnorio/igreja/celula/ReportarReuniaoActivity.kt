package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_reportar_reuniao.*
import kotlinx.android.synthetic.main.fragment_reportar_reuniao_avaliacao.*
import kotlinx.android.synthetic.main.fragment_reportar_reuniao_informacoes.*
import org.jetbrains.anko.indeterminateProgressDialog

class ReportarReuniaoActivity : BaseActivity() {
    //Objetos que virão da activity anterior
    private var reuniao : ReuniaoCelula? = null
    private lateinit var celula : Celula
    //Presença
    private lateinit var presencaFragment: Fragment
    //Informações
    private lateinit var informacoesFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tabs take the cell, its view models and the studies in their constructors, which the
        // system cannot give them when it recreates them (rotation, process restore); this screen
        // builds them again below, so the saved ones are not handed back.
        super.onCreate(null)
        setContentView(R.layout.activity_reportar_reuniao)
        //Limpa lista de visitantes adicionados anteriomente.
        ReportarReuniaoVisitantesFragment.listaDeVisitantes.clear()
        //Limpa lista de participantes adicionados anteriomente.
        ReportarReuniaoPresencaFragment.listaPresenca.clear()
        //Limpa a nota da reunião reportada anteriormente.
        ReportarReuniaoAvaliacaoFragment.notaAvaliacao = 0

        initToolbar()

        getInfoExtra()
        if (isFinishing) return

        estadoBotao()

        initTablayout()

        reportarReuniao()

        configuraListaParticipantes()
    }

    private fun configuraListaParticipantes() {
        celulasViewModel.getParticipantes(
            celula.id!!,
            Prefs.idIgreja360,
            Prefs.token
        ) { }
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.celula_reportar_reuniao_titulo))
    }

    private fun getInfoExtra() {
        if (intent.hasExtra("celulaReportarReuniao")) {
            celula = intent.getSerializableExtra("celulaReportarReuniao") as Celula

            if (intent.hasExtra("reportarReuniao")) {
                reuniao = intent.getSerializableExtra("reportarReuniao") as ReuniaoCelula
            }
        } else {
            // Without the cell extra the activity finishes, and onCreate stops before it reads
            // celula.
            finish()
        }
    }

    private fun estadoBotao() {
        if (reuniao!=null){
            val btnReportarReuniao = findViewById<Button>(R.id.btn_reportar_reuniao)
            btnReportarReuniao.text = getString(R.string.celula_reportar_reuniao_salvar)
        }
    }

    private fun initTablayout() {

        //Create
        presencaFragment = ReportarReuniaoPresencaFragment(celula, reuniao, celulasViewModel)
        val avaliacoesFragment = ReportarReuniaoAvaliacaoFragment(reuniao)
        val visitantesFragment = ReportarReuniaoVisitantesFragment(reuniao, usuarioViewModel, celulasViewModel)

        //Monta as abas quando os estudos forem carregados
        celulasViewModel.getEstudoReportarReuniao(Prefs.idIgreja360, Prefs.token) { estudos ->
            informacoesFragment = ReportarReuniaoInformacoesFragment(celula, reuniao, estudos)
            val fragments = listOf(informacoesFragment, presencaFragment, avaliacoesFragment, visitantesFragment)
            val viewPager = findViewById<ViewPager>(R.id.viewPager)
            viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = fragments[position]
                override fun getCount(): Int = fragments.size
            }
            // Every tab stays attached: the report reads the fields of the information and rating tabs
            viewPager.offscreenPageLimit = fragments.size - 1
            findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        }
    }

    /**
     * Envia os dados preenchidos para o servidor
     * e, em caso de sucesso no callback, finaliza a activity
     */

    private fun reportarReuniao() {
        findViewById<Button>(R.id.btn_reportar_reuniao).setOnClickListener {
            if (dataReuniao == null || avaliacao_valor == null) return@setOnClickListener

            //------------------------------------------------------------------------------------
            // Variáveis:
            //------------------------------------------------------------------------------------
            // > FlagAconteceu:
            //      > REunião aconteceu
            //      > Reunião não aconteceu
            //------------------------------------------------------------------------------------
            val data: Date? = try {
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                formatter.parse(dataReuniao.text.toString())
            } catch (e: Exception) { null }
            var horaInicial: Date? = try {
                val formatter = SimpleDateFormat("HH:mm")
                formatter.parse(horaInicioReuniao.text.toString())
            } catch (e: Exception) { null }
            var horaFinal: Date? = try {
                val formatter = SimpleDateFormat("HH:mm")
                formatter.parse(horaFimReuniao.text.toString())
            } catch (e: Exception) { null }
            var motivo: String? = reportar_reuniao_motivo.text.toString()
            var descTemaLivre: String? = campoAssuntoTemaLivre.text.toString()
            var local: String? = local.text.toString()
            // These values come from static state shared with the tab fragments, which is why
            // onCreate clears the visitor and attendance lists before the tabs are built.
            var estudo: Int? = ReportarReuniaoInformacoesFragment.estudoEscolhido
            var anfitrio: Int? = ReportarReuniaoInformacoesFragment.anfitriaoEscolhido
            var participantes: ArrayList<Int>? = ReportarReuniaoPresencaFragment.listaPresenca.mapNotNullTo(ArrayList()) { it.idPresente }
            var nota: Int? = ReportarReuniaoAvaliacaoFragment.notaAvaliacao
            var visitantes: List<Int>? = ReportarReuniaoVisitantesFragment.listaDeIDs
            var flagAconteceu = false
            var flagHouveOferta: Boolean? = false
            var flagAssunto = false

            var oferta: String? = avaliacao_valor.text.toString()
            var comentarios: String? = avaliacao_acontecimentos.text.toString()

            //Se o campo do valor de oferta não estiver vazio trocará o ponto por vírgula, senão ficará nulo.
            if (oferta!!.length>0) {
                oferta = oferta!!.replace(".", ",")
            } else {
                oferta = null
            }

            //Caso a nota seja zero é transformada em null.
            if (nota == 0) nota = null
            //Caso o anfitrião seja zero é transformado em null.
            if (anfitrio == 0) anfitrio = null
            //Caso o estudo seja zero é transformado em null.
            if (estudo == 0) estudo = null

            //-----------------------------------------------------------
            // Se "não houve reunião" está ativo, altera as variáveis da reunião para "null"
            //-----------------------------------------------------------
            if (houve_reuniao_nao.isChecked) {
                flagAconteceu = false
                oferta = null
                nota = null
                comentarios = null
                anfitrio = null
                local = null
                flagHouveOferta = null
                estudo = null
                participantes = null
                visitantes = null
                descTemaLivre = null
                horaInicial = null
                horaFinal = null
            } else if (houve_reuniao_sim.isChecked) {
                flagAconteceu = true
                motivo = null
                // Only one of study or free topic is kept; flagAssunto true means a study was
                // picked and drives which field validation checks.
                if (reuniao_tema_estudo.isChecked) {
                    descTemaLivre = null
                    flagAssunto = true
                } else if (reuniao_tema_livre.isChecked) {
                    estudo = null
                    flagAssunto = false
                }
                if (houve_oferta_sim.isChecked) {
                    oferta = oferta
                    flagHouveOferta = true
                } else if (houve_oferta_nao.isChecked) {
                    oferta = null
                    flagHouveOferta = false
                }
            }

            val reportarReuniao = ReportarReuniao(
                data,
                flagAconteceu,
                motivo,
                horaInicial,
                horaFinal,
                estudo,
                descTemaLivre,
                flagHouveOferta,
                oferta,
                nota,
                comentarios,
                anfitrio,
                local,
                participantes,
                visitantes,
                flagAssunto
            )

            if (verificaCamposRequisicao(reportarReuniao)) salvarReportarReuniao(reportarReuniao)
        }
    }
    private fun salvarReportarReuniao(reportarReuniao: ReportarReuniao) {
        // Zero is passed as the meeting id when no existing meeting came in the intent; the button
        // label from estadoBotao likewise changes only when one did.
        val reuniaoId: Int = if (reuniao != null) reuniao!!.id!! else 0
        val dialog = indeterminateProgressDialog(R.string.aguarde) {}

        celulasViewModel.getReportarReuniao(
            reportarReuniao,
            celula.id!!,
            reuniaoId,
            Prefs.idIgreja360,
            Prefs.token
        ) { celulaResponse ->
            dialog.dismiss()
            // A null response is treated as failure and the activity stays open so the user can
            // retry.
            if (celulaResponse != null) {
                //Caso a resposta não seja nula ele mostrará uma mensagem de confirmação indicando que a reunião foi reportada.
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    "Reunião reportada",
                    Toast.LENGTH_LONG
                )
                    .show()
                finish()
            } else {
                //Caso ocorra algum problema e ele não consiga reportar, mostrará uma mensagem indicando isto.
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    getString(R.string.reportar_reuniao_nao_possivel_reportar),
                    Toast.LENGTH_LONG
                )
                    .show()
                Log.d("errinho", celulaResponse.toString())
            }
        }

    }

    /**
     * All failing checks show their own toast before returning false, so several messages can
     * queue at once.
     */
    private fun verificaCamposRequisicao(reportarReuniao: ReportarReuniao): Boolean {
        //Verificação se a data está vazia:
        var validado = true

        // A meeting that did not happen needs only a date and a motive; a motive of null passes,
        // and only an empty string is rejected.
        if (reportarReuniao.flagAconteceu == false) {
            //A data não pode estar em branco:
            if (reportarReuniao.data == null) {
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    getString(R.string.reportar_reuniao_preencha_data),
                    Toast.LENGTH_LONG
                )
                    .show()
                validado = false
            }
            //O motivo não pode estar em branco:
            if (reportarReuniao.motivo?.length == 0) {
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    getString(R.string.reportar_reuniao_preencha_motivo),
                    Toast.LENGTH_LONG
                )
                    .show()
                validado = false
            }
        } else {
            //A data não pode estar em branco:
            if (reportarReuniao.data == null) {
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    getString(R.string.reportar_reuniao_preencha_data),
                    Toast.LENGTH_LONG
                )
                    .show()
                validado = false
            }
            //A hora inicial não pode estar em branco:
            if (reportarReuniao.horarioInicio == null) {
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    getString(R.string.reportar_reuniao_preencha_hora_inicial),
                    Toast.LENGTH_LONG
                )
                    .show()
                validado = false
            }
            //A hora final não pode estar em branco:
            if (reportarReuniao.horarioTermino == null) {
                Toast.makeText(
                    this@ReportarReuniaoActivity,
                    getString(R.string.reportar_reuniao_preencha_hora_final),
                    Toast.LENGTH_LONG
                )
                    .show()
                validado = false
            }
            //Ou a o estudo ou a descrição do tema livre não pode ficar vazio:
            if (reportarReuniao.flagAssunto == true) {
                if (reportarReuniao.estudo == null) {
                    Toast.makeText(
                        this@ReportarReuniaoActivity,
                        getString(R.string.reportar_reuniao_selecione_estudo),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    validado = false
                }
            } else {
                // The free-topic text is rejected only when empty; null passes, which happens only
                // when the study option was checked.
                if (reportarReuniao.descricaoTemaLivre?.length == 0) {
                    Toast.makeText(
                        this@ReportarReuniaoActivity,
                        getString(R.string.repotra_reuniao_preencha_campo_tema_livre),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    validado = false
                }
            }
            //O valor da oferta (se ouve oferta.) não pode estar em branco:
            //(Se houve oferta estiver checado)
            if (reportarReuniao.flagHouveOferta == true) {
                //E o valor estiver em branco:
                if (reportarReuniao.oferta == null) {
                    Toast.makeText(
                        this@ReportarReuniaoActivity,
                        getString(R.string.reportar_reuniao_preencha_campo_oferta),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    validado = false
                }
            }
        }
        return validado
    }

}
