package com.draberel.utils;

import java.nio.charset.StandardCharsets;

public final class HoroscopeResponseDecoder {

    /**
     * The server's body is UTF-8 but names no charset, so Volley reads it as ISO-8859-1; this turns
     * that text back into the UTF-8 text that was sent.
     */
    public static String decode(String response) {
        // ISO-8859-1 maps each char back to its one byte, so an en dash read as E2 80 93 becomes
        // one char again.
        return new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
