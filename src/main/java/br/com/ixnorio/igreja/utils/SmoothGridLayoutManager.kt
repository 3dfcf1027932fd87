package br.com.ixnorio.igreja.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical GridLayoutManager whose smoothScrollToPosition glides at a slower, even speed and
 * brings the target to the top of the list (the home menu's scroll arrow uses it).
 */
class SmoothGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // The target's top is aligned with the list's top, rather than stopping as soon as it
            // comes into view.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // Milliseconds per pixel: at 420 dpi, 100/420 ≈ 0.24 ms, so 1000 pixels take about 240
            // ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        // LinearSmoothScroller's default is 25 ms per inch; the menu scrolls about four times slower.
        const val MILLISECONDS_PER_INCH = 100f
    }
}
