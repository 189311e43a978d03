/*
 * Runs BirdViewModel under Robolectric with a fresh ViewModelStore for each test. It checks that
 * the home list loads in asset order and that favorites toggle on and off in the stored set read
 * through favoritesFlow.
 */
package com.miritec.unique

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BirdViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * AndroidViewModelFactory passes the application to the view model's constructor.
     */
    private val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
        .get(BirdViewModel::class.java)

    @Test
    fun loadsTheHomeList() = runBlocking {
        // The predicate skips any empty list emitted before loading finishes. The timeout fails
        // the test after five seconds instead of letting it hang.
        val list = withTimeout(5000) { viewModel.getHomeList.first { it.isNotEmpty() } }
        assertEquals(listOf("Robin", "Sparrow", "Blue Jay", "Cardinal", "Hummingbird"), list)
    }

    @Test
    fun togglesFavorites() = runBlocking {
        assertEquals(emptySet<String>(), viewModel.favoritesFlow.first())
        viewModel.toggleFavorite(app, "Robin")
        assertTrue(viewModel.isFavorite(app, "Robin"))
        assertFalse(viewModel.isFavorite(app, "Sparrow"))
        assertEquals(setOf("Robin"), viewModel.favoritesFlow.first())
        // Toggling the same name twice returns to the empty set, so toggling both adds and
        // removes.
        viewModel.toggleFavorite(app, "Robin")
        assertFalse(viewModel.isFavorite(app, "Robin"))
        assertEquals(emptySet<String>(), viewModel.favoritesFlow.first())
    }
}
