/*
 * Serves country lists matching a search query as LiveData, downloading the country codes once
 * when the local repository is empty. search filters the repository directly when it has data.
 * Otherwise it starts one request and keeps the query on the pending callback. When the response
 * arrives, the callback saves the codes, runs the most recent query against the repository and
 * posts the result. An error, or a response with no data, posts an error resource instead. The
 * callback field is cleared in both cases, so a later search with the repository still empty sends
 * a new request.
 */
package mobi.garlavel.messenger.repository.country;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.subscribe.ActivitySubscriber;
import co.milavia.bricks.tasks.TaskSubscriber;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class CountryCodesLoader {
    private class CountryCodesCallback extends GarlaVelRestCallback<CountryCodes, TaskSubscriber> {

        /**
         * Changed by every search made while the request is pending, so only the last query is
         * applied to the downloaded list.
         */
        @Nullable
        private String query;

        @Override
        public void onSuccessResponse(@NonNull TaskSubscriber subscriber, int requestId, RestResponse<CountryCodes> response) {
            super.onSuccessResponse(subscriber, requestId, response);
            // Cleared before the data is saved, so the next search starts a new request only if
            // the repository is still empty at that point.
            CountryCodesLoader.this.callback = null;
            if (response.data != null) {
                CountryCodesLoader.this.repository.save(response.data.mCountryCodes);
                countries.postValue(Resource.success(repository.search(query)));
            } else {
                CountryCodesLoader.this.countries.postValue(Resource.error(null));
            }
        }

        @Override
        public void onErrorResponse(@NonNull TaskSubscriber subscriber, int requestId, @Nullable GarlaVelRestError errorObject) {
            super.onErrorResponse(subscriber, requestId, errorObject);
            CountryCodesLoader.this.countries.postValue(Resource.error(null));
            CountryCodesLoader.this.callback = null;
        }

        public void setQuery(@Nullable String query) {
            this.query = query;
        }
    }

    private final ActivitySubscriber subscriber;
    private final CountryRepository repository;
    private final MutableLiveData<Resource<List<Country>>> countries;

    /**
     * Non-null only while a country-code request is in flight; it doubles as the "request pending"
     * marker in search.
     */
    @Nullable
    private CountryCodesCallback callback;

    @Inject
    public CountryCodesLoader(
            ActivitySubscriber subscriber,
            CountryRepository repository
    ) {
        this.subscriber = subscriber;
        this.repository = repository;
        this.countries = new MutableLiveData<>();
    }

    public void search(@Nullable String query) {
        if (repository.isEmpty()) {
            // For example, search("ge") followed by search("ger") before the reply sends one
            // request, and the list posted afterwards is filtered by "ger".
            if (callback == null) {
                callback = new CountryCodesCallback();
                callback.setQuery(query);
                GarlaVelRestRequest.Messenger.getCountryCodes(subscriber, "CountryCodesLoader", callback);
            } else {
                callback.setQuery(query);
            }
        } else {
            // postValue can be called from any thread, but when values are posted in quick
            // succession LiveData may deliver only the latest one.
            countries.postValue(Resource.success(repository.search(query)));
        }
    }

    public LiveData<Resource<List<Country>>> getCountries() {
        return countries;
    }
}
