package com.valmenix.maker.my.collage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollageModel {
    @SerializedName("icon")
    private String icon;

    @SerializedName("collage_frame")
    private CollageFrame collageFrame;

    @SerializedName("collage_layers")
    private List<CollageLayer> collageLayers;

    public final String getIcon() {
        return icon;
    }

    public final CollageFrame getCollageFrame() {
        return collageFrame;
    }

    /**
     * setCollage iterates this list, so it must be non-null there.
     */
    public final List<CollageLayer> getCollageLayers() {
        return collageLayers;
    }
}
