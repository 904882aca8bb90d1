/*
 * Holds the set of enabled feature keys together with typed parameter objects for some of those
 * features, all Java-serializable. The FEATURE_ string constants are the keys of the features set.
 * Every field of FeaturesParams carries a Gson @SerializedName equal to one of those keys, so a
 * JSON object keyed by feature name fills the matching parameter class. The getters on Features
 * return these nested objects directly; they stay null until something assigns them, since the
 * constructor creates only an empty FeaturesParams. A key can be present in the set while its
 * parameters are null, and many keys have no parameter class at all.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

public class Features implements Serializable {

	/**
	 * Fixed so that serialized instances still load after class changes that keep the stored
	 * fields compatible.
	 */
	private static final long serialVersionUID = 42L;

	// Keys for feature set.
	public static final String FEATURE_FASTSTART = "android_video_faststart";
	public static final String FEATURE_RATE_APP = "rate_app";
	public static final String FEATURE_INTERNAL_NOTIFICATIONS = "internal_retention_notifications";
	public static final String FEATURE_UPLOAD_VIDEO_FROM_DEVICE = "upload_video_from_device";
	/**
	 * This key has no parameter field in FeaturesParams and works only as an on/off entry in the
	 * set; the same holds for the scene animation, subscriber-only publishing, featured score,
	 * announcement, analytics, first-look banner, fade-in, extra prefetch and native crash log
	 * keys, among others.
	 */
	public static final String FEATURE_NOT_TOO_BIG_CONTENT = "android_not_too_big_views";
	public static final String FEATURE_GARLAVEL_STATS = "garlavel_stats";
	public static final String FEATURE_LOGS = "android_logs_garlavel";
	public static final String FEATURE_HIDE_NEW_COMMS_SMILES = "hide_new_comms_smiles";
	public static final String FEATURE_SCENE_ANIMATIONS = "android_scene_animations";
	public static final String FEATURE_CONTENT_UPLOAD_VINE = "content_upload_vine";
	public static final String FEATURE_CONTENT_UPLOAD_VIDEO_CLIP = "content_upload_video_clip";
	public static final String FEATURE_CONTENT_UPLOAD_COUB = "content_upload_coub";
	public static final String FEATURE_PUBLISH_FOR_SUBS_ONLY = "publish_for_subs_only";
	public static final String FEATURE_FEATURED_SCORED = "android_featured_score";
	/**
	 * The stored key is the string value, which differs from the constant's name; lookups use the
	 * value.
	 */
	public static final String FEATURE_MEANWHILE_IN_SOMEWHERE = "prolongator";
	public static final String FEATURE_APPSEE = "appsee_android";
	/**
	 * As above, the key string and the constant name differ, and only the string is compared.
	 */
	public static final String FEATURE_PROLONGATOR_CHANNELS = "no_fresh_sets_screen";
	public static final String FEATURE_NPS = "nps_settings";
	public static final String FEATURE_BLOCK_POPUP = "ads_block_popup_android";
	/**
	 * Keys are compared exactly as written, so the capitalised "_Android" suffixes and the leading
	 * capital of the prefetch version key below must be kept as they are.
	 */
	public static final String FEATURE_PRELOAD_BANNER_V2 = "preload_banners_v2_Android";
	public static final String FEATURE_OPEN_CHATS = "chat_open_chats";
	public static final String FEATURE_OPEN_CHATS_ANNOUNCEMENT = "chat_open_chats_announcement";
	public static final String FEATURE_OPEN_CHATS_ANNOUNCEMENT_EXPLORE = "chat_open_chats_announcement_explore";
	/**
	 * This key is also the JSON name of openedChatsRemoveContentParams, so its timeout arrives
	 * under the same name that enables it.
	 */
	public static final String FEATURE_OPENED_CHATS_REMOVE_CONTENT = "chat_open_chats_media_remove_timeout";
	public static final String FEATURE_CACHE = "cache_android";
	public static final String FEATURE_PINNED_MEMES = "pinned_memes";
	public static final String FEATURE_HARDWARE_WEBVIEW = "android_hardware_webview";
	public static final String FEATURE_FIREBASE_ANALYTICS = "firebase_analytics";
	public static final String FEATURE_APPS_FLYER = "AppsFlyer_Android";
	public static final String FEATURE_FACEBOOK_ANALYTICS = "facebook_analytics";
	public static final String FEATURE_FIRST_LOOK_BANNER = "banner_first_look_Android";
	public static final String FEATURE_WEBAPP_LOAD_ON_APPEARED = "android_load_webapp_on_appeared";
	public static final String FEATURE_CONTENT_FADE_IN = "android_content_fade_in";
	public static final String FEATURE_USE_EXTRA_PREFETCH = "use_extra_prefetch_android";
	public static final String FEATURE_HEADER_BIDDING = "header_bidding_Android";
	public static final String FEATURE_PREFETCH_VERSION_ANDROID = "Prefetch_version_android";
	public static final String FEATURE_MILLENNIAL_HEADER_BIDDING = "millennial_header_bidding_Android";
	public static final String FEATURE_AMAZON_HEADER_BIDDING = "amazon_header_bidding_Android";
	public static final String FEATURE_PREBID_HEADER_BIDDING = "prebid_header_bidding_Android";
	public static final String FEATURE_NATIVE_CRASH_LOGS = "android_native_crash_logs";

	// Key-value parameters for features.
	private final FeaturesParams params;

	// Set for enabled/disabled features.
	private final Set<String> features;

	/**
	 * Both fields are final and start empty; every parameter reference inside params is null until
	 * assigned.
	 */
	public Features() {
		features = new HashSet<>();
		params = new FeaturesParams();
	}

	/**
	 * Exact, case-sensitive membership test in the HashSet.
	 */
	public boolean contains(String feature) {
		return features.contains(feature);
	}

	public FeaturesParams getFeaturesParams() {
		return params;
	}

	/**
	 * Returns the live set itself, so changes made by the caller directly change this object's
	 * enabled features.
	 */
	public Set<String> getFeatures() {
		return features;
	}

	/**
	 * This and the other parameter getters return the stored reference and may return null when
	 * that feature's parameters were never set.
	 */
	public GarlaVelStatsParams getStatsParams() {
		return params.innerStatsParams;
	}

	public LogStatsParams getLogParams() {
		return params.logStatsParams;
	}

	public RateThisAppParams getRateThisAppParams() {
		return params.rateAppParams;
	}

	/**
	 * Removing a key that is absent is a no-op.
	 */
	public void removeFeature(String featureName) {
		features.remove(featureName);
	}

	/**
	 * Adding a key that is already present leaves the set unchanged.
	 */
	public void addFeature(String featureName) {
		features.add(featureName);
	}

	public HideNewCommsSmilesParams getHideNewCommsSmilesParams() {
		return params.hide_new_comms_smiles;
	}

	public ContentUploadVine getContentUploadVine() {
		return params.content_upload_vine;
	}

	public ContentUploadVideoClip getContentUploadVideoClip() {
		return params.contentUploadVideoClip;
	}

	public CoubParams getCoubParams() {
		return params.coubParams;
	}

	public BannerRotationParamsV2 getBannerRotationParamsv2() {
		return params.bannerRotationParamsv2;
	}

	/**
	 * The only parameter with a setter here; it replaces the reference inside the shared params
	 * object, so later getter calls see the new value.
	 */
	public void setBannerRotationParamsv2(BannerRotationParamsV2 bannerRotationParamsv2) {
		this.params.bannerRotationParamsv2 = bannerRotationParamsv2;
	}

	public UploadVideoFromDeviceParams getVideoParams() {
		return params.videoUploadParams;
	}

	public BlockPopupParams getBlockPopupsParams() {
		return params.blockPopupsParams;
	}

	public NetPromoterScoreParams getNetPromoterScoreParams() {
		return params.netPromoterScoreParams;
	}

	public FaststartParams getFaststartParams() {
		return params.faststartParams;
	}

	public OpenedChatsRemoveContentParams getOpenChatsRemoveContentParams() {
		return params.openedChatsRemoveContentParams;
	}

	public CacheParams getCacheParams() {
		return params.cacheParams;
	}

	public OpenedChatsParams getOpenedChatsParams() {
		return params.openedChatsParams;
	}

	public PinnedMemesParams getPinnedMemesParams() {
		return params.pinnedMemesParams;
	}

	public HeaderBiddingParams getHeaderBiddingParams() {
		return params.mHeaderBiddingParams;
	}

	public PrefetchVersionParams getPrefetchVersionParams() {
		return params.prefetchVersionParams;
	}

	public MillennialHeaderBiddingParams getMillennialHeaderBiddingParams() {
		return params.mMillennialHeaderBiddingParams;
	}

	public AmazonHeaderBiddingParams getAmazonHeaderBiddingParams() {
		return params.mAmazonHeaderBiddingParams;
	}

	public PrebidHeaderBiddingParams getPrebidHeaderBiddingParams() {
		return params.mPrebidHeaderBiddingParams;
	}

	/**
	 * Each nested parameter class implements Serializable as well; Java serialization of a
	 * Features instance fails if any object reachable through these fields does not. Fields
	 * missing from the JSON keep their default of null when Gson reads it.
	 */
	public static class FeaturesParams implements Serializable {
		@SerializedName(value = "android_video_faststart")
		public FaststartParams faststartParams;
		@SerializedName(value = "garlavel_stats")
		public GarlaVelStatsParams innerStatsParams;
		@SerializedName(value = "hide_new_comms_smiles")
		public HideNewCommsSmilesParams hide_new_comms_smiles;
		@SerializedName(value = "content_upload_vine")
		public ContentUploadVine content_upload_vine;
		@SerializedName(value = "content_upload_video_clip")
		public ContentUploadVideoClip contentUploadVideoClip;
		@SerializedName(value = "content_upload_coub")
		public CoubParams coubParams;
		@SerializedName(value = "android_logs_garlavel")
		public LogStatsParams logStatsParams;
		@SerializedName(value = "rate_app")
		public RateThisAppParams rateAppParams;
		@SerializedName(value = "upload_video_from_device")
		public UploadVideoFromDeviceParams videoUploadParams;
		@SerializedName(value = "nps_settings")
		public NetPromoterScoreParams netPromoterScoreParams;
		@SerializedName(value = "ads_block_popup_android")
		public BlockPopupParams blockPopupsParams;
		@SerializedName(value = "preload_banners_v2_Android")
		public BannerRotationParamsV2 bannerRotationParamsv2;
		@SerializedName(value = "chat_open_chats")
		public OpenedChatsParams openedChatsParams;
		@SerializedName(value = "chat_open_chats_media_remove_timeout")
		public OpenedChatsRemoveContentParams openedChatsRemoveContentParams;
		@SerializedName(value = "cache_android")
		public CacheParams cacheParams;
		@SerializedName(value = "pinned_memes")
		public PinnedMemesParams pinnedMemesParams;
		@SerializedName(value = "header_bidding_Android")
		public HeaderBiddingParams mHeaderBiddingParams;
		@SerializedName(value = "Prefetch_version_android")
		public PrefetchVersionParams prefetchVersionParams;
		@SerializedName(value = "millennial_header_bidding_Android")
		public MillennialHeaderBiddingParams mMillennialHeaderBiddingParams;
		@SerializedName(value = "amazon_header_bidding_Android")
		public AmazonHeaderBiddingParams mAmazonHeaderBiddingParams;
		@SerializedName(value = "prebid_header_bidding_Android")
		public PrebidHeaderBiddingParams mPrebidHeaderBiddingParams;
	}

	public static class GarlaVelStatsParams implements Serializable {
		public int dispatch_interval;
	}

	public static class LogStatsParams implements Serializable {
		public int max_events;
		public int dispatch_interval;
	}

	public static class HideNewCommsSmilesParams implements Serializable {
		public int for_secs;
	}

	public static final class ContentUploadVine implements Serializable {
		public String vine_source_name_android;
		public String err_msg;
	}

	public static final class CoubParams implements Serializable {
		public String coub_source_name_android;
	}

	public static class ContentUploadVideoClip implements Serializable {
		@SerializedName(value = "video_clip_source_list_android")
		public String sourceList;
	}

	/**
	 * Both limits are held as strings, so callers must parse them before any numeric comparison.
	 */
	public static class UploadVideoFromDeviceParams implements Serializable {
		public String max_length_milliseconds;
		public String max_size_bytes;
	}

	/**
	 * texts stays null when the JSON has no texts array.
	 */
	public static class RateThisAppParams implements Serializable {
		public int rate;
		public RateTexts[] texts;
	}

	/**
	 * Texts for the rate-this-app prompt.
	 */
	public static class RateTexts implements Parcelable, Serializable {
		public String teaser;
		public String title;
		public String message;
		public String ok;
		public String never;
		public String later;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes the six strings in a fixed order that the private Parcel constructor reads
			// back in the same order; adding a field means changing both places in step.
			dest.writeString(this.teaser);
			dest.writeString(this.title);
			dest.writeString(this.message);
			dest.writeString(this.ok);
			dest.writeString(this.never);
			dest.writeString(this.later);
		}

		/**
		 * Parcel reconstruction goes through this creator, the only code here that calls the
		 * private constructor.
		 */
		public static final Creator<RateTexts> CREATOR = new Creator<RateTexts>() {
			@Override
			public RateTexts createFromParcel(Parcel source) {
				return new RateTexts(source);
			}

			@Override
			public RateTexts[] newArray(int size) {
				return new RateTexts[size];
			}
		};

		private RateTexts(Parcel in) {
			this.teaser = in.readString();
			this.title = in.readString();
			this.message = in.readString();
			this.ok = in.readString();
			this.never = in.readString();
			this.later = in.readString();
		}
	}

	public static class PrefetchVersionParams implements Serializable {
		/**
		 * Mapped from the JSON name prefech_version, spelled as the field is.
		 */
		public int prefech_version;

		/**
		 * SOURCE retention means the annotation is dropped after compilation; only its int
		 * constants are usable at run time, and they are 3, 1 and 2 as written.
		 */
		@Retention(RetentionPolicy.SOURCE)
		public @interface PrefetchVersion {
			int DEFAULT = 3;
			int OLD_CONTENT_FETCHER = 1;
			int CURRENT_CONTENT_FETCHER = 2;
		}
	}

	public static class NetPromoterScoreParams implements Serializable {
		@SerializedName(value = "views_before_nps")
		public int viewsBeforeNPS;
		public int period;
	}

	public static class BlockPopupParams implements Serializable {
		/**
		 * Kept as an int rather than a boolean, so callers must decide which values count as
		 * enabled.
		 */
		@SerializedName(value = "should_log")
		public int shouldLog;
	}

	public static class BannerRotationParamsV2 implements Serializable {
		public int rotation_rate;
		public int cache_size;
		public int refresh_background_time;
		public int max_loads_count;
	}

	public static class OpenedChatsParams implements Serializable{
		/**
		 * The JSON boolean media_upload is read into showUploadFileButton.
		 */
		@SerializedName(value = "media_upload")
		public boolean showUploadFileButton;
	}

	public static class OpenedChatsRemoveContentParams implements Serializable {
		@SerializedName(value = "timeout")
		public int timeout;
	}

	public static class CacheParams implements Serializable {
		@SerializedName(value = "max_cache_size")
		public long maxCacheSize;

		@SerializedName(value = "max_weight")
		public int maxWeight;

		@SerializedName(value = "image_weight")
		public int imageWeight;

		@SerializedName(value = "video_weight")
		public int videoWeight;

		@SerializedName(value = "video_preload_size")
		public long videoPreloadSize;

		@SerializedName(value = "max_poor_connection_weight")
		public int maxPoorConnectionWeight;
	}

	public static class FaststartParams implements Serializable {
		@SerializedName(value = "buffering_timeout")
		public int bufferingTimeout;

		@SerializedName(value = "min_buffering_frames")
		public int minBufferingFrames;
	}

	public static class PinnedMemesParams implements Serializable {
		public int max_memes;
	}

	public static final class HeaderBiddingParams implements Serializable {
		@SerializedName(value = "bids_request_timeout")
		public long bidsRequestTimeout;
	}

	public static final class MillennialHeaderBiddingParams implements Serializable {
		/**
		 * Each field takes the JSON name given in its annotation; the "_fl" names fill the FL or
		 * FirstLook fields.
		 */
		@SerializedName(value = "placement_id_1")
		public String placementId1;
		@SerializedName(value = "placement_id_2")
		public String placementId2;
		@SerializedName(value = "placement_id_3")
		public String placementId3;
		@SerializedName(value = "placement_id_fl")
		public String placementIdFL;
		@SerializedName(value = "site_id")
		public String siteId;
	}

	public static final class AmazonHeaderBiddingParams implements Serializable {
		@SerializedName(value = "app_id")
		public String appId;
		@SerializedName(value = "slot_id")
		public String slotId;
		@SerializedName(value = "slot_id_fl")
		public String slotIdFirstLook;
	}

	public static final class PrebidHeaderBiddingParams implements Serializable {
		@SerializedName(value = "should_cache_local")
		public String shouldCacheLocal;
		@SerializedName(value = "account_id")
		public String accountId;
		@SerializedName(value = "config_id")
		public String configId;
		@SerializedName(value = "config_id_fl")
		public String configIdFirstLook;
	}
}
