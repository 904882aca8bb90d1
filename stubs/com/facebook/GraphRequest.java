// Stand-in for the Facebook SDK (see login.LoginManager): the Graph API's "me" request, answered
// for the account that the stand-in sign-in signed in (its id, name and email, as asked in the
// "fields" parameter); any other token is refused.
package com.facebook;

import android.os.Bundle;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The callback is dropped, so executeAndWait never calls it, unlike the Facebook SDK, which
     * hands the finished response to this callback.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * It answers from LoginManager.signedInAccount without any network request, so it does no HTTP
     * work.
     */
    public GraphResponse executeAndWait() {
        LoginManager.Account account = LoginManager.signedInAccount;
        if (account == null || accessToken == null || !account.token().equals(accessToken.getToken())) {
            return new GraphResponse(null, new FacebookRequestError(FacebookRequestError.Category.LOGIN_RECOVERABLE,
                    "Error validating access token"));
        }
        String fields = parameters.getString("fields", "id");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                if (field.equals("id")) me.put("id", account.id);
                else if (field.equals("name") && account.name != null) me.put("name", account.name);
                else if (field.equals("email") && account.email != null) me.put("email", account.email);
                else if (field.equals("age_range") && account.ageRangeMin != null) me.put("age_range", new JSONObject().put("min", account.ageRangeMin));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GraphResponse(me, null);
    }
}
