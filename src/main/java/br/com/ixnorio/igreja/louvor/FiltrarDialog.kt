/*
 * Builds and shows a filter dialog with one row per Tema: a main checkbox for its
 * categoriaPrincipal and smaller checkboxes for its subcategorias. Constructing the class inflates
 * the layout and shows the dialog at once. iniciaDialog must then be called to fill the rows and
 * wire the buttons. Checkbox listeners edit copies of the incoming filter lists, so nothing
 * reaches the caller until the filter button hands both lists to the callback and dismisses the
 * dialog, while the close button drops the edits.
 */
package br.com.ixnorio.igreja.louvor

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import br.com.ixnorio.igreja.R
import org.jetbrains.anko.alert

class FiltrarDialog (val context: Context,
                     private val viewGroup: ViewGroup,
                     val temas: List<Tema>,
                     val filtroTema: List<String>,
                     val filtroSubcategoria: List<String>){

    /**
     * Declared before dialog because inflaDialog reads it as the custom view; with the two
     * swapped, the alert would receive a still uninitialised, null view.
     */
    val viewCriada: View = criaLayout()
    val dialog: DialogInterface = inflaDialog()
    /**
     * Working copies made with toMutableList; the constructor lists stay untouched and only these
     * change as boxes are ticked.
     */
    val filtroTemaLocal: MutableList<String> = filtroTema.toMutableList()
    val filtroSubcategoriaLocal: MutableList<String> = filtroSubcategoria.toMutableList()

    /**
     * Adds rows in temas order, then wires the buttons; an empty temas list adds no rows but the
     * buttons still work.
     */
    fun iniciaDialog(callback: (List<String>, List<String>) -> Unit){


        temas.forEach{ tema ->
            insereTema(tema)
        }

        configuraClicaveis(callback)
    }

    private fun insereTema(tema: Tema){
        // Inflated without a parent, so root layout params in the row XML are dropped and addView
        // below gives the LinearLayout's defaults.
        val layoutTemas = LayoutInflater.from(context).inflate(R.layout.checkbox_um_pra_muitos,null)

        configuraTema(tema, layoutTemas)
        configuraSubcategorias(tema, layoutTemas)

        viewCriada.findViewById<LinearLayout>(R.id.layoutCheckboxes).addView(layoutTemas)
    }

    private fun configuraSubcategorias(tema: Tema, layoutTemas: View){
        tema.subcategorias.forEach{subcategoria ->
            val checkBox = LayoutInflater.from(context).inflate(R.layout.checkbox,null)
            checkBox as CheckBox
            // Starts checked only if the subcategory was already in the incoming filter.
            checkBox.isChecked = filtroSubcategoriaLocal.contains(subcategoria)
            checkBox.text = subcategoria
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
            checkBox.typeface = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Light.otf")
            // A subcategory name can appear under several Temas, so checking or unchecking one box
            // mirrors that state onto every box with the same text in all rows. Example: if X sits
            // under two themes, checking the first adds X once and then checks the second; the
            // second's listener finds X already present and does nothing, which keeps duplicates
            // out of the list.
            checkBox.setOnCheckedChangeListener{ _, isChecked ->
                if(isChecked && !filtroSubcategoriaLocal.contains(subcategoria) && subcategoria != null ){
                    filtroSubcategoriaLocal.add(subcategoria)
                    viewCriada.findViewById<LinearLayout>(R.id.layoutCheckboxes).let{
                        for(k in 0 until it.childCount){
                            viewCriada.findViewById<LinearLayout>(R.id.layoutCheckboxes).getChildAt(k).let{linhaTema ->
                                linhaTema.findViewById<LinearLayout>(R.id.checkboxesMenores).let{ checkboxes ->
                                    for(s in 0 until checkboxes.childCount){
                                        linhaTema.findViewById<LinearLayout>(R.id.checkboxesMenores).getChildAt(s).let { subcat ->
                                            subcat as CheckBox
                                            if(subcat.text == subcategoria){
                                                subcat.isChecked = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else if (!isChecked) {
                    viewCriada.findViewById<LinearLayout>(R.id.layoutCheckboxes).let{
                        for(k in 0 until it.childCount){
                            viewCriada.findViewById<LinearLayout>(R.id.layoutCheckboxes).getChildAt(k).let{linhaTema ->
                                linhaTema.findViewById<LinearLayout>(R.id.checkboxesMenores).let{ checkboxes ->
                                    for(s in 0 until checkboxes.childCount){
                                        linhaTema.findViewById<LinearLayout>(R.id.checkboxesMenores).getChildAt(s).let { subcat ->
                                            subcat as CheckBox
                                            if(subcat.text == subcategoria){
                                                subcat.isChecked = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // remove drops a single occurrence and does nothing if the name is absent, so
                    // the repeated calls from mirrored boxes leave the list consistent.
                    filtroSubcategoriaLocal.remove(subcategoria)
                }
            }

            layoutTemas.findViewById<LinearLayout>(R.id.checkboxesMenores).addView(checkBox)
        }
    }

    /**
     * Main checkbox for one Tema; unlike subcategories it is not mirrored to other rows, and the
     * contains check in its listener keeps repeated ticks from adding duplicates.
     */
    private fun configuraTema(tema: Tema, layoutTemas: View){
        val checkBox = LayoutInflater.from(context).inflate(R.layout.checkbox,null)
        checkBox as CheckBox
        checkBox.isChecked = filtroTemaLocal.contains(tema.categoriaPrincipal)
        checkBox.text = tema.categoriaPrincipal
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
        checkBox.typeface = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Light.otf")
        checkBox.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked && !filtroTemaLocal.contains(tema.categoriaPrincipal) && tema.categoriaPrincipal != null ){
                filtroTemaLocal.add(tema.categoriaPrincipal)
            }else if(!isChecked){
                filtroTemaLocal.remove(tema.categoriaPrincipal)
            }
        }

        layoutTemas.findViewById<LinearLayout>(R.id.checkboxPrincipal).addView(checkBox)
    }

    /**
     * Both buttons end by dismissing the dialog that was shown during construction.
     */
    private fun configuraClicaveis(callback: (List<String>, List<String>) -> Unit){
        configuraFechar()
        configuraFiltrar(callback)
    }

    private fun configuraFiltrar(callback: (List<String>, List<String>) -> Unit){
        viewCriada.findViewById<Button>(R.id.botaoFiltrar).setOnClickListener {
            // Hands over the working lists themselves, ordered by when each box was ticked, then
            // closes the dialog.
            callback(filtroTemaLocal, filtroSubcategoriaLocal)
            dialog.dismiss()
        }
    }

    private fun configuraFechar(){
        viewCriada.findViewById<ImageButton>(R.id.botaoFechar).setOnClickListener {
            // Closes without calling back, so any checkbox edits are discarded.
            dialog.dismiss()
        }
    }

    /**
     * Anko's alert builder with the inflated layout as its custom view; show() displays it
     * immediately, while the object is still being constructed.
     */
    private fun inflaDialog(): DialogInterface{
        return context.alert {
            customView = viewCriada
        }.show()
    }

    private fun criaLayout(): View{
        // Inflated against viewGroup for layout params but not attached to it; the alert takes it
        // as its content.
        return LayoutInflater.from(context).inflate(R.layout.dialog_filtra_louvor,viewGroup,false)
    }
}
