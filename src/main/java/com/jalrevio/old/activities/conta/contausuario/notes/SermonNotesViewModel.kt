/*
 * Keeps the screen's sermon notes in step with SermonNotesRepository. Stored notes reach the UI as
 * LiveData built from the DAO flow, and edits, syncs and per-cult lookups run as coroutines in
 * viewModelScope. Outcomes go out as one-time SermonNotesActivityResponse events through a channel
 * read as `triggers`. Most operations set `loading` to true before calling the repository and set
 * it back to false in `finally`. The channel is a default rendezvous channel, so each `send`
 * suspends until a collector of `triggers` takes the event.
 */
package com.jalrevio.old.activities.conta.contausuario.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevio.old.common.fetchMessage
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SermonNotesViewModel(
    private val sermonRepository: SermonNotesRepository
) : ViewModel() {
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once rather
     * than replayed to later observers.
     */
    private val channel = Channel<SermonNotesActivityResponse>()
    val triggers = channel.receiveAsFlow()
    val loading = MutableLiveData(false)
    /**
     * asLiveData collects the DAO flow only while the LiveData has active observers.
     */
    val notesFlow = sermonRepository.sermonDao.getNotesAsFlow().asLiveData()

    /**
     * The repository call runs on Dispatchers.IO. Only HttpException and IOException become
     * SyncNotesError events: an HTTP failure carries the message from fetchMessage, and an I/O
     * failure carries null.
     */
    fun syncSermonNotes(): Job =
        viewModelScope.launch() {
            try {
                setLoading(true)
                withContext(Dispatchers.IO) {
                    sermonRepository.getSermonNotes()
                }
            } catch (e: HttpException) {
                // Loading is cleared before `send` so the indicator hides even while `send` waits
                // for a collector. The second clear in `finally` writes nothing, because
                // setLoading only writes when the value changes.
                setLoading(false)
                channel.send(SermonNotesActivityResponse.SyncNotesError(e.fetchMessage()))
            } catch (e: IOException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.SyncNotesError(null))
            } finally {
                setLoading(false)
            }
        }

    /**
     * Looks up the notes for the given id, then emits them as a GetCultNotes event. Nothing here
     * catches exceptions from the lookup.
     */
    fun getNoteWithCultID(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            // Waiting on the single async makes sure notesList is filled before its value is read
            // for the event.
            awaitAll(
                async { getSingleSermonNote(id) }
            )
            channel.send(SermonNotesActivityResponse.GetCultNotes(notesList.value))
            setLoading(false)
        }

    }

    /**
     * Holds the result of the last cult lookup. It starts as an empty list and is only written on
     * the main thread.
     */
    private var notesList: MutableLiveData<List<SermonNote>> = MutableLiveData(emptyList())

    private suspend fun getSingleSermonNote(id: String) {
        // LiveData.value may only be set on the main thread, hence the switch to Main.
        withContext(Dispatchers.Main) {
            notesList.value = sermonRepository.getNotesWithCultId(id)
        }
    }

    fun insertSermonNote(sermonNote: SermonNote): Job =
        viewModelScope.launch(Dispatchers.Main) {
            try {
                setLoading(true)
                // The async inherits Dispatchers.Main, so the repository call is not moved off the
                // main dispatcher here.
                awaitAll(
                    async {
                        sermonRepository.insertSermonNote(sermonNote)
                    }
                )
            } catch (e: HttpException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.InsertNoteError(e.fetchMessage()))
            } catch (e: IOException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.InsertNoteError(null))
            } finally {
                setLoading(false)
            }
        }

    fun updateSermonNote(sermonNote: SermonNote) {
        viewModelScope.launch() {
            try {
                setLoading(true)
                withContext(Dispatchers.IO) {
                    sermonRepository.updateSermonNote(sermonNote)
                }
            } catch (e: HttpException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.UpdateNoteError(e.fetchMessage()))
            } catch (e: IOException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.UpdateNoteError(null))
            } finally {
                setLoading(false)
            }
        }
    }

    fun deleteSermonNote(sermonNote: SermonNote): Job =
        viewModelScope.launch() {
            try {
                setLoading(true)
                // Runs on viewModelScope's default dispatcher, which is the main dispatcher.
                sermonRepository.deleteSermonNote(sermonNote)
            } catch (e: HttpException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.DeleteNoteError(e.fetchMessage()))
            } catch (e: IOException) {
                setLoading(false)
                channel.send(SermonNotesActivityResponse.DeleteNoteError(null))
            } finally {
                setLoading(false)
            }
        }

    /**
     * Unlike insertSermonNote, the fragment variants leave `loading` unchanged and only report
     * failures.
     */
    fun insertSermonNoteFragment(sermonNote: SermonNote): Job =
        viewModelScope.launch(Dispatchers.Main) {
            try {
                awaitAll(
                    async {
                        sermonRepository.insertSermonNoteFragment(sermonNote)
                    }
                )
            } catch (e: HttpException) {
                channel.send(SermonNotesActivityResponse.InsertNoteError(e.fetchMessage()))
            } catch (e: IOException) {
                channel.send(SermonNotesActivityResponse.InsertNoteError(null))
            }
        }

    fun updateSermonNoteFragment(sermonNote: SermonNote): Job =
        viewModelScope.launch(Dispatchers.Main) {
            try {
                awaitAll(
                    async {
                        sermonRepository.updateSermonNoteFragment(sermonNote)
                    }
                )
            } catch (e: HttpException) {
                channel.send(SermonNotesActivityResponse.UpdateNoteError(e.fetchMessage()))
            } catch (e: IOException) {
                channel.send(SermonNotesActivityResponse.UpdateNoteError(null))
            }
        }

    /**
     * Writes only on a real change, so a second setLoading(true) while already true notifies no
     * observers.
     */
    private suspend fun setLoading(isVisible: Boolean) {
        withContext(Dispatchers.Main) {
            if (isVisible && loading.value == false) loading.value = true
            else if (!isVisible && loading.value == true) loading.value = false
        }
    }

    /**
     * Events sent to `triggers`. A null `msg` means an IOException occurred and no server message
     * is available.
     */
    sealed class SermonNotesActivityResponse {
        data class SyncNotesError(val msg: String?) : SermonNotesActivityResponse()
        data class InsertNoteError(val msg: String?) : SermonNotesActivityResponse()
        data class GetCultNotes(val noteList: List<SermonNote>?) : SermonNotesActivityResponse()
        data class UpdateNoteError(val msg: String?) : SermonNotesActivityResponse()
        data class DeleteNoteError(val msg: String?) : SermonNotesActivityResponse()
    }
}
