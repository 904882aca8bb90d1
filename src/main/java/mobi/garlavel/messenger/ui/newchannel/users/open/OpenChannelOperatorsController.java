/*
 * Reuses the group member picker to choose operators. Candidates come from the channel's own
 * members, filtered by the search field, instead of from a user search.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import android.app.Activity;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.newchannel.users.group.GroupChannelMembersController;

/** The picking of an open channel's operators among its members. */
public class OpenChannelOperatorsController extends GroupChannelMembersController {

    public OpenChannelOperatorsController(Activity activity, ToolbarController toolbarController, OperatorsSelectorPresenter operatorsPresenter) {
        // Chosen operators go through the same presenter selectMember and unselectMember calls
        // that members do.
        super(activity, toolbarController, operatorsPresenter.getCandidates(), R.string.messenger_open_chat_operators_add);
    }
}
