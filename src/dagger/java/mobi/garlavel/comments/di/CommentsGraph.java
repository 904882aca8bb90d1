package mobi.garlavel.comments.di;


import dagger.Subcomponent;

import androidx.fragment.app.Fragment;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.comments.CommentsTrackingValueProvider;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.RealShareButtonBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.di.component.CommentsComponent;
import mobi.garlavel.di.module.CommentsModule;
import mobi.garlavel.di.scope.CommentsScope;

/**
 * The comments panel's graph (the fragment graph's entry commentsGraph): the panel's comments and
 * input state live as long as the panel. Its ads among the comments come from the first commit's
 * CommentsAdModule (the in-house repositories are the activity graph's, CommentsNativeAdModule).
 */
@CommentsScope
@Subcomponent(modules = {CommentsGraph.CommentsBindings.class, mobi.garlavel.di.module.CommentsAdModule.class})
public interface CommentsGraph {

    void inject(NewCommentsFragment newCommentsFragment);

    void inject(NewCommentsBottomSheetDialog newCommentsBottomSheetDialog);

    @Module
    abstract class CommentsBindings {

        /** The panel's share sheet of a comment (the first commit's CommentsModule's choice). */
        @Binds
        abstract CommentsSharePopupViewController commentsSharePopupViewController(DefaultCommentsSharePopupViewController controller);

        /** The comments' analytics parameters, those of the panel's feed. */
        @Binds
        abstract TrackingValueProvider trackingValueProvider(CommentsTrackingValueProvider provider);

        /** The debug panel's Facebook ad type, which the comments' ad factory reads (CommentsAdModule). */
        @Provides
        static FacebookNativeAdTypeManager facebookNativeAdTypeManager(Prefs prefs) {
            return new FacebookNativeAdTypeManager(prefs);
        }

        /** The graph's fragment is the panel whenever the panel's members need it. */
        @Provides
        static NewCommentsFragment newCommentsFragment(Fragment fragment) {
            return (NewCommentsFragment) fragment;
        }
    }
 * The comments panel's graph (FragmentComponent.plus(CommentsModule)): the panel's comments and
 * input state live as long as the panel. The first commit's CommentsModule gives the panel, its
 * feed's analytics parameters and its share sheet of a comment.
 */
@CommentsScope
@Subcomponent(modules = CommentsModule.class)
public interface CommentsGraph extends CommentsComponent {

    void inject(NewCommentsFragment newCommentsFragment);
}
