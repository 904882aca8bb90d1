/*
 * Holds whether the edited content is ready in a BehaviorSubject that starts false, so a new
 * subscriber to the changes first gets the current value.
 */
package mobi.garlavel.studio.v2.editing.viewmodel;

import androidx.lifecycle.ViewModel;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** Whether the content being edited is loaded and shown. */
public class StudioContentStateViewModel extends ViewModel {

    private final BehaviorSubject<Boolean> status = BehaviorSubject.createDefault(false);

    public boolean isContentReady() {
        return Boolean.TRUE.equals(status.getValue());
    }

    public void setContentReady(boolean ready) {
        status.onNext(ready);
    }

    public Observable<Boolean> getStatusChanges() {
        return status;
    }
}
