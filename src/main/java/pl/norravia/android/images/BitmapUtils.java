/*
 * Decodes an image file into a Bitmap downsampled toward a requested size and turned upright by
 * its EXIF orientation plus an extra caller-given rotation. decodeRotatedBitmap reads the
 * orientation and swaps the requested width and height for quarter-turn orientations. It then
 * decodes through decodeSampledBitmap, which reads only the bounds first and picks a power-of-two
 * sample size with calculateInSampleSize. Finally it rotates with rotateBitmap and recycles the
 * unrotated copy.
 */
package pl.norravia.android.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.IOException;

public class BitmapUtils {
    public static Bitmap decodeRotatedBitmap(String filePath, int reqImageWidth, int reqImageHeight, ImageRotation extraRotation){
        int width, height;
        int rotation = extraRotation.getAngle();

        int orientation = readExifOrientation(filePath);
        // For 90 or 270 degree orientations the stored pixels are sideways, so the requested box
        // is swapped before sampling; e.g. a 400x300 request becomes 300x400.
        if(orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270){
            width = reqImageHeight;
            height = reqImageWidth;
            if(orientation == ExifInterface.ORIENTATION_ROTATE_90){
                rotation += 90;
            }else if(orientation == ExifInterface.ORIENTATION_ROTATE_270){
                rotation += 270;
            }
        }else{
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180){
                rotation += 180;
            }
            width = reqImageWidth;
            height = reqImageHeight;
        }

        // Sums reach at most 540 (270 extra plus 270 EXIF), so the remainder keeps them in 0..270;
        // e.g. 270 plus 180 is 450, which gives 90.
        rotation = rotation % 360; //min is 0 mod 360

        Bitmap original = decodeSampledBitmap(filePath, width, height);
        Bitmap result = original;

        // A zero rotation returns the decoded bitmap as is; otherwise the rotated copy replaces it
        // and the original is recycled to free its pixels.
        if(rotation > 0){
            result = rotateBitmap(original, rotation);
            original.recycle();
        }

        return result;
    }

    /**
     * Returns ORIENTATION_UNDEFINED when the tag is absent and ORIENTATION_NORMAL when the file
     * cannot be read; neither adds rotation in decodeRotatedBitmap.
     */
    public static int readExifOrientation(String filePath){

        try {
            ExifInterface exifData = new ExifInterface(filePath);
            return exifData.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ExifInterface.ORIENTATION_NORMAL;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float rotation){
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);

        // Filtering smooths the rotated pixels; the input bitmap is left for the caller to
        // recycle.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The first pass fills only outWidth and outHeight without allocating pixels; the second
     * decodes at the chosen sample size, reusing the same options.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqImageWidth, int reqImageHeight){
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;

        BitmapFactoryInstrumentation.decodeFile(filePath, boundsOptions); // istotni są tylko boundsy

        boundsOptions.inSampleSize = calculateInSampleSize(boundsOptions, reqImageWidth, reqImageHeight);
        boundsOptions.inJustDecodeBounds = false;

        return BitmapFactoryInstrumentation.decodeFile(filePath, boundsOptions);
    }

    /**
     * Fits the raw aspect ratio inside the requested box, then doubles the sample size while the
     * halved image still exceeds the fitted box. Example: raw 4000x3000 with a 1000x1000 request
     * gives a target of 1000x750. Halves 2000x1500 both exceed it, so the size becomes 2. At 2 the
     * halves divide to 1000x750, which no longer exceeds it, so the result is 2 and the decode is
     * 2000x1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options boundsOptions, int reqImageWidth, int reqImageHeight){
        int rawImageWidth = boundsOptions.outWidth;
        int rawImageHeight = boundsOptions.outHeight;
        int inSampleSize = 1;

        float rawImageAspectRatio = (float)rawImageWidth/(float)rawImageHeight;
        float reqImageAspectRatio = (float)reqImageWidth/(float)reqImageHeight;

        if(rawImageAspectRatio > reqImageAspectRatio){ //raw image jest szerszy od requestowanego
            reqImageHeight = (int)((float)reqImageWidth/rawImageAspectRatio);
        }else{
            reqImageWidth = (int)((float)reqImageHeight*rawImageAspectRatio);
        }

        // Images already within the fitted box keep a sample size of 1 and decode at full size.
        if (rawImageHeight > reqImageHeight || rawImageWidth > reqImageWidth) {
            int halfRawHeight = rawImageHeight / 2;
            int halfRawWidth = rawImageWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width bigger or equal to the requested height and width.
            while ((halfRawHeight / inSampleSize) > reqImageHeight
                    && (halfRawWidth / inSampleSize) > reqImageWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
