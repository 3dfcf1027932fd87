package br.com.ixnorio.igreja.utils.PhoneInput

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.Prefs

/**
 * An international phone field (layout phone_layout): a country picker with its calling code and
 * the number as dialled inside the country. [phoneNumber] is the whole number as "+<code><digits>",
 * e.g. "+5511987654321", which getNumeroFormatado turns into the form the platform stores.
 * The country starts as the church's (Prefs.infoIgreja?.pais), else Brazil.
 */
class MyPhoneInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** A country of the picker: ISO code, name and calling code (without the "+"). */
    data class Pais(val iso: String, val nome: String, val ddi: String) {
        /**
         * This text is what the spinner shows, e.g. "Brasil (+55)".
         */
        override fun toString(): String = "$nome (+$ddi)"
    }

    private val spinnerPais: Spinner
    private val campoNumero: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.phone_layout, this, true)
        spinnerPais = findViewById(R.id.intl_phone_edit__country)
        campoNumero = findViewById(R.id.intl_phone_edit__phone)
        campoNumero.inputType = InputType.TYPE_CLASS_PHONE

        spinnerPais.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, PAISES)
        // Prefs may not be initialised (as in the layout editor), so its error is caught and no
        // country is assumed.
        val paisIgreja = try {
            Prefs.infoIgreja?.pais
        } catch (e: UninitializedPropertyAccessException) {
            null // Prefs not initialised (e.g. the layout editor)
        }
        // With no match, or a null country, indexOfFirst gives -1, which is raised to 0, so Brazil
        // is chosen. ISO codes match in any case.
        spinnerPais.setSelection(PAISES.indexOfFirst { it.iso.equals(paisIgreja, true) }.coerceAtLeast(0))
    }

    /**
     * The number with its country's calling code, "+" and digits only ("+5511987654321"); null
     * while the field holds fewer than [MIN_DIGITOS] digits. A number typed with its own "+code"
     * is taken as it is, whatever country is chosen.
     */
    val phoneNumber: String?
        get() {
            val digitado = campoNumero.text?.toString().orEmpty().trim()
            // Everything but digits is dropped, e.g. "(11) 98765-4321" → "11987654321" →
            // "+5511987654321" with Brazil chosen.
            val digitos = digitado.filter { it.isDigit() }
            // The length counts digits only, so "+55 11" is still null.
            if (digitos.length < MIN_DIGITOS) return null
            if (digitado.startsWith("+")) return "+$digitos"
            // Falls back to the first country, Brazil, when nothing is selected.
            val pais = spinnerPais.selectedItem as? Pais ?: PAISES[0]
            // A leading trunk prefix 0 ("011 98765-4321") is not part of the international number,
            // except in Italy, where the leading 0 is kept.
            return "+${pais.ddi}${if (pais.iso == "IT") digitos else digitos.trimStart('0')}"
        }

    companion object {
        /**
         * Eight digits or more; shorter input gives a null phoneNumber.
         */
        private const val MIN_DIGITOS = 8

        /** The countries offered, Brazil first (the default). */
        val PAISES = listOf(
            Pais("BR", "Brasil", "55"),
            Pais("US", "Estados Unidos", "1"),
            Pais("PT", "Portugal", "351"),
            Pais("AR", "Argentina", "54"),
            Pais("PY", "Paraguai", "595"),
            Pais("UY", "Uruguai", "598"),
            Pais("CL", "Chile", "56"),
            Pais("BO", "Bolívia", "591"),
            Pais("PE", "Peru", "51"),
            Pais("CO", "Colômbia", "57"),
            Pais("MX", "México", "52"),
            Pais("ES", "Espanha", "34"),
            Pais("GB", "Reino Unido", "44"),
            Pais("IT", "Itália", "39"),
            Pais("DE", "Alemanha", "49"),
            Pais("FR", "França", "33"),
            Pais("JP", "Japão", "81"),
            Pais("AO", "Angola", "244"),
            Pais("MZ", "Moçambique", "258")
        )
    }
}
