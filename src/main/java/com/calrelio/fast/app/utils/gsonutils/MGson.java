package com.calrelio.fast.app.utils.gsonutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson factory for parsing server JSON outside Retrofit (e.g. error bodies in CustomException).
 */
public class MGson {

    private MGson() {
    }

    public static Gson newGson() {
        return new GsonBuilder().serializeNulls().create();
    }
}
