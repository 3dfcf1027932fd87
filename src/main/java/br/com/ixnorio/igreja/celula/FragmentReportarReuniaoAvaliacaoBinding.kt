/*
 * Finds every view of the layout once, when the binding is made, and keeps each in a non-null
 * field. A view id missing from the layout therefore fails construction. The root must be a
 * NestedScrollView, or bind fails on the cast. Both inflate routes inflate without attaching and
 * end in bind; the root is added to the parent only on request.
 */
package br.com.ixnorio.igreja.celula

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import br.com.ixnorio.igreja.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * View binding of fragment_reportar_reuniao_avaliacao.xml, written by hand in the shape the binding
 * compiler gives (this build runs none): one field per view id, in camel case.
 */
class FragmentReportarReuniaoAvaliacaoBinding private constructor(private val rootView: NestedScrollView) : ViewBinding {

    val radioGroupNota01: RadioGroup = rootView.findViewById(R.id.radio_group_nota01)
    val radioGroupNota06: RadioGroup = rootView.findViewById(R.id.radio_group_nota06)
    val nota1: RadioButton = rootView.findViewById(R.id.nota1)
    val nota2: RadioButton = rootView.findViewById(R.id.nota2)
    val nota3: RadioButton = rootView.findViewById(R.id.nota3)
    val nota4: RadioButton = rootView.findViewById(R.id.nota4)
    val nota5: RadioButton = rootView.findViewById(R.id.nota5)
    val nota6: RadioButton = rootView.findViewById(R.id.nota6)
    val nota7: RadioButton = rootView.findViewById(R.id.nota7)
    val nota8: RadioButton = rootView.findViewById(R.id.nota8)
    val nota9: RadioButton = rootView.findViewById(R.id.nota9)
    val nota10: RadioButton = rootView.findViewById(R.id.nota10)
    val radioGroupHouveOferta: RadioGroup = rootView.findViewById(R.id.radio_group_houve_oferta)
    val houveOfertaSim: RadioButton = rootView.findViewById(R.id.houve_oferta_sim)
    val houveOfertaNao: RadioButton = rootView.findViewById(R.id.houve_oferta_nao)
    /**
     * The wrapper of avaliacaoValor, where its hint and error show.
     */
    val textInputLayoutValor: TextInputLayout = rootView.findViewById(R.id.text_input_layout_valor)
    val avaliacaoValor: TextInputEditText = rootView.findViewById(R.id.avaliacao_valor)
    val avaliacaoAcontecimentos: TextInputEditText = rootView.findViewById(R.id.avaliacao_acontecimentos)

    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentReportarReuniaoAvaliacaoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentReportarReuniaoAvaliacaoBinding {
            // Always inflated unattached and added below. If inflate attached it, it would return
            // the parent instead of the NestedScrollView that bind needs.
            val root: View = inflater.inflate(R.layout.fragment_reportar_reuniao_avaliacao, parent, false)
            // With a null parent, attachToParent does nothing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentReportarReuniaoAvaliacaoBinding =
            FragmentReportarReuniaoAvaliacaoBinding(rootView as NestedScrollView)
    }
}
