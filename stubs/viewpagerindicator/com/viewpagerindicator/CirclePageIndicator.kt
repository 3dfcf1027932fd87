/*
 * Stand-in for CirclePageIndicator of the ViewPagerIndicator library (com.viewpagerindicator, Jake
 * Wharton), which the app's layouts and screens use under the pagers of images and tickets.
 * The library is served by no package registry; this is a small working replacement with the
 * members the app calls (setViewPager, radius), drawing on the Android API.
 */
package com.viewpagerindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * One circle per page of a ViewPager, in a centred row: the current page's circle is filled, the
 * others are outlined. It follows the pager's page changes and adapter changes.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density

    /** The circles' radius in pixels (3dp unless set). */
    var radius: Float = 3 * density
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // The library's default colours: a white current page, outlined light-grey others.
    private val fillColor = 0xFFFFFFFF.toInt()
    private val strokeColor = 0xFFDDDDDD.toInt()

    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = fillColor }
    private val paintStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = strokeColor
    }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    // Pages added or removed (the adapter's notifyDataSetChanged) change the number of circles.
    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    private val adapterChangeListener = ViewPager.OnAdapterChangeListener { _, antigo, novo ->
        antigo?.unregisterDataSetObserver(adapterObserver)
        novo?.registerDataSetObserver(adapterObserver)
        requestLayout()
        invalidate()
    }

    /** Shows the pages of [view] (which must already have its adapter) and follows them. */
    fun setViewPager(view: ViewPager) {
        if (viewPager === view) return
        viewPager?.removeOnPageChangeListener(this)
        viewPager?.removeOnAdapterChangeListener(adapterChangeListener)
        viewPager?.adapter?.unregisterDataSetObserver(adapterObserver)
        val adapter = checkNotNull(view.adapter) { "ViewPager does not have adapter instance." }
        viewPager = view
        adapter.registerDataSetObserver(adapterObserver)
        view.addOnPageChangeListener(this)
        view.addOnAdapterChangeListener(adapterChangeListener)
        currentPage = view.currentItem
        requestLayout()
        invalidate()
    }

    // The number of circles drawn: the pager's page count.
    private val count: Int
        get() = viewPager?.adapter?.count ?: 0

    /**
     * Ignored, so the filled circle jumps on selection; by default the library slides it along
     * with the scroll.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val paginas = count
        val larguraDesejada = (paddingLeft + paddingRight + paginas * 2 * radius + (paginas - 1).coerceAtLeast(0) * radius + 1).toInt()
        val alturaDesejada = (paddingTop + paddingBottom + 2 * radius + 1).toInt()
        setMeasuredDimension(resolveSize(larguraDesejada, widthMeasureSpec), resolveSize(alturaDesejada, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paginas = count
        if (paginas == 0) return
        if (currentPage >= paginas) currentPage = paginas - 1

        val passo = radius * 3
        val larguraLinha = paginas * 2 * radius + (paginas - 1) * radius
        val areaLargura = width - paddingLeft - paddingRight
        val inicio = paddingLeft + (areaLargura - larguraLinha) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f

        val raioPagina = radius - paintStroke.strokeWidth / 2
        for (i in 0 until paginas) {
            val cx = inicio + i * passo
            canvas.drawCircle(cx, cy, raioPagina, paintStroke)
        }
        canvas.drawCircle(inicio + currentPage * passo, cy, radius, paintFill)
    }
}
