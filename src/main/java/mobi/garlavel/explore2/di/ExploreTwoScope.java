package mobi.garlavel.explore2.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Lives as long as one explore screen's page graph (ExploreTwoGraph).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ExploreTwoScope {
}
