/*
 * Shows the account screen: a header with the user's name, a circular photo and a blurred copy of
 * the same photo, plus a menu of rows that open other screens or log out. onCreate reads Prefs
 * values and an intent extra to decide which optional rows appear, wires the click handlers, and
 * subscribes to two LiveData values from ContaViewModel. The address list drives the
 * incomplete-profile badge, and the user value fills the header. onResume then asks for
 * notifications and user info again; the Android lifecycle runs onCreate first, so the observers
 * are already registered by then.
 */
package br.com.ixnorio.igreja.conta.contausuario

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.carteirinha.CarteirinhaActivity
import br.com.ixnorio.igreja.carteirinha.LoginCarteirinhaActivity
import br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroActivity
import br.com.ixnorio.igreja.conta.ConfiguracoesActivity
import br.com.ixnorio.igreja.conta.EnderecoUsuario
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.cadastro.CadastroActivity
import br.com.ixnorio.igreja.eventos.InscricoesActivity
import br.com.ixnorio.igreja.notificacao.NotificacoesActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.displayAlertDialog
import br.com.ixnorio.igreja.utils.initDarkToolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jackandphantom.blurimage.BlurImage

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.jetbrains.anko.startActivity

/**
 * Hilt entry point: the superclass named in the annotation is the one the activity ends up
 * extending, and ContaViewModel is supplied through Hilt.
 */
@AndroidEntryPoint(BaseActivity::class)
class ContaActivity : Hilt_ContaActivity(),  AnkoLogger{

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val contaViewModel: ContaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conta)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.initDarkToolbar(this, getString(R.string.conta_titulo))

        // Defaults to true when the extra is absent; a caller passing "eventos" = false hides the
        // registrations row and its divider further below.
        var mostrarEventos = true
        if(intent.hasExtra("eventos")) {
            mostrarEventos = intent.getBooleanExtra("eventos", true)
        }

        findViewById<TextView>(R.id.btnDadosCadastrais).setOnClickListener {
            startActivity<CadastroActivity>()
        }


        // The card row works only for this one idIgreja360 value; for any other value the button
        // and its divider are removed from the layout (GONE).
        if(Prefs.idIgreja360 == 93){
            findViewById<TextView>(R.id.btnCarteirinha).setOnClickListener {
                btnCarteirinhaClicked()
            }
        }else {
            findViewById<View>(R.id.dividerCarteirinha).visibility = View.GONE
            findViewById<TextView>(R.id.btnCarteirinha).visibility = View.GONE
        }


        // A null `Prefs.usuario` or a null flag counts as false, so the member-card row is hidden
        // in that case.
        if(Prefs.carteirinhaMembro
            && Prefs.usuario?.flagAtivarCarteirinha == true) {

            findViewById<TextView>(R.id.btnCarteirinhaMembro).setOnClickListener {
                btnCarteirinhaMembroClicked()
            }
        }else {
            findViewById<View>(R.id.dividerCarteirinhaMembro).visibility = View.GONE
            findViewById<TextView>(R.id.btnCarteirinhaMembro).visibility = View.GONE
        }

        if(mostrarEventos) {
            findViewById<TextView>(R.id.btnInscricoes).setOnClickListener {
                startActivity<InscricoesActivity>()
            }
        }else{
            findViewById<TextView>(R.id.btnInscricoes).visibility = View.GONE
            findViewById<View>(R.id.dividerEventos).visibility = View.GONE
        }


        findViewById<TextView>(R.id.btnNotificacoes).setOnClickListener {
            startActivity<NotificacoesActivity>()
        }

        findViewById<TextView>(R.id.btnConfiguracoes).setOnClickListener {
            startActivity<ConfiguracoesActivity>()
        }

        // The email is captured before logout runs and falls back to an empty string when
        // Prefs.user or its email is null; the push call and finish() come after logout.
        findViewById<LinearLayout>(R.id.btnSair).setOnClickListener {
            Prefs.primePushEmailToUnsubscribe = Prefs.user?.email ?: ""
            usuarioViewModel.logout()
            sendPrimePush()
            finish()
        }

        findViewById<ImageButton>(R.id.btnEditarPerfil).setOnClickListener {
            startActivity<CadastroActivity>()
        }

        // Also sent on every creation, not only on logout.
        sendPrimePush()

        // Both observers are bound to this activity's lifecycle, so updates stop arriving once it
        // is destroyed.
        contaViewModel.getEnderecosValue().observe(this, Observer { endereco ->
            checarCadastroCompleto(endereco)
        })

        contaViewModel.getUsuarioValue().observe(this, Observer { usuario ->
            setInfoUsuario(usuario)
        })

        // The callback's boolean alone decides whether the new-notification dot is shown.
        checaNotificacaoNova{ checked ->
            findViewById<ImageView>(R.id.icNovaNotificacao).visibility =
                if(checked) View.VISIBLE else View.GONE
        }

    }

    /**
     * The badge appears if Prefs.usuario is null, if any of name, surname or occupation is null,
     * or if the list is empty. For example, a complete user with no addresses still sees it. The
     * user is read from Prefs, not from the observed LiveData.
     */
    private fun checarCadastroCompleto(enderecos: List<EnderecoUsuario>) {
        val usuario = Prefs.usuario

        if (usuario?.nome == null || usuario.sobrenome == null
            || enderecos.isEmpty() || usuario.ocupacao == null) {
            // Alpha runs 0–255, so 51 renders the badge background at 20% opacity.
            findViewById<TextView>(R.id.icNovaNotificacaoCadastro).background.alpha = 51
            findViewById<TextView>(R.id.icNovaNotificacaoCadastro).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.icNovaNotificacaoCadastro).visibility = View.GONE
        }
    }

    /**
     * A null user shows an error dialog instead of filling the header. Otherwise the same image
     * URL is loaded twice: once circle-cropped into the avatar with a profile placeholder, and
     * once as a raw bitmap for the blurred background.
     */
    private fun setInfoUsuario(usuario: Usuario?) {
        if(usuario != null){

            findViewById<TextView>(R.id.nome).text = usuario.nome

            Glide.with(this)
                .load(usuario.image?.url)
                .apply(
                    RequestOptions.circleCropTransform().placeholder(R.drawable.ic_perfil))
                .into(findViewById<ImageView>(R.id.fotoUsuario))

            Glide.with(this)
                .asBitmap()
                .load(usuario.image?.url)
                .into(object : CustomTarget<Bitmap>(){
                    // Blurs asynchronously at intensity 6 into the background view, using the
                    // application context rather than the activity.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        info("imagem resource ready")
                        BlurImage.with(applicationContext)
                            .load(resource)
                            .intensity(6f)
                            .Async(true)
                            .into(findViewById<ImageView>(R.id.fotoUsuarioBlur))
                    }

                    // Intentionally empty, so the blurred background is not reset when the request
                    // is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })


        }else{
            val erro = getString(R.string.conta_erro)
            displayAlertDialog(erro)
        }
    }

    /**
     * A saved card is passed directly to the card screen as the "carteirinha" extra; without one,
     * the user is sent to the card login.
     */
    private fun btnCarteirinhaClicked() {
        if(Prefs.carteirinha != null){
            startActivity<CarteirinhaActivity>("carteirinha" to Prefs.carteirinha)
        }else{
            startActivity<LoginCarteirinhaActivity>()
        }
    }

    /**
     * Runs on every return to the foreground, for example after editing in CadastroActivity, so
     * notifications and user info are requested again.
     */
    override fun onResume() {
        super.onResume()
        carregaNotificacoes()
        contaViewModel.getInfoUsuario()
    }

    /**
     * Opened without extras; this handler is reachable only when onCreate left the member-card row
     * visible.
     */
    private fun btnCarteirinhaMembroClicked() {
        startActivity<CarteirinhaMembroActivity>()
    }
}
