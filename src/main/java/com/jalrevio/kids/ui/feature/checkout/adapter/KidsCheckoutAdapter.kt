/*
 * Binds a list of kids to checkout cards, each showing the full name, an upper-cased age line,
 * indicator icons and a profile photo. onBindViewHolder first resets every view it may change,
 * because RecyclerView reuses holders, and then applies the current kid's state. Cards whose kid
 * has no image, or has special needs with no description, are greyed out, show the pending label
 * and are disabled through disableItem. Taps reach the caller's OnClickListener only while the
 * card is still enabled.
 */
package com.jalrevio.kids.ui.feature.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrevio.commons.extension.getDate
import com.jalrevio.commons.utils.ValidateDate
import com.jalrevio.kids.AppResources
import com.jalrevio.kids.data.model.Kid
import com.jalrevio.kids.databinding.ItemKidsBinding
import com.jalrevio.old.ResourceIds
import java.util.Locale

class KidsCheckoutAdapter(
    private val listKidsToCheckin: List<Kid>,
    val context: Context,
    private val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<KidsCheckoutAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ItemKidsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any greying, so each bind can restore the
         * card's original color.
         */
        val defaultCardColor = binding.cvPessoa.cardBackgroundColor
    }

    class OnClickListener(val clickListener: (kid: Kid) -> Unit) {
        fun onClick(kid: Kid) = clickListener(kid)
    }

    override fun getItemCount(): Int = listKidsToCheckin.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val kid = listKidsToCheckin[position]

        // A reused holder may still be disabled or showing icons from an earlier kid, so
        // everything is reset before the new state is applied.
        with(holder) {
            binding.ivMenuOpcoes.visibility = View.GONE
            binding.ivSpecialNeeds.visibility = View.GONE
            binding.ivFoodRestrictions.visibility = View.GONE
            binding.ivMedicalObservations.visibility = View.GONE
            binding.tvPending.visibility = View.GONE
            binding.cvPessoa.setCardBackgroundColor(defaultCardColor)
            binding.cvPessoa.isEnabled = true

            binding.tvName.text = "${kid.name} ${kid.lastName}"

            if (kid.birthDate != null) {
                // The age in whole years comes from birthDate, parsed with the format held in the
                // date_parse_format string resource.
                val ageYears = ValidateDate.calculateAge(
                    kid.birthDate!!.getDate(context.getString(AppResources.string.date_parse_format))
                )
                // Only exactly 1 takes the singular word; 0 or 5 take the plural, giving for
                // example "5 " plus the plural word, then upper-cased.
                val yearsText = if (ageYears == 1) {
                    context.getString(AppResources.string.kids_age_years_singular)
                } else {
                    context.getString(AppResources.string.kids_age_years_plural)
                }
                // Locale.ROOT keeps the upper-casing independent of the device language.
                binding.tvType.text =
                    "$ageYears $yearsText".uppercase(Locale.ROOT)
            } else {
                // Clearing the text keeps a reused row from showing the previous kid's age.
                binding.tvType.text = ""
            }

            if (kid.specialNeeds == true) {
                binding.ivSpecialNeeds.visibility = View.VISIBLE

                // The icon is still shown, but a special-needs kid with no description is marked
                // pending and disabled.
                if (kid.specialNeedsDescription.isNullOrBlank()) disableItem(
                    this,
                    this@KidsCheckoutAdapter
                )
            }

            if (kid.foodRestriction.isNullOrBlank().not()) {
                binding.ivFoodRestrictions.visibility = View.VISIBLE
            }

            if (kid.medicalObservations.isNullOrBlank().not()) {
                binding.ivMedicalObservations.visibility = View.VISIBLE
            }

            if (kid.image == null) {
                disableItem(this, this@KidsCheckoutAdapter)
                // Clearing the view keeps a reused row from showing an earlier kid's photo.
                Glide.with(context).clear(binding.ivPerfilPhoto)
            } else {
                Glide.with(context).load(kid.image!!.url)
                    .into(binding.ivPerfilPhoto)
            }

            binding.cvPessoa.setOnClickListener {
                // The listener is attached to every card, so this check keeps disabled, greyed-out
                // cards from reaching onClickListener.
                if (binding.cvPessoa.isEnabled) onClickListener.onClick(kid)
            }
        }
    }

    companion object {
        /**
         * It is static, so the adapter is passed in to reach its context for the gray color.
         */
        private fun disableItem(holder: MyViewHolder, adapter: KidsCheckoutAdapter) {
            holder.binding.tvPending.visibility = View.VISIBLE
            holder.binding.cvPessoa.setCardBackgroundColor(
                ContextCompat.getColor(adapter.context, ResourceIds.color.gray)
            )
            holder.binding.cvPessoa.isEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: ItemKidsBinding =
            ItemKidsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
