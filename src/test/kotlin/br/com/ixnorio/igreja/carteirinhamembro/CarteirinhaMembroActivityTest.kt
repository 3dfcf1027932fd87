package br.com.ixnorio.igreja.carteirinhamembro

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarteirinhaMembroActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        // Signed in as the login screen leaves it: token, account and this church's profile kept.
        Backend.entrar("maria.souza@example.com", "graca123")
        Prefs.usuario = runBlocking {
            UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first()
        }
    }

    @Test
    fun showsTheCardOfTheSignedInMember() {
        val activity = Robolectric.buildActivity(CarteirinhaMembroActivity::class.java).setup().get()
        val cartao = activity.findViewById<View>(R.id.carteirinhaCardMember)
        // esperar runs the main looper until the card is visible and fails after about 10 s, so
        // the checks below only read loaded data.
        esperar { cartao.takeIf { it.visibility == View.VISIBLE } }

        // lowercase() keeps the check independent of the letter case the layout shows.
        assertEquals("maria souza", activity.findViewById<TextView>(R.id.nome_carteirinha).text.toString().lowercase())
        assertEquals("529.982.247-25", activity.findViewById<TextView>(R.id.cpf_carteirinha).text.toString())
        // The QR code holds the hash of her active card.
        val qrCode = (activity.findViewById<ImageView>(R.id.qr_code_carteirinha_membro).drawable as BitmapDrawable).bitmap
        assertEquals("CG93-1001-7F3A9C", lerQrCode(qrCode))
    }

    /**
     * Copies the bitmap into ARGB pixels, turns them into luminance, binarizes with
     * HybridBinarizer and decodes a QR code; decode throws when no code is found, which fails the
     * test.
     */
    private fun lerQrCode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val fonte = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(fonte))).text
    }
}
