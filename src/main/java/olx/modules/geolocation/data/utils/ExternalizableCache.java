/*
 * Keeps one model object in memory and mirrors it to a private app file using standard Java object
 * serialization. Writes go through setModel, updateModel or save(T), which all end in save();
 * reads go through getModel or loadModel, which only touch the file while no model is held.
 * serialize and deserialize are static helpers that turn any Serializable into a byte array and
 * back, and return null instead of throwing when that fails.
 */
package olx.modules.geolocation.data.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import olx.data.responses.Model;

import org.apache.commons.io.IOUtils;

/**
 * Externalizable extends Serializable, so the bound guarantees every model can be passed to
 * serialize().
 */
public class ExternalizableCache<T extends Model & Externalizable> {

    protected Context context;
    /**
     * Null until a model is set or loaded; loadModel treats null as not loaded yet.
     */
    protected T model;
    protected String fileName;

    public ExternalizableCache(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public T getModel() {
        return loadModel();
    }

    public void setModel(T model) {
        // Writes only on a real change by equals, checked from both sides: null to X and X to null
        // both save, while X to an equal X or null to null do not.
        if ((model != null && !model.equals(this.model)) || (this.model != null && !this.model.equals(model))) {
            this.model = model;
            save();
        }
    }

    /** Keeps the model and writes it to the file, whether or not it changed. */
    public void save(T model) {
        this.model = model;
        save();
    }

    /**
     * Takes the same change-checked path as setModel.
     */
    public void updateModel(T model) {
        setModel(model);
    }

    /**
     * Returns true only if opening, writing and flushing all succeed; a failure while closing is
     * printed and leaves the result as it was. A null model is serialized as a null reference, so
     * the file then loads back as null.
     */
    public boolean save() {
        boolean result = false;

        FileOutputStream fileOutputStream = null;

        try {
            // MODE_PRIVATE replaces any existing file of that name, so the file holds only the
            // latest model.
            fileOutputStream = this.context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fileOutputStream.write(serialize(model));
            fileOutputStream.flush();

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception w) {
                w.printStackTrace();
            }
        }

        return result;
    }

    public T loadModel() {
        if (model == null) {
            try {
                FileInputStream fileInputStream = context.openFileInput(fileName);
                // Any failure here, including a missing file, leaves model null, so the next call
                // tries the file again.
                model = (T) deserialize(IOUtils.toByteArray(fileInputStream));
            }
            catch (Exception e) {}
        }

        return model;
    }

    /**
     * Returns null if writing to the stream fails.
     */
    public static byte[] serialize(Serializable object) {
        byte[] result = null;
        try {
            ByteArrayOutputStream outB = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(outB);
            os.writeObject(object);
            os.flush();
            result = outB.toByteArray();
            outB.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null if the bytes cannot be read back into an object, for example when the class is
     * not found.
     */
    public static Object deserialize(byte[] input) {
        Object object = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(input));
            object = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
