/*
 * Hosts one share fragment, picked from the network type and the content in the launching intent,
 * and returns the outcome to the caller. onCreate reads both extras, and onPostCreate, on a fresh
 * start only, builds the fragment for that network, adds it under "TAG_SHARE" and gives it the
 * content. Networks without a fixed choice go to the subclass through createShareFragment. The
 * fragment then calls back through ShareListener, and each callback ends the activity with
 * finishWithResult, which sends the same type and content back in the result intent.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Toast;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.social.share.email.EmailShareFragment;
import mobi.garlavel.social.share.facebook.FacebookImageShareFragment;
import mobi.garlavel.social.share.facebook.FacebookLinkShareFragment;
import mobi.garlavel.social.share.facebook.FbMessengerLinkShareFragment;
import mobi.garlavel.social.share.facebook.FbMessengerShareFragment;
import mobi.garlavel.social.share.kik.KikLinkShareFragment;
import mobi.garlavel.social.share.kik.KikShareFragment;
import mobi.garlavel.social.share.sms.SmsImageShareFragment;
import mobi.garlavel.social.share.sms.SmsShareFragment;
import mobi.garlavel.social.share.twitter.TwitterShareFragment;
import mobi.garlavel.social.share.whatsapp.WhatsAppLinkShareFragment;
import mobi.garlavel.social.share.whatsapp.WhatsAppShareFragment;

public abstract class ShareActivityMain extends BaseActivity implements ShareFragment.ShareListener {
    /**
     * Read once in onCreate. It picks the fragment, names the network in the generic error toast,
     * and is sent back in the result.
     */
    private ShareType shareType;
    /**
     * Protected, so subclasses can read it in their own code, such as createShareFragment.
     */
    protected ShareContent shareContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_layout);
        Intent intent = getIntent();
        // These keys match the ones finishWithResult writes, so the caller gets back its own type
        // and content under the keys it sent.
        shareType = (ShareType) intent.getSerializableExtra("INTENT_SHARE_TYPE");
        shareContent = intent.getParcelableExtra("INTENT_SHARE_CONTENT");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A null bundle means a first start; after recreation the fragment manager restores the
        // fragment under its tag, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            ShareFragment fragment = null;
            switch (shareType) {
                case FACEBOOK:
                    // Only link content takes the link variant; any other content, null included,
                    // takes the image fragment, since instanceof is false for null.
                    if (shareContent instanceof ShareLinkContent) {
                        fragment = new FacebookLinkShareFragment();
                    } else {
                        fragment = new FacebookImageShareFragment();
                    }
                    break;
                case FBMSG:
                    if (shareContent instanceof ShareLinkContent) {
                        fragment = new FbMessengerLinkShareFragment();
                    } else {
                        fragment = new FbMessengerShareFragment();
                    }
                    break;
                case TWITTER:
                    fragment = new TwitterShareFragment();
                    break;
                // GPLUS and the networks not named here are left to the subclass, so each concrete
                // activity decides which fragment to use.
                case GPLUS:
                default:
                    fragment = createShareFragment();
                    break;
                case WHATSAPP:
                    if (shareContent instanceof ShareLinkContent) {
                        fragment = new WhatsAppLinkShareFragment();
                    } else {
                        fragment = new WhatsAppShareFragment();
                    }
                    break;
                case KIK:
                    if (shareContent instanceof ShareLinkContent) {
                        fragment = new KikLinkShareFragment();
                    } else {
                        fragment = new KikShareFragment();
                    }
                    break;
                case SMS:
                    // SMS tests for image content instead of link content, so link content here
                    // goes to SmsShareFragment.
                    if (shareContent instanceof ShareImageContent) {
                        fragment = new SmsImageShareFragment();
                    } else {
                        fragment = new SmsShareFragment();
                    }
                    break;
                case EMAIL:
                    fragment = new EmailShareFragment();
                    break;
                case INTENT_SEND:
                    fragment = new IntentShareFragment();
                    break;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.root, fragment, "TAG_SHARE");
            transaction.commit();
            // commit() only schedules the transaction, so the content is set before the fragment's
            // own lifecycle callbacks run on this thread.
            fragment.setShareContent(shareContent);
        }
    }

    /**
     * Supplies the fragment for GPLUS and for any type without its own case; it is called only on
     * a fresh start.
     */
    protected abstract ShareFragment createShareFragment();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 140 gets special routing; every code, 140 included, still goes on to
        // super.
        switch (requestCode) {
            case 140:
                // Forward the Twitter auth result to the auth fragment nested in the share fragment
                TwitterShareFragment twitterShareFragment = (TwitterShareFragment) getSupportFragmentManager().findFragmentByTag("TAG_SHARE");
                if (twitterShareFragment != null) {
                    Fragment fragment = twitterShareFragment.getChildFragmentManager().findFragmentByTag("TWITTER_AUTH_TAG");
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onError(String description) {
        // Facebook always gets the generic text with the network code. For example, "Timeout" from
        // TWITTER is shown as is, but the same text from FACEBOOK is replaced.
        if ((TextUtils.isEmpty(description)) || (shareType == ShareType.FACEBOOK)) {
            Toast.makeText(this, getString(R.string.social_nets_error_detailed_contact_fail, shareType.code), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, description, Toast.LENGTH_LONG).show();
        }
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onComplete() {
        finishWithResult(Activity.RESULT_OK);
    }

    /**
     * Only onComplete gives RESULT_OK; both cancel and error give RESULT_CANCELED, so the caller
     * tells them apart only by result code.
     */
    private void finishWithResult(int resultCode) {
        Intent result = new Intent();
        result.putExtra("INTENT_SHARE_TYPE", shareType);
        result.putExtra("INTENT_SHARE_CONTENT", shareContent);
        setResult(resultCode, result);
        finish();
    }
}
