package mobi.garlavel.innervariants.validation;

import mobi.garlavel.innervariants.InnerVariantModel;

/**
 * A received model is valid when it carries no params (a plain on/off feature) or when its params
 * hold no empty value and every param it requires.
 */
public class InnerVariantValidator {

    public boolean isValid(InnerVariantModel model) {
        return model.getParams().isEmpty() || model.hasParams();
    }
}
