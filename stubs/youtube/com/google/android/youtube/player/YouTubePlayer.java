/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
 * registry serves: the real player runs inside the YouTube app through its service, a host that
 * these machines lack. Here every initialize(...) succeeds, as on a phone with the YouTube app:
 * onInitializationSuccess gets a PlayerLocal on the main thread, which keeps what the app tells it
 * (the video loaded or cued, full screen) and plays nothing. Only the members the app calls are here.
 */
package com.google.android.youtube.player;

/** The player handed to onInitializationSuccess (a PlayerLocal here). */
public interface YouTubePlayer {

    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;
    int FULLSCREEN_FLAG_CONTROL_SYSTEM_UI = 2;
    int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 4;
    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8;

    void setFullscreen(boolean fullscreen);

    void setFullscreenControlFlags(int flags);

    void setShowFullscreenButton(boolean show);

    void loadVideo(String videoId);

    void cueVideo(String videoId);

    void play();

    /** A view or fragment that can host a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
