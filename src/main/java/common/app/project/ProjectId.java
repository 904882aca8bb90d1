package common.app.project;

import javax.inject.Inject;

import mobi.garlavel.secretKeeper.SecretKeeper;

/**
 * The API client that this build is: its client secret signs an anonymous installation's
 * requests (the GDPR request's Authenticator).
 */
public class ProjectId {

    private final SecretKeeper secretKeeper;

    @Inject
    public ProjectId(SecretKeeper secretKeeper) {
        this.secretKeeper = secretKeeper;
    }

    public String getClientSecret() {
        return secretKeeper.getSecret();
    }
}
