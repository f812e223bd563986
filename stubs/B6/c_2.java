package B6;

/** The permissions helper's grant listener under its short name (see H3.a_2.D). */
public interface c_2 extends grant.GrantListener {
}
