/*
 * Decides whether an Android view holds sensitive input. isSensitiveInput runs a chain of checks
 * on a TextView and stops at the first that matches: fixed input-type values, a password
 * transformation, a Luhn-valid card number from isCardNumber, and an email-address test on the
 * view's text. Each check has its own try block behind a FensaTix.isTracked test. A check that
 * throws or is skipped leaves the flag false, and the chain goes on to the next check. The shared
 * instance holds no state.
 */
package app.input;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.fensatix.FensaTix;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

import kotlin.text.Regex;

/**
 * 输入框判断器
 */
public final class InputFieldChecker {
    public static final InputFieldChecker instance = new InputFieldChecker();

    public static final boolean isSensitiveInput(View v) {
        // When FensaTix.isTracked is true for the class, every view is reported as not sensitive
        // without being read.
        if (FensaTix.isTracked(InputFieldChecker.class)) {
            return false;
        }
        try {
            if (v instanceof TextView) {
                InputFieldChecker checker = instance;
                TextView it = (TextView) v;
                boolean isSensitiveInput = false;
                if (!FensaTix.isTracked(checker)) {
                    try {
                        // The whole input type is compared with ==, so only that exact value
                        // matches; otherwise a password transformation method also marks the
                        // field.
                        isSensitiveInput = it.getInputType() == 128 ? true : it.getTransformationMethod() instanceof PasswordTransformationMethod;
                    } catch (Throwable e) {
                        FensaTix.reportCrash(checker, e);
                    }
                }
                // Each later check runs only while every earlier one returned false, so the first
                // true is the result.
                if (!isSensitiveInput) {
                    // The card test reads the view's text: '4111 1111 1111 1111' passes the Luhn
                    // sum and ends the chain as sensitive.
                    isSensitiveInput = instance.isCardNumber((TextView) v);
                    if (!isSensitiveInput) {
                        if (!FensaTix.isTracked(checker)) {
                            try {
                                isSensitiveInput = ((TextView) v).getInputType() == 96 ? true : false;
                            } catch (Throwable e) {
                                FensaTix.reportCrash(checker, e);
                            }
                        }
                        if (!isSensitiveInput) {
                            if (!FensaTix.isTracked(checker)) {
                                try {
                                    isSensitiveInput = ((TextView) v).getInputType() == 112 ? true : false;
                                } catch (Throwable e) {
                                    FensaTix.reportCrash(checker, e);
                                }
                            }
                            if (!isSensitiveInput) {
                                if (!FensaTix.isTracked(checker)) {
                                    try {
                                        isSensitiveInput = ((TextView) v).getInputType() == 3 ? true : false;
                                    } catch (Throwable e) {
                                        FensaTix.reportCrash(checker, e);
                                    }
                                }
                                if (!isSensitiveInput) {
                                    if (!FensaTix.isTracked(checker)) {
                                        try {
                                            TextView textView = (TextView) v;
                                            if (textView.getInputType() == 32 ? true : false) {
                                                isSensitiveInput = true;
                                            } else {
                                                String text = ViewHierarchy.getTextOfView(textView);
                                                if (text != null && text.length() != 0) {
                                                    isSensitiveInput = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                                } else {
                                                    isSensitiveInput = false;
                                                }
                                            }
                                        } catch (Throwable e) {
                                            FensaTix.reportCrash(checker, e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return isSensitiveInput;
            }
            return false;
        } catch (Throwable e) {
            // Reached only for a throw outside the per-check try blocks; it is reported against
            // the class and the view is treated as not sensitive.
            FensaTix.reportCrash(InputFieldChecker.class, e);

            return false;
        }
    }

    // Luhn checksum over a number of 12 to 19 digits, whitespace ignored
    public final boolean isCardNumber(TextView v) {
        if (FensaTix.isTracked(this)) {
            return false;
        } else {
            try {
                String str = ViewHierarchy.getTextOfView(v);
                // Every whitespace character is removed first, so '4111 1111 1111 1111' is
                // length-checked as 16 digits.
                String value = (new Regex("\\s")).replace((CharSequence) str, "");
                int length = value.length();
                if (length >= 12) {
                    if (19 >= length) {
                        boolean odd = false;
                        int sum = 0;

                        // Walks from the last digit to the first; odd starts false, so the
                        // rightmost digit is added as is and every second digit leftward is
                        // doubled.
                        for (int index = value.length() - 1; -1 < index; --index) {
                            char ch = value.charAt(index);
                            // Any non-digit left after whitespace removal, such as a dash, means
                            // the value is not a card number.
                            if (!Character.isDigit(ch)) {
                                return false;
                            }

                            int digit = Character.digit((int) ch, 10);

                            if (digit < 0) {
                                throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                            }

                            if (odd) {
                                // A doubled digit above 9 has its two digits summed: 7 doubles to
                                // 14, and 14 % 10 + 1 gives 5.
                                if ((digit *= 2) > 9) {
                                    digit = digit % 10 + 1;
                                }
                            }

                            sum += digit;
                            odd = !odd;
                        }
                        // For 4111111111111111, eight undoubled 1s give 8, seven doubled 1s give
                        // 14 and the doubled leading 4 gives 8, so the total is 30, a multiple of
                        // 10, and the value is valid.
                        return sum % 10 == 0;
                    }
                }

                return false;
            } catch (Throwable e) {
                // Any throw, including one from reading the text, is reported and the value is
                // treated as not a card number.
                FensaTix.reportCrash(this, e);
                return false;
            }
        }
    }
}
