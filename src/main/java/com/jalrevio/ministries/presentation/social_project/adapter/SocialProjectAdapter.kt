/*
 * Shows a fixed list of social projects in a RecyclerView, one data-bound row each.
 * onCreateViewHolder inflates the row layout. onBindViewHolder copies the project's name into an
 * ItemProject for the binding and sets a click listener that passes the whole SocialProject to
 * onClick.
 */
package com.jalrevio.ministries.presentation.social_project.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrevio.ministries.R
import com.jalrevio.ministries.databinding.ItemProjetoMinisterioBinding
import com.jalrevio.ministries.domain.model.SocialProject

class SocialProjectAdapter(
    private val projects : List<SocialProject>,
    val onClick: (SocialProject) -> Unit,
) : RecyclerView.Adapter<SocialProjectAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ItemProjetoMinisterioBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = projects.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val projeto = projects[position]
        val item = ItemProject(
            name = projeto.name,
        )

        holder.binding.item = item
        // The listener is set again on every bind, so a recycled row reports the project it was
        // last bound to.
        holder.binding.root.setOnClickListener {
            onClick(projeto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed for layout params.
        val binding =
            DataBindingUtil.inflate<ItemProjetoMinisterioBinding>(
                inflater,
                R.layout.item_projeto_ministerio,
                parent,
                false
            )
        return MyViewHolder(binding)
    }
}
