package mobi.garlavel.social.auth.twitter;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;

import java.lang.ref.WeakReference;

/**
 * A Twitter Kit callback for a target (the sign-in's fragment), which it holds weakly: the
 * answer is dropped once the target is gone.
 */
public abstract class TwitterAuthCallback<T, S> extends Callback<T> {

    private final WeakReference<S> target;

    public TwitterAuthCallback(S target) {
        this.target = new WeakReference<>(target);
    }

    public abstract void onSuccess(S target, Result<T> result);

    public abstract void onFailure(S target, TwitterException e);

    @Override
    public void success(Result<T> result) {
        S t = target.get();
        if (t != null) {
            onSuccess(t, result);
        }
    }

    @Override
    public void failure(TwitterException exception) {
        S t = target.get();
        if (t != null) {
            onFailure(t, exception);
        }
    }
}
