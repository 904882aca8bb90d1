/*
 * Shows a gallery page holding a report message and a retry button in place of feed content.
 * newInstance stores the message in the fragment arguments, onCreate reads it back, and
 * onCreateView binds the views and shows it. showReport swaps in a new message and hides the
 * progress bar. Tapping retry hides the report, shows progress and asks the owning gallery
 * fragment to reload its feed.
 */
package mobi.garlavel.gallery.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class ReportFragment extends GalleryItemFragment {

    private static final String ARG_REPORT = "ARG_REPORT";

    private String reportMessage;

    private Unbinder unbinder;

    @BindView(R.id.reportText)
    protected TextView emptyView;
    @BindView(R.id.tryAgain)
    protected ImageView tryAgain;
    @BindView(R.id.reportLayout)
    protected View reportLayout;
    @BindView(R.id.progressView)
    protected DelayedProgressBar progressBar;

    public static ReportFragment newInstance(String report) {

        ReportFragment myFragment = new ReportFragment();

        // A freshly constructed fragment has no arguments yet, so a Bundle is created and
        // attached. Storing the report there lets it survive the framework recreating the
        // fragment.
        Bundle args = myFragment.getArguments();

        if (args == null) {
            args = new Bundle();
            myFragment.setArguments(args);
        }

        args.putString(ARG_REPORT, report);

        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportMessage = getArguments().getString(ARG_REPORT);
        // Requires a non-null, non-empty report, so the fragment must be built through
        // newInstance.
        Assert.assertFalse("report should be", TextUtils.isEmpty(reportMessage));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gallery_report, container, false);

        unbinder = ButterKnife.bind(this, view);

        reportLayout.setVisibility(View.VISIBLE);
        emptyView.setText(reportMessage);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Touches bound views, so call it only between onCreateView and onDestroyView.
     */
    public void showReport(String message) {
        emptyView.setText(message);
        reportLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.tryAgain)
    protected void tryAgain() {
        // The report stays hidden after this until showReport or a new onCreateView makes it
        // visible again.
        reportLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        getGalleryFragment().updateFeed();
    }
}
