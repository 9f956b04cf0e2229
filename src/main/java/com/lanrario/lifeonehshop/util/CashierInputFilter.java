package com.lanrario.lifeonehshop.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money input: digits with at most one point and two decimals, no leading zero before another
 * digit, no point first (the activity parses the text on every change). An edit that would break
 * this is refused and the field keeps its text. The balance cap is the activity's.
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern MONEY = Pattern.compile("((0|[1-9]\\d*)(\\.\\d{0,2})?)?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (MONEY.matcher(result).matches()) {
            return null;
        }
        // Keeping the replaced part refuses insertions and deletions alike.
        return dest.subSequence(dstart, dend);
    }
}
