/*
 * View holder that inflates the single-button item layout into the given parent. Binding a model
 * and setting a listener both do nothing, so the row shows only its layout.
 */
package sea.olxsulley.presentation.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.auto.factory.AutoFactory;

import olx.data.responses.Model;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

import sea.olxsulley.R;

@AutoFactory
public class SingleButtonViewHolder extends BaseViewHolder {


  public SingleButtonViewHolder(ViewGroup parent) {
    // attachToRoot is false because the list adds the row to the parent itself.
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_single_button_item, parent, false));
  }

  @Override public void bindModel(Model model) {

  }

  @Override public void setListener(BaseListener adapterItemClickListener) {

  }

}
