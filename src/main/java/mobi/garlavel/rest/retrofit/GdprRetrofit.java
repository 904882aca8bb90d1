/*
 * Builds the Retrofit service for the GDPR endpoints once an installation id is known. The
 * constructor subscribes to installation ids. Each emitted id rebuilds the service with a fresh
 * Authenticator and then initializes the GDPR controller. Until the first id arrives, getGdpr
 * returns null.
 */
package mobi.garlavel.rest.retrofit;

import common.app.gdpr.GdprController;
import common.app.project.ProjectId;

import io.reactivex.Observable;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.rest.gdpr.GDPRStatus;
import mobi.garlavel.social.auth.AuthManager;

public class GdprRetrofit {

    private final RestDecoratorFactory mRestDecoratorFactory;
    private final GdprController mGdprController;
    private final AuthManager mAuthSessionManager;
    private final AppInstallationManager mAppInstallationManager;

    private GDPR gdpr;

    /**
     * The paths are relative and resolve against the base URL of the adapter from
     * createGDPRRequestAdapter; both use app/gdpr, GET for the status and POST to accept.
     */
    public interface GDPR {
        @retrofit2.http.GET("app/gdpr")
        Observable<RestResponse<GDPRStatus>> isGDPSApplicable();

        @retrofit2.http.POST("app/gdpr")
        Observable<RestResponse> acceptGDPR();
    }

    public GdprRetrofit(RestDecoratorFactory restDecoratorFactory, GdprController gdprController,
                        AuthManager authSessionManager,
                        AppInstallationManager appInstallationManager, ProjectId projectID) {
        mRestDecoratorFactory = restDecoratorFactory;
        mGdprController = gdprController;
        mAuthSessionManager = authSessionManager;
        mAppInstallationManager = appInstallationManager;
        mAppInstallationManager.observeInstallationId().subscribe(token -> init(token, projectID));
    }

    private Authenticator createAuthenticator(String token, ProjectId projectID) {
        // The auth session is read when the service is built, so a later session change only takes
        // effect when a new installation id is emitted.
        return new Authenticator(token, mAuthSessionManager.getSession(), projectID);
    }

    private void init(String installationToken, ProjectId projectID) {
        gdpr = mRestDecoratorFactory.createGDPRRequestAdapter(createAuthenticator(installationToken, projectID)).create(GDPR.class);
        mGdprController.initialize();
    }

    public GDPR getGdpr() {
        return gdpr;
    }

}
