/* Stand-in for the YouTube Android Player API (see YouTubePlayer.java). */
package com.google.android.youtube.player;

/** The player of this stand-in: it keeps what the app tells it and plays nothing. */
public final class PlayerLocal implements YouTubePlayer {

    /** The video last loaded (loading starts playback) or cued (shown, waiting for play). */
    public String videoCarregado;
    public String videoIndicado;
    public boolean tocando;
    public boolean telaCheia;
    public int flagsTelaCheia;
    public boolean botaoTelaCheia = true;

    @Override
    public void setFullscreen(boolean fullscreen) {
        telaCheia = fullscreen;
    }

    @Override
    public void setFullscreenControlFlags(int flags) {
        flagsTelaCheia = flags;
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
        botaoTelaCheia = show;
    }

    @Override
    public void loadVideo(String videoId) {
        videoCarregado = videoId;
        tocando = true;
    }

    @Override
    public void cueVideo(String videoId) {
        videoIndicado = videoId;
        tocando = false;
    }

    @Override
    public void play() {
        tocando = true;
    }
}
