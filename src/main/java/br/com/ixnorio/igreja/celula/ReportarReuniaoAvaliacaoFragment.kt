/*
 * Shows the rating step of a cell meeting report: the user picks a grade from 1 to 10 across two
 * radio groups (1–5 and 6–10) that act as one, and says whether there was an offering and its
 * value. onCreateView stores the view binding in the companion object, then onViewCreated calls
 * initCampos, which wires the grade listeners and pre-fills the fields from an existing meeting,
 * if any. The chosen grade is kept in the shared notaAvaliacao, and the offering answer shows or
 * hides the value field.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ReportarReuniaoAvaliacaoFragment(val reuniao: ReuniaoCelula?) : Fragment() {

    companion object {
        /**
         * Held in the companion object, so every instance shares one binding and the newest view
         * overwrites it.
         */
        lateinit var binding: FragmentReportarReuniaoAvaliacaoBinding
        /**
         * Zero means no grade picked yet; being shared, it is not reset when a new fragment is
         * created.
         */
        var notaAvaliacao = 0
    }

    // Set while one group is cleared by the other, so the resulting callback is ignored
    private var isFromClearCheck = false

    private fun capturaNota() {
        binding.radioGroupNota01.setOnCheckedChangeListener { _, checkedId ->
            if (isFromClearCheck) {
                isFromClearCheck = false
            } else {
                run {
                    if (checkedId == binding.nota1.id) {
                        notaAvaliacao = 1
                    } else if (checkedId == binding.nota2.id) {
                        notaAvaliacao = 2
                    } else if (checkedId == binding.nota3.id) {
                        notaAvaliacao = 3
                    } else if (checkedId == binding.nota4.id) {
                        notaAvaliacao = 4
                    } else if (checkedId == binding.nota5.id) {
                        notaAvaliacao = 5
                    }
                }
                // The flag must be set before clearCheck because clearCheck fires the other
                // group's listener right away.
                isFromClearCheck = true
                binding.radioGroupNota06.clearCheck()
            }
        }

        binding.radioGroupNota06.setOnCheckedChangeListener { _, checkedId ->
            if (isFromClearCheck) {
                isFromClearCheck = false
            } else {
                run {
                    if (checkedId == binding.nota6.id) {
                        notaAvaliacao = 6
                    } else if (checkedId == binding.nota7.id) {
                        notaAvaliacao = 7
                    } else if (checkedId == binding.nota8.id) {
                        notaAvaliacao = 8
                    } else if (checkedId == binding.nota9.id) {
                        notaAvaliacao = 9
                    } else if (checkedId == binding.nota10.id) {
                        notaAvaliacao = 10
                    }
                }
                isFromClearCheck = true
                binding.radioGroupNota01.clearCheck()
            }
        }
    }

    private fun initCampos() {
        // Listeners go on before the pre-fill so that checking a saved grade below also clears the
        // opposite group.
        capturaNota()
        if (reuniao != null) {
            if (reuniao.notaAvaliacao != null) {
                // For example, a saved grade of 7 checks nota7 in the 6–10 group, whose listener
                // records 7 and clears the 1–5 group.
                notaAvaliacao = reuniao.notaAvaliacao!!
                when (reuniao.notaAvaliacao) {
                    1 -> binding.nota1.isChecked = true
                    2 -> binding.nota2.isChecked = true
                    3 -> binding.nota3.isChecked = true
                    4 -> binding.nota4.isChecked = true
                    5 -> binding.nota5.isChecked = true
                    6 -> binding.nota6.isChecked = true
                    7 -> binding.nota7.isChecked = true
                    8 -> binding.nota8.isChecked = true
                    9 -> binding.nota9.isChecked = true
                    10 -> binding.nota10.isChecked = true
                }
            }

            if (reuniao.acontecimento != null) {
                binding.avaliacaoAcontecimentos.setText(reuniao.acontecimento)
            }

            // A null answer leaves the offering group and value field as the layout sets them.
            if (reuniao.flagHouveOferta != null) {
                if (reuniao.flagHouveOferta == true) {
                    binding.radioGroupHouveOferta.check(binding.houveOfertaSim.id)
                    binding.textInputLayoutValor.visibility = View.VISIBLE
                    if(reuniao.oferta != null){
                        binding.avaliacaoValor.setText(reuniao.oferta.toString())
                    }
                } else {
                    binding.radioGroupHouveOferta.check(binding.houveOfertaNao.id)
                    binding.textInputLayoutValor.visibility = View.GONE
                }
            }

        } else {
            // A new report starts with "no offering" and the value field hidden.
            binding.radioGroupHouveOferta.check(binding.houveOfertaNao.id)
            binding.textInputLayoutValor.visibility = View.GONE
        }

        // Registered after the pre-fill, so the checks above don't reach it, which is why they set
        // visibility themselves.
        binding.radioGroupHouveOferta.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.houveOfertaNao.id -> {
                    binding.textInputLayoutValor.visibility = View.GONE
                }
                binding.houveOfertaSim.id -> {
                    binding.textInputLayoutValor.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentReportarReuniaoAvaliacaoBinding.inflate(layoutInflater)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when initCampos uses it.
        initCampos()
    }

}
