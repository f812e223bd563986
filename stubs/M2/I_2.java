package M2;

/**
 * Stand-in for the consent library's provider interface: a_4() gives the provided object.
 */
public interface I_2 {
    Object a_4();
}
