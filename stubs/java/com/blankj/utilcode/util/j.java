package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/** Stand-in for blankj utilcode's RegexUtils: a(input) checks a mainland-China mobile number. */
public final class j {

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private j() {
    }

    public static boolean a(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
