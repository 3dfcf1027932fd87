/*
 * Stand-in for the BlurImage library (com.jackandphantom.android:blurimage), which no package
 * registry serves any more. Only the calls the app makes: with(context).load(bitmap or drawable
 * resource).intensity(radius).Async(flag).into(imageView), and getImageBlur(). The blur is a plain
 * box blur on the Android Bitmap API (the library used RenderScript), run on a background thread
 * when Async(true), the result posted to the ImageView.
 */
package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BlurImage {

    /** The library caps the radius at 25. */
    private static final float MAX_INTENSITY = 25f;

    private final Context context;
    private Bitmap source;
    private float intensity = 10f;
    private boolean async = false;

    private BlurImage(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BlurImage with(Context context) {
        return new BlurImage(context);
    }

    public BlurImage load(Bitmap bitmap) {
        this.source = bitmap;
        return this;
    }

    public BlurImage load(int drawableResource) {
        this.source = BitmapFactory.decodeResource(context.getResources(), drawableResource);
        return this;
    }

    /** The blur radius, kept between 0 and 25. */
    public BlurImage intensity(float value) {
        this.intensity = Math.max(0f, Math.min(MAX_INTENSITY, value));
        return this;
    }

    /** Whether into() blurs on a background thread. */
    public BlurImage Async(boolean value) {
        this.async = value;
        return this;
    }

    /** The blurred copy of the loaded bitmap (null when none was loaded). */
    public Bitmap getImageBlur() {
        return source == null ? null : blur(source, Math.round(intensity));
    }

    public void into(final ImageView imageView) {
        if (source == null) return;
        if (!async) {
            imageView.setImageBitmap(getImageBlur());
            return;
        }
        final Bitmap original = source;
        final int radius = Math.round(intensity);
        new Thread(() -> {
            final Bitmap blurred = blur(original, radius);
            imageView.post(() -> imageView.setImageBitmap(blurred));
        }, "BlurImage").start();
    }

    /** Two passes (horizontal, then vertical) of a moving-average box blur of the given radius. */
    static Bitmap blur(Bitmap original, int radius) {
        Bitmap bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxPass(pixels, temp, w, h, radius, true);
        boxPass(temp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24);
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / n) << 24) | ((red / n) << 16) | ((green / n) << 8) | (blue / n);
            }
        }
    }
}
