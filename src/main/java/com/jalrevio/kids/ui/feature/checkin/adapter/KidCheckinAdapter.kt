/*
 * Binds the kids awaiting check-in to cards that show the name, age, icons for special needs, food
 * restrictions and medical notes, and a photo loaded with Glide. A card is marked pending (grey,
 * disabled, with tvPending shown) when the kid has special needs but no description, or has no
 * image. Otherwise it is enabled. Taps reach OnClickListener only for enabled cards. The list is
 * kept exactly as passed in.
 */
package com.jalrevio.kids.ui.feature.checkin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrevio.commons.extension.getDate
import com.jalrevio.commons.utils.ValidateDate
import com.jalrevio.kids.R
import com.jalrevio.kids.data.model.Kid
import com.jalrevio.kids.databinding.ItemKidsBinding
import androidx.core.content.ContextCompat

class KidCheckinAdapter(
    private val listKidsToCheckin: List<Kid>,
    val context: Context,
    private val onClickListener: OnClickListener
):RecyclerView.Adapter<KidCheckinAdapter.MyViewHolder>() {

    /**
     * Wraps the generated binding so onBindViewHolder can reach each view directly.
     */
    inner class MyViewHolder(val binding: ItemKidsBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return listKidsToCheckin.size
    }

    override fun onBindViewHolder(holder: KidCheckinAdapter.MyViewHolder, position: Int) {
        val kid = listKidsToCheckin[position]

        holder.binding.ivMenuOpcoes.visibility = View.GONE
        holder.binding.tvName.text = "${kid.name} ${kid.lastName}"

        if (kid.birthDate != null) {
            var years: String

            // birthDate must be stored in the R.string.date_parse_format pattern. An age of 1
            // picks the singular word; any other value, 0 included, picks the plural.
            val kidAge =
                ValidateDate.calculateAge(kid.birthDate!!.getDate(context.getString(R.string.date_parse_format)))

            years = if (kidAge == 1)
                context.getString(R.string.kids_age_years_singular)
            else
                context.getString(R.string.kids_age_years_plural)

            holder.binding.tvType.text = "$kidAge $years".uppercase()

        }else
            holder.binding.tvType.text = ""

        // Each branch sets visibility both ways, because a recycled holder keeps whatever state
        // the previous kid left on it.
        if (kid.specialNeeds == true) {
            holder.binding.ivSpecialNeeds.visibility = View.VISIBLE
            if (kid.specialNeedsDescription.isNullOrBlank())
                disableItem(holder)
            else
                enableItem(holder)
        } else
            holder.binding.ivSpecialNeeds.visibility = View.GONE

        if (!kid.foodRestriction.isNullOrBlank())
            holder.binding.ivFoodRestrictions.visibility = View.VISIBLE
        else
            holder.binding.ivFoodRestrictions.visibility = View.GONE

        if (!kid.medicalObservations.isNullOrBlank())
            holder.binding.ivMedicalObservations.visibility = View.VISIBLE
        else
            holder.binding.ivMedicalObservations.visibility = View.GONE

        // A kid without an image is pending too; an image does not lift the special-needs
        // pending above.
        if (kid.image == null) {
            disableItem(holder)
            // Clearing stops a recycled view from showing the previous kid's photo.
            Glide.with(context).clear(holder.binding.ivPerfilPhoto)
        } else {
            // Uses the same condition as the special-needs check above. For example, specialNeeds
            // true with a blank description keeps the card pending even when it has a photo.
            if (kid.specialNeeds != true || !kid.specialNeedsDescription.isNullOrBlank())
                enableItem(holder)
            Glide.with(context)
                .load(kid.image?.url)
                .into(holder.binding.ivPerfilPhoto)
        }

        holder.binding.cvPessoa.setOnClickListener {
            // This check ignores taps on pending cards.
            if (holder.binding.cvPessoa.isEnabled)
                onClickListener.onClick(kid)
        }
    }

    /**
     * disableItem and enableItem set the same three properties, so whichever runs last in
     * onBindViewHolder decides the card's state.
     */
    private fun disableItem(holder: MyViewHolder) {
        holder.binding.tvPending.visibility = View.VISIBLE
        holder.binding.cvPessoa.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray))
        holder.binding.cvPessoa.isEnabled = false
    }

    private fun enableItem(holder: MyViewHolder) {
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        holder.binding.tvPending.visibility = View.INVISIBLE
        holder.binding.cvPessoa.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardview_light_background))
        holder.binding.cvPessoa.isEnabled = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidCheckinAdapter.MyViewHolder {
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val itemBinding = ItemKidsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }

    /**
     * Takes a lambda from the caller; onClick simply forwards the kid to it.
     */
    class OnClickListener(val clickListener: (kid: Kid) -> Unit) {
        fun onClick(kid: Kid) = clickListener(kid)
    }
}
