/*
 * Shows a cell's participants in a list and lets the user add or remove them. It loads them
 * through CelulaViewModel, and a search of three or more characters lists users from
 * UsuarioViewModel. The participant and id lists live in the companion object, so every instance
 * shares them and they outlive the fragment; each load, add and remove writes into them before a
 * new adapter is built. onViewCreated starts the load and wires the close button, while the query
 * listener is attached only by configuraAdapter once the first load returns. Row clicks come back
 * through configuraClickContainer, which registers the user at once or asks before deleting, then
 * reloads or merges the list and empties the search field.
 */
package com.jalrevio.cells

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrevio.cells.databinding.FragmentReportarReuniaoParticipantesBinding
import com.jalrevio.old.activities.celula.CelulaViewModel
import com.jalrevio.old.activities.celula.reuniao.participantes.UsuarioAdapterParticipante
import com.jalrevio.old.activities.conta.UsuarioViewModel
import com.jalrevio.old.commom_prefs.Celula
import com.jalrevio.old.commom_prefs.Participantes
import com.jalrevio.old.commom_prefs.Usuario
import com.jalrevio.old.utils.Prefs
import com.jalrevio.ui.old.dialog.displayYesOrNoDialogHorizontal

import dialogs.ProgressDialogHelper

import java.util.Locale

/**
 * The cell supplies the id sent with every request and the leader and co-leader rows; the two view
 * models make the calls whose callbacks drive this screen.
 */
class ReportarReuniaoParticipantesFragment(

    private val celula: Celula,
    val usuarioViewModel: UsuarioViewModel,
    private val celulaViewModel: CelulaViewModel

) : Fragment() {

    /**
     * Set in onCreateView; every method here reads it, so none may run before the view exists.
     */
    lateinit var binding : FragmentReportarReuniaoParticipantesBinding
    /**
     * Written on every text change and read by onSearchResultsLoaded when a search result arrives.
     */
    var queryZerada : Boolean = false
    /**
     * Replaced by a newly built adapter whenever the list on screen switches between participants
     * and search results, never changed in place.
     */
    lateinit var adapterVisitante : UsuarioAdapterParticipante

    /**
     * Shared by all instances, and nothing here clears them when the fragment goes away, so a new
     * instance keeps the previous contents until its first load finishes.
     */
    companion object {
        /**
         * Leader, then co-leader, then participants by name; every participants adapter is handed
         * this same list object.
         */
        var listaDeParticipantes : MutableList<Usuario> = mutableListOf()
        /**
         * Used by onAddParticipantsLoaded to skip users already listed, and passed to every
         * adapter.
         */
        var listaDeIDs : MutableList<Int> = mutableListOf()
    }

    /**
     * The result goes to onParticipantesListLoaded; celula.id!! throws if the cell has no id.
     */
    private fun configuraListaParticipantes(){

        celulaViewModel.getParticipantes(
            celula.id!!,
            Prefs.idIgrejaSelecionada,
            Prefs.token
        ) { serialized ->

            onParticipantesListLoaded(serialized)
        }
    }

    /**
     * A null result leaves both lists and the screen untouched; rows are first gathered in a local
     * list so the shared one changes in a single step.
     */
    private fun onParticipantesListLoaded(serialized : List<Participantes>?){
        serialized?.let{

            val listaTemporaria = mutableListOf<Usuario>()

            // Leader and co-leader rows use their own id, carry no image and are always marked
            // active, whatever the server holds for them.
            if (celula.lider != null) {

                val lider = celula.lider!!
                listaTemporaria.add(
                    Usuario(

                        id = lider.id,
                        nome = lider.nome,
                        sobrenome = lider.sobrenome,
                        email = lider.email,
                        telefone = lider.telefone,
                        flagAtivo = true
                    )
                )
            }

            if (celula.coLider != null) {

                val coLider = celula.coLider!!
                listaTemporaria.add(
                    Usuario(

                        id = coLider.id,
                        nome = coLider.nome,
                        sobrenome = coLider.sobrenome,
                        email = coLider.email,
                        telefone = coLider.telefone,
                        flagAtivo = true
                    )
                )
            }

            listaDeIDs.clear()
            // Names are compared upper-cased with Locale.ROOT, so "bruno" and "Ana" sort as ANA,
            // BRUNO; a participant with no user or name has a null key, and sortedBy puts those
            // first.
            for (participante in it.sortedBy { it.usuario?.nome?.uppercase(Locale.ROOT) }) {

                // Every field but id comes from the nested user, so a participant without one
                // becomes a row of nulls.
                val usuarioAdicionar = Usuario(
                    id = participante.id,
                    nome = participante.usuario?.nome,
                    sobrenome = participante.usuario?.sobrenome,
                    email = participante.usuario?.email,
                    telefone = participante.usuario?.telefone,
                    flagAtivo = participante.usuario?.flagAtivo,
                    image = participante.usuario?.image
                )

                listaTemporaria.add(usuarioAdicionar)
                // listaDeIDs holds the user id of each participant, while listaDeParticipantes
                // holds the participant record id. The two lists do not match up by position, and
                // the leader and co-leader add nothing to listaDeIDs. The id list is cleared before
                // this loop, so reloading after a removal drops the removed user's id.
                participante.usuario?.id?.let { listaDeIDs.add(it) }
            }

            // Refilled in place rather than replaced, so any adapter still holding this list
            // object sees the new rows.
            listaDeParticipantes.clear()
            listaDeParticipantes.addAll(listaTemporaria)

            // The adapter and labels are rebuilt only after both lists are filled.
            configuraAdapter()
            configuraVisibilidade()
        }
    }

    /**
     * Called after each load or merge; it sets a new layout manager and keeps up to 50 off-screen
     * rows cached. It also attaches the query listener, so the search field does nothing until the
     * first participant load returns.
     */
    private fun configuraAdapter(){

        binding.recyclerVisitanteAdicionados.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerVisitanteAdicionados.setItemViewCacheSize(50)

        // The participants adapter gets eHAdicionar = true, while the search adapter in
        // onSearchResultsLoaded gets false; the adapter passes a flag and the clicked user back to
        // configuraClickContainer.
        adapterVisitante = UsuarioAdapterParticipante(
            context = requireContext(),
            listaDeUsuarios = listaDeParticipantes,
            eHAdicionar = true,
            listaDeIDS = listaDeIDs,
            celula = celula,
            onClickHandler = { eHAdicionar, usuarioClicado ->

                configuraClickContainer(eHAdicionar, usuarioClicado)
            }
        )

        configuraPesquisa()
        binding.recyclerVisitanteAdicionados.adapter = adapterVisitante
    }

    /**
     * When the flag is true the user is registered at once; when it is false a confirmation dialog
     * comes first. In both cases a missing cell or user id is sent as 0.
     */
    private fun configuraClickContainer(
        eHAdicionar: Boolean,
        usuarioClicado: Usuario
    ){
        if (eHAdicionar) {

            // Dismissed in onAddParticipantResult, whatever the result.
            val progressDialog = ProgressDialogHelper.show(requireContext(), getString(R.string.reportar_reuniao_adicionado_participante))

            celulaViewModel.cadastraParticipante(
                idIgreja =  Prefs.idIgrejaSelecionada,
                idCelula =  celula.id ?: 0,
                idUsuario =  usuarioClicado.id ?: 0,
                token =  Prefs.token
            ) { code, serializedText ->

                onAddParticipantResult(progressDialog, code, serializedText)
            }

            // Runs right after the request is sent, before any reply, so it reflects the list as
            // it stood before the add.
            if(listaDeParticipantes.isEmpty()) {

                binding.txtNaoHaVisitantesAdicionados.visibility = View.VISIBLE
                binding.txtDescricaoVisitantesAdicionados.visibility = View.GONE

            } else {

                binding.txtNaoHaVisitantesAdicionados.visibility = View.GONE
                binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE
            }

        } else {

            // The message names the clicked user; the lambda passed last holds the delete request
            // and its progress dialog.
            requireActivity().displayYesOrNoDialogHorizontal(
                getString(R.string.terminate_participation_message, usuarioClicado.nome),
                "",
                getString(R.string.not_yet_message),
                getString(R.string.confirm_message)
            ) {

                val progressDialog = ProgressDialogHelper.show(requireContext(), getString(R.string.reportar_reuniao_excluindo_participante))

                celulaViewModel.deletaParticipante(
                    idIgreja = Prefs.idIgrejaSelecionada,
                    idCelula = celula.id ?: 0,
                    idUsuario = usuarioClicado.id ?: 0,
                    token =  Prefs.token
                ) { code, serializedText ->

                    onRemoveParticipantResult(progressDialog, code, serializedText)
                }
            }
        }
    }

    /**
     * Only code 200 counts as success. On success the list is fetched again and merged by
     * onAddParticipantsLoaded instead of being rebuilt, and the search field is emptied without
     * submitting. Any other code shows the server's message, which may be null. The progress
     * dialog is closed on both paths.
     */
    private fun onAddParticipantResult(progressDialog: ProgressDialog, code: Int, message: String?) {

        if(code == 200) {

            celulaViewModel.getParticipantes(
                celula.id!!,
                Prefs.idIgrejaSelecionada,
                Prefs.token
            ) { serialized ->

                onAddParticipantsLoaded(serialized)
            }

            binding.searchVisitantes.setQuery("", false)
            binding.searchVisitantes.clearFocus()
            hideKeyboard(requireContext(), binding.searchVisitantes)

            Toast.makeText(requireContext(), getString(R.string.added_participant_message), Toast.LENGTH_SHORT).show()

        } else {

            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        progressDialog.dismiss()
    }

    /**
     * On success the whole list is reloaded through configuraListaParticipantes instead of merged;
     * both outcomes show the server's message.
     */
    private fun onRemoveParticipantResult(progressDialog: ProgressDialog, code: Int, message: String?) {

        if(code == 200) {

            configuraListaParticipantes()

            binding.searchVisitantes.setQuery("", false)
            binding.searchVisitantes.clearFocus()
            hideKeyboard(requireContext(), binding.searchVisitantes)

            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

        } else {

            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        progressDialog.dismiss()
    }

    /**
     * Merges rather than replaces: existing rows keep their order and only users whose id is not
     * in listaDeIDs are appended, unsorted. For example, with ids [7, 9] and a reply for users 7,
     * 9 and 12, only user 12 is added at the end. A participant with a null user id passes the
     * check every time but records no id.
     */
    private fun onAddParticipantsLoaded(serialized : List<Participantes>?){
        serialized?.let{

            for (item in it) {

                val usuarioAdicionar = Usuario(
                    id = item.id,
                    nome = item.usuario?.nome,
                    sobrenome = item.usuario?.sobrenome,
                    email = item.usuario?.email,
                    telefone = item.usuario?.telefone,
                    flagAtivo = item.usuario?.flagAtivo,
                    image = item.usuario?.image
                )

                if(!listaDeIDs.contains(item.usuario?.id)) {

                    item.usuario?.id?.let {
                        listaDeIDs.add(it)
                    }

                    listaDeParticipantes.add(usuarioAdicionar)
                }
            }

            configuraAdapter()
            configuraVisibilidade()
        }
    }

    /**
     * A click expands the field. Closing it puts the participants adapter and heading back, and
     * returning false lets SearchView still run its own close handling.
     */
    private fun configuraBotaoSearch() {

        binding.searchVisitantes.setOnClickListener(View.OnClickListener {
            binding.searchVisitantes.isIconified = false
        })

        // Implementing both listener interfaces lets the object be passed to whichever SearchView
        // type the binding field holds.
        binding.searchVisitantes.setOnCloseListener(object : androidx.appcompat.widget.SearchView.OnCloseListener, SearchView.OnCloseListener {

            override fun onClose(): Boolean {

                adapterVisitante = context?.let {
                    UsuarioAdapterParticipante(
                        context = it,
                        listaDeUsuarios = listaDeParticipantes,
                        eHAdicionar = true,
                        listaDeIDS = listaDeIDs,
                        celula = celula,
                        onClickHandler = { eHAdicionar, usuarioClicado ->
                            configuraClickContainer(eHAdicionar, usuarioClicado)
                        }
                    )
                }!!
                binding.recyclerVisitanteAdicionados.adapter = adapterVisitante

                binding.txtDescricaoVisitantesAdicionados.setText(getString(R.string.reportar_reuniao_participante_adicionado))

                if(listaDeParticipantes.isEmpty()) {

                    binding.txtNaoHaVisitantesAdicionados.visibility = View.VISIBLE
                    binding.txtDescricaoVisitantesAdicionados.visibility = View.GONE

                } else {

                    binding.txtNaoHaVisitantesAdicionados.visibility = View.GONE
                    binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE
                }

                return false
            }
        })
    }

    /**
     * Each keystroke either shows the participants or starts a user search. Typing "ana" shows
     * participants for "a" and "an" and sends a search for "ana"; returning true marks the change
     * as handled.
     */
    private fun configuraPesquisa(){

        binding.searchVisitantes.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener{

            override fun onQueryTextChange(newText: String?): Boolean {

                // Only an empty query sets this flag, and a query of one or two characters never
                // starts a search. A search result that arrives after the field is cleared is
                // dropped, so the added-participants list it replaced stays visible. A result whose
                // query no longer matches the field is dropped as well.
                queryZerada = newText?.toList()?.size!! == 0

                // Short queries show the participants already added instead of searching
                if(newText!!.toList().size <= 2){

                    binding.txtDescricaoVisitantesAdicionados.text = getString(R.string.reportar_reuniao_participante_adicionado)

                    adapterVisitante = context?.let {
                        UsuarioAdapterParticipante(
                            context = it,
                            listaDeUsuarios = listaDeParticipantes,
                            eHAdicionar = true,
                            listaDeIDS = listaDeIDs,
                            celula = celula,
                            onClickHandler = { eHAdicionar, usuarioClicado ->
                                configuraClickContainer(eHAdicionar, usuarioClicado)
                            }
                        )
                    }!!
                    binding.recyclerVisitanteAdicionados.adapter = adapterVisitante

                    if(listaDeParticipantes.isEmpty()) {

                        binding.txtNaoHaVisitantesAdicionados.visibility = View.VISIBLE
                        binding.txtDescricaoVisitantesAdicionados.visibility = View.GONE

                    } else {

                        binding.txtNaoHaVisitantesAdicionados.visibility = View.GONE
                        binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE
                    }

                } else {

                    // The heading switches to the all-users text before results arrive, while the
                    // rows on screen remain until the reply comes.
                    binding.txtDescricaoVisitantesAdicionados.text = getString(R.string.reportar_reuniao_todos_usuarios)

                    usuarioViewModel.getVisitantes( newText) { usuarios ->

                        if (binding.searchVisitantes.query.toString() == newText) {
                            onSearchResultsLoaded(usuariosAdapter = usuarios)
                        }
                    }
                }

                return true
            }

            // Submitting does nothing; returning true marks it handled, so SearchView takes no
            // default action.
            override fun onQueryTextSubmit(newUserName: String?): Boolean {

                return true
            }
        })
    }

    /**
     * Results are dropped while queryZerada is set or when the list is null. The list is cast to
     * MutableList for the adapter, and an empty result shows the empty-list message.
     */
    private fun onSearchResultsLoaded(usuariosAdapter: List<Usuario>?) {

        if(!queryZerada && usuariosAdapter != null) {

            adapterVisitante = context?.let {
                UsuarioAdapterParticipante(
                    context = it,
                    listaDeUsuarios = usuariosAdapter as MutableList<Usuario>,
                    eHAdicionar = false,
                    listaDeIDS = listaDeIDs,
                    celula = celula,
                    onClickHandler = { eHAdicionar, usuarioClicado ->
                        configuraClickContainer(eHAdicionar, usuarioClicado)
                    }
                )
            }!!
            binding.recyclerVisitanteAdicionados.adapter = adapterVisitante

            if (usuariosAdapter.isEmpty()) {

                binding.txtNaoHaVisitantesAdicionados.visibility = View.VISIBLE
                binding.txtDescricaoVisitantesAdicionados.visibility = View.GONE

            } else {

                binding.txtNaoHaVisitantesAdicionados.visibility = View.GONE
                binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Always resets the heading text; the second visibility assignment wins, so the description is
     * shown only when there are participants and the empty message only when there are none.
     */
    private fun configuraVisibilidade(){

        if(listaDeParticipantes.isNotEmpty()) {

            binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE
            binding.txtDescricaoVisitantesAdicionados.text = getString(R.string.reportar_reuniao_participante_adicionado)

            binding.txtNaoHaVisitantesAdicionados.visibility = View.GONE
            binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE

        } else {

            binding.txtDescricaoVisitantesAdicionados.visibility = View.VISIBLE
            binding.txtDescricaoVisitantesAdicionados.text = getString(R.string.reportar_reuniao_participante_adicionado)

            binding.txtNaoHaVisitantesAdicionados.visibility = View.VISIBLE
            binding.txtDescricaoVisitantesAdicionados.visibility = View.GONE
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 requests no special
     * hide behaviour.
     */
    private fun hideKeyboard(context: Context, view: View) {

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Inflates through the fragment's own layoutInflater, without attaching to the container, and
     * returns the root that the binding holds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentReportarReuniaoParticipantesBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The load starts first and the close listener is wired next; the query listener follows only
     * when the load's callback reaches configuraAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configuraListaParticipantes()
        configuraBotaoSearch()
    }
}
