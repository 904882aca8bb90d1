package mobi.garlavel.studio.v2.editing.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** The decoded source of the content being edited (ImageSource, GifSource, VideoSource), kept while the screen is made again. */
public class StudioSourceViewModel<T> extends ViewModel {

    private final BehaviorSubject<T> source = BehaviorSubject.create();

    @Nullable
    public T getCurrentSource() {
        return source.getValue();
    }

    /** A null source changes nothing. */
    public void setCurrentSource(@Nullable T value) {
        if (value != null) {
            source.onNext(value);
        }
    }

    public Observable<T> getCurrentSourceChanges() {
        return source;
    }
}
