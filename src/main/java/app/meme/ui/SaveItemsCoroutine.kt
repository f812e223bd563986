/*
 * Runs SaveItemsTask on the IO dispatcher over the adapter's current items.
 */
package app.meme.ui

import app.memes.Meme
import downloads.SaveItemsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadedMemesAdapter.saveItems(meme: Meme) =
    withContext(Dispatchers.IO) { SaveItemsTask(meme, this@saveItems.items).invoke() }
