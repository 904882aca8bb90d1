/*
 * Specialises ProductParamsManager for Features. It supplies the REST request that fetches
 * features, the built-in defaults from the injected provider, validation through
 * FeaturesValidator, and the main and analytics tags. The base class receives the parser, storage,
 * analytics facade and instant-params manager, and drives loading and storing with these hooks.
 * The constructor seeds the current params with the defaults.
 */
package mobi.garlavel.app.features;

import com.google.gson.v;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.params.InstantParamsManager;
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.params.ProductParamsManager;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class FeaturesManager extends ProductParamsManager<Features> {

    private final String analyticsTag;
    private final String mainTag;
    private final FeaturesValidator featuresValidator;
    private final IDefaultFeaturesProvider defaultFeaturesProvider;

    public FeaturesManager(FeaturesParser parser,
                           FeaturesParamsStorage featuresParamsStorage,
                           ProductParamsAnalyticsFacade productParamsAnalyticsFacade,
                           InstantParamsManager<Features> productInstantParamsManager,
                           FeaturesValidator featuresValidator,
                           IDefaultFeaturesProvider defaultFeaturesProvider) {
        super(parser, featuresParamsStorage, productParamsAnalyticsFacade, productInstantParamsManager);
        Intrinsics.checkParameterIsNotNull(parser, "parser");
        Intrinsics.checkParameterIsNotNull(featuresParamsStorage, "featuresParamsStorage");
        Intrinsics.checkParameterIsNotNull(productParamsAnalyticsFacade, "productParamsAnalyticsFacade");
        Intrinsics.checkParameterIsNotNull(productInstantParamsManager, "productInstantParamsManager");
        Intrinsics.checkParameterIsNotNull(featuresValidator, "featuresValidator");
        Intrinsics.checkParameterIsNotNull(defaultFeaturesProvider, "defaultFeaturesProvider");
        this.featuresValidator = featuresValidator;
        this.defaultFeaturesProvider = defaultFeaturesProvider;
        // Must stay after defaultFeaturesProvider is assigned, because getDefaultParams reads that
        // field; moved earlier, it would dereference null.
        setParams(getDefaultParams());
        // getMainTag returns this value; getAnalyticsTag returns the one below.
        mainTag = "PREF_FEATURES_V3";
        analyticsTag = "Features";
    }

    @Override
    protected String getAnalyticsTag() {
        return analyticsTag;
    }

    @Override
    protected String getMainTag() {
        return mainTag;
    }

    @Override
    protected Observable<RestResponse<v>> getParamsRequestObservable(boolean refreshCache) {
        // refreshCache is passed through unchanged to the REST helper.
        Observable<RestResponse<v>> featuresRx = GarlaVelRestRequest.Product.getFeaturesRx(refreshCache);
        // Throws if the REST helper returned null, so the base class always gets an observable.
        Intrinsics.checkExpressionValueIsNotNull(featuresRx, "GarlaVelRestRequest.Produc…tFeaturesRx(refreshCache)");
        return featuresRx;
    }

    @Override
    protected Features getDefaultParams() {
        // Each call asks the provider again; DefaultFeaturesProvider returns its lazily built
        // instance.
        return defaultFeaturesProvider.getDefault();
    }

    @Override
    protected boolean validate(Features params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The boolean comes solely from FeaturesValidator; this class adds no checks of its own.
        return featuresValidator.validate(params);
    }
}
