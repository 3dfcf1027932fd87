/*
 * Renders a list of user addresses in a RecyclerView, one inflated row per entry. Each row sends a
 * tap to the supplied callback with that row's address. Binding builds a single comma-separated
 * line from the address fields that are not empty.
 */
package br.com.ixnorio.igreja.conta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R

class EnderecoAdapter(val context: Context, val enderecos: MutableList<EnderecoUsuario>, private val clickListener: (EnderecoUsuario) -> Unit) : RecyclerView.Adapter<EnderecoAdapter.RecyclerViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val enderecoItem = enderecos[position]
        // The listener is set again on every bind because recycled holders move between positions,
        // and capturing enderecoItem ties each tap to the item the row currently shows.
        holder.itemView.setOnClickListener{
            clickListener(enderecoItem)
        }

        // Brazilian addresses are shown without the postal code
        var enderecoToString = ""
        // A null pais, or any other country code, takes the else branch and keeps the postal code.
        // Null or empty fields are dropped before joining with ", ", so logradouro "Rua A", cidade
        // null and estado "SP" give "Rua A, SP".
        if (enderecoItem.pais?.codigo == "BR") {
            enderecoToString = listOf(enderecoItem.logradouro, enderecoItem.cidade, enderecoItem.estado)
                .filter { !it.isNullOrEmpty() }
                .joinToString()
        } else {
            enderecoToString = listOf(enderecoItem.logradouro, enderecoItem.cidade, enderecoItem.estado, enderecoItem.codigoPostal)
                .filter { !it.isNullOrEmpty() }
                .joinToString()
        }

        holder.endereco?.text = enderecoToString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cadastro_endereco, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return enderecos.size
    }

    class RecyclerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val endereco  = itemView.findViewById<TextView>(R.id.endereco)
    }
}
