package mobi.garlavel.gallery.items.elements.nps;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The net promoter score element's state: the stars given, the feedback typed, and whether the
 * feedback was sent (the element then thanks instead of asking).
 */
public class NetPromoterScoreViewModel extends ViewModel {
    private final MutableLiveData<Float> rating = new MutableLiveData<>(0f);
    private final MutableLiveData<String> feedbackText = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> feedbackSent = new MutableLiveData<>(false);

    public LiveData<Float> getRating() {
        return rating;
    }

    public void setRating(float value) {
        rating.setValue(value);
    }

    public LiveData<String> getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String text) {
        feedbackText.setValue(text);
    }

    public LiveData<Boolean> getFeedbackSent() {
        return feedbackSent;
    }

    public void setFeedbackSent(boolean sent) {
        feedbackSent.setValue(sent);
    }
}
