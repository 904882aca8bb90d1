/*
 * Builds CommentRepliesBinder objects from an Android Context supplied through a Provider; get()
 * resolves the context, and newInstance constructs the binder and can also be called directly with
 * a context in hand.
 */
package mobi.garlavel.comments.binders.comment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentRepliesBinder_Factory implements Factory<CommentRepliesBinder> {
    /**
     * Holds the provider, not a Context, so no context is fetched until get() runs.
     */
    private final Provider<Context> contextProvider;

    public CommentRepliesBinder_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommentRepliesBinder get() {
        return newInstance(contextProvider.get());
    }

    public static CommentRepliesBinder_Factory create(Provider<Context> contextProvider) {
        return new CommentRepliesBinder_Factory(contextProvider);
    }

    public static CommentRepliesBinder newInstance(Context context) {
        return new CommentRepliesBinder(context);
    }
}
