/*
 * Shows the screen after a successful post, built on PostingSuccessFragment, with an explanation
 * text that is styled here. newInstance stores the submitted request as a parcelable under
 * "requestModel". onCreateView lets the base class inflate the view, then marks one word in the
 * explanation bold and in the brand colour.
 */
package sea.olxsulley.posting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.presentation.view.PostingSuccessFragment;

import sea.olxsulley.R;

public final class OlxIdPostingSuccessFragment extends PostingSuccessFragment {

  private TextView explanationView;

  public static OlxIdPostingSuccessFragment newInstance(PostingRequestModel postingRequestModel) {
    OlxIdPostingSuccessFragment fragment = new OlxIdPostingSuccessFragment();
    Bundle args = new Bundle();
    args.putParcelable("requestModel", postingRequestModel);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    explanationView = (TextView) view.findViewById(R.id.tvExplanation);

    // Build SpannableString for the additional message
    String message = getString(R.string.additional_message);
    String highlighted = "highlight";
    // The search ignores case, but the index is used on the original message, and only the first
    // match is styled. The resource must contain the word, or setSpan gets a start of -1. Example:
    // "Tap Highlight now" gives index 4 and a span from 4 to 13.
    int highlightStart = message.toLowerCase().indexOf(highlighted);
    SpannableString spannableMessage = new SpannableString(message);
    // A flags value of 0 applies the bold and colour spans to the same range.
    spannableMessage.setSpan(
        new StyleSpan(Typeface.BOLD), highlightStart, highlightStart + highlighted.length(), 0);
    spannableMessage.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.olxPurple)),
        highlightStart,
        highlightStart + highlighted.length(),
        0);

    explanationView.setText(spannableMessage);
    return view;
  }
}
