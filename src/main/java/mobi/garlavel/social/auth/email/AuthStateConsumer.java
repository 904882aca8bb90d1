package mobi.garlavel.social.auth.email;

import io.reactivex.functions.Consumer;

/** Enables the email sign-in screen's action while the page on top may be submitted. */
final class AuthStateConsumer implements Consumer<Boolean> {

    private final EmailAuthFragment fragment;

    AuthStateConsumer(EmailAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean enabled) {
        fragment.getActionView().setEnabled(enabled);
    }
}
