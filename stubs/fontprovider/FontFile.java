package fontprovider;

/**
 * Stand-in for a font file entry of a font family (FontResourcesParserCompat.FontFileResourceEntry):
 * its weight and whether it is italic. Compile-level only.
 */
public class FontFile {
    public int weight;
    public boolean italic;
}
