package mobi.garlavel.gallery;

import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The look of the bottom panel's share button: the plain share icon, or the like-styled button
 * with its label in the facebook_like_sharing_button_android experiment's group B.
 */
public class SharingButtonController {

    private final GarlaVelAppExperimentsHelper helper;

    @Inject
    public SharingButtonController(GarlaVelAppExperimentsHelper helper) {
        this.helper = helper;
    }

    public void handleSharingButtonType(ImageView icon, TextView label) {
        if (helper.getFacebookLikeSharingButton().isVariantB()) {
            icon.setImageResource(R.drawable.gallery_share_like);
            label.setText(R.string.feed_action_share);
            label.setVisibility(TextView.VISIBLE);
        } else {
            icon.setImageResource(R.drawable.gallery_share);
            label.setVisibility(TextView.GONE);
        }
    }
}
