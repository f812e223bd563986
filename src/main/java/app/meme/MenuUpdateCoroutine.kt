/*
 * Reads the first emitted preferences value, then applies it to the sort and search menu items on
 * the main thread.
 */
package app.meme

import android.view.MenuItem
import com.valmenix.maker.activities.MemesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun MemesActivity.updateMenu(
    sortParent: MenuItem,
    searchItem: MenuItem
) {
    // Suspends until the preferences flow emits once.
    val meme = helper.preferences.first()
    withContext(Dispatchers.Main, MenuItemsUpdate(meme, sortParent, searchItem) as suspend CoroutineScope.() -> Unit)
}
