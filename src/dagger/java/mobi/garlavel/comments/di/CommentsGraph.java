package mobi.garlavel.comments.di;


import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.RealShareButtonBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.di.scope.CommentsScope;

/**
 * The comments panel's graph (the fragment graph's entry commentsGraph): the panel's comments and
 * input state live as long as the panel.
 */
@CommentsScope
@Subcomponent(modules = CommentsGraph.CommentsBindings.class)
public interface CommentsGraph {

    void inject(NewCommentsFragment newCommentsFragment);

    void inject(NewCommentsBottomSheetDialog newCommentsBottomSheetDialog);

    @Module
    abstract class CommentsBindings {
        @Binds
        abstract CommentSmilesBinder commentSmilesBinder(CommentBaseSmilesBinder binder);

        @Provides
        static ShareButtonBinder shareButtonBinder() {
            return new RealShareButtonBinder();
        }
    }
}
