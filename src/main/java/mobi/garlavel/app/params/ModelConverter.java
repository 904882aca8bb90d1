package mobi.garlavel.app.params;

/**
 * Converts the params of the app to the model kept in the preferences and back.
 */
public interface ModelConverter<M, P> {

    M convertToModel(P param);

    P convertFromModel(M model);
}
