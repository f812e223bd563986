/*
 * Groups the sticker API, mappers and DAO that both sticker collectors use, and fetches sticker
 * packs from the network for one category.
 */
package app.meme.repository

import app.dao.StickerQueryDao
import app.mapper.StickerEntityMapper as StickerDomainMapper
import models.StickerPack as Sticker
import com.valmenix.maker.retrofit.api.StickerApiService
import com.valmenix.maker.retrofit.model.StickerDtoMapper

class StickerRepository(
    val stickerApi: StickerApiService,
    val stickerMapper: StickerDtoMapper,
    val domainMapper: StickerDomainMapper,
    val stickerDao: StickerQueryDao
) {

    suspend fun fetchStickers(ids: List<String>, category: Int): List<Sticker> {
        // The ids go out as one comma-joined text, so ["a", "b"] is sent as "a,b".
        val joinedIds = ids.joinToString(",")
        val dto = stickerApi.getStickers(joinedIds, category)
        val stickers = stickerMapper.toDomainList(dto)
        return stickers
    }
}
