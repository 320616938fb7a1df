package com.draberel.utils;

public final class AppConstants {
    public static final String REQUEST_TAG = "horoscope";
    /**
     * Renaming it leaves the stored settings behind in the old file.
     */
    public static final String PREFS_NAME = "draberel";
    // The sign codes of the app and the horoscope server, in the order of the year from January.
    public static final String[] ZODIAC_SIGNS = {"capricorn", "aquarius", "pisces", "aries", "taurus", "gemini",
            "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius"};
}
