package D6;

/**
 * Stand-in for retrofit2.Callback inside a copied callback adapter: h is onResponse, c onFailure.
 * Compile-level only.
 */
public interface h_2 {
    void c(e_2 call, Throwable error);

    void h(e_2 call, T_2 response);
}
