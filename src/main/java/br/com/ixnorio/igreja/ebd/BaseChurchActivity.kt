package br.com.ixnorio.igreja.ebd

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.utils.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.jetbrains.anko.AnkoLogger

/**
 * A lighter base than utils.BaseActivity, for screens that keep their data in their own (Hilt)
 * view model: the church's fonts and the chosen church's info, nothing else.
 */
open class BaseChurchActivity : AppCompatActivity(), AnkoLogger {

    /** The chosen church's info as last stored. */
    val infoIgreja: IgrejaInfo?
        get() = Prefs.infoIgreja

    /**
     * Wrapping with ViewPump lets its inflation interceptors (the church's fonts) reach every view
     * this screen inflates; the wrap has to happen before the base context is attached.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
