package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Raw;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Router;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import static stubs.backend.BackendServer.Auth.BEARER;
import static stubs.backend.BackendServer.Auth.NONE;
import static stubs.backend.BackendServer.Auth.OPTIONAL;
import static stubs.backend.BackendServer.Auth.PUSH_KEY;
import static stubs.backend.Store.array;
import static stubs.backend.Store.bool;
import static stubs.backend.Store.dbl;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.ints;
import static stubs.backend.Store.isTrue;
import static stubs.backend.Store.normDate;
import static stubs.backend.Store.nul;
import static stubs.backend.Store.str;

/**
 * Every endpoint of the stand-in: the platform API (API.kt), the push service
 * (ApiPrimeNotification) and the card tokenizer (ApiCardConnect). Each answer is computed from the
 * {@link Store}; the JSON field names are those of the app's model classes.
 */
final class Endpoints {

    private final Supplier<Store> stores;

    Endpoints(Supplier<Store> stores) {
        this.stores = stores;
    }

    private Store db() {
        return stores.get();
    }

    void register(Router r) {
        r.get("", NONE, q -> obj("service", "stand-in church platform API", "status", "ok"));
        r.get("assets/{name}", NONE, this::asset);

        // account and security
        r.post("api/v1/security/login_check", NONE, this::login);
        r.post("api/v1/security/token/refresh", NONE, this::refresh);
        r.post("api/v1/security/recuperar-senha", NONE, this::recuperarSenha);
        r.get("api/v1/me", BEARER, q -> obj("user", usuario360(user(q.user()))));
        r.get("api/v1/user", NONE, this::contasPorEmail);
        r.get("api/v1/user/usuario", NONE, this::perfisPorEmail);
        r.get("api/v1/user/{userId}/usuario", BEARER, this::perfisDoUsuario);
        r.get("api/v1/user/{userId}/documento", BEARER, q -> obj("documentos", documentos(self(q, "userId"))));
        r.get("api/v1/user/{userId}/crianca", BEARER, q -> obj("criancas", criancas(self(q, "userId"))));
        r.get("api/v1/user/{userId}/endereco", BEARER, q -> obj("enderecos", enderecos(self(q, "userId"))));
        r.post("api/v1/igreja/{idIgreja}/usuario", OPTIONAL, this::cadastrarUsuario);
        r.get("api/v1/igreja/{idIgreja}/usuario", BEARER, this::buscarUsuariosDaIgreja);
        r.put("api/v1/usuario", BEARER, this::atualizarUsuario);
        r.get("api/v1/usuario/{igrejaId}/{userId}", BEARER, this::perfilNaIgreja);
        r.post("api/v1/usuario/{idIgreja}/{idUser}/imagem", BEARER, this::imagemUsuario);
        r.post("api/v1/usuario/troca-igreja", BEARER, this::trocaIgreja);
        r.get("api/v1/usuario/{igrejaId}/{userId}/cartoes", BEARER, this::cartoes);
        r.get("api/v1/usuario/{usuario}/usuario-carteirinha", BEARER, this::carteirinhas);
        r.post("api/v1/usuario/{userId}/crianca", BEARER, q -> salvarCrianca(q, null));
        r.put("api/v1/usuario/{userId}/crianca/{criancaId}", BEARER, q -> salvarCrianca(q, q.pathInt("criancaId")));
        r.delete("api/v1/usuario/{userId}/crianca/{criancaId}", BEARER, q -> apagar(q, "criancas", "criancaId", "Criança não encontrada.", "Criança removida."));
        r.post("api/v1/usuario/{userId}/endereco", BEARER, q -> salvarEndereco(q, null));
        r.put("api/v1/usuario/{userId}/endereco/{enderecoId}", BEARER, q -> salvarEndereco(q, q.pathInt("enderecoId")));
        r.delete("api/v1/usuario/{userId}/endereco/{enderecoId}", BEARER, q -> apagar(q, "enderecos", "enderecoId", "Endereço não encontrado.", "Endereço removido."));
        r.get("api/v1/utils/pais", NONE, q -> obj("paises", db().all("paises")));
        r.get("api/v1/utils/estado-civil", NONE, q -> obj("estadosCivis", db().all("estadosCivis")));
        r.get("api/v1/utils/ocupacao", NONE, q -> obj("ocupacoes", db().all("ocupacoes")));

        // churches
        r.get("api/v1/cliente", NONE, this::clientes);
        r.get("api/v1/igreja/{idIgreja}", NONE, q -> igreja(q.pathInt("idIgreja")).get("info"));
        r.get("api/v1/igreja/{idIgreja}/visual", NONE, this::visual);
        r.get("api/v1/igreja/{idIgreja}/metodo-pagamento", NONE, q -> obj("metodosPagamento", igreja(q.pathInt("idIgreja")).get("metodosPagamento")));
        r.get("api/v1/igreja/{idIgreja}/gateway-pagamento/{idGatewayPagamento}", BEARER, this::chavePublica);
        r.get("api/v1/igreja/{igrejaId}/modulo", NONE, this::modulos);
        r.get("api/v1/congregacao", NONE, this::congregacoes);
        r.post("api/v1/igreja/{igrejaId}/service/igrejas", NONE, q -> obj("body", igreja(q.pathInt("igrejaId")).get("locais")));
        r.get("api/v1/igreja-app-menu", NONE, this::menu);
        r.get("api/v1/igreja/{igrejaId}/notificacao", BEARER, this::notificacoes);

        // content
        r.get("api/v1/noticia/{idIgreja}", NONE, q -> sorted(conteudo("noticias", q, "idIgreja"), "dataCadastro"));
        r.get("api/v1/noticia/{idIgreja}/{noticia_id}", NONE, q -> item("noticias", q, "idIgreja", "noticia_id", "Notícia"));
        r.get("api/v1/igreja/{idIgreja}/devocional", NONE, this::devocionais);
        r.get("api/v1/igreja/{idIgreja}/devocional/{devocional_id}", NONE, q -> item("devocionais", q, "idIgreja", "devocional_id", "Devocional"));
        r.get("api/v1/ebd", NONE, this::ebds);
        r.get("api/v1/ebd/{slug}", NONE, this::ebd);
        r.get("api/v1/louvor", NONE, this::louvores);
        r.get("api/v1/podcast", NONE, q -> podcasts(q, null));
        r.get("api/v1/podcast/anchor/{codigoAnchor}", NONE, q -> podcasts(q, q.params.get("codigoAnchor")));
        r.get("api/v1/video/{igrejaId}", NONE, q -> obj("videos", sorted(conteudo("videos", q, "igrejaId"), "date")));
        r.get("api/v1/versiculo/{igrejaId}", NONE, q -> sorted(conteudo("versiculos", q, "igrejaId"), "data"));
        r.get("api/v1/ministerio/{idIgreja}", NONE, q -> conteudo("ministerios", q, "idIgreja"));
        r.get("api/v1/ministerio/{idIgreja}/{ministerio_id}", NONE, q -> item("ministerios", q, "idIgreja", "ministerio_id", "Ministério"));
        r.get("api/v1/projeto-social/{idIgreja}/{projetoId}", NONE, q -> item("projetos", q, "idIgreja", "projetoId", "Projeto social"));
        r.get("api/v1/culto/nova", NONE, q -> obj("cultos", cultos(q, false)));
        r.get("api/v1/culto/nova/aovivo", NONE, q -> obj("cultos", cultos(q, true)));
        r.get("api/v1/culto/nova/{idCulto}", NONE, this::culto);

        // cells
        r.get("api/v1/igreja/{igrejaId}/celula", BEARER, this::celulas);
        r.get("api/v1/igreja/{igrejaId}/celula/{idCelula}", BEARER, q -> obj("celula", celulaView(celula(q))));
        r.get("api/v1/igreja/{igrejaId}/celula/{idCelula}/participantes", BEARER, q -> obj("participantes", participantes(celula(q))));
        r.get("api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro", BEARER, this::reunioes);
        r.get("api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro/{idReuniao}", BEARER,
                q -> obj("reunioao_registro", registroView(registro(q, celula(q), "idReuniao"))));
        r.post("api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro", BEARER, q -> reportarReuniao(q, null));
        r.put("api/v1/igreja/{igrejaId}/celula/{idCelula}/reuniao-registro/{idRegistro}", BEARER, q -> reportarReuniao(q, "idRegistro"));
        r.get("api/v1/igreja/{igrejaId}/estudo", NONE, q -> obj("estudos", strip(db().byChurch("estudos", igrejaId(q, "igrejaId")))));
        r.post("api/v1/igreja/{igrejaId}/solicitacao-celula/admissao", BEARER, this::solicitarCelula);

        // prayers
        r.get("api/v1/igreja/{igrejaId}/oracao-motivo", NONE, q -> obj("oracaoMotivos", igreja(q.pathInt("igrejaId")).get("motivosOracao")));
        r.get("api/v1/oracao/{idIgreja}", BEARER, this::oracoes);
        r.get("api/v1/oracao/{igrejaId}/{oracao_id}", BEARER, q -> oracaoView(oracaoVisivel(q, q.pathInt("oracao_id"), igrejaId(q, "igrejaId")), q.user()));
        r.post("api/v1/oracao", BEARER, this::cadastrarOracao);
        r.post("api/v1/oracao/anonima", NONE, this::oracaoAnonima);
        r.post("api/v1/oracao/orar", BEARER, q -> orar(q, true));
        r.delete("api/v1/oracao/orar", BEARER, q -> orar(q, false));
        r.post("api/v1/oracao/mensagem", BEARER, this::mensagemOracao);
        r.delete("api/v1/oracao/{idOracao}", BEARER, this::apagarOracao);

        // events
        r.get("api/v1/igreja/{idIgreja}/evento", NONE, this::eventos);
        r.get("api/v1/igreja/{idIgreja}/evento/{eventoId}", NONE, this::evento);
        r.get("api/v1/usuario/{usuarioId}/evento", BEARER, this::eventosDoUsuario);
        r.post("api/v1/usuario/{usuario}/evento/{evento}/inscricao", BEARER, this::inscrever);
        r.get("api/v1/usuario/{usuario}/evento/{evento}/inscricao", BEARER, this::inscricoes);
        r.get("api/v1/usuario/{usuario}/evento/{evento}/inscricao/{inscricao}/conteudo", BEARER, this::conteudoExclusivo);
        r.post("api/v1/evento-inscricao/{eventoInscricao}/cancelar", BEARER, this::cancelarInscricao);
        r.put("api/v1/evento/inscricao/{eventoInscricao}", BEARER, this::editarUtilizador);

        // push service (ApiPrimeNotification)
        r.post("api/v1/push/device", PUSH_KEY, this::pushDevice);
        r.post("api/v1/push/installation", PUSH_KEY, this::pushInstallation);
        r.post("api/v1/push/topic", PUSH_KEY, this::pushTopic);
        r.post("api/v1/push/message/{messageId}/opened", PUSH_KEY, this::pushOpened);
        r.get("api/v1/push/device/{token}/topics", PUSH_KEY, this::pushTopicsOf);

        // card tokenizer (ApiCardConnect)
        r.post("cardsecure/api/v1/ccn/tokenize", NONE, this::tokenize);
    }

    // ================================================================ helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) a.add(toJson(x));
            return a;
        }
        return BackendServer.GSON.toJsonTree(v);
    }

    static JsonObject ok(String message) {
        return obj("code", 200, "status", true, "message", message);
    }

    /** A copy without the store's own keys (the church it belongs to and the like). */
    static JsonObject strip(JsonObject o, String... more) {
        JsonObject c = o.deepCopy();
        c.remove("igreja");
        for (String k : more) c.remove(k);
        return c;
    }

    static List<JsonObject> strip(List<JsonObject> l, String... more) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(strip(o, more));
        return out;
    }

    /** Newest first by a date field. */
    static List<JsonObject> sorted(List<JsonObject> l, String dateField) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparing((JsonObject o) -> {
            Date d = Store.parse(str(o, dateField));
            return d == null ? 0L : d.getTime();
        }).reversed());
        return c;
    }

    static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    static boolean containsIgnoreCase(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    JsonObject igreja(int id) {
        JsonObject ig = db().byId("igrejas", id);
        if (ig == null) throw new ApiError(404, "Igreja " + id + " não encontrada.");
        return ig;
    }

    int igrejaId(Req q, String param) {
        return integer(igreja(q.pathInt(param)), "id");
    }

    JsonObject user(int id) {
        JsonObject u = db().byId("usuarios", id);
        if (u == null) throw new ApiError(404, "Usuário " + id + " não encontrado.");
        return u;
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        String e = email.trim();
        return db().find("usuarios", u -> e.equalsIgnoreCase(str(u, "email")));
    }

    /** The signed-in account, which must be the one in the path (403 otherwise). */
    JsonObject self(Req q, String param) {
        int id = q.pathInt(param);
        if (id != q.user()) throw new ApiError(403, "Acesso negado aos dados de outro usuário.");
        return user(id);
    }

    static JsonObject perfil(JsonObject user, int igreja) {
        for (JsonElement e : array(user, "perfis")) if (eq(e.getAsJsonObject(), "igreja", igreja)) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> churchesOf(String organizacao) {
        return db().list("igrejas", ig -> organizacao == null || organizacao.isBlank() || organizacao.equalsIgnoreCase(str(ig, "organizacao")));
    }

    // ================================================================ views

    static JsonObject usuario360(JsonObject u) {
        return obj("id", integer(u, "id"), "fullName", (str(u, "nome") + " " + Objects.toString(str(u, "sobrenome"), "")).trim(),
                "email", str(u, "email"), "isActive", isTrue(u, "isActive"));
    }

    JsonObject cliente(JsonObject ig) {
        return obj("id", integer(ig, "id"), "nome", str(ig.getAsJsonObject("info"), "nome"), "cidade", str(ig, "cidade"),
                "estado", str(ig, "estado"), "distancia", null);
    }

    JsonElement spinner(String collection, String id) {
        if (id == null) return JsonNull.INSTANCE;
        JsonObject o = db().find(collection, x -> id.equalsIgnoreCase(str(x, "id")));
        return o == null ? JsonNull.INSTANCE : o;
    }

    /** The church profile (app model conta.Usuario) of an account in one church. */
    JsonObject usuarioView(JsonObject u, JsonObject perfil) {
        JsonObject ig = igreja(integer(perfil, "igreja"));
        Integer congregacao = integer(perfil, "congregacao");
        JsonObject cong = congregacao == null ? null : db().byId(array(ig, "congregacoes"), congregacao);
        return obj("id", integer(u, "id"), "nome", str(u, "nome"), "sobrenome", str(u, "sobrenome"), "email", str(u, "email"),
                "telefone", str(u, "telefone"), "tipo", str(perfil, "tipo"),
                "flagAtivo", isTrue(u, "isActive") && isTrue(perfil, "flagAtivo"),
                "dataNascimento", str(u, "dataNascimento"), "senha", null, "image", nul(u.get("image")),
                "qtdeCompartilhamentosVisualizados", 0, "dataAniversarioCasamento", str(u, "dataAniversarioCasamento"),
                "estadoCivil", spinner("estadosCivis", str(u, "estadoCivil")), "ocupacao", spinner("ocupacoes", str(u, "ocupacao")),
                "sexo", str(u, "sexo"), "flagReceberVisita", isTrue(u, "flagReceberVisita"),
                "flagReceberProgramacaoIgreja", isTrue(u, "flagReceberProgramacaoIgreja"), "qtdeFilhos", integer(u, "qtdeFilhos"),
                "congregacao", cong, "responsabilidade", nul(perfil.get("responsabilidade")), "dataBatismo", str(perfil, "dataBatismo"),
                "flagAtivarCarteirinha", isTrue(perfil, "flagAtivarCarteirinha"), "igreja", cliente(ig));
    }

    List<JsonObject> documentos(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(u, "documentos")) {
            JsonObject d = e.getAsJsonObject();
            out.add(obj("tipo", spinner("tiposDocumento", str(d, "tipo")), "numero", str(d, "numero")));
        }
        return out;
    }

    List<JsonObject> criancas(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(u, "criancas")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", String.valueOf(integer(c, "id")));
            out.add(c);
        }
        return out;
    }

    JsonObject pais(String codigo) {
        if (codigo == null) return null;
        return db().find("paises", p -> codigo.equalsIgnoreCase(str(p, "codigo")) || codigo.equalsIgnoreCase(str(p, "nome"))
                || codigo.equals(str(p, "id")));
    }

    JsonObject enderecoView(JsonObject e) {
        JsonObject c = e.deepCopy();
        c.add("pais", nul(pais(str(e, "pais"))));
        return c;
    }

    List<JsonObject> enderecos(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(u, "enderecos")) out.add(enderecoView(e.getAsJsonObject()));
        return out;
    }

    // ================================================================ files

    Object asset(Req q) {
        Store.Asset a = db().assets.get(q.params.get("name"));
        if (a == null) throw new ApiError(404, "Arquivo não encontrado: " + q.params.get("name"));
        return new Raw(a.mimeType(), a.bytes());
    }

    // ================================================================ account and security

    Object login(Req q) {
        JsonObject b = q.json();
        String email = blankToNull(str(b, "username"));
        String senha = str(b, "password");
        if (email == null || senha == null) {
            throw new ApiError(400, "Envie {\"username\": e-mail, \"password\": senha}.");
        }
        JsonObject u = userByEmail(email);
        if (u == null || str(u, "senha") == null || !str(u, "senha").equals(senha)) throw new ApiError(401, "E-mail ou senha inválidos.");
        if (!isTrue(u, "isActive")) throw new ApiError(401, "Conta ainda não ativada. Confirme seu e-mail.");
        int id = integer(u, "id");
        return obj("token", db().newToken(id), "refreshToken", db().newRefreshToken(id));
    }

    Object refresh(Req q) {
        JsonObject b = q.json();
        String rt = str(b, "refreshToken") != null ? str(b, "refreshToken") : str(b, "refresh_token");
        Integer uid = rt == null ? null : db().refreshTokens.remove(rt);
        if (uid == null || db().byId("usuarios", uid) == null) throw new ApiError(401, "Refresh token inválido ou já usado.");
        return obj("token", db().newToken(uid), "refreshToken", db().newRefreshToken(uid));
    }

    Object recuperarSenha(Req q) {
        String email = blankToNull(q.q("email"));
        if (email == null) throw new ApiError(400, "Informe o e-mail.");
        Integer idIgreja = q.qInt("idIgreja");
        if (idIgreja != null && idIgreja != 0) igreja(idIgreja);
        JsonObject u = userByEmail(email);
        if (u == null) throw new ApiError(404, "Não há conta com o e-mail " + email + ".");
        // The reset request is only added to the store's passwordResets list. No e-mail or link is
        // sent, even though the reply text says one was, unlike a real password-recovery service,
        // which mails the link.
        db().passwordResets.add(obj("email", str(u, "email"), "idIgreja", idIgreja, "data", Store.now()));
        return Raw.text("Enviamos para " + str(u, "email") + " um link para criar uma nova senha.");
    }

    Object contasPorEmail(Req q) {
        String email = blankToNull(q.q("email"));
        if (email == null) throw new ApiError(400, "Informe o e-mail.");
        JsonObject u = userByEmail(email);
        return obj("users", u == null ? List.of() : List.of(usuario360(u)));
    }

    Object perfisPorEmail(Req q) {
        String email = blankToNull(q.q("email"));
        if (email == null) throw new ApiError(400, "Informe o e-mail.");
        JsonObject u = userByEmail(email);
        return obj("usuarios", u == null ? List.of() : perfis(u, q.qInt("cliente"), q.q("organizacao")));
    }

    /** The account's profiles in one church (cliente) or in the organisation's churches, current church first. */
    List<JsonObject> perfis(JsonObject u, Integer cliente, String organizacao) {
        List<JsonObject> out = new ArrayList<>();
        Integer atual = integer(u, "igrejaAtual");
        List<JsonObject> ps = new ArrayList<>();
        for (JsonElement e : array(u, "perfis")) ps.add(e.getAsJsonObject());
        ps.sort(Comparator.comparing((JsonObject p) -> !Objects.equals(integer(p, "igreja"), atual)));
        Set<Integer> allowed = new java.util.HashSet<>();
        for (JsonObject ig : churchesOf(organizacao)) allowed.add(integer(ig, "id"));
        for (JsonObject p : ps) {
            int ig = integer(p, "igreja");
            if (cliente != null && cliente != 0 ? ig == cliente : allowed.contains(ig)) out.add(usuarioView(u, p));
        }
        return out;
    }

    Object perfisDoUsuario(Req q) {
        return obj("usuarios", perfis(self(q, "userId"), q.qInt("cliente"), q.q("organizacao")));
    }

    Object perfilNaIgreja(Req q) {
        JsonObject u = self(q, "userId");
        int ig = igrejaId(q, "igrejaId");
        JsonObject p = perfil(u, ig);
        if (p == null) throw new ApiError(404, "Usuário não cadastrado na igreja " + ig + ".");
        return usuarioView(u, p);
    }

    /** The user fields a body may carry (flat or under "usuario"). */
    static JsonObject userFields(JsonObject b) {
        return b.has("usuario") && b.get("usuario").isJsonObject() ? b.getAsJsonObject("usuario") : b;
    }

    Object cadastrarUsuario(Req q) {
        int igId = igrejaId(q, "idIgreja");
        JsonObject f = userFields(q.json());
        String email = blankToNull(str(f, "email"));
        String nome = blankToNull(str(f, "nome"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "E-mail inválido.");
        if (nome == null) throw new ApiError(400, "Informe o nome.");
        String tipo = blankToNull(str(f, "tipo")) == null ? "Membro" : str(f, "tipo").trim();
        boolean visitante = tipo.equalsIgnoreCase("Visitante");
        String senha = str(f, "senha");
        JsonObject u = userByEmail(email);
        if (u != null) {
            boolean mesmaConta = q.userId != null && q.userId.equals(integer(u, "id"));
            boolean senhaOk = senha != null && senha.equals(str(u, "senha"));
            boolean porLider = visitante && q.userId != null;
            // the sign-up screen sends no password for an account that already exists (flagPossuiConta)
            boolean possuiConta = Boolean.TRUE.equals(bool(f, "flagPossuiConta"));
            JsonObject p = perfil(u, igId);
            if (p != null) {
                if (porLider) return obj("usuario", usuarioView(u, p));
                throw new ApiError(409, "Este e-mail já está cadastrado nesta igreja.");
            }
            if (!(mesmaConta || senhaOk || porLider || possuiConta)) {
                throw new ApiError(409, "Este e-mail já tem uma conta: envie a senha dela (ou o token da conta) para se cadastrar nesta igreja.");
            }
            p = novoPerfil(igId, tipo);
            array(u, "perfis").add(p);
            if (mesmaConta || senhaOk) aplicarCampos(u, p, f);
            q.status = 201;
            return obj("usuario", usuarioView(u, p));
        }
        if (!visitante && (senha == null || senha.length() < 6)) throw new ApiError(400, "A senha deve ter pelo menos 6 caracteres.");
        JsonObject novo = obj("email", email, "senha", visitante ? null : senha, "isActive", true, "nome", nome, "sobrenome", null,
                "telefone", null, "sexo", null, "dataNascimento", null, "dataAniversarioCasamento", null, "estadoCivil", null,
                "ocupacao", null, "flagReceberVisita", false, "flagReceberProgramacaoIgreja", false, "qtdeFilhos", 0, "image", null,
                "igrejaAtual", igId, "perfis", new JsonArray(), "documentos", new JsonArray(), "enderecos", new JsonArray(),
                "criancas", new JsonArray(), "cartoes", new JsonArray(), "carteirinhas", new JsonArray());
        JsonObject p = novoPerfil(igId, tipo);
        array(novo, "perfis").add(p);
        aplicarCampos(novo, p, f);
        db().insert("usuarios", novo);
        q.status = 201;
        return obj("usuario", usuarioView(novo, p));
    }

    static JsonObject novoPerfil(int igreja, String tipo) {
        return obj("igreja", igreja, "tipo", tipo, "flagAtivo", true, "congregacao", null, "responsabilidade", null,
                "dataBatismo", null, "flagAtivarCarteirinha", false);
    }

    /** Copies the editable fields present in f onto the account (and the church profile p, when given). */
    void aplicarCampos(JsonObject u, JsonObject p, JsonObject f) {
        for (String k : new String[]{"nome", "sobrenome", "telefone"}) {
            if (f.has(k)) u.addProperty(k, blankToNull(str(f, k)));
        }
        if (f.has("sexo")) {
            String sexo = blankToNull(str(f, "sexo"));
            if (sexo != null && !sexo.equalsIgnoreCase("M") && !sexo.equalsIgnoreCase("F")) throw new ApiError(400, "Sexo deve ser M ou F.");
            u.addProperty("sexo", sexo == null ? null : sexo.toUpperCase(Locale.ROOT));
        }
        for (String k : new String[]{"dataNascimento", "dataAniversarioCasamento"}) {
            if (f.has(k)) u.addProperty(k, normDate(str(f, k)));
        }
        if (f.has("nascimento")) u.addProperty("dataNascimento", normDate(str(f, "nascimento")));
        if (f.has("casamento")) u.addProperty("dataAniversarioCasamento", normDate(str(f, "casamento")));
        for (String[] k : new String[][]{{"estadoCivil", "estadosCivis"}, {"ocupacao", "ocupacoes"}}) {
            if (!f.has(k[0])) continue;
            JsonElement v = f.get(k[0]);
            String id = v.isJsonObject() ? str(v.getAsJsonObject(), "id") : blankToNull(str(f, k[0]));
            if (id != null && spinner(k[1], id).isJsonNull()) throw new ApiError(400, "Valor inválido para " + k[0] + ": " + id);
            u.addProperty(k[0], id == null ? null : str(spinner(k[1], id).getAsJsonObject(), "id"));
        }
        for (String[] k : new String[][]{{"flagReceberVisita", "flagReceberVisita"}, {"visita", "flagReceberVisita"},
                {"flagReceberProgramacaoIgreja", "flagReceberProgramacaoIgreja"}, {"ligacao", "flagReceberProgramacaoIgreja"}}) {
            if (f.has(k[0]) && bool(f, k[0]) != null) u.addProperty(k[1], bool(f, k[0]));
        }
        for (String k : new String[]{"qtdeFilhos", "qtdFilhos"}) if (f.has(k)) u.addProperty("qtdeFilhos", integer(f, k));
        if (f.has("senha") && blankToNull(str(f, "senha")) != null && str(u, "senha") == null) u.addProperty("senha", str(f, "senha"));
        if (f.has("cpf") && blankToNull(str(f, "cpf")) != null) salvarDocumento(u, "CPF", str(f, "cpf"));
        if (f.has("documentos") && f.get("documentos").isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray("documentos")) {
                JsonObject d = e.getAsJsonObject();
                JsonElement t = d.get("tipo");
                String tipo = t != null && t.isJsonObject() ? str(t.getAsJsonObject(), "id") : str(d, "tipo");
                salvarDocumento(u, tipo, str(d, "numero"));
            }
        }
        if (p != null) {
            if (f.has("congregacao")) {
                JsonElement v = f.get("congregacao");
                Integer c = v.isJsonObject() ? integer(v.getAsJsonObject(), "id") : integer(f, "congregacao");
                if (c != null && db().byId(array(igreja(integer(p, "igreja")), "congregacoes"), c) == null) {
                    throw new ApiError(400, "Congregação " + c + " não é desta igreja.");
                }
                p.addProperty("congregacao", c);
            }
            if (f.has("dataBatismo")) p.addProperty("dataBatismo", normDate(str(f, "dataBatismo")));
        }
    }

    void salvarDocumento(JsonObject u, String tipo, String numero) {
        if (tipo == null || spinner("tiposDocumento", tipo).isJsonNull()) throw new ApiError(400, "Tipo de documento inválido: " + tipo);
        String t = str(spinner("tiposDocumento", tipo).getAsJsonObject(), "id");
        if (numero == null || numero.isBlank()) throw new ApiError(400, "Informe o número do documento " + t + ".");
        if (t.equals("CPF") && !cpfValido(numero)) throw new ApiError(400, "CPF inválido.");
        JsonArray docs = array(u, "documentos");
        if (!u.has("documentos")) u.add("documentos", docs);
        for (JsonElement e : docs) {
            if (t.equals(str(e.getAsJsonObject(), "tipo"))) {
                e.getAsJsonObject().addProperty("numero", numero.trim());
                return;
            }
        }
        docs.add(obj("tipo", t, "numero", numero.trim()));
    }

    static boolean cpfValido(String cpf) {
        String d = cpf.replaceAll("\\D", "");
        if (d.length() != 11 || d.chars().distinct().count() == 1) return false;
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (d.charAt(i) - '0') * (n + 1 - i);
            int dv = (sum * 10) % 11 % 10;
            if (dv != d.charAt(n) - '0') return false;
        }
        return true;
    }

    Object atualizarUsuario(Req q) {
        JsonObject u = user(q.user());
        JsonObject b = q.json();
        JsonObject f = userFields(b);
        Integer ig = integer(f, "igreja") != null ? integer(f, "igreja") : integer(f, "idIgreja");
        if (ig == null) ig = integer(b, "igreja") != null ? integer(b, "igreja") : integer(u, "igrejaAtual");
        aplicarCampos(u, ig == null ? null : perfil(u, ig), f);
        return ok("Dados atualizados.");
    }

    Object buscarUsuariosDaIgreja(Req q) {
        int ig = igrejaId(q, "idIgreja");
        String email = blankToNull(q.q("email"));
        String nome = blankToNull(q.q("nome"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db().list("usuarios", x -> true)) {
            JsonObject p = perfil(u, ig);
            if (p == null) continue;
            String completo = str(u, "nome") + " " + Objects.toString(str(u, "sobrenome"), "");
            if (email != null && !email.equalsIgnoreCase(str(u, "email"))) continue;
            if (nome != null && !containsIgnoreCase(completo, nome)) continue;
            out.add(usuarioView(u, p));
        }
        return obj("usuarios", out);
    }

    Object imagemUsuario(Req q) {
        JsonObject u = self(q, "idUser");
        igrejaId(q, "idIgreja");
        Multipart.Part part = Multipart.firstFile(q);
        if (part == null || part.data().length == 0) throw new ApiError(400, "Envie a imagem como parte multipart (\"file\").");
        String ext = part.filename() != null && part.filename().contains(".") ? part.filename().substring(part.filename().lastIndexOf('.')) : ".jpg";
        String name = "usuario-" + integer(u, "id") + "-" + (db().assets.size() + 1) + ext.toLowerCase(Locale.ROOT);
        db().assets.put(name, new Store.Asset(part.contentType() == null ? "image/jpeg" : part.contentType(), part.data()));
        u.add("image", obj("url", "{{base}}assets/" + name, "imageName", name));
        return ok("Imagem atualizada.");
    }

    Object trocaIgreja(Req q) {
        JsonObject u = user(q.user());
        Integer cliente = integer(q.json(), "cliente");
        if (cliente == null) throw new ApiError(400, "Envie {\"cliente\": id da igreja}.");
        igreja(cliente);
        if (perfil(u, cliente) == null) array(u, "perfis").add(novoPerfil(cliente, "Membro"));
        u.addProperty("igrejaAtual", cliente);
        return ok("Igreja alterada.");
    }

    Object cartoes(Req q) {
        JsonObject u = self(q, "userId");
        JsonObject ig = igreja(q.pathInt("igrejaId"));
        Set<Integer> gateways = new java.util.HashSet<>();
        for (JsonElement m : array(ig, "metodosPagamento")) gateways.add(integer(m.getAsJsonObject(), "idGatewayPagamento"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : array(u, "cartoes")) if (gateways.contains(integer(c.getAsJsonObject(), "idGatewayPagamento"))) out.add(c.getAsJsonObject());
        return out;
    }

    Object carteirinhas(Req q) {
        JsonObject u = self(q, "usuario");
        Integer ig = q.qInt("igreja");
        String flag = q.q("flagAtivo");
        Boolean ativo = flag == null ? null : bool(obj("f", flag), "f");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(u, "carteirinhas")) {
            JsonObject c = e.getAsJsonObject();
            int cIg = integer(c, "igreja");
            if (ig != null && cIg != ig) continue;
            if (ativo != null && ativo != isTrue(c, "flagAtivo")) continue;
            if (!moduloAtivo(igreja(cIg), "CARTEIRINHA_MEMBRO")) continue;
            out.add(obj("id", integer(c, "id"), "hash", str(c, "hash"), "dataValidade", str(c, "dataValidade")));
        }
        return obj("usuarioCarteirinhas", out);
    }

    static boolean moduloAtivo(JsonObject ig, String codigo) {
        for (JsonElement m : array(ig, "modulos")) {
            if (codigo.equals(str(m.getAsJsonObject(), "codigo")) && isTrue(m.getAsJsonObject(), "flagAtivo")) return true;
        }
        return false;
    }

    Object salvarCrianca(Req q, Integer id) {
        JsonObject u = self(q, "userId");
        JsonObject f = q.json();
        JsonObject c = id == null ? new JsonObject() : db().byId(array(u, "criancas"), id);
        if (c == null) throw new ApiError(404, "Criança " + id + " não encontrada.");
        String nome = f.has("nome") ? blankToNull(str(f, "nome")) : str(c, "nome");
        if (nome == null) throw new ApiError(400, "Informe o nome da criança.");
        String sexo = f.has("sexo") ? blankToNull(str(f, "sexo")) : str(c, "sexo");
        if (sexo != null && !sexo.equalsIgnoreCase("M") && !sexo.equalsIgnoreCase("F")) throw new ApiError(400, "Sexo deve ser M ou F.");
        c.addProperty("nome", nome);
        if (f.has("sobrenome") || id == null) c.addProperty("sobrenome", blankToNull(str(f, "sobrenome")));
        c.addProperty("sexo", sexo == null ? null : sexo.toUpperCase(Locale.ROOT));
        if (f.has("observacoes") || id == null) c.addProperty("observacoes", blankToNull(str(f, "observacoes")));
        String nasc = f.has("dataNascimento") ? str(f, "dataNascimento") : str(f, "nascimento");
        if (f.has("dataNascimento") || f.has("nascimento") || id == null) c.addProperty("dataNascimento", normDate(nasc));
        if (id == null) {
            JsonArray l = array(u, "criancas");
            int next = Math.max(6000, Store.nextId(l));
            for (JsonObject x : db().list("usuarios", x -> true)) next = Math.max(next, Store.nextId(array(x, "criancas")));
            c.addProperty("id", next);
            l.add(c);
            if (!u.has("criancas")) u.add("criancas", l);
            q.status = 201;
        }
        JsonObject v = c.deepCopy();
        v.addProperty("id", String.valueOf(integer(c, "id")));
        return v;
    }

    Object salvarEndereco(Req q, Integer id) {
        JsonObject u = self(q, "userId");
        JsonObject f = q.json();
        JsonObject e = id == null ? new JsonObject() : db().byId(array(u, "enderecos"), id);
        if (e == null) throw new ApiError(404, "Endereço " + id + " não encontrado.");
        String logradouro = f.has("logradouro") ? blankToNull(str(f, "logradouro")) : f.has("endereco") ? blankToNull(str(f, "endereco")) : str(e, "logradouro");
        if (logradouro == null) throw new ApiError(400, "Informe o logradouro.");
        e.addProperty("logradouro", logradouro);
        for (String[] k : new String[][]{{"complemento", "complemento"}, {"cidade", "cidade"}, {"estado", "estado"},
                {"codigoPostal", "codigoPostal"}, {"cep", "codigoPostal"}, {"categoria", "categoria"}}) {
            if (f.has(k[0])) e.addProperty(k[1], blankToNull(str(f, k[0])));
            else if (id == null && !e.has(k[1])) e.add(k[1], JsonNull.INSTANCE);
        }
        if (f.has("pais") || id == null) {
            String p = blankToNull(str(f, "pais"));
            JsonObject pais = pais(p == null ? "BR" : p);
            if (pais == null) throw new ApiError(400, "País desconhecido: " + p);
            e.addProperty("pais", str(pais, "codigo"));
        }
        if (id == null) {
            int next = 5000;
            for (JsonObject x : db().list("usuarios", x -> true)) next = Math.max(next, Store.nextId(array(x, "enderecos")));
            e.addProperty("id", next);
            JsonArray l = array(u, "enderecos");
            l.add(e);
            if (!u.has("enderecos")) u.add("enderecos", l);
            q.status = 201;
        }
        return enderecoView(e);
    }

    Object apagar(Req q, String lista, String param, String naoEncontrado, String removido) {
        JsonObject u = self(q, "userId");
        JsonObject item = db().byId(array(u, lista), q.pathInt(param));
        if (item == null) throw new ApiError(404, naoEncontrado);
        array(u, lista).remove(item);
        return ok(removido);
    }

    // ================================================================ churches

    Object clientes(Req q) {
        String org = q.q("organizacao");
        Double lat = q.qDouble("latitude");
        Double lng = q.qDouble("longitude");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ig : churchesOf(org)) {
            JsonObject c = cliente(ig);
            JsonObject info = ig.getAsJsonObject("info");
            if (lat != null && lng != null && dbl(info, "latitude") != null && dbl(info, "longitude") != null) {
                double km = distanciaKm(lat, lng, dbl(info, "latitude"), dbl(info, "longitude"));
                c.addProperty("distancia", Math.round(km * 10) / 10.0);
            }
            out.add(c);
        }
        if (lat != null && lng != null) {
            out.sort(Comparator.comparing((JsonObject c) -> dbl(c, "distancia") == null ? Double.MAX_VALUE : dbl(c, "distancia")));
        } else {
            out.sort(Comparator.comparing((JsonObject c) -> Objects.toString(str(c, "nome"), "")));
        }
        return obj("clientes", out);
    }

    static double distanciaKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    Object visual(Req q) {
        JsonObject ig = igreja(q.pathInt("idIgreja"));
        JsonObject v = ig.getAsJsonObject("visual");
        JsonObject assets = v.getAsJsonObject("assets");
        JsonObject out = obj("hashAlteracao", str(v, "hashAlteracao"), "flagVideoFundo", isTrue(v, "flagVideoFundo"),
                "tipoTelaInicialApp", str(v, "tipoTelaInicialApp"));
        int n = 0;
        for (String k : new String[]{"logomarcaMenu", "logomarcaLogin", "imagemFundoMenu", "videoFundoMenu", "iconeApp"}) {
            n++;
            String name = str(assets, k);
            Store.Asset a = name == null ? null : db().assets.get(name);
            out.add(k, a == null ? JsonNull.INSTANCE : obj("id", integer(ig, "id") * 100 + n, "imageName", name, "mimeType", a.mimeType(),
                    "originalName", name, "url", "{{base}}assets/" + name));
        }
        return obj("igrejaVisual", out);
    }

    Object chavePublica(Req q) {
        JsonObject ig = igreja(q.pathInt("idIgreja"));
        int gw = q.pathInt("idGatewayPagamento");
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement m : array(ig, "metodosPagamento")) {
            JsonObject mo = m.getAsJsonObject();
            if (eq(mo, "idGatewayPagamento", gw) && seen.add(String.valueOf(str(mo, "chavePublicaGatewayPagamento")))) {
                out.add(obj("chavePublicaGatewayPagamento", str(mo, "chavePublicaGatewayPagamento")));
            }
        }
        if (out.isEmpty()) throw new ApiError(404, "A igreja não usa o gateway " + gw + ".");
        return out;
    }

    Object modulos(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : array(igreja(q.pathInt("igrejaId")), "modulos")) if (isTrue(m.getAsJsonObject(), "flagAtivo")) out.add(m.getAsJsonObject());
        return obj("modulos", out);
    }

    Object congregacoes(Req q) {
        Integer ig = q.qInt("igreja");
        JsonArray out = new JsonArray();
        for (JsonObject i : ig == null ? db().list("igrejas", x -> true) : List.of(igreja(ig))) out.addAll(array(i, "congregacoes"));
        return obj("congregacoes", out);
    }

    Object menu(Req q) {
        JsonObject ig = igreja(q.qIntRequired("igreja"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(ig, "menu")) if (isTrue(e.getAsJsonObject(), "flagAtivo")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject m) -> integer(m, "ordem")));
        return obj("igrejaAppMenu", out);
    }

    Object notificacoes(Req q) {
        int ig = igrejaId(q, "igrejaId");
        int uid = q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : db().byChurch("notificacoes", ig)) {
            Integer para = integer(n, "usuario");
            if (para != null && para != uid) continue;
            JsonObject v = strip(n, "usuario");
            v.addProperty("visto", false);
            v.addProperty("show", true);
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject n) -> integer(n, "id")).reversed());
        return obj("notificacoes", out);
    }

    // ================================================================ content

    List<JsonObject> conteudo(String collection, Req q, String param) {
        return strip(db().byChurch(collection, igrejaId(q, param)));
    }

    Object item(String collection, Req q, String igrejaParam, String idParam, String nome) {
        int ig = igrejaId(q, igrejaParam);
        int id = q.pathInt(idParam);
        JsonObject o = db().find(collection, x -> eq(x, "id", id) && eq(x, "igreja", ig));
        if (o == null) throw new ApiError(404, nome + " " + id + " não encontrado(a) na igreja " + ig + ".");
        return strip(o);
    }

    Object devocionais(Req q) {
        List<JsonObject> l = sorted(conteudo("devocionais", q, "idIgreja"), "dataCadastro");
        String data = blankToNull(q.q("data"));
        if (data != null) {
            String dia = Store.normDate(data).substring(0, 10);
            l.removeIf(d -> !Store.format(Store.parse(str(d, "dataCadastro"))).startsWith(dia));
        }
        return obj("devocionais", l);
    }

    Object ebds(Req q) {
        int ig = integer(igreja(q.qIntRequired("igreja")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : sorted(db().byChurch("ebds", ig), "dataPublicacao")) {
            out.add(obj("id", integer(e, "id"), "slug", str(e, "slug"), "dataPublicacao", str(e, "dataPublicacao"),
                    "descricao", str(e, "descricao"), "categorias", nul(e.get("categorias")), "image", nul(e.get("image"))));
        }
        return obj("ebds", out);
    }

    Object ebd(Req q) {
        String slug = q.params.get("slug");
        JsonObject e = db().find("ebds", x -> slug.equals(str(x, "slug")));
        if (e == null) throw new ApiError(404, "EBD não encontrada: " + slug);
        return obj("ebd", strip(e, "slug", "dataPublicacao"));
    }

    Object louvores(Req q) {
        int ig = integer(igreja(q.qIntRequired("igreja")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : db().byChurch("louvores", ig)) if (isTrue(l, "flagAtivo")) out.add(strip(l));
        return obj("louvores", out);
    }

    Object podcasts(Req q, String anchor) {
        int ig = integer(igreja(q.qIntRequired("igreja")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db().byChurch("podcasts", ig)) if (Objects.equals(anchor, str(p, "anchor"))) out.add(strip(p, "anchor"));
        return sorted(out, "pubDate");
    }

    List<JsonObject> cultos(Req q, boolean soAoVivo) {
        int ig = integer(igreja(q.qIntRequired("igreja")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db().byChurch("cultos", ig)) if (!soAoVivo || isTrue(c, "flagAoVivo")) out.add(strip(c));
        return out;
    }

    Object culto(Req q) {
        int id = q.pathInt("idCulto");
        Integer ig = q.qInt("igreja");
        JsonObject c = db().find("cultos", x -> eq(x, "id", id) && (ig == null || eq(x, "igreja", ig)));
        if (c == null) throw new ApiError(404, "Culto " + id + " não encontrado.");
        return strip(c);
    }

    // ================================================================ cells

    JsonObject celula(Req q) {
        int ig = igrejaId(q, "igrejaId");
        int id = q.pathInt("idCelula");
        JsonObject c = db().find("celulas", x -> eq(x, "id", id) && eq(x, "igreja", ig));
        if (c == null) throw new ApiError(404, "Célula " + id + " não encontrada na igreja " + ig + ".");
        return c;
    }

    JsonObject pessoa(Integer userId) {
        JsonObject u = userId == null ? null : db().byId("usuarios", userId);
        if (u == null) return null;
        return obj("id", integer(u, "id"), "email", str(u, "email"), "nome", str(u, "nome"), "sobrenome", str(u, "sobrenome"),
                "flagAtivo", isTrue(u, "isActive"), "telefone", str(u, "telefone"), "image", nul(u.get("image")));
    }

    JsonElement liderView(Integer userId) {
        JsonObject p = pessoa(userId);
        if (p == null) return JsonNull.INSTANCE;
        p.remove("flagAtivo");
        return p;
    }

    List<JsonObject> participantes(JsonObject cel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(cel, "participantes")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject u = pessoa(integer(p, "usuario"));
            if (u != null && isTrue(u, "flagAtivo")) out.add(obj("id", integer(p, "id"), "usuario", u));
        }
        return out;
    }

    static boolean lidera(JsonObject cel, int uid) {
        return eq(cel, "lider", uid) || eq(cel, "coLider", uid);
    }

    static boolean participa(JsonObject cel, int uid) {
        if (lidera(cel, uid)) return true;
        for (JsonElement e : array(cel, "participantes")) if (eq(e.getAsJsonObject(), "usuario", uid)) return true;
        return false;
    }

    JsonObject celulaView(JsonObject c) {
        List<JsonObject> reunioes = new ArrayList<>();
        for (JsonElement e : array(c, "agenda")) {
            JsonObject a = e.getAsJsonObject();
            reunioes.add(obj("id", integer(a, "id"), "diaDaSemana", integer(a, "diaDaSemana"), "horarioInicio", str(a, "horarioInicio"),
                    "horarioTermino", str(a, "horarioTermino"), "data", null, "estado", "arealizar"));
        }
        return obj("id", integer(c, "id"), "nome", str(c, "nome"), "descricao", str(c, "descricao"),
                "faixaEtariaMinima", integer(c, "faixaEtariaMinima"), "faixaEtariaMaxima", integer(c, "faixaEtariaMaxima"),
                "categorias", nul(c.get("categorias")), "enderecos", nul(c.get("enderecos")), "reunioes", reunioes,
                "lider", liderView(integer(c, "lider")), "coLider", liderView(integer(c, "coLider")),
                "flagExibirTelefoneLider", isTrue(c, "flagExibirTelefoneLider"), "flagExibirEndereco", isTrue(c, "flagExibirEndereco"),
                "image", nul(c.get("image")), "participantesAtivos", participantes(c));
    }

    Object celulas(Req q) {
        int ig = igrejaId(q, "igrejaId");
        Integer usuario = q.qInt("usuario");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db().byChurch("celulas", ig)) if (usuario == null || participa(c, usuario)) out.add(celulaView(c));
        return obj("celulas", out);
    }

    JsonObject registro(Req q, JsonObject cel, String param) {
        int id = q.pathInt(param);
        JsonObject r = db().find("registros", x -> eq(x, "id", id) && eq(x, "celula", integer(cel, "id")));
        if (r == null) throw new ApiError(404, "Reunião " + id + " não encontrada nesta célula.");
        return r;
    }

    Object reunioes(Req q) {
        JsonObject cel = celula(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : sorted(db().list("registros", x -> eq(x, "celula", integer(cel, "id"))), "data")) out.add(registroView(r));
        return obj("reunioes_registro", out);
    }

    /** A meeting (app model celula.ReuniaoCelula) with its study, host, attendance and visitors filled in. */
    JsonObject registroView(JsonObject r) {
        JsonObject cel = db().byId("celulas", integer(r, "celula"));
        Set<Integer> presentes = new TreeSet<>(ints(r, "presentes"));
        List<JsonObject> presenca = new ArrayList<>();
        for (String papel : new String[]{"lider", "coLider"}) {
            JsonObject p = pessoa(integer(cel, papel));
            if (p == null) continue;
            int id = integer(p, "id");
            presenca.add(obj("id", id, "flagPresente", presentes.contains(id), "participante", null,
                    "lider", papel.equals("lider") ? obj("id", id, "usuario", p) : null,
                    "coLider", papel.equals("coLider") ? obj("id", id, "usuario", p) : null));
        }
        for (JsonObject part : participantes(cel)) {
            int id = integer(part, "id");
            int uid = integer(part.getAsJsonObject("usuario"), "id");
            presenca.add(obj("id", id, "flagPresente", presentes.contains(id) || presentes.contains(uid), "participante", part,
                    "lider", null, "coLider", null));
        }
        List<JsonObject> visitantes = new ArrayList<>();
        for (int v : ints(r, "visitantes")) {
            JsonObject p = pessoa(v);
            if (p != null) visitantes.add(obj("id", v, "usuario", p));
        }
        Integer est = integer(r, "estudo");
        JsonObject estudo = est == null ? null : db().byId("estudos", est);
        JsonObject anf = pessoa(integer(r, "anfitriao"));
        Integer dia = integer(r, "diaDaSemana");
        Date data = Store.parse(str(r, "data"));
        if (dia == null && data != null) dia = Store.weekday(data);
        return obj("id", integer(r, "id"), "diaDaSemana", dia, "horarioInicio", str(r, "horarioInicio"),
                "horarioTermino", str(r, "horarioTermino"), "data", str(r, "data"), "flagAconteceu", bool(r, "flagAconteceu"),
                "motivo", str(r, "motivo"), "descricaoTemaLivre", str(r, "descricaoTemaLivre"),
                "estudo", estudo == null ? null : strip(estudo), "estado", str(r, "estado"), "local", str(r, "local"),
                "anfitriao", anf == null ? null : obj("id", integer(anf, "id"), "nome", str(anf, "nome"), "nomeCompletoConjuge", null,
                        "sobrenome", str(anf, "sobrenome")),
                "listaPresenca", presenca, "notaAvaliacao", integer(r, "notaAvaliacao"), "acontecimento", str(r, "acontecimento"),
                "flagHouveOferta", bool(r, "flagHouveOferta"), "oferta", dbl(r, "oferta"), "listaVisitantes", visitantes);
    }

    Object reportarReuniao(Req q, String idParam) {
        JsonObject cel = celula(q);
        if (!lidera(cel, q.user())) throw new ApiError(403, "Só o líder ou o co-líder da célula registram reuniões.");
        JsonObject r = idParam == null ? obj("celula", integer(cel, "id")) : registro(q, cel, idParam);
        JsonObject b = q.json();
        String data = normDate(str(b, "data"));
        if (data == null && str(r, "data") == null) throw new ApiError(400, "Informe a data da reunião.");
        if (data != null) r.addProperty("data", data);
        for (String k : new String[]{"horarioInicio", "horarioTermino"}) if (b.has(k)) r.addProperty(k, normDate(str(b, k)));
        boolean aconteceu = Boolean.TRUE.equals(bool(b, "flagAconteceu"));
        r.addProperty("flagAconteceu", aconteceu);
        r.addProperty("estado", aconteceu ? "concluida" : "naorealizada");
        r.addProperty("diaDaSemana", Store.weekday(Store.parse(str(r, "data"))));
        Integer estudo = integer(b, "estudo");
        if (estudo != null && estudo != 0) {
            JsonObject e = db().byId("estudos", estudo);
            if (e == null || !eq(e, "igreja", integer(cel, "igreja"))) throw new ApiError(400, "Estudo " + estudo + " não é desta igreja.");
        }
        r.addProperty("estudo", estudo == null || estudo == 0 ? null : estudo);
        Integer nota = integer(b, "notaAvaliacao");
        if (nota != null && (nota < 0 || nota > 10)) throw new ApiError(400, "A avaliação vai de 1 a 10.");
        r.addProperty("notaAvaliacao", nota == null || nota == 0 ? null : nota);
        Integer anf = integer(b, "anfitriao");
        if (anf != null && anf != 0 && db().byId("usuarios", anf) == null) throw new ApiError(400, "Anfitrião " + anf + " desconhecido.");
        r.addProperty("anfitriao", anf == null || anf == 0 ? null : anf);
        for (String k : new String[]{"motivo", "descricaoTemaLivre", "acontecimento", "local"}) r.addProperty(k, blankToNull(str(b, k)));
        Boolean oferta = bool(b, "flagHouveOferta");
        Double valor = dbl(b, "oferta");
        if (b.has("oferta") && blankToNull(str(b, "oferta")) != null && valor == null) throw new ApiError(400, "Valor de oferta inválido: " + str(b, "oferta"));
        r.addProperty("flagHouveOferta", oferta != null ? oferta : valor != null && valor > 0);
        r.addProperty("oferta", valor);
        r.add("presentes", Store.intArray(ints(b, "listaPresenca")));
        List<Integer> visitantes = ints(b, "visitantes");
        for (int v : visitantes) if (db().byId("usuarios", v) == null) throw new ApiError(400, "Visitante " + v + " desconhecido.");
        r.add("visitantes", Store.intArray(visitantes));
        if (idParam == null) {
            db().insert("registros", r);
            q.status = 201;
        }
        return obj("reuniao_registro", registroView(r));
    }

    Object solicitarCelula(Req q) {
        int ig = igrejaId(q, "igrejaId");
        int uid = q.user();
        Integer id = integer(q.json(), "celula");
        if (id == null) throw new ApiError(400, "Envie {\"celula\": id da célula}.");
        JsonObject cel = db().find("celulas", x -> eq(x, "id", id) && eq(x, "igreja", ig));
        if (cel == null) throw new ApiError(404, "Célula " + id + " não encontrada.");
        if (participa(cel, uid)) throw new ApiError(400, "Você já participa desta célula.", obj("solicitacao_celula", null));
        if (db().find("solicitacoes", s -> eq(s, "celula", id) && eq(s, "usuario", uid) && "pendente".equals(str(s, "situacao"))) != null) {
            throw new ApiError(400, "Você já pediu para participar desta célula; aguarde o líder.", obj("solicitacao_celula", null));
        }
        JsonObject s = db().insert("solicitacoes", obj("igreja", ig, "celula", id, "usuario", uid, "tipo", "CELULA_ADMISSAO",
                "situacao", "pendente", "dataCadastro", Store.now()));
        q.status = 201;
        return obj("solicitacao_celula", obj("id", integer(s, "id"), "tipo", str(s, "tipo"), "situacao", str(s, "situacao")),
                "message", "Pedido enviado ao líder da célula.");
    }

    // ================================================================ prayers

    static boolean visivel(JsonObject o, Integer uid) {
        return isTrue(o, "flagPublicarMural") || (uid != null && eq(o, "idUsuario", uid));
    }

    JsonObject oracaoVisivel(Req q, int id, Integer igreja) {
        JsonObject o = db().byId("oracoes", id);
        if (o == null || (igreja != null && !eq(o, "igreja", igreja)) || !visivel(o, q.userId)) {
            throw new ApiError(404, "Pedido de oração " + id + " não encontrado.");
        }
        return o;
    }

    JsonObject oracaoView(JsonObject o, int uid) {
        List<Integer> orando = ints(o, "orando");
        List<JsonObject> mensagens = new ArrayList<>();
        for (JsonElement e : array(o, "mensagens")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject autor = db().byId("usuarios", Objects.requireNonNullElse(integer(m, "usuario"), -1));
            String nome = autor == null ? str(m, "nome") : (str(autor, "nome") + " " + Objects.toString(str(autor, "sobrenome"), "")).trim();
            mensagens.add(obj("mensagem", str(m, "mensagem"), "usuario", nome));
        }
        return obj("id", integer(o, "id"), "idUsuario", integer(o, "idUsuario"), "nome", str(o, "nome"), "mensagem", str(o, "mensagem"),
                "motivo", str(o, "motivo"), "cidade", str(o, "cidade"), "estado", str(o, "estado"), "dataCadastro", str(o, "dataCadastro"),
                "qtdeOrando", orando.size(), "flagOrando", orando.contains(uid), "mensagens", mensagens);
    }

    Object oracoes(Req q) {
        int ig = igrejaId(q, "idIgreja");
        int uid = q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(db().byChurch("oracoes", ig), "dataCadastro")) if (visivel(o, uid)) out.add(oracaoView(o, uid));
        return out;
    }

    JsonObject motivo(JsonObject ig, Integer id, String descricao) {
        for (JsonElement e : array(ig, "motivosOracao")) {
            JsonObject m = e.getAsJsonObject();
            if ((id != null && eq(m, "id", id)) || (id == null && descricao != null && descricao.equalsIgnoreCase(str(m, "descricao")))) return m;
        }
        return null;
    }

    Object cadastrarOracao(Req q) {
        int uid = q.user();
        Integer idUsuario = q.qInt("idUsuario");
        if (idUsuario != null && idUsuario != uid) throw new ApiError(403, "idUsuario não é o do usuário conectado.");
        JsonObject ig = igreja(q.qIntRequired("idIgreja"));
        String mensagem = blankToNull(q.q("mensagem"));
        if (mensagem == null) throw new ApiError(400, "Escreva o pedido de oração.");
        Integer idMotivo = q.qInt("idOracaoMotivo");
        JsonObject m = motivo(ig, idMotivo, q.q("motivo"));
        if (idMotivo != null && idMotivo != 0 && m == null) throw new ApiError(400, "Motivo " + idMotivo + " não é desta igreja.");
        JsonObject u = user(uid);
        String nome = blankToNull(q.q("nome"));
        JsonObject o = obj("igreja", integer(ig, "id"), "idUsuario", uid,
                "nome", nome != null ? nome : (str(u, "nome") + " " + Objects.toString(str(u, "sobrenome"), "")).trim(),
                "mensagem", mensagem, "motivo", m != null ? str(m, "descricao") : blankToNull(q.q("motivo")),
                "idOracaoMotivo", m == null ? null : integer(m, "id"), "pais", blankToNull(q.q("pais")), "cidade", blankToNull(q.q("cidade")),
                "estado", blankToNull(q.q("estado")), "dataCadastro", Store.now(),
                "flagPublicarMural", Boolean.TRUE.equals(bool(obj("f", q.q("flagPublicarMural")), "f")),
                "flagReceberVisita", Boolean.TRUE.equals(bool(obj("f", q.q("flagReceberVisita")), "f")),
                "flagReceberLigacao", Boolean.TRUE.equals(bool(obj("f", q.q("flagReceberLigacao")), "f")),
                "arquivo", null, "orando", new JsonArray(), "mensagens", new JsonArray());
        db().insert("oracoes", o);
        Multipart.Part file = Multipart.firstFile(q);
        if (file != null && file.data().length > 0) {
            String name = "oracao-" + integer(o, "id") + (file.filename() != null && file.filename().contains(".")
                    ? file.filename().substring(file.filename().lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg");
            db().assets.put(name, new Store.Asset(file.contentType() == null ? "image/jpeg" : file.contentType(), file.data()));
            o.addProperty("arquivo", "{{base}}assets/" + name);
        }
        return ok("Pedido de oração enviado.");
    }

    Object oracaoAnonima(Req q) {
        JsonObject b = q.json();
        Integer igId = integer(b, "idIgreja") != null ? integer(b, "idIgreja") : integer(b, "igreja");
        if (igId == null) throw new ApiError(400, "Informe idIgreja.");
        JsonObject ig = igreja(igId);
        String mensagem = blankToNull(str(b, "mensagem")) != null ? str(b, "mensagem").trim() : blankToNull(str(b, "descricao"));
        if (mensagem == null) throw new ApiError(400, "Escreva o pedido de oração.");
        String motivoTxt = blankToNull(str(b, "motivo"));
        JsonObject m = motivo(ig, integer(b, "idOracaoMotivo"), motivoTxt);
        String nome = blankToNull(str(b, "nome"));
        Boolean mural = bool(b, "flagPublicarMural");
        db().insert("oracoes", obj("igreja", igId, "idUsuario", null, "nome", nome == null ? "Anônimo" : nome, "mensagem", mensagem,
                "motivo", m != null ? str(m, "descricao") : motivoTxt, "idOracaoMotivo", m == null ? null : integer(m, "id"),
                "pais", blankToNull(str(b, "pais")), "cidade", blankToNull(str(b, "cidade")), "estado", blankToNull(str(b, "estado")),
                "dataCadastro", Store.now(), "flagPublicarMural", mural == null || mural, "flagReceberVisita", false,
                "flagReceberLigacao", false, "arquivo", null, "orando", new JsonArray(), "mensagens", new JsonArray()));
        return ok("Pedido de oração enviado.");
    }

    Object orar(Req q, boolean orando) {
        int uid = q.user();
        Integer idUsuario = q.qIntRequired("idUsuario");
        if (idUsuario != uid) throw new ApiError(403, "idUsuario não é o do usuário conectado.");
        JsonObject o = oracaoVisivel(q, q.qIntRequired("idOracao"), null);
        Set<Integer> s = new LinkedHashSet<>(ints(o, "orando"));
        if (orando) s.add(uid);
        else s.remove(uid);
        o.add("orando", Store.intArray(new ArrayList<>(s)));
        return ok(orando ? "Você está orando por este pedido." : "Você deixou de orar por este pedido.");
    }

    Object mensagemOracao(Req q) {
        int uid = q.user();
        Integer idUsuario = q.qIntRequired("idUsuario");
        if (idUsuario != uid) throw new ApiError(403, "idUsuario não é o do usuário conectado.");
        JsonObject o = oracaoVisivel(q, q.qIntRequired("idOracao"), null);
        String msg = blankToNull(q.q("mensagem"));
        if (msg == null) throw new ApiError(400, "Escreva a mensagem.");
        if (!o.has("mensagens")) o.add("mensagens", new JsonArray());
        o.getAsJsonArray("mensagens").add(obj("usuario", uid, "mensagem", msg));
        return ok("Mensagem enviada.");
    }

    Object apagarOracao(Req q) {
        int id = q.pathInt("idOracao");
        JsonObject o = db().byId("oracoes", id);
        if (o == null) throw new ApiError(404, "Pedido de oração " + id + " não encontrado.");
        if (!eq(o, "idUsuario", q.user())) throw new ApiError(403, "Só quem fez o pedido pode apagá-lo.");
        db().remove("oracoes", o);
        return ok("Pedido de oração apagado.");
    }

    // ================================================================ events

    JsonObject eventoOu404(int igreja, int id) {
        JsonObject e = db().find("eventos", x -> eq(x, "id", id) && eq(x, "igreja", igreja));
        if (e == null) throw new ApiError(404, "Evento " + id + " não encontrado na igreja " + igreja + ".");
        return e;
    }

    JsonObject tipo(JsonObject ev, int id) {
        return db().byId(array(ev, "tiposIngresso"), id);
    }

    int vendidos(int tipoId) {
        return db().list("inscricoes", i -> eq(i, "tipoIngresso", tipoId) && "ativa".equals(str(i, "situacao"))).size();
    }

    /** A ticket type (app model eventos.TipoIngresso) with what is left, sold-out and on-sale computed now. */
    JsonObject tipoView(JsonObject t) {
        int restam = Math.max(0, Objects.requireNonNullElse(integer(t, "capacidade"), 0) - vendidos(integer(t, "id")));
        Date ini = Store.parse(str(t, "dataInicioPublicacao")), fim = Store.parse(str(t, "dataFimPublicacao"));
        Date agora = new Date();
        boolean noPrazo = (ini == null || !agora.before(ini)) && (fim == null || !agora.after(fim));
        Double valor = dbl(t, "valor");
        return obj("id", integer(t, "id"), "descricao", str(t, "descricao"), "detalhes", str(t, "detalhes"), "valor", valor,
                "lote", integer(t, "lote"), "quantidade", restam, "limitePorUsuario", integer(t, "limitePorUsuario"),
                "flagGratuito", valor == null || valor == 0, "flagEsgotado", restam == 0, "flagVendaDisponivel", noPrazo && restam > 0,
                "dataInicioPublicacao", str(t, "dataInicioPublicacao"), "dataFimPublicacao", str(t, "dataFimPublicacao"),
                "flagPossuiConteudo", isTrue(t, "flagPossuiConteudo"));
    }

    JsonObject eventoView(JsonObject ev) {
        JsonObject v = strip(ev, "conteudos");
        List<JsonObject> tipos = new ArrayList<>();
        for (JsonElement t : array(ev, "tiposIngresso")) tipos.add(tipoView(t.getAsJsonObject()));
        v.add("tiposIngresso", toJson(tipos));
        return v;
    }

    Object eventos(Req q) {
        int ig = igrejaId(q, "idIgreja");
        List<JsonObject> l = db().byChurch("eventos", ig);
        l.sort(Comparator.comparing((JsonObject e) -> Store.parse(str(e, "dataInicio"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : l) out.add(eventoView(e));
        return obj("eventos", out);
    }

    Object evento(Req q) {
        return eventoView(eventoOu404(igrejaId(q, "idIgreja"), q.pathInt("eventoId")));
    }

    Object eventosDoUsuario(Req q) {
        JsonObject u = self(q, "usuarioId");
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject i : db().list("inscricoes", i -> eq(i, "usuario", integer(u, "id")) && "ativa".equals(str(i, "situacao")))) {
            ids.add(integer(i, "evento"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject e = db().byId("eventos", id);
            if (e != null) out.add(eventoView(e));
        }
        return obj("eventos", out);
    }

    JsonObject ingressoView(JsonObject i) {
        JsonObject ev = db().byId("eventos", integer(i, "evento"));
        JsonObject t = tipo(ev, integer(i, "tipoIngresso"));
        return obj("id", integer(i, "id"), "tipoIngresso", t == null ? null : tipoView(t), "utilizador", str(i, "utilizador"),
                "qrCodeUrl", "{{base}}assets/qrcode.png?inscricao=" + integer(i, "id"), "evento", eventoView(ev),
                "situacao", str(i, "situacao"));
    }

    JsonElement pagamentoView(JsonObject p) {
        if (p == null) return JsonNull.INSTANCE;
        return obj("status", obj("id", integer(p, "id"), "situacao", str(p, "situacao")), "qrCodes", nul(p.get("qrCodes")),
                "boletos", nul(p.get("boletos")));
    }

    static JsonObject respostaInscricao(List<JsonObject> inscricoes, JsonElement pagamento) {
        return obj("error", null, "inscricoes", inscricoes, "pagamento", pagamento, "atualizarDadosPessoais", false);
    }

    /** A registration refusal in the shape EventosRepository reads: {"error": {code, message}, "atualizarDadosPessoais"}. */
    static ApiError recusa(int status, String message, boolean atualizarDados) {
        return new ApiError(status, message, obj("error", obj("code", status, "message", message), "inscricoes", null,
                "pagamento", null, "atualizarDadosPessoais", atualizarDados));
    }

    Object inscrever(Req q) {
        JsonObject u = self(q, "usuario");
        int uid = integer(u, "id");
        int evId = q.pathInt("evento");
        JsonObject ev = db().byId("eventos", evId);
        if (ev == null) throw recusa(404, "Evento " + evId + " não encontrado.", false);
        if (!isTrue(ev, "flagPermitirInscricoes")) throw recusa(400, "As inscrições deste evento estão encerradas.", false);
        JsonObject b = q.json();
        JsonArray itens = array(b, "inscricoes");
        if (itens.isEmpty()) throw recusa(400, "Envie ao menos um ingresso em \"inscricoes\".", false);
        List<JsonObject> perguntas = new ArrayList<>();
        for (JsonElement p : array(ev, "camposDinamicos")) perguntas.add(p.getAsJsonObject());
        perguntas.sort(Comparator.comparing((JsonObject p) -> integer(p, "ordem")));
        Map<Integer, Integer> pedidos = new HashMap<>();
        List<Object[]> novos = new ArrayList<>();
        double total = 0;
        for (JsonElement e : itens) {
            JsonObject it = e.getAsJsonObject();
            Integer tipoId = integer(it, "idTipoIngresso");
            if (tipoId == null && it.has("tipoIngresso") && it.get("tipoIngresso").isJsonObject()) tipoId = integer(it.getAsJsonObject("tipoIngresso"), "id");
            JsonObject t = tipoId == null ? null : tipo(ev, tipoId);
            if (t == null) throw recusa(400, "Tipo de ingresso inválido: " + tipoId, false);
            JsonObject tv = tipoView(t);
            if (!isTrue(tv, "flagVendaDisponivel")) {
                throw recusa(400, isTrue(tv, "flagEsgotado") ? str(t, "descricao") + ": esgotado." : str(t, "descricao") + ": fora do período de vendas.", false);
            }
            String utilizador = blankToNull(str(it, "utilizador"));
            if (utilizador == null) throw recusa(400, "Informe quem vai usar cada ingresso.", false);
            JsonArray respostas = respostas(perguntas, array(it, "respostas"));
            pedidos.merge(tipoId, 1, Integer::sum);
            total += Objects.requireNonNullElse(dbl(t, "valor"), 0.0);
            novos.add(new Object[]{tipoId, utilizador, respostas});
        }
        for (Map.Entry<Integer, Integer> p : pedidos.entrySet()) {
            JsonObject t = tipo(ev, p.getKey());
            int restam = integer(tipoView(t), "quantidade");
            if (p.getValue() > restam) throw recusa(400, str(t, "descricao") + ": restam só " + restam + " ingresso(s).", false);
            int meus = db().list("inscricoes", i -> eq(i, "usuario", uid) && eq(i, "tipoIngresso", p.getKey()) && "ativa".equals(str(i, "situacao"))).size();
            int limite = Objects.requireNonNullElse(integer(t, "limitePorUsuario"), Integer.MAX_VALUE);
            if (meus + p.getValue() > limite) {
                throw recusa(400, str(t, "descricao") + ": o limite é de " + limite + " por pessoa (você já tem " + meus + ").", false);
            }
        }
        JsonObject pagamento = null;
        if (total > 0) pagamento = pagar(q, u, ev, b, total);
        if (pagamento != null && "nao_aprovado".equals(str(pagamento, "situacao"))) {
            return respostaInscricao(List.of(), pagamentoView(pagamento));
        }
        List<JsonObject> criadas = new ArrayList<>();
        for (Object[] n : novos) {
            JsonObject i = db().insert("inscricoes", obj("usuario", uid, "evento", evId, "tipoIngresso", n[0], "utilizador", n[1],
                    "respostas", n[2], "situacao", "ativa", "pagamento", pagamento == null ? null : integer(pagamento, "id"),
                    "dataCadastro", Store.now()));
            criadas.add(ingressoView(i));
        }
        q.status = 201;
        return respostaInscricao(criadas, pagamento == null ? obj("status", obj("id", null, "situacao", "aprovado"),
                "qrCodes", new JsonArray(), "boletos", new JsonArray()) : pagamentoView(pagamento));
    }

    /** Checks the answers against the event's questions (by "pergunta" id, else by position) and returns them by question. */
    static JsonArray respostas(List<JsonObject> perguntas, JsonArray enviadas) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < perguntas.size(); i++) {
            JsonObject p = perguntas.get(i);
            String resposta = null;
            for (JsonElement r : enviadas) {
                if (r.isJsonObject() && eq(r.getAsJsonObject(), "pergunta", integer(p, "id"))) resposta = str(r.getAsJsonObject(), "resposta");
            }
            if (resposta == null && i < enviadas.size() && enviadas.get(i).isJsonObject() && !enviadas.get(i).getAsJsonObject().has("pergunta")) {
                resposta = str(enviadas.get(i).getAsJsonObject(), "resposta");
            }
            resposta = blankToNull(resposta);
            if (resposta == null && isTrue(p, "flagObrigatorio")) throw recusa(400, "Responda: " + str(p, "descricao"), false);
            String opcoes = str(p, "opcoes");
            if (resposta != null && opcoes != null && !"text".equals(str(p, "tipo"))) {
                List<String> validas = List.of(opcoes.split(";"));
                for (String escolha : "checkbox".equals(str(p, "tipo")) ? resposta.split(";") : new String[]{resposta}) {
                    if (!validas.contains(escolha.trim())) throw recusa(400, "Opção inválida para \"" + str(p, "descricao") + "\": " + escolha, false);
                }
            }
            out.add(obj("pergunta", integer(p, "id"), "resposta", resposta == null ? "" : resposta));
        }
        return out;
    }

    JsonObject pagar(Req q, JsonObject u, JsonObject ev, JsonObject b, double total) {
        if (!b.has("pagamento") || !b.get("pagamento").isJsonObject()) throw recusa(400, "Este evento é pago: envie \"pagamento\".", false);
        JsonObject pg = b.getAsJsonObject("pagamento");
        String metodo = blankToNull(str(pg, "metodoPagamento"));
        boolean aceito = false;
        for (JsonElement m : array(ev, "metodosPagamento")) aceito |= Objects.equals(metodo, str(m.getAsJsonObject(), "codigo"));
        if (!aceito) throw recusa(400, "Forma de pagamento não aceita neste evento: " + metodo, false);
        Double valor = dbl(pg, "valor");
        if (valor == null || valor + 0.005 < total) {
            throw recusa(400, String.format(Locale.ROOT, "Valor do pagamento (%s) menor que o dos ingressos (%.2f).", valor, total), false);
        }
        if (metodo.equals("PICPAY") || metodo.equals("BOLETO")) {
            boolean temCpf = false;
            for (JsonElement d : array(u, "documentos")) temCpf |= "CPF".equals(str(d.getAsJsonObject(), "tipo"));
            if (!temCpf || blankToNull(str(u, "telefone")) == null || str(u, "dataNascimento") == null) {
                throw recusa(400, "Complete CPF, telefone e data de nascimento para pagar com " + metodo + ".", true);
            }
        }
        String situacao;
        JsonArray qrCodes = new JsonArray(), boletos = new JsonArray();
        int id = Store.nextId(db().all("pagamentos"));
        switch (metodo) {
            case "CREDIT_CARD" -> {
                JsonObject cartao = pg.has("cartao") && pg.get("cartao").isJsonObject() ? pg.getAsJsonObject("cartao") : null;
                String token = cartao == null ? null : blankToNull(str(cartao, "token"));
                if (token == null) throw recusa(400, "Envie os dados do cartão (cartao.token).", false);
                Store.CardToken ct = db().cardTokens.get(token);
                JsonObject salvo = null;
                for (JsonElement c : array(u, "cartoes")) if (token.equals(str(c.getAsJsonObject(), "token"))) salvo = c.getAsJsonObject();
                // No card gateway is called. Approval depends only on the stored token's declined
                // flag or on the word "decline" in the token. A real card payment is charged
                // through a gateway and approved or refused there.
                boolean recusado = (ct != null && ct.declined()) || token.toLowerCase(Locale.ROOT).contains("decline");
                situacao = recusado ? "nao_aprovado" : "aprovado";
                if (!recusado && salvo == null && isTrue(pg, "salvarCartao")) {
                    String digits = token.replaceAll("\\D", "");
                    String last4 = ct != null ? ct.last4() : digits.length() >= 4 ? digits.substring(digits.length() - 4) : "0000";
                    JsonObject portador = cartao.has("portador") && cartao.get("portador").isJsonObject() ? cartao.getAsJsonObject("portador") : new JsonObject();
                    JsonObject ig = igreja(integer(ev, "igreja"));
                    Integer gw = null;
                    for (JsonElement m : array(ig, "metodosPagamento")) {
                        if ("CREDIT_CARD".equals(str(m.getAsJsonObject(), "codigoMetodoPagamento"))) gw = integer(m.getAsJsonObject(), "idGatewayPagamento");
                    }
                    int next = 7000;
                    for (JsonObject x : db().list("usuarios", x -> true)) next = Math.max(next, Store.nextId(array(x, "cartoes")));
                    array(u, "cartoes").add(obj("id", next, "token", token, "cartao", "**** **** **** " + last4,
                            "nome", Objects.toString(str(portador, "nome"), "").toUpperCase(Locale.ROOT), "validade", str(cartao, "validade"),
                            "idGatewayPagamento", gw));
                }
            }
            case "BOLETO" -> {
                situacao = "em_analise";
                // No bank slip is issued. The boleto is an assets URL tagged with this payment id,
                // and the payment stays "em_analise" with nothing in this code to move it on.
                boletos.add(obj("url", "{{base}}assets/boleto.pdf?pagamento=" + id));
            }
            case "PICPAY" -> {
                situacao = "aguardando";
                // No PicPay charge is created. The QR code is an assets URL tagged with the
                // payment id, and the payment stays "aguardando" with nothing in this code to move
                // it on.
                qrCodes.add(obj("url", "{{base}}assets/qrcode.png?pagamento=" + id));
            }
            default -> situacao = "aguardando";
        }
        JsonObject p = obj("id", id, "usuario", integer(u, "id"), "evento", integer(ev, "id"), "metodoPagamento", metodo,
                "valor", valor, "situacao", situacao, "qrCodes", qrCodes, "boletos", boletos);
        db().all("pagamentos").add(p);
        return p;
    }

    Object inscricoes(Req q) {
        JsonObject u = self(q, "usuario");
        int evId = q.pathInt("evento");
        if (db().byId("eventos", evId) == null) throw recusa(404, "Evento " + evId + " não encontrado.", false);
        List<JsonObject> l = db().list("inscricoes", i -> eq(i, "usuario", integer(u, "id")) && eq(i, "evento", evId)
                && "ativa".equals(str(i, "situacao")));
        List<JsonObject> out = new ArrayList<>();
        JsonObject ultimo = null;
        for (JsonObject i : l) {
            out.add(ingressoView(i));
            Integer pid = integer(i, "pagamento");
            if (pid != null && (ultimo == null || pid > integer(ultimo, "id"))) ultimo = db().byId("pagamentos", pid);
        }
        return respostaInscricao(out, pagamentoView(ultimo));
    }

    JsonObject minhaInscricao(Req q, String param) {
        int id = q.pathInt(param);
        JsonObject i = db().byId("inscricoes", id);
        if (i == null) throw new ApiError(404, "Inscrição " + id + " não encontrada.");
        if (!eq(i, "usuario", q.user())) throw new ApiError(403, "Esta inscrição é de outra pessoa.");
        return i;
    }

    Object cancelarInscricao(Req q) {
        JsonObject i = minhaInscricao(q, "eventoInscricao");
        if (!"ativa".equals(str(i, "situacao"))) throw new ApiError(400, "Esta inscrição já foi cancelada.");
        i.addProperty("situacao", "cancelada");
        return ingressoView(i);
    }

    Object editarUtilizador(Req q) {
        JsonObject i = minhaInscricao(q, "eventoInscricao");
        String nome = blankToNull(str(q.json(), "nome"));
        if (nome == null) throw new ApiError(400, "Envie {\"nome\": quem vai usar o ingresso}.");
        if (!"ativa".equals(str(i, "situacao"))) throw new ApiError(400, "Esta inscrição foi cancelada.");
        i.addProperty("utilizador", nome);
        return ok("Ingresso atualizado.");
    }

    Object conteudoExclusivo(Req q) {
        self(q, "usuario");
        int evId = q.pathInt("evento");
        JsonObject i = minhaInscricao(q, "inscricao");
        if (!eq(i, "evento", evId)) throw new ApiError(404, "A inscrição não é deste evento.");
        if (!"ativa".equals(str(i, "situacao"))) throw new ApiError(403, "Inscrição cancelada.");
        JsonObject ev = db().byId("eventos", evId);
        JsonObject t = tipo(ev, integer(i, "tipoIngresso"));
        if (t == null || !isTrue(t, "flagPossuiConteudo")) throw new ApiError(403, "Este ingresso não dá acesso a conteúdo exclusivo.");
        Integer pid = integer(i, "pagamento");
        JsonObject p = pid == null ? null : db().byId("pagamentos", pid);
        if (p != null && !"aprovado".equals(str(p, "situacao"))) throw new ApiError(403, "O pagamento desta inscrição ainda não foi aprovado.");
        return obj("conteudos", array(ev, "conteudos"));
    }

    // ================================================================ push service

    static String pushToken(JsonObject b) {
        String t = blankToNull(str(b, "token"));
        if (t == null) t = blankToNull(str(b, "fcm_tokken"));
        if (t == null) throw new ApiError(400, "Envie o token do aparelho em \"token\".");
        return t;
    }

    Object pushDevice(Req q) {
        JsonObject b = q.json();
        String t = pushToken(b);
        // Registering a device only records it in pushDevices, keyed by token, so a second call
        // with the same token replaces the first. Nothing here delivers notifications, unlike a
        // real push service.
        db().pushDevices.put(t, obj("token", t, "identifier", str(b, "identifier"), "type", str(b, "type"), "data", Store.now()));
        return obj("success", true, "id", t);
    }

    Object pushInstallation(Req q) {
        JsonObject b = q.json();
        String t = pushToken(b);
        JsonObject inst = db().pushInstallations.get(t);
        if (inst == null) {
            inst = obj("id", "inst-" + (db().pushInstallations.size() + 1), "token", t, "identifier", str(b, "identifier"), "type", str(b, "type"));
            db().pushInstallations.put(t, inst);
        }
        return obj("success", true, "id", str(inst, "id"));
    }

    Object pushTopic(Req q) {
        JsonObject b = q.json();
        String t = pushToken(b);
        String topic = blankToNull(str(b, "topic"));
        if (topic == null) throw new ApiError(400, "Envie o tópico em \"topic\".");
        Boolean active = bool(b, "active");
        if (active == null) active = bool(b, "action");
        if (active == null) throw new ApiError(400, "Envie \"active\": true para assinar, false para sair.");
        // Topic subscriptions are only kept in pushTopics per device token. No message is ever
        // sent to a topic here.
        Set<String> topics = db().pushTopics.computeIfAbsent(t, k -> new TreeSet<>());
        if (active) topics.add(topic);
        else topics.remove(topic);
        return obj("success", true, "id", t, "topics", new ArrayList<>(topics));
    }

    Object pushOpened(Req q) {
        String id = q.params.get("messageId");
        // Opened-message reports are only collected as ids. The id is not checked against any sent
        // message, since none are sent here.
        db().pushOpened.add(id);
        return obj("success", true, "id", id);
    }

    Object pushTopicsOf(Req q) {
        String t = q.params.get("token");
        Set<String> topics = db().pushTopics.getOrDefault(t, Set.of());
        return obj("token", t, "registered", db().pushDevices.containsKey(t) || db().pushInstallations.containsKey(t),
                "topics", new ArrayList<>(topics));
    }

    // ================================================================ card tokenizer

    Object tokenize(Req q) {
        String account = Objects.toString(str(q.json(), "account"), "").replaceAll("[\\s-]", "");
        if (!account.matches("\\d{13,19}") || !luhn(account)) {
            throw new ApiError(400, "Invalid card number", obj("token", null));
        }
        return obj("token", db().newCardToken(account), "message", "");
    }

    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ================================================================ multipart

    /** Just enough multipart/form-data reading for the two upload endpoints. */
    static final class Multipart {
        record Part(String name, String filename, String contentType, byte[] data) {
        }

        static List<Part> parse(Req q) {
            List<Part> parts = new ArrayList<>();
            String ct = q.contentType;
            if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) return parts;
            String boundary = null;
            for (String p : ct.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return parts;
            byte[] body = q.body;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
                if (next < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                String name = null, filename = null, type = null;
                for (String line : headers.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (l.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
                parts.add(new Part(name, filename, type, data));
                pos = next + 2;
            }
            return parts;
        }

        static Part firstFile(Req q) {
            for (Part p : parse(q)) if (p.filename() != null) return p;
            return null;
        }

        private static String attr(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
