/*
 * Starts from the endpoint that customApiEndpoint returns: if it equals the production endpoint,
 * the production option is checked and the input is locked, otherwise the custom option is checked
 * and the input is editable. Choosing production fills the input with the production address and
 * locks it, while choosing custom only unlocks it. apply then stores the typed address under
 * API_ENDPOINT_KEY in Preferences, or removes that key for production.
 */
package mobi.garlavel.debugpanel.modules;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.palaima.debugdrawer.base.DebugModuleAdapter;
import mobi.garlavel.R;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.helpers.UserAgentProvider;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.ServerEndpoints;

/**
 * The debug drawer's API server: the production one or a custom address typed in. Applying keeps
 * the choice, which {@link ServerEndpoints#customApiEndpoint()} reads; the REST clients take it
 * when they are next built (the app's next start).
 */
public class ApiSettingModule extends DebugModuleAdapter {

    /**
     * Package-visible so other classes in this package can use the same key.
     */
    static final String API_ENDPOINT_KEY = "prefs.debug_panel.api_endpoint";

    @BindView(R.id.radio_prod)
    RadioButton mRadioButtonProd;
    @BindView(R.id.radio_custom)
    RadioButton mRadioButtonCustom;
    @BindView(R.id.endpoint_input)
    EditText mEndpointInput;

    private final RestDecoratorFactory restDecoratorFactory;
    private final ServerEndpoints serverEndpoints;
    private final JobRunnerProxy jobRunnerProxy;
    private final UserAgentProvider userAgentProvider;

    public ApiSettingModule(RestDecoratorFactory restDecoratorFactory, ServerEndpoints serverEndpoints,
                            JobRunnerProxy jobRunnerProxy, UserAgentProvider userAgentProvider) {
        this.restDecoratorFactory = restDecoratorFactory;
        this.serverEndpoints = serverEndpoints;
        this.jobRunnerProxy = jobRunnerProxy;
        this.userAgentProvider = userAgentProvider;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.dp_api_setting_module, parent, false);
        // Binding must happen before the views below are touched, because until then the annotated
        // fields are null.
        ButterKnife.bind(this, view);
        String endpoint = serverEndpoints.customApiEndpoint();
        // For example, when no custom address is kept and customApiEndpoint returns the production
        // address, the production option is checked and the input shows that address locked.
        boolean prod = endpoint.equals(serverEndpoints.prodApiEndpoint());
        mRadioButtonProd.setChecked(prod);
        mRadioButtonCustom.setChecked(!prod);
        mEndpointInput.setText(endpoint);
        mEndpointInput.setEnabled(!prod);
        return view;
    }

    @OnClick(R.id.radio_prod)
    void toProd() {
        // Switching back to production overwrites whatever custom text was typed.
        mEndpointInput.setText(serverEndpoints.prodApiEndpoint());
        mEndpointInput.setEnabled(false);
    }

    @OnClick(R.id.radio_custom)
    void toCustom() {
        // Unlocking keeps the current text, which may still be the production address.
        mEndpointInput.setEnabled(true);
    }

    /** The production server drops the kept address; a custom one must be a base URL (ending with a slash). */
    @OnClick(R.id.apply_endpoint_setting_button)
    void apply() {
        // For production the key is removed instead of storing the production address, so nothing
        // is kept for it.
        if (mRadioButtonProd.isChecked()) {
            Preferences.getInstance().remove(API_ENDPOINT_KEY);
            return;
        }
        // Surrounding whitespace is dropped before the checks and before storing.
        String endpoint = mEndpointInput.getText().toString().trim();
        // Empty or whitespace-only input shows an error on the field and stores nothing, so the
        // previously kept address stays.
        if (TextUtils.isEmpty(endpoint)) {
            mEndpointInput.setError(mEndpointInput.getContext().getString(R.string.dp_api_endpoint_empty));
            return;
        }
        // A trailing slash is added only if missing: "abc" is stored as "abc/", and "abc/" is
        // stored unchanged.
        Preferences.getInstance().put(API_ENDPOINT_KEY, endpoint.endsWith("/") ? endpoint : endpoint + "/");
    }
}
