/*
 * Builds the tab's views in onViewCreated in a fixed order. The "happened" and "subject" radio
 * groups toggle which block shows, and the text fields are filled only for an existing meeting.
 * Two spinners put a "none" entry at position 0, before the real options. The spinners write into
 * the companion's estudoEscolhido and anfitriaoEscolhido, which onCreate first resets from
 * reuniao. As statics, these hold the values of whichever instance last set them.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.fragment.app.Fragment
import br.com.ixnorio.igreja.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * First tab of ReportarReuniaoActivity: whether the meeting happened (and why not), its date and
 * times, its subject (one of the church's [estudos] or a free topic), place and host. The activity
 * reads the fields when the report is sent, and the chosen study and host from the companion. An
 * existing [reuniao] fills the fields in.
 */
class ReportarReuniaoInformacoesFragment(
    val celula: Celula,
    val reuniao: ReuniaoCelula?,
    val estudos: List<EstudoReportarReuniao>
) : Fragment() {

    /**
     * Kept in the companion, so the values outlive the fragment and are shared by every instance.
     */
    companion object {
        /** Id of the chosen study, or null. */
        var estudoEscolhido: Int? = null

        /** User id of the chosen host, or null. */
        var anfitriaoEscolhido: Int? = null
    }

    /** Who can host: the leader, the co-leader and the active participants, as (user id, name). */
    private val anfitrioes: List<Pair<Int, String>> by lazy {
        // This order is the spinner's order: leader, co-leader, then participants. A participant
        // whose user id is already in the list is skipped.
        val lista = mutableListOf<Pair<Int, String>>()
        celula.lider?.let { lista.add(it.id to nomeCompleto(it.nome, it.sobrenome)) }
        celula.coLider?.let { lista.add(it.id to nomeCompleto(it.nome, it.sobrenome)) }
        celula.participantesAtivos?.forEach { participante ->
            val usuario = participante.usuario ?: return@forEach
            // Participants with no user or no user id cannot be chosen as host.
            val id = usuario.id ?: return@forEach
            if (lista.none { it.first == id }) lista.add(id to nomeCompleto(usuario.nome, usuario.sobrenome))
        }
        lista
    }

    /**
     * Reset on every creation: a new report (null reuniao) clears choices left by an earlier one.
     * onCreate runs before onViewCreated, so the spinners see these values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        estudoEscolhido = reuniao?.estudo?.id
        anfitriaoEscolhido = reuniao?.anfitriao?.id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reportar_reuniao_informacoes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHouveReuniao(view)
        initCampos(view)
        initTema(view)
        initEstudos(view.findViewById(R.id.spinnerEstudo))
        initAnfitrioes(view.findViewById(R.id.spinnerAnfitriao))
    }

    private fun initHouveReuniao(view: View) {
        val aconteceu = view.findViewById<View>(R.id.layoutAconteceu)
        val motivo = view.findViewById<View>(R.id.layoutMotivo)
        // The listener is set before the default is checked, so checking the default below already
        // shows the right block.
        view.findViewById<RadioGroup>(R.id.radioGroupHouveReuniao).setOnCheckedChangeListener { _, checkedId ->
            val houve = checkedId == R.id.houve_reuniao_sim
            aconteceu.visibility = if (houve) View.VISIBLE else View.GONE
            motivo.visibility = if (houve) View.GONE else View.VISIBLE
        }
        // A new report starts as "the meeting happened"
        val houve = reuniao?.flagAconteceu != false
        view.findViewById<RadioButton>(if (houve) R.id.houve_reuniao_sim else R.id.houve_reuniao_nao).isChecked = true
    }

    private fun initCampos(view: View) {
        // A new report leaves every text field as the layout has it.
        val reuniao = reuniao ?: return
        // formata gives "" for a null date, so the field is blank rather than showing "null".
        view.findViewById<EditText>(R.id.dataReuniao).setText(formata(reuniao.data, "dd/MM/yyyy"))
        view.findViewById<EditText>(R.id.horaInicioReuniao).setText(formata(reuniao.horarioInicio, "HH:mm"))
        view.findViewById<EditText>(R.id.horaFimReuniao).setText(formata(reuniao.horarioTermino, "HH:mm"))
        view.findViewById<EditText>(R.id.reportar_reuniao_motivo).setText(reuniao.motivo ?: "")
        view.findViewById<EditText>(R.id.campoAssuntoTemaLivre).setText(reuniao.descricaoTemaLivre ?: "")
        view.findViewById<EditText>(R.id.local).setText(reuniao.local ?: "")
    }

    private fun initTema(view: View) {
        val spinnerEstudo = view.findViewById<View>(R.id.spinnerEstudo)
        val assunto = view.findViewById<View>(R.id.layoutAssuntoTemaLivre)
        view.findViewById<RadioGroup>(R.id.radioGroupTema).setOnCheckedChangeListener { _, checkedId ->
            val estudo = checkedId == R.id.reuniao_tema_estudo
            spinnerEstudo.visibility = if (estudo) View.VISIBLE else View.GONE
            assunto.visibility = if (estudo) View.GONE else View.VISIBLE
        }
        // A meeting with a study starts on the study option; a new report, or one with a free
        // topic, starts on the free topic.
        val estudo = reuniao?.estudo != null
        view.findViewById<RadioButton>(if (estudo) R.id.reuniao_tema_estudo else R.id.reuniao_tema_livre).isChecked = true
    }

    private fun initEstudos(spinner: Spinner) {
        // Position 0 is the prompt, so study k sits at position k + 1; with estudos [A, B], B is
        // at 2.
        val opcoes = listOf(getString(R.string.reportar_reuniao_selecione_estudo)) + estudos.map { it.toString() }
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, opcoes)
        val escolhido = estudos.indexOfFirst { it.id == estudoEscolhido }
        // No match (index -1) leaves the spinner on the prompt.
        if (escolhido >= 0) spinner.setSelection(escolhido + 1)
        // The listener is set after setSelection. The spinner may still report the current
        // position once laid out, which writes the value already held.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps back by removing the prompt: position 2 gives estudos[1].id, and position 0
                // clears the choice.
                estudoEscolhido = if (position == 0) null else estudos[position - 1].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initAnfitrioes(spinner: Spinner) {
        val opcoes = listOf(getString(R.string.reportar_reuniao_anfitriao_nenhum)) + anfitrioes.map { it.second }
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, opcoes)
        // Matches by user id; a stored host no longer in anfitrioes leaves the spinner on "none".
        val escolhido = anfitrioes.indexOfFirst { it.first == anfitriaoEscolhido }
        if (escolhido >= 0) spinner.setSelection(escolhido + 1)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                anfitriaoEscolhido = if (position == 0) null else anfitrioes[position - 1].first
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * A new SimpleDateFormat per call, in the device's default locale and time zone.
     */
    private fun formata(data: Date?, formato: String): String =
        data?.let { SimpleDateFormat(formato, Locale.getDefault()).format(it) } ?: ""

    /**
     * Null parts are dropped: (null, "Silva") gives "Silva", and both null gives "".
     */
    private fun nomeCompleto(nome: String?, sobrenome: String?) = listOfNotNull(nome, sobrenome).joinToString(" ")
}
