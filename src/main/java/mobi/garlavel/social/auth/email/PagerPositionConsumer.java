package mobi.garlavel.social.auth.email;

import io.reactivex.functions.Consumer;

/** Tells the pages which one is on top and names the screen's action after it. */
final class PagerPositionConsumer implements Consumer<Integer> {

    private final EmailAuthFragment fragment;

    PagerPositionConsumer(EmailAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer position) {
        EmailAuthAdapter.AuthTab tab = EmailAuthAdapter.AuthTab.fromPosition(position);
        fragment.getActionView().setText(tab.getActionRes());
        EmailAuthFragment.getAdapter(fragment).setCurrentTab(tab);
    }
}
