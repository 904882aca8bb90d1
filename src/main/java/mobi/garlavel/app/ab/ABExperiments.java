/*
 * Keeps a fixed registry of A/B experiment models keyed by experiment name. It hands them out
 * through one getter per experiment and a lookup by raw key. The map is built once from the listed
 * experiments, each paired with its own name, and getModels exposes that same map to the
 * variant-model interface. Plain getters read an entry and throw if it is absent. Typed getters
 * for the specialised experiments also turn a stored model of another class into the subclass on
 * first use, copy its state across with update and write the result back into the map. The map is
 * therefore shared mutable state: a typed getter changes what getExperiment and getModels later
 * return for that key.
 */
package mobi.garlavel.app.ab;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.ab.params.AnonSmilesExperiment;
import mobi.garlavel.app.ab.params.BannerExperiment;
import mobi.garlavel.app.ab.params.BiddingExperiment;
import mobi.garlavel.app.ab.params.BitmapPoolExperiment;
import mobi.garlavel.app.ab.params.NativeExperiment;
import mobi.garlavel.app.variants.InnerVariantModelProvider;
import mobi.garlavel.innervariants.InnerVariantModel;
import mobi.garlavel.util.DontObfuscate;

/**
 * Exposes its registry to the variant-model framework only through getModels, and every getter
 * below reads or writes that one map.
 */
@DontObfuscate
public class ABExperiments implements InnerVariantModelProvider<ABExperiment> {

    /**
     * Built once at construction. Each key is the experiment's own name, taken by
     * createExperimentPair, so the string literals in the getters must match those names exactly.
     * The second constructor argument is the variant set passed to the experiment (A_B, A_B_C or
     * A_B_C_D). Entries built with only a name, such as ad_experiment_native_android, rely on what
     * the one-argument constructor sets. The subclass entries take their names from their own
     * constructors.
     */
    private final Map<String, ABExperiment> models = MapsKt.mapOf(
            createExperimentPair(new ABExperiment("2018_03_20_guide_multiple_sections", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("ad_experiment_native_android")),
            createExperimentPair(new ABExperiment("2018_08_27_android_page_transform", ABExperimentVariants.Companion.getA_B_C_D())),
            createExperimentPair(new ABExperiment("2018_08_30_android_background_blur", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2018_10_29_sharing_popup_update", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_01_16_save_video", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_01_21_save_with_ads", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2018_11_15_android_push_vibro", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2018_12_06_comments_button_design_2", ABExperimentVariants.Companion.getA_B_C_D())),
            createExperimentPair(new ABExperiment("2019_03_21_comments_button_design_3", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2018_09_25_new_signup", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new AnonSmilesExperiment()),
            createExperimentPair(new ABExperiment("2019_03_22_new_signup_2", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_01_09_reinit_player", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2018_12_17_sharing_popup_design_2", ABExperimentVariants.Companion.getA_B_C_D())),
            createExperimentPair(new ABExperiment("2018_11_07_android_rs_blur", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new BitmapPoolExperiment()),
            createExperimentPair(new ABExperiment("2019_03_20_inapp_boost_meme", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_06_20_inapp_boost_meme_2", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_03_22_in_app_colored_nick_android", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("android_single_video_player", ABExperimentVariants.Companion.getA_B_C())),
            createExperimentPair(new ABExperiment("2019_02_07_views_history", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_06_25_remote_views_featured_notification", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new BiddingExperiment()),
            createExperimentPair(new BannerExperiment()),
            createExperimentPair(new NativeExperiment()),
            createExperimentPair(new ABExperiment("2019_03_15_achievement_system", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_03_20_featured_by_interests_2", ABExperimentVariants.Companion.getA_B())),
            createExperimentPair(new ABExperiment("2019_05_21_email_verification", ABExperimentVariants.Companion.getA_B()))
    );


    /**
     * Like every plain getter here, looks the name up in the shared map and throws a null-pointer
     * exception instead of returning null when the name is not registered. Renaming or removing an
     * entry in the field list therefore breaks its getter at run time, not at compile time. Each
     * call returns the same stored object, so any state change on it is seen by all callers.
     */
    public final ABExperiment getACHIEVEMENTS_SYSTEM() {
        ABExperiment experiment = getModels().get("2019_03_15_achievement_system");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getANDROID_PUSH_VIBRO() {
        ABExperiment experiment = getModels().get("2018_11_15_android_push_vibro");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    /**
     * Returns the stored model as an AnonSmilesExperiment, converting it once if the map holds a
     * model of another class. Trace: the first call finds a model that is not an
     * AnonSmilesExperiment, builds a new AnonSmilesExperiment, copies state in with update and
     * stores it under the same key. The second call hits the instanceof branch and returns that
     * stored object.
     */
    public final AnonSmilesExperiment getANON_SMILES() {
        InnerVariantModel model = (InnerVariantModel) getModels().get("2019_06_18_smiles_for_unlogged");
        if (model == null) {
            Intrinsics.throwNpe();
        }
        // Fast path, taken once the entry has been converted or when the registered object was
        // already of this class.
        if (model instanceof AnonSmilesExperiment) {
            return (AnonSmilesExperiment) model;
        }
        AnonSmilesExperiment experiment;
        try {
            // Needs an accessible no-argument constructor. Class.newInstance can fail with checked
            // reflection exceptions and also passes on anything the constructor throws, which
            // rethrow re-raises unchanged.
            experiment = AnonSmilesExperiment.class.newInstance();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Intrinsics.checkExpressionValueIsNotNull(experiment, "T::class.java.newInstance()");
        // Copies the stored model's state into the fresh instance; without this step the typed
        // experiment would hold only what its constructor sets.
        experiment.update(model);
        ((Map) getModels()).put("2019_06_18_smiles_for_unlogged", experiment);
        return experiment;
    }

    public final ABExperiment getBACKGROUND_BLUR() {
        ABExperiment experiment = getModels().get("2018_08_30_android_background_blur");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    /**
     * Same conversion pattern as getANON_SMILES, with its own key and class. The key must already
     * be in the map, or the call throws before any conversion happens.
     */
    public final BannerExperiment getBANNER_EXPERIMENT_AD() {
        InnerVariantModel model = (InnerVariantModel) getModels().get("ad_experiment_banner_android");
        if (model == null) {
            Intrinsics.throwNpe();
        }
        if (model instanceof BannerExperiment) {
            return (BannerExperiment) model;
        }
        BannerExperiment experiment;
        try {
            experiment = BannerExperiment.class.newInstance();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Intrinsics.checkExpressionValueIsNotNull(experiment, "T::class.java.newInstance()");
        experiment.update(model);
        ((Map) getModels()).put("ad_experiment_banner_android", experiment);
        return experiment;
    }

    public final BiddingExperiment getBIDDING_EXPERIMENT() {
        InnerVariantModel model = (InnerVariantModel) getModels().get("bidding_experiment_android");
        if (model == null) {
            Intrinsics.throwNpe();
        }
        if (model instanceof BiddingExperiment) {
            return (BiddingExperiment) model;
        }
        BiddingExperiment experiment;
        try {
            experiment = BiddingExperiment.class.newInstance();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Intrinsics.checkExpressionValueIsNotNull(experiment, "T::class.java.newInstance()");
        experiment.update(model);
        ((Map) getModels()).put("bidding_experiment_android", experiment);
        return experiment;
    }

    public final BitmapPoolExperiment getBITMAP_POOL() {
        InnerVariantModel model = (InnerVariantModel) getModels().get("2019_07_10_bitmap_pool");
        if (model == null) {
            Intrinsics.throwNpe();
        }
        if (model instanceof BitmapPoolExperiment) {
            return (BitmapPoolExperiment) model;
        }
        BitmapPoolExperiment experiment;
        try {
            experiment = BitmapPoolExperiment.class.newInstance();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Intrinsics.checkExpressionValueIsNotNull(experiment, "T::class.java.newInstance()");
        experiment.update(model);
        ((Map) getModels()).put("2019_07_10_bitmap_pool", experiment);
        return experiment;
    }

    public final ABExperiment getCOMMENTS_BUTTON_DESIGN_2() {
        ABExperiment experiment = getModels().get("2018_12_06_comments_button_design_2");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getCOMMENTS_BUTTON_DESIGN_3() {
        ABExperiment experiment = getModels().get("2019_03_21_comments_button_design_3");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getEMAIL_VERIFICATION() {
        ABExperiment experiment = getModels().get("2019_05_21_email_verification");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getFEATURED_BY_INTERESTS_2() {
        ABExperiment experiment = getModels().get("2019_03_20_featured_by_interests_2");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getGUIDE_2() {
        ABExperiment experiment = getModels().get("2018_03_20_guide_multiple_sections");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getINAPP_BOOST_MEME() {
        ABExperiment experiment = getModels().get("2019_03_20_inapp_boost_meme");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getINAPP_BOOST_MEME_2() {
        ABExperiment experiment = getModels().get("2019_06_20_inapp_boost_meme_2");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getINAPP_COLORED_NICKS() {
        ABExperiment experiment = getModels().get("2019_03_22_in_app_colored_nick_android");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final NativeExperiment getNATIVE_EXPERIMENT_AD() {
        // This key is also registered in the field as a plain ABExperiment. If that plain entry is
        // what the map holds, the first call takes the conversion path and later calls take the
        // cast path.
        InnerVariantModel model = (InnerVariantModel) getModels().get("ad_experiment_native_android");
        if (model == null) {
            Intrinsics.throwNpe();
        }
        if (model instanceof NativeExperiment) {
            return (NativeExperiment) model;
        }
        NativeExperiment experiment;
        try {
            experiment = NativeExperiment.class.newInstance();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Intrinsics.checkExpressionValueIsNotNull(experiment, "T::class.java.newInstance()");
        experiment.update(model);
        ((Map) getModels()).put("ad_experiment_native_android", experiment);
        return experiment;
    }

    public final ABExperiment getNEW_REGISTRATION() {
        ABExperiment experiment = getModels().get("2018_09_25_new_signup");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getNEW_REGISTRATION_2() {
        ABExperiment experiment = getModels().get("2019_03_22_new_signup_2");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getPAGE_TRANSFORM() {
        ABExperiment experiment = getModels().get("2018_08_27_android_page_transform");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getREINIT_PLAYER() {
        ABExperiment experiment = getModels().get("2019_01_09_reinit_player");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getREMOTE_VIEWS_FEATURED_NOTIFICATION() {
        ABExperiment experiment = getModels().get("2019_06_25_remote_views_featured_notification");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getRS_BLUR() {
        ABExperiment experiment = getModels().get("2018_11_07_android_rs_blur");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getSAVE_CONTENT_WITH_AD() {
        ABExperiment experiment = getModels().get("2019_01_21_save_with_ads");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getSAVE_VIDEO() {
        ABExperiment experiment = getModels().get("2019_01_16_save_video");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getSHARING_POPUP() {
        ABExperiment experiment = getModels().get("2018_10_29_sharing_popup_update");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getSHARING_POPUP_2() {
        ABExperiment experiment = getModels().get("2018_12_17_sharing_popup_design_2");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getSINGLE_PLAYER() {
        ABExperiment experiment = getModels().get("android_single_video_player");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    public final ABExperiment getVIEWS_HISTORY() {
        ABExperiment experiment = getModels().get("2019_02_07_views_history");
        if (experiment == null) {
            Intrinsics.throwNpe();
        }
        return experiment;
    }

    /**
     * Unlike the named getters, returns null for an unregistered key rather than throwing; only a
     * null key itself is rejected. The result may be a typed subclass if a typed getter has
     * already converted that entry.
     */
    public final ABExperiment getExperiment(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return getModels().get(key);
    }

    /**
     * Keys each experiment by its getName(). mapOf fills the map in list order, so if two
     * experiments report the same name, the later pair replaces the earlier one.
     */
    private final Pair<String, ABExperiment> createExperimentPair(ABExperiment experiment) {
        return new Pair<>(experiment.getName(), experiment);
    }

    // Inline reified helper: its working copy lives in each typed getter, this body is never run.
    private final <T extends ABExperiment> T castExperiment(String key) {
        InnerVariantModel model = (InnerVariantModel) getModels().get(key);
        if (model == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.reifiedOperationMarker(3, "T");
        throw null;
    }

    /**
     * Returns the live map rather than a copy, so writes made by the typed getters are visible to
     * every caller of the interface.
     */
    @Override
    public Map<String, ABExperiment> getModels() {
        return this.models;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown exactly as
        // given. Declaring RuntimeException as the return type lets callers write throw
        // rethrow(...), so the compiler treats the catch block as ending there and the local
        // variable as assigned afterwards.
        throw (T) thrown;
    }
}
