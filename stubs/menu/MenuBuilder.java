package menu;

/** Stand-in for androidx MenuBuilder as copied menu callbacks take it; no job runs through it. */
public class MenuBuilder {
}
