/*
 * Maps a sign code to its drawable by the code's position in AppConstants.ZODIAC_SIGNS.
 */
package com.draberel.images;

import com.draberel.R;
import com.draberel.utils.AppConstants;

import java.util.Arrays;

public final class ZodiacImages {
    // In the order of AppConstants.ZODIAC_SIGNS
    private static final int[] IMAGES = {R.drawable.capricorn, R.drawable.aquarius, R.drawable.pisces,
            R.drawable.aries, R.drawable.taurus, R.drawable.gemini, R.drawable.cancer, R.drawable.leo,
            R.drawable.virgo, R.drawable.libra, R.drawable.scorpio, R.drawable.sagittarius};

    public static int getImageResource(String sign) {
        // An unknown code gives index -1 and throws ArrayIndexOutOfBoundsException; leo sits at
        // index 7.
        return IMAGES[Arrays.asList(AppConstants.ZODIAC_SIGNS).indexOf(sign)];
    }
}
