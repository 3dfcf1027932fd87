package br.com.ixnorio.igreja.conta

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import dagger.hilt.android.AndroidEntryPoint

/** About the app (from Configurações): its name, its version and what it is for. */
@AndroidEntryPoint(BaseActivity::class)
class SobreActivity : Hilt_SobreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sobre)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.conta_sobre))

        findViewById<TextView>(R.id.nomeApp).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.versaoApp).text = getString(R.string.conta_configuracoes_versao, versao())
    }

    /** The package's version name; the app's release number when the package carries none. */
    private fun versao(): String = try {
        // versionName may be null, and then the string resource is used instead.
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // A package that cannot be found also falls back to the string resource.
        null
    } ?: getString(R.string.sobre_versao_app)
}
