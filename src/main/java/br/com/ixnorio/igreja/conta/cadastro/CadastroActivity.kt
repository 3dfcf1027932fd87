package br.com.ixnorio.igreja.conta.cadastro

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.congregacao.Congregacao
import br.com.ixnorio.igreja.conta.CadastroFilhosActivity
import br.com.ixnorio.igreja.conta.EnderecoAdapter
import br.com.ixnorio.igreja.conta.EnderecoUsuario
import br.com.ixnorio.igreja.conta.FilhoUsuario
import br.com.ixnorio.igreja.conta.LoginBundle
import br.com.ixnorio.igreja.conta.ObjetoSpinner
import br.com.ixnorio.igreja.conta.RecyclerAdapter
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.VerifyEmailBundle
import br.com.ixnorio.igreja.databinding.ActivityCadastroBinding
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Mask
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.displayAlertDialog
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.isEmail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.okButton
import org.jetbrains.anko.selector
import org.jetbrains.anko.startActivity

/**
 * Sign-up, and the signed-in user's profile.
 *
 * Sign-up (no user in Prefs): from the e-mail check ("VERIFY_EMAIL_BUNDLE": the e-mail, and whether
 * it still needs a platform account, which then gets the password typed here) or from a login whose
 * account has no profile in this church ([EXTRA_LOGIN_BUNDLE]: that login, which is kept once the
 * profile exists). Profile (a user in Prefs): name, phone, dates, sex, marital state, occupation,
 * children count, contact wishes and photo, plus the children and addresses, each deleted here and
 * the children edited in CadastroFilhosActivity. The view model's answers come back through
 * CadastroEventsHandler / CadastroEventsCollector to the methods below; the button goes through
 * CadastroClickListener.
 */
@AndroidEntryPoint(BaseActivity::class)
class CadastroActivity : Hilt_CadastroActivity() {

    internal val viewModel: CadastroViewModel by viewModels()
    private lateinit var binding: ActivityCadastroBinding

    private var verifyEmailBundle: VerifyEmailBundle? = null
    private var loginBundle: LoginBundle? = null
    private var dialogCarregando: AlertDialog? = null

    // The profile's choices, sent as they are when unchanged.
    private var sexoEscolhido: String? = null
    /**
     * An empty string means nothing was picked; that value is sent as it is.
     */
    private var estadoCivilEscolhido = ""
    private var ocupacaoEscolhida = ""
    /**
     * A null photo means the current photo is kept on save.
     */
    private var imagemEscolhida: File? = null

    private val criancas = mutableListOf<FilhoUsuario>()
    private val enderecos = mutableListOf<EnderecoUsuario>()

    /**
     * The result is null when the user cancels, and then nothing changes.
     */
    private val tirarFoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { foto ->
        foto?.let { guardaFoto(it) }
    }
    private val escolherImagem = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copiaImagem(it) }
    }

    /** Profile editing when a user is signed in; sign-up otherwise (the same test as CadastroClickListener). */
    private val editandoPerfil: Boolean
        get() = Prefs.usuario != null || Prefs.user != null

    /**
     * Sign-up creates the platform account (and so asks for a password) unless the e-mail already
     * has one: a checked e-mail that is not new, or a login.
     */
    private val criaConta: Boolean
        get() = verifyEmailBundle?.isNewUser ?: (loginBundle == null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCadastroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or different extra gives null here rather than an error.
        verifyEmailBundle = intent.getSerializableExtra(EXTRA_VERIFY_EMAIL_BUNDLE) as? VerifyEmailBundle
        loginBundle = intent.getSerializableExtra(EXTRA_LOGIN_BUNDLE) as? LoginBundle

        // The mask's shape must match R.string.data_format, which leData parses.
        binding.nascimento.addTextChangedListener(Mask("##/##/####", binding.nascimento))
        binding.casamento.addTextChangedListener(Mask("##/##/####", binding.casamento))
        binding.btnConfirmar.setOnClickListener(CadastroClickListener(binding, this))

        viewModel.loading.observe(this) { mostraCarregando(it) }
        // Events are collected only while the screen is started.
        lifecycleScope.launchWhenStarted { CadastroEventsHandler(this@CadastroActivity).coletar() }

        if (editandoPerfil) initPerfil() else initCadastro()
    }

    override fun onResume() {
        super.onResume()
        // Children and addresses again, for a child edited in CadastroFilhosActivity.
        val user = Prefs.user
        // onResume also follows onCreate, so the first load of children and addresses happens
        // here. The loading flag is set first so that the progress dialog shows.
        if (editandoPerfil && user != null) {
            viewModel.setLoading(true)
            viewModel.getInfoCadastro(user, Prefs.token ?: "")
        }
    }

    private fun initCadastro() {
        initDarkToolbar(binding.toolbar, getString(R.string.cadastro_titulo))
        binding.layoutEdicao.visibility = View.GONE
        binding.foto.visibility = View.GONE
        binding.btnFoto.visibility = View.GONE
        // The password fields show only when sign-up also creates the platform account.
        binding.layoutSenha.visibility = if (criaConta) View.VISIBLE else View.GONE

        val email = verifyEmailBundle?.email ?: loginBundle?.user?.email
        if (email != null) {
            // The e-mail was checked (or signed in) before: it is not changed here.
            binding.email.setText(email)
            binding.email.isEnabled = false
        }
    }

    private fun initPerfil() {
        initDarkToolbar(binding.toolbar, getString(R.string.conta_dados_cadastrais))
        binding.layoutSenha.visibility = View.GONE
        // The platform account's e-mail is preferred over the profile's.
        binding.email.setText(Prefs.user?.email ?: Prefs.usuario?.email)
        binding.email.isEnabled = false

        val usuario = Prefs.usuario
        if (usuario != null) {
            binding.nome.setText(usuario.nome)
            binding.sobrenome.setText(usuario.sobrenome)
            binding.nascimento.setText(formataData(usuario.dataNascimento))
            binding.casamento.setText(formataData(usuario.dataAniversarioCasamento))
            binding.switchVisita.isChecked = usuario.flagReceberVisita == true
            binding.switchLigacao.isChecked = usuario.flagReceberProgramacaoIgreja == true
            // A blank sex counts as none picked, so the field stays empty and null is sent.
            sexoEscolhido = usuario.sexo?.takeIf { it.isNotBlank() }
            estadoCivilEscolhido = usuario.estadoCivil?.id.orEmpty()
            ocupacaoEscolhida = usuario.ocupacao?.id.orEmpty()
            binding.estadoCivil.setText(usuario.estadoCivil?.descricao)
            binding.ocupacao.setText(usuario.ocupacao?.descricao)
            // The phone field starts empty; its current number shows as the hint and is kept
            // when nothing is typed (see atualizarClicked).
            binding.telefone.findViewById<EditText>(R.id.intl_phone_edit__phone)?.hint = usuario.telefone
        }
        mostraFoto(usuario?.image?.url)
        configuraSexo()

        binding.foto.setOnClickListener { escolherFoto() }
        binding.btnFoto.setOnClickListener { escolherFoto() }

        binding.recyclerFilhos.layoutManager = LinearLayoutManager(this)
        binding.recyclerFilhos.adapter = RecyclerAdapter(this, criancas) { opcoesFilho(it) }
        binding.recyclerEnderecos.layoutManager = LinearLayoutManager(this)
        binding.recyclerEnderecos.adapter = EnderecoAdapter(this, enderecos) { confirmaExclusaoEndereco(it) }
        binding.btnAddFilho.setOnClickListener { startActivity<CadastroFilhosActivity>() }

        // The observers refill the same lists the adapters hold, so the adapters never need
        // replacing.
        viewModel.criancasValue.observe(this) { lista -> mostraLista(criancas, lista, binding.recyclerFilhos) }
        viewModel.enderecosValue.observe(this) { lista -> mostraLista(enderecos, lista, binding.recyclerEnderecos) }

        configuraSpinnerQtdeFilhos()
        setIgrejaUsuario()
        viewModel.getEstadoCivil()
        viewModel.getOcupacoes()
        viewModel.getCongregacoes(Prefs.idIgreja360)
    }

    @SuppressLint("NotifyDataSetChanged") // the whole list is replaced
    private fun <T> mostraLista(destino: MutableList<T>, lista: List<T>?, recycler: RecyclerView) {
        // The list is emptied and refilled in place, because the adapter keeps this very list.
        destino.clear()
        destino.addAll(lista.orEmpty())
        recycler.adapter?.notifyDataSetChanged()
    }

    // ---- Called by CadastroClickListener -------------------------------------------------------

    fun confirmarClicked(
        nome: String,
        sobrenome: String,
        email: String,
        telefone: String,
        nascimento: String,
        senha: String,
        confirmarSenha: String
    ) {
        val erro = when {
            nome.isBlank() -> getString(R.string.cadastro_nome_vazio)
            !email.trim().isEmail() -> getString(R.string.login_email_empty)
            // The password rules apply only when an account is created. For example, "abc12" (five
            // characters) is refused.
            criaConta && senha.length < TAMANHO_MINIMO_SENHA -> getString(R.string.cadastro_senha_curta)
            criaConta && senha != confirmarSenha -> getString(R.string.cadastro_senhas_diferentes)
            else -> null
        }
        if (erro != null) {
            displayAlertDialog(getString(R.string.cadastro_erro), erro)
            return
        }
        closeKeyboard()
        val usuario = Usuario(
            nome = nome.trim(),
            sobrenome = sobrenome.trim(),
            email = email.trim(),
            telefone = telefone.ifEmpty { null },
            tipo = null,
            flagAtivo = null,
            dataNascimento = leData(nascimento),
            senha = if (criaConta) senha else null
        )
        // The last argument is the opposite of criaConta.
        viewModel.cadastrarUsuario(usuario, loginBundle, usuarioJaTemContaJalrevio = !criaConta)
    }

    fun atualizarClicked(
        nome: String,
        sobrenome: String,
        telefone: String,
        nascimento: String,
        casamento: String,
        qntFilhos: String
    ) {
        if (nome.isBlank()) {
            displayAlertDialog(getString(R.string.conta_atualizar_erro), getString(R.string.cadastro_nome_vazio))
            return
        }
        closeKeyboard()
        viewModel.updateUser(
            nome = nome.trim(),
            sobrenome = sobrenome.trim(),
            // An empty phone field keeps the number the profile has.
            telefone = telefone.ifEmpty { Prefs.usuario?.telefone.orEmpty() },
            nascimento = leData(nascimento),
            sexo = sexoEscolhido,
            casamento = leData(casamento),
            visita = binding.switchVisita.isChecked.toString(),
            ligacao = binding.switchLigacao.isChecked.toString(),
            qtdFilhos = qntFilhos.toIntOrNull(),
            estadoCivil = estadoCivilEscolhido,
            ocupacao = ocupacaoEscolhida,
            imageFile = imagemEscolhida
        )
    }

    // ---- Called by CadastroEventsCollector -----------------------------------------------------

    /** The children count is picked from 0 to [MAXIMO_FILHOS]. */
    fun configuraSpinnerQtdeFilhos() {
        // This gives 11 options, "0" to "10"; each option's index equals its count.
        val opcoes = (0..MAXIMO_FILHOS).map { it.toString() }
        binding.qntFilhos.setOnClickListener {
            selector(getString(R.string.cadastro_qtde_filhos), opcoes) { _, i -> binding.qntFilhos.setText(opcoes[i]) }
        }
    }

    /** The church the profile belongs to. */
    fun setIgrejaUsuario() {
        // The profile's church is shown, or the stored church info when the profile has none.
        binding.igreja.text = Prefs.usuario?.igreja?.nome ?: Prefs.infoIgreja?.nome
    }

    fun handleCadastroSucesso(usuario: Usuario?) {
        val login = loginBundle
        // Only a sign-up that came from a login signs the user in here. Any other sign-up asks the
        // user to sign in.
        if (usuario != null && login != null) {
            // Signed up from a login: that login is now complete.
            Prefs.token = login.loginResponse.token
            // A missing refresh token is stored as an empty string.
            Prefs.refreshToken = login.loginResponse.refreshToken ?: ""
            Prefs.user = login.user
            Prefs.usuario = usuario
            Toast.makeText(this, R.string.cadastro_sucesso, Toast.LENGTH_SHORT).show()
            finish()
        } else {
            alert(getString(R.string.cadastro_sucesso_entrar), getString(R.string.cadastro_sucesso)) {
                isCancelable = false
                okButton { finish() }
            }.show()
        }
    }

    fun showCadastroErrorDialog(msgError: String) {
        displayAlertDialog(
            getString(R.string.cadastro_erro),
            msgError.ifEmpty { getString(R.string.generic_request_error_msg) }
        )
    }

    fun onUpdateUsuarioSucess() {
        Toast.makeText(this, R.string.cadastro_atualizado, Toast.LENGTH_SHORT).show()
        finish()
    }

    fun onUpdateUsuarioError(msgError: String) {
        displayAlertDialog(
            getString(R.string.conta_atualizar_erro),
            msgError.ifEmpty { getString(R.string.generic_request_error_msg) }
        )
    }

    /**
     * The church's congregations: the profile's one is shown (it is set by the church, not here);
     * a church without congregations has no such line.
     */
    fun onCongregacaoSucess(congregacoes: List<Congregacao>) {
        val nome = Prefs.usuario?.congregacao?.nome
        // The line hides when the church has no congregations or the profile names none.
        val mostrar = congregacoes.isNotEmpty() && !nome.isNullOrEmpty()
        binding.congregacao.text = nome
        binding.congregacao.visibility = if (mostrar) View.VISIBLE else View.GONE
        binding.congregacaoLabel.visibility = binding.congregacao.visibility
    }

    fun configuraEstadoCivilSpinner(estadoCivilOpcoes: List<ObjetoSpinner>) {
        // The picked option's id is what gets sent; its description is only shown.
        configuraOpcoes(binding.estadoCivil, estadoCivilOpcoes) { estadoCivilEscolhido = it.id }
    }

    fun configuraOcupacaoSpinner(ocupacoes: List<ObjetoSpinner>) {
        configuraOpcoes(binding.ocupacao, ocupacoes) { ocupacaoEscolhida = it.id }
    }

    /** Called by EscolherFotoOpcaoListener. */
    fun escolherFotoCamera() {
        tirarFoto.launch(null)
    }

    /** Called by EscolherFotoOpcaoListener. */
    fun escolherFotoGaleria() {
        escolherImagem.launch("image/*")
    }

    // ---- The rest -----------------------------------------------------------------------------

    private fun configuraOpcoes(campo: EditText, opcoes: List<ObjetoSpinner>, onEscolhida: (ObjetoSpinner) -> Unit) {
        campo.setOnClickListener {
            // The field's hint is its TextInputLayout's label.
            selector(campo.hint, opcoes.map { it.descricao }) { _, i ->
                campo.setText(opcoes[i].descricao)
                onEscolhida(opcoes[i])
            }
        }
    }

    /** Sex is picked from sexoArray (female first) and sent as F or M. */
    private fun configuraSexo() {
        val opcoes = resources.getStringArray(R.array.sexoArray).toList()
        // The stored sex is matched case-insensitively; any value other than F or M leaves the
        // field empty.
        when (sexoEscolhido?.uppercase()) {
            "F" -> binding.sexo.setText(opcoes[0])
            "M" -> binding.sexo.setText(opcoes[1])
        }
        binding.sexo.setOnClickListener {
            selector(getString(R.string.cadastro_sexo), opcoes) { _, i ->
                binding.sexo.setText(opcoes[i])
                // This relies on sexoArray's order: index 0 is sent as F and any other index as M.
                sexoEscolhido = if (i == 0) "F" else "M"
            }
        }
    }

    private fun escolherFoto() {
        alert(EscolherFotoBuilder(this)).show()
    }

    private fun opcoesFilho(filho: FilhoUsuario) {
        val opcoes = listOf(getString(R.string.editar), getString(R.string.cadastro_excluir))
        selector(filho.nome, opcoes) { _, i ->
            if (i == 0) {
                startActivity<CadastroFilhosActivity>("crianca" to filho)
            } else {
                // A child whose id is not a number cannot be deleted, and the picker just closes.
                val id = filho.id?.toIntOrNull() ?: return@selector
                confirmaExclusao(getString(R.string.cadastro_excluir_filho, filho.nome.orEmpty())) { dialog ->
                    viewModel.deletarCriancaUsuario360(id, dialog)
                }
            }
        }
    }

    private fun confirmaExclusaoEndereco(endereco: EnderecoUsuario) {
        val texto = listOfNotNull(endereco.logradouro, endereco.cidade).joinToString(", ")
        confirmaExclusao(getString(R.string.cadastro_excluir_endereco, texto)) { dialog ->
            viewModel.deletarEnderecoUsuario360(endereco.id, dialog)
        }
    }

    /**
     * Asks before a deletion. The dialog stays open while the view model deletes: it closes it
     * when the deletion is done (OnSucessDeletarEnderecoOuCrianca).
     */
    private fun confirmaExclusao(mensagem: String, excluir: (AppCompatDialog) -> Unit) {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(mensagem)
            .setPositiveButton(R.string.cadastro_excluir, null)
            .setNegativeButton(R.string.cancelar, null)
            .create()
        // The button's listener is set after the dialog is shown, replacing the default one, so a
        // tap does not close the dialog.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { excluir(dialog) }
        }
        dialog.show()
    }

    private fun guardaFoto(foto: Bitmap) {
        // Camera and gallery write to the same cache file, so each new photo overwrites the
        // previous one.
        val arquivo = File(cacheDir, ARQUIVO_FOTO)
        // The photo is saved as JPEG at quality 90.
        arquivo.outputStream().use { foto.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        usaFoto(arquivo)
    }

    private fun copiaImagem(uri: Uri) {
        val arquivo = File(cacheDir, ARQUIVO_FOTO)
        try {
            // When the stream cannot be opened, the method returns quietly with no toast.
            contentResolver.openInputStream(uri)?.use { entrada -> arquivo.outputStream().use { entrada.copyTo(it) } }
                ?: return
        } catch (e: Exception) {
            Toast.makeText(this, R.string.cadastro_foto_erro, Toast.LENGTH_SHORT).show()
            return
        }
        usaFoto(arquivo)
    }

    /** The chosen photo is shown now and sent with the next save. */
    private fun usaFoto(arquivo: File) {
        imagemEscolhida = arquivo
        // The caches are skipped because the same file path holds a new image each time.
        Glide.with(this)
            .load(arquivo)
            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
            .into(binding.foto)
    }

    private fun mostraFoto(url: String?) {
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_perfil))
            .into(binding.foto)
    }

    private fun mostraCarregando(carregando: Boolean) {
        if (carregando && dialogCarregando == null) {
            dialogCarregando = indeterminateProgressDialog(R.string.aguarde) { setCancelable(false) }
        } else if (!carregando) {
            dialogCarregando?.dismiss()
            dialogCarregando = null
        }
    }

    /**
     * Dates are typed as dd/MM/yyyy (R.string.data_format) and read in the device's zone, the one
     * UserRepository writes them in. The server's dates are shown in UTC, so a stored day stays the
     * same day whatever the device's zone (as CadastroFilhosActivity does).
     */
    private fun formatoData() = SimpleDateFormat(getString(R.string.data_format)).apply { isLenient = false }

    /**
     * Strict parsing turns "31/02/2020" or a partial "12/03" into null.
     */
    private fun leData(texto: String): Date? = try {
        if (texto.isBlank()) null else formatoData().parse(texto)
    } catch (e: Exception) {
        null
    }

    /**
     * Dates are formatted in UTC, so a stored day shows the same whatever the device's zone.
     */
    private fun formataData(data: Date?): String =
        data?.let { formatoData().apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it) }.orEmpty()

    override fun onDestroy() {
        dialogCarregando?.dismiss()
        super.onDestroy()
    }

    companion object {
        /** The e-mail check's VerifyEmailBundle (VerifyEmailActivity). */
        const val EXTRA_VERIFY_EMAIL_BUNDLE = "VERIFY_EMAIL_BUNDLE"

        /** A LoginBundle: the login of an account with no profile in this church (LoginActivity). */
        const val EXTRA_LOGIN_BUNDLE = "LOGIN_BUNDLE"

        /**
         * The minimum password length, checked only when an account is created.
         */
        private const val TAMANHO_MINIMO_SENHA = 6
        /**
         * The highest children count offered by the picker.
         */
        private const val MAXIMO_FILHOS = 10
        private const val ARQUIVO_FOTO = "foto_perfil.jpg"
    }
}
