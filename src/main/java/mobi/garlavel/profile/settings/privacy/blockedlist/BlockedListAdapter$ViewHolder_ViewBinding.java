/*
 * Binds a BlockedListAdapter.ViewHolder to one blocked user row. It looks up the avatar, nickname,
 * blocked accounts text, badge container and level views, checking the class of the typed ones,
 * and makes the whole row clickable through onItemClicked. unbind clears those fields and the
 * row's listener, and throws if run a second time.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private BlockedListAdapter.ViewHolder target;
    private View itemView;

    public BlockedListAdapter$ViewHolder_ViewBinding(final BlockedListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails at bind time, naming the field, when the id is missing or
        // the view has the wrong class.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mAccountsBlocked = Utils.findRequiredViewAsType(source, R.id.accountsBlocked, "field 'mAccountsBlocked'", TextView.class);
        target.mBadgeContainer = Utils.findRequiredView(source, R.id.badgeContainer, "field 'mBadgeContainer'");
        target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mUserLevel'", TextView.class);

        View view;
        // The row's root view itself is the click target, because onItemClicked is bound without
        // an id.
        view = source;
        itemView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {

                        target.onItemClicked();
                    }
                });
    }

    @Override
    public void unbind()
    {
        BlockedListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAvatar = null;
        target.mNickName = null;
        target.mAccountsBlocked = null;
        target.mBadgeContainer = null;
        target.mUserLevel = null;

        itemView.setOnClickListener(null);
        itemView = null;
    }
}
