package olx.presentation;

/**
 * Presenter contract with start, stop and destroy hooks and a view attached by its View subtype.
 */
public interface Presenter<T extends View> {
    void start();

    void stop();

    void destroy();

    void attachView(T view);
}
