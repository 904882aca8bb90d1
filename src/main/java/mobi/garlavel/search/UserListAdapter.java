package mobi.garlavel.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.AvatarUrlProvider;

/**
 * The users that a search found, one row each: the avatar, the nick and, in {@link ViewMode#WORKS},
 * how many of the user's works were featured; the signed-in user's own row says so. A row's click
 * goes to the listener, the row's tag holding its {@link UserViewHolder}.
 */
public class UserListAdapter extends FeedAdapter<User, SearchUsersResponse> {

    /** What a row tells besides the nick. */
    public enum ViewMode {
        WORKS
    }

    private final View.OnClickListener clickListener;
    private final ViewMode viewMode;
    private final AvatarUrlProvider avatarUrlProvider;
    private final AuthSessionManager authSessionManager;

    public UserListAdapter(Context context, View.OnClickListener clickListener, ViewMode viewMode,
                           AvatarUrlProvider avatarUrlProvider, AuthSessionManager authSessionManager) {
        super(context);
        this.clickListener = clickListener;
        this.viewMode = viewMode;
        this.avatarUrlProvider = avatarUrlProvider;
        this.authSessionManager = authSessionManager;
    }

    @Override
    protected SearchUsersResponse initializeFeedContainer() {
        return new SearchUsersResponse();
    }

    /** Shows the users of this answer (a copy: later pages don't change the one given). */
    public void setResponse(@NonNull SearchUsersResponse response) {
        updateData(response.copy());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_user_item, parent, false);
        UserViewHolder holder = new UserViewHolder(view);
        view.setTag(holder);
        view.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserViewHolder userHolder = (UserViewHolder) holder;
        User user = ((FeedAdapterItem<User>) getItem(position)).data;
        userHolder.user = user;
        userHolder.nick.setText(user.nick);
        Context context = holder.itemView.getContext();
        String ownUid = authSessionManager.isUserLoggedIn() ? authSessionManager.getAuthSession().getUid() : null;
        if (user.id != null && user.id.equals(ownUid)) {
            userHolder.subtitle.setText(R.string.search_users_you);
        } else if (viewMode == ViewMode.WORKS) {
            userHolder.subtitle.setText(context.getResources().getQuantityString(R.plurals.search_users_works, user.num.featured, user.num.featured));
        } else {
            userHolder.subtitle.setText(null);
        }
        Glide.with(userHolder.avatar).load(avatarUrlProvider.getAvatarUrl(user)).into(userHolder.avatar);
    }

    /** A row and the user it shows. */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public User user;
        final ImageView avatar;
        final TextView nick;
        final TextView subtitle;

        UserViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.ivUserAvatar);
            nick = view.findViewById(R.id.tvUserNickname);
            subtitle = view.findViewById(R.id.tvUserSubtitle);
        }
    }
}
