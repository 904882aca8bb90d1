package mobi.garlavel.rest.retrofit;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import common.app.project.ProjectId;

import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSession;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Signs each request with the Authorization header: the user's token while the session holds a
 * valid one, else the installation's client credentials (the anonymous user). The session is read
 * on every request, so a login, logout or an expired token takes effect on clients already built.
 */
public class Authenticator implements Interceptor {

    private static final String HEADER = "Authorization";

    private final String installationId;
    private final AuthSession authSession;
    private final String clientSecret;

    public Authenticator(String installationId, AuthSession authSession, SecretKeeper secretKeeper) {
        this(installationId, authSession, secretKeeper.getSecret());
    }

    /** The GDPR request's form: the project's client secret signs the anonymous user. */
    public Authenticator(String installationId, AuthSession authSession, ProjectId projectId) {
        this(installationId, authSession, projectId.getClientSecret());
    }

    private Authenticator(String installationId, AuthSession authSession, String clientSecret) {
        this.installationId = installationId;
        this.authSession = authSession;
        this.clientSecret = clientSecret;
    }

    /**
     * The header value for a request made now.
     */
    public String getAuthenticator() {
        String token = authSession.getAccessToken();
        if (token != null) {
            return "Bearer " + token;
        }
        String credentials = installationId + ":" + clientSecret;
        return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header(HEADER, getAuthenticator()).build());
    }
}
