package J5;

/** Compile-level stand-in for CoroutineContext.Key (used by the copy J5/c_2.kt); no job runs through it. */
public interface h_2 {
}
