/*
 * Glide bitmap transformation that rotates each loaded bitmap by a fixed angle in degrees, which
 * is given at construction.
 */
package olx.modules.posting.presentation.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RotateTransformation extends BitmapTransformation {
    private float angle = 0;

    public RotateTransformation(Context context, float angle) {
        super(context);
        this.angle = angle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates the whole source with filtering and ignores outWidth, outHeight and the pool; at
        // 90 degrees a 400x300 source becomes 300x400.
        return Bitmap.createBitmap(toTransform, 0, 0,
                toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public String getId() {
        // The angle is part of the id, so Glide caches each rotation separately, for example as
        // rotate90.0.
        return "rotate" + angle;
    }
}
