package pickers;

/** Stand-in for a picker page whose adapter items Dispatcher's unused default tab-title kind reads; no job runs through it. */
public class StickerListFragment {
    public EmojiPickerFragment.Adapter adapter;
}
