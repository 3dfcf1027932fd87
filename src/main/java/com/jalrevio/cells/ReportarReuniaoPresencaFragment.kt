/*
 * Shows a checklist of who attended a cell meeting, covering the leader, the co-leader and the
 * fetched participants. onViewCreated seeds the shared companion list listaPresenca from the
 * meeting's saved attendance. It then asks the view model for participants and builds one row per
 * person, marking each present when a matching Presenca is in that list. Toggling a row calls
 * estaPresente, which adds or removes the Presenca in the same list the adapter was given.
 */
package com.jalrevio.cells

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevio.old.activities.celula.CelulaViewModel
import com.jalrevio.old.activities.celula.PresencaAdapter
import com.jalrevio.old.activities.celula.reuniao.Presenca
import com.jalrevio.old.commom_prefs.Celula
import com.jalrevio.old.commom_prefs.Imagem
import com.jalrevio.old.commom_prefs.Participantes
import com.jalrevio.old.commom_prefs.ReuniaoCelula
import com.jalrevio.old.utils.Prefs

/**
 * A null reuniao means no attendance is seeded, so only entries already in listaPresenca start
 * checked.
 */
class ReportarReuniaoPresencaFragment(val celula: Celula,
                                      var reuniao: ReuniaoCelula?,
                                      private val celulaViewModel: CelulaViewModel) : Fragment() {

    private lateinit var recyclerView: RecyclerView

    private fun configuraListaParticipantes() {
        // Throws if celula.id is null. When the callback delivers null, nothing is built and any
        // earlier adapter stays in place.
        celulaViewModel.getParticipantes(celula.id!!, Prefs.idIgrejaSelecionada, Prefs.token) { listaParticipantes ->
            listaParticipantes?.let {
                val presenca = arrayListOf<ReuniaoCelula.ReuniaoPresenca>()
                // The leader is marked present if any leader presence was already recorded
                celula.lider?.let { lider ->
                    presenca.add(ReuniaoCelula.ReuniaoPresenca(
                        listaPresenca.find { it.lider != null }?.lider ?: lider.id,
                        listaPresenca.contains(Presenca(null, lider.id, null)) || listaPresenca.find { it.lider != null } != null,
                        null,
                        Participantes(
                            listaPresenca.find { it.lider != null }?.lider ?: lider.id,
                            Participantes.UsuarioParticipante(
                                listaPresenca.find { it.lider != null }?.lider ?: lider.id,
                                lider.email,
                                lider.nome,
                                lider.sobrenome,
                                true,
                                lider.telefone,
                                Imagem(lider.image?.url ?: "", null)
                            )
                        ),
                        null
                    )
                    )
                }

                // The co-leader's Participantes goes in the fifth argument rather than the fourth,
                // so estaPresente keys it by the co-leader id slot.
                celula.coLider?.let { colider ->
                    presenca.add(ReuniaoCelula.ReuniaoPresenca(
                        listaPresenca.find { it.colider != null }?.colider ?: colider.id,
                        listaPresenca.contains(Presenca(null, null, colider.id)) || listaPresenca.find { it.colider != null } != null,
                        null,
                        null,
                        Participantes(
                            listaPresenca.find { it.colider != null }?.colider ?: colider.id,
                            Participantes.UsuarioParticipante(
                                listaPresenca.find { it.colider != null }?.colider ?: colider.id,
                                colider.email ?: "",
                                colider.nome,
                                colider.sobrenome,
                                true,
                                colider.telefone,
                                Imagem(colider.image?.url ?: "", null)
                            )
                        )
                    )
                    )
                }


                // Ordinary members match only a Presenca whose first slot holds their id and whose
                // other two slots are null.
                it.forEach { participante ->
                    presenca.add(ReuniaoCelula.ReuniaoPresenca(
                        participante.id,
                        listaPresenca.contains(Presenca(participante.id, null, null)),
                        participante,
                        null,
                        null
                    )
                    )
                }
                // Leader and co-leader rows have no participante, so their sort key is null and
                // they sort first. Members follow, ordered by upper-cased first name, e.g. "bia"
                // and "Ana" become ANA, then BIA.
                initAdapter(presenca.sortedBy { presencaOrdenada -> presencaOrdenada.participante?.usuario?.nome?.uppercase() })
            }
        }
    }

    /**
     * Matches by Presenca equality, so the entry built here must equal the one built in
     * configuraListaParticipantes or onViewCreated. Checking twice adds no duplicate, and remove
     * drops only the first equal entry.
     */
    private fun estaPresente(presenca: ReuniaoCelula.ReuniaoPresenca) {
        val novoPresenca = Presenca(presenca.participante?.id, presenca.lider?.id, presenca.coLider?.id)
        if (presenca.flagPresente == true) {
            if (!listaPresenca.contains(novoPresenca)) {
                listaPresenca.add(novoPresenca)
            }
        } else {
            listaPresenca.remove(novoPresenca)
        }

    }

    private fun initAdapter(listaParticipantes: List<ReuniaoCelula.ReuniaoPresenca>) {
        val onPresencaAlterada = { presenca: ReuniaoCelula.ReuniaoPresenca -> estaPresente(presenca) }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Keeps up to 50 scrolled-off rows so they are reused without rebinding.
        recyclerView.setItemViewCacheSize(50)
        // The adapter receives the same listaPresenca instance that estaPresente changes.
        recyclerView.adapter = PresencaAdapter(requireContext(), listaParticipantes, onPresencaAlterada, listaPresenca)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_reportar_reuniao_presenca, container, false)
        // Must be assigned before configuraListaParticipantes runs, because initAdapter uses
        // recyclerView.
        recyclerView = view.findViewById<View>(R.id.recyclerPresenca) as RecyclerView
        return view
    }

    /**
     * This runs after onViewCreated, so on first display the participants are fetched twice and
     * the adapter is rebuilt each time. Checked state survives because it lives in listaPresenca.
     */
    override fun onResume() {
        super.onResume()
        configuraListaParticipantes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only entries with flagPresente true are added. Nothing here removes entries, so ones
        // already in the shared list stay.
        reuniao?.listaPresenca?.forEach {
            val novoPresenca = Presenca(it.participante?.id, it.lider?.id, it.coLider?.id)
            if (it.flagPresente == true && !listaPresenca.contains(novoPresenca)) {
                listaPresenca.add(novoPresenca)
            }
        }
        configuraListaParticipantes()
    }


    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment and outlives
         * each one.
         */
        var listaPresenca = arrayListOf<Presenca>()
    }


}
