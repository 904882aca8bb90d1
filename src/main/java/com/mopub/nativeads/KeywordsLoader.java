package com.mopub.nativeads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads the header-bidding keywords that go with a native ad request. A loader may have a down
 * source, another loader whose keywords are added after its own.
 */
public abstract class KeywordsLoader {

    public interface Listener {
        /**
         * @param keywords comma-separated keywords, or null when there are none.
         */
        void onKeywordsLoaded(@Nullable String keywords);
    }

    @Nullable
    private KeywordsLoader keywordsDownSource;

    @Nullable
    public KeywordsLoader getKeywordsDownSource() {
        return keywordsDownSource;
    }

    public void setKeywordsDownSource(@Nullable KeywordsLoader keywordsDownSource) {
        this.keywordsDownSource = keywordsDownSource;
    }

    /**
     * Loads this loader's keywords, then those of its down source, and hands both on.
     */
    public final void loadKeywords(@NonNull final Listener listener) {
        onLoadKeywords(new Listener() {
            @Override
            public void onKeywordsLoaded(@Nullable final String own) {
                final KeywordsLoader downSource = keywordsDownSource;
                if (downSource == null || downSource == KeywordsLoader.this) {
                    listener.onKeywordsLoaded(own);
                    return;
                }
                downSource.loadKeywords(new Listener() {
                    @Override
                    public void onKeywordsLoaded(@Nullable String down) {
                        listener.onKeywordsLoaded(join(own, down));
                    }
                });
            }
        });
    }

    /**
     * Loads this loader's own keywords and answers the listener once.
     */
    protected abstract void onLoadKeywords(@NonNull Listener listener);

    @Nullable
    static String join(@Nullable String first, @Nullable String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? null : second;
        }
        return TextUtils.isEmpty(second) ? first : first + "," + second;
    }
}
