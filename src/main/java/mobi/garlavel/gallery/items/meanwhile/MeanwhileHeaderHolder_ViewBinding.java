/*
 * Links a MeanwhileHeaderHolder to its layout. The constructor finds each required view in source
 * by id and writes it into the holder's matching field. unbind later sets those fields, and this
 * binding's own holder reference, back to null. The quoted field names appear only in the error
 * raised when a view is absent or has the wrong type. unbind works once; a second call throws.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.PadRatingBar;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileHeaderHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private MeanwhileHeaderHolder holder;

    public MeanwhileHeaderHolder_ViewBinding(MeanwhileHeaderHolder holder, View source) {
        this.holder = holder;

        // Utils.findRequiredViewAsType fails at once if the id is missing from source or the view
        // is not of the given class, so layout mismatches surface when the binding is built.
        holder.meanwhileTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'meanwhileTimer'",
                TimerLinearLayout.class);
        holder.meanwhileTitle = Utils.findRequiredViewAsType(source, R.id.meanwhileTitle, "field 'meanwhileTitle'",
                TextView.class);
        holder.meanwhileLayout = Utils.findRequiredViewAsType(source, R.id.meanwhile, "field 'meanwhileLayout'",
                LinearLayout.class);

        holder.ratingStars = Utils.findRequiredViewAsType(source, R.id.featured_rate_stars, "field " +
                "'ratingStars'", PadRatingBar.class);
        holder.featuredRateTextRegular = Utils.findRequiredViewAsType(source,
                R.id.featured_rate_text_regular, "field 'featuredRateTextRegular'", TextView.class);
        holder.featuredRateTextVoted = Utils.findRequiredViewAsType(source,
                R.id.featured_rate_text_voted, "field 'featuredRateTextVoted'", TextView.class);
        holder.featuredScoredLayout = Utils.findRequiredViewAsType(source,
                R.id.featured_rate_layout, "field 'featuredScoredLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local so the field can be nulled while the holder's views
        // are still reachable for clearing.
        MeanwhileHeaderHolder meanwhileHeaderHolder = this.holder;

        if (meanwhileHeaderHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first makes any later unbind hit the exception above.
            this.holder = null;
            meanwhileHeaderHolder.meanwhileTimer = null;
            meanwhileHeaderHolder.meanwhileTitle = null;
            meanwhileHeaderHolder.meanwhileLayout = null;
            meanwhileHeaderHolder.ratingStars = null;
            meanwhileHeaderHolder.featuredRateTextRegular = null;
            meanwhileHeaderHolder.featuredRateTextVoted = null;
            meanwhileHeaderHolder.featuredScoredLayout = null;
        }
    }
}
