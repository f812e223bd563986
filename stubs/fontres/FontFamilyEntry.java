package fontres;

/**
 * Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry;
 * compile-level only, no job runs through it.
 */
public class FontFamilyEntry {
}
