// Stand-in for the Places SDK's model classes (a host service): see stubs/places/README.md.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

/** Groups the queries of one autocomplete session. */
class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString() = id

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) {
    companion object {
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}

enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }

/** One suggestion: its place id and texts (the style, if given, spans the whole text). */
class AutocompletePrediction(val placeId: String, private val primario: String, private val secundario: String) {
    fun getPrimaryText(style: CharacterStyle?): SpannableString = estilizado(primario, style)
    fun getSecondaryText(style: CharacterStyle?): SpannableString = estilizado(secundario, style)
    fun getFullText(style: CharacterStyle?): SpannableString =
        estilizado(listOf(primario, secundario).filter { it.isNotEmpty() }.joinToString(", "), style)

    private fun estilizado(texto: String, style: CharacterStyle?) = SpannableString(texto).apply {
        // The real SDK styles only the parts matching the query; this styles the whole text.
        if (style != null) setSpan(style, 0, texto.length, 0)
    }
}
