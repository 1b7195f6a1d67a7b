/*
 * Enum of two response outcomes, each holding a lowercase string value.
 */
package olx.data.responses;

/*
 * Possible response status values.
 */
public enum ResponseStatus {
	Success("success"),
	Error("error");

	private String value;

	ResponseStatus(String value) {
		this.value = value;
	}
}
