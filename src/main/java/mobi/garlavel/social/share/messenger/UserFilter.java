/*
 * Turns a user search's results into selectable rows, keeping those whose nickname contains the
 * typed text regardless of case. The filter is trimmed and lowercased once, with Locale.ROOT, and
 * each nickname is lowercased the same way, so " Ann " finds "Joanna". A null list gives no rows.
 * A null or blank filter keeps every user.
 */
package mobi.garlavel.social.share.messenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel;

/** Makes the chat sheet's rows of the users found whose nickname holds the typed text. */
public class UserFilter {

    public List<SelectableChannel> filter(List<UserModel> users, String nickFilter) {
        List<SelectableChannel> rows = new ArrayList<>();
        if (users == null) {
            return rows;
        }
        String filter = nickFilter == null ? "" : nickFilter.trim().toLowerCase(Locale.ROOT);
        for (UserModel user : users) {
            // A missing nickname becomes an empty row title, which only an empty filter matches.
            String nickname = user.nickname == null ? "" : user.nickname;
            if (nickname.toLowerCase(Locale.ROOT).contains(filter)) {
                // Each row is keyed by the user's id and carries the user itself.
                rows.add(new SelectableChannel<>(user.id, nickname, user.avatarUrl, user));
            }
        }
        return rows;
    }
}
