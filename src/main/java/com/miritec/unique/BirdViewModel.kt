/*
 * Holds a list of bird names loaded off the main thread and a stream of favorite names kept in a
 * preferences DataStore. The init block starts the list load, so getHomeList holds an empty list
 * until loadHomeList returns. favoritesFlow, isFavorite and toggleFavorite all use the FAVORITES
 * string-set key, and a missing key counts as an empty set.
 */
package com.miritec.unique

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import r2.FavoritesStore
import r2.PreferencesKeys
import r2.loadHomeList

class BirdViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    private val _homeList = MutableStateFlow<List<String>>(emptyList())
    val getHomeList: StateFlow<List<String>> = _homeList
    val favoritesFlow: Flow<Set<String>>

    init {
        createHomeList()
        // The mapped flow emits a new set each time the stored preferences emit.
        favoritesFlow = FavoritesStore.getDataStore(getApplication<Application>().applicationContext)
            .data
            .map { preferences -> preferences[PreferencesKeys.FAVORITES] ?: emptySet() }
    }

    private fun createHomeList(): Job {
        // The launch is tied to viewModelScope, so it is cancelled if the ViewModel is cleared
        // first; init ignores the returned Job.
        return viewModelScope.launch(Dispatchers.IO) {
            _homeList.value = loadHomeList()
        }
    }

    suspend fun isFavorite(context: Context, birdName: String): Boolean {
        // first() takes one snapshot instead of subscribing, so the answer does not follow later
        // changes.
        val preferences = FavoritesStore.getDataStore(context).data.first()
        return (preferences[PreferencesKeys.FAVORITES] ?: emptySet()).contains(birdName)
    }

    suspend fun toggleFavorite(context: Context, birdName: String) {
        // Adds the bird to the stored favorites, or removes it if already present
        FavoritesStore.getDataStore(context).edit { preferences ->
            val current = preferences[PreferencesKeys.FAVORITES] ?: emptySet()
            // For example, with {"Robin"} stored, toggling "Robin" stores an empty set, and
            // toggling "Wren" stores {"Robin", "Wren"}.
            preferences[PreferencesKeys.FAVORITES] =
                if (birdName in current) current - birdName else current + birdName
        }
    }
}
