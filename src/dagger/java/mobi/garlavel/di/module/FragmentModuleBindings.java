/*
 * Exposes each of FragmentModule's provider methods as a binding of the fragment graph. Each
 * method takes the FragmentModule instance as a parameter, passes it whatever the method needs and
 * returns what the module's method returns, so the qualifier and scope come from here while the
 * returned object comes from the module. Bindings marked @FragmentScope are built once per
 * fragment graph. The unscoped ones call the module again on every request. Candidates wrapped in
 * Lazy are not constructed until the module calls get() on them. The tag-search DAO at the end
 * comes from DaoProvider instead of the module.
 */
package mobi.garlavel.di.module;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import javax.inject.Named;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.gallery.CommentsGalleryContentFilter;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.profile.IProfileBlurController;
import mobi.garlavel.profile.ProfileBlurController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.DefaultSharePopupViewController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;

/**
 * The first commit's FragmentModule in the fragment graph: the graph is made with a FragmentModule
 * of its fragment (FragmentGraph.Factory), and each binding is the module's own method with its
 * scope and name. FragmentModule is compiled with the app, before this step, and only one of its
 * factories is checked in (another version's), so its methods are reached through this module.
 */
@Module
public abstract class FragmentModuleBindings {

    /**
     * Scoped, so every class injected in one fragment graph shares the single provider the module
     * returns.
     */
    @Provides
    @FragmentScope
    static CommentContentProvider commentContentProvider(FragmentModule module) {
        return module.getCommentContentProvider();
    }

    /**
     * Both filter implementations arrive as Lazy, so a filter whose get() the module's method
     * never calls is never constructed. Because the binding is scoped, that choice is made once
     * per fragment graph.
     */
    @Provides
    @FragmentScope
    static ContentFilter<GarlaVel> contentFilter(FragmentModule module, Lazy<CommentsGalleryContentFilter> commentsGalleryContentFilter,
                                                 Lazy<GarlaVelContentFilter> garlaVelContentFilter) {
        return module.provideContentFilter(commentsGalleryContentFilter, garlaVelContentFilter);
    }

    /**
     * Unscoped: each request calls provideFragment again. The Lazy<Fragment> that the
     * trending-comments binding below receives resolves through this method.
     */
    @Provides
    static Fragment fragment(FragmentModule module) {
        return module.provideFragment();
    }

    @Provides
    @Named(FragmentModule.FRAGMENT_LIFECYCLE)
    static Lifecycle fragmentLifecycle(FragmentModule module) {
        return module.provideFragmentLifecycle();
    }

    @Provides
    @Named(FragmentModule.CHILD_FRAGMENT_MANAGER)
    static FragmentManager childFragmentManager(FragmentModule module) {
        // Returned under the CHILD_FRAGMENT_MANAGER name. A plain FragmentManager request without
        // that qualifier does not match this binding.
        return module.provideFragmentManager();
    }

    @Provides
    static LayoutInflater layoutInflater(FragmentModule module) {
        return module.provideLayoutInflater();
    }

    /**
     * The tablet and portrait flags are resolved when this graph first asks for the controller and
     * are handed to the module together with a Lazy real controller. Because the binding is
     * scoped, the values read at that moment stay with the instance for the life of the graph.
     */
    @Provides
    @FragmentScope
    static IProfileBlurController profileBlurController(FragmentModule module, @Named("is_tablet") boolean isTablet,
                                                        @Named("is_portrait") boolean isPortrait,
                                                        Lazy<ProfileBlurController> profileBlurController) {
        return module.provideProfileBlurController(isTablet, isPortrait, profileBlurController);
    }

    @Provides
    @FragmentScope
    static ShareButtonBinder shareButtonBinder(FragmentModule module) {
        return module.provideShareButtonBinder();
    }

    @Provides
    @FragmentScope
    static SharePopupViewController sharePopupViewController(FragmentModule module,
                                                             Lazy<DefaultSharePopupViewController> defaultSharePopupViewController) {
        return module.provideSharePopupViewController(defaultSharePopupViewController);
    }

    @Provides
    @FragmentScope
    static TrendingCommentsExperimentBinder trendingCommentsExperimentBinder(FragmentModule module, Lazy<Fragment> fragment,
                                                                             GarlaVelAppExperimentsHelper experimentsHelper) {
        // The fragment is passed as Lazy, so it is only fetched from the binding above if the
        // module's method calls get().
        return module.provideTrendingCommentsExperimentBinder(fragment, experimentsHelper);
    }

    /**
     * Unscoped and given a concrete CommentBaseSmilesBinder. Dagger supplies that binder on each
     * call unless the binder's own class is scoped.
     */
    @Provides
    static CommentSmilesBinder commentSmilesBinder(FragmentModule module, CommentBaseSmilesBinder commentSmilesBinder) {
        return module.provideCommentSmilesBinder(commentSmilesBinder);
    }

    @Provides
    @FragmentScope
    static IUnreadContentFilter unreadContentFilter(FragmentModule module, FakeUnreadContentFilter fakeUnreadContentFilter) {
        // The fake unread filter is passed eagerly, so it is constructed before the module's
        // method runs, whatever the method returns.
        return module.provideIUnreadContentFilter(fakeUnreadContentFilter);
    }

    @Provides
    @FragmentScope
    static NonContentSharePopupViewController nonContentSharePopupViewController(FragmentModule module,
                                                                                 DefaultNonContentSharePopupViewController controller) {
        return module.provideNonContentSharePopupViewController(controller);
    }

    /**
     * The search's tag cache, for the tag suggestions that both this graph (FragmentComponent's
     * injectTagSuggest) and the explore graph inject.
     */
    @Provides
    static mobi.garlavel.orm.dao.SearchDao searchDao(mobi.garlavel.orm.db.DaoProvider daoProvider) {
        return daoProvider.searchDao();
    }
}
