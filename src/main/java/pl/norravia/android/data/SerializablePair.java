/*
 * Holds two public serializable values so the pair itself can be serialized.
 */
package pl.norravia.android.data;

import java.io.Serializable;

public class SerializablePair<T extends Serializable, U extends Serializable> implements Serializable {

    public T first;
    public U second;

}
