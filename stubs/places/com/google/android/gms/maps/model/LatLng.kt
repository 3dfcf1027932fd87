// Stand-in for the map SDK's LatLng (play-services-maps), only what CidadeEscolhaActivity calls.
package com.google.android.gms.maps.model

/** A point in degrees. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
