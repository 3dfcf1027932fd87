package br.com.ixnorio.igreja.igreja

import android.view.View
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.cultos.Culto
import br.com.ixnorio.igreja.cultos.CultosActivity
import br.com.ixnorio.igreja.utils.Prefs
import org.jetbrains.anko.startActivity

/**
 * What "about the church" does once the church's services have loaded: the services button shows
 * (and opens the weekly schedule) only when there are services, and the church's video is set up.
 */
class InitInfoHistoriaCallback(private val activity: SobreIgrejaActivity) : (List<Culto>?) -> Unit {

    override fun invoke(cultos: List<Culto>?) {
        // The services can finish loading after the screen began finishing; then no view is
        // touched and the video is not set up.
        if (activity.isFinishing) return

        val btnCults = activity.findViewById<View>(R.id.btnCults)
        if (cultos.isNullOrEmpty()) {
            btnCults.visibility = View.GONE
        } else {
            btnCults.visibility = View.VISIBLE
            btnCults.setOnClickListener { activity.startActivity<CultosActivity>() }
        }

        // The video needs the church's info saved in Prefs; without it nothing is set up.
        Prefs.infoIgreja?.let { activity.initVideo(it) }
    }
}
