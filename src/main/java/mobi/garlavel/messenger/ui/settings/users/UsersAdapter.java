/*
 * Lists a channel's members in one row layout, with an extra first row for adding while addEnabled
 * is set. Positions shift by one while that row is shown. setUsers replaces the whole list and the
 * moderation flag, and both setters redraw every row. Row taps go to the MemberActionListener: the
 * add row's tap goes to onAddClick, a member's tap to onMemberClick, and a member's long tap to
 * onMemberLongClick only while canModerate is set.
 */
package mobi.garlavel.messenger.ui.settings.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;

/**
 * A channel's members (or operators), after an "add" row while adding is allowed. Taps open a
 * member, long taps offer the moderation (only to who may moderate).
 */
public class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set it with setListener before any row can be tapped, because the row handlers call it
     * directly.
     */
    public interface MemberActionListener {

        void onMemberClick(MemberModel member);

        void onMemberLongClick(MemberModel member);

        void onAddClick();
    }

    private static final int TYPE_ADD = 0;
    private static final int TYPE_MEMBER = 1;

    private final Fragment fragment;
    private final String addTitle;
    private final List<MemberModel> members = new ArrayList<>();
    private MemberActionListener listener;
    private boolean addEnabled;
    private boolean canModerate;

    public UsersAdapter(Fragment fragment, String addTitle) {
        this.fragment = fragment;
        this.addTitle = addTitle;
    }

    public void setListener(MemberActionListener listener) {
        this.listener = listener;
    }

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
        notifyDataSetChanged();
    }

    public void setUsers(ChannelModel channel, List<MemberModel> users, boolean canModerate) {
        members.clear();
        // The users are copied into the adapter's own list, so later changes to the passed list
        // reach the rows only at the next setUsers.
        members.addAll(users);
        this.canModerate = canModerate;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, three members with adding on give four rows, with the add row at position
        // 0.
        return members.size() + (addEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return addEnabled && position == 0 ? TYPE_ADD : TYPE_MEMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share this layout, so a recycled holder fits either; binding therefore
        // sets the text, the avatar and both listeners every time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_member_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView title = holder.itemView.findViewById(R.id.nickname);
        ImageView avatar = holder.itemView.findViewById(R.id.avatar);
        if (getItemViewType(position) == TYPE_ADD) {
            title.setText(addTitle);
            AvatarLoader.load(fragment, null, avatar,
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.messenger_group_channel_source));
            holder.itemView.setOnClickListener(v -> listener.onAddClick());
            // A recycled holder may still carry a member's long-click listener, so the add row
            // clears it.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        // With adding on, position 2 binds members.get(1); with it off, the position is the index.
        MemberModel member = members.get(position - (addEnabled ? 1 : 0));
        // A member whose user is not loaded shows its id instead of a nick, and the default
        // profile drawable instead of an avatar.
        title.setText(member.getUser() == null ? member.getId() : member.getUser().getNick());
        AvatarLoader.load(fragment, member.getUser() == null ? null : member.getUser().getAvatarUrl(), avatar,
                AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile));
        holder.itemView.setOnClickListener(v -> listener.onMemberClick(member));
        // Returning true consumes the long tap. Without moderation no listener is set, which also
        // clears one left by a recycled row.
        holder.itemView.setOnLongClickListener(canModerate ? v -> {
            listener.onMemberLongClick(member);
            return true;
        } : null);
    }
}
