/*
 * Holds one collage template: an icon string, its CollageFrame and the list of CollageLayer cells,
 * each tagged with a b_2 key and exposed only through getters.
 */
package com.valmenix.maker.my.collage;

import G4.b_2;

import java.util.List;

public class CollageModel {
    @b_2("icon")
    private String icon;

    @b_2("collage_frame")
    private CollageFrame collageFrame;

    @b_2("collage_layers")
    private List<CollageLayer> collageLayers;

    public final String getIcon() {
        return icon;
    }

    public final CollageFrame getCollageFrame() {
        return collageFrame;
    }

    public final List<CollageLayer> getCollageLayers() {
        return collageLayers;
    }
}
