/*
 * Holds the feedback item's rating and typed text, each exposed as read-only LiveData and written
 * through setters that the item controller calls.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.text.TextUtils;

public class MeanwhileFeedbackItemViewModel extends ViewModel {
    private final MutableLiveData<Integer> ratingLiveData;
    private final MutableLiveData<String> feedbackTextLiveData;

    public MeanwhileFeedbackItemViewModel() {
        ratingLiveData = new MutableLiveData<>();
        feedbackTextLiveData = new MutableLiveData<>();
        // Posting null gives the text a value, so the one-shot observer in the item controller is
        // called and removes itself even when nothing was typed.
        feedbackTextLiveData.postValue(null);
    }

    public LiveData<Integer> getRating() {
        return ratingLiveData;
    }

    public void setRating(int rating) {
        ratingLiveData.setValue(rating);
    }

    public LiveData<String> getFeedbackText() {
        return feedbackTextLiveData;
    }

    public void setFeedbackText(String feedbackText) {
        // TextUtils.equals treats two nulls as equal, so repeating the same value never notifies
        // observers.
        if (TextUtils.equals(feedbackText, feedbackTextLiveData.getValue())) {
            return;
        }
        feedbackTextLiveData.setValue(feedbackText);
    }
}
