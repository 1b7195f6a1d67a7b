/*
 * Holds a city's label text and prints it for debugging.
 */
package olx.modules.details.data.model.response;

public class City {
    public String label;

    @Override
    public String toString() {
        return "City{" +
                "label='" + label + '\'' +
                '}';
    }
}
