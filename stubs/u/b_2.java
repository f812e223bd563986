package u;

/** Compile-level stand-in for the instance type named by the pool copy O/c_2.kt's b(); no job runs through it. */
public class b_2 {
}
