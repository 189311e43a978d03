/*
 * Keeps the favorites string-set key and one DataStore per process, created on the first request
 * and reused after that. The getter is synchronized so that two concurrent first calls cannot each
 * create a store for the same file.
 */
package r2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File

object PreferencesKeys {
    val FAVORITES = stringSetPreferencesKey("favorites")
}

object FavoritesStore {
    private var dataStore: DataStore<Preferences>? = null

    /** DataStore allows one instance per file in a process. */
    @Synchronized
    fun getDataStore(context: Context): DataStore<Preferences> =
        dataStore ?: PreferenceDataStoreFactory.create {
            // The application context is used so the cached store never holds on to an Activity.
            File(context.applicationContext.filesDir, "favorites.preferences_pb")
        }.also { dataStore = it }
}
