/*
 * Empty final class with one nested, empty permission class inside.
 */
package sea.olxsulley;

public final class Manifest {
    public static final class permission {
    }
}
