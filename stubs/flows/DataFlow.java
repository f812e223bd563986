package flows;

/** Stand-in for the data store's data flow (DataStore.data), as Dispatcher's store role returns it; no job runs through it. */
public interface DataFlow {
}
