package com.example.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The request body: Gson serializes the fields of a new API object, and the caller adds
 * method_name.
 */
public class API {

    public static String toBase64(String input) {
        return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
