/*
 * Keeps the app's persistent state in one private SharedPreferences file: the signed-in user
 * objects, auth tokens, notification and push-topic flags, cached church data and per-church asset
 * hashes. Every property reads or writes the shared prefs handle, so init must run with a Context
 * before any property is touched. Object values are stored as JSON strings, with Jackson for most
 * and Gson for the cell list, and a missing or empty string reads back as null. Writes use
 * apply(), so the in-memory value changes at once while the disk write happens in the background.
 */
package br.com.ixnorio.igreja.utils

import android.content.Context
import android.content.SharedPreferences
import br.com.ixnorio.igreja.carteirinha.Carteirinha
import br.com.ixnorio.igreja.celula.Celula
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.Usuario360
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.main.Versiculo
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

object Prefs {
    /**
     * Name of the preferences file; the mode 0 passed in init is Context.MODE_PRIVATE.
     */
    private const val PREFS_FILENAME = "com.ixnorio.igreja"
    private const val KEY_USUARIO = "usuario"
    private const val KEY_USER = "usuario360"
    /**
     * This is a Boolean, not a string; aceitouTermos uses its toString(), so the stored key is the
     * text "false".
     */
    private const val KEY_TERMOS = false
    private const val KEY_TOKEN = "token"
    private const val KEY_REFRESH_TOKEN = "refres_token"
    private const val KEY_LINK = "link_youtube"
    private const val KEY_ONCLICK_ID = "onClick_id"
    private const val KEY_NOTIFICATION_AOVIVO = "notifications_aovivo"
    private const val KEY_NOTIFICATION_EVENTOS = "notifications_eventos"
    private const val KEY_NOTIFICATION_NOTICIAS = "notifications_noticias"
    private const val KEY_VERSICULO = "verisculo_palavra_dia"
    private const val KEY_INFO_IGREJA = "info_igreja"
    private const val KEY_DEVICE_UUID = "androide_device_id_notification"
    private const val KEY_ENVIOU_TOKEN = "prime_topicos_token"
    private const val KEY_INSCRITO_TOPICOS_ALL = "prime_topicos_default"
    private const val KEY_INSCRITO_TOPICOS_VIDEOS = "prime_topicos_videos"
    private const val KEY_INSCRITO_TOPICOS_EVENTOS = "prime_topicos_eventos"
    private const val KEY_INSCRITO_TOPICOS_NOTICIAS = "prime_topicos_noticias"
    private const val KEY_CARTEIRINHA = "carteirinha_usuario"
    private const val KEY_VELA_ACESA = "vela_acesa"
    private const val KEY_MOD_CARTEIRINHA_MEMBRO = "carteirinha_membro"
    private const val KEY_LISTA_CELULAS = "celulas"
    private const val KEY_HASH_ASSETS = "hash_assets"
    private const val KEY_MOSTRAR_VIDEO_MENU = "app_mostrar_video_menu"
    private const val KEY_IGREJA = "id_igreja_360"
    private const val KEY_INSCRITO_TOPICOS_EMAIL_UNSUBSCRIBE = "prime_topicos_email_unsub"

    /**
     * Set only by init; reading or writing any property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_FILENAME, 0)
    }

    /**
     * Stored as Jackson JSON; the getter turns off FAIL_ON_UNKNOWN_PROPERTIES, so extra fields in
     * the stored text do not break the read, and assigning null removes the key so the getter
     * returns null.
     */
    var usuario: Usuario?
        get() {
            val user = prefs.getString(KEY_USUARIO, "")
            return if (user != null && user.isNotEmpty()) {
                val mapper = ObjectMapper()
                mapper.registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(user, Usuario::class.java)
            } else null
        }
        set(usuario) = if(usuario != null) {
            prefs.edit().putString(KEY_USUARIO, ObjectMapper().registerKotlinModule().writeValueAsString(usuario)).apply()
        } else prefs.edit().remove(KEY_USUARIO).apply()

    /**
     * Same JSON scheme as usuario but under its own key; the two entries are independent, and
     * setting one never touches the other.
     */
    var user: Usuario360?
        get() {
            val user = prefs.getString(KEY_USER, "")
            return if (user != null && user.isNotEmpty()) {
                val mapper = ObjectMapper()
                mapper.registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(user, Usuario360::class.java)
            } else null
        }
        set(user) = if(user != null) {
            prefs.edit().putString(KEY_USER, ObjectMapper().registerKotlinModule().writeValueAsString(user)).apply()
        } else prefs.edit().remove(KEY_USER).apply()


    var aceitouTermos: Boolean
        get() = prefs.getBoolean(KEY_TERMOS.toString(), false)
        set(aceito) = prefs.edit().putBoolean(KEY_TERMOS.toString(), aceito).apply()


    /**
     * Reads as "" rather than null when nothing is stored; assigning null removes the key under
     * the SharedPreferences contract.
     */
    var token: String?
        get() = prefs.getString(KEY_TOKEN, "")
        set(token) = prefs.edit().putString(KEY_TOKEN, token).apply()

    var refreshToken: String?
        get() = prefs.getString(KEY_REFRESH_TOKEN, "")
        set(token) = prefs.edit().putString(KEY_REFRESH_TOKEN, token).apply()

    /**
     * Unlike token, the default here is null, so callers must handle an absent link.
     */
    var youtube: String?
        get() = prefs.getString(KEY_LINK, null)
        set(link) = prefs.edit().putString(KEY_LINK, link).apply()

    var onCLickID: Int
        get() = prefs.getInt(KEY_ONCLICK_ID, 0)
        set(id) {
            prefs.edit().putInt(KEY_ONCLICK_ID, id).apply()
        }

    /**
     * The notification flags default to true, so each category counts as enabled until the user
     * turns it off.
     */
    var notificacaoAoVivo: Boolean
        get() = prefs.getBoolean(KEY_NOTIFICATION_AOVIVO, true)
        set(value) = prefs.edit().putBoolean(KEY_NOTIFICATION_AOVIVO, value).apply()

    var notificacaoEventos: Boolean
        get() = prefs.getBoolean(KEY_NOTIFICATION_EVENTOS, true)
        set(value) = prefs.edit().putBoolean(KEY_NOTIFICATION_EVENTOS, value).apply()

    var notificacaoNoticias: Boolean
        get() = prefs.getBoolean(KEY_NOTIFICATION_NOTICIAS, true)
        set(value) = prefs.edit().putBoolean(KEY_NOTIFICATION_NOTICIAS, value).apply()

    @get:Throws(IOException::class)
    var versiculo: Versiculo?
        get() {
            val versiculo = prefs.getString(KEY_VERSICULO, "")
            return if (versiculo != null && versiculo.isNotEmpty()) {
                ObjectMapper().registerKotlinModule().readValue(versiculo, Versiculo::class.java)
            } else null
        }
        set(versiculo) {
            if (versiculo != null) prefs.edit().putString(KEY_VERSICULO, ObjectMapper().registerKotlinModule().writeValueAsString(versiculo)).apply()
            else prefs.edit().remove(KEY_VERSICULO).apply()
        }

    var infoIgreja: IgrejaInfo?
        get() {
            val info = prefs.getString(KEY_INFO_IGREJA, "")
            return if (info != null && info.isNotEmpty()) {
                val mapper = ObjectMapper()
                mapper.registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(info, IgrejaInfo::class.java)
            } else null
        }
        set(igreja) {
            if (igreja != null) prefs.edit().putString(KEY_INFO_IGREJA, ObjectMapper().registerKotlinModule().writeValueAsString(igreja)).apply()
            else prefs.edit().remove(KEY_INFO_IGREJA).apply()
        }

    /**
     * The push flags default to false, so on a fresh install the token counts as not sent and no
     * topic as subscribed until they are set.
     */
    var primePushEnviouToken: Boolean
        get() = prefs.getBoolean(KEY_ENVIOU_TOKEN, false)
        set(token) = prefs.edit().putBoolean(KEY_ENVIOU_TOKEN, token).apply()

    var primePushTopicoAll: Boolean
        get() = prefs.getBoolean(KEY_INSCRITO_TOPICOS_ALL, false)
        set(token) = prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_ALL, token).apply()


    var primePushTopicoVideos: Boolean
        get() = prefs.getBoolean(KEY_INSCRITO_TOPICOS_VIDEOS, false)
        set(token) = prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_VIDEOS, token).apply()

    var primePushTopicoEventos: Boolean
        get() = prefs.getBoolean(KEY_INSCRITO_TOPICOS_EVENTOS, false)
        set(token) = prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_EVENTOS, token).apply()


    var primePushTopicoNoticias: Boolean
        get() = prefs.getBoolean(KEY_INSCRITO_TOPICOS_NOTICIAS, false)
        set(token) = prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_NOTICIAS, token).apply()

    /**
     * Reads as "" when unset, matching token rather than youtube.
     */
    var primePushEmailToUnsubscribe: String?
        get() = prefs.getString(KEY_INSCRITO_TOPICOS_EMAIL_UNSUBSCRIBE, "")
        set(email) = prefs.edit().putString(KEY_INSCRITO_TOPICOS_EMAIL_UNSUBSCRIBE, email).apply()

    /**
     * Stays null until a value is stored, which lets callers tell a missing id apart from an empty
     * one.
     */
    var androidDeviceUUID: String?
        get() = prefs.getString(KEY_DEVICE_UUID, null)
        set(token) = prefs.edit().putString(KEY_DEVICE_UUID, token).apply()

    var carteirinha: Carteirinha?
        get() {
            // The elvis turns a null read into "", so the single isNotEmpty check covers both
            // cases.
            val info = prefs.getString(KEY_CARTEIRINHA, "") ?: ""
            return if (info.isNotEmpty()) {
                val mapper = ObjectMapper()
                mapper.registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(info, Carteirinha::class.java)
            } else null
        }
        set(c) {
            if (c != null) prefs.edit().putString(KEY_CARTEIRINHA, ObjectMapper().registerKotlinModule().writeValueAsString(c)).apply()
            else prefs.edit().remove(KEY_CARTEIRINHA).apply()
        }

    var velaAcesa: Boolean
        get() = prefs.getBoolean(KEY_VELA_ACESA, false)
        set(velaAcesa) = prefs.edit().putBoolean(KEY_VELA_ACESA, velaAcesa).apply()

    var carteirinhaMembro: Boolean
        get() = prefs.getBoolean(KEY_MOD_CARTEIRINHA_MEMBRO, false)
        set(mod) = prefs.edit().putBoolean(KEY_MOD_CARTEIRINHA_MEMBRO, mod).apply()

    /**
     * Serialized with Gson rather than Jackson; the TypeToken carries the ArrayList<Celula>
     * element type, without which Gson would build generic map entries instead of Celula objects.
     */
    var celulas: List<Celula?>?
        get() {
            val gson = Gson()
            val json = prefs.getString(KEY_LISTA_CELULAS, "") ?: ""
            if(json.isNotEmpty()) {
                val type = object : TypeToken<ArrayList<Celula>?>() {}.type
                return gson.fromJson(json, type)
            } else return null
        }
        set(celulas) {
            val e: SharedPreferences.Editor = prefs.edit()
            val gson = Gson()
            // A null list serializes to the text "null", which the getter parses back to null; an
            // empty list stores "[]" and reads back as an empty list.
            val json = gson.toJson(celulas)
            e.putString(KEY_LISTA_CELULAS, json)
            e.apply()
        }

    /**
     * The key is the prefix plus the id, e.g. id "12" gives "hash_assets12", so each church keeps
     * its own hash; returns null when none is stored.
     */
    fun getIgrejaAssetsHashVersion(idIgreja: String): String? {
        return prefs.getString(KEY_HASH_ASSETS + idIgreja, null)
    }

    /**
     * Shares the key building of getIgrejaAssetsHashVersion; the two must use the same id text to
     * find the same entry.
     */
    fun setIgrejaAssetsHashVersion(idIgreja: String, value: String) {
        val e: SharedPreferences.Editor = prefs.edit()
        e.putString(KEY_HASH_ASSETS + idIgreja, value)
        e.apply()
    }

    val isIgreja360: Boolean
        get() = "".isNotEmpty()

    var igrejaMostrarVideoFundo: Boolean
        get() = prefs.getBoolean(KEY_MOSTRAR_VIDEO_MENU, true)
        set(show) = prefs.edit().putBoolean(KEY_MOSTRAR_VIDEO_MENU, show).apply()

    /**
     * Reads as 0 when never set, so 0 stands for no church id stored.
     */
    var idIgreja360: Int
        get() = prefs.getInt(KEY_IGREJA, 0)
        set(id) = prefs.edit().putInt(KEY_IGREJA, id).apply()

}
