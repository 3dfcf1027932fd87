package br.com.ixnorio.igreja.splash

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasActivity
import br.com.ixnorio.igreja.main.MainScrollActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.startActivity

/**
 * The launcher. Without a chosen church it opens the church list; with one it refreshes the
 * church's data (SplashViewModel) and opens the home. Either way it finishes, so Back from the next
 * screen leaves the app.
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        mostraLogo()

        // Events are collected only while the screen is started. The channel's send waits until
        // then, so an event is not lost in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.triggers.collect { evento ->
                when (evento) {
                    SplashViewModel.SplashEvents.AbrirListaIgrejas -> startActivity<ListaIgrejasActivity>()
                    SplashViewModel.SplashEvents.AbrirMain -> startActivity<MainScrollActivity>()
                }
                // Finishing after either screen keeps the splash out of the back stack.
                finish()
            }
        }
        // Started once: a screen re-created on rotation keeps the same view model and its load.
        if (savedInstanceState == null) viewModel.carregarDadosIgreja(applicationContext)
    }

    /** The chosen church's login logo, when an earlier start downloaded it. */
    private fun mostraLogo() {
        val idIgreja = Prefs.idIgreja360
        // 0 means no church is chosen, so there is no folder to look in. The layout's default logo
        // stays.
        if (idIgreja == 0) return
        val logo = FilesUtil().retriveFileFromDirectory(this, "assets/$idIgreja", "iconLogoMarcaLogin.png")
        if (logo.exists()) Glide.with(this).load(logo.toUri()).into(findViewById<ImageView>(R.id.logo))
    }
}
