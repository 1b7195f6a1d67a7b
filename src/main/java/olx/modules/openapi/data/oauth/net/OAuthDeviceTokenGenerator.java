/*
 * Static helpers that produce a device token from a device id. generateDeviceToken chains them:
 * buildIdJson wraps the id, encodeBase64Url encodes that text with URL-safe characters, HMAC-SHA1
 * under a fixed key signs the encoded text, and toHex renders the signature. Each helper is
 * independent and can also be called on its own.
 */
package olx.modules.openapi.data.oauth.net;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OAuthDeviceTokenGenerator {

    protected final static char[] hexDigits = "0123456789abcdef".toCharArray();

    @CheckResult
    @NonNull
    public static String encodeBase64Url(@NonNull final String target) {
        // getBytes uses the platform default charset, and NO_WRAP keeps the output on one line.
        // Only '+' and '/' are swapped, so '=' padding remains; for example, a 5-byte input
        // becomes 8 characters ending in one '='.
        final String base64String = Base64.encodeToString(target.getBytes(), Base64.NO_WRAP);
        return base64String.replace('+', '-').replace('/', '_').trim();
    }


    @CheckResult
    @NonNull
    public static String buildIdJson(@NonNull final String deviceId) {
        StringBuilder json = new StringBuilder();
        json.append("{\"id\":\"");
        // For deviceId abc the result is {"id":"abc"}; the id is appended as given.
        json.append(deviceId);
        json.append("\"}");
        return json.toString();
    }


    /**
     * Builds the device token: the encoded id JSON, a dot and its hex HMAC-SHA1 signature.
     */
    @CheckResult
    @NonNull
    public static String generateDeviceToken(@NonNull final String deviceId) throws InvalidKeyException, NoSuchAlgorithmException {
        String base64Json = encodeBase64Url(buildIdJson(deviceId));

        String algorithm = "HmacSHA1";
        String secretKeyStr = new String("device");
        SecretKeySpec signingKey = new SecretKeySpec(secretKeyStr.getBytes(), algorithm);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(signingKey);
        // HMAC-SHA1 yields 20 bytes, so the part after the dot is always 40 lowercase hex
        // characters.
        String hexSig = toHex(mac.doFinal(base64Json.getBytes()));

        return base64Json + "." + hexSig;
    }

    @CheckResult
    @NonNull
    public static String toHex(@NonNull final byte[] target) {
        // Two hex characters per byte, high nibble first; an empty array gives an empty string.
        char[] chars = new char[target.length * 2];
        for (int j = 0; j < target.length; j++) {
            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes 255 and yields
            // "ff" instead of a negative table index.
            int v = target[j] & 0xFF;
            chars[j * 2] = hexDigits[v >>> 4];
            chars[j * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(chars);
    }
}
