/*
 * Callbacks from the entrance fragment to its host: page selection, and the end of the intro with
 * the page reached.
 */
package sea.olxsulley.entrance.presentation;

public interface OlxIdEntranceActivityListener
{
    public void onPageSelected(int position);
    public void onEntranceFinished(int currentPage, int pageCount);
}
