/*
 * Screen shown after posting, with a paid-feature button and a close button. Clicks go to the host
 * through Listener, and nothing happens while no listener is set. The request model comes from the
 * arguments and is kept across recreation through the saved state.
 */
package olx.modules.posting.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import olx.modules.posting.R;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.presentation.BaseFragment;

public class PostingSuccessFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Boxed constants used as button tags; onClick compares them with ==, which matches because
     * each button holds the very same object as its tag.
     */
    public static final Integer TAG_USE_PAID_FEATURE = 1;
    public static final Integer TAG_CLOSE = 2;
    private PostingRequestModel requestModel;
    private Listener listener;

    private Button usePaidFeatureButton;
    private Button closeButton;

    public static PostingSuccessFragment newInstance(PostingRequestModel requestModel) {
        PostingSuccessFragment instance = new PostingSuccessFragment();
        Bundle args = new Bundle();
        args.putParcelable("requestModel", requestModel);
        instance.setArguments(args);
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            requestModel = args.getParcelable("requestModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posting_success, container, false);
        usePaidFeatureButton = (Button) view.findViewById(R.id.btnUsePaidFeature);
        usePaidFeatureButton.setTag(TAG_USE_PAID_FEATURE);
        usePaidFeatureButton.setOnClickListener(this);
        closeButton = (Button) view.findViewById(R.id.btnClose);
        closeButton.setTag(TAG_CLOSE);
        closeButton.setOnClickListener(this);
        return view;
    }

    /**
     * This screen has no presenters and no dependencies to inject.
     */
    @Override protected void setupPresenters() {

    }

    @Override protected void setupComponent() {

    }

    /**
     * The button is identified by the tag set in onCreateView; views with any other tag are
     * ignored.
     */
    @Override public void onClick(View v) {
        if (v.getTag() == TAG_USE_PAID_FEATURE) {
            if (listener != null) {
                listener.onUsePaidFeature();
            }
        } else if (v.getTag() == TAG_CLOSE) {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("requestModel", requestModel);
    }

    /**
     * A saved model, if present, replaces the one read from the arguments in onCreate.
     */
    @Override public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            requestModel = savedInstanceState.getParcelable("requestModel");
        }
    }

    public interface Listener {
        void onUsePaidFeature();
        void onClose();
    }
}
