package maps;

import java.util.Iterator;

/** Compile-level stand-in for the iterator of an observer map in the Room copy in RunnableTask; no job runs through it. */
public interface EntryIterator extends Iterator {
}
