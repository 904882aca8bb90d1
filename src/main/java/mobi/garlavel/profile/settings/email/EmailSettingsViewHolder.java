/*
 * Holds the views of the email settings screen: the new-digest switch row, the content group and
 * the progress view, which ButterKnife fills through the @BindView fields. Back and save clicks
 * are passed to callbacks that the owner sets through setBackCallback and setSaveCallback. A click
 * on the digest row only flips its switch locally. findViewById puts a per-holder cache in front
 * of lookups on the container view.
 */
package mobi.garlavel.profile.settings.email;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class EmailSettingsViewHolder extends BaseViewHolder {
    private Function0<Unit> backCallback;
    @BindView(R.id.emailSettingsNewDigest)
    public SettingsItemLayout emailSettingsNewDigest;
    private HashMap viewCache;
    @BindView(R.id.progressView)
    public View progressView;
    private Function0<Unit> saveCallback;
    @BindView(R.id.settingsContent)
    public ViewGroup settingsContent;

    public EmailSettingsViewHolder(View view) {
        super(view);
    }

    public final void setBackCallback(Function0<Unit> callback) {
        this.backCallback = callback;
    }

    public final void setSaveCallback(Function0<Unit> callback) {
        this.saveCallback = callback;
    }

    public final SettingsItemLayout getEmailSettingsNewDigest() {
        return this.emailSettingsNewDigest;
    }

    public final View getProgressView() {
        return this.progressView;
    }

    public final ViewGroup getSettingsContent() {
        return this.settingsContent;
    }

    @OnClick({2131296402})
    public final void onBackClicked() {
        // Reading the field once keeps the null check and the call on the same value; if no
        // callback is set, a click does nothing.
        Function0<Unit> callback = this.backCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @OnClick({2131296771})
    public final void onEmailEnabledClicked() {
        SettingsItemLayout settingsItemLayout = this.emailSettingsNewDigest;
        // Flips the switch: if getSwitchState reports true, the switch is set to false, and the
        // other way round.
        settingsItemLayout.setSwitcherState(!settingsItemLayout.getSwitchState());
    }

    @OnClick({2131297439})
    public final void onSaveClicked() {
        Function0<Unit> callback = this.saveCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    // Looks views up in the container once and caches them by id
    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing view is stored as null, so a later call for that id finds null again and
        // repeats the lookup.
        if (view == null) {
            View containerView = getContainerView();
            // With no container view, nothing is looked up and nothing is cached.
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
