/*
 * Supplies CommentMentionsListController instances from a Fragment and a
 * RenameSubscribeToFollowCriterion. Both providers are resolved on each get() call and handed to
 * the controller's constructor.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;

@DaggerGenerated
public final class CommentMentionsListController_Factory implements Factory<CommentMentionsListController> {
    private final Provider<Fragment> fragmentProvider;
    /**
     * Supplies the RenameSubscribeToFollowCriterion passed as the second constructor argument.
     */
    private final Provider<RenameSubscribeToFollowCriterion> criterionProvider;

    public CommentMentionsListController_Factory(Provider<Fragment> fragmentProvider,
        Provider<RenameSubscribeToFollowCriterion> criterionProvider) {
        this.fragmentProvider = fragmentProvider;
        this.criterionProvider = criterionProvider;
    }

    /**
     * Returns a new controller per call; the fragment provider is resolved before the criterion
     * provider.
     */
    @Override
    public CommentMentionsListController get() {
        return newInstance(fragmentProvider.get(), criterionProvider.get());
    }

    public static CommentMentionsListController_Factory create(
        Provider<Fragment> fragmentProvider,
        Provider<RenameSubscribeToFollowCriterion> criterionProvider) {
        return new CommentMentionsListController_Factory(fragmentProvider, criterionProvider);
    }

    public static CommentMentionsListController newInstance(Fragment fragment,
        RenameSubscribeToFollowCriterion criterion) {
        return new CommentMentionsListController(fragment, criterion);
    }
}
