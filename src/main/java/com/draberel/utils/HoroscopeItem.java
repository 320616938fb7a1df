package com.draberel.utils;

/**
 * One sign's entry of the daily horoscope.
 */
public final class HoroscopeItem {
    /**
     * Read by findBySign, which compares it exactly, case included.
     */
    final String sign;
    private final String description;

    HoroscopeItem(String sign, String description) {
        this.sign = sign;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}
