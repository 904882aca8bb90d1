/*
 * Describes a component that its Factory builds from dependencies, an instance retainer, the host
 * activity, optional schedule content and a scheduled time, and that is then attached to the
 * editor fragment.
 */
package app.schedule.editor

import androidx.appcompat.app.AppCompatActivity
import keeper.InstanceRetainer
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import mobi.garlavel.studio.textpost.ui.schedulededitor.platform.ScheduledEditorFragment

interface ScheduledEditorComponent {

    fun attach(fragment: ScheduledEditorFragment)

    interface Factory {
        // Only scheduleContentInfo may be null; every other argument is non-null.
        fun create(
            dependencies: ScheduledEditorDependencies,
            instanceKeeper: InstanceRetainer,
            activity: AppCompatActivity,
            scheduleContentInfo: ScheduleContentInfo?,
            scheduledPostTimeSec: ScheduledTimeSec
        ): ScheduledEditorComponent
    }
}
