package app.bridge;

import java.util.ArrayList;

/** Stand-in for the copied fragment manager's pending back-stack operation; no job runs through it. */
public interface BackStackOperation {
    boolean generate(ArrayList records, ArrayList isRecordPop);
}
