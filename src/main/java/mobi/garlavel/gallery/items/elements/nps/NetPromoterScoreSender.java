package mobi.garlavel.gallery.items.elements.nps;

import javax.inject.Inject;

import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/** Sends the user's score and feedback to the backend (the app's score request). */
public class NetPromoterScoreSender {

    @Inject
    public NetPromoterScoreSender() {
    }

    public void send(float rating, String feedback) {
        GarlaVelRestRequest.App.score(this, "rest.score", Math.round(rating), feedback, null);
    }
}
