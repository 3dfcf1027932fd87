package br.com.ixnorio.igreja.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide

/** Pages of images (the church's photos, a news item's pictures), each loaded from its URL with Glide. */
class SlidingImageAdapter(private val context: Context, private val imagens: List<String>) : PagerAdapter() {

    override fun getCount(): Int = imagens.size

    /**
     * Each page is keyed by its own view, which is what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.imagem_placeholder, container, false)
        val imagem = view.findViewById<ImageView>(R.id.placeholder)
        imagem.scaleType = ImageView.ScaleType.CENTER_CROP
        // The page fills the pager, whatever height the layout file gives it.
        view.layoutParams = view.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        // The image is stretched as well, so CENTER_CROP fills the whole page.
        imagem.layoutParams = imagem.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        Glide.with(context).load(imagens[position]).into(imagem)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes exactly the view that instantiateItem added.
        container.removeView(obj as View)
    }
}
