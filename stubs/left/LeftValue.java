package left;

/** Compile-level stand-in for the first value of a pair read by a library case of DispatchAdapter; no job runs through it. */
public class LeftValue {
}
