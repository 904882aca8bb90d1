/*
 * Turns the server's experiments JSON into an ABExperiments by filling a result object. Only
 * experiments whose id already exists in that result are touched: each is marked enabled, given
 * the variant id, and receives its params as string pairs. Ids the result does not know are
 * ignored, so the set of experiments comes from ABExperiments rather than from the response.
 */
package mobi.garlavel.app.ab;

import mobi.garlavel.app.Logger2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.JsonParser;

public final class ABExperimentsParser extends JsonParser<ABExperiments> {

	public static final ABExperimentsParser.Companion Companion = new ABExperimentsParser.Companion();

	@Override
	protected ABExperiments parseInner(ABExperiments result, JsonObject object) {
		Intrinsics.checkParameterIsNotNull(result, "result");
		// A null JSON object yields null rather than the untouched result.
		if(object == null) {
			return null;
		} else {
			JsonArray experimentsJson = object.getAsJsonArray("experiments");
			Intrinsics.checkExpressionValueIsNotNull(experimentsJson, "experimentsJson");
			// All elements are converted to JsonObject first, so a non-object element throws
			// before any experiment is changed; the size argument is only a capacity hint.
			ArrayList<JsonObject> experimentObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(experimentsJson, 10));
			for (JsonElement it : experimentsJson) {
				Intrinsics.checkExpressionValueIsNotNull(it, "it");
				experimentObjects.add(it.getAsJsonObject());
			}

			for (JsonObject it : experimentObjects) {
				JsonElement idElement = it.get("id");
				Intrinsics.checkExpressionValueIsNotNull(idElement, "it[\"id\"]");
				// A missing "id" fails the not-null check and throws; the same holds for "variant"
				// and the variant's "id".
				String experimentKey = idElement.getAsString();
				Intrinsics.checkExpressionValueIsNotNull(experimentKey, "experimentKey");
				ABExperiment experiment = result.getExperiment(experimentKey);
				// Null means result has no experiment with this id, and the entry is skipped.
				if(experiment != null) {
					experiment.setEnabled(true);
					JsonElement variantElement = it.get("variant");
					Intrinsics.checkExpressionValueIsNotNull(variantElement, "it[\"variant\"]");
					JsonObject allParams = variantElement.getAsJsonObject();
					JsonElement variantIdElement = allParams.get("id");
					Intrinsics.checkExpressionValueIsNotNull(variantIdElement, "allParams[\"id\"]");
					experiment.setVariant(variantIdElement.getAsString());
					JsonElement paramsElement = allParams.get("params");
					JsonObject jsonParams = paramsElement != null ? paramsElement.getAsJsonObject() : null;
					// Missing params only produce a log line; the variant is still applied and the
					// experiment stays enabled with whatever params it already had.
					if(jsonParams == null) {
						Logger2.log("Experiment\'s params might be empty but can\'t be null");
					}

					if(jsonParams != null) {
						Set<Map.Entry<String, JsonElement>> entries = jsonParams.entrySet();
						if(entries != null) {
							for (Map.Entry<String, JsonElement> entry : entries) {
								JsonElement entryValue = entry.getValue();
								Intrinsics.checkExpressionValueIsNotNull(entryValue, "entry.value");
								String value;
								// primitives are stored as plain strings, anything else as JSON text
								if(entryValue.isJsonPrimitive()) {
									JsonElement primitiveValue = entry.getValue();
									Intrinsics.checkExpressionValueIsNotNull(primitiveValue, "entry.value");
									// getAsString drops JSON quoting, so the string "x" is stored
									// as x and the number 2 as "2".
									value = primitiveValue.getAsString();
								} else {
									// An object such as {"a":1} is kept as its JSON text; a JSON
									// null also takes this branch and becomes the text null.
									value = entry.getValue().toString();
								}

								String key = entry.getKey();
								Intrinsics.checkExpressionValueIsNotNull(key, "entry.key");
								experiment.put(key, value);
							}
						}
					}
				}
			}

            return result;
		}
	}

	/**
	 * Supplies new ABExperiments instances to JsonParser through the ParserFactory interface.
	 */
	public static final class Companion implements ParserFactory<ABExperiments> {
		@Override
		public ABExperiments create() {
			return new ABExperiments();
		}

		private Companion() {
        }
	}

	public ABExperimentsParser() {
		// The single Companion instance is passed on as a raw ParserFactory.
		super((ParserFactory)Companion);
	}
}
