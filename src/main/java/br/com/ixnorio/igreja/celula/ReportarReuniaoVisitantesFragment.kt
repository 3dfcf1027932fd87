package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.UsuarioViewModel
import br.com.ixnorio.igreja.utils.Prefs

/**
 * Last tab of ReportarReuniaoActivity: who visited the meeting. A visitor is found among the
 * church's people by name (three letters or more) or registered anew as a visitor of the church;
 * each visitor of the list has a button that takes them off. The list lives in the companion, where
 * the activity reads the ids it reports; an existing [reuniao] fills it in.
 */
class ReportarReuniaoVisitantesFragment(
    val reuniao: ReuniaoCelula?,
    val usuarioViewModel: UsuarioViewModel,
    val celulaViewModel: CelulaViewModel
) : Fragment() {

    /**
     * Static, so it outlives this fragment and its re-creations and is shared with the activity.
     * Nothing in this class ever clears it.
     */
    companion object {
        /** The meeting's visitors; ReportarReuniaoActivity clears it when it opens. */
        var listaDeVisitantes: MutableList<Usuario> = mutableListOf()

        /** The visitors' user ids, as the report sends them. */
        val listaDeIDs: List<Int>
            get() = listaDeVisitantes.mapNotNull { it.id }
    }

    private lateinit var recycler: RecyclerView
    private lateinit var txtDescricao: TextView
    private lateinit var txtSemVisitantes: TextView
    private lateinit var busca: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips entries whose id is already in the list, so running onCreate again never lists the
        // same visitor twice. The key is the entry's own id, not its usuario's.
        reuniao?.listaVisitantes?.forEach { visitante ->
            if (listaDeVisitantes.none { it.id == visitante.id }) {
                listaDeVisitantes.add(
                    usuario(visitante.id, visitante.usuario?.nome, visitante.usuario?.sobrenome, visitante.usuario?.email, visitante.usuario?.telefone)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reportar_reuniao_visitantes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recyclerVisitantes)
        txtDescricao = view.findViewById(R.id.txtDescricaoVisitantes)
        txtSemVisitantes = view.findViewById(R.id.txtSemVisitantes)
        busca = view.findViewById(R.id.buscaVisitante)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        busca.queryHint = getString(R.string.reportar_reuniao_buscar_visitante)
        busca.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                buscar(newText.orEmpty())
                return true
            }
        })
        view.findViewById<View>(R.id.btnNovoVisitante).setOnClickListener { mostrarNovoVisitante() }
        mostrarAdicionados()
    }

    /** Short queries show the visitors already added; longer ones the church's people of that name. */
    private fun buscar(texto: String) {
        // Two characters or fewer, including an empty query, shows the added visitors without
        // asking the server.
        if (texto.length < 3) {
            mostrarAdicionados()
            return
        }
        usuarioViewModel.getVisitantes(texto) { usuarios ->
            // An answer to a query that has since changed is dropped
            if (view == null || busca.query.toString() != texto) return@getVisitantes
            txtDescricao.setText(R.string.reportar_reuniao_resultado_busca)
            mostrar(usuarios.toMutableList(), false)
        }
    }

    private fun mostrarAdicionados() {
        txtDescricao.setText(R.string.reportar_reuniao_visitantes_adicionados)
        mostrar(listaDeVisitantes, true)
    }

    /** The visitors added ([adicionados], each with its remove button) or the people found, less those added. */
    private fun mostrar(usuarios: MutableList<Usuario>, adicionados: Boolean) {
        txtSemVisitantes.visibility = if (usuarios.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is built on every call. It gets a copy of the current ids, so people found
        // who are already added can be told apart, and later changes to the list don't reach that
        // copy.
        recycler.adapter = UsuarioAdapterVisitante(requireContext(), usuarios, adicionados, listaDeIDs.toMutableList()) { adicionar, usuario ->
            if (adicionar) {
                adicionar(usuario)
            } else {
                // The list shown is listaDeVisitantes itself: the adapter takes the visitor off it
                (recycler.adapter as UsuarioAdapterVisitante).remove(usuario)
                // Recomputed from the companion list, not from the adapter's argument, so the
                // notice matches what the activity will report.
                txtSemVisitantes.visibility = if (listaDeVisitantes.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun adicionar(usuario: Usuario) {
        // A duplicate id is not added again, but the toast and the reset of the search still
        // happen.
        if (listaDeVisitantes.none { it.id == usuario.id }) listaDeVisitantes.add(usuario)
        Toast.makeText(requireContext(), R.string.reportar_reuniao_visitante_adicionado, Toast.LENGTH_SHORT).show()
        // Clearing the search without submitting it returns the screen to the added list.
        busca.setQuery("", false)
        mostrarAdicionados()
    }

    /** Registers a new visitor of the church (AdicionaVisitanteDialog) and adds them to the meeting. */
    private fun mostrarNovoVisitante() {
        AdicionaVisitanteDialog(requireContext()).configuraAdicao { nome, email, telefone ->
            celulaViewModel.cadastrarVisitante(Prefs.idIgreja360, email, nome, telefone, Prefs.token) { id, erro ->
                if (id != null) {
                    // The visitor is already registered by now. If the view is gone, they are not
                    // added to this meeting. The dialog has no surname, so it stays null.
                    if (view != null) adicionar(usuario(id, nome, null, email, telefone))
                } else if (view != null) {
                    Toast.makeText(requireContext(), erro ?: getString(R.string.reportar_reuniao_visitante_erro), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Every visitor built here has type "Visitante", is active and has no password.
     */
    private fun usuario(id: Int?, nome: String?, sobrenome: String?, email: String?, telefone: String?) =
        Usuario(nome = nome, sobrenome = sobrenome, email = email, telefone = telefone, tipo = "Visitante", flagAtivo = true, senha = null, id = id)
}
