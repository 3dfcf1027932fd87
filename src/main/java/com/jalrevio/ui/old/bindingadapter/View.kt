package com.jalrevio.ui.old.bindingadapter

import android.text.method.MovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Shows the view when [visible] is true, hides it (GONE) otherwise. */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also takes no space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * For example, a link movement method makes links in the text respond to taps.
 */
@BindingAdapter("movementMethod")
fun setMovementMethod(view: TextView, movementMethod: MovementMethod) {
    view.movementMethod = movementMethod
}
