package activity;

/** Stand-in for the owner object that androidx.activity stores as a view-tree tag; no job runs through it. */
public interface ViewTag {
}
