package mobi.garlavel.comments.dialogs

import javax.inject.Inject

/**
 * The sheet of the input's attached content (beside [CommentsBottomSheetDialogController], the
 * comment's actions sheet); made by its factory for CommentAttachmentContentController. No file of
 * the code calls a member of it.
 */
class AttachmentBottomSheetDialogController @Inject constructor()
