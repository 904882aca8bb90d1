/*
 * Checks typed links for availability. bind takes the shared ChannelEditPresenter from the host
 * and observes its link state; each loading state with a link starts checkLink. checkLink asks the
 * chat backend about the normalized link and writes the answer back with setLinkChecked. Only one
 * check is live at a time: a new one disposes the previous one, and unbind disposes the current
 * one and drops the presenter.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;

/**
 * Asks the chat server whether the link typed on the link screen is free: each valid link that
 * the shared {@link ChannelEditPresenter} holds (loading) is checked, and the answer goes back to it.
 */
public class EditPresenter {

    private final ChatBackendFacade chatBackendFacade;
    private final PermalinkFormatter formatter;
    private ChannelEditPresenter presenter;
    private Disposable check;

    public EditPresenter(ChatBackendFacade chatBackendFacade, PermalinkFormatter formatter) {
        this.chatBackendFacade = chatBackendFacade;
        this.formatter = formatter;
    }

    public void bind(ControllerHost<ChannelEditPresenter> host) {
        presenter = host.getViewModel();
        presenter.linkData().observe(host, resource -> {
            // setLink makes a link loading only when the formatter finds nothing wrong with it.
            // The success or error that setLinkChecked sets afterwards is not loading, so it
            // starts no new check.
            if (Resource.isLoading(resource) && resource.data != null) {
                checkLink(resource.data);
            }
        });
    }

    public void unbind() {
        if (check != null) {
            check.dispose();
        }
        presenter = null;
    }

    private void checkLink(String link) {
        if (check != null) {
            check.dispose();
        }
        check = chatBackendFacade.checkIfChatNameValid(formatter.getNormalizedLink(link))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(free -> {
                    if (presenter != null) {
                        // The link goes back as the presenter holds it, not normalized.
                        // setLinkChecked compares it with the current link and drops an answer for
                        // a link typed over since.
                        presenter.setLinkChecked(link, free);
                    }
                }, error -> {
                    if (presenter != null) {
                        // A failed request is reported as a link that is not free.
                        presenter.setLinkChecked(link, false);
                    }
                });
    }
}
