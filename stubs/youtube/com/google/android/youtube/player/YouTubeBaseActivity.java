/* Stand-in for the YouTube Android Player API (see YouTubePlayer.java). */
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView must live in (a plain Activity here). */
public class YouTubeBaseActivity extends Activity {
}
