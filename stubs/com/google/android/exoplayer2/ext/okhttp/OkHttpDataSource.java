// Stand-in for ExoPlayer's OkHttp extension (extension-okhttp), which no registry serves in the
// build's ExoPlayer version: its factory hands the reads on to ExoPlayer's own DefaultHttpDataSource.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import okhttp3.Call;

public final class OkHttpDataSource {

    private OkHttpDataSource() {
    }

    /** Makes the HTTP sources of a player; the call factory's client settings are not applied. */
    public static final class Factory implements DataSource.Factory {

        public Factory(Call.Factory callFactory) {
        }

        @Override
        public DataSource createDataSource() {
            return new DefaultHttpDataSource.Factory().createDataSource();
        }
    }
}
