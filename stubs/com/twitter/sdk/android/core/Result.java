// Stand-in for Twitter Kit (see TwitterCore).
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
