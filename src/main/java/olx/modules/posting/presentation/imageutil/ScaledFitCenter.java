/*
 * Glide fit-center transformation that can be told not to upscale small images, which then keep
 * their own size.
 */
package olx.modules.posting.presentation.imageutil;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class ScaledFitCenter extends BitmapTransformation {
    private final boolean allowEnlarge;

    public ScaledFitCenter(Context context, boolean allowEnlarge) {
        super(context);
        this.allowEnlarge = allowEnlarge;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Scales to the target when enlarging is allowed or when either side already reaches the
        // target. Otherwise it fits the image into its own size, so a 200x100 source asked for
        // 400x400 without enlarging stays 200x100.
        if (allowEnlarge || source.getWidth() >= outWidth || source.getHeight() >= outHeight) {
            return TransformationUtils.fitCenter(source, pool, outWidth, outHeight);
        }
        return TransformationUtils.fitCenter(source, pool, source.getWidth(), source.getHeight());
    }

    @Override
    public String getId() {
        return "ScaledFitCenter";
    }
}
