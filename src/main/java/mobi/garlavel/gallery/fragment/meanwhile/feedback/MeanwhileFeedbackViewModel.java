package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * Starts with an empty FeedbackData, so setPhone and setEmail have an object to fill until
 * setFeedbackData replaces it.
 */
public class MeanwhileFeedbackViewModel extends ViewModel {
    private final MutableLiveData<FeedbackData> feedbackData;

    public MeanwhileFeedbackViewModel() {
        feedbackData = new MutableLiveData<>();
        feedbackData.a(new FeedbackData());
    }

    public void setFeedbackData(FeedbackData data) {
        feedbackData.a(data);

    }

    public LiveData<FeedbackData> getFeedbackData() {
        return feedbackData;
    }

    /**
     * The shared object is changed in place and then passed back to the live data. A phone number
     * fills source, and setEmail fills target.
     */
    public void setPhone(String phone) {
        FeedbackData feedbackData = this.feedbackData.a();
        feedbackData.source = phone;
        this.feedbackData.a(feedbackData);
    }

    public void setEmail(String email) {
        FeedbackData feedbackData = this.feedbackData.a();
        feedbackData.target = email;
        this.feedbackData.a(feedbackData);
    }
}
