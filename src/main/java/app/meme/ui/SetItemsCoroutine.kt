/*
 * Builds the new item list off the main thread, then passes it to updateItems.
 */
package app.meme.ui

import app.memes.Meme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadedMemesAdapter.setItems(meme: Meme) {
    val items = withContext(Dispatchers.IO) { saveItems(meme) }
    updateItems(items)
}
