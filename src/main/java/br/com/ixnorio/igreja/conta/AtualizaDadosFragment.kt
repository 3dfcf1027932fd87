/*
 * Dialog that asks the signed-in user only for the profile data still missing: phone, CPF and
 * birth date. Each field already known is hidden when the dialog opens, and that visibility then
 * decides what Save reads, validates and sends. Save converts the birth date to yyyy-MM-dd and
 * calls updateUser behind a progress dialog. On success it runs the caller's callback and closes.
 * Documents and the callback are plain fields set by getInstance, so the dialog must be created
 * through it.
 */
package br.com.ixnorio.igreja.conta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.Mask
import br.com.ixnorio.igreja.utils.PhoneInput.MyPhoneInput
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.getNumeroFormatado
import br.com.ixnorio.igreja.utils.isValidCPF

import com.google.android.material.textfield.TextInputEditText

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import org.jetbrains.anko.indeterminateProgressDialog

@AndroidEntryPoint(DialogFragment::class)
class AtualizaDadosFragment : Hilt_AtualizaDadosFragment() {

    companion object {
        fun getInstance(gatewayId: Int?, documentos: List<Documento>, callbackDadosAtualizados: () -> Unit): AtualizaDadosFragment{
            return AtualizaDadosFragment().apply {
                this.callbackDadosAtualizados = callbackDadosAtualizados
                this.documentos = documentos
            }
        }
    }
    private val usuarioViewModel: UsuarioViewModel by viewModels()

    private var callbackDadosAtualizados: () -> Unit = {}
    private var documentos: List<Documento> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_atualiza_dados, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The documents and the caller's callback are not saved: a dialog the system recreates
        // (rotation, process restore) closes, and the caller's button opens it again with both.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        initMasks()
        initInfoUsuario(documentos)

        requireView().findViewById<Button>(R.id.btnSalvar).setOnClickListener {
            btnSalvarClicked()
        }
        requireView().findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    private fun initMasks() {
        // Mask reformats each field as the user types; Mask.unmask later strips the punctuation
        // before the CPF is sent.
        requireView().findViewById<TextInputEditText>(R.id.cpf).addTextChangedListener(Mask("###.###.###-##", requireView().findViewById<TextInputEditText>(R.id.cpf)))
        requireView().findViewById<TextInputEditText>(R.id.nascimento).addTextChangedListener(Mask("##/##/####", requireView().findViewById<TextInputEditText>(R.id.nascimento)))
    }

    private fun initInfoUsuario(documentos: List<Documento>) {
        // Requires a stored user; a null Prefs.usuario throws here.
        val usuario = Prefs.usuario!!

        if (!usuario.telefone.isNullOrEmpty())
            requireView().findViewById<MyPhoneInput>(R.id.telefone).visibility = View.GONE

        // The CPF counts as known when any document's type description is exactly "CPF"; an empty
        // list leaves the field shown.
        val cpfInformado = documentos.any { it.tipo.descricao == "CPF" }
        if (cpfInformado)
            requireView().findViewById<TextInputEditText>(R.id.cpf).visibility = View.GONE

        if (usuario.dataNascimento != null)
            requireView().findViewById<TextInputEditText>(R.id.nascimento).visibility = View.GONE
    }

    private fun btnSalvarClicked() {
        // Hidden fields are sent as empty strings.
        var phoneNumber = ""
        if (requireView().findViewById<MyPhoneInput>(R.id.telefone).visibility == View.VISIBLE)
            phoneNumber = requireView().findViewById<MyPhoneInput>(R.id.telefone).phoneNumber?.let { getNumeroFormatado(it) } ?: ""
        var cpf = ""
        if (requireView().findViewById<TextInputEditText>(R.id.cpf).visibility == View.VISIBLE)
            cpf = Mask.unmask(requireView().findViewById<TextInputEditText>(R.id.cpf).text.toString())
        // An empty string means the field was hidden, null means the text did not parse, and
        // anything else is the date as yyyy-MM-dd.
        var nascimento: String? = ""
        if (requireView().findViewById<TextInputEditText>(R.id.nascimento).visibility == View.VISIBLE) {
            try {
                val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // Input is read as day/month/year in the device locale and written year-month-day
                // with the fixed US locale, so the digits sent do not depend on the device
                // language.
                val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date2 = sdf2.parse(requireView().findViewById<TextInputEditText>(R.id.nascimento).text.toString())
                nascimento = sdf1.format(date2!!)
            } catch (e: Exception) {
                nascimento = null
                e.printStackTrace()
            }
        }

        // The length check also covers a failed parse, since null counts as length 0, as well as
        // any output shorter than yyyy-MM-dd.
        if (requireView().findViewById<MyPhoneInput>(R.id.telefone).visibility == View.VISIBLE && phoneNumber.isEmpty() ||
            requireView().findViewById<TextInputEditText>(R.id.cpf).visibility == View.VISIBLE && cpf.isEmpty() ||
            requireView().findViewById<TextInputEditText>(R.id.nascimento).visibility == View.VISIBLE && (nascimento?.length?:0) < 10){
            context?.let { Toast.makeText(it, R.string.evento_atualiza_empty, Toast.LENGTH_SHORT).show() }
            return
        }
        // Only a non-empty visible CPF reaches this check, because the check above already
        // returned for an empty one.
        if (requireView().findViewById<TextInputEditText>(R.id.cpf).visibility == View.VISIBLE && !cpf.isValidCPF()) {
            context?.let { Toast.makeText(it, R.string.evento_atualiza_cpf_empty, Toast.LENGTH_SHORT).show() }
            return
        }
        if (requireView().findViewById<TextInputEditText>(R.id.nascimento).visibility == View.VISIBLE && nascimento == null){
            context?.let { Toast.makeText(it, R.string.evento_atualiza_empty, Toast.LENGTH_SHORT).show() }
            return
        }

        // The progress dialog cannot be cancelled and is closed in the callback whatever the
        // result.
        val dialog = context?.indeterminateProgressDialog(message = R.string.conta_atualizando) {
            setCancelable(false)
        }
        // On failure only a toast is shown and this dialog stays open, so the user can press Save
        // again.
        usuarioViewModel.updateUser(requireContext(), phoneNumber, nascimento ?: "", cpf){
            success ->
            dialog?.dismiss()
            if (success){
                callbackDadosAtualizados()
                dismiss()
            } else
                context?.let { Toast.makeText(it, R.string.conta_atualizar_erro, Toast.LENGTH_SHORT).show() }
        }
    }
}
