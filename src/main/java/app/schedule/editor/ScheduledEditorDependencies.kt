/*
 * Lists the collaborators the scheduled editor needs from its host: navigation, post storage,
 * photo upload, error mapping, dispatchers, resources, an MVIKotlin store factory and two routers.
 */
package app.schedule.editor

import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import errors.ErrorMapper
import mobi.garlavel.main.menu.navigation.RootNavigationController
import posts.PostRepository
import resources.ResourcesProvider
import routing.ScheduleRouter
import routing.TextPostRouter
import upload.PhotoUploader

interface ScheduledEditorDependencies {

    /**
     * Exposes a RootNavigationController under this name.
     */
    val sessionProvider: RootNavigationController
    val postRepository: PostRepository
    val photoUploader: PhotoUploader
    val errorMapper: ErrorMapper
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    val textPostRouter: TextPostRouter
    val scheduleRouter: ScheduleRouter
}
