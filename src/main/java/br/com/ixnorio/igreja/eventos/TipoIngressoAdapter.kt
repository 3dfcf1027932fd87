/*
 * Binds a mutable list of ticket types to RecyclerView rows that show each type's description,
 * price, optional fee label and plus/minus controls for choosing a quantity. A tap on plus or
 * minus changes quantidadeComprar on the shared TipoIngresso object. It then reapplies that row's
 * controls through setBtnsQuantidade and passes the whole list to ingressosAtualizados.
 * permitirCompra applies to the whole adapter, and changing it rebinds every row. Rows whose sale
 * is unavailable get an overlay plus a status tag or availability note.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.prettyPrice
import org.jetbrains.anko.alert

/**
 * ingressosAtualizados receives the same tiposIngressos instance the adapter mutates, not a copy.
 */
class TipoIngressoAdapter(
        val context: Context,
        val tiposIngressos: MutableList<TipoIngresso>,
        val mostrarTaxa: Boolean,
        val ingressosAtualizados: ((List<TipoIngresso>) -> Unit)
) : RecyclerView.Adapter<TipoIngressoAdapter.TipoIngressoViewHolder>() {

    /**
     * Setting this rebinds every visible row so setBtnsQuantidade reapplies the quantity-control
     * visibility; rows already on screen would otherwise keep their previous state.
     */
    var permitirCompra: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipoIngressoViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_tipo_ingresso, parent, false)
        return TipoIngressoViewHolder(v)
    }

    override fun getItemCount() = tiposIngressos.size

    override fun onBindViewHolder(holder: TipoIngressoViewHolder, position: Int) {
        val ingresso = tiposIngressos[position]


        // Informações básicas
        holder.tipo.text = ingresso.descricao
        // A null valor sets the text to null, so the price field is left blank.
        holder.preco.text = ingresso.valor?.prettyPrice(context)
        // A null valor counts as 0, so the fee label shows only for a positive price with
        // mostrarTaxa on; for example, valor 0f hides it.
        holder.taxa.visibility = if ((ingresso.valor ?: 0f) > 0 && mostrarTaxa) View.VISIBLE else View.GONE



        // Controle de quantidade
        setBtnsQuantidade(ingresso, holder)
        // The overlay covers rows whose sale is unavailable, and setBtnsQuantidade skips its
        // quantity checks for those rows.
        holder.layer.visibility = if (ingresso.flagVendaDisponivel) View.GONE else View.VISIBLE

        // Configurando actions dos botões
        holder.btnAdd.setOnClickListener {
            // This line does no bounds check; the upper limit is kept only because
            // setBtnsQuantidade disables btnAdd once the count reaches quantidadePodeComprar.
            ingresso.quantidadeComprar++

            setBtnsQuantidade(ingresso, holder)

            // The full list is passed rather than the changed item, so the receiver can total
            // quantities across all types.
            ingressosAtualizados(tiposIngressos)
        }

        holder.btnRemover.setOnClickListener {
            // The floor of 0 is kept only by setBtnsQuantidade disabling btnRemover when the count
            // is 0.
            ingresso.quantidadeComprar--

            setBtnsQuantidade(ingresso, holder)

            ingressosAtualizados(tiposIngressos)
        }

        val detalhes = ingresso.detalhes
        // Holders are recycled, so the else branch must hide the button left visible by a previous
        // item.
        if (detalhes != null && detalhes.isNotEmpty()) {
            holder.btnInfo.setOnClickListener {
                showDialogInfo(ingresso.detalhes)
            }
            holder.btnInfo.visibility = View.VISIBLE
        } else {
            holder.btnInfo.visibility = View.GONE
        }


        // Both branches set visibility because a recycled holder may carry the previous item's
        // state.
        if ( ingresso.flagPossuiConteudo ) {
            holder.possuiConteudo.visibility = View.VISIBLE
        } else {
            holder.possuiConteudo.visibility = View.GONE

        }
    }

    /**
     * For unavailable tickets the first block is skipped, and only the tag and obs below are
     * updated.
     */
    private fun setBtnsQuantidade( ingresso: TipoIngresso, holder: TipoIngressoViewHolder ) {
        /*
         * Só vamos realizar estas validações se o ingresso estiver disponível
         * */
        if ( ingresso.flagVendaDisponivel ) {
            // Validando quantidade minima de ingresso a ser comprado
            holder.btnRemover.apply {
                if ( ingresso.quantidadeComprar == 0 ) {
                    isEnabled = false
                    // An alpha of 102 out of 255 dims the icon to 40% opacity to match the
                    // disabled state.
                    imageAlpha = 102
                } else {
                    isEnabled = true
                    imageAlpha = 255
                }
            }


            // Validando quantidade maxima de ingresso a ser comprado
            holder.btnAdd.apply {
                // The check uses >=, so a limit of 0 disables plus from the start. With a limit of
                // 2, the second tap makes the count 2 and disables it.
                if ( ingresso.quantidadeComprar >= ingresso.quantidadePodeComprar ) {
                    isEnabled = false
                    imageAlpha = 102
                } else {
                    isEnabled = true
                    imageAlpha = 255
                }
            }


            // Controles de quantidade só aparecem quando a compra é permitida
            if ( permitirCompra ) {
                holder.labelQuantidade.visibility = View.VISIBLE
                holder.quantidade.visibility = View.VISIBLE
                holder.btnRemover.visibility = View.VISIBLE
                holder.btnAdd.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the controls' space, so the row layout does not
                // shift.
                holder.labelQuantidade.visibility = View.INVISIBLE
                holder.quantidade.visibility = View.INVISIBLE
                holder.btnRemover.visibility = View.INVISIBLE
                holder.btnAdd.visibility = View.INVISIBLE
            }

            holder.quantidade.text = "${ingresso.quantidadeComprar}"
        }


        /*
         * Validando se o ingresso está disponível ou indisponíveis por alguma razão
         * */

        if ( ingresso.flagVendaDisponivel ) {
            holder.tag.visibility = View.GONE

            val dataFimPublicacao = ingresso.dataFimPublicacao
            // The end date is formatted by dataFimPublicacaoString but shown only when the raw
            // string is non-empty.
            if ( dataFimPublicacao != null && dataFimPublicacao.isNotEmpty() ) {
                holder.obs.visibility = View.VISIBLE
                holder.obs.text = holder.obs.context.getString(R.string.evento_ingressos_disponivel_ate, ingresso.dataFimPublicacaoString(holder.obs.context))
            } else {
                holder.obs.visibility = View.GONE
            }
        }

        // Validando se está fora de estoque
        else if ( ingresso.flagEsgotado ) {
            holder.tag.visibility = View.VISIBLE
            holder.tag.text = holder.tag.context.getString(R.string.evento_ingressos_esgotado)

            holder.obs.visibility = View.GONE
        }

        // Validando se a data da vendia do ingresso expirou
        else if ( ingresso.expirado() ) {
            holder.tag.visibility = View.VISIBLE
            holder.tag.text = holder.tag.context.getString(R.string.evento_ingressos_expirado)

            holder.obs.visibility = View.GONE
        }

        // Validando quando estiver fora da data e horário de publicação
        else {
            holder.tag.visibility = View.GONE

            val dataInicioPublicacao = ingresso.dataInicioPublicacao
            if ( dataInicioPublicacao != null && dataInicioPublicacao.isNotEmpty() ) {
                holder.obs.visibility = View.VISIBLE
                holder.obs.text = holder.obs.context.getString(R.string.evento_ingressos_disponivel_em, ingresso.dataInicioPublicacaoString(holder.obs.context))
            } else {
                holder.obs.visibility = View.GONE
            }
        }
    }


    /**
     * The layout is inflated with a null parent because the dialog hosts it. The same view
     * instance is then filled in and wired after the dialog is shown.
     */
    private fun showDialogInfo(info: String?) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_informacoes_ingresso, null)
        // show() returns the dialog, which the close button later uses to dismiss it.
        val di = context.alert {
            customView = view
        }.show()


        view.findViewById<TextView>(R.id.informacoes).apply {
            text = info
        }

        view.findViewById<Button>(R.id.btnFinalizar).setOnClickListener {
            di.dismiss()
        }
    }

    /**
     * Views are looked up once when the holder is created, so each bind reuses them instead of
     * calling findViewById again.
     */
    class TipoIngressoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tipo = itemView.findViewById<TextView>(R.id.titulo)
        val preco = itemView.findViewById<TextView>(R.id.preco)
        val labelQuantidade = itemView.findViewById<TextView>(R.id.labelQuantidade)
        val quantidade = itemView.findViewById<TextView>(R.id.quantidade)
        val btnAdd = itemView.findViewById<ImageView>(R.id.btnAdd)
        val btnRemover = itemView.findViewById<ImageView>(R.id.btnRemove)
        val obs = itemView.findViewById<TextView>(R.id.obs)
        val layer = itemView.findViewById<View>(R.id.layer)
        val taxa = itemView.findViewById<TextView>(R.id.taxa)
        val btnInfo = itemView.findViewById<ImageView>(R.id.btnInfo)
        val tag = itemView.findViewById<TextView>(R.id.tagStatus)
        val possuiConteudo = itemView.findViewById<TextView>(R.id.labelConteudoExclusivo)
    }
}
