// Stand-in for android-styled-dialogs (no registry serves it): a message dialog shown as a support
// DialogFragment whose positive button is reported to the target fragment.
package com.avast.android.dialogs.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;

public class SimpleDialogFragment extends DialogFragment {

    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(args.getInt("message"));
        if (args.getInt("positive") != 0) {
            builder.setPositiveButton(args.getInt("positive"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the target fragment hears of the click. The library also tells the
                    // hosting activity when it implements the listener, but this stub never does.
                    if (getTargetFragment() instanceof IPositiveButtonDialogListener) {
                        ((IPositiveButtonDialogListener) getTargetFragment()).onPositiveButtonClicked(getTargetRequestCode());
                    }
                }
            });
        }
        if (args.getInt("negative") != 0) {
            // The negative button only closes the dialog here, while the library reports the click
            // to a negative-button listener.
            builder.setNegativeButton(args.getInt("negative"), null);
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(args.getBoolean("cancelableOnTouchOutside", true));
        return dialog;
    }

    public static class SimpleDialogBuilder {
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private String tag = "simple_dialog";
        private Fragment targetFragment;
        private int requestCode;
        private boolean cancelable = true;

        SimpleDialogBuilder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public SimpleDialogBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public SimpleDialogBuilder setMessage(int messageResourceId) {
            args.putInt("message", messageResourceId);
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(int textResourceId) {
            args.putInt("positive", textResourceId);
            return this;
        }

        public SimpleDialogBuilder setNegativeButtonText(int textResourceId) {
            args.putInt("negative", textResourceId);
            return this;
        }

        public SimpleDialogBuilder setTargetFragment(Fragment fragment, int requestCode) {
            this.targetFragment = fragment;
            this.requestCode = requestCode;
            return this;
        }

        public SimpleDialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
            args.putBoolean("cancelableOnTouchOutside", cancelable);
            return this;
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogFragment show() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            if (targetFragment != null) {
                fragment.setTargetFragment(targetFragment, requestCode);
            }
            fragment.show(fragmentManager, tag);
            return fragment;
        }
    }
}
