package mobi.garlavel.gallery.subscriptions.recommendation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list of users one may subscribe to.
 */
public abstract class BaseSubscriptionViewHolder extends RecyclerView.ViewHolder {

	public BaseSubscriptionViewHolder(View itemView) {
		super(itemView);
	}
}
