/*
 * Shows a list of events, or of courses, in a RecyclerView, or an empty-state message if there are
 * none. The companion factories set the list and the course flag both as fields and as arguments,
 * and onViewCreated reads them back from the arguments when the fields are not set. Tapping an
 * item stores its id in Prefs.onCLickID and then starts EventoActivity, so the two screens share
 * that value through Prefs.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.LoginActivity
import br.com.ixnorio.igreja.utils.Prefs

import kotlinx.android.synthetic.main.page_adapter_eventos.*
import kotlinx.android.synthetic.main.page_adapter_eventos.view.*

import org.jetbrains.anko.startActivity

class EventoFragment: Fragment() {

    /**
     * Set directly by a factory or taken from the arguments, so onViewCreated checks isInitialized
     * before reading it.
     */
    private lateinit var eventos: List<Evento>
    /**
     * Only picks the empty-state text; it stays false for lists built by newInstanceEventos.
     */
    private var ehCurso = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.page_adapter_eventos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The companion factories also keep eventos and ehCurso in the arguments, from which a
        // fragment the system recreates takes them back.
        if (!::eventos.isInitialized) arguments?.let {
            eventos = it.getSerializable("eventos") as ArrayList<Evento>
            ehCurso = it.getBoolean("ehCurso")
        }
        // Missing arguments or an empty list both lead to the message; for example,
        // newInstanceCursos(emptyList()) shows cursos_empty.
        if (::eventos.isInitialized && eventos.isNotEmpty()) {
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            view.recyclerEventos.layoutManager = linearLayoutManager
            view.recyclerEventos.adapter = EventosAdapter(requireContext(), eventos, showEvento)
        }
        else msgEmpty.text = getString(if (ehCurso) R.string.cursos_empty else R.string.eventos_empty)
    }

    /**
     * Sends only when Prefs.user exists and its id is not 0; the link joins site_lang,
     * Prefs.idIgreja360, the event id and the user id, and is set in the text with the event name
     * and the app name. Otherwise a dialog offers to log in.
     */
    private val shareEvento: (evento: Evento) -> Unit =  { evento ->
        if (Prefs.user != null && Prefs.user!!.id != 0) {
            val sendIntent: Intent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            val url="https://admin.igreja-app.example/${getString(R.string.site_lang)}/${Prefs.idIgreja360}" +
                    "/compartilhamento/evento/${evento.id}/${Prefs.user!!.id}"
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.evento_compartilhar_link, evento.nome, getString(R.string.app_name), url))
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }
        else
            showDialog("Login", getString(R.string.evento_compartilhar_login))
    }

    /**
     * The id goes through Prefs and is set before the start, so EventoActivity must read it from
     * there.
     */
    private val showEvento: (id: Int) -> Unit =  { id ->
        Prefs.onCLickID = id
        context?.startActivity<EventoActivity>()
    }

    /**
     * The positive button opens LoginActivity and then closes the dialog; the negative button only
     * closes it.
     */
    private fun showDialog(titulo: String , mensagem: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(titulo)
        builder.setMessage(mensagem)
        builder.setPositiveButton(getString(R.string.sim)) { dialog, _ ->
            context?.startActivity<LoginActivity>()
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.nao)) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    companion object {
        fun newInstanceEventos(eventos: List<Evento>): EventoFragment {
            val f =
                EventoFragment()
            f.eventos = eventos
            // Copied into an ArrayList so the Bundle gets a Serializable, which is the type
            // onViewCreated casts back to.
            f.arguments = Bundle().apply { putSerializable("eventos", ArrayList(eventos)) }
            return f
        }

        fun newInstanceCursos(eventos: List<Evento>): EventoFragment {
            val f =
                EventoFragment()
            f.eventos = eventos
            f.ehCurso = true
            f.arguments = Bundle().apply { putSerializable("eventos", ArrayList(eventos)); putBoolean("ehCurso", true) }
            return f
        }
    }
}
