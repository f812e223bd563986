/*
 * Holds two static lookup tables keyed by sticker category ids 1 to 6, one giving display names
 * and one giving drawable icons. Both maps cover the same six ids.
 */
package app.sticker;

import collections.Maps;

import com.valmenix.maker.R;

import core.ValuePair;

public abstract class StickerCategories {
    /**
     * Declared as Object, so callers must cast to a map before lookup.
     */
    public static final Object categoryNames = Maps.mapOf(new ValuePair(5, "Memes"), new ValuePair(2, "Accessories"), new ValuePair(6, "Doge"), new ValuePair(4, "Rage Faces"), new ValuePair(3, "Eyes, Moustaches, Beard"), new ValuePair(1, "Speech Bubbles"));

    public static final Object categoryIcons = Maps.mapOf(new ValuePair(1, R.drawable.ic_category_speech_bubbles), new ValuePair(2, R.drawable.ic_category_accessories), new ValuePair(3, R.drawable.ic_category_beard), new ValuePair(4, R.drawable.ic_category_rage), new ValuePair(5, R.drawable.ic_category_memes), new ValuePair(6, R.drawable.ic_category_doge));
}
