package r2

import android.app.Application
import com.miritec.unique.BirdViewModel

/** Reads the bird names, one a line, from the app's assets. */
fun BirdViewModel.loadHomeList(): List<String> =
    getApplication<Application>().assets.open("birds.txt").bufferedReader().use { reader ->
        reader.readLines().filter { it.isNotBlank() }
    }
