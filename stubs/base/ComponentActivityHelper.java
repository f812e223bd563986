package base;

/**
 * Stand-in for androidx AppCompatActivity under the name the meme screens extend; the renamed
 * members live in compat.ComponentActivityHelper.
 */
public abstract class ComponentActivityHelper extends compat.ComponentActivityHelper {
}
