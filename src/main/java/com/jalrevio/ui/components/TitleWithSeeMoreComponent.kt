/*
 * A section header view that inflates its layout as its own child, showing a title and an optional
 * see-more element. Both are initialised from ImageDetailedStyle attributes during construction
 * and can be changed later through the properties, each setter updating its view immediately.
 */
package com.jalrevio.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalrevio.ui.R
import com.jalrevio.ui.databinding.TitleAndSeeMoreComponentBinding

class TitleWithSeeMoreComponent  @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var title: String? = null
        set(value) {
            binding.headerTitle.text = value ?: ""
            field = value
        }

    /**
     * True shows the see-more element, while false sets it to GONE so it takes no space in the
     * layout. The attribute default is also true.
     */
    var showSeeMore: Boolean = true
        set(value) {
            binding.seeMore.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    val binding: TitleAndSeeMoreComponentBinding by lazy {
        TitleAndSeeMoreComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A missing title attribute yields null, which the setter shows as empty text. A missing
     * showSeeMore attribute keeps the element visible.
     */
    private fun setText(style: TypedArray) {
        title = style.getString(R.styleable.ImageDetailedStyle_componentTitle)
        showSeeMore = style.getBoolean(R.styleable.ImageDetailedStyle_showSeeMore, true)
    }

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
