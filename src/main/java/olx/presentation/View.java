package olx.presentation;

/**
 * Marker interface distinct from android.view.View, used as the bound for Presenter and
 * LoadDataView types.
 */
public interface View {
}
