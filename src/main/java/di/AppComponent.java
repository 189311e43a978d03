/*
 * Declares an empty Dagger component, from which Dagger generates DaggerAppComponent.
 */
package di;

import dagger.Component;

@Component
public interface AppComponent {
}
