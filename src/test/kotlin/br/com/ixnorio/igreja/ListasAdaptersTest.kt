/*
 * Builds each list or pager adapter under Robolectric from two or three hand-made items, then
 * checks the texts, visibilities and click callbacks of the rows it produces. Rows are read
 * through linha, texto and textos against one shared parent view. Items are chosen in pairs that
 * differ in one optional field (null tag list, no start time, empty text, null name) so each test
 * shows both ways a row can be filled. Dates built with utc stand for a fixed UTC instant.
 */
package br.com.ixnorio.igreja

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import br.com.ixnorio.igreja.celula.Celula
import br.com.ixnorio.igreja.celula.CelulasAdapter
import br.com.ixnorio.igreja.celula.EstudoArquivoAdapter
import br.com.ixnorio.igreja.celula.Participantes
import br.com.ixnorio.igreja.celula.PresencaAdapter
import br.com.ixnorio.igreja.celula.ReuniaoAdapter
import br.com.ixnorio.igreja.celula.ReuniaoCelula
import br.com.ixnorio.igreja.celula.ReuniaoRegistroAdapter
import br.com.ixnorio.igreja.conta.EnderecoAdapter
import br.com.ixnorio.igreja.conta.EnderecoUsuario
import br.com.ixnorio.igreja.conta.FilhoUsuario
import br.com.ixnorio.igreja.conta.RecyclerAdapter
import br.com.ixnorio.igreja.cultos.Culto
import br.com.ixnorio.igreja.cultos.CultosAdapter
import br.com.ixnorio.igreja.cultos.CultosMainPagerAdapter
import br.com.ixnorio.igreja.cultos.ProximosAoVivoAdapter
import br.com.ixnorio.igreja.devocional.ArquivoDevocional
import br.com.ixnorio.igreja.devocional.ArquivosDevocionalAdapter
import br.com.ixnorio.igreja.devocional.DevocionaisAdapter
import br.com.ixnorio.igreja.devocional.Devocional
import br.com.ixnorio.igreja.doacao.DoacaoConta
import br.com.ixnorio.igreja.doacao.DoacoesAdapter
import br.com.ixnorio.igreja.ebd.ArquivoEDBListaAdapter
import br.com.ixnorio.igreja.ebd.EDBArquivo
import br.com.ixnorio.igreja.ebd.EDBBundle
import br.com.ixnorio.igreja.ebd.EDBListaAdapter
import br.com.ixnorio.igreja.eventos.Endereco
import br.com.ixnorio.igreja.louvor.Louvor
import br.com.ixnorio.igreja.louvor.LouvorAdapter
import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.main.MenuAdapter
import br.com.ixnorio.igreja.noticias.Noticia
import br.com.ixnorio.igreja.noticias.NoticiasHomeAdapter
import br.com.ixnorio.igreja.notificacao.Notificacao
import br.com.ixnorio.igreja.notificacao.NotificacoesAdapter
import br.com.ixnorio.igreja.oracoes.CidadeEscolhaAdapter
import br.com.ixnorio.igreja.oracoes.Mensagem
import br.com.ixnorio.igreja.oracoes.MensagemAdapter
import br.com.ixnorio.igreja.oracoes.Oracao
import br.com.ixnorio.igreja.oracoes.OracaoAdapter
import br.com.ixnorio.igreja.plano.Plano
import br.com.ixnorio.igreja.plano.PlanosAdapter
import br.com.ixnorio.igreja.podcast.Podcast
import br.com.ixnorio.igreja.podcast.PodcastAdapter
import br.com.ixnorio.igreja.utils.CategoriaTag
import br.com.ixnorio.igreja.utils.ImagemModel
import br.com.ixnorio.igreja.utils.SlidingImageAdapter
import br.com.ixnorio.igreja.videos.Video
import br.com.ixnorio.igreja.videos.VideosAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Each list of the app binds two items into its row layout and shows what they hold. */
@RunWith(RobolectricTestRunner::class)
class ListasAdaptersTest {

    /**
     * JUnit builds a new instance for each test, so ctx and pai are fresh in every test.
     */
    private val ctx = contextoDoApp()
    private val pai = listaPai(ctx)

    /**
     * Fixed pattern, Locale.US and UTC: "2026-03-04 19:30" is always the same instant whatever the
     * machine's zone. A malformed text throws ParseException.
     */
    private fun utc(texto: String): Date =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(texto)!!

    /**
     * Takes the fields the tests vary (id, weekday, start, end, date, study), fills the other
     * positions with null and sets the state to "concluida". fim, data and estudo default to null.
     */
    private fun reuniao(id: Int, dia: Int?, inicio: Date?, fim: Date? = null, data: Date? = null, estudo: ReuniaoCelula.Estudo? = null) =
        ReuniaoCelula(id, dia, inicio, fim, data, null, null, null, estudo, "concluida", null, null, null, null, null, null, null, null)

    private fun participante(id: Int, nome: String, sobrenome: String) =
        Participantes(id, Participantes.UsuarioParticipante(id, "$nome@igreja.test", nome, sobrenome, true, null, null))

    @Test
    fun celulasEReunioes() {
        // The first cell has one tag and a meeting with a start time; the second has two tags and
        // a meeting with none.
        val celulas = listOf(
            Celula(1, "Célula Centro", null, null, null, listOf(CategoriaTag(1, "Jovens")), null,
                listOf(reuniao(10, 3, utc("2026-03-04 19:30"))), null, null, null, null, null, null),
            Celula(2, "Célula Norte", null, null, null, listOf(CategoriaTag(2, "Casais"), CategoriaTag(3, "Louvor")), null,
                listOf(reuniao(11, 6, null)), null, null, null, null, null, null)
        )
        val celulasAdapter = CelulasAdapter(ctx, celulas) {}
        // the tags go into the row's FlowLayout after layout (posted)
        assertEquals(listOf("Célula Centro", "Toda quarta-feira às 19:30", "Jovens"), celulasAdapter.linha(pai, 0).textos())
        // Weekday 6 reads as sábado, and with no start time the text has no "às" part.
        assertEquals(listOf("Célula Norte", "Todo sábado", "Casais", "Louvor"), celulasAdapter.linha(pai, 1).textos())

        // The second meeting has weekday 0 and only a start on the epoch date, so only its hour
        // can show.
        val reunioes = listOf(
            reuniao(10, 3, utc("2026-03-04 19:30"), utc("2026-03-04 21:00"), utc("2026-03-04 12:00"),
                ReuniaoCelula.Estudo(1, "Estudo 1", null, null, null)),
            reuniao(11, 0, utc("1970-01-01 08:15"))
        )
        val reuniaoAdapter = ReuniaoAdapter(ctx, reunioes) {}
        // Weekday 3 is quarta-feira here and 0 is domingo below, so the count starts at Sunday as
        // 0.
        assertEquals(listOf("Toda quarta-feira", "19:30"), reuniaoAdapter.linha(pai, 0).textos())
        assertEquals(listOf("Todo domingo", "08:15"), reuniaoAdapter.linha(pai, 1).textos())

        val registro = ReuniaoRegistroAdapter(ctx, reunioes, true) {}
        registro.linha(pai, 0).let {
            // The date comes from the data field (12:00 on 4 March), not from the start. The range
            // joins start and end with "até".
            assertEquals("04/03/2026", it.texto(R.id.data))
            assertEquals("19:30 até 21:00", it.texto(R.id.horario))
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.btnEstudo).visibility)
        }
        registro.linha(pai, 1).let {
            // With no data the date view is gone, and with fim null only the start hour shows.
            // With no study the study button is gone.
            assertEquals(View.GONE, it.findViewById<View>(R.id.data).visibility)
            assertEquals("08:15", it.texto(R.id.horario))
            assertEquals(View.GONE, it.findViewById<View>(R.id.btnEstudo).visibility)
        }

        val arquivos = listOf(ReuniaoCelula.Arquivo("https://igreja.test/a.pdf"), ReuniaoCelula.Arquivo("https://igreja.test/b.pdf"))
        val abertos = mutableListOf<ReuniaoCelula.Arquivo>()
        val estudoAdapter = EstudoArquivoAdapter(ctx, arquivos) { abertos.add(it) }
        // The rows are clicked in the order 1 then 0, so the callback order proves each row passes
        // its own item.
        estudoAdapter.linha(pai, 1).performClick()
        estudoAdapter.linha(pai, 0).performClick()
        assertEquals(listOf(arquivos[1], arquivos[0]), abertos)
    }

    @Test
    fun presencaMarcaQuemEsteveNaReuniao() {
        // The first presence has its person in the fourth argument and is unchecked; the second
        // has its person in the third argument and is checked.
        val presencas = listOf(
            ReuniaoCelula.ReuniaoPresenca(1, false, null, participante(1, "Ana", "Lima"), null),
            ReuniaoCelula.ReuniaoPresenca(2, true, participante(2, "Bruno", "Costa"), null, null)
        )
        val mudancas = mutableListOf<ReuniaoCelula.ReuniaoPresenca>()
        val adapter = PresencaAdapter(ctx, presencas) { mudancas.add(it) }

        val ana = adapter.linha(pai, 0)
        // Empty labels are filtered out. Only the row with the person in the fourth position shows
        // "Líder".
        assertEquals(listOf("Líder", "Ana Lima"), ana.textos().filter { it.isNotEmpty() })
        assertEquals(false, ana.findViewById<CheckBox>(R.id.esteve_presente).isChecked)
        val bruno = adapter.linha(pai, 1)
        assertEquals(listOf("Bruno Costa"), bruno.textos().filter { it.isNotEmpty() })
        assertEquals(true, bruno.findViewById<CheckBox>(R.id.esteve_presente).isChecked)

        // The click flips flagPresente on the list's own item (false to true) and passes that same
        // item to the callback.
        ana.findViewById<CheckBox>(R.id.esteve_presente).performClick()
        assertEquals(listOf(presencas[0]), mudancas)
        assertEquals(true, presencas[0].flagPresente)
    }

    @Test
    fun contaEnderecosEFilhos() {
        // The expected texts differ in format: the Brazilian entry's 01000-000 is absent from its
        // text, while the US entry's 20910 ends it.
        val enderecos = mutableListOf(
            EnderecoUsuario(1, "Rua das Flores, 10", null, "São Paulo", "SP", "01000-000", null, Endereco.Pais(1, "Brasil", "BR")),
            EnderecoUsuario(2, "8 Main St", null, "Silver Spring", "MD", "20910", null, Endereco.Pais(2, "United States", "US"))
        )
        val enderecoAdapter = EnderecoAdapter(ctx, enderecos) {}
        assertEquals("Rua das Flores, 10, São Paulo, SP", enderecoAdapter.linha(pai, 0).texto(R.id.endereco))
        assertEquals("8 Main St, Silver Spring, MD, 20910", enderecoAdapter.linha(pai, 1).texto(R.id.endereco))

        val filhos = mutableListOf(FilhoUsuario("1", "Lia", "Lima", null, null, "F"), FilhoUsuario("2", "Davi", "Lima", null, null, "M"))
        // Only the first name is checked; the shared surname "Lima" is not expected in nomeFilho.
        val filhosAdapter = RecyclerAdapter(ctx, filhos) {}
        assertEquals("Lia", filhosAdapter.linha(pai, 0).texto(R.id.nomeFilho))
        assertEquals("Davi", filhosAdapter.linha(pai, 1).texto(R.id.nomeFilho))
    }

    @Test
    fun cultos() {
        // The recurrence shown is "10:00:00", yet the expected text is "Domingos às 10:00", so the
        // seconds are cut. The trim allows for surrounding whitespace in the view.
        val recorrente = Culto(1, "Culto de celebração", utc("2026-03-08 10:00"), null, true,
            listOf(Culto.Recorrencia(0, "10:00")), true).apply { recorrenciaShow = Culto.Recorrencia(0, "10:00:00") }
        val unico = Culto(2, "Vigília de Páscoa", utc("2030-04-20 22:00"), ImagemModel(null), false, emptyList(), false)
        val cultos = listOf(recorrente, unico)

        val cultosAdapter = CultosAdapter(ctx, cultos, 0) {}
        assertEquals("Culto de celebração", cultosAdapter.linha(pai, 0).texto(R.id.titulo))
        assertEquals("Domingos às 10:00", cultosAdapter.linha(pai, 0).texto(R.id.horario).trim())
        assertEquals("Vigília de Páscoa", cultosAdapter.linha(pai, 1).texto(R.id.titulo))
        assertEquals("Domingo às 22:00", cultosAdapter.linha(pai, 1).texto(R.id.horario))

        // The pager gets the layout id from outside; count equals the list size.
        val pager = CultosMainPagerAdapter(ctx, R.layout.item_culto_main, cultos)
        assertEquals(2, pager.count)
        pager.pagina(ctx, 0).let {
            assertEquals("Culto de celebração", it.texto(R.id.tituloCulto))
            assertEquals("Domingos às 10:00", it.texto(R.id.dataCulto).trim())
        }
        pager.pagina(ctx, 1).let {
            assertEquals("Vigília de Páscoa", it.texto(R.id.tituloCulto))
            // A service that isn't recurring shows its full date in the pager page.
            assertEquals("20/04/2030 às 22:00", it.texto(R.id.dataCulto))
        }

        // The recurrence list is null here instead of empty.
        val meioDia = Culto(3, "Culto da tarde", utc("2030-04-21 12:00"), null, false, null, true)
        val proximos = ProximosAoVivoAdapter(ctx, listOf(recorrente, meioDia))
        // The same recurring service reads "Domingo" in this adapter but "Domingos" in the two
        // above.
        assertEquals(listOf("Culto de celebração", "Domingo às 10:00"), proximos.linha(pai, 0).textos())
        assertEquals(listOf("Culto da tarde", "21/04/2030 às 12:00"), proximos.linha(pai, 1).textos())
    }

    @Test
    fun devocionaisEEbd() {
        // The dates are ISO texts with a -0000 offset; the rows show them as dd/MM/yyyy. Only the
        // first item has tags.
        val devocionais = listOf(
            Devocional(1, "fe", "2026-03-01T12:00:00-0000", "Fé que move", null, null, null, null, listOf(CategoriaTag(1, "Fé")), null),
            Devocional(2, "paz", "2026-02-20T12:00:00-0000", "Paz em tempos difíceis", null, null, null, ImagemModel(null), null, null)
        )
        val devocionaisAdapter = DevocionaisAdapter(ctx, devocionais) {}
        // The tag is upper-cased along with its accent ("Fé" becomes "FÉ") and comes before the
        // title. The second row, with no tags, has only title and date.
        assertEquals(listOf("FÉ", "Fé que move", "01/03/2026"), devocionaisAdapter.linha(pai, 0).textos())
        assertEquals(listOf("Paz em tempos difíceis", "20/02/2026"), devocionaisAdapter.linha(pai, 1).textos())

        val arquivosAdapter = ArquivosDevocionalAdapter(ctx, listOf(ArquivoDevocional("leitura.pdf", null), ArquivoDevocional("audio.mp3", null))) {}
        assertEquals("leitura.pdf", arquivosAdapter.linha(pai, 0).texto(R.id.arquivo))
        assertEquals("audio.mp3", arquivosAdapter.linha(pai, 1).texto(R.id.arquivo))

        val licoes = EDBListaAdapter(object : EDBListaAdapter.EDBOnClickListener {
            override fun onItemClick(cliente: EDBBundle) {}
        })
        // The rows are read right after submitList, so these checks depend on the list being
        // applied before the next line.
        licoes.submitList(listOf(
            EDBBundle(1, "licao-1", "2026-03-01T12:00:00-0000", "Lição 1: Criação", listOf(CategoriaTag(1, "Gênesis")), ImagemModel(null)),
            EDBBundle(2, "licao-2", "2026-03-08T12:00:00-0000", "Lição 2: Queda", null, ImagemModel(null))
        ))
        // The same tag rule applies as for devotionals: "Gênesis" becomes "GÊNESIS", and a null
        // tag list adds no text.
        assertEquals(listOf("GÊNESIS", "Lição 1: Criação", "01/03/2026"), licoes.linha(pai, 0).textos())
        assertEquals(listOf("Lição 2: Queda", "08/03/2026"), licoes.linha(pai, 1).textos())

        val arquivosEbd = ArquivoEDBListaAdapter(object : ArquivoEDBListaAdapter.ArquivoEDBOnClickListener {
            override fun onItemClick(cliente: EDBArquivo) {}
        })
        arquivosEbd.submitList(listOf(EDBArquivo(1, "licao1.pdf", null), EDBArquivo(2, "revista.pdf", null)))
        assertEquals("licao1.pdf", arquivosEbd.linha(pai, 0).texto(R.id.arquivo))
        assertEquals("revista.pdf", arquivosEbd.linha(pai, 1).texto(R.id.arquivo))
    }

    @Test
    fun doacoes() {
        // The second account's text is empty.
        val contas = listOf(
            DoacaoConta("PIX", "doacoes@igreja.test", R.drawable.ic_validacao, R.color.colorPrimary),
            DoacaoConta("Transferência", "", R.drawable.ic_cardcheck, R.color.colorAmarelo)
        )
        val adapter = DoacoesAdapter(ctx, contas) {}
        assertEquals(listOf("PIX", "doacoes@igreja.test"), adapter.linha(pai, 0).textos())
        // The empty text adds nothing to the expected texts, so only the title remains.
        assertEquals(listOf("Transferência"), adapter.linha(pai, 1).textos())
    }

    @Test
    fun louvores() {
        val adapter = LouvorAdapter(ctx, object : LouvorAdapter.LouvorOnClickListener {
            override fun onItemClick(louvor: Louvor) {}
        })
        adapter.submitList(listOf(
            Louvor(true, false, false, 1, "101", "Grande é o Senhor", "Adhemar de Campos", "Adoração", "Coral", "G", "Lento", true),
            Louvor(false, true, true, 2, "102", "Rude Cruz", "George Bennard", null, "", "C", "", true),
            // No lyrics: its mark is hidden, but not its tags
            Louvor(false, false, false, 3, "103", "Castelo Forte", "Lutero", null, "Hinário", "C", "", true)
        ))
        // After number, title and author, the tag texts appear as the fifth, fourth and seventh
        // arguments ("Coral", "Adoração", "Lento").
        assertEquals(listOf("101", "Grande é o Senhor", "Adhemar de Campos", "Coral", "Adoração", "Lento"), adapter.linha(pai, 0).textos())
        // A null fourth argument and empty fifth and seventh arguments add no tag texts.
        assertEquals(listOf("102", "Rude Cruz", "George Bennard"), adapter.linha(pai, 1).textos())
        assertEquals(View.VISIBLE, adapter.linha(pai, 0).findViewById<View>(R.id.letra).visibility)
        adapter.linha(pai, 2).let {
            assertEquals(listOf("103", "Castelo Forte", "Lutero", "Hinário"), it.textos())
            assertEquals(View.GONE, it.findViewById<View>(R.id.letra).visibility)
        }
    }

    @Test
    fun menuMostraONomeNoIdiomaDoAparelho() {
        // Names come in three languages; the second item has no Portuguese name.
        val itens = listOf(
            ItemMenu(1, "INPCAPP_EVENTOS", null, "Events", "Eventos", "Eventos ES", 1, ImagemModel(null), true, false, false),
            ItemMenu(2, "INPCAPP_BIBLIA", null, "Bible", null, "Biblia", 2, null, true, false, false)
        )
        val idioma = Locale.getDefault()
        try {
            Locale.setDefault(Locale("pt", "BR"))
            val adapter = MenuAdapter(ctx, itens) {}
            // pt-BR picks the fifth argument. When that is null, as for item 2, the English name
            // is shown.
            assertEquals(listOf("Eventos"), adapter.linha(pai, 0).textos())
            assertEquals(listOf("Bible"), adapter.linha(pai, 1).textos())
            // The default locale is changed after the adapter was built and the row still follows
            // it, so the language is read each time a row is bound.
            Locale.setDefault(Locale("es", "ES"))
            assertEquals(listOf("Eventos ES"), adapter.linha(pai, 0).textos())
            Locale.setDefault(Locale.US)
            assertEquals(listOf("Events"), adapter.linha(pai, 0).textos())
        } finally {
            // Restores the locale so that later tests don't run in another language.
            Locale.setDefault(idioma)
        }
    }

    @Test
    fun noticiasENotificacoes() {
        val noticias = listOf(
            Noticia(701, "Batismo no domingo", "<p>..</p>", null, null, null, null, "2026-03-01T09:00:00-0300"),
            Noticia(702, "Novo horário de culto", "<p>..</p>", null, null, null, null, "2026-03-02T09:00:00-0300")
        )
        val noticiasAdapter = NoticiasHomeAdapter(ctx, noticias, {}, {})
        assertEquals("Batismo no domingo", noticiasAdapter.linha(pai, 0).texto(R.id.description))
        assertEquals("Novo horário de culto", noticiasAdapter.linha(pai, 1).texto(R.id.description))

        // The offsets are relative to now: 5 × 60 000 ms is 5 minutes, and 3 × 3 600 000 ms is 3
        // hours. The checks expect "há 5 minutos" and "há 3 horas".
        val agora = System.currentTimeMillis()
        val notificacoes = listOf(
            Notificacao(1, Date(agora - 5 * 60_000), null, "Culto ao vivo", "Estamos ao vivo!", null, null, null, false, true),
            Notificacao(2, Date(agora - 3 * 3_600_000), null, "Novo evento", "Inscrições abertas", null, null, null, true, true)
        )
        val notificacoesAdapter = NotificacoesAdapter(ctx, notificacoes) {}
        assertEquals(listOf("Culto ao vivo", "Estamos ao vivo!", "há 5 minutos"), notificacoesAdapter.linha(pai, 0).textos())
        assertEquals(listOf("Novo evento", "Inscrições abertas", "há 3 horas"), notificacoesAdapter.linha(pai, 1).textos())
    }

    @Test
    fun oracoes() {
        // The first prayer has a name, a count of 3 and one message; the second has no name, a
        // count of 0 and null messages.
        val oracoes = listOf(
            Oracao(1, 12, "Ana", "Pela saúde da minha mãe", "Saúde", "São Paulo", "SP", null, 3, false,
                listOf(Mensagem("Estamos orando!", "Bruno"))),
            Oracao(2, 13, null, "Por um emprego", null, null, null, null, 0, true, null)
        )
        val orar = mutableListOf<Pair<Int, Boolean>>()
        val adapter = OracaoAdapter(ctx, false, oracoes, true, {}, { id, sim -> orar.add(id to sim) }, { _, _ -> }, {})
        val primeira = adapter.linha(pai, 0)
        // The texts are category, name, count, number of messages (1) and the request.
        assertEquals(listOf("Saúde", "Ana", "3", "1", "Pela saúde da minha mãe"), primeira.textos())
        // A null name reads "Anônimo", and null messages count as "0".
        assertEquals(listOf("Anônimo", "0", "0", "Por um emprego"), adapter.linha(pai, 1).textos())
        // Clicking the icon calls the second callback with the prayer's id and true.
        primeira.findViewById<ImageView>(R.id.drawableCurtidas).performClick()
        assertEquals(listOf(1 to true), orar)

        val mensagens = MensagemAdapter(ctx, listOf(Mensagem("Estamos orando!", "Bruno"), Mensagem("Deus abençoe", "Carla")))
        assertEquals("Bruno", mensagens.linha(pai, 0).texto(R.id.nome))
        assertEquals("Estamos orando!", mensagens.linha(pai, 0).texto(R.id.mensagem))
        assertEquals("Carla", mensagens.linha(pai, 1).texto(R.id.nome))

        val escolhidas = mutableListOf<String>()
        // Starts empty; setOpcoes replaces the options, and itemCount follows them.
        val cidades = CidadeEscolhaAdapter(ctx, emptyList()) { escolhidas.add(it) }
        cidades.setOpcoes(listOf("Campinas - SP, Brasil", "Curitiba - PR, Brasil"))
        assertEquals(2, cidades.itemCount)
        assertEquals(listOf("Campinas - SP, Brasil"), cidades.linha(pai, 0).textos())
        val curitiba = cidades.linha(pai, 1)
        assertEquals(listOf("Curitiba - PR, Brasil"), curitiba.textos())
        // The click returns the option's own text.
        curitiba.performClick()
        assertEquals(listOf("Curitiba - PR, Brasil"), escolhidas)
    }

    @Test
    fun planosDeOracao() {
        // Days are numbered with 0 as Sunday. The two-day plan gets full names, the four-day plan
        // three-letter forms, and both lists end with a period.
        val planos = listOf(Plano(1, listOf(0, 3), "07:30"), Plano(2, listOf(1, 2, 3, 4), "21:05"))
        val adapter = PlanosAdapter(ctx, planos) {}
        assertEquals("Domingo, Quarta-feira.", adapter.linha(pai, 0).texto(R.id.dias))
        assertEquals("07:30", adapter.linha(pai, 0).texto(R.id.horario))
        assertEquals("Seg, Ter, Qua, Qui.", adapter.linha(pai, 1).texto(R.id.dias))
        assertEquals("21:05", adapter.linha(pai, 1).texto(R.id.horario))
    }

    @Test
    fun podcastsTocamEFiltram() {
        val podcasts = listOf(
            Podcast(1201, "Mensagem de domingo - Salmo 23", "Pr. Paulo Andrade", "https://igreja.test/a.mp3", "2026-03-01T12:00:00-0000"),
            Podcast(1202, "Graça Talks #12", "Conversa com líderes", "https://igreja.test/b.mp3", "2026-02-28T12:00:00-0000")
        )
        val tocados = mutableListOf<Int>()
        // The first callback gets the podcast and a second value that is ignored here; only the id
        // is recorded.
        val adapter = PodcastAdapter(ctx, podcasts, { p, _ -> tocados.add(p.id) }, {}, {})
        val primeira = adapter.linha(pai, 0)
        assertEquals(listOf("01/03/2026", "Mensagem de domingo - Salmo 23"), primeira.textos())
        assertEquals(listOf("28/02/2026", "Graça Talks #12"), adapter.linha(pai, 1).textos())

        primeira.findViewById<View>(R.id.play).performClick()
        assertEquals(listOf(1201), tocados)
        // A row bound again after play shows pause, so the playing state outlives the row view.
        assertEquals(View.VISIBLE, adapter.linha(pai, 0).findViewById<View>(R.id.pause).visibility)
        // Stores 42 000 as the last position of the item that was playing and brings that row back
        // to the play state.
        adapter.limparUltimoTocando(42_000)
        assertEquals(42_000L, podcasts[0].ultimaPosicao)
        assertEquals(View.GONE, adapter.linha(pai, 0).findViewById<View>(R.id.pause).visibility)

        // "líderes" matches only the second podcast's second field, so one row remains, at
        // position 0.
        adapter.filtrar("líderes")
        assertEquals(1, adapter.itemCount)
        assertEquals(listOf("28/02/2026", "Graça Talks #12"), adapter.linha(pai, 0).textos())
        // An empty filter brings back the full list.
        adapter.filtrar("")
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun videosEImagens() {
        val videos = listOf(
            Video("vm-1", "Culto de domingo", null, null, utc("2026-03-01 12:00")),
            Video("vm-2", "Conferência", null, null, utc("2026-02-14 12:00"))
        )
        // The last argument is null.
        val videosAdapter = VideosAdapter(ctx, videos, {}, null)
        assertEquals(listOf("Culto de domingo", "01/03/2026"), videosAdapter.linha(pai, 0).textos())
        assertEquals(listOf("Conferência", "14/02/2026"), videosAdapter.linha(pai, 1).textos())

        val imagens = SlidingImageAdapter(ctx, listOf("file:///igreja/fachada.jpg", "file:///igreja/nave.jpg"))
        assertEquals(2, imagens.count)
        // Shadows the class's pai. Each instantiateItem adds its page to this container, so two
        // pages give two children.
        val pai = FrameLayout(ctx)
        val paginas = (0 until 2).map { imagens.instantiateItem(pai, it) as View }
        assertEquals(2, pai.childCount)
        paginas.forEach { assertTrue(it.findViewById<View>(R.id.placeholder) is ImageView) }
    }
}
