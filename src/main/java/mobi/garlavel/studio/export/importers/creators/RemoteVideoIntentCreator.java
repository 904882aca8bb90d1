package mobi.garlavel.studio.export.importers.creators;

import android.content.Intent;

import f.b.o_2;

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
            Intrinsics.b(garlaVelMessage, "garlaVelMessage");
            this.garlaVelMessage = garlaVelMessage;
        }

        public final String getGarlaVelMessage() {
            return this.garlaVelMessage;
        }
    }
    o_2<Intent> createIntent(String url);
}
