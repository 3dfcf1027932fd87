/*
 * Converts devotionals, EBD entries, news items and publications into two UI models:
 * CommListData.ItemList for list rows and CommDetailsData for detail screens. Each list helper
 * maps every element through its per-item converter, so the output keeps the input order and size.
 * The converters pick the image URL first, then the image name, then an empty string. Rows format
 * the publish date with providesDateFormatThree and details with providesDateFormatOne, both using
 * the passed Context. Detail converters also build a share link from the church code in
 * Prefs.infoIgreja, read at call time, and use the homolog host when ValidationUtil.isHomologation
 * returns true for the id passed in.
 */
package com.jalrevio.communication

import android.content.Context
import com.jalrevio.commons.extension.handleOpt
import com.jalrevio.commons.extension.providesDateFormatOne
import com.jalrevio.commons.extension.providesDateFormatThree
import com.jalrevio.commons.utils.ValidationUtil
import com.jalrevio.communication.devotional.Devocional
import com.jalrevio.communication.devotional.MessageFormatter
import com.jalrevio.communication.ebd.EbdBundle
import com.jalrevio.communication.ebd.EbdDescricao
import com.jalrevio.communication.publication.Publication
import com.jalrevio.old.activities.noticias.Noticia
import com.jalrevio.old.utils.Prefs

fun List<Devocional>.devotionalListToItemList(context: Context): List<CommListData.ItemList> =
    map { devociona -> devociona.devotionalToCommListItem(context) }

/**
 * Rows are keyed by the numeric id, and resume is always empty. Categories with a null or empty
 * name are dropped before uppercasing, so names "hope", "" and null give ["HOPE"]. A null
 * categorias list leaves tags null.
 */
fun Devocional.devotionalToCommListItem(context: Context): CommListData.ItemList = CommListData.ItemList(
    description = descricao.handleOpt(),
    resume = "",
    image = image.url ?: image.imageName ?: "",
    key = id.toString(),
    publishDate = providesDateFormatThree(dataPublicacao, context),
    tags = categorias?.filterNot { "" == it.nome || null == it.nome }?.map { categoria -> categoria.nome?.uppercase() ?: "" }
)

fun List<EbdBundle>.ebdListToItemList(context: Context): List<CommListData.ItemList> =
    map { ebd -> ebd.ebdToCommListItem(context) }

/**
 * The id argument only chooses the host, while the link path uses the slug. Unlike the row
 * converter, tags are not filtered here: a null category name becomes a null entry before
 * handleOpt.
 */
fun EbdDescricao.ebdToCommDetailData(toolbarTitle: String, context: Context, id: Int): CommDetailsData = CommDetailsData(
    title = toolbarTitle,
    images =  listOf(image.url ?: image.imageName ?: ""),
    publishDate = providesDateFormatOne(dataPublicacao, context),
    description = descricao ?: "",
    content = conteudo ?: "",
    link = if (ValidationUtil.isHomologation(id)) "${"https://"}${Prefs.infoIgreja?.codigo}${".homolog-app.example/ebds/"}${slug}"
    else "${"https://"}${Prefs.infoIgreja?.codigo}${".app.example/ebds/"}${slug}",
    attachments = arquivos.handleOpt(),
    tags = categorias?.map { it.nome?.uppercase() }.handleOpt(),
    embed = embed.handleOpt()
)

/**
 * EBD rows are keyed by slug rather than a numeric id. Their tags are filtered the same way as
 * devotional rows.
 */
fun EbdBundle.ebdToCommListItem(context: Context): CommListData.ItemList = CommListData.ItemList(
    description = descricao.handleOpt(),
    resume = "",
    image = image.url ?: image.imageName ?: "",
    key = slug,
    publishDate = providesDateFormatThree(dataPublicacao, context),
    tags = categorias?.filterNot { "" == it.nome || null == it.nome }?.map { categoria -> categoria.nome?.uppercase() ?: "" }
)

fun List<Noticia>.newsListToItemList(context: Context): List<CommListData.ItemList> =
    map { noticia -> noticia.newsToCommItemList(context) }

/**
 * Only news rows carry a resume, taken from resumo. Tags is null here, whereas publication rows
 * get an empty list.
 */
fun Noticia.newsToCommItemList(context: Context): CommListData.ItemList = CommListData.ItemList(
    description = descricao,
    resume = resumo.handleOpt(),
    image = imagemPrincipal.handleOpt(),
    key = id.toString(),
    publishDate = providesDateFormatThree(dataPublicacao, context),
    tags = null
)

/**
 * Images put the main image first, then the gallery: a main image plus two gallery entries gives
 * three items. Without a gallery the list has one element, which may be "". Content is the plain
 * conteudo when resumo is null or empty; otherwise MessageFormatter combines the two. The id
 * parameter only picks the host, and the URL path uses this.id, the news item's own id.
 */
fun Noticia.newsToCommDetail(context: Context, id: Int): CommDetailsData = CommDetailsData(
    title = context.getString(R.string.noticia_titulo),
    images = if (imagens?.isNotEmpty() == true)
        listOf(imagemPrincipal ?: "") + imagens!!.map { it.url ?: it.imageName ?: "" }
    else listOf(imagemPrincipal ?: ""),
    publishDate = providesDateFormatOne(dataPublicacao, context),
    description = descricao,
    content =
        if (resumo == null || resumo.isEmpty()) conteudo
        else MessageFormatter.format(resumo, conteudo),
    // Share text: label and title, app name, then the news link
    link = context.getString(R.string.text_noticia_plain) + ": " + descricao + "\n" +
            context.getString(R.string.app_name) + "\n" +
            if (ValidationUtil.isHomologation(id)) {
                "${"https://"}${Prefs.infoIgreja?.codigo}.homolog-app.example/news/${this.id}"
            } else {
                "${"https://"}${Prefs.infoIgreja?.codigo}.app.example/news/${this.id}"
            },
    attachments = emptyList(),
    tags = emptyList(),
    embed = incorporacao.handleOpt()
)

fun List<Publication>.publicationListToItemList(context: Context): List<CommListData.ItemList> =
    map { publication -> publication.publicationToCommListItem(context) }

/**
 * Image, slug and publishAt are nullable on Publication. A missing slug becomes the key "-1", and
 * a missing date becomes "" without calling the formatter.
 */
fun Publication.publicationToCommListItem(context: Context): CommListData.ItemList = CommListData.ItemList(
    description = description.handleOpt(),
    resume = "",
    image = image?.url ?: image?.imageName ?: "",
    key = slug ?: "-1",
    publishDate = publishAt?.let { publishAt -> providesDateFormatThree(publishAt, context) } ?: "",
    tags = emptyList(),
)

/**
 * The empty fallbacks match the row converter. The link path uses the slug, and the id argument
 * only chooses the host.
 */
fun Publication.publicationToCommDetailData(toolbarTitle: String, context: Context, id: Int): CommDetailsData = CommDetailsData(
    title = toolbarTitle,
    images = listOf(image?.url ?: image?.imageName ?: ""),
    publishDate = publishAt?.let { publishAt -> providesDateFormatOne(publishAt, context) } ?: "",
    description = description ?: "",
    content = content ?: "",
    link = if (ValidationUtil.isHomologation(id)) "${"https://"}${Prefs.infoIgreja?.codigo}${".homolog-app.example/publications/"}${slug}"
        else "${"https://"}${Prefs.infoIgreja?.codigo}${".app.example/publications/"}${slug}",
    attachments = files.handleOpt(),
    tags = emptyList(),
    embed = embed.handleOpt()
)

/**
 * The title comes from a string resource, not the item. churchId picks the host, and the link path
 * uses the devotional's own id.
 */
fun Devocional.toDevotionalToDetailsData(context: Context, churchId: Int): CommDetailsData = CommDetailsData(
    title = context.getString(R.string.termo_devocional_default),
    images =  listOf(image.url ?: image.imageName ?: ""),
    publishDate = providesDateFormatOne(dataPublicacao, context),
    description = descricao ?: "",
    content = conteudo ?: "",
    link = if (ValidationUtil.isHomologation(churchId)) "${"https://"}${Prefs.infoIgreja?.codigo}${".homolog-app.example/devotionals/"}${id}"
    else "${"https://"}${Prefs.infoIgreja?.codigo}${".app.example/devotionals/"}${id}",
    attachments = arquivos.handleOpt(),
    tags = categorias?.map { it.nome?.uppercase() }.handleOpt(),
    embed = incorporacao.handleOpt()
)
