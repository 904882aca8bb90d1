package mobi.garlavel.di.module

import dagger.Module
import dagger.Provides
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSendingManager
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/** The feeds' sender of the contents the user has seen. */
@Module
class UnreadNewGalleryModule {

    /**
     * The sender stores what the pager passes and sends it when the feed pauses; what the server
     * could not take goes to the job runner's work. It reads no section and writes no log.
     */
    @Provides
    fun provideContentIdsManager(
        currentMenuItemProvider: CurrentMenuItemProvider,
        contentIdsStorage: ContentIdsStorage,
        contentIdsSender: ContentIdsSender,
        logsFacade: LogsFacade,
        galleryItemsProvider: GalleryItemsProvider,
        jobRunnerProxy: JobRunnerProxy,
        unsentIdsStorage: UnsentIdsStorage
    ): IContentIdsSendingManager =
        ContentIdsSendingManager(galleryItemsProvider, contentIdsSender, contentIdsStorage, unsentIdsStorage, jobRunnerProxy)
}
