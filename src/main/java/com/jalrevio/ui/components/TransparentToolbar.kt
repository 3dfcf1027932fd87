/*
 * A toolbar wrapper that inflates its layout as its own child and sets the toolbar title and an
 * optional back icon from ToolbarStyle attributes during construction. Clicks on the navigation
 * icon are forwarded to a callback the caller supplies, and the properties can be reassigned later
 * to update the toolbar.
 */
package com.jalrevio.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrevio.ui.R
import com.jalrevio.ui.databinding.ToolbarTransparentBinding

class TransparentToolbar @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Only true has an effect, setting the back icon. Setting false later does not remove an icon
     * already shown.
     */
    var showNavBack: Boolean = false
        set(value) {
            if (value) {
                binding.baseToolbarTransparent.setNavigationIcon(R.drawable.ic_link_back)
            }
            field = value
        }

    var toolbarTitle: String? = null
        set(value) {
            binding.baseToolbarTransparent.title = value ?: ""
            field = value
        }

    val binding: ToolbarTransparentBinding by lazy {
        ToolbarTransparentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Wraps the callback in a click listener on the toolbar's navigation button, and a later call
     * replaces the earlier listener.
     */
    fun setNavigationOnClickListener(finish: () -> Unit) {
        binding.baseToolbarTransparent.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setText(style: TypedArray) {
        toolbarTitle = style.getString(R.styleable.ToolbarStyle_toolbarTitle)
        // The attribute default is false, so no icon is set unless showNavBack is given.
        showNavBack = style.getBoolean(R.styleable.ToolbarStyle_showNavBack, false)
    }


    private fun setupView() {
        val style = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToolbarStyle,
            defStyleAttr,
            0
        )
        setText(style)
        style.recycle()
    }

    init { setupView() }
}
