/*
 * Checks enabled experiments with InnerVariantValidator. When any fail, each failed one is reset
 * to the enabled flag and params of the same-named experiment in a fresh ABExperiments. The passed
 * params are changed in place and the method returns false.
 */
package mobi.garlavel.app.ab;

import mobi.garlavel.app.Logger2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.innervariants.validation.InnerVariantValidator;

public final class ABExperimentsValidator {

	private final InnerVariantValidator validator;

	public final boolean validate(
			ABExperiments params) {
		Intrinsics.checkParameterIsNotNull(params, "params");
		ABExperiments defaults = new ABExperiments();
		List<ABExperiment> invalidModels = new ArrayList<>();
		for (ABExperiment model : params.getModels().values()) {
			// Disabled experiments are never checked, so they can never be reset here.
			if (model.isEnabled() && !this.validator.isValid(model)) {
				invalidModels.add(model);
			}
		}

		if (invalidModels.isEmpty()) {
			return true;
		}

		// invalid models fall back to the defaults of a fresh ABExperiments
		for (ABExperiment model : invalidModels) {
			Logger2.log("received model=" + model.getName() + " with invalid params");
			// Defaults are looked up by getName(); the variant is left as received, and if no
			// default exists the model keeps its whole received state and only a log line is
			// written.
			ABExperiment defaultModel = defaults.getModels().get(model.getName());
			if (defaultModel != null) {
				model.setEnabled(defaultModel.isEnabled());
				model.setParams(defaultModel.getParams());
			} else {
				Logger2.log("Default model is provided for model=" + model.getName());
			}
		}
		return false;
	}


	public ABExperimentsValidator(
					InnerVariantValidator validator) {
		super();
		Intrinsics.checkParameterIsNotNull(validator, "validator");
		this.validator = validator;
	}
}
