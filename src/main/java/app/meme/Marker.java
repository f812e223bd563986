/*
 * Declares no members, so implementing it only gives a class a type that other code can test for.
 */
package app.meme;

public interface Marker {
}
