/*
 * View contract for the report-reason screen: it receives the loaded reasons or a reason-loading
 * failure.
 */
package olx.modules.reportad.presentation.view;

import java.util.List;

import olx.data.responses.Model;
import olx.presentation.LoadDataView;

public interface GetReasonsView<T extends Model> extends LoadDataView {

    void showReasons(List<T> reasons);

    void showReasonsError();
}
