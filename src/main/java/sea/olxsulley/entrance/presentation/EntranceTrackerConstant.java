/*
 * Declares a class with no members, so it supplies no constants or behaviour.
 */
package sea.olxsulley.entrance.presentation;

public class EntranceTrackerConstant
{
}
