package mobi.garlavel.di.module

import dagger.Module
import dagger.Provides
import mobi.garlavel.comments.CommentsTrackingValueProvider
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController
import mobi.garlavel.social.share.view.comments.DefaultCommentsSharePopupViewController

/**
 * A comments screen's bindings (the CommentsModule_*Factory classes beside it): the screen itself
 * and what its feed items report as the place they were seen in.
 */
@Module
class CommentsModule(private val fragment: NewCommentsFragment) {

    @Provides
    fun provideNewCommentsFragment(): NewCommentsFragment = fragment

    @Provides
    fun provideTrackingValueProvider(commentsTrackingValueProvider: CommentsTrackingValueProvider): TrackingValueProvider =
        commentsTrackingValueProvider

    @Provides
    fun provideCommentsSharePopupViewController(controller: DefaultCommentsSharePopupViewController): CommentsSharePopupViewController =
        controller
}
