/*
 * Finds the first item with the same id, removes it and tells the adapter on the main thread.
 */
package app.meme.ui

import models.DownloadedMeme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadedMemesAdapter.removeItem(meme: DownloadedMeme) {
    items.forEachIndexed { index, value ->
        if (value.id != meme.id) return@forEachIndexed
        items.removeAt(index)
        withContext(Dispatchers.Main) { notifyItemRemoved(index) }
        // Returning right after the removal stops the loop from going on over the shortened list.
        return
    }
}
