/*
 * Checks typed phone input against one precompiled pattern, with an empty check first so null
 * never reaches the matcher.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone number checks for the binding screens.
 */
public class PhoneUtils {
    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit of 3 to 9.
     */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number such as "13800138000"; false for null, empty, a number of
     * another length, or one with other characters.
     */
    public static boolean isPhoneNumber(String phone) {
        // TextUtils.isEmpty is true for null as well as zero-length text, so both return false
        // here without building a matcher.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() must cover the whole string, so "138001380001" (12 digits) or a trailing space
        // fails.
        return MOBILE.matcher(phone).matches();
    }
}
