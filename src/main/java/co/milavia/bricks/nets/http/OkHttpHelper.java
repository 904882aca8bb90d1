/*
 * Collects OkHttp settings in a Builder and applies them to a new OkHttpClient in build().
 * Settings never set keep OkHttp's own defaults, apart from retry on connection failure (on) and
 * the three timeouts (ten seconds each), which are always applied. Application interceptors run in
 * a fixed order: the User-Agent one first, then the added ones in the order given. An optional
 * network interceptor drops cached entries for URLs whose server answers 5xx, and it needs a cache
 * to have been set.
 */
package co.milavia.bricks.nets.http;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.app.GarlaVelApplication;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Builds the app's OkHttp clients.
 */
public final class OkHttpHelper {

    private OkHttpHelper() {
    }

    /**
     * A folder of the app's cache for the HTTP cache of the given name.
     */
    public static File getCacheHttpDir(String name) {
        // Needs the application instance to exist already; the folder is only named here, not
        // created.
        return new File(GarlaVelApplication.instance.getCacheDir(), name);
    }

    public static final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();
        @Nullable
        private Cache cache;
        @Nullable
        private Dispatcher dispatcher;
        @Nullable
        private ConnectionPool connectionPool;
        @Nullable
        private EventListener eventListener;
        @Nullable
        private String userAgent;
        /**
         * Defaults that build() always passes on, so they apply even when no setter is called.
         */
        private boolean retryOnConnectionFailure = true;
        private boolean usePurgeInterceptor;
        private long connectTimeoutMillis = 10_000;
        private long readTimeoutMillis = 10_000;
        private long writeTimeoutMillis = 10_000;

        public Builder setCache(File dir, long maxSize) {
            // Each call makes a new Cache on the folder; build() uses the one from the last call.
            cache = new Cache(dir, maxSize);
            return this;
        }

        public Builder setDispatcher(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder setConnectionPool(ConnectionPool connectionPool) {
            this.connectionPool = connectionPool;
            return this;
        }

        public Builder setEventListener(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retry) {
            retryOnConnectionFailure = retry;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder setConnectionTimeout(int timeout, TimeUnit unit) {
            // Converted to milliseconds at once, e.g. 30 SECONDS becomes 30000; build() passes the
            // value on in milliseconds.
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setReadTimeout(int timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setWriteTimeout(int timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /**
         * With it, a server error drops the cached answer of its URL, so a stale answer is not
         * served in its place.
         */
        public Builder setUsePurgeInterceptor(boolean use) {
            usePurgeInterceptor = use;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
            if (cache != null) {
                builder.cache(cache);
            }
            if (dispatcher != null) {
                builder.dispatcher(dispatcher);
            }
            if (connectionPool != null) {
                builder.connectionPool(connectionPool);
            }
            if (eventListener != null) {
                builder.eventListener(eventListener);
            }
            if (userAgent != null) {
                final String agent = userAgent;
                // Sets the header rather than adding one, replacing any User-Agent the request
                // came with; it is added before the other interceptors, which can still change it.
                builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", agent).build()));
            }
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            // Without a cache there is nothing to purge, so the flag alone adds no interceptor.
            if (usePurgeInterceptor && cache != null) {
                final Cache purged = cache;
                // A network interceptor, so it sees only answers that came from the server, not
                // ones served from the cache.
                builder.addNetworkInterceptor(chain -> purgeOnServerError(purged, chain));
            }
            return builder.build();
        }

        private static Response purgeOnServerError(Cache cache, Interceptor.Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            // Only 5xx codes purge; 4xx and successful answers leave the cache alone.
            if (response.code() >= 500) {
                String url = chain.request().url().toString();
                // Removing through the iterator of Cache.urls() evicts that entry. Only entries
                // whose URL equals the request's exactly are removed, so a URL that differs only
                // in its query keeps its entry.
                for (Iterator<String> urls = cache.urls(); urls.hasNext(); ) {
                    if (url.equals(urls.next())) {
                        urls.remove();
                    }
                }
            }
            return response;
        }
    }
}
