package br.com.ixnorio.igreja.utils

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import br.com.ixnorio.igreja.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The language and number format the app writes prices in. */
private val LOCALE_BR = Locale("pt", "BR")

// ---- Toolbars ------------------------------------------------------------------------------

/**
 * Makes [toolbar] the screen's action bar in the dark style: the church's primary colour with a
 * white title and a white back arrow, which closes the screen. A null [title] leaves it empty.
 */
fun AppCompatActivity.initDarkToolbar(toolbar: Toolbar, title: String? = null) {
    configuraToolbar(this, toolbar, title,
        fundo = ContextCompat.getColor(this, R.color.colorPrimary),
        frente = ContextCompat.getColor(this, R.color.white))
}

/** The same as `activity.initDarkToolbar(this, title)`. */
fun Toolbar.initDarkToolbar(activity: AppCompatActivity, title: String? = null) {
    activity.initDarkToolbar(this, title)
}

/**
 * Makes [toolbar] the screen's action bar in the light style: white, with a dark title and back
 * arrow, which closes the screen. A null [title] leaves it empty.
 */
fun AppCompatActivity.initToolbar(toolbar: Toolbar, title: String? = null) {
    configuraToolbar(this, toolbar, title,
        fundo = ContextCompat.getColor(this, R.color.white),
        frente = ContextCompat.getColor(this, R.color.texto))
}

/** The same as `activity.initToolbar(toolbar, title)`. */
@JvmName("initToolbarOf")
fun initToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: String?) {
    activity.initToolbar(toolbar, title)
}

/**
 * Shared by both toolbar styles. fundo is the background colour; frente colours the title, the
 * back arrow and the overflow icon.
 */
private fun configuraToolbar(
    activity: AppCompatActivity,
    toolbar: Toolbar,
    title: String?,
    @ColorInt fundo: Int,
    @ColorInt frente: Int
) {
    // The toolbar must become the action bar first, because supportActionBar stays null until
    // then.
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(true)
        this.title = title.orEmpty()
    }
    toolbar.setBackgroundColor(fundo)
    toolbar.setTitleTextColor(frente)
    // mutate() gives this toolbar its own copy of the drawable, so other screens using the same
    // icon keep their colour.
    toolbar.navigationIcon?.mutate()?.setTint(frente)
    toolbar.overflowIcon?.mutate()?.setTint(frente)
    // Set after setSupportActionBar, which would otherwise route the arrow to onOptionsItemSelected.
    toolbar.setNavigationOnClickListener { activity.onBackPressed() }
}

// ---- Keyboard and fields -------------------------------------------------------------------

/** Hides the soft keyboard, whichever view of the screen has it. */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view, the decor view's token still reaches the window. With no window there
    // is nothing to hide.
    val view = currentFocus ?: window?.decorView ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Turns the field into a picker of [opcoes]: it can no longer be typed in, and a tap opens the
 * list; choosing an item calls [onSelected] with it (the caller writes it into the field).
 */
fun EditText.addOpcoes(opcoes: List<String>, onSelected: (String) -> Unit) {
    // Every way of typing is shut off so that a tap opens the list. While the field is focusable
    // in touch mode, the first tap would only focus it.
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    isLongClickable = false
    inputType = InputType.TYPE_NULL
    keyListener = null
    setOnClickListener {
        AlertDialog.Builder(context)
            .setTitle(hint)
            .setItems(opcoes.toTypedArray()) { dialog, posicao ->
                dialog.dismiss()
                // posicao indexes opcoes directly, because the dialog's array is built from that
                // same list.
                onSelected(opcoes[posicao])
            }
            .show()
    }
}

// ---- Validation ----------------------------------------------------------------------------

/** Whether the text is an e-mail address, as a whole ("ana@igreja.org"; no spaces around it). */
fun String.isEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Whether the text is a valid CPF (Brazilian taxpayer number): 11 digits, written bare or with the
 * usual "." and "-" ("529.982.247-25"), not all the same digit, and whose two last digits are the
 * check digits of the nine before them (weights 10..2, then 11..2; remainder of sum × 10 by 11,
 * where 10 counts as 0).
 */
fun String.isValidCPF(): Boolean {
    // Only digits, '.', '-' and spaces may appear. Any other character rejects the text instead of
    // being skipped.
    if (any { !it.isDigit() && it != '.' && it != '-' && it != ' ' }) return false
    val digitos = filter { it.isDigit() }.map { it - '0' }
    // Repeated digits such as 111.111.111-11 pass the check-digit arithmetic, so they are refused
    // here.
    if (digitos.size != 11 || digitos.all { it == digitos[0] }) return false

    fun digitoVerificador(quantos: Int): Int {
        // Digit i weighs quantos+1-i. For 529982247 the sum is 295, and 2950 % 11 = 2, which is
        // the tenth digit.
        val soma = (0 until quantos).sumOf { i -> digitos[i] * (quantos + 1 - i) }
        return (soma * 10 % 11).let { if (it == 10) 0 else it }
    }
    return digitoVerificador(9) == digitos[9] && digitoVerificador(10) == digitos[10]
}

// ---- Formatting ----------------------------------------------------------------------------

/**
 * A phone number in the form the platform stores, "+<country code> <area> <number>" with a dash
 * in the local number, from the "+<digits>" form that MyPhoneInput gives:
 * "+5511987654321" -> "+55 11 98765-4321", "+13015550123" -> "+1 301-555-0123". Other countries
 * get "+<code> <national number>". A number without "+" is returned trimmed, as it is.
 */
@JvmName("formataNumero")
fun getNumeroFormatado(numero: String): String {
    val texto = numero.trim()
    // Without '+' the country is unknown, so no split is tried.
    if (!texto.startsWith("+")) return texto
    val digitos = texto.filter { it.isDigit() }
    // A lone "+" or a "+" with no digits is returned as typed.
    if (digitos.isEmpty()) return texto

    // Nine local digits split 5-4 and eight split 4-4. Any other length stays whole.
    fun local(n: String): String = when (n.length) {
        9 -> "${n.substring(0, 5)}-${n.substring(5)}"
        8 -> "${n.substring(0, 4)}-${n.substring(4)}"
        else -> n
    }

    return when {
        // 55, then two area digits, then 8 or 9 local digits: 5511987654321 gives 55 | 11 |
        // 98765-4321.
        digitos.startsWith("55") && digitos.length in 12..13 -> {
            val nacional = digitos.substring(2)
            "+55 ${nacional.substring(0, 2)} ${local(nacional.substring(2))}"
        }
        // 1 plus ten digits, split 3-3-4.
        digitos.startsWith("1") && digitos.length == 11 ->
            "+1 ${digitos.substring(1, 4)}-${digitos.substring(4, 7)}-${digitos.substring(7)}"
        else -> {
            // No known code keeps the digits unsplit after "+".
            val ddi = PhoneInputCodes.codigoDe(digitos)
            if (ddi == null) "+$digitos" else "+$ddi ${digitos.substring(ddi.length)}"
        }
    }
}

/** The same as `getNumeroFormatado(this)`. */
fun String.getNumeroFormatado(): String = getNumeroFormatado(this)

/** Calling codes known to the phone field, longest first, to split a "+<digits>" number. */
private object PhoneInputCodes {
    private val codigos by lazy {
        // Codes are sorted longest first, so a longer code is never cut short by a shorter one
        // that begins it.
        br.com.ixnorio.igreja.utils.PhoneInput.MyPhoneInput.PAISES.map { it.ddi }.distinct().sortedByDescending { it.length }
    }

    // A code must leave at least one national digit, so "+55" alone matches nothing.
    fun codigoDe(digitos: String): String? = codigos.firstOrNull { digitos.startsWith(it) && digitos.length > it.length }
}

/**
 * The price in the church's currency (Prefs.infoIgreja?.moeda; Brazilian real when it has none or
 * an unknown code), written the Brazilian way: 1234.5f -> "R$ 1.234,50" (a no-break space after
 * the symbol), in dollars "US$ 1.234,50".
 */
fun Float.prettyPrice(context: Context): String {
    // A new format is built on each call because NumberFormat instances are not thread-safe. pt-BR
    // supplies the '.' grouping and the ',' decimal separator, and currency sets the symbol.
    val formato = NumberFormat.getCurrencyInstance(LOCALE_BR)
    formato.currency = moedaDaIgreja()
    return formato.format(this.toDouble())
}

/** [valor] as Float.prettyPrice does; a missing price is a free ticket ("Gratuito"). */
fun prettyPrice(valor: Float?, context: Context): String =
    valor?.prettyPrice(context) ?: context.getString(R.string.evento_valor_gratis)

private fun moedaDaIgreja(): Currency {
    // Prefs may be read before it is set up. That counts as no currency, which means BRL.
    val codigo = try {
        Prefs.infoIgreja?.moeda
    } catch (e: UninitializedPropertyAccessException) {
        null // Prefs not initialised yet
    }
    return try {
        // The code is trimmed and upper-cased, so " usd" becomes USD. An unknown code throws and
        // falls back to BRL below.
        Currency.getInstance(codigo?.trim()?.uppercase(Locale.ROOT) ?: "BRL")
    } catch (e: IllegalArgumentException) {
        Currency.getInstance("BRL")
    }
}

/**
 * A value as the member card shows it: upper case, with the "null" parts that string templates
 * leave for missing values removed ("Ana null" -> "ANA"); "-" when nothing is left.
 */
fun textToCarteirinha(texto: String?): String {
    // Splitting on whitespace also collapses runs of spaces ("Ana   Maria" -> "ANA MARIA"). Only a
    // whole word "null" is dropped, so "nullo" stays.
    val limpo = texto.orEmpty()
        .split(Regex("\\s+"))
        .filter { it.isNotEmpty() && it != "null" }
        .joinToString(" ")
    // Upper-cased by Brazilian rules rather than the device locale, which for Turkish would turn
    // 'i' into a dotted 'İ'.
    return if (limpo.isEmpty()) "-" else limpo.uppercase(LOCALE_BR)
}
