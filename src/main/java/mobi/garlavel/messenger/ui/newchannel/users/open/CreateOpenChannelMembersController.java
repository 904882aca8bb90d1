/*
 * Reuses the group member picker for a new open channel, with the same search-driven candidates
 * and its own toolbar title.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import android.app.Activity;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.newchannel.users.MembersSelectorPresenter;
import mobi.garlavel.messenger.ui.newchannel.users.group.GroupChannelMembersController;

/** The picking of a new open channel's first members, as a group's. */
public class CreateOpenChannelMembersController extends GroupChannelMembersController {

    public CreateOpenChannelMembersController(Activity activity, ToolbarController toolbarController, MembersSelectorPresenter membersPresenter) {
        // Only the title string differs from what the group picker's public constructor passes.
        super(activity, toolbarController, membersPresenter.getCandidates(), R.string.messenger_new_open_chat_multiple);
    }
}
