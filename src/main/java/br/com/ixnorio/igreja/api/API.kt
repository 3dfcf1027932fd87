/*
 * Declares the Retrofit contract for the church app's backend: login and token refresh, user
 * profile, children, addresses and documents, church data and visuals, cells and their meetings,
 * prayers, events and registrations, media lists, payment methods and file download. Each method
 * only describes a request. Retrofit turns it into a call through the instance that `create()`
 * builds in the companion object. Methods come in two styles. Suspend functions return the parsed
 * body directly, while the others return a `Call` that the caller must `execute()` or `enqueue()`.
 * Several endpoints appear in both styles, such as `getEvento` and `getEvento360`. No interceptor
 * adds credentials, so every authenticated method takes the `Authorization` header value as a
 * parameter, and the caller must supply it on each request.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.conta.CheckEmailResponse
import br.com.ixnorio.igreja.conta.ClientesResponse
import br.com.ixnorio.igreja.conta.EnderecoUsuario
import br.com.ixnorio.igreja.conta.FilhoUsuario
import br.com.ixnorio.igreja.conta.ListaUsuariosCheck
import br.com.ixnorio.igreja.conta.LoginResponse
import br.com.ixnorio.igreja.conta.RefreshToken
import br.com.ixnorio.igreja.conta.ResponseCadastro
import br.com.ixnorio.igreja.conta.ResponseCriancas
import br.com.ixnorio.igreja.conta.ResponseDocumentos
import br.com.ixnorio.igreja.conta.ResponseEnderecos
import br.com.ixnorio.igreja.conta.ResponseEstadoCivil
import br.com.ixnorio.igreja.conta.ResponseOcupacoes
import br.com.ixnorio.igreja.conta.ResponsePais
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.Usuario360Response
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.cultos.Culto
import br.com.ixnorio.igreja.cultos.ResponseAoVivo
import br.com.ixnorio.igreja.cultos.ResponseCultos
import br.com.ixnorio.igreja.devocional.Devocionais
import br.com.ixnorio.igreja.devocional.Devocional
import br.com.ixnorio.igreja.ebd.EDBCollections
import br.com.ixnorio.igreja.ebd.EDBListaCollections
import br.com.ixnorio.igreja.eventos.Evento
import br.com.ixnorio.igreja.eventos.Ingresso
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.louvor.ResponseLouvor
import br.com.ixnorio.igreja.main.Versiculo
import br.com.ixnorio.igreja.ministerios.Ministerio
import br.com.ixnorio.igreja.noticias.Noticia
import br.com.ixnorio.igreja.oracoes.Oracao
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.pagamento.ChavePublicaGateway
import br.com.ixnorio.igreja.podcast.Podcast
import br.com.ixnorio.igreja.projetos.ProjetoSocial
import br.com.ixnorio.igreja.videos.ResponseVideos

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Interface que descreve as requisições da API web.
 */
interface API {


    /**
     * Gson serializes the map as a flat JSON object, so the caller decides the credential field
     * names. Because this is a suspend function, a non-2xx status surfaces as an exception rather
     * than as a `LoginResponse`.
     */
    @POST("api/v1/security/login_check")
    suspend fun loginUser360(
        @Body body: Map<String, String>
    ): LoginResponse

    /**
     * The email is sent as a URL-encoded query parameter. No `Authorization` header is taken, so
     * this lookup works before the user has logged in.
     */
    @GET("api/v1/user")
    suspend fun getUsuarioByEmail(
        @Query("email") email: String
    ): CheckEmailResponse

    /**
     * Retrofit leaves out a query parameter whose value is null. A null `clienteId` therefore
     * produces `...?email=a%40b.com&organizacao=slug` with no `cliente` key, while
     * `organizacaoSlug` is always sent.
     */
    @GET("api/v1/user/usuario")
    suspend fun getUsuarioByEmail360(
        @Query("email") email: String,
        @Query("cliente") clienteId: Int?,
        @Query("organizacao") organizacaoSlug: String
    ): ListaUsuariosCheck

    @POST("api/v1/igreja/{idIgreja}/usuario/")
    suspend fun cadastraUsuario360(
        @Body bodyInscricao: Map<String, @JvmSuppressWildcards Any>,
        @Path("idIgreja") idIgreja: Int
    ): ResponseCadastro


    /**
     * This method and the three after it share one shape: a bearer header, the user id in the
     * path, and the same optional `cliente` and required `organizacao` filters. A null `clienteId`
     * drops the `cliente` parameter from the URL.
     */
    @GET("api/v1/user/{userId}/usuario")
    suspend fun getUsuariosByUserId(
        @Header("Authorization") auth: String,
        @Path("userId") userId: Int,
        @Query("cliente") clienteId: Int?,
        @Query("organizacao") organizacaoSlug: String
    ): ResponseUsuarios

    /**
     * The user's documents are fetched with the same header, path and filter rules as
     * `getUsuariosByUserId`.
     */
    @GET("api/v1/user/{userId}/documento")
    suspend fun getDocumentosUser(
        @Header("Authorization") auth: String,
        @Path("userId") userId: Int,
        @Query("cliente") clienteId: Int?,
        @Query("organizacao") organizacaoSlug: String
    ): ResponseDocumentos

    /**
     * The user's children are fetched with the same header, path and filter rules as
     * `getUsuariosByUserId`.
     */
    @GET("api/v1/user/{userId}/crianca")
    suspend fun getCriancasUser(
        @Header("Authorization") auth: String,
        @Path("userId") userId: Int,
        @Query("cliente") clienteId: Int?,
        @Query("organizacao") organizacaoSlug: String
    ): ResponseCriancas

    /**
     * The user's addresses are fetched with the same header, path and filter rules as
     * `getUsuariosByUserId`.
     */
    @GET("api/v1/user/{userId}/endereco")
    suspend fun getEnderecosUser(
        @Header("Authorization") auth: String,
        @Path("userId") userId: Int,
        @Query("cliente") clienteId: Int?,
        @Query("organizacao") organizacaoSlug: String
    ): ResponseEnderecos

    /**
     * This returns a `Call`, so nothing is sent until the caller executes or enqueues it. Enqueued
     * callbacks run on the executor set in `create()`.
     */
    @GET("api/v1/utils/pais/")
    fun getPais(): Call<ResponsePais>

    /**
     * The return type is `String`, and `ScalarsConverterFactory` is registered before Gson. The
     * response body is therefore handed back as raw text instead of being parsed as JSON.
     */
    @POST("api/v1/igreja/{igrejaId}/usuario/")
    fun cadastraUsuario(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int,
        @Body bodyInscricao: Map<String, @JvmSuppressWildcards Any>,
    ): Call<String>

    /**
     * Latitude and longitude are independently optional. If either one is null, Retrofit omits
     * only that key. For example, `organizacao=x&latitude=-23.5` is sent when the longitude is
     * null.
     */
    @GET("api/v1/cliente/")
    suspend fun getIgrejasFromOrganizacao(
        @Query("organizacao") organizacao: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): ClientesResponse

    /**
     * No `Authorization` header is taken, so a church's visual identity can be loaded before
     * login.
     */
    @GET("api/v1/igreja/{idIgreja}/visual")
    suspend fun getIdentidadeVisualIgreja(
        @Path("idIgreja") idIgreja: Int,
    ): ResponseIgrejaVisual

    /**
     * This PUT goes to the same path as `updateUser`. The user is not named in the path, so the
     * server identifies them from the token and the body fields.
     */
    @PUT("api/v1/usuario/")
    suspend fun updateUsuario360(
        @Header("Authorization") auth: String,
        @Body requestBody: Map<String, @JvmSuppressWildcards Any>
    ): Response

    /**
     * Both ids travel in the path. As a suspend function, this raises an exception on a non-2xx
     * status instead of returning a `Response`.
     */
    @DELETE("api/v1/usuario/{userId}/crianca/{criancaId}")
    suspend fun deletarCrianca360(
        @Header("Authorization") auth: String,
        @Path("userId") userId: Int,
        @Path("criancaId") criancaId: Int
    ): Response

    /**
     * The path mirrors `deletarCrianca360`, with an address id in place of the child id.
     */
    @DELETE("api/v1/usuario/{userId}/endereco/{enderecoId}")
    suspend fun deletarEndereco360(
        @Header("Authorization") auth: String,
        @Path("userId") userId: Int,
        @Path("enderecoId") enderecoId: Int
    ): Response

    @GET("/api/v1/igreja/{idIgreja}/metodo-pagamento/")
    fun getMetodosPagamentoDisponiveis(
        @Path("idIgreja") idIgreja: Int,
    ): Call<ResponseGateways>

    /**
     * This is the suspend twin of `getMetodosPagamentoDisponiveis`: same URL and no header, but it
     * returns the body directly instead of a `Call`.
     */
    @GET("/api/v1/igreja/{idIgreja}/metodo-pagamento/")
    suspend fun getMetodosPagamentoDisponiveis360(
        @Path("idIgreja") idIgreja: Int,
    ): ResponseGateways

    /**
     * Requisição GET para receber os cartões gravados pelo usuário.
     */
    @GET("api/v1/usuario/{igrejaId}/{userId}/cartoes")
    fun getCartoes(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int,
        @Path("userId") id: Int
    ): Call<List<CartaoUsuario>>

    /**
     * Requisição GET para receber a chave pública do gateway de pagamento cadastrado.
     */
    @GET("api/v1/igreja/{idIgreja}/gateway-pagamento/{idGatewayPagamento}")
    fun getChavePublicaGateway(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int,
        @Path("idGatewayPagamento") idGatewayPagamento: Int
    ): Call<List<ChavePublicaGateway>>

    /**requisição para pegar as congregações de uma igreja. */
    @GET("api/v1/congregacao/")
    suspend fun getCongregacoes360(
        @Query("igreja") igreja: Int? = null
    ): ResponseCongregacoes

    /**
     * The church id is sent as the `igreja` query parameter, not in the path, unlike most
     * church-scoped endpoints in this interface.
     */
    @GET("/api/v1/culto/nova/aovivo")
    fun getAoVivo(
        @Header("Authorization") auth: String,
        @Query("igreja") idIgreja: Int
    ): Call<ResponseAoVivo>

    // endpoint para pegar todas as celulas da igreja
    @GET("/api/v1/igreja/{igrejaId}/celula/")
    fun getCelulas(
        @Header("Authorization") auth: String, @Path("igrejaId") igrejaId: Int,
        @Query("usuario") idUsuario: Int? = null
    ): Call<ResponseCelulas>

    // Endpooint para detalhes da celula
    @GET("/api/v1/igreja/{igrejaId}/celula/{idCelula}")
    fun getCelula(
        @Header("Authorization") auth: String,
        @Path("idCelula") idCelula: Int,
        @Path("igrejaId") igrejaId: Int
    ): Call<ResponseCelula>

    // Endpooint para referente as reunioes da celula
    @GET("/api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro/")
    fun getReunioesCelula(
        @Header("Authorization") auth: String,
        @Path("idCelula") idCelula: Int,
        @Path("igrejaId") igrejaId: Int
    ): Call<ResponseReunioes>

    // Endpooint para referente aos participantes da celula
    @GET("/api/v1/igreja/{igrejaId}/celula/{idCelula}/participantes/")
    fun getParticipantes(
        @Header("Authorization") auth: String,
        @Path("idCelula") idCelula: Int,
        @Path("igrejaId") igrejaId: Int
    ): Call<ResponseParticipantes>

    /**
     * Retrofit fills path placeholders by name, not by parameter order. `igrejaId` being declared
     * last therefore still fills the first segment.
     */
    @GET("/api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro/{idReuniao}")
    fun getDetalhesReuniaoCelula(
        @Header("Authorization") auth: String,
        @Path("idCelula") idCelula: Int,
        @Path("idReuniao") idReuniao: Int, @Path("igrejaId") igrejaId: Int
    ): Call<ResponseReuniao>

    // Endpoint que vai reportar um culto de reuniao
    @POST("/api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro/")
    fun getReportarReuniao(
        @Header("Authorization") auth: String,
        @Path("idCelula") idCelula: Int,
        @Path("igrejaId") igrejaId: Int, @Body
        request: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ResponseReuniaoRegistro>

    // Endpoint que vai fazer uma edicao de solicitacao de um culto de reuniao
    @PUT("/api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro/{idRegistro}")
    fun getEditarReportarReuniao(
        @Header("Authorization") auth: String,
        @Path("idCelula") idCelula: Int,
        @Path("idRegistro") idRegistro: Int, @Path("igrejaId") igrejaId: Int,
        @Body request: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ResponseReuniaoRegistro>

    // Endpoint para pegar os modulos da igreja
    @GET("api/v1/igreja/{igrejaId}/modulo/")
    fun getModulos(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int
    ): Call<ResponseModulos?>?

    // Endpoint para pegar as informações das igrejas
    @GET("/api/v1/igreja/{igrejaId}")
    fun getInfoIgreja(@Path("igrejaId") igrejaId: Int): Call<IgrejaInfo>

    // Endpoint para pegar as informações das igrejas
    @GET("/api/v1/igreja/{idIgreja}")
    suspend fun getInfoIgreja360(@Path("idIgreja") idIgreja: Int): IgrejaInfo

    // Endpoint para pegar os motivos de oracao da igreja
    @GET("/api/v1/igreja/{igrejaId}/oracao-motivo/")
    fun getMotivosOracao(@Path("igrejaId") igrejaId: Int): Call<ResponseMotivosOracao>

    // Endpoint que vai cadastrar uma oracao
    @Multipart
    @POST("/api/v1/oracao/")
    fun cadastraOracao(
        @Header("Authorization") auth: String,
        @Query("idUsuario") usuario_id: Int,
        @Query("nome") nome: String,
        @Query("mensagem") mensagem: String,
        @Query("pais") pais: String,
        @Query("estado") estado: String,
        @Query("cidade") cidade: String,
        @Query("motivo") motivo: String,
        @Query("idOracaoMotivo") idMotivo: Int,
        @Query("flagReceberVisita") visita: Int,
        @Query("flagReceberLigacao") ligacao: Int,
        @Query("flagPublicarMural") mural: Int,
        @Part file: MultipartBody.Part?,
        @Query("idIgreja") idIgreja: Int

    ): Call<Response>

    // Endpoint que vai cadastrar uma oracao anonima
    @POST("/api/v1/oracao/anonima/")
    fun cadastraOracaoAnonima(
        @Body request: Map<String, @JvmSuppressWildcards String?>
    ): Call<Response>

    // Endpoint que vai marcar que o usuario esta orando
    @POST("/api/v1/oracao/orar/")
    fun orar(
        @Header("Authorization") auth: String,
        @Query("idUsuario") usuarioId: Int,
        @Query("idOracao") oracaoId: Int
    ): Call<Response>

    // Endpoint que vai desmarcar que o usuario esta orando
    @DELETE("/api/v1/oracao/orar/")
    fun naoOrar(
        @Header("Authorization") auth: String,
        @Query("idUsuario") usuarioId: Int,
        @Query("idOracao") oracaoId: Int
    ): Call<Response>

    /**
     * The comment text is sent as a query parameter, not a body. Retrofit URL-encodes it, so
     * spaces and accents arrive intact, but a very long message lengthens the URL.
     */
    @POST("/api/v1/oracao/mensagem/")
    fun comentarOracao(
        @Header("Authorization") auth: String,
        @Query("idUsuario") usuarioId: Int,
        @Query("idOracao") oracaoId: Int,
        @Query("mensagem") mensagem: String
    ): Call<Response>

    /**
     * Only the prayer id is in the path, so the server decides from the token whether the caller
     * may delete it.
     */
    @DELETE("/api/v1/oracao/{idOracao}")
    fun deletarOracao(
        @Header("Authorization") auth: String,
        @Path("idOracao") idOracao: Int
    ): Call<Response>

    // Endpoint para pegar os locais das igrejas
    @POST("/api/v1/igreja/{igrejaId}/service/igrejas/")
    fun getLocaisIgrejas(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int
    ): Call<ResponseLocaisIgrejas>

    // Endpoint que vai participar de uma celula
    @POST("/api/v1/igreja/{igrejaId}/solicitacao-celula/admissao")
    fun participarCelula(
        @Header("Authorization") auth: String,
        @Body request: Map<String?, @JvmSuppressWildcards Int?>, @Path("igrejaId") igrejaId: Int
    ): Call<ResponseSolicitacaoCelula>

    // Endpoint para pegar as notificacoes da igreja
    @GET("/api/v1/igreja/{igrejaId}/notificacao/")
    fun getNotificacoes(
        @Header("Authorization") auth: String,
        @Path("igrejaId") idIgreja: Int
    ): Call<ResponseNotificacoes?>?

    // Endpoint para pegar o menu
    @GET("api/v1/igreja-app-menu")
    fun getMenu(
        @Query("igreja") idIgreja: Int
    ): Call<ResponseMenu?>?


    // Endpooint para pegar os dados do usuário
    @GET("api/v1/usuario/{igrejaId}/{userId}")
    fun getUser(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int,
        @Path("userId") id: Int
    ): Call<Usuario?>?

    // Endpooint para pegar os dados do usuário
    @GET("api/v1/me")
    suspend fun getUser360(
        @Header("Authorization") auth: String
    ): Usuario360Response?

    // Endpooint para atualizar o usuário
    @PUT("api/v1/usuario/")
    fun updateUser(
        @Header("Authorization") auth: String, @Body
        requestBody: Map<String?, @JvmSuppressWildcards Any?>
    ): Call<Response?>?


    // Endpooint para verificar se visitante possui cadastro
    @GET("/api/v1/igreja/{igrejaId}/usuario/")
    fun getVisitante(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int,
        @Query("email") email: String,
    ): Call<ResponseUsuarios?>?

    // Endpooint para pegar os estudos da igreja
    @GET("/api/v1/igreja/{igrejaId}/estudo/")
    fun getEstudo(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int,
    ): Call<ResponseEstudo?>?

    // Endpooint para buscar visitantes pelo nome
    @GET("/api/v1/igreja/{igrejaId}/usuario/")
    fun getVisitantes(
        @Header("Authorization") auth: String,
        @Path("igrejaId") igrejaId: Int,
        @Query("nome") nome: String,
    ): Call<ResponseUsuarios?>?

    // Endpoint para atualizar a imagem do usuário
    @Multipart
    @POST("api/v1/usuario/{idIgreja}/{idUser}/imagem")
    suspend fun updateUserImage360(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int,
        @Path("idUser") idUser: Int,
        @Part file: MultipartBody.Part?
    ): Response?

    // Endpoint que troca a igreja do usuário
    @POST("api/v1/usuario/troca-igreja")
    suspend fun trocaIgrejaUsuario(
        @Header("Authorization") auth: String,
        @Body body: UserRepository.TrocaIgrejaObject
    )

    // Endpoint para fazer uma inscrição em um evento
    @POST("/api/v1/usuario/{usuario}/evento/{evento}/inscricao/")
    fun fazerInscricaoEvento(
        @Header("Authorization") auth: String,
        @Path("usuario") idUsuario: Int,
        @Path("evento") idEvento: Int,
        @Body bodyInscricao: Map<String, @JvmSuppressWildcards Any>
    ): Call<ResponseInscricao>

    // Endpoint para cancelar Inscrição um evento
    @POST("/api/v1/evento-inscricao/{eventoInscricao}/cancelar/")
    fun cancelarInscricaoEvento(
        @Header("Authorization") auth: String,
        @Path("eventoInscricao") idInscricao: Int,
    ): Call<Ingresso>

    // Endpoint para editar a identificação do participante.
    @PUT("/api/v1/evento/inscricao/{eventoInscricao}")
    fun editarUtilizador(
        @Header("Authorization") auth: String,
        @Path("eventoInscricao") idIngresso: Int,
        @Body bodyInscricao: Map<String, String>
    ): Call<Response>

    // Endpoint para pegar o conteúdo de uma inscrição
    @GET("/api/v1/usuario/{usuario}/evento/{evento}/inscricao/{inscricao}/conteudo/")
    fun getConteudoExclusivo(
        @Header("Authorization") auth: String,
        @Path("usuario") usuario: Int,
        @Path("evento") evento: Int,
        @Path("inscricao") inscricao: Int,
    ): Call<ResponseConteudoExclusivo>


    // Endpoint para pegar as inscrições de um evento
    @GET("/api/v1/usuario/{usuarioId}/evento/{eventoId}/inscricao/")
    fun getInscricoesEvento(
        @Header("Authorization") auth: String,
        @Path("usuarioId") usuarioId: Int, @Path("eventoId") id: Int
    ): Call<ResponseInscricao>

    // Endpoint para pegar as inscrições de um evento
    @GET("/api/v1/usuario/{usuarioId}/evento/{eventoId}/inscricao/")
    suspend fun getInscricoesEvento360(
        @Header("Authorization") auth: String,
        @Path("usuarioId") usuarioId: Int,
        @Path("eventoId") id: Int,
    ): ResponseInscricao

    // Endpoints para pegar todos os eventos de uma igreja
    @GET("/api/v1/igreja/{idIgreja}/evento")
    fun getEventos(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int
    ): Call<ResponseEventos?>?

    // Endpoint para pegar um evento de uma igreja
    @GET("/api/v1/igreja/{idIgreja}/evento/{eventoId}")
    fun getEvento(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int,
        @Path("eventoId") id: Int
    ): Call<Evento>

    // Endpoint para pegar um evento de uma igreja
    @GET("/api/v1/igreja/{idIgreja}/evento/{eventoId}")
    suspend fun getEvento360(
        @Path("idIgreja") idIgreja: Int,
        @Path("eventoId") id: Int
    ): Evento


    // Endpoints para pegar todos os eventos que o usuário está inscrito de uma igreja
    @GET("/api/v1/usuario/{usuarioId}/evento/")
    fun getEventosUsuarioInscrito(
        @Header("Authorization") auth: String,
        @Path("usuarioId") usuarioId: Int
    ): Call<ResponseEventos?>?

    // Endpoints para pegar todos os versiculos de uma igreja
    @GET("/api/v1/versiculo/{igrejaId}")
    fun getVersiculos(
        @Path("igrejaId") igrejaId: Int
    ): Call<List<Versiculo>?>?


    // Endpoints para pegar todos os videos de uma igreja
    @GET("/api/v1/video/{igrejaId}")
    fun getVideos(
        @Path("igrejaId") igrejaId: Int
    ): Call<ResponseVideos?>?

    // Endpoints para pegar todos os cultos de uma igreja
    @GET("api/v1/culto/nova")
    fun getCultos(
        @Header("Authorization") auth: String,
        @Query("igreja") idIgreja: Int
    ): Call<ResponseCultos?>?

    // Endpoints para pegar louvores de uma igreja
    @GET("/api/v1/louvor/")
    suspend fun getLouvores(
        @Query("igreja") igrejaId: Int
    ): ResponseLouvor

    /**
     * This is a public lookup list with no header and no parameters, alongside `getPais` and
     * `getEstadoCivil`.
     */
    @GET("api/v1/utils/ocupacao/")
    suspend fun getOcupacoes(): ResponseOcupacoes

    /**
     * The whole podcast list is parsed into `List<Podcast>`. The list is nullable, so a body that
     * Gson reads as null comes back as null instead of failing.
     */
    @GET("/api/v1/podcast")
    fun getPodcast(
        @Header("Authorization") auth: String,
        @Query("igreja") igreja: Int
    ): Call<List<Podcast>?>

    /**
     * `codigoAnchor` is inserted as a path segment and URL-encoded by Retrofit. A value containing
     * `/` is therefore escaped rather than creating extra segments.
     */
    @GET("/api/v1/podcast/anchor/{codigoAnchor}")
    fun getPodcastAnchor(
        @Header("Authorization") auth: String,
        @Path("codigoAnchor") codigoAnchor: String,
        @Query("igreja") igreja: Int,
    ): Call<List<Podcast>?>

    // Endpoints para pegar um culto de uma igreja
    @GET("api/v1/culto/nova/{idCulto}")
    fun getCulto(
        @Header("Authorization") auth: String,
        @Path("idCulto") idCulto: Int,
        @Query("igreja") idIgreja: Int
    ): Call<Culto?>?

    // Endpoints para pegar todos os ministerios de uma igreja
    @GET("api/v1/ministerio/{idIgreja}")
    fun getMinisterios(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int
    ): Call<List<Ministerio>?>?

    // Endpoints para pegar um ministerio de uma igreja
    @GET("api/v1/ministerio/{idIgreja}/{ministerio_id}")
    fun getMinisterio(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int, @Path("ministerio_id") id: Int
    ): Call<Ministerio?>?

    // Endpoints para pegar todas as noticias de uma igreja
    @GET("api/v1/noticia/{idIgreja}")
    fun getNoticias(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int
    ): Call<List<Noticia>?>?

    // Endpoints para pegar uma noticia de uma igreja
    @GET("api/v1/noticia/{idIgreja}/{noticia_id}")
    fun getNoticia(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int, @Path("noticia_id") id: Int
    ): Call<Noticia?>?

    // Endpoints para pegar uma EBD
    @GET("/api/v1/ebd/{slug}")
    suspend fun getEDB(
        @Header("Authorization") auth: String,
        @Path("slug") slug: String,
    ): EDBCollections

    // Endpoints para pegar as EBDs
    @GET("/api/v1/ebd/")
    suspend fun getListEDB(
        @Header("Authorization") auth: String,
        @Query("igreja") idIgreja: Int,
    ): EDBListaCollections

    // Endpoints para pegar as oracoes
    @GET("/api/v1/oracao/{idIgreja}")
    fun getOracoes(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int
    ): Call<List<Oracao>?>?

    // Endpoints para pegar uma oracao
    @GET("/api/v1/oracao/{igrejaId}/{oracao_id}")
    fun getOracao(
        @Header("Authorization") auth: String,
        @Path("oracao_id") id: Int,
        @Path("igrejaId") igrejaId: Int
    ): Call<Oracao?>?

    // Endpoints para pegar um projeto social
    @GET("api/v1/projeto-social/{idIgreja}/{projetoId}")
    fun getProjetoSocial(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int, @Path("projetoId") id: Int
    ): Call<ProjetoSocial?>?

    // Endpoints para pegar os devocionais
    @GET("/api/v1/igreja/{idIgreja}/devocional")
    fun getDevocinais(
        @Header("Authorization") auth: String, @Path("idIgreja") idIgreja: Int,
        @Query("data") data: String? = null
    ): Call<Devocionais?>?

    // Endpoints para pegar um devocional
    @GET("/api/v1/igreja/{idIgreja}/devocional/{devocional_id}")
    fun getDevocional(
        @Header("Authorization") auth: String,
        @Path("idIgreja") idIgreja: Int,
        @Path("devocional_id") id: Int,
    ): Call<Devocional?>?

    // Endpoints para atualizar o token
    @POST("/api/v1/security/token/refresh")
    fun refreshToken(@Body mapRefreshToken: Map<String, String>): Call<RefreshToken?>


    /**
     * The address fields are sent as a JSON object of strings. The returned `EnderecoUsuario` is
     * nullable, matching `cadastraEndereco`, `alterarCrianca` and `cadastraCrianca`.
     */
    @PUT("api/v1/usuario/{userId}/endereco/{enderecoId}")
    fun atualizarEndereco(
        @Header("Authorization") auth: String, @Path("userId") userId: Int,
        @Path("enderecoId") enderecoId: Int, @Body bodyInscricao: Map<String, String>
    ): Call<EnderecoUsuario?>?

    // Endpoints para cadastrar um endereco do usuario
    @POST("api/v1/usuario/{userId}/endereco")
    fun cadastraEndereco(
        @Header("Authorization") auth: String, @Path("userId") userId: Int,
        @Body bodyInscricao: Map<String, String>
    ): Call<EnderecoUsuario?>?

    @PUT("api/v1/usuario/{userId}/crianca/{criancaId}")
    fun alterarCrianca(
        @Header("Authorization") auth: String, @Path("userId") userId: Int,
        @Path("criancaId") criancaId: Int, @Body bodyInscricao: Map<String, String>
    ): Call<FilhoUsuario?>?

    @POST("api/v1/usuario/{userId}/crianca")
    fun cadastraCrianca(
        @Header("Authorization") auth: String, @Path("userId") userId: Int,
        @Body bodyInscricao: Map<String, String>
    ): Call<FilhoUsuario?>?

    @GET("api/v1/utils/estado-civil/")
    suspend fun getEstadoCivil(): ResponseEstadoCivil

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    /**
     * Both values travel as query parameters on a POST with no body. The `String` result comes
     * through `ScalarsConverterFactory` as the raw response text.
     */
    @POST("api/v1/security/recuperar-senha")
    suspend fun recuperarSenha(@Query("email") email: String, @Query("idIgreja") idIgreja: Int): String

    @GET("/api/v1/usuario/{usuario}/usuario-carteirinha/?flagAtivo=true")
    suspend fun getCarteirinhaMembro(@Header("Authorization") auth: String, @Path("usuario") usuario: Int, @Query("igreja") igreja: Int): ResponseCarteirinhaMembro


    companion object {
        /**
         * Each call builds a fresh OkHttp client, Gson and Retrofit proxy, so keeping and reusing
         * one returned instance shares a single connection pool.
         */
        fun create(): API {

            // `BASIC` logs only the request line and the response status, size and timing.
            // Headers, including the `Authorization` values passed to these methods, and bodies
            // are not written to the log.
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
            val interceptor: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
            // OkHttp runs application interceptors in the order they are added, so the logging
            // interceptor sees each request first.
            val builder = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
            // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
            // single-quoted strings, instead of failing the call.
            val gson: Gson = GsonBuilder()
                .setLenient()
                .create()
            // Retrofit asks converter factories in registration order. Scalars only claims
            // `String`, primitives and their boxed types, so those results arrive as raw text,
            // while maps, model classes and lists fall through to Gson. The callback executor sets
            // where `enqueue()` callbacks on returned `Call` objects are delivered.
            return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(ApiSettings.url("https://admin.church-app.example"))
                .client(builder.build())
                .callbackExecutor(ApiSettings.principal)
                .build()
                .create(API::class.java)
        }
    }

}
