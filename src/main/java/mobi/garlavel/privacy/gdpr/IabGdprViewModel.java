package mobi.garlavel.privacy.gdpr;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.privacy.gdpr.data.GvlModel;
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData;

/**
 * The state of a privacy dialog, shared by the dialog's presenters and the links of its texts: the
 * layer it shows, 0 (the notice with its buttons) or 1 (the purposes and vendors to customise), the
 * vendor list once loaded, the user's choices for it and the rows the user has expanded.
 */
@ActivityScope
public class IabGdprViewModel {

    private final BehaviorSubject<Integer> dialogTypeSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<GvlModel> gvlSubject = BehaviorSubject.create();
    private final BehaviorSubject<List<Object>> expandedItemsSubject = BehaviorSubject.createDefault(Collections.emptyList());
    @Nullable
    private GvlNotificationData notifications;

    @Inject
    public IabGdprViewModel() {
    }

    public Observable<Integer> getDialogTypeObservable() {
        return dialogTypeSubject;
    }

    public void moveTo(int layer) {
        dialogTypeSubject.onNext(layer);
    }

    /** The vendor list, once received; each later load is emitted too. */
    public Observable<GvlModel> getGvl() {
        return gvlSubject;
    }

    public void receivedGvl(GvlModel gvl) {
        gvlSubject.onNext(gvl);
    }

    @Nullable
    public GvlNotificationData getNotifications() {
        return notifications;
    }

    public void setNotifications(@Nullable GvlNotificationData notifications) {
        this.notifications = notifications;
    }

    public Observable<List<Object>> getExpandedItemsObservable() {
        return expandedItemsSubject;
    }

    /** Expands the row of this key, or collapses it when it is expanded. */
    public void toggleExpanded(Object key) {
        List<Object> expanded = new ArrayList<>(expandedItemsSubject.getValue());
        if (!expanded.remove(key)) {
            expanded.add(key);
        }
        expandedItemsSubject.onNext(expanded);
    }

    /**
     * The user changed a choice: the rows are built again from the choices (the layer is
     * emitted again).
     */
    public void choicesChanged() {
        dialogTypeSubject.onNext(dialogTypeSubject.getValue());
    }
}
