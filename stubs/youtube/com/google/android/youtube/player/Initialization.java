/* Stand-in for the YouTube Android Player API (see YouTubePlayer.java). */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/** Answers every initialize(...) with a new player, later on the main thread as the real API does. */
final class Initialization {

    private Initialization() {
    }

    static PlayerLocal iniciar(final YouTubePlayer.Provider provider, final YouTubePlayer.OnInitializedListener listener) {
        final PlayerLocal player = new PlayerLocal();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(provider, player, false);
            }
        });
        return player;
    }
}
