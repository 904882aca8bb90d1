// Stand-in for androidx.emoji:emoji's EmojiCompat (the emoji library is not served; see README
// "Stand-ins"). It has no emoji font of its own: it counts as loaded from the start (a callback
// registered is called at once) and process() hands the text back as the system font draws it.
package androidx.emoji.text;

public class EmojiCompat {

    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public void registerInitCallback(InitCallback callback) {
        callback.onInitialized();
    }

    public void unregisterInitCallback(InitCallback callback) {
    }

    public CharSequence process(CharSequence text) {
        return text;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
