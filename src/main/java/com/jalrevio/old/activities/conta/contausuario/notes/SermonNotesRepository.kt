/*
 * Keeps sermon notes in the local Room database and mirrors them to a remote API, using the
 * sincronizado flag to record whether the server holds the latest copy. When a server write throws
 * or returns no usable response, the note is stored locally as unsynced instead, and deletions are
 * first recorded through the deletado flag. getSermonNotes pushes pending local changes first,
 * then replaces synced rows with the server list. Every API call reads the token and the selected
 * church id from Prefs.
 */
package com.jalrevio.old.activities.conta.contausuario.notes

import androidx.room.withTransaction

import com.jalrevio.old.api.API
import com.jalrevio.old.database.dao.SermonDao
import com.jalrevio.old.database.local.LocalDB
import com.jalrevio.old.utils.Prefs

import java.io.IOException

import org.jetbrains.anko.AnkoLogger

class SermonNotesRepository(private val apiService: API): AnkoLogger {

    /**
     * Taken from the shared LocalDB database when the repository is built, so LocalDB must already
     * be initialised.
     */
    val sermonDao : SermonDao = LocalDB.igrejaDatabase.sermonDao()

    suspend fun getNotesWithCultId(id: String): List<SermonNote> {
        return sermonDao.getNotesWithCult(id)
    }

    /**
     * Saves the note locally as unsynced so a later sendUnsyncedNotes run uploads it. The catch
     * retries the same transaction once, and a second failure propagates to the caller.
     */
    suspend fun insertSermonNoteFragment(sermonNote: SermonNote) {
        try {
            LocalDB.igrejaDatabase.withTransaction {
                sermonNote.sincronizado = false
                sermonDao.insert(sermonNote)
            }
        } catch (e: Exception) {
            LocalDB.igrejaDatabase.withTransaction {
                sermonNote.sincronizado = false
                sermonDao.insert(sermonNote)
            }
        }
    }

    /**
     * Same local-only pattern as insertSermonNoteFragment, but through update instead of insert.
     */
    suspend fun updateSermonNoteFragment(sermonNote: SermonNote) {
        try {
            LocalDB.igrejaDatabase.withTransaction {
                sermonNote.sincronizado = false
                sermonDao.update(sermonNote)
            }
        } catch (e: Exception) {
            LocalDB.igrejaDatabase.withTransaction {
                sermonNote.sincronizado = false
                sermonDao.update(sermonNote)
            }
        }
    }

    /**
     * Pending local changes are sent before fetching, so the synced rows deleted below already
     * reflect them. A null response or a null data field ends in IOException before the local
     * table is touched.
     */
    suspend fun getSermonNotes() {
        sendUnsyncedNotes()
        apiService.getSermonNotes("Bearer ${Prefs.token}", Prefs.idIgrejaSelecionada.toString())?.let { response ->
            val apiNotes = response.data ?: throw IOException()
            // keep the local-only fields on the notes coming from the server
            sermonDao.notes.forEach { localNote ->
                 apiNotes.find { it.id == localNote.id }?.apply {
                     this.cultoAoVivoId = localNote.cultoAoVivoId
                     this.dataUltimaAlteracao = localNote.dataUltimaAlteracao
                 }
            }
            // Only synced rows are removed, so a note whose upload just failed stays unsynced and
            // is retried later, while a synced note the server no longer returns disappears.
            deleteSyncedNotes()
            populateDatabase(response)
        } ?: run {
            throw IOException()
        }
    }

    suspend fun insertSermonNote(sermonNote: SermonNote) {
        try {
            // Only titulo and texto are sent. The note returned by the server replaces the local
            // row through delete then insert, so the local copy takes the server's id and fields.
            apiService.insertSermonNote("Bearer ${Prefs.token}", Prefs.idIgrejaSelecionada.toString(), mapOf("titulo" to sermonNote.titulo, "texto" to sermonNote.texto))?.let { response ->
                response.data?.apply {
                    // The server note lacks these local-only fields, so they are copied from the
                    // local note before it is stored.
                    cultoAoVivoId = sermonNote.cultoAoVivoId
                    dataUltimaAlteracao = sermonNote.dataUltimaAlteracao
                    LocalDB.igrejaDatabase.withTransaction {
                        sermonDao.delete(sermonNote)
                        sermonDao.insert(this)
                    }
                } ?: run {
                    LocalDB.igrejaDatabase.withTransaction {
                        sermonNote.sincronizado = false
                        sermonDao.insert(sermonNote)
                    }
                }
            } ?: run {
                LocalDB.igrejaDatabase.withTransaction {
                    sermonNote.sincronizado = false
                    sermonDao.insert(sermonNote)
                }
            }
        } catch (e: Exception) {
            LocalDB.igrejaDatabase.withTransaction {
                sermonNote.sincronizado = false
                sermonDao.insert(sermonNote)
            }
        }
    }

    suspend fun updateSermonNote(sermonNote: SermonNote) {
        // An empty dataCadastro is treated as a note the server has never stored, so it is created
        // rather than updated.
        if (sermonNote.dataCadastro == "") {
            insertSermonNote(sermonNote)
        } else {
            try {
                apiService.updateSermonNote("Bearer ${Prefs.token}", sermonNote.id.toString(), mapOf("titulo" to sermonNote.titulo, "texto" to sermonNote.texto))?.let { response ->
                    if (response.raw().isSuccessful) {
                        LocalDB.igrejaDatabase.withTransaction {
                            sermonNote.sincronizado = true
                            sermonDao.update(sermonNote)
                        }
                    } else {
                        LocalDB.igrejaDatabase.withTransaction {
                            sermonNote.sincronizado = false
                            sermonDao.update(sermonNote)
                        }
                    }
                } ?: run {
                    LocalDB.igrejaDatabase.withTransaction {
                        sermonNote.sincronizado = false
                        sermonDao.update(sermonNote)
                    }
                }
            } catch (e: Exception) {
                LocalDB.igrejaDatabase.withTransaction {
                    sermonNote.sincronizado = false
                    sermonDao.update(sermonNote)
                }
            }
        }
    }

    suspend fun deleteSermonNote(sermonNote: SermonNote) {
        try {
            // The deletion flag is stored before the API call, so if the call throws the row still
            // records the pending deletion. The row is removed only after the call returns.
            sermonDao.update(sermonNote.apply {
                this.deletado = true
                this.sincronizado = false
            })
            apiService.deleteSermonNote("Bearer ${Prefs.token}", sermonNote.id.toString())
            LocalDB.igrejaDatabase.withTransaction {
                sermonDao.delete(sermonNote)
            }
        } catch (e: Exception) {
            LocalDB.igrejaDatabase.withTransaction {
                sermonNote.deletado = true
                sermonNote.sincronizado = false
                sermonDao.update(sermonNote)
            }
        }
    }

    private suspend fun populateDatabase(responseList: SermonNote.ResponseSermonNoteList) {
        LocalDB.igrejaDatabase.withTransaction {
            sermonDao.insert(responseList.data)
        }
    }

    private suspend fun sendUnsyncedNotes() {
        // Deletions and updates catch their own failures, so one failing note does not stop the
        // loop.
        sermonDao.unsyncedNotes.forEach {
            if (it.deletado)
                deleteSermonNote(it)
            else
                updateSermonNote(it)
        }
    }

    private suspend fun deleteSyncedNotes() {
        LocalDB.igrejaDatabase.withTransaction {
            // The synced set is read inside the same transaction as the delete.
            sermonDao.deleteSyncedNotes(sermonDao.syncedNotes)
        }
    }
}
