package br.com.ixnorio.igreja.conta.cadastro

/**
 * Takes the sign-up view model's answers for [activity]: each one goes through
 * CadastroEventsCollector to the screen's method for it.
 */
internal class CadastroEventsHandler(internal val activity: CadastroActivity) {

    /** Runs while the screen is started (launchWhenStarted), so answers never reach a stopped screen. */
    suspend fun coletar() {
        // The collector gets this handler, and through it the screen, so every answer reaches
        // activity.
        activity.viewModel.triggers.collect(CadastroEventsCollector(this))
    }
}
