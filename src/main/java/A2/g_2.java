/*
 * Holds six values, a nested `m_2`, two flags, an int, and two int arrays, and writes them into a
 * Parcel as numbered fields between an opening and a closing header call.
 */
package A2;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 extends B2.a_2 {
	/**
	 * Parcels are read back through the shared creator built with argument 9.
	 */
	public static final Parcelable.Creator<g_2> CREATOR = new A0.B_2(9);
	public final boolean w;
	public final boolean x;
	public final int[] y;
	public final int z;
	public final int[] A;
	public final m_2 v;

	public g_2(m_2 v, boolean w, boolean x, int[] y, int z, int[] A) {
		this.v = v;
		this.w = w;
		this.x = x;
		this.y = y;
		this.z = z;
		this.A = A;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Opens the object header and keeps its start position so the final `H` call can close it.
		int start = H2.g_2.E((Parcel)parcel, (int)20293);
		H2.g_2.y((Parcel)parcel, (int)1, this.v, (int)flags);
		H2.g_2.J((Parcel)parcel, (int)2, (int)4);
		// The flags are written as ints, 1 for true and 0 for false.
		int flagOneInt = this.w ? 1 : 0;
		parcel.writeInt(flagOneInt);
		H2.g_2.J((Parcel)parcel, (int)3, (int)4);
		int flagTwoInt = this.x ? 1 : 0;
		parcel.writeInt((int)flagTwoInt);
		// A null array writes nothing at all, so its field is absent from the parcel rather than
		// empty.
		if (this.y != null) {
			int headerStart = H2.g_2.E((Parcel)parcel, (int)4);
			parcel.writeIntArray(this.y);
			H2.g_2.H((Parcel)parcel, (int)headerStart);
		}
		// Each scalar field is preceded by a `J` call that carries its field number and 4, which
		// matches the 4-byte int written after it.
		H2.g_2.J((Parcel)parcel, (int)5, (int)4);
		parcel.writeInt((int)this.z);
		if (this.A != null) {
			int headerStart = H2.g_2.E((Parcel)parcel, (int)6);
			parcel.writeIntArray(this.A);
			H2.g_2.H((Parcel)parcel, (int)headerStart);
		}
		H2.g_2.H((Parcel)parcel, (int)start);
	}
}
