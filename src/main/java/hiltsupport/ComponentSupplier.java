/*
 * Supplies Hilt with the app's Dagger component, building a new one through the generated
 * DaggerAppComponent factory on each call to get.
 */
package hiltsupport;

import android.app.Application;

import di.DaggerAppComponent;

public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {

    public ComponentSupplier(Application application) {
    }

    @Override
    public final Object get() {
        return DaggerAppComponent.create();
    }
}
