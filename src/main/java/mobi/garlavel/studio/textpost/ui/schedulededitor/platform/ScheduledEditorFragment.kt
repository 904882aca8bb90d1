package mobi.garlavel.studio.textpost.ui.schedulededitor.platform

import androidx.fragment.app.Fragment

/** The scheduled-post editor's screen; its component (ScheduledEditorComponent) attaches to it. */
class ScheduledEditorFragment : Fragment()
