package com.draberel.utils;

/**
 * The lucky colour of a birth date: the digit its numerology chain ends on indexes colors.
 */
public final class LuckyColorGenerator {
    // The chain ends on 1 to 9; index 0 is never reached.
    public String[] colors = {"white", "red", "orange", "yellow", "green", "blue", "indigo", "violet", "pink",
            "gold"};
    private ColorInput input;

    public final void setInput(ColorInput input) {
        this.input = input;
    }

    /**
     * Sums the digits of the date, then of that sum, until one digit is left; each sum is added
     * to the input's numbers, the single digit last.
     */
    public final ColorInput calculate() {
        // For 30 July 1985: 23 + 7 + 3 = 33, then 6, so numbers gets 33 and 6 and the colour is
        // indigo.
        int number = digitSum(input.year) + digitSum(input.month) + digitSum(input.day);
        input.numbers.add(String.valueOf(number));
        while (number > 9) {
            number = digitSum(number);
            input.numbers.add(String.valueOf(number));
        }
        return input;
    }

    private static int digitSum(int number) {
        int sum = 0;
        // Zero and negative numbers add nothing.
        for (; number > 0; number /= 10) {
            sum += number % 10;
        }
        return sum;
    }
}
