/*
 * Declares an empty marker interface with no methods or constants.
 */
package app.signin;

public interface ReviewMarker
{
}
