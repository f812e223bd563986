package consent;

/**
 * Stand-in for the consent library's consent information as the consent form code reads it:
 * formState holds the loaded form, if any (none in the stand-in).
 */
public class ConsentInfo {
    public final ConsentFormLoader formState = new ConsentFormLoader();
}
