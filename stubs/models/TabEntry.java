package models;

/** Stand-in for a titled list entry that Dispatcher's unused tab-title kinds read; no job runs through it. */
public class TabEntry {
    public String title;
}
