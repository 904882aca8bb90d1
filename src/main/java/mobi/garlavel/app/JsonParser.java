package mobi.garlavel.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Base of the product-params parsers: each parse fills a new result from the parser factory with
 * the JSON object. Text that is no JSON object yields null.
 */
public abstract class JsonParser<T> {

	public interface ParserFactory<T> {
		T create();
	}

	private final ParserFactory<T> parserFactory;

	protected JsonParser(ParserFactory<T> parserFactory) {
		this.parserFactory = parserFactory;
	}

	public final T parse(JsonObject json) {
		return parseInner(parserFactory.create(), json);
	}

	public final T parse(String json) {
		if (json == null) {
			return null;
		}
		try {
			return parse(com.google.gson.JsonParser.parseString(json).getAsJsonObject());
		} catch (JsonParseException | IllegalStateException e) {
			Logger2.logError("Can't parse " + json, e);
			return null;
		}
	}

	protected abstract T parseInner(T result, JsonObject json);
}
