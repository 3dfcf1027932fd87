/*
 * A FrameLayout-based custom view that reads its styled attributes when it is constructed and
 * inflates its layout into itself.
 */
package com.jalrevio.kids.ui.feature.checkout.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalrevio.kids.AppResources
import com.jalrevio.kids.databinding.ParentCheckoutComponentBinding

class ParentCheckoutComponent
/**
 * Generates the overloaded constructors that XML layout inflation calls.
 */
@JvmOverloads
constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Inflation happens on first access, and with attachToRoot true the layout becomes a child of
    // this view.
    val binding by lazy { createBinding(context, this) }

    init {
        setupView()
    }

    private fun setupView() {
        val attributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.styleable.ButtonManagementComponent,
            defStyleAttr,
            0
        )

        setupTitle()
        setupImage()

        // The TypedArray must be recycled after reading so it can be reused.
        attributes.recycle()
    }

    private fun setupImage() {

    }

    private fun setupTitle() {

    }

    companion object {
        private fun createBinding(
            context: Context,
            view: ViewGroup,
        ): ParentCheckoutComponentBinding =
            ParentCheckoutComponentBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
