package N;

/** Stand-in for the bottom sheet's insets-callback state: w = the behavior, v = gesture insets flag. No job runs through it. */
public class i {
    public Object w;
    public boolean v;
}
