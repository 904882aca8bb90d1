/*
 * Builds CommentCommonSelectorBinder objects from an Android Context supplied through a Provider;
 * each get() fetches the context and builds a new binder through newInstance.
 */
package mobi.garlavel.comments.binders.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentCommonSelectorBinder_Factory implements Factory<CommentCommonSelectorBinder> {
    /**
     * Resolved on each get(), so every binder gets whichever Context the provider yields at that
     * moment.
     */
    private final Provider<Context> contextProvider;

    public CommentCommonSelectorBinder_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommentCommonSelectorBinder get() {
        return newInstance(contextProvider.get());
    }

    public static CommentCommonSelectorBinder_Factory create(Provider<Context> contextProvider) {
        return new CommentCommonSelectorBinder_Factory(contextProvider);
    }

    public static CommentCommonSelectorBinder newInstance(Context context) {
        return new CommentCommonSelectorBinder(context);
    }
}
