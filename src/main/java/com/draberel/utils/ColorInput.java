/*
 * Holds the date fields that LuckyColorGenerator reads directly and the list it appends its digit
 * sums to; both classes share the package for this access.
 */
package com.draberel.utils;

import java.util.ArrayList;

/**
 * A birth date (month 1-based) for LuckyColorGenerator, and the numbers it works out from it.
 */
public final class ColorInput {
    int year;
    int month;
    int day;
    private int firstOption;
    private int secondOption;
    final ArrayList<String> numbers = new ArrayList<String>();

    public final void setYear(int year) {
        this.year = year;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setFirstOption(int firstOption) {
        this.firstOption = firstOption;
    }

    public final void setSecondOption(int secondOption) {
        this.secondOption = secondOption;
    }

    /**
     * Hands out the list itself, so later additions show through it.
     */
    public final ArrayList<String> getNumbers() {
        return numbers;
    }
}
