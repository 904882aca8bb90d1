/*
 * Dagger scope: a binding marked with it is kept once per component carrying it.
 */
package mobi.garlavel.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
