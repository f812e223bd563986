/*
 * Hands the repository and value to PreferenceSaveCoroutine, which fills the preferences inside a
 * single DataStore edit transaction.
 */
package app.meme

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.memes.Meme
import com.valmenix.maker.activities.MemesActivity
import prefs.PreferenceSaveCoroutine

// Writes the given value into the preferences data store.
suspend fun MemesActivity.loadPreferences(preferences: Meme) {
    val repository = helper
    with(repository) {
        dataStore.edit(PreferenceSaveCoroutine(repository, preferences) as suspend (MutablePreferences) -> Unit)
    }
}
