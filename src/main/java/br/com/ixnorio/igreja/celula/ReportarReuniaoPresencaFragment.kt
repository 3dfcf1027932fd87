/*
 * Shows a cell meeting's attendance checklist in a RecyclerView and records who is marked present.
 * If the meeting already has an attendance list, that list is shown as it is. Otherwise the
 * participants are fetched through the view model and combined with the cell's leader and
 * co-leader into new entries, all unmarked. Each toggle from the adapter adds or removes a
 * Presenca in the companion's list, which is shared by every instance of this fragment and is
 * never cleared here.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.celula.Participantes.UsuarioParticipante
import br.com.ixnorio.igreja.celula.ReuniaoCelula.ReuniaoPresenca
import br.com.ixnorio.igreja.utils.Prefs
import java.util.Locale

class ReportarReuniaoPresencaFragment(
    val celula: Celula,
    val reuniao: ReuniaoCelula?,
    val celulaViewModel: CelulaViewModel
) : Fragment() {

    private lateinit var recyclerView: RecyclerView

    companion object {
        /**
         * Entries are added and removed only by estaPresente. Removal finds an entry only if
         * Presenca's equality matches a newly built instance with the same three ids.
         */
        var listaPresenca: ArrayList<Presenca> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_reportar_reuniao_presenca, container, false)
        recyclerView = view.findViewById(R.id.recyclerPresenca)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null reuniao makes isNullOrEmpty true, so both a missing meeting and an empty list
        // lead to fetching participants.
        if (!reuniao?.listaPresenca.isNullOrEmpty()) {
            initAdapter(reuniao!!.listaPresenca!!)
        } else {
            configuraListaParticipantes()
        }
    }

    private fun configuraListaParticipantes() {
        // Throws if the cell has no id. A null result from the callback leaves the list without an
        // adapter.
        celulaViewModel.getParticipantes(celula.id!!, Prefs.idIgreja360, Prefs.token) { p ->
            if (p != null) {

                // Before sorting, the order is the leader, then the co-leader, then the fetched
                // participants. The leader and co-leader entries are included only when they are
                // set on the cell.
                var listaPresenca = mutableListOf<ReuniaoPresenca>()

                celula.lider?.let {
                    ReuniaoPresenca(
                        it.id,
                        flagPresente = false,
                        participante = null,
                        lider = Participantes(
                            it.id,
                            UsuarioParticipante(
                                it.id,
                                it.email,
                                it.nome,
                                it.sobrenome,
                                true,
                                it.telefone,
                                Imagem(it.image?.url ?: "")
                            )
                        ),
                        coLider = null
                    ).apply {
                        listaPresenca.add(this)
                    }
                }

                celula.coLider?.let {
                    ReuniaoPresenca(
                        it.id,
                        flagPresente = false,
                        participante = null,
                        lider = null,
                        coLider = Participantes(
                            it.id,
                            UsuarioParticipante(
                                it.id,
                                it.email ?: "",
                                it.nome,
                                it.sobrenome,
                                true,
                                it.telefone,
                                Imagem(it.image?.url ?: "")
                            )
                        )
                    ).apply {
                        listaPresenca.add(this)
                    }
                }

                p.forEach {
                    ReuniaoPresenca(
                        it.id,
                        flagPresente = false,
                        participante = it,
                        lider = null,
                        coLider = null
                    ).apply {
                        listaPresenca.add(this)
                    }
                }
                // The sort key is only the participant's name, so the leader and co-leader entries
                // have null keys. sortedBy puts null keys first and keeps equal keys in their
                // original order. For example, leader, co-leader, "bruno", "Ana" becomes leader,
                // co-leader, "Ana", "bruno".
                listaPresenca =
                    listaPresenca.sortedBy { it.participante?.usuario?.nome?.uppercase(Locale.getDefault()) }.toMutableList()
                initAdapter(listaPresenca)
            }
        }
    }

    private fun initAdapter(listaPresenca: List<ReuniaoPresenca>) {

        // Passed to PresencaAdapter as its callback, so toggles reach estaPresente.
        val presenca: (ReuniaoPresenca) -> Unit = {
            estaPresente(it)
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Keeps up to 50 off-screen item views around without rebinding them.
        recyclerView.setItemViewCacheSize(50)
        recyclerView.adapter = PresencaAdapter(requireContext(), listaPresenca, presenca)
    }

    private fun estaPresente(it: ReuniaoPresenca) {
        // A null flag counts as not present and goes to removal. A leader entry maps to
        // Presenca(null, leaderId, null).
        if (it.flagPresente == true) {
            listaPresenca.add(Presenca(it.participante?.id, it.lider?.id, it.coLider?.id))
        } else {
            listaPresenca.remove(Presenca(it.participante?.id, it.lider?.id, it.coLider?.id))
        }
    }
}
