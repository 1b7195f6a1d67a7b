package olx.data.responses;

/**
 * Base class for all models.
 */
public class Model {
	
	/**
	 * Throws ClassCastException when this instance is not of the requested class.
	 */
	public <T extends Model> T cast(Class<T> clazz) {
		return clazz.cast(this);
	}
}
