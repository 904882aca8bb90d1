package app.schedule.editor

import coroutines.CoroutinesDispatchersProvider
import dl.g_2
import errors.ErrorMapper
import navigation.RootNavigationController
import posts.PostRepository
import resources.ResourcesProvider
import routing.ScheduleRouter
import routing.TextPostRouter
import upload.PhotoUploader

/**
 * Passed to ScheduledEditorComponent.Factory.create together with the activity, the instance
 * retainer and the schedule arguments.
 */
interface ScheduledEditorDependencies {

    val sessionProvider: RootNavigationController
    val postRepository: PostRepository
    val photoUploader: PhotoUploader
    val errorMapper: ErrorMapper
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: g_2
    val textPostRouter: TextPostRouter
    val scheduleRouter: ScheduleRouter
}
