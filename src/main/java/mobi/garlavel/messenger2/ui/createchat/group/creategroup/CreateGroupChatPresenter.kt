/*
 * Collects a group chat's title, description and cover into the shared CreateChatViewModel, then
 * opens the user management screen. The cover goes through two activity results: a picked image
 * starts the crop, and a cropped image is uploaded behind a progress dialog. The url is then
 * stored in the view model and shown. attach marks the chat as a group with no name, takes a
 * connection hold and starts the status bar. detach hides any dialog and gives back what attach
 * took.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader

/**
 * The group chat's first creation step: its title, description and cover (picked, cropped and
 * uploaded) go into [CreateChatViewModel]; Next opens the users' choice, which makes the chat.
 */
class CreateGroupChatPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    private val keyboardController: KeyboardController,
    private val chatConnectionManager: ChatConnectionManager,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatDialogsCreator: ChatDialogsCreator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatsRepository: ChatsRepository,
    private val rxActivityResultManager: RxActivityResultManager,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val newMessengerNavigator: NewMessengerNavigator,
    private val progressDialogController: ProgressDialogController,
    private val chatAvatarUploader: ChatAvatarUploader,
    private val rootNavigationController: RootNavigationController
) : BasePresenter() {

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        chatConnectionManager.addConsumer()
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
        // Type and name are reset on every attach, so a name left in the shared view model is not
        // carried into this group chat.
        createChatViewModel.chatType = GROUP
        createChatViewModel.chatName = null
        val title = view.findViewById<EditText>(R.id.etChatTitle)
        val description = view.findViewById<EditText>(R.id.etChatDescription)
        val cover = view.findViewById<ImageView>(R.id.ivChatCover)
        // A cover uploaded earlier stays in the view model, so it is shown again when the view is
        // recreated.
        createChatViewModel.coverUrl?.let { Glide.with(cover).load(it).into(cover) }
        cover.setOnClickListener { newMessengerNavigator.openPickImageFromExternal(REQUEST_PICK_COVER) }
        // Only OK results for the pick request arrive here; the picked uri goes to the crop
        // screen, which reports back under REQUEST_CROP_COVER.
        addDisposable(rxActivityResultManager.observeOkResult(REQUEST_PICK_COVER)
            .subscribe { newMessengerNavigator.openCropImageActivity(it.data?.data, REQUEST_CROP_COVER) })
        // A crop result without data is dropped before the progress dialog is shown.
        addDisposable(rxActivityResultManager.observeOkResult(REQUEST_CROP_COVER)
            .filter { it.data?.data != null }
            .doOnNext { progressDialogController.showDelayDialog() }
            .flatMap { chatAvatarUploader.upload(it.data!!.data!!).subscribeOn(Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                progressDialogController.hideDialog()
                // After a failed upload the dialog is hidden and the error shown. retry then
                // resubscribes from the activity results, so a later crop can still upload.
                addDisposable(chatDialogsCreator.showError(error.message).subscribe({ }, { }))
            }
            .retry()
            .subscribe({ url ->
                progressDialogController.hideDialog()
                // The url is kept only after a successful upload, so a failed upload leaves the
                // earlier cover in place.
                createChatViewModel.coverUrl = url
                Glide.with(cover).load(url).into(cover)
            }, { }))
        view.findViewById<View>(R.id.toolbarActionButton).setOnClickListener {
            keyboardController.hideKeyboard(title)
            // Blank fields are stored as null: "  Team " becomes "Team", and "   " becomes null.
            createChatViewModel.title = title.text.toString().trim().ifEmpty { null }
            createChatViewModel.description = description.text.toString().trim().ifEmpty { null }
            rootNavigationController.addScreen(USER_MANAGEMENT_SCREEN, Bundle(), false)
        }
    }

    override fun detach() {
        super.detach()
        // Hides the progress dialog in case the view goes away while an upload is still running.
        progressDialogController.hideDialog()
        connectionStatusPresenter.detach()
        chatConnectionManager.releaseConsumer()
    }

    companion object {
        /**
         * Chat type value written into the view model for a group chat.
         */
        private const val GROUP = 2
        private const val USER_MANAGEMENT_SCREEN = "ChatUserManagementFragment"
        /**
         * Request codes that tie the pick and crop results to this presenter's two subscriptions.
         */
        private const val REQUEST_PICK_COVER = 7301
        private const val REQUEST_CROP_COVER = 7302
    }
}
