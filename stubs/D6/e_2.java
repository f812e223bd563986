package D6;

/**
 * Stand-in for retrofit2.Call inside a copied callback adapter; compile-level only, no job runs
 * through it (the app's services use the real retrofit2.Call).
 */
public interface e_2 {
}
