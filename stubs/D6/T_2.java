package D6;

/**
 * Stand-in for retrofit2.Response inside a copied callback adapter; compile-level only.
 */
public class T_2 {
}
