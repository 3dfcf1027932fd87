/*
 * Lets the user pick a city by typing into a field and tapping a Google Places autocomplete
 * suggestion. onCreate creates the Places client and one session token, then wires up the list and
 * the text watcher. Each edit that leaves three or more characters sends a prediction request
 * limited to regions. A successful response replaces the adapter's options with each prediction's
 * full text. Tapping an option returns it as the "cidade" extra with RESULT_OK and closes the
 * screen.
 */
package br.com.ixnorio.igreja.oracoes

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initToolbar

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

import kotlinx.android.synthetic.main.activity_cidade_escolha.*

class CidadeEscolhaActivity: BaseActivity() {

    // Created once in initPlacesApi and then reused for every query while this screen is open.
    private var token: AutocompleteSessionToken? = null
    private var placesClient: PlacesClient? = null
    private var adapter: CidadeEscolhaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cidade_escolha)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(toolbar)

        // This must run before initCidadeListener so that searches find placesClient and token
        // set. While placesClient is null, buscaCidade sends nothing.
        initPlacesApi()

        initCidadeListener()

    }

    private fun initPlacesApi() {
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        placesClient = Places.createClient(this)
        token = AutocompleteSessionToken.newInstance()

        val bounds = RectangularBounds.newInstance(
                LatLng(-33.880490, 151.184363),
                LatLng(-33.858754, 151.229596))
    }

    private fun initCidadeListener() {
        recyclerCidades.layoutManager = LinearLayoutManager(this)
        adapter = CidadeEscolhaAdapter(this, emptyList(), {
            closeKeyboard()
            // Reuses the intent that started this activity, so its existing extras go back to the
            // caller along with "cidade".
            val intent = intent
            intent.putExtra("cidade", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        recyclerCidades.adapter = adapter

        cidade.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(str: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clearing the field empties the list. One or two characters leave the last
                // results on screen.
                if (str.isNullOrEmpty()) {
                    adapter?.setOpcoes(emptyList())
                    adapter?.notifyDataSetChanged()
                } else if (str!!.length >= 3) {
                    buscaCidade(str.toString())
                }
            }
        })
    }

    private fun buscaCidade(str: String) {
        val request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.REGIONS)
                .setSessionToken(token)
                .setQuery(str)
                .build()

        // Only a success replaces the options. On failure, the stack trace is printed and the
        // previous options stay.
        placesClient?.findAutocompletePredictions(request)?.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            adapter?.setOpcoes(response.autocompletePredictions.map { it.getFullText(null).toString() })
            adapter?.notifyDataSetChanged()

            for (prediction in response.autocompletePredictions) {
                // The details of each prediction are logged only when INFO logging is enabled for
                // loggerTag.
                if (Log.isLoggable(loggerTag, Log.INFO)) {
                    Log.i(loggerTag, "placeId ${prediction.placeId} / ${prediction.getPrimaryText(null)} / ${prediction.getSecondaryText(null)} / ${prediction.getFullText(null)} / ")
                }
            }

        }?.addOnFailureListener { exception ->
            exception.printStackTrace()
        }
    }

}
