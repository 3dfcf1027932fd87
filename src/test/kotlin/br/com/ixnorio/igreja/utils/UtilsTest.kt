/*
 * Tests the utils helpers on good and bad input. These are Mask (both as a TextWatcher and through
 * its mask and unmask functions), isValidCPF, prettyPrice with the currency taken from
 * Prefs.infoIgreja, and the weekday names from mapIntToDia and its short and recurring forms.
 * semIgreja clears infoIgreja after each test, so every price case starts with no church set.
 */
package br.com.ixnorio.igreja.utils

import android.widget.EditText
import br.com.ixnorio.igreja.contextoDoApp
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The formatting and checking helpers, on good and bad input. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val ctx = contextoDoApp()

    @After
    fun semIgreja() {
        Prefs.infoIgreja = null
    }

    @Test
    fun maskFormataEnquantoDigitaEDesfaz() {
        val campo = EditText(ctx)
        // The watcher rewrites the text on each setText. Digits fill the # slots in order, a
        // literal is added only before a following digit, non-digits are dropped, and input past
        // the last slot is cut; for example, 5299 gives 529.9.
        campo.addTextChangedListener(Mask("###.###.###-##", campo))
        campo.setText("52998224725")
        assertEquals("529.982.247-25", campo.text.toString())
        campo.setText("5299")
        assertEquals("529.9", campo.text.toString())
        campo.setText("529.")                       // backspace over the "9" leaves no dangling dot
        assertEquals("529", campo.text.toString())
        campo.setText("52a9x8")                     // letters are not digits
        assertEquals("529.8", campo.text.toString())

        val cartao = EditText(ctx)
        cartao.addTextChangedListener(Mask("#### #### #### ####", cartao))
        cartao.setText("41111111111111119999")      // past the last slot
        assertEquals("4111 1111 1111 1111", cartao.text.toString())

        // mask also works without a field: 0503 against ##/##/#### stops after the last digit, so
        // no trailing slash is added.
        assertEquals("05/27", Mask.mask("##/##", "0527"))
        assertEquals("05/03/1990", Mask.mask("##/##/####", "05031990"))
        assertEquals("05/03", Mask.mask("##/##/####", "0503"))
        assertEquals("", Mask.mask("##/##", ""))
        // unmask drops the dots, dashes and spaces used here and keeps the digits in order.
        assertEquals("52998224725", Mask.unmask("529.982.247-25"))
        assertEquals("4111111111111111", Mask.unmask("4111 1111 1111 1111"))
        assertEquals("11987654321", Mask.unmask("1198765-4321"))
    }

    @Test
    fun cpfValidoPelosDigitosVerificadores() {
        // Valid numbers pass with or without the dots and dash. The invalid list covers a wrong
        // check digit in either place, all-equal digits, lengths of 10 and 12, a letter, and an
        // empty string.
        listOf("52998224725", "529.982.247-25", "111.444.777-35", "39053344705").forEach {
            assertTrue(it, it.isValidCPF())
        }
        listOf(
            "52998224724",      // wrong second check digit
            "52998224715",      // wrong first check digit
            "111.111.111-11",   // all the same digit
            "5299822472",       // 10 digits
            "529982247250",     // 12 digits
            "529a98224725",     // a letter
            ""
        ).forEach { assertFalse(it, it.isValidCPF()) }
    }

    @Test
    fun precoNaMoedaDaIgreja() {
        // Prices use Brazilian formatting: a dot for thousands, a comma for decimals, and a
        // non-breaking space after the symbol. With no church in Prefs the currency is the real,
        // and the nullable overload returns Gratuito for null.
        assertEquals("R$\u00A01.234,50", 1234.5f.prettyPrice(ctx))           // no church yet: real
        assertEquals("R$\u00A00,00", 0f.prettyPrice(ctx))
        assertEquals("Gratuito", prettyPrice(null, ctx))
        assertEquals("R$\u00A010,00", prettyPrice(10f, ctx))

        Prefs.infoIgreja = igreja(moeda = "USD")
        assertEquals("US$\u00A01.234,50", 1234.5f.prettyPrice(ctx))
        // An unknown currency code falls back to the real and does not fail.
        Prefs.infoIgreja = igreja(moeda = "XYZ")                           // unknown code
        assertEquals("R$\u00A02,00", 2f.prettyPrice(ctx))
    }

    @Test
    fun diasDaSemanaDeDomingoASabado() {
        // Days run from 0 for Sunday to 6 for Saturday. Any value outside that range, or null,
        // gives an empty string in each form tested.
        assertEquals("Domingo", 0.mapIntToDia(ctx))
        assertEquals("Segunda-feira", mapIntToDia(1, ctx))
        assertEquals("Sábado", 6.mapIntToDia(ctx))
        assertEquals("", (-1).mapIntToDia(ctx))
        assertEquals("", 7.mapIntToDia(ctx))
        assertEquals("", (null as Int?).mapIntToDia(ctx))
        assertEquals("Qua", mapIntToDiaShort(3, ctx))
        assertEquals("", mapIntToDiaShort(-1, ctx))
        assertEquals("Toda quarta-feira", mapIntToDiaRecorrente(3, ctx))
        assertEquals("", mapIntToDiaRecorrente(null, ctx))
    }

    /**
     * Builds an IgrejaInfo with only the id, name, country and currency set, so a test can vary
     * moeda alone.
     */
    private fun igreja(moeda: String?) = IgrejaInfo(
        id = 93, nome = "Igreja Central", descricao = null, endereco = null, telefone = null, imagens = null,
        facebook = null, instagram = null, servicoStreaming = null, idCanalStreaming = null, idYouTubeChannel = null,
        moeda = moeda, uuid = null, pais = "BR", urlStreaming = null, urlGatewayPagamentoExterno = null,
        urlBibliaExterna = null, latitude = null, longitude = null, historia = null, site = null,
        urlAppleStore = null, urlGooglePlay = null, urlVideoYoutube = null, idGatewayPagamento = null,
        codigoPlano = null, termos = null, codigo = null, usuarioResponsavel = null, redesSociais = null, email = null
    )
}
