package B6;

/** Stand-in for the permissions library's grant callback under its short name (see H3.a_2.D). */
public interface c_2 extends grant.GrantListener {
}
