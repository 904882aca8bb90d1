/*
 * Connects a NetPromoterScoreViewController to the views inside the overlay layout. The
 * constructor fills the three view fields, sends clicks on the ten score buttons to onScoreClick
 * with the clicked Button, sends both close controls to closeScore and sends the done button to
 * sendAnswer. unbind clears the fields and every listener, and can run only once.
 */
package mobi.garlavel.gallery.promoter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NetPromoterScoreViewController_ViewBinding implements Unbinder {
    /**
     * Controller being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private NetPromoterScoreViewController target;

    /**
     * Each clickable view is kept so that unbind can take its listener off.
     */
    private View score1View;
    private View score2View;
    private View score3View;
    private View score4View;
    private View score5View;
    private View score6View;
    private View score7View;
    private View score8View;
    private View score9View;
    private View score10View;
    private View closeEntryBottomView;
    private View closeEntryImageView;
    private View doneButtonView;

    public NetPromoterScoreViewController_ViewBinding(final NetPromoterScoreViewController target, View source) {
        this.target = target;

        // Every lookup is required; a missing id throws with the quoted field or method named in
        // the message.
        target.mNetPromoterQuizLayout = Utils.findRequiredView(source, R.id.netPromoterQuizLayout, "field 'mNetPromoterQuizLayout'");
        target.mNetPromoterDescriptionLayout = Utils.findRequiredView(source, R.id.netPromoterDescriptionLayout, "field 'mNetPromoterDescriptionLayout'");
        target.mNetPromoterDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.netPromoterDescription, "field 'mNetPromoterDescriptionEditText'", EditText.class);
        score1View = Utils.findRequiredView(source, R.id.score1, "method 'onScoreClick'");
        // Debouncing collapses rapid repeated taps, so a burst of clicks does not set the score
        // several times.
        score1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to Button for onScoreClick. A view of another type
                // fails with an exception that names both methods.
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score2View = Utils.findRequiredView(source, R.id.score2, "method 'onScoreClick'");
        score2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score3View = Utils.findRequiredView(source, R.id.score3, "method 'onScoreClick'");
        score3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score4View = Utils.findRequiredView(source, R.id.score4, "method 'onScoreClick'");
        score4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score5View = Utils.findRequiredView(source, R.id.score5, "method 'onScoreClick'");
        score5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score6View = Utils.findRequiredView(source, R.id.score6, "method 'onScoreClick'");
        score6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score7View = Utils.findRequiredView(source, R.id.score7, "method 'onScoreClick'");
        score7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score8View = Utils.findRequiredView(source, R.id.score8, "method 'onScoreClick'");
        score8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score9View = Utils.findRequiredView(source, R.id.score9, "method 'onScoreClick'");
        score9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        score10View = Utils.findRequiredView(source, R.id.score10, "method 'onScoreClick'");
        score10View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(Utils.castParam(p0, "doClick", 0, "onScoreClick", 0, Button.class));
            }
        });
        // Both close controls lead to the same closeScore.
        closeEntryBottomView = Utils.findRequiredView(source, R.id.closeEntryBottom, "method 'closeScore'");
        closeEntryBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScore();
            }
        });
        closeEntryImageView = Utils.findRequiredView(source, R.id.closeEntryImage, "method 'closeScore'");
        closeEntryImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScore();
            }
        });
        // Done sends the answer through sendAnswer.
        doneButtonView = Utils.findRequiredView(source, R.id.doneButton, "method 'sendAnswer'");
        doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendAnswer();
            }
        });
    }

    @Override
    public void unbind() {
        NetPromoterScoreViewController target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The controller's view fields become null. Controller methods that touch them afterwards,
        // such as the keyboard calls in dismissWithAnimation, would fail.
        target.mNetPromoterQuizLayout = null;
        target.mNetPromoterDescriptionLayout = null;
        target.mNetPromoterDescriptionEditText = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the controller.
        score1View.setOnClickListener(null);
        score1View = null;
        score2View.setOnClickListener(null);
        score2View = null;
        score3View.setOnClickListener(null);
        score3View = null;
        score4View.setOnClickListener(null);
        score4View = null;
        score5View.setOnClickListener(null);
        score5View = null;
        score6View.setOnClickListener(null);
        score6View = null;
        score7View.setOnClickListener(null);
        score7View = null;
        score8View.setOnClickListener(null);
        score8View = null;
        score9View.setOnClickListener(null);
        score9View = null;
        score10View.setOnClickListener(null);
        score10View = null;
        closeEntryBottomView.setOnClickListener(null);
        closeEntryBottomView = null;
        closeEntryImageView.setOnClickListener(null);
        closeEntryImageView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
    }
}
