package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

/**
 * Keeps the rating and the typed text across detach and attach of the item view.
 */
public class MeanwhileFeedbackItemViewModel extends ViewModel {
    private final MutableLiveData<Integer> ratingLiveData;
    private final MutableLiveData<String> feedbackTextLiveData;

    public MeanwhileFeedbackItemViewModel() {
        ratingLiveData = new MutableLiveData<>();
        feedbackTextLiveData = new MutableLiveData<>();
        feedbackTextLiveData.b(null);
    }

    public LiveData<Integer> getRating() {
        return ratingLiveData;
    }

    public void setRating(int rating) {
        ratingLiveData.a(rating);
    }

    public LiveData<String> getFeedbackText() {
        return feedbackTextLiveData;
    }

    /**
     * Equal text is not stored again, so observers see no change. TextUtils.equals treats two
     * nulls as equal.
     */
    public void setFeedbackText(String feedbackText) {
        if (TextUtils.equals(feedbackText, feedbackTextLiveData.a())) {
            return;
        }
        feedbackTextLiveData.a(feedbackText);
    }
}
