package br.com.ixnorio.igreja.carteirinha

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The legacy membership card. The card itself is kept in Prefs.carteirinha and handed to the card
 * screen as an extra; API has no endpoint for the card login, so there is nothing to load here yet.
 */
class CarteirinhaViewModel(application: Application) : AndroidViewModel(application)
