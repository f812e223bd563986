package J5;

/** Compile-level stand-in for CoroutineContext.Element (used by the copy J5/c_2.kt); no job runs through it. */
public interface g_2 extends i {
    h_2 getKey();
}
