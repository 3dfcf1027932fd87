package br.com.ixnorio.igreja.database

import androidx.room.TypeConverter
import br.com.ixnorio.igreja.utils.ImagemModel
import com.google.gson.Gson

/** Stores a menu item's image as its JSON text. */
class ImageModelConverter {

    @TypeConverter
    fun imagemModelToString(imagem: ImagemModel?): String? = imagem?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToImagemModel(value: String?): ImagemModel? = value?.let { Gson().fromJson(it, ImagemModel::class.java) }
}
