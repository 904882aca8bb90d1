/*
 * Collects POST form fields and turns them into an OkHttp form body. put drops any pair whose key
 * or value is null, so the builder never receives one.
 */
package com.zendevia.asyncmvp.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Form parameters of a POST request. A null value leaves its key out.
 */
public class AsyncHttpRequestParams {

    /**
     * A LinkedHashMap keeps the body's fields in put order. Putting a key again replaces its value
     * in place.
     */
    private final Map<String, String> mParams = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
    }

    FormBody toFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            builder.add(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return mParams.toString();
    }
}
