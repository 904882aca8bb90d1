/*
 * Backs the new-chat list: header rows come first, then one row per user, and row taps become
 * Listener calls. Positions below headerCount are headers: the group row, then the open-chat row
 * when both feature flags allow it. Later positions index into users after headerCount is
 * subtracted. Each bind tags its view with the view type, and user rows also carry their user;
 * ItemClickListener reads these tags to pick a Listener method. setUsers replaces the whole list
 * and redraws every row.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import co.milavia.bricks.SoftAssert;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.di.Injector;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.utils.AuthorColors;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.util.DateFormatter;

public class NewChatSourcesAdapter extends RecyclerView.Adapter<NewChatSourcesAdapter.SourceViewHolder> {

    // Number of header rows shown before the user rows
    private final int headerCount = isOpenChatsAnnouncementEnabled() ? 2 : 1;

    /**
     * headerCount reads the feature flag once per adapter, and getItemViewType uses headerCount
     * too. Both must agree or user rows shift by one.
     */
    static final int TYPE_GROUP = 0;
    /**
     * These values also serve as the type tag that ItemClickListener compares against, so changing
     * one changes which Listener method a tap reaches.
     */
    static final int TYPE_OPEN_GROUP = 1;
    static final int TYPE_USER = 2;

    @BindString(R.string.messenger_user_online_status)
    String mUserOnlineStatus;

    /**
     * setUsers clears and refills this list, so later changes to the caller's list object do not
     * reach the adapter.
     */
    private final List<UserModel> users = new ArrayList<>();
    /**
     * One listener is shared by every row; it works out what was tapped from the view's tags, not
     * from the holder.
     */
    private final View.OnClickListener itemClickListener = new ItemClickListener(this);
    private final Activity activity;
    private final Drawable placeholderDrawable;

    /**
     * Read at click time, so a listener set after rows are bound still takes effect; while it is
     * null, taps do nothing.
     */
    Listener listener;

    public NewChatSourcesAdapter(Activity activity) {
        this.activity = activity;
        placeholderDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile);
        // Binds against the activity so mUserOnlineStatus is filled from its resources before any
        // user row is bound.
        ButterKnife.bind(this, this.activity);
    }

    @Override
    public int getItemCount() {
        // Example: with the announcement enabled and three users, the count is 2 + 3 = 5 rows.
        return headerCount + users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the open-chat row only when there are two headers. With one header,
        // position 1 is a user row showing users.get(0).
        int viewType = TYPE_USER;
        if (position == 0) {
            viewType = TYPE_GROUP;
        } else if (position == 1 && headerCount == 2) {
            viewType = TYPE_OPEN_GROUP;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(SourceViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setUsers(List<UserModel> users) {
        this.users.clear();
        this.users.addAll(users);
        // No diffing is done, so every visible row binds again after each call.
        notifyDataSetChanged();
    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Both header types use the group layout and differ only in the text and icon their holder
        // sets in bind.
        switch (viewType) {
            case NewChatSourcesAdapter.TYPE_GROUP:
                view = inflater.inflate(R.layout.messenger_group_chat_source_item, parent, false);
                return new GroupChannelSourceViewHolder(view);
            case NewChatSourcesAdapter.TYPE_OPEN_GROUP:
                view = inflater.inflate(R.layout.messenger_group_chat_source_item, parent, false);
                return new OpenChatSourceViewHolder(view);
            case NewChatSourcesAdapter.TYPE_USER:
                view = inflater.inflate(R.layout.messenger_user_chat_source_item, parent, false);
                return new UserViewHolder(view);
            // Type 3 builds an invite row, and ItemClickListener maps the same value to
            // onInviteClicked.
            case 3:
                view = inflater.inflate(R.layout.messenger_group_chat_source_item, parent, false);
                return new InviteSourceViewHolder(view);
            default:
                // Unknown types are reported through SoftAssert; if that call returns, they still
                // get a group row, so the list keeps working.
                SoftAssert.fail("Unsupported type " + viewType);
                view = inflater.inflate(R.layout.messenger_group_chat_source_item, parent, false);
                return new GroupChannelSourceViewHolder(view);
        }
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onCreateGroupClicked();

        void onUserClicked(UserModel user);

        void onInviteClicked();

        void onOpenChatClicked();
    }

    class UserViewHolder extends SourceViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.status)
        TextView mStatus;

        @BindView(R.id.icon)
        ImageView mIcon;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            // The user index is position minus headerCount: with two headers, position 2 shows
            // users.get(0).
            UserModel user = users.get(position - headerCount);
            // ItemClickListener checks this tag first. Header rows use other view types and other
            // holders, so their views never carry it.
            itemView.setTag(R.id.user_tag, user);
            mTitle.setText(user.getName());
            Integer colorIndex = ChannelUserUtils.getColorIndex(user);
            // A user with no color index gets -1, so AuthorColors is always given a number.
            if (colorIndex == null) {
                colorIndex = -1;
            }
            mTitle.setTextColor(AuthorColors.getColor(colorIndex));
            // The status is made visible on every bind before DateFormatter fills it from the
            // user's online state and the bound status string.
            mStatus.setVisibility(View.VISIBLE);
            DateFormatter.formatOnlineStatus(user, mStatus, activity, mUserOnlineStatus);
            // The adapter's single placeholder drawable is shared by every user row's avatar load.
            AvatarLoader.load(activity, user.getAvatarUrl(), mIcon, placeholderDrawable);
            itemView.setOnClickListener(itemClickListener);
        }
    }

    class HeaderChannelViewHolder extends SourceViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.icon)
        ImageView mIcon;

        public HeaderChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            // This untyped tag holds the position, but ItemClickListener decides only by the type
            // tag.
            itemView.setTag(position);
            itemView.setOnClickListener(itemClickListener);
        }
    }

    class GroupChannelSourceViewHolder extends HeaderChannelViewHolder {

        public GroupChannelSourceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            mTitle.setText(itemView.getContext().getString(R.string.messenger_title_group_channel_source));
            mIcon.setImageResource(R.drawable.messenger_group_channel_source);
        }
    }

    class InviteSourceViewHolder extends HeaderChannelViewHolder {

        public InviteSourceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            mTitle.setText(itemView.getContext().getString(R.string.messenger_title_invite_source));
            mIcon.setImageResource(R.drawable.messenger_invite_source);
        }
    }

    class OpenChatSourceViewHolder extends HeaderChannelViewHolder {

        public OpenChatSourceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            mTitle.setText(itemView.getContext().getString(R.string.messenger_new_open_chat_multiple));
            mIcon.setImageResource(R.drawable.messenger_open_channel_source);
        }
    }

    class SourceViewHolder extends RecyclerView.ViewHolder {

        public SourceViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            // getItemViewType here is the holder's own type. Every subclass calls super.bind
            // first, so this tag is set before the click listener is attached.
            itemView.setTag(R.id.type_tag, getItemViewType());
        }
    }

    /** The open chats' announcement row is on while open chats and their announcement are (the app's settings). */
    private static boolean isOpenChatsAnnouncementEnabled() {
        // Both flags must be on. The result is read only through headerCount, once per adapter, so
        // a flag change needs a new adapter.
        GarlaVelAppFeaturesHelper features = Injector.entry("appFeaturesHelper");
        return features.getOpenChatParams().isEnabled() && features.getOpenChatsAnnouncement().isEnabled();
    }
}

/**
 * The rows' click of NewChatSourcesAdapter: a user row carries its user (the user tag), a header
 * row its position, which tells the group, the open chat and the invitation rows apart.
 */
final class ItemClickListener implements View.OnClickListener {
    private final NewChatSourcesAdapter adapter;

    ItemClickListener(NewChatSourcesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The listener is read on each click; with none set, the tap is ignored.
        NewChatSourcesAdapter.Listener listener = adapter.listener;
        if (listener == null) {
            return;
        }
        // User rows are recognized by the user tag before the type tag is looked at.
        Object user = view.getTag(R.id.user_tag);
        if (user instanceof UserModel) {
            listener.onUserClicked((UserModel) user);
            return;
        }
        // Any other value, including TYPE_GROUP or a missing tag, falls through to
        // onCreateGroupClicked.
        Object type = view.getTag(R.id.type_tag);
        if (type instanceof Integer && (Integer) type == NewChatSourcesAdapter.TYPE_OPEN_GROUP) {
            listener.onOpenChatClicked();
        } else if (type instanceof Integer && (Integer) type == 3) {
            listener.onInviteClicked();
        } else {
            listener.onCreateGroupClicked();
        }
    }
}
