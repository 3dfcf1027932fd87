package br.com.ixnorio.igreja

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import br.com.ixnorio.igreja.utils.Prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's context in the app's theme, as the screens hand it to their adapters, with the
 * preferences open as IgrejaApplication leaves them.
 */
fun contextoDoApp(): Context {
    // Prefs is opened before any adapter is created, because binding reads preferences.
    Prefs.init(RuntimeEnvironment.getApplication())
    // The theme wrapper lets theme attributes in the row layouts resolve as they do on screen.
    return ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
}

/** A container on a shown screen (an attached window) to put the rows in, as a screen's list. */
fun listaPai(context: Context): ViewGroup {
    // setup() takes the activity through resume, so the container is attached to a window. A
    // detached view would never run its posted work.
    val tela = Robolectric.buildActivity(Activity::class.java).setup().get()
    return FrameLayout(context).also { tela.setContentView(it) }
}

/**
 * Row [posicao] as a list makes it: created by the adapter, bound, and put on the screen (so the
 * work it posts, which waits for the window, runs).
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.linha(pai: ViewGroup, posicao: Int): View {
    val holder = onCreateViewHolder(pai, getItemViewType(posicao))
    onBindViewHolder(holder, posicao)
    // Rows pile up in pai across calls; each call adds one more child.
    pai.addView(holder.itemView)
    // Idling runs the work the row posted once it was attached.
    shadowOf(Looper.getMainLooper()).idle()
    return holder.itemView
}

/** Page [posicao] as a ViewPager makes it. */
fun PagerAdapter.pagina(context: Context, posicao: Int): View {
    val pai = FrameLayout(context)
    // The pager adapter adds the page to the container itself. The cast assumes the adapter
    // returns the page view as its key.
    val pagina = instantiateItem(pai, posicao) as View
    shadowOf(Looper.getMainLooper()).idle()
    return pagina
}

/** The texts of every visible TextView (and EditText, button, check box) in the view, in order. */
fun View.textos(): List<String> = when {
    // An INVISIBLE or GONE view hides its whole subtree from the list, so assertions see only what
    // is shown.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textos() }
    else -> emptyList()
}

/** The text of the TextView [id] in the view. */
fun View.texto(id: Int): String = findViewById<TextView>(id).text.toString()
