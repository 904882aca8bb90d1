/*
 * Binding for the status controller's ViewHolder. The constructor looks up the list, the progress
 * view, the report layout, the try-again button and the two report text views by id, and it fails
 * if any of them is missing. It also wires the try-again button to the holder's onTryAgainClicked
 * through a debouncing listener. unbind clears every field and removes the click listener, and a
 * second unbind throws.
 */
package mobi.garlavel.videofeed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class VideoFeedStatusViewController$ViewHolder_ViewBinding implements Unbinder {
  private VideoFeedStatusViewController.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still remove the click listener after the
   * holder's references are nulled.
   */
  private View tryAgainView;

  public VideoFeedStatusViewController$ViewHolder_ViewBinding(final VideoFeedStatusViewController.ViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mReportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'mReportLayout'", ViewGroup.class);
    View view = Utils.findRequiredView(source, R.id.tryAgain, "field 'mTryAgainButton' and method 'onTryAgainClicked'");
    target.mTryAgainButton = view;
    tryAgainView = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps does not trigger
    // several refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryAgainClicked();
      }
    });
    target.mReportEmoji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'mReportEmoji'", TextView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'mReportText'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoFeedStatusViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressView = null;
    target.mReportLayout = null;
    target.mTryAgainButton = null;
    target.mReportEmoji = null;
    target.mReportText = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
