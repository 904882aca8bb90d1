package mobi.garlavel.studio.export.importers.creators;

import android.content.Intent;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public interface RemoteVideoIntentCreator {

    public static final class VideoIntentError extends Exception {
        private final String garlaVelMessage;

        /**
         * The message is passed to super and also kept as garlaVelMessage. The null check runs only
         * after super has already received it.
         */
        public VideoIntentError(String garlaVelMessage) {
            super(garlaVelMessage);
            Intrinsics.checkNotNullParameter(garlaVelMessage, "garlaVelMessage");
            this.garlaVelMessage = garlaVelMessage;
        }

        public final String getGarlaVelMessage() {
            return this.garlaVelMessage;
        }
    }
    Observable<Intent> createIntent(String url);
}
