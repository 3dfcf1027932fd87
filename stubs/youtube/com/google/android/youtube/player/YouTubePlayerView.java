/* Stand-in for the YouTube Android Player API (see YouTubePlayer.java). */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's view, used inside a YouTubeBaseActivity; it stays empty and keeps its player. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private PlayerLocal player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player = Initialization.iniciar(this, listener);
    }

    public PlayerLocal getPlayer() {
        return player;
    }
}
