package A2;

import android.os.IInterface;

/**
 * Stand-in for the Play services IAccountAccessor interface; no job runs through it.
 */
public interface j_2 extends IInterface {
}
