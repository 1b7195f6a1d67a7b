/*
 * Checks phone numbers and formats them as E.164 with libphonenumber, parsing each input against
 * the region code fixed at construction, which applies to numbers not written in international
 * form.
 */
package pl.norravia.android.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;

public class PhoneNumberUtilImpl implements PhoneNumberUtil {

	private final String regionCode;

	public PhoneNumberUtilImpl(String regionCode) {
		this.regionCode = regionCode;
	}

	@Override
	public boolean isValidNumber(String numberToValidate) {
		boolean valid = false;
		com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
		try {
			// Parse failures are swallowed, so unparseable input returns false instead of
			// throwing.
			valid = phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(numberToValidate, regionCode));
		} catch (NumberParseException e) {
		}
		return valid;
	}

	private String formatNumber(String numberToFormat, PhoneNumberFormat format) {
		String formattedNumber = null;
		com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
		try {
			// Returns null when parsing fails, so formatE164 gives null for text such as "abc".
			formattedNumber = phoneNumberUtil.format(phoneNumberUtil.parse(numberToFormat, regionCode), format);
		} catch (NumberParseException e) {
		}
		return formattedNumber;
	}

	@Override
	public String formatE164(String numberToFormat) {
		return formatNumber(numberToFormat, PhoneNumberFormat.E164);
	}

}
