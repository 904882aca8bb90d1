package mobi.garlavel.messenger.utils;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;

import androidx.annotation.Nullable;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.utils.AuthorColors;

/** A chat member's place among the chat's authors. */
public final class ChannelUserUtils {

    private ChannelUserUtils() {
    }

    /** The user's author colour, the same for the user in every chat; none without a user. */
    @Nullable
    public static Integer getColorIndex(@Nullable UserModel user) {
        if (user == null || user.getId() == null) {
            return null;
        }
        return Math.abs(user.getId().hashCode() % AuthorColors.COUNT);
    }

    public static List<String> getUserIds(List<UserModel> users) {
        List<String> ids = new ArrayList<>();
        for (UserModel user : users) {
            ids.add(user.getId());
        }
        return ids;
    }

    /** The user's author colour (as {@link #getColorIndex}). */
    @Nullable
    public static Integer getColorId(@Nullable UserModel user) {
        return getColorIndex(user);
    }

    /** Whether the id is the signed-in user's. */
    public static boolean isCurrentUser(String userId) {
        User current = SendBird.getCurrentUser();
        return current != null && current.getUserId().equals(userId);
    }

    /** Whether the user is the only member of the channel. */
    public static boolean isSingleUser(ChannelModel channel) {
        List<MemberModel> members = channel.getMembers();
        return members == null || members.size() <= 1;
    }

    public static final String ROLE_INVITED = "invited";

    /** Whether the signed-in user was invited to the channel and has not answered yet. */
    public static boolean isInvited(ChannelModel channel) {
        MemberModel member = ChannelUtils.getCurrentMember(channel);
        return member != null && ROLE_INVITED.equals(member.role);
    }
}
