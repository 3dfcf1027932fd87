/*
 * Shows a confirmation dialog with a body text and reports the user's choice through a Boolean
 * callback. The layout binding is inflated at construction. showDialog sets the text, wires the
 * buttons and then shows an Anko alert that uses the binding's root as its custom view.
 * btnCheckout passes true, botaoCancela passes false, and btnCancel only dismisses without calling
 * the callback.
 */
package com.jalrevio.kids.ui.feature.checkout.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.jalrevio.kids.databinding.DialogPerformCheckoutBinding
import org.jetbrains.anko.alert

class PerformCheckoutDialog(val context: Context, private val textBody: String?) {

    /**
     * Stays null until initDialog runs, which is why the click handlers use a safe call.
     */
    private var dialog: DialogInterface? = null
    private val view: DialogPerformCheckoutBinding = createLayout()

    private val buttonConfirm by lazy { view.btnCheckout }
    private val buttonCancela by lazy { view.botaoCancela }
    private val buttonCancel by lazy { view.btnCancel }
    private val tvBody by lazy { view.tvDialogBody }

    /**
     * The listeners are wired before the dialog is shown, so they are in place as soon as it
     * appears.
     */
    fun showDialog(callback: (Boolean) -> Unit) {
        tvBody.text = textBody
        configClickListener(callback)
        initDialog()
    }

    private fun configCancel() {
        buttonCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun configCancela(callback: (Boolean) -> Unit) {
        buttonCancela.setOnClickListener {
            callback(false)
            dialog?.dismiss()
        }
    }

    private fun configClickListener(callback: (Boolean) -> Unit) {
        configConfirm(callback)
        configCancela(callback)
        configCancel()
    }

    private fun configConfirm(callback: (Boolean) -> Unit) {
        buttonConfirm.setOnClickListener {
            callback(true)
            dialog?.dismiss()
        }
    }

    private fun createLayout(): DialogPerformCheckoutBinding =
        DialogPerformCheckoutBinding.inflate(LayoutInflater.from(context))

    private fun initDialog() {
        dialog = context.alert {
            customView = view.root
        }.show()
    }
}
