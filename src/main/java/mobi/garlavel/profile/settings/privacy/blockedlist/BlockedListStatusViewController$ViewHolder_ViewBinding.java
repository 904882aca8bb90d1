/*
 * Looks up the status screen's list, progress, report and retry views in the inflated layout and
 * stores them on the holder. It also wires the retry view to a ShareStarter click listener built
 * from this binding and the holder. unbind undoes this, clearing every holder field and the
 * listener, and may run only once per binding.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListStatusViewController$ViewHolder_ViewBinding implements Unbinder {
	private BlockedListStatusViewController.ViewHolder holder;

	/**
	 * Kept apart from the holder so unbind can still detach the click listener after it has nulled
	 * holder.mTryAgainButton.
	 */
	private View tryAgainView;

	public BlockedListStatusViewController$ViewHolder_ViewBinding(final BlockedListStatusViewController.ViewHolder holder, View source) {
		this.holder = holder;

		holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
		holder.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
		holder.mReportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'mReportLayout'", ViewGroup.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tryAgain, "field 'mTryAgainButton' and method 'onTryAgainClicked'");
		holder.mTryAgainButton = view;
		tryAgainView = view;
		view.setOnClickListener(new ShareStarter(this, holder));
		holder.mReportEmoji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'mReportEmoji'", TextView.class);
		holder.mReportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'mReportText'", TextView.class);
	}

	@Override
	public void unbind() {
		BlockedListStatusViewController.ViewHolder holder = this.holder;
		if (holder == null) {
			// A second unbind finds holder already null and fails here instead of clearing the
			// views twice.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;

		holder.mRecyclerView = null;
		holder.mProgressView = null;
		holder.mReportLayout = null;
		holder.mTryAgainButton = null;
		holder.mReportEmoji = null;
		holder.mReportText = null;

		tryAgainView.setOnClickListener(null);
		tryAgainView = null;
	}
}
