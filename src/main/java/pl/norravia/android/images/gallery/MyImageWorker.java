/*
 * Extends the image worker with a holder whose equality and string form depend only on its id.
 */
package pl.norravia.android.images.gallery;

public class MyImageWorker extends ImageWorker {
    public static class ImagePathAndId {
        public long id;

        @Override
        public boolean equals(Object o) {
            return o instanceof ImagePathAndId && ((ImagePathAndId)o).id == this.id;
        }

        @Override
        public String toString() {
            return String.valueOf(id);
        }
    }
}
