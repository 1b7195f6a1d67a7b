// Stand-in for android-styled-dialogs (no registry serves it).
package com.avast.android.dialogs.iface;

public interface IPositiveButtonDialogListener {
    void onPositiveButtonClicked(int requestCode);
}
