package mobi.garlavel.app.params;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;

import mobi.garlavel.app.JsonParser;
import mobi.garlavel.app.ParamsListener;
import mobi.garlavel.app.variants.InnerVariantModelProvider;
import mobi.garlavel.innervariants.InnerVariantModel;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Params of the product that the backend sends (features, AB experiments). At the start the
 * params stored by the last request become the running ones (restore); a request (update) parses
 * and validates the answer and stores it for the next start, while its instant models apply at
 * once.
 */
public abstract class ProductParamsManager<T extends InnerVariantModelProvider<? extends InnerVariantModel>> {

    private final JsonParser<T> parser;
    private final ParamsStorage<T> storage;
    private final ProductParamsAnalyticsFacade analyticsFacade;
    private final InstantParamsManager<T> instantParamsManager;
    private final List<ParamsListener<T>> listeners = new CopyOnWriteArrayList<>();
    private volatile T params;

    protected ProductParamsManager(JsonParser<T> parser, ParamsStorage<T> storage,
                                   ProductParamsAnalyticsFacade analyticsFacade,
                                   InstantParamsManager<T> instantParamsManager) {
        this.parser = parser;
        this.storage = storage;
        this.analyticsFacade = analyticsFacade;
        this.instantParamsManager = instantParamsManager;
    }

    protected abstract String getMainTag();

    protected abstract String getAnalyticsTag();

    protected abstract Observable<RestResponse<JsonObject>> getParamsRequestObservable(boolean refreshCache);

    protected abstract T getDefaultParams();

    protected abstract boolean validate(T params);

    public T getParams() {
        return params;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public void addListener(ParamsListener<T> listener) {
        listeners.add(listener);
    }

    public void removeListener(ParamsListener<T> listener) {
        listeners.remove(listener);
    }

    /**
     * Makes the params stored by the last request the running ones; without them the defaults
     * stay.
     */
    public void restore() {
        T stored = storage.hasModel(getMainTag()) ? storage.fetchModel(getMainTag()) : null;
        if (stored == null) {
            for (ParamsListener<T> listener : listeners) {
                listener.onEmpty();
            }
            return;
        }
        setParams(stored);
        for (ParamsListener<T> listener : listeners) {
            listener.onCached(stored);
        }
    }

    /**
     * Requests the params; emits those received (invalid models already reset to their defaults)
     * once they are stored.
     */
    public Observable<T> update(boolean refreshCache) {
        return getParamsRequestObservable(refreshCache)
                .map(response -> {
                    T received = response.data == null ? null : parser.parse(response.data);
                    if (received == null) {
                        throw new IllegalStateException(getAnalyticsTag() + ": no params in " + response);
                    }
                    analyticsFacade.trackReceived(getAnalyticsTag(), validate(received));
                    storage.replaceModel(getMainTag(), received);
                    if (params != null && instantParamsManager.applyInstant(params, received) > 0) {
                        for (ParamsListener<T> listener : listeners) {
                            listener.onUpdated(params);
                        }
                    }
                    return received;
                })
                .doOnError(error -> {
                    analyticsFacade.trackFailed(getAnalyticsTag(), error);
                    for (ParamsListener<T> listener : listeners) {
                        listener.onError();
                    }
                });
    }
}
