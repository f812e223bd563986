package app.mapper;

import app.entity.StickerEntity;

import java.util.ArrayList;
import java.util.List;

import models.StickerPack;

/**
 * Turns stored sticker rows into stickers and back; the sticker repository knows it as its domain
 * mapper.
 */
public final class StickerEntityMapper {

    /**
     * Every element must be a StickerEntity, or the cast throws ClassCastException. An empty input
     * gives an empty list.
     */
    public final List<StickerPack> toDomain(List entities) {
        List<StickerPack> stickers = new ArrayList<>();
        for (Object item : entities) {
            StickerEntity entity = (StickerEntity) item;
            stickers.add(new StickerPack(entity.getId(), entity.getImage(), entity.getThumbnail(), entity.getTitle(),
                    entity.getCategory(), entity.getCategoryId(), entity.getPopularity(), entity.getCountries(),
                    entity.getTags(), entity.getWidth(), entity.getHeight(), entity.getCreatedAt(), entity.getUpdatedAt()));
        }
        return stickers;
    }

    public final List<StickerEntity> toEntity(List<StickerPack> stickers) {
        List<StickerEntity> entities = new ArrayList<>();
        for (StickerPack sticker : stickers) {
            // Field names differ here: imageUrl goes to image and previewUrl to thumbnail,
            // matching the stickers table's columns.
            entities.add(new StickerEntity(sticker.id, sticker.imageUrl, sticker.previewUrl, sticker.title,
                    sticker.category, sticker.categoryId, sticker.popularity, sticker.countries, sticker.tags,
                    sticker.width, sticker.height, sticker.createdAt, sticker.updatedAt));
        }
        return entities;
    }
}
