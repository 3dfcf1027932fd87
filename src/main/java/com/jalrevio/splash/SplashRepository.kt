/*
 * Wraps the injected API to fetch a church's info and visual identity, and saves the visual assets
 * named in an IgrejaVisual to internal storage. Each method awaits the API client directly, and
 * nothing is kept between calls except that client.
 */
package com.jalrevio.splash

import android.content.Context
import com.jalrevio.commons.utils.FilesUtil
import com.jalrevio.old.api.API
import com.jalrevio.old.api.response.IgrejaVisual
import com.jalrevio.old.api.response.ResponseIgrejaVisual
import okhttp3.ResponseBody
import org.jetbrains.anko.AnkoLogger

class SplashRepository(private val apiService: API) : AnkoLogger {

    suspend fun getInfoIgreja(idIgreja: Int) = apiService.getInfoIgreja360(idIgreja)

    suspend fun getIdentidadeVisual(idIgreja: Int): ResponseIgrejaVisual {
        return apiService.getIdentidadeVisualIgreja(idIgreja)
    }

    /**
     * Downloads up to four assets, one after another. Each asset is fetched only when its url is
     * non-null, and is written to a fixed file name under "assets" along with the church id. An
     * exception from any download or write propagates and skips the assets after it.
     */
    suspend fun downloadIgrejaAssetsFiles(
        igrejaVisual: IgrejaVisual,
        context: Context,
        idIgreja: Int
    ) {
        // One FilesUtil instance is reused for every write below.
        val filesUtil = FilesUtil()

        igrejaVisual.imagemFundoMenu?.url?.let { url: String ->
            val response = downloadFile(url)
            val file = filesUtil.createFileInInternalStorage(
                context,
                "assets",
                "imagemFundoMenu.jpg", idIgreja.toString()
            )
            filesUtil.writeResponseBodyToDisk(response, file)
        }

        igrejaVisual.videoFundoMenu?.url?.let { url ->
            val response = downloadFile(url)
            val file = filesUtil.createFileInInternalStorage(
                context,
                "assets",
                "videoFundoMenu.mp4", idIgreja.toString()
            )
            filesUtil.writeResponseBodyToDisk(response, file)
        }

        igrejaVisual.logomarcaMenu?.url?.let { url: String ->
            val response = downloadFile(url)
            val file = filesUtil.createFileInInternalStorage(
                context,
                "assets",
                "iconLogoMarcaMenu.png", idIgreja.toString()
            )
            filesUtil.writeResponseBodyToDisk(response, file)
        }

        // Unlike the other three assets, the login logo is also skipped when its url is an empty
        // string.
        igrejaVisual.logomarcaLogin?.url?.let { url: String ->
            if (url != "") {
                val response = downloadFile(url)
                val file = filesUtil.createFileInInternalStorage(
                    context,
                    "assets",
                    "iconLogoMarcaLogin.png", idIgreja.toString()
                )
                filesUtil.writeResponseBodyToDisk(response, file)
            }
        }
    }

    /**
     * Returns the raw ResponseBody so it can be handed unparsed to writeResponseBodyToDisk.
     */
    private suspend fun downloadFile(fileUrl: String): ResponseBody {
        return apiService.downloadFile(fileUrl)
    }

}
