/*
 * Supplies the Dagger bindings for a single Fragment. The fragment passed to the constructor is
 * kept for the module's lifetime. Most providers either expose that fragment's own objects
 * (lifecycle, child manager, inflater) or inspect its type, its parent or device flags to choose
 * an implementation. Providers marked @FragmentScope are cached once per component of that scope;
 * unscoped ones run again on every injection. Where a choice is made between implementations, the
 * candidates arrive as Lazy, so only the selected one is constructed.
 */
package mobi.garlavel.di.module;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.Assert;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.comments.EmptyContentProvider;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.RealShareButtonBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.gallery.CommentsGalleryContentFilter;
import mobi.garlavel.comments.gallery.CommentsGalleryFragment;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.DefaultTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.SimpleTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.ThumbTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment;
import mobi.garlavel.profile.HollowProfileBlurController;
import mobi.garlavel.profile.IProfileBlurController;
import mobi.garlavel.profile.ProfileBlurController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.DefaultSharePopupViewController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;

@Module
public class FragmentModule {

    public static final String CHILD_FRAGMENT_MANAGER = "CHILD_FRAGMENT_MANAGER";
    public static final String FRAGMENT_LIFECYCLE = "FRAGMENT_LIFECYCLE";

    /**
     * The host fragment. The providers that use it dereference it without a null check, so a null
     * passed to the constructor only fails once one of them runs.
     */
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Module
    public abstract class Bindings {
        @Binds
        public abstract FragmentViewStateHolder bindViewStateHolder(FragmentViewStatesHolderImpl viewStateHolderImpl);
    }

    @FragmentScope
    @Provides
    public CommentContentProvider getCommentContentProvider() {
        // The provider is the parent fragment itself, so this fragment must be nested inside one
        // that implements CommentContentProvider.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof CommentContentProvider) {
            return (CommentContentProvider) parentFragment;
        } else {
            // Reports the parent's class name, or the text "null" when the fragment has no parent.
            // If Assert.fail returns, EmptyContentProvider.PROVIDER is supplied so that injection
            // can still complete.
            Assert.fail("Unsupported provider for " + (parentFragment == null ? "null" : parentFragment.getClass().getCanonicalName()));
            return EmptyContentProvider.PROVIDER;
        }
    }

    @FragmentScope
    @Provides
    public ContentFilter<GarlaVel> provideContentFilter(Lazy<CommentsGalleryContentFilter> commentsGalleryContentFilter, Lazy<GarlaVelContentFilter> garlaVelContentFilterLazy) {
        // Both comment gallery fragment types get CommentsGalleryContentFilter and every other
        // fragment gets GarlaVelContentFilter. Since both arrive as Lazy, only the chosen filter
        // is ever built.
        return (fragment instanceof CommentsGalleryFragment || fragment instanceof NewCommentsGalleryFragment) ?
                commentsGalleryContentFilter.get() :
                garlaVelContentFilterLazy.get();
    }

    @Provides
    public Fragment provideFragment() {
        return fragment;
    }

    @Provides
    @Named(FRAGMENT_LIFECYCLE)
    public Lifecycle provideFragmentLifecycle() {
        // This is the fragment's own Lifecycle, not its view's, so observers follow the fragment
        // instance rather than each view creation.
        return fragment.getLifecycle();
    }

    @Provides
    @Named(CHILD_FRAGMENT_MANAGER)
    public FragmentManager provideFragmentManager() {
        // The child manager holds fragments nested inside this one, not the manager that hosts
        // this fragment.
        return fragment.getChildFragmentManager();
    }

    @Provides
    public LayoutInflater provideLayoutInflater() {
        return fragment.getLayoutInflater();
    }

    @FragmentScope
    @Provides
    public IProfileBlurController provideProfileBlurController(@Named("is_tablet") boolean isTablet, @Named("is_portrait") boolean isPortrait, Lazy<ProfileBlurController> profileBlurController) {
        // Only tablet plus landscape (isTablet true, isPortrait false) gets a new
        // HollowProfileBlurController. Every other combination, for example a phone in landscape
        // or a tablet in portrait, gets ProfileBlurController, which is built only in that case.
        return isTablet && !isPortrait ? new HollowProfileBlurController() : profileBlurController.get();
    }

    @FragmentScope
    @Provides
    public ShareButtonBinder provideShareButtonBinder() {
        // A new binder is created here, but @FragmentScope makes it one shared instance per
        // fragment component.
        return new RealShareButtonBinder();
    }

    @FragmentScope
    @Provides
    public SharePopupViewController provideSharePopupViewController(Lazy<DefaultSharePopupViewController> defaultSharePopupViewController) {
        return defaultSharePopupViewController.get();
    }

    @FragmentScope
    @Provides
    public TrendingCommentsExperimentBinder provideTrendingCommentsExperimentBinder(Lazy<Fragment> fragmentLazy, GarlaVelAppExperimentsHelper experimentsHelper) {
        // The experiment setting read at injection time picks the binder. Because of
        // @FragmentScope, a change to the setting affects only fragments injected afterwards. A
        // null type would throw in the switch before any case is reached.
        TrendingCommentsType type = experimentsHelper.getTrendingComments().getTrendingCommentsType();
        switch (type) {
            case DEFAULT:
                return new DefaultTrendingCommentsExperimentBinder();
            case WITH_THUMB:
                // Only this variant needs the fragment, and the Lazy<Fragment> is resolved only on
                // this branch.
                return new ThumbTrendingCommentsExperimentBinder(fragmentLazy.get());
            case WITHOUT_THUMB:
                return new SimpleTrendingCommentsExperimentBinder();
            default:
                // Any enum constant without a case is reported, and the default binder is used if
                // Assert.fail returns.
                Assert.fail("unsupported trending comments type = " + type.name());
                return new DefaultTrendingCommentsExperimentBinder();
        }
    }

    @Provides
    public CommentSmilesBinder provideCommentSmilesBinder(CommentBaseSmilesBinder commentSmilesBinder) {
        // Unscoped, so each injection gets whatever the CommentBaseSmilesBinder binding supplies
        // at that moment.
        return commentSmilesBinder;
    }

    @FragmentScope
    @Provides
    public IUnreadContentFilter provideIUnreadContentFilter(FakeUnreadContentFilter fakeUnreadContentFilter) {
        // In this graph, IUnreadContentFilter is always satisfied by FakeUnreadContentFilter.
        return fakeUnreadContentFilter;
    }

    @FragmentScope
    @Provides
    public NonContentSharePopupViewController provideNonContentSharePopupViewController(DefaultNonContentSharePopupViewController defaultNonContentSharePopupViewController) {
        // Exposes the default implementation under the interface type, cached per fragment
        // component.
        return defaultNonContentSharePopupViewController;
    }
}
