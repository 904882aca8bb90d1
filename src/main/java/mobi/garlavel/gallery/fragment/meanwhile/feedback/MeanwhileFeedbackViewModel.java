/*
 * Holds the FeedbackData edited on the contact-info screen. setPhone and setEmail change one field
 * of the current object and set it again so observers are notified.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MeanwhileFeedbackViewModel extends ViewModel {
    private final MutableLiveData<FeedbackData> feedbackData;

    public MeanwhileFeedbackViewModel() {
        feedbackData = new MutableLiveData<>();
        // Seeds an empty object so the setters have something to change even before
        // setFeedbackData runs.
        feedbackData.setValue(new FeedbackData());
    }

    public void setFeedbackData(FeedbackData data) {
        feedbackData.setValue(data);

    }

    public LiveData<FeedbackData> getFeedbackData() {
        return feedbackData;
    }

    public void setPhone(String phone) {
        FeedbackData feedbackData = this.feedbackData.getValue();
        feedbackData.source = phone;
        this.feedbackData.setValue(feedbackData);
    }

    public void setEmail(String email) {
        FeedbackData feedbackData = this.feedbackData.getValue();
        feedbackData.target = email;
        this.feedbackData.setValue(feedbackData);
    }
}
