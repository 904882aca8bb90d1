/*
 * Shows one report item in the gallery feed: either an error with a retry button, or an empty
 * state with a random emoji, each with a message. attach binds the views, reads the message and
 * type from the Bundle built by createArgs, and renders them. While attached, refreshReport
 * renders new values through the same bindReportViews path. A retry tap hides the report, shows
 * the progress bar and asks the gallery fragment to update the feed. detach releases the view
 * bindings.
 */
package mobi.garlavel.gallery.items.controllers.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class ReportViewController extends GalleryItemViewController implements ReportRefresher {

    @BindView(R.id.reportLayout)
    protected View reportLayout;
    @BindView(R.id.emptyView)
    protected TextView emptyView;
    @BindView(R.id.try_again)
    protected ImageView tryAgain;
    @BindView(R.id.progress)
    protected DelayedProgressBar progressBar;

    @BindView(R.id.report_emoji)
    protected EmojiTextView mReportEmodji;

    /**
     * Current state to render; set from the arguments in attach, or replaced by refreshReport.
     */
    private ReportItemType reportType;
    private String reportMessage;
    private Unbinder unbinder;
    /**
     * These keys are shared by createArgs, which writes them, and attach, which reads them back.
     */
    private static final String ARG_REPORT = "ARG_REPORT";
    private static final String ARG_REPORT_TYPE = "ARG_REPORT_TYPE";

    @Inject
    public ReportViewController(GalleryViewItemEventListener eventListener, GalleryFragment galleryFragment, FragmentActivity activity) {
        super(eventListener, galleryFragment, activity);
    }

    /**
     * reportType must be the exact name of a ReportItemType constant, such as "ERROR" or "EMPTY".
     * attach passes it to valueOf, which throws for an unknown name or for null.
     */
    public static Bundle createArgs(final String report, final String reportType) {
        Bundle args = new Bundle();
        args.putString(ARG_REPORT, report);
        args.putString(ARG_REPORT_TYPE, reportType);

        return args;
    }

    /**
     * Needs bound views and a non-null reportType; switching on a null enum throws
     * NullPointerException.
     */
    private void bindReportViews() {
        // Hides the spinner that tryAgain may have made visible before the feed answered.
        progressBar.setVisibility(View.GONE);
        switch (reportType) {
            case ERROR:
                mReportEmodji.setVisibility(View.GONE);
                tryAgain.setVisibility(View.VISIBLE);

                break;
            case EMPTY:
                mReportEmodji.setVisibility(View.VISIBLE);
                // Picks a new emoji on every render, so a refresh can show a different one.
                mReportEmodji.setText(GarlaVelUtils.getRandomEmoji());
                tryAgain.setVisibility(View.GONE);
                break;
            default:
                // Any ReportItemType other than ERROR or EMPTY is reported through Assert.fail.
                Assert.fail("Report type doesn't supported");
                break;
        }
        emptyView.setText(reportMessage);
        reportLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshReport(final String reportMessage, final ReportItemType reportType) {
        this.reportMessage = reportMessage;
        this.reportType = reportType;
        bindReportViews();
    }

    @Override
    public void attach(final View view) {
        // Binds before the views are used: bindReportViews below touches every bound field.
        unbinder = ButterKnife.bind(this, view);
        super.attach(view);
        Bundle args = getArgs();
        reportMessage = args.getString(ARG_REPORT);
        reportType = ReportItemType.valueOf(args.getString(ARG_REPORT_TYPE));

        // An empty or null message is reported as an assertion failure before rendering.
        Assert.assertFalse("mReport should be isn't empty",
                TextUtils.isEmpty(reportMessage));
        bindReportViews();
    }

    @Override
    public void detach() {
        // Drops the view references on detach; reportType is kept, but views must be bound again
        // before the next render.
        UnbinderUtils.unbind(unbinder);
        reportMessage = null;
        unbinder = null;
        super.detach();
    }

    @OnClick(R.id.try_again)
    protected void tryAgain() {
        reportLayout.setVisibility(View.GONE);
        // A zero delay makes the progress bar visible immediately.
        progressBar.setVisibilityWithDelay(View.VISIBLE, 0L);
        getGalleryFragment().updateFeed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_report;
    }
}
