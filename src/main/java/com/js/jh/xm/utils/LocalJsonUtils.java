package com.js.jh.xm.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Scanner;

/**
 * Reads the JSON files bundled in the app's assets.
 */
public class LocalJsonUtils {

    /** The text of an asset file, or an empty string when it can't be read. */
    public static String getJson(Context context, String fileName) {
        try (Scanner scanner = new Scanner(context.getAssets().open(fileName), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
