/*
 * Answers feature questions for the rest of the app by reading the current experiment params from
 * the injected ABExperimentsManager on every call. Each experiment's variant is mapped to a
 * boolean, an enum, a string id or a number. Nothing is cached, so each answer reflects whatever
 * params the manager holds at that moment. Most flags are on only in variant B. A few methods also
 * consult DeviceUtils.isTablet() or extra params, and the anon-smiles delay getters fall back to
 * fixed values when reading fails.
 */
package mobi.garlavel.app.ab;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.analytics.experiments.PageTransformType;
import mobi.garlavel.analytics.experiments.SinglePlayerType;
import mobi.garlavel.analytics.experiments.comments.CommentsButtonDesignConverter;
import mobi.garlavel.analytics.experiments.comments.CommentsButtonDesignType;
import mobi.garlavel.analytics.experiments.sharing.SharingPopup2DesignConverter;
import mobi.garlavel.analytics.experiments.sharing.SharingPopup2DesignType;
import mobi.garlavel.app.ab.params.BannerExperiment;
import mobi.garlavel.app.ab.params.BiddingExperiment;
import mobi.garlavel.app.ab.params.BitmapPoolExperiment;
import mobi.garlavel.app.ab.params.NativeExperiment;

import com.miteza.util.DeviceUtils;
import io.bidmachine.core.Logger;

import static mobi.garlavel.analytics.experiments.ABExperimentUtils.isVariantA;
import static mobi.garlavel.analytics.experiments.ABExperimentUtils.isVariantB;
import static mobi.garlavel.analytics.experiments.ABExperimentUtils.isVariantC;
import static mobi.garlavel.analytics.experiments.ABExperimentUtils.isVariantD;

public final class ABExperimentsHelper {

	private final ABExperimentsManager mManager;

	public ABExperimentsHelper(
			ABExperimentsManager mManager) {
        super();
        this.mManager = mManager;
    }
	
	public final boolean isNewRegistrationEnabled() {
		// True when either registration experiment is in variant B; NEW_REGISTRATION is tested
		// first, so NEW_REGISTRATION_2 is only read when the first is not B.
		return isVariantB(mManager.getParams().getNEW_REGISTRATION()) || isNewRegistration2Enabled();
	}

    public final long getAnonSmilesTutorialDelayMin() {
		// Any exception while reading the anon-smiles params, not only a missing experiment,
		// yields the default of 120 hours, which is 7200 minutes.
		try {
            return mManager.getParams().getANON_SMILES().getTutorialDelayMin();
        } catch (Exception e) {
            return TimeUnit.HOURS.toMinutes(120);
        }
	}

    public final long getAnonSmilesSmiledDelayMin() {
		// Same fallback pattern as the tutorial delay, here 72 hours, which is 4320 minutes.
		try {
            return mManager.getParams().getANON_SMILES().getSmileDelayMin();
        } catch (Exception e) {
            return TimeUnit.HOURS.toMinutes(72);
        }
	}
	
	public final boolean isSavingVideoEnabled() {
		return isVariantB(mManager.getParams().getSAVE_VIDEO());
	}

	public final boolean isAchievementsSystemEnabled() {
		return isVariantB(mManager.getParams().getACHIEVEMENTS_SYSTEM());
	}

	public final boolean isEmailVereficationEnabled() {
		return isVariantB(mManager.getParams().getEMAIL_VERIFICATION());
	}

	public final boolean isRemoteViewsFeaturedNotificationEnabled() {
		return isVariantB(mManager.getParams().getREMOTE_VIEWS_FEATURED_NOTIFICATION());
	}

	public final boolean isFeaturedByInterests2Enabled() {
		return isVariantB(mManager.getParams().getFEATURED_BY_INTERESTS_2());
	}

	public final boolean shouldFeaturedPushVibrate() {
		return isVariantB(mManager.getParams().getANDROID_PUSH_VIBRO());
	}

	public final boolean isLongGuideEnable() {
		return isVariantB(mManager.getParams().getGUIDE_2());
	}

	public final boolean isSavingWithRewardedAdEnabled() {
		return isVariantB(mManager.getParams().getSAVE_CONTENT_WITH_AD());
	}

	public final boolean isBannerExperimentEnabled() {
		BannerExperiment bannerExperiment = mManager.getParams().getBANNER_EXPERIMENT_AD();
		// On only when the experiment is enabled with params and its variant is a non-empty string
		// other than "no_value" and "A"; for example "B" or "C" turn it on, while "A" gives false
		// like an unset experiment.
		return bannerExperiment.enabledWithParams() &&
				(bannerExperiment.getVariant().length() > 0) &&
				!bannerExperiment.getVariant().equals("no_value") &&
				!bannerExperiment.getVariant().equals("A");
	}

	public final String getBannerExperimentMopubId() {
		// The id is returned whatever the enabled state; nothing here checks
		// isBannerExperimentEnabled first.
		return mManager.getParams().getBANNER_EXPERIMENT_AD().getMopubId();
	}

	public final boolean isNativeExperimentEnabled() {
		NativeExperiment nativeExperiment = mManager.getParams().getNATIVE_EXPERIMENT_AD();
		// Same four-part test as the banner experiment, applied to the native ad experiment.
		return nativeExperiment.enabledWithParams() &&
				(nativeExperiment.getVariant().length() > 0) &&
				!nativeExperiment.getVariant().equals("no_value") &&
				!nativeExperiment.getVariant().equals("A");
	}

	public final String getNativeExperimentMopubId() {
		return mManager.getParams().getNATIVE_EXPERIMENT_AD().getMopubId();
	}

	public final boolean isBiddingExperimentEnabled() {
		BiddingExperiment biddingExperiment = mManager.getParams().getBIDDING_EXPERIMENT();
		// Same test again for bidding; the bidding getters below read their values whether or not
		// this returns true.
		return biddingExperiment.enabledWithParams() &&
				(biddingExperiment.getVariant().length() > 0) &&
				!biddingExperiment.getVariant().equals("no_value") &&
				!biddingExperiment.getVariant().equals("A");
	}

	public final String getBiddingExperimentBannerMopubId() {
		return mManager.getParams().getBIDDING_EXPERIMENT().getBannerMopubId();
	}

	public final String getBiddingExperimentNativeMopubId() {
		return mManager.getParams().getBIDDING_EXPERIMENT().getNativeMopubId();
	}

	public final long getBiddingExperimentRefreshBackgroundTimeInMillis() {
		return mManager.getParams().getBIDDING_EXPERIMENT().getRefreshBackgroundTimeInMillis();
	}

	public final long getBiddingExperimentRotationRateInMillis() {
		return mManager.getParams().getBIDDING_EXPERIMENT().getRotationRateInMillis();
	}

    public boolean isInAppColoredNicksEnabled() {
        return isVariantB(mManager.getParams().getINAPP_COLORED_NICKS());
    }

	public final boolean isAnonSmilesEnabled() {
		return isVariantB(mManager.getParams().getANON_SMILES());
	}

	public boolean isInAppBoostMemeEnabled() {
		return isVariantB(mManager.getParams().getINAPP_BOOST_MEME());
    }

	public boolean isInAppBoostMeme2Enabled() {
		return isVariantB(mManager.getParams().getINAPP_BOOST_MEME_2());
	}

    public boolean isNewRegistration2Enabled() {
	    return isVariantB(mManager.getParams().getNEW_REGISTRATION_2());
    }

	public boolean isReInitPlayerEnabled() {
		return isVariantB(mManager.getParams().getREINIT_PLAYER());
	}

	public final boolean isBackgroundBlurEnabled() {
		// Only tablets take part in the blur experiment: on a tablet the answer follows variant B,
		// while any other device always gets true.
		if (DeviceUtils.isTablet()) {
			return isVariantB(mManager.getParams().getBACKGROUND_BLUR());
		} else {
			return true;
		}
	}

	public final SinglePlayerType getSinglePlayerType() {
		ABExperiment singlePlayer = mManager.getParams().getSINGLE_PLAYER();
		// Variant B gives SINGLE_PLAYER, C gives SINGLE_VIEW, and any other value gives DEFAULT.
		if (isVariantB(singlePlayer)) {
			return SinglePlayerType.SINGLE_PLAYER;
		} else if (isVariantC(singlePlayer)) {
			return SinglePlayerType.SINGLE_VIEW;
		} else {
			return SinglePlayerType.DEFAULT;
		}
	}

	public final PageTransformType getPageTransformType() {
		// Mirrors the blur rule: non-tablets always get ENABLED and only tablets consult the
		// PAGE_TRANSFORM experiment.
		if (!DeviceUtils.isTablet()) {
			return PageTransformType.ENABLED;
		} else {
			return getPageTransformTypeInner();
		}
	}

    public final CommentsButtonDesignType getCommentsButtonDesignType() {
        // Mapping the raw variant string to a design type is left entirely to
        // CommentsButtonDesignConverter.
        return CommentsButtonDesignConverter.convert(mManager.getParams().getCOMMENTS_BUTTON_DESIGN_2().getVariant());
    }

	public final boolean isViewsHistoryEnabled() {
		return isVariantB(mManager.getParams().getVIEWS_HISTORY());
	}

	private final PageTransformType getPageTransformTypeInner() {
		ABExperiment pageTransform = mManager.getParams().getPAGE_TRANSFORM();
		// Variants A to D map in order to ENABLED, ONLY_ALPHA, ONLY_SCALE and DISABLED; anything
		// else falls back to ENABLED, so A and an unknown variant behave alike.
		if (isVariantA(pageTransform)) {
			return PageTransformType.ENABLED;
		} else if (isVariantB(pageTransform)) {
			return PageTransformType.ONLY_ALPHA;
		} else if (isVariantC(pageTransform)) {
			return PageTransformType.ONLY_SCALE;
		} else if (isVariantD(pageTransform)) {
			return PageTransformType.DISABLED;
		} else {
			return PageTransformType.ENABLED;
		}
	}

    public final SharingPopup2DesignType getSharingPopup2DesignType() {
        // As with the comments design, the raw variant of SHARING_POPUP_2 goes straight to
        // SharingPopup2DesignConverter.
        return SharingPopup2DesignConverter.convert(mManager.getParams().getSHARING_POPUP_2().getVariant());
    }

    public boolean isNewSharingPopUp() {
        return isVariantB(mManager.getParams().getSHARING_POPUP());
    }

	public boolean getCommentsButtonDesign3() {
		ABExperiment commentsButtonExperiment = mManager.getParams().getCOMMENTS_BUTTON_DESIGN_3();
		// Returns a flag, true only in variant B of COMMENTS_BUTTON_DESIGN_3.
		return isVariantB(commentsButtonExperiment);
	}

    public boolean isBitmapPoolEnabled() {
        BitmapPoolExperiment bitmapPool = mManager.getParams().getBITMAP_POOL();
        // Variant B alone is not enough: both "bitmap_pool_screens" and "max_size_multiplier" must
        // be present in the params map, so a B assignment missing either key keeps the pool off.
        return (bitmapPool.enabledWithParams() && isVariantB(bitmapPool) &&
                bitmapPool.getParams().containsKey("bitmap_pool_screens") &&
                bitmapPool.getParams().containsKey("max_size_multiplier"));
    }

    public float getBitmapPoolScreens() {
	    final float DEFAULT_SCREENS = 2.0f;
        BitmapPoolExperiment bitmapPool = mManager.getParams().getBITMAP_POOL();
        // The default of 2.0 applies only when the experiment is not enabled with params;
        // otherwise the experiment's value is returned even when isBitmapPoolEnabled would be
        // false.
        if (bitmapPool.enabledWithParams()) {
	        return bitmapPool.getBitmapPoolScreens();
        } else {
	        return DEFAULT_SCREENS;
        }
    }

    public float getBitmapPoolMaxSizeMultiplier() {
	    final float DEFAULT_MULTIPLIER = 1.0f;
	    final float MIN_VALUE = 0;
	    final float MAX_VALUE = 1.0f;
        BitmapPoolExperiment bitmapPool = mManager.getParams().getBITMAP_POOL();
        if (bitmapPool.enabledWithParams()) {
        	final float multiplier = bitmapPool.getMaxSizeMultiplier();
            // A value outside 0 to 1 is only logged, not clamped, and is returned as received;
            // when the experiment is not enabled with params the result is 1.0.
            if (multiplier < MIN_VALUE || multiplier > MAX_VALUE) {
	            Logger.log("Size multiplier must be between 0 and 1");
            }
        	return multiplier;
        } else {
	        return DEFAULT_MULTIPLIER;
        }
    }

	public boolean isRsBlurEnabled() {
		// Unlike the other flags here, this one is on in variant A of RS_BLUR.
		return isVariantA(mManager.getParams().getRS_BLUR());
	}
}
