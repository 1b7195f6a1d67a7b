/*
 * A mutable, serializable data holder with public fields and no behaviour; callers fill in and
 * read the fields directly.
 */
package olx.presentation.widgets.imagegallery;

import java.io.Serializable;

/**
 * One photo of a gallery, at its three sizes, with its place among the ad's photos.
 */
public class Photo implements Serializable {
    public int index;
    public String small;
    public String medium;
    public String big;
}
