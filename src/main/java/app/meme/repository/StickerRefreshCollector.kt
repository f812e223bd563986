package app.meme.repository

import app.util.AppUtils
import app.util.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Network-first refresh. It replaces the stored stickers of the category, then emits them as read
 * back from disk.
 */
class StickerRefreshCollector(
    private val category: Int,
    private val ids: List<String>,
    private val repository: StickerRepository
    ){
    suspend fun collect(collector: FlowCollector<Resource<List<Sticker>>>){
        val dao = repository.stickerDao
        AppUtils.onLoadStart()
        collector.emit(Resource(loading = true))

        try {
            // The fetch runs before the delete, so a failed request leaves the stored category as
            // it was.
            val fetchStickers = repository.fetchStickers(ids, category)

            // Replace the saved stickers of this category with the fresh ones
            dao.deleteStickersByCategory(category)

            val entities = repository.domainMapper.toEntity(fetchStickers)
            dao.insertAll(entities)

            val newStickers = dao.queryStickersByCategory(category, ids)

            val refreshed: List<Sticker> = repository.domainMapper.toDomain(newStickers)

            collector.emit(Resource(data = refreshed))

        } catch (error: Exception) {
            error.printStackTrace()

            collector.emit(Resource(error = error))
        }
    }
}
