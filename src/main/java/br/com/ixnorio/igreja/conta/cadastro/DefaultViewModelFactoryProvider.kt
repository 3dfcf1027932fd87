/*
 * Wraps an activity as a no-argument function that returns that activity's default view model
 * factory each time it is invoked.
 */
package br.com.ixnorio.igreja.conta.cadastro

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
