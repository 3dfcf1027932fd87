package com.jalrevio.ui.old.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Loads [url] (a URL or path string, a File, a Uri, ...) into the view; null clears it. */
@BindingAdapter("loadUrlImage")
fun loadUrlImage(view: ImageView, url: Any?) {
    // Glide.with(view) ties the load to the view's lifecycle, and into(view) replaces any earlier
    // load into the same view.
    Glide.with(view).load(url).into(view)
}
