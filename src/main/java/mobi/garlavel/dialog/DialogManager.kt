package mobi.garlavel.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import mobi.garlavel.common.RenameSubscribeToFollowCriterion

/**
 * The dialogs of a screen, shown in its fragment manager; made by its factory. No file of the code
 * calls a member of it.
 */
class DialogManager @Inject constructor(
    private val manager: FragmentManager,
    private val context: Context,
    private val criterion: RenameSubscribeToFollowCriterion,
)
