/*
 * Shows the prayer-request wall. On creation it loads every request through oracaoViewModel behind
 * a progress dialog the user cannot cancel, then splits them into the signed-in user's own
 * requests and everyone else's, each in its own RecyclerView. The adapter receives four callbacks
 * held as fields: open a request, like or unlike it, send a support message, and the author's
 * options dialog. Actions that need an account first require Prefs.user to be present with a
 * nonzero id, and otherwise show a login dialog. A successful return from the new-request screen,
 * or a successful deletion, reloads the whole wall by calling initOracoes again.
 */
package br.com.ixnorio.igreja.oracoes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class OracoesActivity : BaseActivity() {

    /**
     * Read from resources once, on first use inside populateRecylerView, and reused on every later
     * reload.
     */
    private val mostrarOrando: Boolean by lazy { resources.getBoolean(R.bool.mostrar_orando) }
    /**
     * Reassigned each time the message dialog is built. The close icon and enviarMensagem's
     * callback both dismiss whichever dialog was built last.
     */
    internal lateinit var dialogMensagem: AlertDialog

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API expects. Only RESULT_OK reloads the wall; a cancelled screen leaves it
     * as it was.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initOracoes()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oracoes)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // The title comes from the launching intent and is null when that extra is absent.
        val titulo = intent.getStringExtra("titulo")
        initDarkToolbar(toolbar, titulo)

        initOracoes()

        // The button stays visible only when publicar_mural is true and Prefs.usuario is set. The
        // click handler below checks Prefs.user separately.
        if (!(resources.getBoolean(R.bool.publicar_mural) && Prefs.usuario != null)) {
            findViewById<FloatingActionButton>(R.id.novaOracao).hide()
        }

        findViewById<FloatingActionButton>(R.id.novaOracao).setOnClickListener {

            // A stored user with id 0 is treated the same as no user.
            if (Prefs.user != null && Prefs.user!!.id != 0) {
                startNovaOracaoActivity()
            } else {
                showDialogLogin("Login", getString(R.string.oracao_msg_login))
            }

        }


    }

    private fun startNovaOracaoActivity() {
        val intent = Intent(this, NovaOracaoActivity::class.java)
        startForResult.launch(intent)
    }

    /**
     * Called from onCreate, from the result callback and after a deletion. Each call builds new
     * layout managers and adapters instead of updating the existing ones.
     */
    internal fun initOracoes() {

        val loading = indeterminateProgressDialog(getString(R.string.oracoes_carregando)) {
            setCancelable(false)
        }


        oracaoViewModel.getOracoes { oracoes ->

            loading.dismiss()
            // A null or empty result shows the failure message and hides both lists. The two
            // labels keep whatever visibility they had before.
            if (oracoes.isNullOrEmpty()) {
                findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerMinhasOracoes).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerOracoes).visibility = View.GONE

            } else {

                // Splits the current user's prayers from everyone else's
                oracoes.partition { it.idUsuario == Prefs.user?.id }.let { (minhas, outras) ->
                    findViewById<RecyclerView>(R.id.recyclerMinhasOracoes).apply {
                        // For user id 5 and requests by users 5, 3 and 5, this list gets the two
                        // requests by user 5 and the public list gets the one by user 3.
                        populateRecylerView(
                            this,
                            minhas,
                            this@OracoesActivity.findViewById(R.id.labelOracoesPrivadas),
                            resources.getBoolean(R.bool.mostrar__label_orando_privada)
                        )
                    }
                    findViewById<RecyclerView>(R.id.recyclerOracoes).apply {
                        populateRecylerView(
                            this,
                            outras,
                            this@OracoesActivity.findViewById(R.id.labelOracoesPublicas),
                            resources.getBoolean(R.bool.mostrar__label_orando_publica)
                        )
                    }
                }

                // Logs the id of Prefs.usuario, or 0 when it is absent.
                Log.v("meuID", (Prefs.usuario?.id ?: 0).toString())
                findViewById<TextView>(R.id.msgFail).visibility = View.GONE
            }
        }
    }

    /**
     * Hides the label together with an empty list. For a non-empty list, a label switched off
     * becomes INVISIBLE rather than GONE, so it still takes its space in the layout.
     */
    private fun populateRecylerView(
        recyclerView: RecyclerView,
        oracoes: List<Oracao>,
        label: TextView,
        showlabel: Boolean
    ) {

        if (oracoes.isEmpty()) {
            recyclerView.visibility = View.GONE
            label.visibility = View.GONE

        } else {
            recyclerView.visibility = View.VISIBLE
            label.visibility = if (showlabel) View.VISIBLE else View.INVISIBLE
        }

        recyclerView.apply {

            val context = this@OracoesActivity

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)

            // Recomputed on every call, so a login change takes effect at the next reload.
            val isAnonimo = Prefs.user == null || Prefs.user!!.id == 0
            val mostrarOrando = mostrarOrando
            val oracaoActivity = oracaoActivity
            val queroOrar = queroOrar
            val showEnviarMensagemDialog = showEnviarMensagemDialog
            val opcoesClicked = opcoesClicked
            val adapter = OracaoAdapter(
                context,
                isAnonimo,
                oracoes,
                mostrarOrando,
                oracaoActivity,
                queroOrar,
                showEnviarMensagemDialog,
                opcoesClicked
            )
            setAdapter(adapter)
        }

    }

    /**
     * Wraps the handler as a function value so it can be handed to the adapter like the other
     * callbacks.
     */
    private val opcoesClicked: (Oracao) -> Unit = { opcoesClickedHandler(it) }

    /**
     * Options of a prayer request (dialog_opcoes_oracao): its author can delete it, and the wall
     * is then loaded again. Requests of other people have no options.
     */
    private fun opcoesClickedHandler(oracao: Oracao) {
        // Also returns when no user is stored.
        if (Prefs.user == null || oracao.idUsuario != Prefs.user!!.id) return

        val view = layoutInflater.inflate(R.layout.dialog_opcoes_oracao, null)
        // show() returns the dialog so the buttons below can dismiss it.
        val dialog = alert { customView = view }.show()
        view.findViewById<Button>(R.id.btnCancelar).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnExcluir).setOnClickListener {
            // The options dialog closes first, then the progress dialog blocks input until the
            // deletion callback runs.
            dialog.dismiss()
            val loading = indeterminateProgressDialog(getString(R.string.oracao_excluindo)) {
                setCancelable(false)
            }
            oracaoViewModel.deletarOracao(oracao.id) { sucesso ->
                loading.dismiss()
                if (sucesso) {
                    Toast.makeText(this, R.string.oracao_excluida, Toast.LENGTH_SHORT).show()
                    // Reloads the wall so the deleted request disappears.
                    initOracoes()
                } else {
                    Toast.makeText(this, R.string.oracao_excluir_erro, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The request id is handed to OracaoActivity through Prefs.onCLickID, not through intent
     * extras.
     */
    private val oracaoActivity: (Int) -> Unit = { oracaoID: Int ->
        Prefs.onCLickID = oracaoID
        startActivity<OracaoActivity>()

        Log.d("oracaoActivity", "$oracaoID")
    }


    /**
     * isLike true likes the request and false unlikes it. Both callbacks are empty, so the wall is
     * not reloaded afterwards.
     */
    private val queroOrar: (Int, Boolean) -> Unit = queroOrar@{ id: Int, isLike: Boolean ->

        if (Prefs.user == null || Prefs.user!!.id == 0) {
            showDialogLogin("Login", getString(R.string.oracao_msg_login))
            return@queroOrar
        }

        if (isLike) {
            oracaoViewModel.curtirOracao(this, id, Prefs.user!!.id) { }
        } else {
            oracaoViewModel.descurtirOracao(this, id, Prefs.user!!.id) { }
        }
    }

    /**
     * usuario is the name placed in the dialog's heading text.
     */
    private val showEnviarMensagemDialog: (Int, String) -> Unit = showEnviarMensagemDialog@{ oracaoID: Int, usuario: String ->
        if (Prefs.user == null || Prefs.user!!.id == 0) {
            showDialogLogin("Login", getString(R.string.oracao_msg_login))
            return@showEnviarMensagemDialog
        }

        AlertDialog.Builder(this).apply {
            val mView = layoutInflater.inflate(R.layout.dialog_enviar_mensagem, null)
            setView(mView)

            val infoApoio = mView.findViewById<TextView>(R.id.info_apoio)
            val nomeField = mView.findViewById<EditText>(R.id.nome)
            val mensagemField = mView.findViewById<EditText>(R.id.mensagem)
            val fecharMensagem = mView.findViewById<ImageView>(R.id.close)

            infoApoio.text = getString(R.string.oracao_msg_titulo, usuario)
            // The sender name is prefilled from Prefs.usuario, and focus goes to the message
            // field.
            nomeField.setText(Prefs.usuario!!.nome)
            mensagemField.requestFocus()

            // This runs only on click, after dialogMensagem has been assigned below.
            fecharMensagem.setOnClickListener { dialogMensagem.dismiss() }

            mView.findViewById<View>(R.id.btnEnviar)
                .setOnClickListener { enviarMensagem(oracaoID, mensagemField.text.toString()) }

            // The dialog is kept in the field so the close icon and enviarMensagem can dismiss it.
            dialogMensagem = create().apply {
                setCancelable(true)
                show()
            }
        }
    }


    internal fun enviarMensagem(oracaoID: Int, mensagem: String) {

        // Checks the login again, the same way as the handler that opens this dialog.
        if (Prefs.user != null && Prefs.user!!.id != 0) {


            val loading = indeterminateProgressDialog(getString(R.string.oracao_msg_enviando)) {
                setCancelable(false)
            }

            oracaoViewModel.enviarMensagem(oracaoID, Prefs.user!!.id, mensagem) {
                loading.dismiss()
                Log.d("statusMensagem", "enviado ${it.code}")
                // Closes the message dialog whatever the outcome, before the toast appears.
                if (dialogMensagem.isShowing) dialogMensagem.dismiss()

                // Success needs both HTTP code 200 and a true status. For example, code 200 with
                // status false shows the error toast.
                if (it.code == 200 && it.status) {
                    Toast.makeText(this, R.string.oracao_msg_sucesso, Toast.LENGTH_SHORT).show()

                } else {

                    Toast.makeText(this, R.string.oracao_msg_erro, Toast.LENGTH_SHORT).show()
                }

            }
        } else showDialogLogin("Login", getString(R.string.oracao_msg_login))

    }

}
