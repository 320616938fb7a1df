package com.draberel.utils;

import java.util.ArrayList;

/**
 * The lucky date of a target month: its first day whose numerology number is the birth date's.
 */
public final class LuckyDateGenerator {
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private int targetYear;
    private int targetMonth;

    // 1-based
    public final void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public final void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public final void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public final void setTargetYear(int targetYear) {
        this.targetYear = targetYear;
    }

    // 0-based, like Calendar.MONTH
    public final void setTargetMonth(int targetMonth) {
        this.targetMonth = targetMonth;
    }

    /**
     * The date as d/m/yyyy; days 1 to 9 end on every number from 1 to 9, so one always matches.
     */
    public final String generate() {
        String birthNumber = numerologyNumber(birthYear, birthMonth, birthDay);
        int day = 1;
        // Birth number 6 in January 2024: 2024 gives 8, plus month 1 is 9, and day 6 makes 15,
        // then 6, so the date is 6/1/2024. The day never passes 9, so the date always exists.
        while (!numerologyNumber(targetYear, targetMonth + 1, day).equals(birthNumber)) {
            day++;
        }
        return day + "/" + (targetMonth + 1) + "/" + targetYear;
    }

    private static String numerologyNumber(int year, int month, int day) {
        ColorInput input = new ColorInput();
        input.setYear(year);
        input.setMonth(month);
        input.setDay(day);
        LuckyColorGenerator generator = new LuckyColorGenerator();
        generator.setInput(input);
        ArrayList<String> numbers = generator.calculate().getNumbers();
        // The last entry is the single digit.
        return numbers.get(numbers.size() - 1);
    }
}
