package mobi.garlavel.comments.controllers

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.social.auth.AuthScreenManager
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The input's content attachment (the content a comment carries, `CommentsViewModel.funny`); made by
 * its factory. No file of the code calls a member of it: the input has no attach button, and the
 * content chooser it would open (profile's ContentChooserGridFragment) exists nowhere.
 */
class CommentAttachmentContentController @Inject constructor(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager,
    private val commentsManager: CommentsManager,
    private val rootNavigationController: RootNavigationController,
    private val authScreenManager: AuthScreenManager,
    private val attachmentBottomSheetDialogController: AttachmentBottomSheetDialogController
)
