package mobi.garlavel.messenger2.ui.chatsettings.adminpicker

import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The chat settings' admin picker (fields of its checked-in injector), run by [ChatAdminPickerPresenter]. */
class ChatAdminPickerFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: ChatAdminPickerPresenter
}
