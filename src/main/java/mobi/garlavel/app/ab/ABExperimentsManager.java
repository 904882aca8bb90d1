/*
 * Specialises the generic ProductParamsManager for experiment params. It supplies the tags, the
 * REST request that fetches experiments, a fresh default ABExperiments and validation through
 * ABExperimentsValidator. The base class, given the parser, storage, analytics facade and instant
 * params manager, drives how these hooks are used.
 */
package mobi.garlavel.app.ab;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.params.InstantParamsManager;
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.params.ProductParamsManager;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class ABExperimentsManager extends ProductParamsManager<ABExperiments> {

	private final String mainTag;
	private final String analyticsTag;

	private final ABExperimentsValidator validator;

	public ABExperimentsManager(ABExperimentsParser parser, AbExperimentsParamsStorage storage, ProductParamsAnalyticsFacade productParamsAnalyticsFacade, InstantParamsManager<ABExperiments> instantParamsManager, ABExperimentsValidator validator) {
		super(parser, storage, productParamsAnalyticsFacade, instantParamsManager);
		Intrinsics.checkParameterIsNotNull(parser, "parser");
		Intrinsics.checkParameterIsNotNull(storage, "storage");
		Intrinsics.checkParameterIsNotNull(productParamsAnalyticsFacade, "productParamsAnalyticsFacade");
		Intrinsics.checkParameterIsNotNull(instantParamsManager, "instantParamsManager");
		Intrinsics.checkParameterIsNotNull(validator, "validator");
        this.validator = validator;
		// Defaults are installed during construction, so readers such as ABExperimentsHelper see a
		// default ABExperiments until other params are set.
		setParams(getDefaultParams());
		mainTag = "pref.saved_experiments_v3";
		analyticsTag = "Experiments";
	}


	@Override
	protected String getMainTag() {
		return mainTag;
	}

	@Override
	protected String getAnalyticsTag() {
		return analyticsTag;
	}

	@Override
	protected Observable<RestResponse<JsonObject>> getParamsRequestObservable(boolean refreshCache) {
        // refreshCache is passed unchanged to the REST call.
        Observable<RestResponse<JsonObject>> abExperimentsRx = GarlaVelRestRequest.Product.getABExperimentsRx(refreshCache);
        Intrinsics.checkExpressionValueIsNotNull(abExperimentsRx, "GarlaVelRestRequest.Produc…perimentsRx(refreshCache)");
        return abExperimentsRx;
	}

	@Override
	protected ABExperiments getDefaultParams() {
		return new ABExperiments();
	}

	@Override
    protected boolean validate(ABExperiments params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // ABExperimentsValidator also resets rejected experiments in place before returning false.
        return validator.validate(params);
    }

}
