package app.sticker;

import collections.Maps;

import core.ValuePair;

public abstract class StickerCategories {
    /**
     * Keys are category ids 1 to 6, shared with categoryIcons, so both maps must list the same
     * ids.
     */
    public static final Object categoryNames = Maps.mapOf(new ValuePair(5, "Memes"), new ValuePair(2, "Accessories"), new ValuePair(6, "Doge"), new ValuePair(4, "Rage Faces"), new ValuePair(3, "Eyes, Moustaches, Beard"), new ValuePair(1, "Speech Bubbles"));

    public static final Object categoryIcons = Maps.mapOf(new ValuePair(1, 2131231060), new ValuePair(2, 2131231001), new ValuePair(3, 2131230845), new ValuePair(4, 2131231015), new ValuePair(5, 2131231056), new ValuePair(6, 2131231023));
}
