/*
 * Binds the views OwnProfileFragment needs beyond those its parent binding already handles. It
 * looks each one up by id in the source view, and unbind later clears the same fields and then the
 * parent's.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.R;
import mobi.garlavel.view.FragmentTabWidget;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

/**
 * Holds the fragment only between construction and unbind. A null fragment field means the
 * bindings were already cleared.
 */
public class OwnProfileFragment_ViewBinding extends UserProfileFragment_ViewBinding {
    private OwnProfileFragment fragment;

    @UiThread
    public OwnProfileFragment_ViewBinding(OwnProfileFragment fragment, View source) {
        // The parent binding runs first, so inherited view fields are set before this subclass
        // binds its own.
        super(fragment, source);
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is absent from the source layout or the view is
        // not of the given class. The quoted field name appears in that error message.
        fragment.mProfileTabs = Utils.findRequiredViewAsType(source, R.id.profileTabs, "field 'mProfileTabs'", FragmentTabWidget.class);
        fragment.mProfileAddMemeButton = Utils.findRequiredViewAsType(source, R.id.profileAddMemeButton, "field 'mProfileAddMemeButton'", ImageView.class);
        fragment.mProfileAddMemeLayout = Utils.findRequiredViewAsType(source, R.id.profileAddMemeLayout, "field 'mProfileAddMemeLayout'", RelativeLayout.class);
        // Bound as a plain View, with no cast, so any view type at this id is accepted.
        fragment.mProfileMemeExperienceIndicator = Utils.findRequiredView(source, R.id.profileMemeExperienceIndicator, "field 'mProfileMemeExperienceIndicator'");
        fragment.mFirstTimeHint = Utils.findRequiredViewAsType(source, R.id.firstTimeTutorial, "field 'mFirstTimeHint'", LinearLayout.class);
        fragment.mSlidingPanel = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'mSlidingPanel'", SlidingUpPanelLayout.class);
        fragment.mCommentsLayout = Utils.findRequiredViewAsType(source, R.id.commentsLayout, "field 'mCommentsLayout'", ScrollableParentLayout.class);
        fragment.mAvatarForeground = Utils.findRequiredView(source, R.id.avatarForeground, "field 'mAvatarForeground'");
        fragment.mCoordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'mCoordinator'");
    }

    @Override
    public void unbind() {
        // Copies the field to a local before nulling it. The checks and clearing below then work
        // on the captured fragment.
        OwnProfileFragment fragment = this.fragment;
        if (fragment == null) {
            // A second unbind reaches this throw, because the first call set the fragment field to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mProfileTabs = null;
        fragment.mProfileAddMemeButton = null;
        fragment.mProfileAddMemeLayout = null;
        fragment.mProfileMemeExperienceIndicator = null;
        fragment.mFirstTimeHint = null;
        fragment.mSlidingPanel = null;
        fragment.mCommentsLayout = null;
        fragment.mAvatarForeground = null;
        fragment.mCoordinator = null;
        // The parent clears its fields last, after this subclass has released its own views.
        super.unbind();
    }
}
