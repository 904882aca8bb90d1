package mobi.garlavel.comments.di;


import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.di.component.CommentsComponent;
import mobi.garlavel.di.module.CommentsModule;
import mobi.garlavel.di.scope.CommentsScope;

/**
 * The comments panel's graph (FragmentComponent.plus(CommentsModule)): the panel's comments and
 * input state live as long as the panel. The first commit's CommentsModule gives the panel, its
 * feed's analytics parameters and its share sheet of a comment. Its ads among the comments come
 * from the first commit's CommentsAdModule (the in-house repositories are the activity graph's,
 * CommentsNativeAdModule).
 */
@CommentsScope
@Subcomponent(modules = {CommentsModule.class, CommentsGraph.CommentsBindings.class, mobi.garlavel.di.module.CommentsAdModule.class})
public interface CommentsGraph extends CommentsComponent {

    void inject(NewCommentsFragment newCommentsFragment);

    @Module
    abstract class CommentsBindings {

        /** The debug panel's Facebook ad type, which the comments' ad factory reads (CommentsAdModule). */
        @Provides
        static FacebookNativeAdTypeManager facebookNativeAdTypeManager(Prefs prefs) {
            return new FacebookNativeAdTypeManager(prefs);
        }
    }
}
