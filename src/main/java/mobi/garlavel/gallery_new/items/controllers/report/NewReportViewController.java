/*
 * Shows one report item in the new gallery: a message plus either a retry button for an error or a
 * random emoji for an empty result. attach binds the layout views, reads the report text and type
 * from the item arguments, and draws them. refreshReport redraws with new values. The retry button
 * hides the report, shows the progress bar and asks the fragment to update the feed. Views exist
 * only between attach and detach, so showReport and refreshReport need an attached controller.
 */
package mobi.garlavel.gallery_new.items.controllers.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class NewReportViewController extends NewGalleryItemViewController implements ReportRefresher {

    /**
     * The type string must be the exact name of a ReportItemType constant, for example "EMPTY",
     * because attach turns it back into the enum with valueOf.
     */
    public static Bundle createArgs(String report, String reportType) {
        Bundle b = new Bundle();
        b.putString(ARG_REPORT, report);
        b.putString(ARG_REPORT_TYPE, reportType);
        return b;
    }

    private static final String ARG_REPORT_TYPE = "ARG_REPORT_TYPE";

    private static final String ARG_REPORT = "ARG_REPORT";

    private String reportText;
    private ReportItemType reportType;

    @BindView(R.id.gallery_report_layout)
    protected View reportLayout;

    @BindView(R.id.report_empty_text)
    protected TextView emptyView;

    @BindView(R.id.try_again)
    protected ImageView tryAgain;

    @BindView(R.id.progressbar_loader)
    protected DelayedProgressBar progressBar;

    @BindView(R.id.report_emodji)
    protected AppCompatTextView mReportEmodji;

    private Unbinder unbinder;

    /**
     * Hides the progress bar first, so a report arriving after tryAgain replaces the loading
     * state. Only ERROR and EMPTY are handled, and any other type goes to Assert.fail.
     */
    private void showReport() {
        progressBar.setVisibility(View.GONE);
        switch (reportType){
            case ERROR: {
                mReportEmodji.setVisibility(View.GONE);
                tryAgain.setVisibility(View.VISIBLE);
                break;
            }
            case EMPTY:{
                mReportEmodji.setVisibility(View.VISIBLE);
                mReportEmodji.setText(GarlaVelUtils.getRandomEmoji());
                tryAgain.setVisibility(View.GONE);
                break;
            }
            default:
                Assert.fail("Report type doesn't supported");
        }
        emptyView.setText(reportText);
        reportLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void attach(View root) {
        // Binding comes first so the view fields are set before showReport writes to them.
        unbinder = ButterKnife.bind(this, root);
        super.attach(root);
        Bundle args = getArgs();
        reportText = args.getString(ARG_REPORT);
        // valueOf throws if the stored type is missing or is not a constant name.
        reportType = ReportItemType.valueOf(args.getString(ARG_REPORT_TYPE));

        Assert.assertFalse("mReport should be isn't empty", TextUtils.isEmpty(reportText));
        showReport();
    }

    @Override
    public void detach() {
        UnbinderUtils.unbind(unbinder);
        reportText = null;
        unbinder = null;
        super.detach();
    }

    @Override
    public void refreshReport(String report, ReportItemType reportType) {
        reportText = report;
        this.reportType = reportType;
        showReport();
    }

    @OnClick(R.id.try_again)
    protected void tryAgain() {
        reportLayout.setVisibility(View.GONE);
        // A zero delay shows the spinner at once, and it stays until showReport runs again.
        progressBar.setVisibilityWithDelay(View.VISIBLE, 0L);
        getFragment().updateFeed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_report;
    }

    @Inject
    public NewReportViewController(
            NewGalleryViewItemEventListener listener,
            NewGalleryFragment fragment,
            FragmentActivity activity
    ) {
        super(listener, fragment, activity);
    }
}
