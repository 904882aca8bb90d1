package mobi.garlavel.messenger.ui.chats;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal offset that all message rows of a chat share (a swipe shows the messages' times);
 * each row observes it for its whole life.
 */
public class TimeOffsetState {

    public interface TranslationObserver {
        void onTranslationChanged(float offset);
    }

    private final List<TranslationObserver> observers = new ArrayList<>();
    private float translation;

    public float getTranslation() {
        return translation;
    }

    public void setTranslation(float translation) {
        this.translation = translation;
        for (TranslationObserver observer : new ArrayList<>(observers)) {
            observer.onTranslationChanged(translation);
        }
    }

    public void addObserver(TranslationObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(TranslationObserver observer) {
        observers.remove(observer);
    }
}
