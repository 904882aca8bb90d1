/*
 * Builds CommentAttachmentContentBinder objects for Dagger from a Fragment supplied through a
 * Provider; get() resolves the fragment when it is called, and newInstance lets code that already
 * holds a fragment build the binder directly.
 */
package mobi.garlavel.comments.binders.comment;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentAttachmentContentBinder_Factory implements Factory<CommentAttachmentContentBinder> {
    /**
     * Holds the provider rather than a Fragment, so the fragment is looked up again on each get().
     */
    private final Provider<Fragment> fragmentProvider;

    public CommentAttachmentContentBinder_Factory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CommentAttachmentContentBinder get() {
        return newInstance(fragmentProvider.get());
    }

    public static CommentAttachmentContentBinder_Factory create(Provider<Fragment> fragmentProvider) {
        return new CommentAttachmentContentBinder_Factory(fragmentProvider);
    }

    public static CommentAttachmentContentBinder newInstance(Fragment fragment) {
        return new CommentAttachmentContentBinder(fragment);
    }
}
