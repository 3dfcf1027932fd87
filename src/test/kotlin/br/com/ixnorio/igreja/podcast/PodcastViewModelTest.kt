/*
 * Calls PodcastViewModel.getPodcasts with null and 93 and reads the result through the callback.
 * Exactly episodes 1201 and 1202 must come back, and each must have a non-empty audioFile.
 */
package br.com.ixnorio.igreja.podcast

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.esperar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PodcastViewModelTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheChurchsEpisodes() {
        var podcasts: List<Podcast>? = null
        PodcastViewModel(RuntimeEnvironment.getApplication()).getPodcasts(null, 93) { podcasts = it }
        // Comparing as sets ignores the order of the list, but a missing or extra episode still
        // fails.
        assertEquals(setOf(1201, 1202), esperar { podcasts }.map { it.id }.toSet())
        assertTrue(podcasts!!.all { !it.audioFile.isNullOrEmpty() })
    }
}
