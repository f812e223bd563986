/*
 * Reloads one category of sticker packs from the network on every call and replaces what is saved
 * for it. After the loading Resource it fetches, runs the write callable on the category, inserts
 * the new entities, then reads the category back from disk and emits that list; any exception is
 * emitted as an error Resource instead.
 */
package app.meme.repository

import app.util.AppUtils
import app.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import android.os.CancellationSignal
import app.dao.DatabaseWriteCallable
import app.room.RoomExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.StickerPack as Sticker

class StickerRefreshCollector(
    private val category: Int,
    private val ids: List<String>,
    private val repository: StickerRepository
    ){
    suspend fun collect(collector: FlowCollector<Resource<List<Sticker>>>){
        val dao = repository.stickerDao
        AppUtils.onLoadStart()
        collector.emit(Resource(true, null, null))

        try {
            // Fetching happens before any disk write, so a network failure jumps straight to the
            // catch and the saved stickers are left as they were.
            val fetchStickers = repository.fetchStickers(ids, category)

            // Replace the saved stickers of this category with the fresh ones
            RoomExecutor.execute(dao.db, CancellationSignal(), DatabaseWriteCallable(category, 2, dao))

            val entities = repository.domainMapper.toEntity(fetchStickers)
            withContext(Dispatchers.IO) { dao.insertAdapter.insert(entities) }

            val newStickers = dao.queryStickersByCategory(category, ids)

            val refreshed: List<Sticker> = repository.domainMapper.toDomain(newStickers)

            collector.emit(Resource(false, refreshed, null))

        } catch (error: Exception) {
            error.printStackTrace()

            collector.emit(Resource(false, null, error))
        }
    }
}
