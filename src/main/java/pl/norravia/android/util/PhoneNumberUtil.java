/*
 * Contract for checking a phone number string and converting it to E.164 form.
 */
package pl.norravia.android.util;

public interface PhoneNumberUtil {

	public boolean isValidNumber(String formattedNumber);

	public String formatE164(String formattedNumber);
}
