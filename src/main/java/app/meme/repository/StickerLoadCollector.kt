/*
 * Loads one category of sticker packs for the given ids into the flow, going to disk first and to
 * the network only when disk has nothing. It always emits a loading Resource first, then either
 * the cached list, the fetched list (after saving it), or the caught error.
 */
package app.meme.repository

import app.util.AppUtils
import app.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.StickerPack as Sticker

class StickerLoadCollector(
    private val category: Int,
    private val ids: List<String>,
    private val repository: StickerRepository
){

    suspend fun collect(collector: FlowCollector<Resource<List<Sticker>>>){
        val dao = repository.stickerDao
        AppUtils.onLoadStart()
        collector.emit(Resource(true, null, null))

        try {
            val cachedEntities = dao.queryStickersByCategory(category, ids)

            // Any cached match, even a single pack, skips the network, so ids missing from disk
            // are not fetched while at least one of them is saved.
            if (cachedEntities.isNotEmpty()) {
                val fromDisk = repository.domainMapper.toDomain(cachedEntities)
                val freshStickers = fromDisk
                collector.emit(Resource(false, freshStickers, null))
            } else {
                val fromInternet = repository.fetchStickers(ids, category)
                val entities = repository.domainMapper.toEntity(fromInternet)

                // Put the new stickers on disk
                withContext(Dispatchers.IO) { dao.insertAdapter.insert(entities) }

                collector.emit(Resource(false, fromInternet, null))
            }

        } catch (error: Exception) {
            error.printStackTrace()
            collector.emit(Resource(false, null, error))
        }
    }
}
