/*
 * Body of the gallery request; getVideos passes its videos list onward, possibly null.
 */
package br.com.ixnorio.igreja.videos

data class ResponseVideos(val videos: List<Video>?)
