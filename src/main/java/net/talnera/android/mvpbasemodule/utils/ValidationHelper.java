/*
 * Checks phone numbers, emails and passwords using length bounds and the platform's Patterns
 * regexes. Every check rejects null or empty text first.
 */
package net.talnera.android.mvpbasemodule.utils;

import android.util.Patterns;

public class ValidationHelper {

    public final boolean isValidMobilePhoneNumber(String target) {
        // Null text, empty text or fewer than 5 characters fails before the whole string has to
        // match Patterns.PHONE.
        if (target == null || !isValidString(target) || target.length() < 5) return false;
        return Patterns.PHONE.matcher(target).matches();
    }

    public final boolean isValidLandPhoneNumber(String target) {
        if (target == null || !isValidString(target)) return false;
        // Only lengths 6 to 10 reach the pattern. Other lengths return false.
        return target.length() >= 6 && target.length() <= 10 ? Patterns.PHONE.matcher(target).matches() : false;
    }

    public final boolean isValidEmail(String target) {
        if (target == null || !isValidString(target) || target.length() == 0) return false;
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidString(String text) {
        // True only for non-null text with at least one character.
        return text != null && !text.isEmpty() && text.length() > 0;
    }

    public boolean isValidPassword(String password) {
        if (!isValidString(password)) return false;
        int length = password.length();
        // Accepts lengths 6 to 11, so "abc123" (6) passes and a 12-character password fails.
        return length > 5 && length < 12;
    }

}
