package br.com.ixnorio.igreja

import android.app.Application
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.utils.Prefs
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

/**
 * The app: Hilt's root, and the start-up work the screens count on: preferences, the local
 * database and the default font that BaseActivity's ViewPump context applies.
 */
@HiltAndroidApp(Application::class)
class IgrejaApplication : Hilt_IgrejaApplication() {

    override fun onCreate() {
        // super.onCreate() comes first, because Hilt's generated base injects the application
        // there.
        super.onCreate()
        // Prefs and LocalDB are set up before any screen runs, since screens read them from their
        // own onCreate.
        Prefs.init(this)
        LocalDB.init(this)
        // ViewPump must be set up before the first activity inflates views, or the default font is
        // not applied.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(getString(R.string.default_font))
                            .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }
}
