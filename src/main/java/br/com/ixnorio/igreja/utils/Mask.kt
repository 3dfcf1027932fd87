package br.com.ixnorio.igreja.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats an EditText as the user types, following [pattern]: each '#' is a digit slot and any
 * other character is a literal that is inserted when the next digit arrives, so "###.###.###-##"
 * turns the typed "12345678909" into "123.456.789-09". Digits past the last slot are dropped, and
 * anything that is not a digit is ignored. A literal is never left dangling at the end, so deleting
 * with backspace works across the separators.
 *
 * Use: `campo.addTextChangedListener(Mask("##/##/####", campo))`.
 */
class Mask(private val pattern: String, private val editText: EditText) : TextWatcher {

    // True while this watcher writes the formatted text back, so that write is not formatted again.
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // setText below fires this watcher again, and the flag stops that second pass.
        if (isUpdating || s == null) return
        val atual = s.toString()
        val formatado = mask(pattern, atual)
        // Text that is already formatted is left alone, which ends the loop and keeps the user's
        // cursor.
        if (formatado == atual) return

        isUpdating = true
        editText.setText(formatado)
        // A length filter on the field may have cut the text, so the cursor goes to its real end.
        editText.setSelection(editText.text?.length ?: 0)
        isUpdating = false
    }

    companion object {

        /** The text without the mask's literals: only its letters and digits, "123.456.789-09" -> "12345678909". */
        fun unmask(s: String): String = s.filter { it.isLetterOrDigit() }

        /**
         * [value]'s digits laid into [pattern] ('#' a digit slot), e.g. mask("##/##", "0527") is
         * "05/27". An already formatted value gives the same result; a shorter one stops after its
         * last digit ("##/##/####" with "0503" gives "05/03").
         */
        fun mask(pattern: String, value: String): String {
            val digitos = value.filter { it.isDigit() }
            val resultado = StringBuilder()
            var i = 0
            for (c in pattern) {
                // Stops when the digits run out, before any literal, so no separator trails: "12"
                // in "##/##" gives "12", not "12/".
                if (i >= digitos.length) break
                if (c == '#') {
                    resultado.append(digitos[i])
                    i++
                } else {
                    // Literals come from the pattern, never from value, so typed separators are
                    // dropped and put back in place.
                    resultado.append(c)
                }
            }
            return resultado.toString()
        }
    }
}
