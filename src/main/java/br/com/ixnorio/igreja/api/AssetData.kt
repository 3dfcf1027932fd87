/*
 * Holds one asset's metadata; getUrlDownload returns url without backslashes.
 */
package br.com.ixnorio.igreja.api

data class AssetData (
    val id: Int,
    val imageName: String,
    val mimeType: String,
    val originalName: String,
    val url: String
) {
    fun getUrlDownload(): String {
        // Removes every backslash, so a\/b.png becomes a/b.png.
        return url.replace("\\", "")
    }
}
