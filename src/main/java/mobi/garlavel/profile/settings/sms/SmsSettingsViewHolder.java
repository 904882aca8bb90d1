/*
 * Holds the SMS settings screen's views, bound by ButterKnife: a new-digest toggle item, a content
 * container and a progress view. It routes clicks from them: back and save go to callbacks set
 * from outside, while the toggle item only flips its own switch. View lookups by id are cached in
 * a lazily created map.
 */
package mobi.garlavel.profile.settings.sms;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class SmsSettingsViewHolder extends BaseViewHolder {
    @BindView(R.id.smsSettingsNewDigest)
    public SettingsItemLayout smsSettingsNewDigest;

    @BindView(R.id.settingsContent)
    public ViewGroup settingsContent;

    @BindView(R.id.progressView)
    public View progressView;

    /**
     * Both callbacks stay null until their setters run, and a click before then does nothing.
     */
    private Function0<Unit> backCallback;
    private Function0<Unit> saveCallback;
    private HashMap<Integer, View> viewCache;

    public SmsSettingsViewHolder(View view) {
        super(view);
    }

    public final void setBackCallback(Function0<Unit> backCallback) {
        this.backCallback = backCallback;
    }

    public final void setSaveCallback(Function0<Unit> saveCallback) {
        this.saveCallback = saveCallback;
    }

    public final View getProgressView() {
        return progressView;
    }

    public final ViewGroup getSettingsContent() {
        return settingsContent;
    }

    public final SettingsItemLayout getSmsSettingsNewDigest() {
        return smsSettingsNewDigest;
    }

    @OnClick(R.id.backButton)
    public final void onBackClicked() {
        if (backCallback != null) {
            backCallback.invoke();
        }
    }

    @OnClick(R.id.saveView)
    public final void onSaveClicked() {
        if (saveCallback != null) {
            saveCallback.invoke();
        }
    }

    @OnClick(R.id.smsSettingsNewDigest)
    public final void onSmsEnabledClicked() {
        // Only inverts the switch and fires no callback, so anything that needs the choice must
        // read the switch state itself.
        smsSettingsNewDigest.setSwitcherState(!smsSettingsNewDigest.getSwitchState());
    }

    // Looks views up in the container view once and caches them by id.
    @Override
    public View findCachedViewById(int id) {
        // The map is created on first lookup. With no container view, null is returned and nothing
        // is cached, so a later call tries again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            // An id not found stores null, and since null reads as a miss, the search repeats on
            // every call for that id.
            view = containerView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
