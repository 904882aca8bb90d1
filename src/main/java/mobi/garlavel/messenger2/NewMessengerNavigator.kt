/*
 * Builds the messenger's fragments and starts the activities it needs, all through one injected
 * activity. Image picking, cropping, file picking, permission requests and auth are started for a
 * result, so each caller gets its outcome back under the request code it passed. When no activity
 * can handle a pick, or no image uri exists, the user sees a snackbar or toast instead. The
 * companion builds an intent that reopens the menu on the chat tab from a chat link.
 */
package mobi.garlavel.messenger2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.note.controller.NoteController
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.model.UserInfo
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity

/**
 * Activity-scoped: every launch and notification goes through the same AppCompatActivity, and the
 * banner config supplies bottom padding so snackbars sit above the banner.
 */
@ActivityScope
class NewMessengerNavigator @Inject constructor(
        private val activity: AppCompatActivity,
        private val bannerAnimationConfig: DoubleNativeBannerAnimationConfig
) {

    private fun createChatScreenFragment(extras: Bundle?): Fragment {
        val chatScreenFragment = ChatScreenFragment()
        // Missing extras become an empty bundle, so the fragment always has non-null arguments.
        chatScreenFragment.arguments = extras ?: Bundle.EMPTY
        return chatScreenFragment
    }

    fun getChatList(extras: Bundle?): Fragment {
        val chatListFragment = NewChatListFragment()
        chatListFragment.arguments = extras ?: Bundle.EMPTY
        return chatListFragment
    }

    fun getNewChat(extras: Bundle?): Fragment {
        // Because && binds tighter than ||, this reads as: null extras, or neither PARAM_CHAT_NAME
        // nor PARAM_CHAT present. In those cases the chat list is shown; otherwise the chat screen
        // is shown.
        if (extras == null ||
                extras.get("PARAM_CHAT_NAME") == null &&
                extras.get("PARAM_CHAT") == null
        ) {
            return getChatList(extras)
        }

        return createChatScreenFragment(extras)
    }

    fun openCropImageActivity(uri: Uri?, requestCode: Int, showErrorIfNoAlternatives: Boolean = true) {
        // A null uri means there is no image to crop; the flag lets callers skip the snackbar.
        if (uri == null) {
            if (showErrorIfNoAlternatives) {
                NoteController.snacks().showNotification(activity, R.string.messenger_new_channel_no_avatar_found_error, bannerAnimationConfig.getBottomPadding())
            }
        } else {
            val cropIntent = Intent(activity, FixedCropImageActivity::class.java)
            cropIntent.data = uri
            // Crop settings for FixedCropImageActivity: shape code 1, output capped at 600 by 600,
            // and the same file name for every crop.
            cropIntent.putExtra("intent.crop_shape", 1)
            cropIntent.putExtra("intent.crop_max_w", 600)
            cropIntent.putExtra("intent.crop_max_h", 600)
            cropIntent.putExtra("intent.crop_filename", "avatar_crop_fixed.jpg")
            activity.startActivityForResult(cropIntent, requestCode)
        }
    }

    fun openPickImageFromExternal(requestCode: Int, showErrorIfNoAlternatives: Boolean = true) {
        val pickIntent = Intent(Intent.ACTION_PICK).setType("image/*")
        // Launch only when some activity handles an image ACTION_PICK, since starting an unhandled
        // intent throws ActivityNotFoundException.
        if (IntentUtils.isIntentAvailable(activity, pickIntent)) {
            activity.startActivityForResult(pickIntent, requestCode)
        } else if (showErrorIfNoAlternatives) {
            NoteController.snacks().showNotification(activity, R.string.error_no_intent_handler, bannerAnimationConfig.getBottomPadding())
        }
    }

    fun openPickMediaActivity(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, ChatUtils.SUPPORTED_FILE_TYPES)
        IntentsMonitor.guardIntent(intent)

        if (IntentUtils.isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            NoteController.toasts().showNotification(activity, R.string.error_no_intent_handler)
        }
    }

    fun openProfile(uid: String) {
        // Only the uid is filled in; Navigator.navigateToProfile turns this partial UserInfo into
        // the profile intent.
        val profile = UserInfo()
        profile.uid = uid
        val intent = Navigator.navigateToProfile(activity, profile)
        activity.startActivity(intent)
    }

    fun startReadPermissionActivity(requestCode: Int) {
        val permissionIntent = Intent(activity, PermissionActivity::class.java)
        // PermissionActivity receives the permission name to request, and its outcome comes back
        // under requestCode.
        permissionIntent.putExtra("intent.permission", Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.startActivityForResult(permissionIntent, requestCode)
    }

    fun startWritePermissionActivity(requestCode: Int) {
        val permissionIntent = Intent(activity, PermissionActivity::class.java)
        permissionIntent.putExtra("intent.permission", Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.startActivityForResult(permissionIntent, requestCode)
    }
    
    fun getChatBlockedScreen(): Fragment {
        return ChatBlockedFragment()
    }

    fun openAuthActivityForResult(requestCode: Int, reason: String) {
        // AuthActivity is addressed by class name, and the reason is passed under
        // AuthReasonProvider.AUTH_REASON_EXTRA.
        activity.startActivityForResult(
                Intent().setClassName(activity, "mobi.garlavel.social.auth.AuthActivity")
                        .putExtra(AuthReasonProvider.AUTH_REASON_EXTRA, reason),
                requestCode
        )
    }

    fun openFeedbackActivity() {
        activity.startActivity(Intent().setClassName(activity, "mobi.garlavel.support.FeedbackActivity"))
    }

    companion object {

        @JvmStatic
        fun createOpenChatIntentFromLink(context: Context, chatName: String): Intent? {
            // CLEAR_TOP removes activities above an existing MenuActivity, so the chat tab opens
            // on top. PARAM_CHAT_NAME is the same key getNewChat checks, and the method always
            // returns a non-null intent.
            val intent = Intent(context, MenuActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("intent.start_fragment", MainMenuItem.CHAT)
            intent.putExtra("PARAM_CHAT_NAME", chatName)
            intent.putExtra("PARAM_CHAT_FROM_LINK", true)
            return intent
        }
    }
}
