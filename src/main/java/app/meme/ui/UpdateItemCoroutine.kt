/*
 * Copies the favorite flag onto the first item with a matching id and refreshes that row on the
 * main thread.
 */
package app.meme.ui

import models.DownloadedMeme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadedMemesAdapter.updateItem(meme: DownloadedMeme) {
    items.forEachIndexed { index, value ->
        if (value.id != meme.id) return@forEachIndexed
        value.favorite = meme.favorite
        withContext(Dispatchers.Main) { notifyItemChanged(index) }
        // Only the first match is updated.
        return
    }
}
