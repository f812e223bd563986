package pickers;

import java.util.List;

/** Stand-in for a picker page whose adapter items Dispatcher's unused tab-title kind 11 reads; no job runs through it. */
public class EmojiPickerFragment {
    public Adapter adapter;

    /** The page's list adapter as read: its items. */
    public static class Adapter {
        public List items;
    }
}
