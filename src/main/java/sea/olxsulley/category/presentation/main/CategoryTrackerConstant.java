/*
 * Empty class declaring no fields, constants or methods.
 */
package sea.olxsulley.category.presentation.main;

public class CategoryTrackerConstant {
}
