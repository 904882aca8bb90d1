package co.milavia.bricks.utils.params;

import android.os.Bundle;

/** The extras of a request, put one by one and built into a Bundle. */
public class RequestParams {

    private final Bundle params = new Bundle();

    public RequestParams put(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public Bundle build() {
        return new Bundle(params);
    }
}
