/*
 * Shows chat messages in a RecyclerView and fills each inflated row with the message text and the
 * user's name.
 */
package br.com.ixnorio.igreja.oracoes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R

/**
 * mensagens is private and has no setter here, so the rows shown are the ones passed in at
 * construction.
 */
class MensagemAdapter (val context: Context, private var mensagens: List<Mensagem>): RecyclerView.Adapter<MensagemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mensagem = mensagens.get(position)
        // The views are nullable. If the layout lacks an id, that field stays null and the safe
        // call skips it instead of crashing.
        holder.mensagem?.setText(mensagem.mensagem)
        holder.nome?.setText(mensagem.usuario)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mensagem2, parent, false))
    }

    override fun getItemCount(): Int {
        return mensagens.size
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nome = itemView.findViewById(R.id.nome) as TextView?
        val mensagem = itemView.findViewById(R.id.mensagem) as TextView?
        val imagemPerfil = itemView.findViewById(R.id.fotoUsuario) as ImageView?
    }


}
