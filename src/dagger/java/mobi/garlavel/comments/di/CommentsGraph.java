package mobi.garlavel.comments.di;

import android.app.Activity;
import android.content.Intent;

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
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarController;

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

        /**
         * Until the activity graph takes ActivityModule's proxy (menu), the panel's links start
         * their activity; this goes when it does.
         */
        @Provides
        static NavigationControllerProxy navigationControllerProxy(Activity activity) {
            return new NavigationControllerProxy() {
                @Override
                public void processStartIntent(Intent intent) {
                    activity.startActivity(intent);
                }

                @Override
                public void attachToolbarController(ToolbarController toolbarController) {
                }

                @Override
                public void detachToolbarController(ToolbarController toolbarController) {
                }
            };
        }

        @Provides
        static ShareButtonBinder shareButtonBinder() {
            return new RealShareButtonBinder();
        }
    }
}
