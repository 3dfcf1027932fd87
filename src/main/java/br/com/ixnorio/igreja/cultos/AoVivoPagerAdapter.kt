package br.com.ixnorio.igreja.cultos

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.utils.WebViewFragment

/**
 * The tabs under the live player: the chat (when the service has one; first, as the live screen
 * expects), the church's donation page and its Bible, each a WebViewFragment. The chat address
 * already carries the user's identity when [verChat] is true; without it the chat is anonymous.
 * [onPlay] runs when another tab comes to the front, so that the player, which a page taking the
 * focus can pause, plays on.
 */
class AoVivoPagerAdapter(
    private val context: Context,
    infoIgreja: IgrejaInfo?,
    val verChat: Boolean,
    urlChat: String,
    flagChat: Boolean,
    private val onPlay: () -> Unit,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private class Aba(val titulo: Int, val url: String)

    /**
     * Tabs keep the order chat, donations, Bible. A missing one is dropped and the rest shift, so
     * the chat is at position 0 only when flagChat is set.
     */
    private val abas: List<Aba> = listOfNotNull(
        if (flagChat) Aba(R.string.aovivo_chat_titulo, urlChat) else null,
        infoIgreja?.urlGatewayPagamentoExterno?.let { Aba(R.string.doacoes_titulo, it) },
        infoIgreja?.urlBibliaExterna?.let { Aba(R.string.aovivo_aba_biblia, it) }
    )

    /**
     * -1 means no tab has been shown yet, so the first page shown does not call onPlay.
     */
    private var abaAtual = -1

    override fun getCount() = abas.size

    override fun getItem(position: Int): Fragment = WebViewFragment.getInstance(abas[position].url)

    override fun getPageTitle(position: Int): CharSequence = context.getString(abas[position].titulo)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The pager calls setPrimaryItem again for the same page. Only a real change of tab
        // counts.
        if (position != abaAtual) {
            if (abaAtual != -1) onPlay()
            abaAtual = position
        }
    }
}
