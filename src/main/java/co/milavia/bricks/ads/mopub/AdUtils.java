/*
 * Static helpers for the MoPub banner SDK. They write a GDPR state into the default shared
 * preferences under IAB keys, build comma-separated "key:value" targeting keywords, convert the
 * fixed banner size to pixels, and read the ad type, creative id and tier name of a MoPubView's
 * primary or secondary ad response. The two setIABGDPRValues overloads share lastGdprState: the
 * two-argument form stores the state it writes, and the one-argument form rewrites that same
 * state, doing nothing until the first form has run.
 */
package co.milavia.bricks.ads.mopub;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.ads.AdExtraData;
import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.util.BiddingUtils;
import co.milavia.bricks.ads.util.TargetingUtilsKt;
import co.milavia.bricks.privacy.GdprState;

import com.common.interfaces.AdCreativeIdBundle;
import com.mopub.common.MoPub;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.events.BannerAdType;
import com.mopub.network.AdResponse;

public class AdUtils {
    private static final String IS_GDPR_SUBJECT = "IABConsent_SubjectToGDPR";
    private static final String IS_CONSENT_PRESENTED = "IABConsent_CMPPresent";
    private static final String IAB_GDPR_CONSENT_STRING = "IABConsent_ConsentString";
    public static final String IAB_CCPA_CONSENT_STRING = "IABUSPrivacy_String";
    private static final String PURPOSE_CONSENTS = "IABConsent_ParsedPurposeConsents";
    private static final String VENDOR_CONSENTS = "IABConsent_ParsedVendorConsents";

    public static final String KEY_DEFAULT_TITLE = "KEY_DEFAULT_TITLE";
    public static final String KEY_DEFAULT_TEXT = "KEY_DEFAULT_TEXT";
    public static final String KEY_DEFAULT_ICON_ID = "KEY_DEFAULT_ICON_ID";
    public static final String KEY_BOTTOM_BLOCK_ID = "KEY_BOTTOM_BLOCK_ID";
    public static final String KEY_LAYOUT_ID = "KEY_LAYOUT_ID";
    public static final String KEY_PSEUDO_CONTAINER_ID = "KEY_PSEUDO_CONTAINER_ID";
    public static final String KEY_STAR_RATING_ID = "KEY_STAR_RATING_ID";
    public static final String TAG = MoPub.class.getSimpleName();

    public static void setIABGDPRValues(@NonNull Context context, GdprState state) {
        // The state is stored before anything is written so the one-argument overload can replay
        // it later; the subject flag is stored as the string "1" or "0", while the
        // consent-presented flag is a boolean.
        lastGdprState = state;

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        final SharedPreferences.Editor editor = prefs.edit();

        editor.putString(IS_GDPR_SUBJECT, state.isApplicable() ? "1" : "0");
        editor.putBoolean(IS_CONSENT_PRESENTED, state.isConsentAvailable());

        if (state.isConsentAvailable()) {
            editor.putString(IAB_GDPR_CONSENT_STRING, state.getConsentString());
            editor.putString(PURPOSE_CONSENTS, state.getPurposeConsents());
            editor.putString(VENDOR_CONSENTS, state.getVendorConsents());
        } else {
            editor.putString(IAB_GDPR_CONSENT_STRING, null);
            editor.putString(PURPOSE_CONSENTS, null);
            editor.putString(VENDOR_CONSENTS, null);
        }
        // apply() updates the in-memory preferences at once and persists them in the background,
        // so readers in the same process see the new values immediately.
        editor.apply();
    }

    /**
     * Volatile so that a state stored on one thread is visible to a replay from another.
     */
    @Nullable
    private static volatile GdprState lastGdprState;

    /**
     * The older custom events' form: writes again the state last written (at an ad SDK's start), so
     * that a network that reads the IAB preferences now finds it; nothing before the first.
     */
    public static void setIABGDPRValues(@NonNull Context context) {
        final GdprState state = lastGdprState;
        if (state != null) {
            setIABGDPRValues(context, state);
        }
    }

    @Nullable
    public static String getIabCcpaConsentString(@NonNull Context context) {
        // Only read here, never written by this class; returns null when no value has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(IAB_CCPA_CONSENT_STRING, null);
    }

    /**
     * Returns "" when targeting is not allowed. For example, age 30 and "male" give
     * "m_age:30,m_gender:m", while no age and "female" give ",m_gender:f", whose leading comma the
     * last line strips to "m_gender:f". Any other sex value adds nothing.
     */
    public static String getMopubUserDataKeywords(IUserDataProvider provider) {
        if (!provider.isTargetingAllowed())
            return "";

        StringBuilder s = new StringBuilder("");
        int age = TargetingUtilsKt.getAgeFromMills(provider.getBirthdayTimestamp(), System.currentTimeMillis());
        // Age is included only when it is positive and the birthday timestamp is not -1.
        if (age > 0 && provider.getBirthdayTimestamp() != -1L) {
            s.append("m_age:").append(age);
        }
        switch (provider.getSex()) {
            case "male":
                s.append(",m_gender:m");
                break;
            case "female":
                s.append(",m_gender:f");
                break;
        }
        return s.length() > 0 && s.charAt(0) == ',' ? s.substring(1) : s.toString();
    }

    /**
     * ("a:1", "b:2") gives "a:1,b:2". If either side is empty or null, the other is returned
     * unchanged, so two empty inputs return biddingKeywords as given.
     */
    public static String appendBiddingKeywordsForBaseKeywords(String baseKeywords, String biddingKeywords) {
        if (TextUtils.isEmpty(baseKeywords)) return biddingKeywords;
        if (TextUtils.isEmpty(biddingKeywords)) return baseKeywords;
        return baseKeywords + "," + biddingKeywords;
    }

    /**
     * The bidder id a header-bidding keyword carries: the text after prefix (e.g. "amznp:") up to
     * the next comma, or null.
     */
    @Nullable
    public static String getBidderId(@Nullable String keywords, @NonNull String prefix) {
        return BiddingUtils.getKeywordsParam(keywords, prefix);
    }

    /**
     * Version "5.2" and build 77 give "app_version:5.2,app_build:77"; a null value is appended as
     * the text "null".
     */
    public static String getMopubDefaultKeywords(AdExtraData adExtraData) {
        StringBuilder s = new StringBuilder("");
        return s.append("app_version:").append(adExtraData.getAppVersion()).append(
                ",app_build:").append(adExtraData.getAppBuild()).toString();
    }

    /**
     * Banner dimensions in density-independent pixels; getAdSizeInPixels scales them for the
     * screen.
     */
    public enum AdSize {
        AD_320x50(320, 50),
        AD_728x90(728, 90),
        AD_MREC(300, 250);

        private int width;
        private int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * Always the 320x50 banner; the other sizes are used only when passed explicitly.
     */
    public static AdSize getAdSize() {
        return AdSize.AD_320x50;
    }

    public static Point getAdSizeInPixels(Context context, AdSize adSize) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // applyDimension multiplies dp by the display density, and the cast truncates. At density
        // 2.75, 50dp is 137.5, which becomes 137, and 320dp becomes 880.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.getHeight(), displayMetrics);
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.getWidth(), displayMetrics);
        return new Point(w, h);
    }

    public static Point getAdSizeInPixels(Context context) {
        return getAdSizeInPixels(context, getAdSize());
    }

    @NonNull
    public static BannerAdType getAdType(MoPubView view) {
        BannerAdType adType;
        AdResponse adResponse = view.getAdViewController().getAdResponse();
        if (adResponse != null) {
            boolean isHtml = adResponse.getServerExtras().containsKey("adm");
            // The type is chosen from the adapter class name and from whether the server extras
            // carry an "adm" key, which marks HTML markup. The name()/valueOf round trip yields
            // the same constant. With no response yet, the type falls back to MopubHTML.
            adType = BannerAdType.valueOf(BannerAdType.fromAdapterClass(adResponse.getBaseAdClassName(), isHtml).name());
        } else {
            adType = BannerAdType.MopubHTML;
        }
        return adType;
    }

    @Nullable
    public static AdCreativeIdBundle getCreativeId(@NonNull MoPubView view) {
        return AdUtilsKt.mapToNewModel(view.getAdCreativeIdBundle());
    }

    @NonNull
    public static BannerAdType getSecondaryAdType(MoPubView view) {
        BannerAdType adType;
        // Same derivation as getAdType, applied to the secondary response the controller holds.
        AdResponse adResponse = view.getAdViewController().getSecondaryAdResponse();
        if (adResponse != null) {
            boolean isHtml = adResponse.getServerExtras().containsKey("adm");
            adType = BannerAdType.valueOf(BannerAdType.fromAdapterClass(adResponse.getBaseAdClassName(), isHtml).name());
        } else {
            adType = BannerAdType.MopubHTML;
        }
        return adType;
    }

    @Nullable
    public static AdCreativeIdBundle getSecondaryCreativeId(View view) {
        // Views other than MoPubView have no secondary bundle, so they get null.
        if (view instanceof MoPubView)
            return AdUtilsKt.mapToNewModel(((MoPubView) view).getSecondaryAdCreativeIdBundle());
        else
            return null;
    }

    @NonNull
    public static String getSecondaryTierName(MoPubView view) {
        String tierName;
        AdResponse secondResponse = view.getAdViewController().getSecondaryAdResponse();
        // Resolution order: with no secondary response, "EmptyResponse". Bidding responses take
        // the tier name the view's local extras store under "BIDDING_TIER_NAME"; other responses
        // use their own tier name. An empty result falls back to the adapter-derived type's
        // display name.
        if (secondResponse == null) return BannerAdType.EmptyResponse.name();
        if (secondResponse.isBidding()) {
            tierName = (String) view.getLocalExtras().get("BIDDING_TIER_NAME");
        } else {
            tierName = secondResponse.getTierName();
        }
        if (TextUtils.isEmpty(tierName)) {
            tierName = BannerAdType.fromAdapterClass(secondResponse.getBaseAdClassName(),
                    secondResponse.getServerExtras().containsKey("adm")).getName();
        }
        return tierName;
    }

    @NonNull
    public static String getTierName(@NonNull MoPubView view) {
        AdViewController adViewController = view.getAdViewController();
        // A tier name reported by the loaded base ad takes precedence over the response. For
        // bidding responses the response's tier name is skipped, so without a base-ad name they
        // end at the adapter-derived name.
        String tierName = view.getTierNameFromBaseAd();
        if (!TextUtils.isEmpty(tierName)) return tierName;

        AdResponse response = adViewController.getAdResponse();
        if (response == null) return BannerAdType.EmptyResponse.name();
        if (!response.isBidding()) {
            tierName = response.getTierName();
        }
        if (TextUtils.isEmpty(tierName)) {
            tierName = BannerAdType.fromAdapterClass(response.getBaseAdClassName(),
                    response.getServerExtras().containsKey("adm")).getName();
        }
        return tierName;
    }

}
