/*
 * A card view that inflates its layout as its own child and shows a title and a description. Both
 * are read from the ImageDetailedStyle attributes during construction, and assigning either
 * property later updates its text view directly, with null shown as empty text.
 */
package com.jalrevio.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrevio.ui.R
import com.jalrevio.ui.databinding.SharebleCardComponentBinding

class SharebleCardComponent  @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var title: String? = null
        set(value) {
            binding.sharebleTitle.text = value ?: ""
            field = value
        }

    var description: String? = null
        set(value) {
            binding.sharebleDescription.text = value ?: ""
            field = value
        }

    val binding: SharebleCardComponentBinding by lazy {
        SharebleCardComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setText(style: TypedArray) {
        title = style.getString(R.styleable.ImageDetailedStyle_componentTitle)
        description = style.getString(R.styleable.ImageDetailedStyle_componentDescription)
    }

    /**
     * Attributes are read once from init and routed through the property setters, then the typed
     * array is recycled. A missing attribute gives null, which appears as empty text.
     */
    private fun setupView() {
        val style = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageDetailedStyle,
            defStyleAttr,
            0
        )
        setText(style)
        style.recycle()
    }

    init { setupView() }
}
