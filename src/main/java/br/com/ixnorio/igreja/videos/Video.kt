/*
 * A gallery entry; the players receive its id.
 */
package br.com.ixnorio.igreja.videos

import java.util.Date

data class Video(val id: String, val title: String?, val coverLink: String?, val link: String?, val date: Date)
