/*
 * Shows users that can be chosen as participants of a cell meeting. In visitor mode
 * (tipoVisitante) every given user is listed with a remove control; otherwise users whose ids are
 * in ids are hidden. The displayed list is rebuilt by filter from the full list each time, and
 * remove takes a user out of both the displayed list and ids. Taps are reported through callback,
 * with true for add and false for remove.
 */
package com.jalrevio.old.activities.celula.reuniao.participantes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.celula.Celula
import br.com.ixnorio.igreja.conta.Usuario
import com.jalrevio.old.databinding.ItemVisitanteBinding

class UsuarioAdapterParticipante(private val context: Context, private var visitantes: MutableList<Usuario>, private val tipoVisitante: Boolean, private val ids: MutableList<Int>, private val celula: Celula, private val callback: (boolean: Boolean, usuario: Usuario) -> Unit) : RecyclerView.Adapter<UsuarioAdapterParticipante.UsuarioViewHolder>() {

    /**
     * Computed once at construction, so later changes to ids only show after filter is called.
     */
    private var listaSemRepetidos = filtraUsuariosJaAdicionados()

    private fun filtraUsuariosJaAdicionados(): MutableList<Usuario> {
        return if (!tipoVisitante)
            filtraVisitantesAdicionados()
        else
            visitantes
    }

    /**
     * Copies the list, then removes every user whose id is in ids. Each duplicate entry is visited
     * once, so a user listed twice is removed twice.
     */
    private fun filtraVisitantesAdicionados(): MutableList<Usuario> {
        val temp = mutableListOf<Usuario>()
        temp.addAll(visitantes)
        for(usuario in visitantes) {
            if(ids.contains(usuario.id)) {
                temp.remove(usuario)
            }
        }
        return temp
    }

    fun filter(query: String) {
        val listFiltered = if (query.isNotEmpty()) {
            val usuariosFiltrados = mutableListOf<Usuario>()
            for (usuario in filtraUsuariosJaAdicionados()) {
                if(usuario.nome?.contains(query, true) == true || usuario.email?.contains(query, true) == true)
                    usuariosFiltrados.add(usuario)
            }
            usuariosFiltrados
        }else{
            // Both branches start from filtraUsuariosJaAdicionados, so users in ids stay hidden
            // whatever the query.
            filtraUsuariosJaAdicionados()
        }
        listaSemRepetidos = listFiltered

        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listaSemRepetidos.size
    }

    /**
     * In non-visitor mode, dropping the id from ids makes the user appear again on the next filter
     * call.
     */
    fun remove(usuario: Usuario?) {
        if (usuario != null) {
            listaSemRepetidos.remove(usuario)
            ids.remove(usuario.id)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: UsuarioViewHolder, position: Int) {

        val usuario = listaSemRepetidos[position]

        // Visitor rows show the full name and hide the add control, while other rows leave the add
        // control as the layout sets it.
        if(tipoVisitante) {
            holder.nomeVisitante.text = "${usuario.nome} ${usuario.sobrenome}"
            holder.emailVisitante.text = usuario.email
            holder.containerAdicionar.visibility = View.GONE
            holder.containerExcluir.visibility = View.VISIBLE
        } else {
            holder.nomeVisitante.text = usuario.nome
            holder.emailVisitante.text = usuario.email
        }

        // This overrides the visibility set above: the leader and co-leader never get a remove
        // control, in either mode.
        holder.containerExcluir.visibility = if (celula.coLider?.id == usuario.id || celula.lider?.id == usuario.id) {View.GONE} else {View.VISIBLE}
        holder.containerExcluir.setOnClickListener {
            callback(false, usuario)
        }
        holder.containerAdicionar.setOnClickListener {
            callback(true, usuario)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsuarioViewHolder {
        val itemBinding = ItemVisitanteBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return UsuarioViewHolder(itemBinding)
    }

    class UsuarioViewHolder(itemView: ItemVisitanteBinding) : RecyclerView.ViewHolder(itemView.root) {
        val nomeVisitante = itemView.txtNome
        val emailVisitante = itemView.txtEmail
        val containerAdicionar = itemView.containerAdicionarVisitante
        val containerExcluir = itemView.containerExcluirVisitante
    }
}
