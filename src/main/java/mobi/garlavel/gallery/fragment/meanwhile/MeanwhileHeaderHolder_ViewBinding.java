/*
 * Connects the seven view fields of MeanwhileHeaderHolder to views inside the given item view, and
 * clears all of them again on unbind; the target is kept only until then.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.PadRatingBar;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileHeaderHolder_ViewBinding implements Unbinder
{
    private MeanwhileHeaderHolder target;

    public MeanwhileHeaderHolder_ViewBinding(MeanwhileHeaderHolder target, View source)
    {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails here instead
        // of leaving a null field.
        target.meanwhileTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'meanwhileTimer'", TimerLinearLayout.class);
        target.meanwhileTitle = Utils.findRequiredViewAsType(source, R.id.meanwhileTitle, "field 'meanwhileTitle'", TextView.class);
        target.meanwhileLayout = Utils.findRequiredViewAsType(source, R.id.meanwhile, "field 'meanwhileLayout'", LinearLayout.class);

        target.ratingStars = Utils.findRequiredViewAsType(source, R.id.featured_rate_stars, "field 'ratingStars'", PadRatingBar.class);
        target.featuredRateTextRegular = Utils.findRequiredViewAsType(source, R.id.featured_rate_text_regular,
                "field 'featuredRateTextRegular'", TextView.class);
        target.featuredRateTextVoted = Utils.findRequiredViewAsType(source, R.id.featured_rate_text_voted,
                "field 'featuredRateTextVoted'", TextView.class);
        target.featuredScoredLayout = Utils.findRequiredViewAsType(source, R.id.featured_rate_layout, "field 'featuredScoredLayout'", LinearLayout.class);

    }

    @Override
    public void unbind()
    {
        MeanwhileHeaderHolder target = this.target;
        if (target == null)
        {
            // A second unbind throws because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Every field bound in the constructor is reset to null, so the holder keeps no views
        // after unbind.
        target.meanwhileTimer = null;
        target.meanwhileTitle = null;
        target.meanwhileLayout = null;
        target.ratingStars = null;
        target.featuredRateTextRegular = null;
        target.featuredRateTextVoted = null;
        target.featuredScoredLayout = null;
    }
}
