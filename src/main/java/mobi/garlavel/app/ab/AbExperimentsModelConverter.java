/*
 * Converts between ABExperiments and its serialisable ABExperimentsModel by copying map entries in
 * each direction. The same ABExperiment objects are put into the target map, so both sides share
 * them.
 */
package mobi.garlavel.app.ab;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.params.ModelConverter;

public final class AbExperimentsModelConverter implements ModelConverter<ABExperimentsModel, ABExperiments> {

	public ABExperimentsModel convertToModel(ABExperiments param) {
		Intrinsics.checkParameterIsNotNull(param, "param");
		ABExperimentsModel model = new ABExperimentsModel();

		for (Map.Entry<String, ABExperiment> entry : param.getModels().entrySet()) {
			String key = entry.getKey();
			ABExperiment value = entry.getValue();
			model.getExperiments().put(key, value);
		}

		return model;
	}

	public ABExperiments convertFromModel(ABExperimentsModel model) {
		Intrinsics.checkParameterIsNotNull(model, "model");
		ABExperiments param = new ABExperiments();

		for (Map.Entry<String, ABExperiment> entry : model.getExperiments().entrySet()) {
			String key = entry.getKey();
			ABExperiment value = entry.getValue();
			// Keys from the model replace the matching entries of a fresh ABExperiments; entries
			// for keys the model lacks stay as the fresh object created them.
			param.getModels().put(key, value);
		}

		return param;
	}
}
