package memes;

/**
 * Stand-in for androidx AppCompatActivity under the name MemesActivity extends; the renamed
 * members live in compat.ComponentActivityHelper.
 */
public abstract class BaseActivity extends compat.ComponentActivityHelper {
}
