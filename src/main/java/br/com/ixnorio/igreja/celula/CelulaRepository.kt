/*
 * Wraps one API client so screens can fetch and submit cell data asynchronously. Each public
 * method turns the token into a "Bearer …" header, builds a map body where the endpoint needs one,
 * enqueues the call and passes the result to a caller-supplied lambda, mostly through dedicated
 * callback classes. No state is kept besides the client, so methods can be called in any order.
 */
package br.com.ixnorio.igreja.celula

import android.util.Log

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ResponseSolicitacaoCelula
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.Usuario360

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

import org.jetbrains.anko.AnkoLogger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CelulaRepository : AnkoLogger {

    /**
     * Created once per repository and shared by every request method.
     */
    private val api = API.create()

    /**
     * A null token is still interpolated, producing the header "Bearer null".
     */
    fun getCelulas(token: String?, callback: (List<Celula>) -> Unit, igrejaId: Int) {
        api.getCelulas("Bearer $token", igrejaId)
            .enqueue(GetCelulasCallback(callback))
    }

    fun getCelulasUsuario(
        usuario: Usuario?,
        user: Usuario360?,
        token: String?,
        callback: (List<Celula>) -> Unit,
        igrejaId: Int
    ) {
        // Both account objects must be non-null; only user.id is sent. If either is missing, the
        // callback receives an empty list at once and no request is made.
        when {
            usuario != null && user != null -> api.getCelulas("Bearer $token", igrejaId, user.id)
                .enqueue(GetCelulasUsuarioCallback(callback))
            else -> callback(emptyList())
        }
    }

    fun getDetalhesCelula(
        idCelula: Int,
        token: String?,
        callback: (celula: Celula, reunioes: List<ReuniaoCelula>) -> Unit,
        igrejaId: Int
    ) {
        // The callback object also receives this repository and the same idCelula, igrejaId and
        // token values.
        api.getCelula("Bearer $token", idCelula, igrejaId)
            .enqueue(GetDetalhesCelulaCallback(this, callback, idCelula, igrejaId, token))
    }

    fun solicitarParticipacaoCelula(
        idCelula: Int,
        token: String?,
        callback: (sucesso: Boolean, erro: String?) -> Unit,
        igrejaId: Int
    ) {
        // Serialized body is {"celula": idCelula}.
        val body = mapOf<String?, Int?>("celula" to idCelula)
        api.participarCelula("Bearer $token", body, igrejaId).enqueue(object : Callback<ResponseSolicitacaoCelula?> {
            // Network failure is reported as false with no message.
            override fun onFailure(call: Call<ResponseSolicitacaoCelula?>, t: Throwable) {
                t.printStackTrace()
                callback(false, null)
            }

            override fun onResponse(call: Call<ResponseSolicitacaoCelula?>, response: Response<ResponseSolicitacaoCelula?>) {
                if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, "onresponse ${response.body()} // ${response.isSuccessful}")
                // The success body is used only for successful responses; the error body is read
                // separately below.
                val body = if (response.isSuccessful) response.body() else null
                // A missing error body, unparseable JSON or a JSON without message all give a null
                // err, so the caller only gets text when the server sent one.
                val err = try {
                    Gson().fromJson(response.errorBody()?.string(), ResponseSolicitacaoCelula::class.java)?.message
                } catch (e: java.lang.Exception) {
                    null
                }
                if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, "onResponse ${body?.solicitacao} /// tipo = ${body?.solicitacao?.tipo}")
                // Success means the returned solicitacao has tipo "CELULA_ADMISSAO"; any other
                // type, a null body or an unsuccessful response gives false.
                callback(
                    body?.solicitacao?.tipo == "CELULA_ADMISSAO",
                    err
                )
            }
        })
    }

    fun getReunioes(idCelula: Int, igrejaId: Int, token: String?, callback: (List<ReuniaoCelula>) -> Unit) {
        api.getReunioesCelula("Bearer $token", idCelula, igrejaId)
            .enqueue(GetReunioesCallback(callback))
    }

    fun getParticipantes(idCelula: Int, token: String?, callback: (List<Participantes>) -> Unit, igrejaId: Int) {
        api.getParticipantes("Bearer $token", idCelula, igrejaId).enqueue(GetParticipantesCallback(callback))
    }

    fun getDetalhesReuniao(
        idCelula: Int,
        idReuniao: Int,
        token: String?,
        callback: (ReuniaoCelula) -> Unit,
        igrejaId: Int
    ) {
        api.getDetalhesReuniaoCelula("Bearer $token", idCelula, idReuniao, igrejaId)
            .enqueue(GetDetalhesReuniaoCallback(callback))
    }

    fun getReportarReuniao(
        reuniaoCelula: ReportarReuniao,
        idCelula: Int,
        idReuniao: Int,
        token: String?,
        callback: (ReuniaoCelula) -> Unit,
        igrejaId: Int
    ) {
        // Each timestamp uses the pattern yyyy-MM-dd'T'HH:mm:ssZ with a numeric offset such as
        // -0300; a null source throws on !!, is caught, and the field is then sent as null.
        val data = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(reuniaoCelula.data!!)
        } catch (e: Exception) {
            null
        }
        val horaInicial  = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(reuniaoCelula.horarioInicio!!)
        } catch (e: Exception) {
            null
        }
        val horaFinal  = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(reuniaoCelula.horarioTermino!!)
        } catch (e: Exception) {
            null
        }
        // Keys are the server field names; apart from the three formatted timestamps, values pass
        // through from reuniaoCelula unchanged, nulls included.
        val body = mapOf(
            "data" to data ,
            "flagAconteceu" to reuniaoCelula.flagAconteceu,
            "motivo" to reuniaoCelula.motivo,
            "horarioInicio" to horaInicial,
            "horarioTermino" to horaFinal,
            "estudo" to reuniaoCelula.estudo,
            "descricaoTemaLivre" to reuniaoCelula.descricaoTemaLivre,
            "flagHouveOferta" to reuniaoCelula.flagHouveOferta,
            "oferta" to reuniaoCelula.oferta,
            "notaAvaliacao" to reuniaoCelula.notaAvaliacao,
            "acontecimento" to reuniaoCelula.acontecimento,
            "anfitriao" to reuniaoCelula.anfitriao,
            "local" to reuniaoCelula.local,
            "listaPresenca" to reuniaoCelula.listaPresenca,
            "visitantes" to reuniaoCelula.visitantes
        )
        // idReuniao 0: novo relatório; caso contrário edita o relatório existente
        if (idReuniao == 0) {
            api.getReportarReuniao("Bearer $token", idCelula, igrejaId, body)
                .enqueue(
                    ReportarReuniaoCallback(
                        callback
                    )
                )
        } else {
            // Editing uses its own endpoint and callback class but still hands a ReuniaoCelula to
            // the same callback type.
            api.getEditarReportarReuniao("Bearer $token", idCelula, idReuniao, igrejaId, body)
                .enqueue(
                    EditarReportarReuniaoCallback(callback)
                )
        }
    }

    fun getEstudo(
        token: String?,
        callback: (List<EstudoReportarReuniao>) -> Unit,
        igrejaId: Int
    ) {
        // getEstudo can return null, in which case nothing is enqueued and callback is never
        // invoked.
        api.getEstudo("Bearer $token", igrejaId)?.enqueue(GetEstudoCallback(callback))
    }

    fun cadastraVistante(
        idIgreja: Int,
        email: String?,
        nome: String?,
        telefone: String?,
        token: String?,
        callback: (id: Int?, erroMsg: String?) -> Unit
    ) {
        // Body nests the user under "usuario" with tipo fixed to "Visitante"; null email, nome or
        // telefone stay as null values.
        val body = mapOf(
            "usuario" to mapOf(
                "idIgreja" to idIgreja,
                "email" to email,
                "nome" to nome,
                "telefone" to telefone,
                "tipo" to "Visitante"
            )
        )
        // idIgreja is passed both as the request's church argument and inside the body.
        api.cadastraUsuario("Bearer $token", idIgreja, body).enqueue(CadastraVistanteCallback(callback))
    }
}
