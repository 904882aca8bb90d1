/*
 * ButterKnife binder for ApiSettingModule. It fills three module fields, the prod and custom radio
 * buttons and the endpoint text field, and gives click listeners to both radio buttons and the
 * apply button. Each listener is built from this binder and the module. The binder keeps its own
 * references to the three clickable views, so unbind can detach each listener and then clear every
 * reference.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ApiSettingModule_ViewBinding implements Unbinder {
    private ApiSettingModule target;
    private View customView;
    private View prodView;
    private View applyView;

    public ApiSettingModule_ViewBinding(ApiSettingModule apiSettingModule, View view) {
        this.target = apiSettingModule;
        // The radio view is looked up once as a plain View, and castView then checks that it is a
        // RadioButton. The same object therefore serves as both the module field and the click
        // target.
        View prodView = Utils.findRequiredView(view, R.id.radio_prod, "field 'mRadioButtonProd' and method 'toProd'");
        apiSettingModule.mRadioButtonProd = Utils.castView(prodView, R.id.radio_prod, "field 'mRadioButtonProd'", RadioButton.class);
        this.prodView = prodView;
        prodView.setOnClickListener(new ToProdClickListener(this, apiSettingModule));
        View customView = Utils.findRequiredView(view, R.id.radio_custom, "field 'mRadioButtonCustom' and method 'toCustom'");
        apiSettingModule.mRadioButtonCustom = Utils.castView(customView, R.id.radio_custom, "field 'mRadioButtonCustom'", RadioButton.class);
        this.customView = customView;
        customView.setOnClickListener(new ToCustomClickListener(this, apiSettingModule));
        // The endpoint input gets no listener, so unbind only nulls its field.
        apiSettingModule.mEndpointInput = Utils.findRequiredViewAsType(view, R.id.endpoint_input, "field 'mEndpointInput'", EditText.class);
        View applyView = Utils.findRequiredView(view, R.id.apply_endpoint_setting_button, "method 'apply'");
        this.applyView = applyView;
        applyView.setOnClickListener(new ApplyEndpointClickListener(this, apiSettingModule));
    }

    @Override
    public void unbind() {
        ApiSettingModule apiSettingModule = this.target;
        if (apiSettingModule != null) {
            this.target = null;
            apiSettingModule.mRadioButtonProd = null;
            apiSettingModule.mRadioButtonCustom = null;
            apiSettingModule.mEndpointInput = null;
            this.prodView.setOnClickListener(null);
            this.prodView = null;
            this.customView.setOnClickListener(null);
            this.customView = null;
            this.applyView.setOnClickListener(null);
            this.applyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
