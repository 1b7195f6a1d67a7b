/*
 * Declares the text-input contract: a focus-change callback and the set of input kinds an
 * implementation can be configured with.
 */
package olx.presentation.widgets.inputs;

public interface InputTextEditBase extends InputBase {
    interface OnInputFocus {
        void onFocusChanged(boolean hasFocus);
    }

    static enum InputMethod {
        PHONE,
        NORMAL,
        NORMAL_MULTILINE,
        DIGIT,
        DATE,
        EMAIL,
        InputMethod,
        FLOAT,
        PASSWORD,
        CAPS_SENTENCES,
        MULTILINE_CAPS_SENTENCES,
        CONFIRMATION_CODE
    }
}
