/*
 * Click listener that fills a dialog with the activity's current content title, description and
 * content-type description, then shows it. Each click inflates a fresh view and builds a new
 * dialog. That dialog replaces the one stored in the activity's dialogMensagem before it is shown.
 * The close button and the close icon get listeners that receive this instance, which gives them
 * access to the activity.
 */
package br.com.ixnorio.igreja.conteudoexclusivo

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.ixnorio.igreja.R

internal class DescricaoDialogListener (internal val videoActivity: ConteudoExclusivoVideoActivity)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val dialogBuilder = AlertDialog.Builder(videoActivity)
        val inflater = videoActivity.layoutInflater
        // No parent is passed; the view is attached to the dialog through setView.
        val dialogView = inflater.inflate(R.layout.dialog_conteudo_exclusivo_descricao_live, null)
        dialogBuilder.setView(dialogView)
        val tituloDialog = dialogView.findViewById(R.id.titulo_dialog_live) as TextView
        val descricaoDialog = dialogView.findViewById(R.id.descricao_dialog_live) as TextView
        val liveDialog = dialogView.findViewById(
                com.jalrevio.nationsunited.silverspringmd.R.id.label_video_conteudo) as TextView
        val button = dialogView.findViewById(R.id.btnFecharDialog) as Button
        val fecharChat = dialogView.findViewById(R.id.close_dialog_chat) as ImageView
        val containerDialog =
                dialogView.findViewById(R.id.container_dialog_conteudo_exclusivo) as LinearLayout
        // A null title, description or content type is shown as empty text rather than "null".
        val titulo = videoActivity.conteudo.titulo
        tituloDialog.text = titulo ?: ""
        val descricao = videoActivity.conteudo.descricao
        descricaoDialog.text = descricao ?: ""
        val tipoConteudo = videoActivity.conteudo.tipoConteudo
        liveDialog.text = tipoConteudo?.descricao ?: ""
        // Alpha runs from 0 to 255, so 39 leaves the container background at about 15% opacity.
        containerDialog.background.alpha = 39
        button.setOnClickListener(FecharDialogListener(this))
        fecharChat.setOnClickListener(FecharChatListener(this))
        // The dialog is kept on the activity, so it stays reachable after this method returns.
        videoActivity.dialogMensagem = dialogBuilder.create()
        videoActivity.dialogMensagem.setCancelable(true)
        videoActivity.dialogMensagem.show()
    }
}
