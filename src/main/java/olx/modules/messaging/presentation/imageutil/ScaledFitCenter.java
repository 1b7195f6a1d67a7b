/*
 * Glide bitmap transformation that fits an image inside the target box while keeping its aspect
 * ratio, with a switch that controls whether small images may be enlarged.
 */
package olx.modules.messaging.presentation.imageutil;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class ScaledFitCenter extends BitmapTransformation {

    private final boolean allowUpscale;

    public ScaledFitCenter(Context context, boolean allowUpscale) {
        super(context);
        this.allowUpscale = allowUpscale;
    }

    /**
     * The image is scaled to the target when upscaling is allowed or either side already reaches
     * the target. For example, 300x50 into 200x200 becomes 200x33, while 100x50 into 200x200
     * without upscaling stays 100x50.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap scaled;
        if (allowUpscale || toTransform.getWidth() >= outWidth || toTransform.getHeight() >= outHeight) {
            scaled = TransformationUtils.fitCenter(toTransform, pool, outWidth, outHeight);
        } else {
            // smaller than the target and no upscaling: keep the original size
            scaled = TransformationUtils.fitCenter(toTransform, pool, toTransform.getWidth(), toTransform.getHeight());
        }

        return scaled;
    }

    /**
     * Glide uses this id as part of its cache key for transformed bitmaps.
     */
    @Override
    public String getId() {
        return "ScaledFitCenter";
    }

}
