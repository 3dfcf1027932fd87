/*
 * Both onMeasure and onLayout walk the visible children with the same wrapping rule and keep their
 * own running counters. onMeasure sums the line heights and keeps the widest line; onLayout places
 * each child at a running x and y. The two share only maxLines, so any change to where lines break
 * must be made in both, or the measured size and the placed children will disagree. setMaxLines
 * reruns both passes through requestLayout.
 */
package br.com.ixnorio.igreja.utils.FlowLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right (right to left in RTL layouts) and wraps to a new line when
 * the next child does not fit the width; used for the tag chips of cells, meetings and songs.
 * [setMaxLines] limits the number of lines: children that would start a line past the limit are
 * not shown. Children's margins are respected.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Int.MAX_VALUE means no line limit; setMaxLines only ever stores values of 1 or more.
     */
    private var maxLines = Int.MAX_VALUE

    /** Shows at most [maxLines] lines of children (any value below 1 counts as 1). */
    fun setMaxLines(maxLines: Int) {
        val novo = maxLines.coerceAtLeast(1)
        // When the value is unchanged, no new measure and layout pass is requested.
        if (novo != this.maxLines) {
            this.maxLines = novo
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width the available width is Int.MAX_VALUE, so no line ever wraps;
        // otherwise the padding is subtracted.
        val larguraDisponivel = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        var linhas = 1
        var larguraLinha = 0
        var alturaLinha = 0
        var alturaTotal = 0
        var maiorLargura = 0

        for (i in 0 until childCount) {
            val filho = getChildAt(i)
            if (filho.visibility == View.GONE) continue
            // widthUsed is 0, so each child may take the whole width minus the padding and its own
            // margins.
            measureChildWithMargins(filho, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = filho.layoutParams as MarginLayoutParams
            val largura = filho.measuredWidth + lp.leftMargin + lp.rightMargin
            val altura = filho.measuredHeight + lp.topMargin + lp.bottomMargin

            if (larguraLinha > 0 && larguraLinha + largura > larguraDisponivel) {
                // At the limit the loop stops, so the remaining children add nothing to the size;
                // onLayout hides them.
                if (linhas == maxLines) break
                linhas++
                alturaTotal += alturaLinha
                maiorLargura = maxOf(maiorLargura, larguraLinha)
                larguraLinha = 0
                alturaLinha = 0
            }
            larguraLinha += largura
            alturaLinha = maxOf(alturaLinha, altura)
        }
        // The last line is never closed inside the loop, so its height and width are added here.
        alturaTotal += alturaLinha
        maiorLargura = maxOf(maiorLargura, larguraLinha)

        // resolveSize keeps the EXACTLY size as given and caps the wanted size at an AT_MOST size.
        setMeasuredDimension(
            resolveSize(maiorLargura + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(alturaTotal + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The width comes from the actual bounds, which the parent may have set differently from
        // the measured width.
        val larguraDisponivel = r - l - paddingLeft - paddingRight
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        var linhas = 1
        var x = 0
        var y = paddingTop
        var alturaLinha = 0
        // Once set, escondendo stays true, so every later child is hidden, even a small one that
        // would fit. This matches the break in onMeasure.
        var escondendo = false

        for (i in 0 until childCount) {
            val filho = getChildAt(i)
            if (filho.visibility == View.GONE) continue
            val lp = filho.layoutParams as MarginLayoutParams
            val largura = filho.measuredWidth + lp.leftMargin + lp.rightMargin
            val altura = filho.measuredHeight + lp.topMargin + lp.bottomMargin

            if (!escondendo && x > 0 && x + largura > larguraDisponivel) {
                if (linhas == maxLines) {
                    escondendo = true
                } else {
                    linhas++
                    y += alturaLinha
                    x = 0
                    alturaLinha = 0
                }
            }
            if (escondendo) {
                // Past the last allowed line: laid out empty, so it is not drawn.
                filho.layout(0, 0, 0, 0)
                continue
            }

            // In RTL, x counts from the right edge. Example: width 300, no padding, x 0, a child
            // of 80 with 10 margins each side (largura 100) gives esquerda 300 − 100 + 10 = 210,
            // so the child spans 210 to 290.
            val esquerda = if (rtl) r - l - paddingRight - x - largura + lp.leftMargin
            else paddingLeft + x + lp.leftMargin
            val topo = y + lp.topMargin
            filho.layout(esquerda, topo, esquerda + filho.measuredWidth, topo + filho.measuredHeight)
            x += largura
            alturaLinha = maxOf(alturaLinha, altura)
        }
    }

    /**
     * Together with the generateLayoutParams overrides, this makes every child hold
     * MarginLayoutParams, so the casts in both passes succeed.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = when (p) {
        is MarginLayoutParams -> MarginLayoutParams(p)
        // A child added without params gets WRAP_CONTENT in both directions.
        null -> generateDefaultLayoutParams()
        else -> MarginLayoutParams(p)
    }
}
