/*
 * View callbacks for token binding on top of LoadDataView; the two onBindToken overloads take
 * either the typed BindTokenModel or a general Model.
 */
package sea.olxsulley.entrance.presentation;

import olx.data.responses.Model;
import olx.presentation.LoadDataView;

import sea.olxsulley.entrance.data.model.response.BindTokenModel;

public interface BindTokenView extends LoadDataView
{
	void onBindToken(BindTokenModel bindTokenModel);

	void onBindToken(Model model);
}
