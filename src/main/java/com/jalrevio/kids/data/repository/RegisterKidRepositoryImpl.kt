/*
 * Sends a kid's details and optional photo to API_KIDS as a multipart form, either to create a kid
 * or to update one. Both public methods first build an optional image part the same way. They then
 * call partMapToRequest, which turns each Kid field into a text part and rewrites the birth date
 * through dateFormatter. The "Bearer " prefix is added here, so callers pass the bare token.
 */
package com.jalrevio.kids.data.repository

import partmedia.PartMediaTypes
import multipart.MultipartParts
import requestbody.RequestBodies
import com.jalrevio.kids.data.model.Kid
import com.jalrevio.kids.data.remote.API_KIDS
import com.jalrevio.kids.ui.feature.register_kid.domain.repository.RegisterKidRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import mediatype.MediaTypes

class RegisterKidRepositoryImpl(private val apiKIDSService: API_KIDS): RegisterKidRepository {

    // Reads the birth date with the given pattern and returns it as yyyy-MM-dd
    private fun dateFormatter(kid: Kid, dateFormatter: String): String {
        // The input format uses the device locale; the output uses Locale.US, so it is always
        // yyyy-MM-dd in ASCII digits, e.g. "25/12/2018" read with dd/MM/yyyy becomes "2018-12-25".
        val pattern = SimpleDateFormat(dateFormatter, Locale.getDefault())
        // parse throws ParseException when the stored text does not match the pattern the caller
        // passed in.
        val date: Date? = kid.birthDate?.let { pattern.parse(it) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }

    /**
     * Every Kid field read here, and the date pattern, must be non-null, because each !! throws
     * NullPointerException otherwise. An empty optional text field therefore has to arrive as an
     * empty string. The map keys are the form field names sent to the API.
     */
    private fun partMapToRequest(kid: Kid, dateFormatter: String? = null): HashMap<String, RequestBody> {

        val partMap: HashMap<String, RequestBody> = HashMap()
        partMap["name"] = RequestBodies.create(kid.name!!, PartMediaTypes.defaultType())
        partMap["lastName"] = RequestBodies.create(kid.lastName!!, PartMediaTypes.defaultType())
        partMap["gender"] = RequestBodies.create(kid.gender!!, PartMediaTypes.defaultType())
        partMap["birthDate"] = RequestBodies.create(dateFormatter(kid, dateFormatter!!), PartMediaTypes.defaultType())
        // Booleans are sent as "1"/"0"; for example, isFoodRestriction = true sends "1".
        partMap["isFoodRestriction"] = RequestBodies.create(if (kid.isFoodRestriction!!) "1" else "0", PartMediaTypes.defaultType())
        partMap["foodRestriction"] = RequestBodies.create(kid.foodRestriction!!, PartMediaTypes.defaultType())
        partMap["isMedicalObservations"] = RequestBodies.create(if (kid.isMedicalObservations!!) "1" else "0", PartMediaTypes.defaultType())
        partMap["medicalObservations"] = RequestBodies.create(kid.medicalObservations!!, PartMediaTypes.defaultType())
        partMap["specialNeedsDescription"] = RequestBodies.create(kid.specialNeedsDescription!!, PartMediaTypes.defaultType())
        partMap["specialNeeds"] = RequestBodies.create(if (kid.specialNeeds!!) "1" else "0", PartMediaTypes.defaultType())

          return partMap
    }

    override suspend fun registerKid(
        auth: String,
        idChurch: Int,
        idFamily: Int,
        kid: Kid,
        image: File?,
        dateFormatter: String?
    ) {

        // Stays null when no photo is given, and that null is passed on to the API call.
        var partImage: MultipartBody.Part? = null

        if (image != null) {
            val reqFile: RequestBody = try {
                image.asRequestBody(MediaTypes.parse("image/*"))
            }catch (e: IllegalArgumentException){
                image.asRequestBody(null)
            }
            partImage = MultipartParts.createPart(image.name, reqFile)
        }

        val partMap = partMapToRequest(kid, dateFormatter)

        // The argument order here is family before church.
        apiKIDSService.insertKid("Bearer $auth", idFamily, idChurch, partMap, partImage)
    }

    override suspend fun updateKid(
        auth: String,
        idChurch: Int,
        idFamily: Int,
        idKid: Int,
        kid: Kid,
        image: File?,
        dateFormatter: String?
    ) {

        var partImage: MultipartBody.Part? = null

        if (image != null) {
            val reqFile: RequestBody = try {
                image.asRequestBody(MediaTypes.parse("image/*"))
            }catch (e: IllegalArgumentException){
                image.asRequestBody(null)
            }
            partImage = MultipartParts.createPart(image.name, reqFile)
        }

        val partMap = partMapToRequest(kid, dateFormatter)

        // Uses the same parts as registerKid, but idKid sits between idFamily and idChurch.
        apiKIDSService.updateKid("Bearer $auth", idFamily, idKid, idChurch, partMap, partImage)
    }


}
