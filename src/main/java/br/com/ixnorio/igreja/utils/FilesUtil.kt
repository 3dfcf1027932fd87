package br.com.ixnorio.igreja.utils

import android.content.Context
import java.io.File
import okhttp3.ResponseBody

/** The church's downloaded files, kept under the app's own files folder. */
class FilesUtil {

    /** The file [nome] in [diretorio] (relative to the files folder); it may not exist. */
    fun retriveFileFromDirectory(context: Context, diretorio: String, nome: String): File =
        File(File(context.filesDir, diretorio), nome)

    /** A file [nome] in [diretorio]/[subDiretorio], with its folders made. */
    fun createFileInInternalStorage(context: Context, diretorio: String, nome: String, subDiretorio: String): File {
        val pasta = File(File(context.filesDir, diretorio), subDiretorio)
        // The result of mkdirs is ignored. An existing folder is fine, and a failure surfaces when
        // the file is opened for writing.
        pasta.mkdirs()
        return File(pasta, nome)
    }

    /**
     * Closes both the body and the file, on success or error. An existing file is overwritten from
     * the start.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, file: File) {
        body.use { resposta ->
            file.outputStream().use { saida -> resposta.byteStream().copyTo(saida) }
        }
    }
}
