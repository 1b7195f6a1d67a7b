/*
 * Base for array adapters that also hold a request model of type E, which subclasses receive
 * through bindRequestModel.
 */
package olx.modules.filter.presentation.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

import olx.data.responses.RequestModel;

public abstract class BaseArrayAdapter<T, E extends RequestModel> extends ArrayAdapter {
    public BaseArrayAdapter(Context context, int resId) {
        super(context, resId);
    }

    abstract public void bindRequestModel(@NonNull E requestModel);
}
