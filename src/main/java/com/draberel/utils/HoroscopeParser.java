package com.draberel.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the horoscope server's entries: a JSON array of objects with sign and description.
 */
public final class HoroscopeParser {

    public final ArrayList<HoroscopeItem> parse(JSONArray json) throws JSONException {
        ArrayList<HoroscopeItem> items = new ArrayList<HoroscopeItem>();
        // An empty array gives an empty list.
        for (int i = 0; i < json.length(); i++) {
            JSONObject entry = json.getJSONObject(i);
            // A missing sign or description, or an entry that is not an object, throws
            // JSONException.
            items.add(new HoroscopeItem(entry.getString("sign"), entry.getString("description")));
        }
        return items;
    }

    /**
     * The entry of sign, or null when the list has none.
     */
    public static HoroscopeItem findBySign(ArrayList<HoroscopeItem> list, String sign) {
        for (HoroscopeItem item : list) {
            if (item.sign.equals(sign)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The display name of a sign code, such as Aries for aries.
     */
    public static String getSignName(String sign) {
        // Throws StringIndexOutOfBoundsException on an empty string.
        return Character.toUpperCase(sign.charAt(0)) + sign.substring(1);
    }

    /**
     * True for a non-empty string of decimal digits.
     */
    public static boolean isNumeric(String text) {
        // The whole text must match, and \d takes only the ASCII digits 0 to 9.
        return text.matches("\\d+");
    }
}
