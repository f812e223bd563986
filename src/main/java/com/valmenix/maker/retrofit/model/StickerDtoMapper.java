/*
 * Converts sticker DTOs from the remote source into StickerPack domain objects, one at a time or
 * as a whole list, by passing each DTO field to the StickerPack constructor. The Object overloads
 * only cast and delegate to the typed methods.
 */
package com.valmenix.maker.retrofit.model;

import models.StickerPack;

import java.util.ArrayList;
import java.util.List;

public final class StickerDtoMapper {

    /**
     * The cast throws ClassCastException for anything that is not a StickerPack.
     */
    public Object mapFromDomainModel(Object domainModel) {
        return mapFromDomainModel((StickerPack) domainModel);
    }

    public Object mapToDomainModel(Object model) {
        return mapToDomainModel((StickerDto) model);
    }

    public StickerPack mapToDomainModel(final StickerDto model) {
        return new StickerPack(
                model.getId(),
                model.getImage(),
                model.getThumbnail(),
                model.getTitle(),
                model.getCategory(),
                model.getCategoryId(),
                model.getPopularity(),
                model.getCountries(),
                model.getTags(),
                model.getWidth(),
                model.getHeight(),
                model.getCreatedAt(),
                model.getUpdatedAt()
        );
    }

    /**
     * Builds a new list in input order, one StickerPack per DTO. An empty input gives an empty
     * list, and a null input throws.
     */
    public final List<StickerPack> toDomainList(final List<StickerDto> initial) {
        List<StickerPack> list = new ArrayList<>();

        for (StickerDto item : initial)
            list.add(mapToDomainModel(item));

        return list;
    }

    public StickerDto mapFromDomainModel(final StickerPack domainModel) {
        throw new RuntimeException("Not yet implemented");
    }
}
