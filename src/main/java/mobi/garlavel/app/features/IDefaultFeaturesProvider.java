/*
 * Source of the default Features that the parser and validator fall back to.
 */
package mobi.garlavel.app.features;

public interface IDefaultFeaturesProvider {
    Features getDefault();
}
