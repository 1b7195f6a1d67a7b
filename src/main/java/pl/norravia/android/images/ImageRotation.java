/*
 * Lists the four quarter-turn rotations, each carrying its angle in degrees.
 */
package pl.norravia.android.images;

public enum ImageRotation {
    Degrees_0(0),
    Degrees_90(90),
    Degrees_180(180),
    Degrees_270(270);

    private int angle;

    ImageRotation(int angle){
        this.angle = angle;
    }

    public int getAngle(){ return angle; }
}
