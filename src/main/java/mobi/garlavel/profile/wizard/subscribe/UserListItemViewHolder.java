/*
 * Holds one user row's views, which ButterKnife.bind fills from itemView, and forwards the row's
 * two taps to a single Listener that the row's controller sets. Taps arriving with no listener set
 * are dropped. ShareStarter and RootClickListener are debounced click listeners that call the
 * holder's subscribe-button handler and row handler. unbind clears the listener and releases the
 * bindings.
 */
package mobi.garlavel.profile.wizard.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One user row of a list of users to subscribe to (UserListItemViewHolder_ViewBinding binds it):
 * the avatar, nick, verified mark, counts and the subscribe button.
 */
public class UserListItemViewHolder {

    /** What the row's taps do. */
    public interface Listener {
        void onSubscribeClicked();

        void onItemClicked();
    }

    /**
     * These view fields are filled by ButterKnife.bind in the constructor.
     */
    ImageView avatar;
    TextView nickName;
    ImageView subscribeButton;
    View profileBlock;
    View verifiedUser;
    TextView smilesCount;
    TextView subscribersCount;

    public final View itemView;
    private final Unbinder unbinder;
    private Listener listener;

    public UserListItemViewHolder(View itemView) {
        this.itemView = itemView;
        // Binding happens at construction, so the views are set as soon as the holder exists; the
        // Unbinder is kept for unbind.
        unbinder = ButterKnife.bind(this, itemView);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    void onSubscribeButtonClicked(View view) {
        // With no listener, before the controller attaches or after it detaches, the tap is
        // ignored.
        if (listener != null) {
            listener.onSubscribeClicked();
        }
    }

    void onItemClicked(View view) {
        if (listener != null) {
            listener.onItemClicked();
        }
    }

    public void unbind() {
        // The listener is cleared before the bindings are released.
        listener = null;
        unbinder.unbind();
    }
}

/** The subscribe button's click of UserListItemViewHolder_ViewBinding. */
final class ShareStarter extends butterknife.internal.DebouncingOnClickListener {
    /**
     * DebouncingOnClickListener calls doClick from its onClick and drops clicks that follow in
     * quick succession.
     */
    private final UserListItemViewHolder target;

    ShareStarter(UserListItemViewHolder_ViewBinding binding, UserListItemViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSubscribeButtonClicked(view);
    }
}

/** The row's click of UserListItemViewHolder_ViewBinding. */
final class RootClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * Same debouncing as ShareStarter, but for a tap on the whole row.
     */
    private final UserListItemViewHolder target;

    RootClickListener(UserListItemViewHolder_ViewBinding binding, UserListItemViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onItemClicked(view);
    }
}
