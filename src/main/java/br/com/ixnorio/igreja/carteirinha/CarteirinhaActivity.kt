/*
 * Reads a card once in onCreate and draws it into activity_carteirinha in one pass through mostra.
 * Plain fields go through texto, and optional ones through rotulado, which hides their view. The
 * photo and logo load through Glide, and geraQrCode builds the QR bitmap pixel by pixel. With no
 * card at all the screen shows an error toast and closes before any view is filled.
 */
package br.com.ixnorio.igreja.carteirinha

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.textToCarteirinha
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The legacy member card (church 93): the Carteirinha of the "carteirinha" extra, else the one kept
 * in Prefs. It shows the card's fields, the member's photo, the church's logo and a QR code of the
 * registration number; fields the card lacks are left out (or shown as "-").
 */
@AndroidEntryPoint(BaseActivity::class)
class CarteirinhaActivity : Hilt_CarteirinhaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carteirinha)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.conta_carteirinha))

        // The extra wins over Prefs; a missing extra, or one of another type, falls through to the
        // kept card.
        val carteirinha = intent.getSerializableExtra(EXTRA_CARTEIRINHA) as? Carteirinha ?: Prefs.carteirinha
        if (carteirinha == null) {
            Toast.makeText(this, R.string.carteirinha_error, Toast.LENGTH_SHORT).show()
            // The return stops onCreate, so mostra never runs on a closing screen.
            finish()
            return
        }
        mostra(carteirinha)
    }

    private fun mostra(carteirinha: Carteirinha) {
        texto(R.id.nomeLabel, getString(R.string.carteirinha_nome))
        texto(R.id.matriculaLabel, getString(R.string.carteirinha_matricula))
        texto(R.id.cargoLabel, getString(R.string.carteirinha_cargo))

        texto(R.id.nome, textToCarteirinha(carteirinha.nome))
        // The signature line shows the name as stored, without textToCarteirinha, and an empty
        // string for a null name.
        texto(R.id.nomeAssinatura, carteirinha.nome.orEmpty())
        texto(R.id.matricula, textToCarteirinha(carteirinha.matricula))
        texto(R.id.cargo, textToCarteirinha(carteirinha.cargo))
        rotulado(R.id.identidade, R.string.carteirinha_rotulo_identidade, carteirinha.identidade)
        rotulado(R.id.editCPF, R.string.carteirinha_rotulo_cpf, carteirinha.cpf)
        rotulado(R.id.nomeMae, R.string.carteirinha_rotulo_mae, carteirinha.nomeMae)
        rotulado(R.id.nomePai, R.string.carteirinha_rotulo_pai, carteirinha.nomePai)
        rotulado(R.id.congregacao, R.string.carteirinha_rotulo_congregacao, carteirinha.congregacao)
        rotulado(R.id.dataBatismo, R.string.carteirinha_rotulo_batismo, carteirinha.dataBatismo)
        rotulado(R.id.validade, R.string.carteirinha_rotulo_validade, carteirinha.dataValidade)

        Glide.with(this)
            .load(carteirinha.urlFoto)
            .apply(RequestOptions().placeholder(R.drawable.ic_perfil))
            .into(findViewById<ImageView>(R.id.foto))
        // The logo is a file under the church's assets directory; when it is absent, the ImageView
        // keeps whatever the layout gives it.
        val logo = FilesUtil().retriveFileFromDirectory(this, "assets/${Prefs.idIgreja360}", "iconLogoMarcaMenu.png")
        if (logo.exists()) Glide.with(this).load(logo.toUri()).into(findViewById<ImageView>(R.id.logo_igreja_carteirinha))

        val qrCode = findViewById<ImageView>(R.id.qrCode)
        val matricula = carteirinha.matricula
        // A null or blank registration number hides the QR view instead of encoding an empty
        // string.
        if (matricula.isNullOrBlank()) qrCode.visibility = View.GONE
        else qrCode.setImageBitmap(geraQrCode(matricula))
    }

    private fun texto(id: Int, valor: String) {
        findViewById<TextView>(id).text = valor
    }

    /** "Label: value", or no line at all for a value the card does not have. */
    private fun rotulado(id: Int, rotulo: Int, valor: String?) {
        val view = findViewById<TextView>(id)
        if (valor.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            // getString(rotulo, valor) fills the label's format argument, so each rotulo string
            // must take one argument.
            view.text = getString(rotulo, valor)
            view.visibility = View.VISIBLE
        }
    }

    private fun geraQrCode(conteudo: String): Bitmap {
        // TAMANHO_QR (256) is only the requested size; the loop below reads the matrix's own width
        // and height.
        val matriz = QRCodeWriter().encode(conteudo, BarcodeFormat.QR_CODE, TAMANHO_QR, TAMANHO_QR)
        // Row-major order: index i maps to x = i % width and y = i / width, so with width 256, i =
        // 513 is x 1, y 2.
        val pixels = IntArray(matriz.width * matriz.height) { i ->
            if (matriz.get(i % matriz.width, i / matriz.width)) Color.BLACK else Color.WHITE
        }
        // RGB_565 has no alpha channel, which a black-and-white image does not need.
        return Bitmap.createBitmap(pixels, matriz.width, matriz.height, Bitmap.Config.RGB_565)
    }

    companion object {
        /**
         * Key of the Serializable extra; LoginCarteirinhaActivity puts the card under it.
         */
        const val EXTRA_CARTEIRINHA = "carteirinha"
        private const val TAMANHO_QR = 256
    }
}
