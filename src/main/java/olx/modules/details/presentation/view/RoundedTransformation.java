/*
 * Glide bitmap transformation that paints the source bitmap through a clamped shader as an
 * anti-aliased circle onto an ARGB_8888 bitmap, which it returns. Results are cached under the
 * fixed id "rounded".
 */
package olx.modules.details.presentation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedTransformation extends BitmapTransformation {
    private int inset;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        // The pool may return null. The fallback bitmap then takes the source's dimensions rather
        // than the requested width and height.
        Bitmap finalBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        if (finalBitmap == null) {
            finalBitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        final Canvas canvas = new Canvas(finalBitmap);
        // Uses integer division. A 200×100 source with inset at its default 0 gives the centre
        // (100, 50) and a radius of 50.
        canvas.drawCircle((toTransform.getWidth() - inset) / 2, (toTransform.getHeight() - inset) / 2,
                (Math.min(toTransform.getWidth(), toTransform.getHeight()) - inset) / 2, paint);
        // The source is left to Glide, which returns it to the pool after the transform.
        return finalBitmap;
    }

    @Override
    public String getId() {
        // Glide uses this id as part of the cache key, so every instance shares cached results.
        return "rounded";
    }

    /**
     * Protected, so only subclasses and classes in this package can create one; it passes a null
     * Context to the superclass.
     */
    protected RoundedTransformation() {
        super((Context) null);
    }
}
