/*
 * Shows one row per subscription item, with a group header above the first row of each run of
 * equal group names, and turns button taps into listener calls. setItems diffs the old rows
 * against the new list and then copies the new list into its own, so later changes to the caller's
 * list do not reach the adapter. Each ViewItem remembers the user it shows, skips reloading the
 * avatar when rebound to the same user, and flips its buttons at once on a tap before the listener
 * runs.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import com.bumptech.glide.Glide;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.CounterFormatter;

public class SubscriptionsChooserAdapter extends RecyclerView.Adapter<SubscriptionsChooserAdapter.ViewItem> {
    private final Activity activity;
    private final ItemActionListener itemActionListener;
    private final List<SubscriptionItem> items;
    private final Drawable placeholderDrawable;

    public interface ItemActionListener {
        void onSubscribe(User item);

        void onUnsubscribe(User item);
    }

    public SubscriptionsChooserAdapter(Activity activity, ItemActionListener itemActionListener) {
        this.activity = activity;
        this.itemActionListener = itemActionListener;
        items = new ArrayList<>();
        // Loaded once and shared by every row as the avatar placeholder while an image loads.
        placeholderDrawable = ContextCompat.getDrawable(this.activity, R.drawable.profile);
    }

    @Override
    public SubscriptionsChooserAdapter.ViewItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewItem(parent, viewType);
    }

    public ViewItem createViewItem(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscriptions_chooser_item, parent, false);
        return new ViewItem(item);
    }

    @Override
    public void onBindViewHolder(SubscriptionsChooserAdapter.ViewItem holder, int position) {
        bindViewItem(holder, position);
    }

    public void bindViewItem(ViewItem holder, int position) {
        // Example: group names A, A, B at positions 0 to 2 give headers at 0 and 2;
        // TextUtils.equals treats two null names as equal, so such rows share one header.
        boolean isFirstGroup = position == 0
                || !TextUtils.equals(items.get(position).groupName, items.get(position - 1).groupName);
        holder.bindSubscription(items.get(position), isFirstGroup);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SubscriptionItem> newItems) {
        // The diff is computed and dispatched while items still holds the old rows; only after
        // that is the content replaced.
        DiffUtil.Callback callback = new SubscriptionDiffCallback(items, newItems);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
        items.clear();
        items.addAll(newItems);
    }

    public class ViewItem extends RecyclerView.ViewHolder {

        @BindView(R.id.group_name)
        TextView mGroupName;
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.subscribers_count)
        TextView mSubscribersCount;
        @BindView(R.id.subscribe_button)
        View mSubscribeButton;
        @BindView(R.id.unsubscribe_button)
        View mUnsubscribeButton;
        @BindString(R.string.subscription_chooser_subscribers_count)
        String mSubscribersCountString;

        /**
         * The user last shown in this row; it stays null until the first successful bind, and
         * while null the click handlers do nothing.
         */
        private User boundUser;

        public ViewItem(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        private void bindSubscription(SubscriptionItem item, boolean isFirstGroup) {
            // A null item or user leaves the row showing whatever it was last bound to.
            if (item == null || item.user == null) {
                return;
            }

            // When a row is rebound to the same user, the avatar is kept so the image is not
            // reloaded. The header, text and buttons follow the latest item and position.
            boolean isSameUser = boundUser != null && TextUtils.equals(boundUser.id, item.user.id);
            if (isFirstGroup) {
                mGroupName.setText(item.groupName);
                mGroupName.setVisibility(View.VISIBLE);
            } else {
                mGroupName.setVisibility(View.GONE);
            }

            mNickName.setText(item.user.nick);
            // The count goes through CounterFormatter first and then fills the format string read
            // from resources.
            mSubscribersCount.setText(String.format(mSubscribersCountString,
                    CounterFormatter.format(item.user.getSubscribersCount())));
            if (!isSameUser) {
                Glide.with(activity).load(item.user.getAvatarUrl()).placeholder(placeholderDrawable).into(mAvatar);
            }

            boundUser = item.user;
            // Exactly one button is visible: subscribe when the user is not in subscriptions,
            // unsubscribe when they are.
            setButtonsState(!boundUser.is_in_subscriptions);
        }

        private void setButtonsState(boolean showSubscribeButton) {
            mSubscribeButton.setVisibility(showSubscribeButton ? View.VISIBLE : View.GONE);
            mUnsubscribeButton.setVisibility(!showSubscribeButton ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.subscribe_button)
        void onSubscribeButtonClicked() {
            if (boundUser != null) {
                // The buttons flip before the listener runs, so the row shows the new state at
                // once without waiting for fresh data.
                setButtonsState(false);
                itemActionListener.onSubscribe(boundUser);
            }
        }

        @OnClick(R.id.unsubscribe_button)
        void onUnsubscribeButtonClicked() {
            if (boundUser != null) {
                setButtonsState(true);
                itemActionListener.onUnsubscribe(boundUser);
            }
        }
    }
}
