/*
 * Declares a class whose only member is a private constructor, so it cannot be instantiated.
 */
package pl.norravia.android.util.text;

public class MailExtractor {

	private MailExtractor() {
	}

}
