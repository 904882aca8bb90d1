/*
 * Checks every enabled model in a Features set with InnerVariantValidator. Each failing model is
 * reset to the default model of the same name from IDefaultFeaturesProvider. Disabled models are
 * never checked, and changes are made in place on the passed Features.
 */
package mobi.garlavel.app.features;

import common.utils.logging.Logger2;

import java.util.ArrayList;
import java.util.Map;

import mobi.garlavel.innervariants.InnerVariantModel;
import mobi.garlavel.innervariants.validation.InnerVariantValidator;

public final class FeaturesValidator {
    private final InnerVariantValidator validator;
    private final IDefaultFeaturesProvider defaultFeaturesProvider;

    public FeaturesValidator(InnerVariantValidator validator, IDefaultFeaturesProvider defaultFeaturesProvider) {
        this.validator = validator;
        this.defaultFeaturesProvider = defaultFeaturesProvider;
    }

    /**
     * Returns true only when no enabled model fails. Otherwise it returns false after the repairs,
     * also when a failing model has no default and is left unchanged.
     */
    public final boolean validate(Features features) {
        // Defaults are fetched once, before any model is checked.
        Features defaultParams = this.defaultFeaturesProvider.getDefault();
        Map models = features.getModels();
        ArrayList<InnerVariantModel> invalidParams = new ArrayList<>();
        // Failures are collected in a first pass and repaired in a second, so no model is changed
        // while the check is still running.
        for (Object next : models.values()) {
            InnerVariantModel it = (InnerVariantModel) next;
            boolean notValidEnabled = it.isEnabled() && !this.validator.isValid(it);
            if (notValidEnabled) {
                invalidParams.add(it);
            }
        }
        if (invalidParams.isEmpty()) {
            return true;
        }
        for (InnerVariantModel invalidParam : invalidParams) {
            Logger2.log("received model=" + invalidParam.getName() + " with invalid params");
            InnerVariantModel defaultFeature = (InnerVariantModel) defaultParams.getModels().get(invalidParam.getName());
            if (defaultFeature != null) {
                // Both the enabled flag and the params come from the default, so a disabled
                // default turns the failing model off.
                invalidParam.setEnabled(defaultFeature.isEnabled());
                invalidParam.setParams(defaultFeature.getParams());
            } else {
                Logger2.log("Default model is provided for model=" + invalidParam.getName());
            }
        }
        return false;
    }
}
