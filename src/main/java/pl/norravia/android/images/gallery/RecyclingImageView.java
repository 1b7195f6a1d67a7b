/*
 * Tells each RecyclingBitmapDrawable when this view starts and stops showing it, so the drawable
 * can recycle its bitmap once unused. Layer drawables are searched layer by layer, so drawables
 * inside them are counted too.
 */
package pl.norravia.android.images.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecyclingImageView extends ImageView {

    public RecyclingImageView(final Context context) {
        super(context);
    }

    public RecyclingImageView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the drawable on detach lowers its display count, letting its bitmap be recycled
        // once no view shows it.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        final Drawable previousDrawable = getDrawable();
        super.setImageDrawable(drawable);

        // The new drawable is counted before the old one is released, so setting the same drawable
        // again never drops its count to zero and recycles it.
        notifyDrawableDisplay(drawable, true);
        notifyDrawableDisplay(previousDrawable, false);
    }

    private static void notifyDrawableDisplay(Drawable drawable, boolean isDisplayed){
        if(drawable instanceof RecyclingBitmapDrawable){
            ((RecyclingBitmapDrawable) drawable).setIsDisplayed(isDisplayed);
        } else if(drawable instanceof LayerDrawable){
            final LayerDrawable layerDrawable = (LayerDrawable)drawable;
            // Recurses into every layer, so drawables nested in layers are also notified.
            for(int i = 0; i < layerDrawable.getNumberOfLayers(); ++i){
                notifyDrawableDisplay(layerDrawable.getDrawable(i), isDisplayed);
            }
        }
    }
}
