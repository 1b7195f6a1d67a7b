package olx.modules.deactivateads.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import olx.modules.myads.R;

/**
 * Dialog that hosts DeactivateAdReasonsFragment and closes once the ad is deactivated or the user
 * cancels.
 */
public class DeactivateAdDialog extends DialogFragment implements DeactivateAdReasonsFragment.Listener {

    public static DeactivateAdDialog newInstance(boolean withDescription, int adId) {
        DeactivateAdDialog dialog = new DeactivateAdDialog();
        Bundle args = new Bundle();
        args.putBoolean("arg_success", withDescription);
        args.putInt("arg_ad_id", adId);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_deactivate_ad, container, false);
        DeactivateAdReasonsFragment fragment;
        if (savedInstanceState == null) {
            fragment = DeactivateAdReasonsFragment.newInstance(getContext(),
                    getArguments().getBoolean("arg_success"), getArguments().getInt("arg_ad_id"));
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.deactivate_ad_container, fragment)
                    .commit();
        } else {
            fragment = (DeactivateAdReasonsFragment) getChildFragmentManager()
                    .findFragmentById(R.id.deactivate_ad_container);
        }
        fragment.setListener(this);
        return root;
    }

    @Override
    public void onDeactivated() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        dismissAllowingStateLoss();
    }
}
