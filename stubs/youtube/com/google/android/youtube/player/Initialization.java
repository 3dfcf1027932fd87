/* Stand-in for the YouTube Android Player API (see YouTubePlayer.java). */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/** Answers every initialize(...) with SERVICE_MISSING, later on the main thread as the real API does. */
final class Initialization {

    private Initialization() {
    }

    static void falhar(final YouTubePlayer.Provider provider, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFailure(provider, YouTubeInitializationResult.SERVICE_MISSING);
            }
        });
    }
}
