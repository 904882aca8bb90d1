package mobi.garlavel.gallery_new.mono

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The dialog shown while a post is published from the single-content feed; the fragment graph injects it (FragmentComponent.injectPublishingDialog).
 */
class PublishingDialogFragment : AppCompatDialogFragment()
