/*
 * Wires the church picker to ListaIgrejasViewModel. The view model publishes the list through
 * igrejasList, its busy state through loading and one-off results through triggers, and the
 * activity renders them and forwards input. A tap goes through escolher, which finishes for the
 * current church, asks a signed-in user through confirmaTrocaUsuario, or calls carregaDadosIgreja.
 * The chosen church waits in igrejaEscolhida until OnTrocaIgrejaUsuarioSucess continues the load,
 * and IgrejaAtualzidaComSucesso then replaces the task with the home. Location updates go to the
 * view model's callback once requested and are removed in onDestroy.
 */
package br.com.ixnorio.igreja.listaigrejas

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.Cliente
import br.com.ixnorio.igreja.databinding.DialogAtencaoBinding
import br.com.ixnorio.igreja.main.MainScrollActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.displayAlertDialog
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * The church picker: the platform's churches, filtered by the text typed (name, city or state) and,
 * when the app may already read the location, sorted by distance. Choosing one loads its data
 * (ListaIgrejasViewModel.rotinaDadosIgreja), makes it the app's church and opens the home in a new
 * task. A signed-in user is asked first, since the account moves to the chosen church.
 */
@AndroidEntryPoint(BaseActivity::class)
class ListaIgrejasActivity : Hilt_ListaIgrejasActivity() {

    private val viewModel: ListaIgrejasViewModel by viewModels()
    /**
     * Built with the activity, before any view exists. escolher only runs later, from a row tap.
     */
    private val adapter = IgrejasAdapter { escolher(it) }
    /**
     * Lazy so that requestLocationUpdates and removeLocationUpdates get the same object; a
     * different instance would not unregister the first.
     */
    private val locationCallback by lazy { viewModel.provideLocationCallbackObject() }
    /**
     * Set when updates are requested, so a second tap does not register again. onDestroy reads it
     * to know whether there is anything to remove.
     */
    private var buscandoLocalizacao = false
    /**
     * There are two separate dialogs. dialogCarregando follows the view model's loading state,
     * while dialogDados covers the church data load and cannot be cancelled.
     */
    private var dialogCarregando: AlertDialog? = null
    private var dialogDados: AlertDialog? = null

    /** The church being switched to, kept while the user's church is changed on the server. */
    private var igrejaEscolhida: Cliente? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_igrejas)

        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.lista_igrejas_titulo))
        // Without a church there is no screen to go back to.
        if (Prefs.idIgreja360 == 0) supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The inline warning layout stays hidden, and the switch is confirmed in a dialog instead.
        findViewById<View>(R.id.layout_atencao_troca_igreja_usuario).visibility = View.GONE

        val lista = findViewById<RecyclerView>(R.id.lista_igrejas_recyclerview)
        lista.layoutManager = LinearLayoutManager(this)
        lista.adapter = adapter

        val busca = findViewById<EditText>(R.id.lista_igrejas_edit_text)
        busca.setHint(R.string.lista_igrejas_busca)
        busca.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit is sent, deletions included, so clearing the box also updates the list.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onQueryTextChanged(s?.toString().orEmpty())
            }
        })
        // The button sends the same text the watcher has already sent.
        findViewById<View>(R.id.lista_igrejas_search_button).setOnClickListener {
            viewModel.onQueryTextChanged(busca.text?.toString().orEmpty())
        }
        configuraLocalizacao()

        // A null list is shown as an empty one.
        viewModel.igrejasList.observe(this) { adapter.mostra(it.orEmpty()) }
        viewModel.loading.observe(this) { mostraCarregando(it) }
        // The coroutine pauses while the activity is below STARTED, so dialogs and navigation are
        // not triggered while it is in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.triggers.collect { trataEvento(it) }
        }
        // The view model keeps the list when the screen is re-created.
        if (savedInstanceState == null) viewModel.getIgrejasFromOrganizacao()
    }

    private fun trataEvento(evento: ListaIgrejasViewModel.ListaIgrejaEvents) {
        when (evento) {
            ListaIgrejasViewModel.ListaIgrejaEvents.IgrejaAtualzidaComSucesso -> {
                // The data dialog is closed before finish so that its window does not outlive the
                // activity.
                fechaDialogDados()
                // The home starts a new task: Back from it leaves the app instead of coming here.
                startActivity(Intent(this, MainScrollActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
            ListaIgrejasViewModel.ListaIgrejaEvents.RequestIgrejaDataError -> {
                // The picker stays open after a failed load, so another church can be tried.
                fechaDialogDados()
                displayAlertDialog(getString(R.string.lista_igrejas_erro_dados))
            }
            ListaIgrejasViewModel.ListaIgrejaEvents.RequestListaIgrejasError ->
                Toast.makeText(this, R.string.text_search_churchs_from_org_error, Toast.LENGTH_SHORT).show()
            ListaIgrejasViewModel.ListaIgrejaEvents.OnGetIgrejasByLocationSucess ->
                findViewById<TextView>(R.id.lista_igrejas_por_localizacao_label)
                    .setText(R.string.lista_igrejas_mais_proximas)
            ListaIgrejasViewModel.ListaIgrejaEvents.OnTrocaIgrejaUsuarioSucess ->
                igrejaEscolhida?.let { carregaDadosIgreja(it) }
            ListaIgrejasViewModel.ListaIgrejaEvents.OnTrocaIgrejaUsuarioErro ->
                displayAlertDialog(getString(R.string.lista_igrejas_erro_troca))
            // Nothing to do here, because the list itself arrives through igrejasList.
            ListaIgrejasViewModel.ListaIgrejaEvents.OnGetIgrejasSucess -> Unit
        }
    }

    private fun escolher(cliente: Cliente) {
        // The church already in use: nothing to load again.
        if (cliente.id == Prefs.idIgreja360) {
            finish()
            return
        }
        // Stored before either branch so that the account-move success event knows which church to
        // load.
        igrejaEscolhida = cliente
        // The confirmation needs both Prefs.usuario and Prefs.user. If either is missing, the
        // church loads directly, with no dialog and no account move.
        if (Prefs.usuario != null && Prefs.user != null) confirmaTrocaUsuario(cliente)
        else carregaDadosIgreja(cliente)
    }

    /** A signed-in user's account moves to the chosen church: asked first (dialog_atencao). */
    private fun confirmaTrocaUsuario(cliente: Cliente) {
        // Inflating against the decor view with attachToRoot false gives the layout's root its
        // params without adding it to the window.
        val binding = DialogAtencaoBinding.inflate(layoutInflater, window.decorView as ViewGroup, false)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).setView(binding.root).create()
        binding.aletTextviewMessage.setText(R.string.lista_igrejas_troca_mensagem)
        binding.aletTextviewNomeTroca.text = cliente.nome
        binding.aletTextviewQuestion.setText(R.string.lista_igrejas_troca_pergunta)
        // No only closes the dialog. igrejaEscolhida keeps its value until a later choice
        // overwrites it.
        binding.alertNoButton.setOnClickListener { dialog.dismiss() }
        binding.alertYesButton.setOnClickListener {
            dialog.dismiss()
            // This only asks the view model to move the account. The load waits for
            // OnTrocaIgrejaUsuarioSucess, and OnTrocaIgrejaUsuarioErro shows an alert instead.
            viewModel.onIgrejaTrocaUsuarioSelecionada(cliente)
        }
        dialog.show()
    }

    private fun carregaDadosIgreja(cliente: Cliente) {
        // Closing any earlier data dialog first keeps just one on screen when a second church is
        // chosen.
        fechaDialogDados()
        dialogDados = indeterminateProgressDialog(R.string.lista_igrejas_carregando) { setCancelable(false) }
        // Prefs.idIgreja360 is read before the load, so the view model gets the church in use
        // before the switch, which is 0 when none has been chosen yet.
        viewModel.rotinaDadosIgreja(
            applicationContext,
            cliente,
            oldIgrejId = Prefs.idIgreja360,
            pushToken = getString(R.string.notificacao_prime_key)
        )
    }

    private fun fechaDialogDados() {
        dialogDados?.dismiss()
        dialogDados = null
    }

    private fun mostraCarregando(carregando: Boolean) {
        // At most one dialog is opened. A repeated true is ignored while one is shown, and false
        // closes it and clears the field.
        if (carregando && dialogCarregando == null) {
            dialogCarregando = indeterminateProgressDialog(R.string.aguarde)
        } else if (!carregando) {
            dialogCarregando?.dismiss()
            dialogCarregando = null
        }
    }

    /**
     * Churches by distance, only when the location may already be read: the screen asks for no
     * permission, so without it the location row is hidden and the list stays by name.
     */
    private fun configuraLocalizacao() {
        // All five location views share the same visibility and the same click handler.
        val views = listOf(
            R.id.lista_igrejas_localizacao_card, R.id.lista_igrejas_localizacao_holder,
            R.id.lista_igrejas_icon_ativar_localizacao, R.id.lista_igrejas_icone_localizacao,
            R.id.lista_igrejas_por_localizacao_label
        ).map { findViewById<View>(it) }
        // Permission is checked once here. If it is granted later, the row appears only when the
        // screen is created again.
        if (!podeLerLocalizacao()) {
            views.forEach { it.visibility = View.GONE }
            return
        }
        findViewById<TextView>(R.id.lista_igrejas_por_localizacao_label).setText(R.string.lista_igrejas_por_localizacao)
        views.forEach { it.setOnClickListener { buscaPorLocalizacao() } }
    }

    /**
     * Either fine or coarse location is enough.
     */
    private fun podeLerLocalizacao() = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    ).any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    @SuppressLint("MissingPermission") // only called when podeLerLocalizacao()
    private fun buscaPorLocalizacao() {
        // Permission is checked again because it can be revoked after onCreate.
        if (buscandoLocalizacao || !podeLerLocalizacao()) return
        buscandoLocalizacao = true
        // Updates are delivered on the main looper, so the callback runs on the UI thread.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
            viewModel.provideLocationRequestSettings(), locationCallback, Looper.getMainLooper()
        )
    }

    override fun onDestroy() {
        // Removing the callback stops delivery to a destroyed activity. Both dialogs are dismissed
        // so that their windows are not leaked.
        if (buscandoLocalizacao) LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        dialogCarregando?.dismiss()
        fechaDialogDados()
        super.onDestroy()
    }

    /** The rows of the list (layout card_lista_igreja): name, city and state, distance when known. */
    private class IgrejasAdapter(
        private val onEscolhida: (Cliente) -> Unit
    ) : RecyclerView.Adapter<IgrejasAdapter.Linha>() {

        /**
         * Replaced as a whole on each mostra; the adapter never edits the list it holds.
         */
        private var igrejas: List<Cliente> = emptyList()

        @SuppressLint("NotifyDataSetChanged") // the whole list changes with each filter
        fun mostra(lista: List<Cliente>) {
            igrejas = lista
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Linha(LayoutInflater.from(parent.context).inflate(R.layout.card_lista_igreja, parent, false))

        override fun getItemCount() = igrejas.size

        override fun onBindViewHolder(holder: Linha, position: Int) {
            val igreja = igrejas[position]
            holder.nome.text = igreja.nome
            // Blank parts are dropped before joining. City "Campinas" with state "SP" gives
            // "Campinas - SP", and a blank state gives "Campinas". With neither part, the text is
            // empty and the line is hidden.
            val local = listOfNotNull(igreja.cidade, igreja.estado).filter { it.isNotBlank() }.joinToString(" - ")
            holder.endereco.text = local
            holder.endereco.visibility = if (local.isEmpty()) View.GONE else View.VISIBLE
            val distancia = igreja.distancia
            // Formatted in the device locale and rounded to one decimal, so 3.456 shows as "3.5
            // km" in English and "3,5 km" in Portuguese. A null distance leaves the text null.
            holder.km.text = distancia?.let { String.format(Locale.getDefault(), "%.1f km", it) }
            holder.localizacao.visibility = if (distancia == null) View.GONE else View.VISIBLE
            // km copies the icon holder's visibility, so the two appear and disappear together.
            holder.km.visibility = holder.localizacao.visibility
            // The whole card and its button both choose the church.
            holder.itemView.setOnClickListener { onEscolhida(igreja) }
            holder.botao.setOnClickListener { onEscolhida(igreja) }
        }

        class Linha(view: View) : RecyclerView.ViewHolder(view) {
            val nome: TextView = view.findViewById(R.id.card_igreja_nome)
            val endereco: TextView = view.findViewById(R.id.card_igreja_endereco_textview)
            val km: TextView = view.findViewById(R.id.card_igreja_km)
            val localizacao: View = view.findViewById(R.id.localizacao_card_igreja_holder)
            val botao: View = view.findViewById(R.id.card_igreja_button)
        }
    }
}
