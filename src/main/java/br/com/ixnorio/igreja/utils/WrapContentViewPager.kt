package br.com.ixnorio.igreja.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose height, when the layout asks for wrap_content, is that of its tallest page
 * (a plain ViewPager fills all the height it is given). Used for the ticket pagers, whose pages
 * sit inside a scrolling screen.
 */
class WrapContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Measures to the tallest page only when the height is not fixed. With EXACTLY the parent has
     * already chosen the height, so its spec passes through untouched.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var alturaSpec = heightMeasureSpec
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            var maiorAltura = 0
            for (i in 0 until childCount) {
                val pagina = getChildAt(i)
                // Each page is measured with an unlimited height so it reports its natural height.
                // A page that has not been created yet is not counted.
                pagina.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                maiorAltura = maxOf(maiorAltura, pagina.measuredHeight)
            }
            // With no pages, or only zero-height pages, the incoming spec is kept, so the pager
            // falls back to the plain ViewPager behaviour.
            if (maiorAltura > 0) {
                val altura = maiorAltura + paddingTop + paddingBottom
                // Example: a tallest page of 300 with 16 padding top and bottom gives 332. Under
                // AT_MOST 320 that becomes EXACTLY 320; under UNSPECIFIED it becomes EXACTLY 332.
                alturaSpec = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST)
                    View.MeasureSpec.makeMeasureSpec(minOf(altura, View.MeasureSpec.getSize(heightMeasureSpec)), View.MeasureSpec.EXACTLY)
                else
                    View.MeasureSpec.makeMeasureSpec(altura, View.MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, alturaSpec)
    }
}
