/*
 * Lists Usuario entries in a RecyclerView and reports add or delete clicks to the caller through
 * callback. In visitor mode (tipoVisitante true) every visitante is shown with its delete
 * container visible. Otherwise users whose id is in ids are hidden, leaving only those not yet
 * added. The shown list lives in listaSemRepetidos. filter rebuilds it from visitantes, and remove
 * drops an entry from it and its id from ids.
 */
package br.com.ixnorio.igreja.celula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.conta.Usuario
import com.jalrevio.old.databinding.ItemVisitanteBinding

class UsuarioAdapterVisitante(
    private val context: Context,
    private var visitantes: MutableList<Usuario>,
    private val tipoVisitante: Boolean,
    private val ids: MutableList<Int>,
    private val callback: (Boolean, Usuario) -> Unit
) : RecyclerView.Adapter<UsuarioAdapterVisitante.UsuarioViewHolder>() {

    /**
     * Built once from the constructor arguments. Each filter or remove call replaces or mutates
     * it, and onBindViewHolder reads only this list.
     */
    private var listaSemRepetidos: MutableList<Usuario> = filtraUsuariosJaAdicionados()

    private fun filtraUsuariosJaAdicionados(): MutableList<Usuario> =
        if (!tipoVisitante)
            filtraVisitantesAdicionados()
        else
            visitantes

    /**
     * Works on a copy so visitantes itself is left intact. For example, with visitantes ids 1, 2,
     * 3 and ids [2], the result holds users 1 and 3.
     */
    private fun filtraVisitantesAdicionados(): MutableList<Usuario> {
        val listaTemp: MutableList<Usuario> = arrayListOf()
        listaTemp.addAll(visitantes)

        visitantes.forEach { usuario ->
            if (ids.contains(usuario.id)) listaTemp.remove(usuario)
        }
        return listaTemp
    }

    override fun getItemCount(): Int =
        listaSemRepetidos.size

    /*
   * Funcao para filtrar os dados pelo nome ou e-mail
   */
    fun filter(query: String) {
        // Case-insensitive substring match on nome or email, searched across the visitantes
        // not hidden by ids. For example, "ana" matches "Mariana".
        listaSemRepetidos = if (query.isNotEmpty()) {
            // filter yields a fresh list, so a later remove changes only that result and not
            // visitantes.
            filtraUsuariosJaAdicionados().filter { usuario ->
                usuario.nome?.contains(query, ignoreCase = true) == true ||
                        usuario.email?.contains(query, ignoreCase = true) == true
            } as MutableList<Usuario>
        } else {
            // With an empty query the shown list is rebuilt; when tipoVisitante is true it is
            // visitantes itself, so a later remove also changes visitantes.
            filtraUsuariosJaAdicionados()
        }
        notifyDataSetChanged()
    }

    /**
     * A null usuario does nothing. Dropping its id from ids means that, outside visitor mode, a
     * later filter call shows that user again.
     */
    fun remove(usuario: Usuario?) {
        usuario?.let {
            listaSemRepetidos.remove(it)
            ids.remove(usuario.id)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsuarioViewHolder {
        val binding =
            ItemVisitanteBinding.inflate(LayoutInflater.from(context), parent, false)
        return UsuarioViewHolder(binding)
    }

    private fun onExcluirClick(it: Usuario, view: View) {
        callback(false, it)
    }

    private fun onAdicionarClick(usuario: Usuario, view: View) {
        callback(true, usuario)
    }

    /**
     * Each adapter stays in one mode, so in the other mode the containers keep their layout
     * visibility. In visitor mode a null sobrenome prints as an empty string after the name.
     */
    override fun onBindViewHolder(holder: UsuarioViewHolder, position: Int) {
        val usuario = listaSemRepetidos[position]
        if (tipoVisitante) {
            holder.nomeVisitante.text = "${usuario.nome} ${usuario.sobrenome ?: ""}"
            holder.emailVisitante.text = usuario.email
            holder.containerAdicionar.visibility = View.GONE
            holder.containerExcluir.visibility = View.VISIBLE
        } else {
            holder.nomeVisitante.text = usuario.nome
            holder.emailVisitante.text = usuario.email
        }
        // Listeners are set again on every bind so a recycled holder reports the user now in that
        // position, not the one it was first bound to.
        holder.containerExcluir.setOnClickListener {
            onExcluirClick(usuario, it)
        }
        holder.containerAdicionar.setOnClickListener {
            onAdicionarClick(usuario, it)
        }
    }

    /**
     * Looks up the four views once per holder, so binding only sets text, visibility and
     * listeners.
     */
    class UsuarioViewHolder(itemView: ItemVisitanteBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val nomeVisitante: TextView = itemView.txtNome
        val emailVisitante: TextView = itemView.txtEmail
        val containerAdicionar: LinearLayout = itemView.containerAdicionarVisitante
        val containerExcluir: LinearLayout = itemView.containerExcluirVisitante
    }
}
