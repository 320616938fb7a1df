/*
 * Set count and both bounds before generate, which shuffles the whole range and keeps its first
 * count numbers.
 */
package com.draberel.utils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Draws count distinct numbers from rangeFrom to rangeTo, both included.
 */
public final class LottoNumberGenerator {
    private int count;
    private int rangeFrom;
    private int rangeTo;

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setRangeFrom(int rangeFrom) {
        this.rangeFrom = rangeFrom;
    }

    public final void setRangeTo(int rangeTo) {
        this.rangeTo = rangeTo;
    }

    public final ArrayList<Integer> generate() {
        ArrayList<Integer> range = new ArrayList<Integer>();
        for (int number = rangeFrom; number <= rangeTo; number++) {
            range.add(number);
        }
        Collections.shuffle(range);
        // A count above the range size, or below zero, makes subList throw
        // IndexOutOfBoundsException; the copy detaches the result from the range list.
        return new ArrayList<Integer>(range.subList(0, count));
    }
}
