/*
 * Shows a member's identification card on a full-screen screen, filled from a view model's result
 * and the stored user and church data. onCreate asks carteirinhaMembroViewModel for the card, then
 * listens to its loading state and its trigger flow. A success trigger passes the card hash and
 * documents to setInfoCarteirinhaMembro, which draws a QR code and fills each field. An error
 * trigger shows a toast and closes the screen. The card layout stays hidden until every field has
 * been set.
 */
package br.com.ixnorio.igreja.carteirinhamembro

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.Documento
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Mask
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.textToCarteirinha

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.collect

import org.jetbrains.anko.indeterminateProgressDialog

class CarteirinhaMembroActivity : BaseActivity() {

    /**
     * The progress dialog now shown, or null when none is; loadingDialogObserver uses it to decide
     * whether to open or dismiss one.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carteirinha_membro)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(
            toolbar,
            getString(R.string.carteirinha_titulo)
        )

        // FLAG_FULLSCREEN is set in both the flags and the mask, so the status bar is hidden while
        // this window is shown.
        ocultarBarraStatus()
        getCarteirinhaData()

        // Each loading value opens or closes the blocking progress dialog through
        // loadingDialogObserver.
        carteirinhaMembroViewModel.loading.observe(this) {
            loadingDialogObserver(it)
        }

        // launchWhenStarted suspends collection while the activity is below STARTED, so card views
        // are only updated while the screen is visible.
        lifecycleScope.launchWhenStarted {
            carteirinhaMembroViewModel.viewModelTriggers
                .collect {
                    when (it) {
                        is CarteirinhaMembroViewModel.RequestResponse.OnGetCarteirinhaSucess -> {
                            setInfoCarteirinhaMembro(it.carteirinhaMembro.hash, it.documentos)
                        }
                        is CarteirinhaMembroViewModel.RequestResponse.OnRequestError -> {
                            Toast.makeText(
                                this@CarteirinhaMembroActivity,
                                R.string.carteirinha_error,
                                Toast.LENGTH_SHORT
                            ).show()

                            // The screen is closed after an error, so no empty card is left on
                            // screen.
                            finish()
                        }
                    }
                }
        }
    }

    private fun ocultarBarraStatus() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun getCarteirinhaData() {
        carteirinhaMembroViewModel.getCarteirinhaMembro()
    }

    fun setInfoCarteirinhaMembro(hash: String, documentos: List<Documento>) {
        // The `!!` throws if no user is stored, so this screen expects a logged-in user in Prefs.
        val usuario = Prefs.usuario!!
        val igreja = Prefs.infoIgreja
        val usuarioResponsavel = igreja?.usuarioResponsavel


        gerarQrCode(hash)

        // The congregation label and value are only made visible when the user has a congregation;
        // otherwise the layout's own visibility is kept.
        if (usuario.congregacao != null) {
            findViewById<TextView>(R.id.congregacao_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.congregacao_carteirinha).visibility = View.VISIBLE
            findViewById<TextView>(R.id.congregacao_carteirinha).text = usuario.congregacao?.nome
        }

        //Função para preencher a carteirinha do usuario
        Glide.with(this)
            .load(usuario.image?.url)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_perfil)
            .into(findViewById<ImageView>(R.id.foto))

        val nomeCompleto = "${usuario.nome} ${usuario.sobrenome}"
        findViewById<TextView>(R.id.nome_carteirinha).apply {
            text = textToCarteirinha(nomeCompleto)
        }

        findViewById<TextView>(R.id.telefone_carteirinha).apply {
            text = textToCarteirinha(usuario.getPhoneNumber())
        }

        // Sex is matched case-insensitively on "M" and "F". Any other value, including null, shows
        // "-".
        if (usuario.sexo == "M" || usuario.sexo == "m")
            findViewById<TextView>(R.id.sexo_carteirinha).apply {
                text = resources.getText(R.string.cadastro_hint_membro_masculino)
            }
        else if (usuario.sexo == "F" || usuario.sexo == "f")
            findViewById<TextView>(R.id.sexo_carteirinha).apply {
                text = resources.getText(R.string.cadastro_hint_membro_feminino)
            }
        else findViewById<TextView>(R.id.sexo_carteirinha).apply {
            text = "-"
        }

        findViewById<TextView>(R.id.cargo_carteirinha).apply {
            text = textToCarteirinha(usuario.responsabilidade?.descricao)
        }

        // With no responsible name, only the label is hidden here. The phone is only set when both
        // name and phone exist.
        if (usuarioResponsavel?.nome != null) {
            findViewById<TextView>(R.id.resposalvel_carteirinha).apply {
                text = textToCarteirinha(usuarioResponsavel.nome)
            }

            if (usuarioResponsavel.telefone != null) {
                findViewById<TextView>(R.id.telefone_resposalvel_carteirinha).apply {
                    // The phone first loses its leading space-separated part in splitTelefone and
                    // is then unmasked.
                    text = Mask.unmask(splitTelefone(usuarioResponsavel.telefone))
                }
            }
        } else {
            findViewById<TextView>(R.id.responsavel_label).visibility = View.GONE
        }

        findViewById<TextView>(R.id.estado_civil_carteirinha).apply {
            text = textToCarteirinha(usuario.estadoCivil?.descricao)
        }

        // The block runs when any document has type "CPF". The number and the label shown are then
        // taken from the first document in the list.
        if (documentos.any { it.tipo.descricao == "CPF" }) {
            findViewById<TextView>(R.id.cpf_carteirinha).apply {
                // exibe somente o primeiro documento da lista na carteirinha
                text = documentos[0].numero
            }
            findViewById<TextView>(R.id.cpf_label).apply {
                // usa o nome do tipo de documento como titulo na carteirinha
                text = documentos[0].tipo.descricao?.uppercase(Locale.ROOT)
            }
        } else {
            findViewById<TextView>(R.id.cpf_label).visibility = View.GONE
            findViewById<TextView>(R.id.cpf_carteirinha).visibility = View.GONE
        }

        // A null birth date makes the `!!` throw. The catch turns that, or any formatting failure,
        // into an empty string. The format uses UTC so the stored instant is not moved to another
        // day by the device time zone.
        val dataNasicmentoLocal = try {
            @SuppressLint("SimpleDateFormat")
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")

            format.format(usuario.dataNascimento!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // Same rule as the birth date: a missing baptism date becomes "".
        val dataBatismoLocal = try {
            @SuppressLint("SimpleDateFormat")
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")

            format.format(usuario.dataBatismo!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        findViewById<TextView>(R.id.nascimento_carteirinha).apply {
            text = textToCarteirinha(dataNasicmentoLocal)
        }

        findViewById<TextView>(R.id.batismo_carteirinha).apply {
            text = textToCarteirinha(dataBatismoLocal)
        }
        // This call comes after the responsible fields are set, so a signed card hides them again
        // whatever the earlier branch did.
        setAssinaturaVisibility()

        // The card is revealed only at the end, once all fields hold their final values.
        findViewById<ConstraintLayout>(R.id.carteirinhaCardMember).visibility = View.VISIBLE
    }

    private fun setAssinaturaVisibility() {
        // When the carteirinha_assinada resource is true, the responsible name and phone are
        // swapped for the signature block.
        if (resources.getBoolean(R.bool.carteirinha_assinada)) {
            findViewById<TextView>(R.id.responsavel_label).visibility = View.GONE
            findViewById<TextView>(R.id.resposalvel_carteirinha).visibility = View.GONE
            findViewById<TextView>(R.id.telefone_resposalvel_carteirinha).visibility = View.GONE
            findViewById<LinearLayout>(R.id.assinatura_layout_holder).visibility = View.VISIBLE
        }
    }

    private fun gerarQrCode(hashQrcode: String) {
        //Gera o QR Code a partir do hash e o exibe na carteirinha
        val widthQr = 512
        val heightQr = 512

        // The writer is asked for 512x512. The bitmap is sized from the returned matrix rather
        // than from these constants.
        val bitMatrix: BitMatrix =
            QRCodeWriter().encode(hashQrcode, BarcodeFormat.QR_CODE, widthQr, heightQr)
        val width = bitMatrix.width
        val height = bitMatrix.height

        // RGB_565 has no alpha channel. That is enough here because each pixel is only black or
        // white.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // A set module becomes a black pixel and every other module a white one.
                bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        val imageView: ImageView = findViewById(R.id.qr_code_carteirinha_membro);
        imageView.setImageBitmap(bitmap)
    }

    /**
     * The text is split on single spaces, the first piece is dropped, and the rest are joined with
     * no separator. Example: "(11) 98765 4321" gives ["(11)", "98765", "4321"] and returns
     * "987654321". A number with no space yields one piece, so takeLast(0) returns "".
     */
    private fun splitTelefone(telefone: String): String {
        val listaTelefone = telefone.split(" ")
        return if (listaTelefone.isNotEmpty())
            listaTelefone.takeLast(listaTelefone.size - 1).joinToString(separator = "")
        else "-"
    }

    private fun loadingDialogObserver(loading: Boolean) {
        // A new non-cancelable dialog is only created when loading is true and none exists. Every
        // other case dismisses any existing dialog and clears the field. That includes a second
        // true while a dialog is open, which closes it.
        dialog = when {
            loading && dialog == null -> indeterminateProgressDialog(
                R.string.cartetirinha_loading,
                init = { setCancelable(false) }
            )
            else -> {
                dialog?.dismiss()
                null
            }
        }
    }
}
