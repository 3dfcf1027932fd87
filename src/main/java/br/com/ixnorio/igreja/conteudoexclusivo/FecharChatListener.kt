package br.com.ixnorio.igreja.conteudoexclusivo

import android.view.View

/**
 * The close icon at the top of the content description dialog that [parent] opened.
 */
internal class FecharChatListener(private val parent: DescricaoDialogListener) : View.OnClickListener {
    override fun onClick(v: View) {
        // dialogMensagem is lateinit, so this throws unless the dialog was set before the click.
        parent.videoActivity.dialogMensagem.dismiss()
    }
}
