/*
 * Shows a list of ticket types in a RecyclerView, one row per item, with price, optional fee
 * label, a quantity stepper, a status tag, an availability note, an info button and an
 * exclusive-content label. onBindViewHolder fills each row and sets its first state through
 * configuraBotoes. The add and remove listeners change quantidadeComprar directly on the shared
 * TipoIngresso objects, redraw the row through atualizaBotoesIntocado, then hand the whole list to
 * ingressosAtualizados. Because the adapter keeps the caller's list by reference, that callback
 * sees the updated counts without any copying.
 */
package com.jalrevio.old.activities.eventos.ingresso

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrevio.commons.extension.formataDataDisponibilidade
import com.jalrevio.old.R
import com.jalrevio.old.common.prettyPrice
import com.jalrevio.old.databinding.DialogInformacoesIngressoBinding
import com.jalrevio.old.databinding.ItemTipoIngressoBinding

import org.jetbrains.anko.alert

/**
 * mostrarTaxa decides whether paid rows show the fee label. ingressosAtualizados gets the same
 * list instance after every add or remove tap.
 */
class TipoIngressoAdapter(
    val context: Context,
    private val tiposIngressos: List<TipoIngresso>,
    private val mostrarTaxa: Boolean,
    val ingressosAtualizados: (List<TipoIngresso>) -> Unit,
) : RecyclerView.Adapter<TipoIngressoAdapter.TipoIngressoViewHolder>() {

    /**
     * Hides all four quantity controls first, then picks one state in priority order: on sale,
     * sold out, expired, or not yet open. Every branch sets both tag and obs, so a recycled row
     * never keeps text from an earlier item.
     */
    private fun configuraBotoes(
        viewIngresso: TipoIngresso,
        viewHolder: TipoIngressoViewHolder,
    ) {
        viewHolder.labelQuantidade.visibility = View.GONE
        viewHolder.quantidade.visibility = View.GONE
        viewHolder.btnRemover.visibility = View.GONE
        viewHolder.btnAdd.visibility = View.GONE
        if (viewIngresso.flagVendaDisponivel) {
            // An alpha of 102 out of 255 is 40% opacity, which marks the button as disabled. A
            // count of 0 disables remove so the quantity cannot go below zero.
            if (viewIngresso.quantidadeComprar == 0) {
                viewHolder.btnRemover.isEnabled = false
                viewHolder.btnRemover.imageAlpha = 102
            } else {
                viewHolder.btnRemover.isEnabled = true
                viewHolder.btnRemover.imageAlpha = 255
            }

            // If the limit is reached, for example quantidadeComprar 4 with quantidadePodeComprar
            // 4, add is disabled and the sold-out text appears. Hiding obs here is not final,
            // because the date check below sets obs again.
            if (viewIngresso.quantidadeComprar >= viewIngresso.quantidadePodeComprar) {
                viewHolder.btnAdd.isEnabled = false
                viewHolder.btnAdd.imageAlpha = 102
                viewHolder.tag.visibility = View.VISIBLE
                viewHolder.tag.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.evento_ingressos_esgotado)
                }
                viewHolder.obs.visibility = View.GONE
            } else {
                viewHolder.btnAdd.isEnabled = true
                viewHolder.btnAdd.imageAlpha = 255
                viewHolder.tag.visibility = View.GONE
            }

            viewHolder.labelQuantidade.visibility = View.VISIBLE
            viewHolder.quantidade.visibility = View.VISIBLE
            viewHolder.btnRemover.visibility = View.VISIBLE
            viewHolder.btnAdd.visibility = View.VISIBLE

            viewHolder.quantidade.text = viewIngresso.quantidadeComprar.toString()

            // When an end date exists, obs shows it through dataFimPublicacaoString, even if the
            // limit branch above had hidden obs.
            if (!viewIngresso.dataFimPublicacao.isNullOrEmpty()) {
                viewHolder.obs.visibility = View.VISIBLE
                viewHolder.obs.text = viewHolder.obs.context.getString(
                    R.string.evento_ingressos_disponivel_ate,
                    viewIngresso.dataFimPublicacaoString(viewHolder.obs.context),
                )
            } else viewHolder.obs.visibility = View.GONE

        } else if (viewIngresso.flagEsgotado) {

            viewHolder.tag.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.evento_ingressos_esgotado)
            }
            viewHolder.obs.visibility = View.GONE
        } else if (viewIngresso.expirado()) {
            viewHolder.tag.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.evento_ingressos_expirado)
            }
            viewHolder.obs.visibility = View.GONE
        } else {
            // This branch covers items that are not on sale, not sold out and not expired. It
            // shows the start date when one is given, and otherwise leaves the note hidden.
            viewHolder.tag.visibility = View.GONE
            if (!viewIngresso.dataInicioPublicacao.isNullOrEmpty()) {
                viewHolder.obs.visibility = View.VISIBLE
                viewHolder.obs.text = viewHolder.obs.context.getString(
                    R.string.evento_ingressos_disponivel_em,
                    viewHolder.obs.context.getString(R.string.disponivel_a_partir_de),
                    viewIngresso.dataInicioPublicacao.formataDataDisponibilidade(viewHolder.obs.context),
                )
            } else viewHolder.obs.visibility = View.GONE
        }
    }

    // Like configuraBotoes, but keeps the status tag hidden once the purchase limit is reached
    private fun atualizaBotoesIntocado(
        viewIngresso: TipoIngresso,
        viewHolder: TipoIngressoViewHolder,
    ) {
        // Runs after each stepper tap while the row is already on screen. It does not hide the
        // controls first, and in the sale branch it always hides the tag. For example, with a
        // limit of 2, the second tap disables add but shows no sold-out tag, unlike a fresh bind
        // through configuraBotoes.
        with(viewHolder) {
            with(viewIngresso) {
                if (flagVendaDisponivel) {


                    if (quantidadeComprar == 0) {
                        btnRemover.isEnabled = false
                        btnRemover.imageAlpha = 102
                    } else {
                        btnRemover.isEnabled = true
                        btnRemover.imageAlpha = 255
                    }

                    if (quantidadeComprar >= quantidadePodeComprar) {
                        btnAdd.isEnabled = false
                        btnAdd.imageAlpha = 102
                    } else {
                        btnAdd.isEnabled = true
                        btnAdd.imageAlpha = 255
                    }

                    labelQuantidade.visibility = View.VISIBLE
                    quantidade.visibility = View.VISIBLE
                    btnRemover.visibility = View.VISIBLE
                    btnAdd.visibility = View.VISIBLE

                    quantidade.text = quantidadeComprar.toString()
                    tag.visibility = View.GONE

                    if (!dataFimPublicacao.isNullOrEmpty()) {
                        obs.apply {
                            visibility = View.VISIBLE
                            text =
                                context.getString(
                                    R.string.evento_ingressos_disponivel_ate,
                                    viewIngresso.dataFimPublicacaoString(context),
                                )
                        }
                    } else obs.visibility = View.GONE

                } else if (flagEsgotado) {

                    tag.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.evento_ingressos_esgotado)
                    }
                    obs.visibility = View.GONE
                } else if (expirado()) {
                    tag.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.evento_ingressos_expirado)
                    }
                    obs.visibility = View.GONE
                } else {
                    tag.visibility = View.GONE
                    if (!dataInicioPublicacao.isNullOrEmpty()) {
                        obs.apply {
                            visibility = View.VISIBLE
                            text = context.getString(
                                R.string.evento_ingressos_disponivel_em,
                                context.getString(R.string.disponivel_a_partir_de),
                                dataInicioPublicacao.formataDataDisponibilidade(context),
                            )
                        }

                    } else obs.visibility = View.GONE

                }
            }
        }
    }

    /**
     * Returns true when sale is off, the limit is reached, or the item is sold out. For example,
     * quantidadeComprar 3 with a limit of 3 gives true. It is checked only at bind time, so the
     * overlay does not change after taps until the row is bound again.
     */
    private fun TipoIngresso.ingressoIndisponivel() =
        !flagVendaDisponivel || quantidadeComprar >= quantidadePodeComprar || flagEsgotado

    /**
     * The row's root is passed as parent only so the layout params resolve, and attachToRoot is
     * false. The text and the close button are wired on the dialog that show() returns, so tapping
     * the button dismisses that same dialog.
     */
    private fun showDialogInfo(info: String?, viewHolder: TipoIngressoViewHolder) {
        val binding: DialogInformacoesIngressoBinding =
            DialogInformacoesIngressoBinding.inflate(LayoutInflater.from(context),
                viewHolder.binding.root,
                false)

        context.alert {
            customView = binding.root
        }.show().run {
            binding.informacoes.text = info
            binding.btnFinalizar.setOnClickListener { dismiss() }
        }
    }

    override fun getItemCount(): Int {
        return tiposIngressos.size
    }

    override fun onBindViewHolder(viewHolder: TipoIngressoViewHolder, adapterPosition: Int) {

        val viewIngresso: TipoIngresso = tiposIngressos[adapterPosition]

        with(viewHolder) {
            with(viewIngresso) {

                tipo.text = descricao
                // A null valor sets the price text to null. The free-price check below can then
                // replace it.
                preco.text = valor?.prettyPrice()

                // A null price counts as 0, so the fee label appears only for a positive price and
                // only when mostrarTaxa is true.
                taxa.visibility = if ((valor ?: 0.0f) > 0.0f && mostrarTaxa) View.VISIBLE else View.GONE

                configuraBotoes(viewIngresso, viewHolder)

                // This runs after configuraBotoes and overrides the price text. Both a null price
                // and a price of 0 or less show the free label.
                if ((viewIngresso.valor ?: 0.0f) <= 0.0f) {
                    preco.text = context.getString(R.string.evento_valor_gratis)
                }

                layer.visibility = if (ingressoIndisponivel()) View.VISIBLE else View.GONE

                // The listeners are set again on every bind so they act on the item now at this
                // position. The disabled states set above stop taps that would push the count
                // below 0 or past the limit.
                btnAdd.setOnClickListener {
                    quantidadeComprar += 1
                    atualizaBotoesIntocado(viewIngresso, viewHolder)
                    // The callback receives the full list, not just the changed item, so the
                    // receiver can recompute totals over every ticket type.
                    ingressosAtualizados.invoke(tiposIngressos)
                }

                btnRemover.setOnClickListener {
                    quantidadeComprar -= 1
                    atualizaBotoesIntocado(viewIngresso, viewHolder)
                    ingressosAtualizados.invoke(tiposIngressos)
                }

                // A listener set during an earlier bind can stay on the button, but the button is
                // hidden whenever detalhes is null or empty.
                if (!detalhes.isNullOrEmpty()) {
                    btnInfo.setOnClickListener {
                        showDialogInfo(detalhes, viewHolder)
                    }
                    btnInfo.visibility = View.VISIBLE
                } else btnInfo.visibility = View.GONE

                // The exclusive-content label depends only on flagPossuiConteudo. It does not
                // change after quantity taps.
                if(flagPossuiConteudo) possuiConteudo.visibility = View.VISIBLE
                else possuiConteudo.visibility = View.GONE

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipoIngressoViewHolder {

        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding: ItemTipoIngressoBinding = ItemTipoIngressoBinding
            .inflate(LayoutInflater.from(context), parent, false)

        return TipoIngressoViewHolder(binding)
    }

    /**
     * Caches the binding's views once per holder so binds avoid repeated lookups. Note that
     * btnRemover maps to btnRemove and tag maps to tagStatus.
     */
    class TipoIngressoViewHolder(val binding: ItemTipoIngressoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tipo: TextView = binding.titulo
        val preco: TextView = binding.preco
        val labelQuantidade: TextView = binding.labelQuantidade
        val quantidade: TextView = binding.quantidade
        val btnAdd: ImageView = binding.btnAdd
        val btnRemover: ImageView = binding.btnRemove
        val obs: TextView = binding.obs
        val layer: View = binding.layer
        val taxa: TextView = binding.taxa
        val btnInfo: ImageView = binding.btnInfo
        val tag: TextView = binding.tagStatus
        val possuiConteudo: TextView = binding.labelConteudoExclusivo
    }
}
