package mobi.garlavel.profile.settings.content.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.prefer.repository.AppPreferencesRepository;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem;

/**
 * The account's content preferences (meme categories and content types) as the screen shows them,
 * the user's checks in them, and the result of saving them. One per screen.
 */
@FragmentScope
public class ContentPreferenceViewModel {

    private final AppPreferencesRepository repository;
    private final MutableLiveData<Resource<ContentPreference>> contentPreference = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> actionResult = new MutableLiveData<>();

    @Inject
    public ContentPreferenceViewModel(AppPreferencesRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<ContentPreference>> getContentPreference() {
        return contentPreference;
    }

    public LiveData<Resource<Object>> getActionResult() {
        return actionResult;
    }

    /**
     * Loads the preferences from the server; without force, loaded preferences (and the checks
     * made in them) are kept.
     */
    public void load(boolean force) {
        Resource<ContentPreference> current = contentPreference.getValue();
        if (!force && (Resource.isLoading(current) || Resource.isSuccess(current))) {
            return;
        }
        contentPreference.setValue(Resource.loading(Resource.getData(current)));
        repository.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preference -> contentPreference.setValue(Resource.success(preference)),
                        error -> contentPreference.setValue(Resource.error(Resource.getData(contentPreference.getValue()))));
    }

    /** Checks an unchecked item, unchecks a checked one. */
    public void toggle(ContentPreferenceItem item) {
        item.setChecked(!item.getChecked());
        contentPreference.setValue(Resource.success(Resource.getData(contentPreference.getValue())));
    }

    /** Puts the checked items to the server; the action result tells how it went. */
    public void save() {
        ContentPreference preference = Resource.getData(contentPreference.getValue());
        if (preference == null || Resource.isLoading(actionResult.getValue())) {
            return;
        }
        actionResult.setValue(Resource.loading(null));
        repository.save(preference)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> actionResult.setValue(Resource.success(result)),
                        error -> actionResult.setValue(Resource.error(null)));
    }
}
