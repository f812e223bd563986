package right;

/** Compile-level stand-in for the second value of a pair read by a library case of DispatchAdapter; no job runs through it. */
public class RightValue {
}
