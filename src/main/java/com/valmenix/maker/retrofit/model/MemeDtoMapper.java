package com.valmenix.maker.retrofit.model;

import models.DownloadedMeme;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for converting MemeDto (The object that comes from the Remote Data Source)
 * into DownloadedMeme (The object that is in the Domain layer).
 *
 * @see MemeDto
 * @see DownloadedMeme
 */

public final class MemeDtoMapper {

    public Object mapFromDomainModel(Object domainModel) {
        return mapFromDomainModel((DownloadedMeme) domainModel);
    }

    /**
     * Untyped entry point; anything other than a MemeDto fails with ClassCastException.
     */
    public Object mapToDomainModel(Object model) {
        return mapToDomainModel((MemeDto) model);
    }

    /**
     * Arguments are positional, so their order must match the DownloadedMeme constructor's
     * parameter order exactly.
     */
    public DownloadedMeme mapToDomainModel(final MemeDto model) {
        return new DownloadedMeme(
                model.getHeight(),
                model.getCategory(),
                model.getImage(),
                model.getThumbnail(),
                model.getLanguage(),
                model.getTitle(),
                model.getId(),
                model.getCountries(),
                model.getPopularity(),
                model.getWidth(),
                model.getTags(),
                model.getCreatedAt(),
                model.getUpdatedAt()
        );
    }

    /**
     * Returns a new list in input order; an empty input gives an empty list, and a null input
     * throws NullPointerException.
     */
    public final List<DownloadedMeme> toDomainList(final List<MemeDto> initial) {
        List<DownloadedMeme> list = new ArrayList<>();

        for (MemeDto item : initial)
            list.add(mapToDomainModel(item));

        return list;
    }

    public MemeDto mapFromDomainModel(final DownloadedMeme domainModel) {
        throw new RuntimeException("Not yet implemented");
    }
}
