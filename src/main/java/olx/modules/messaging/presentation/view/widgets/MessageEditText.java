package olx.modules.messaging.presentation.view.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that reports enter and tab key presses and the typing state to a
 * {@link KeyboardListener}.
 */
public class MessageEditText extends EditText {

  /**
   * The Handler binds to the thread that constructs the view, so the typing timeout runs on that
   * thread.
   */
  protected Handler handler = new Handler();
  protected KeyboardListener keyboardListener;
  private boolean typing = false;
  // Reports that typing stopped after a period without text changes.
  protected Runnable typingTimeoutTask = new Runnable() {
    @Override
    public void run() {
      if (typing && keyboardListener != null) {
        keyboardListener.onTypingStopped();
        typing = false;
      }
    }
  };
  /**
   * This is true only right after the listener consumed a tab, and it is passed to onTabKey as the
   * repeated flag. Any other key or text change clears it.
   */
  private boolean tabHandled = false;

  public MessageEditText(Context context) {
    super(context);
  }

  public MessageEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Check if the return key was pressed
    // with or without hardware keyboard
    if (keyCode == KeyEvent.KEYCODE_ENTER && !event.isShiftPressed()) {
      tabHandled = false;
      // Returning true consumes the enter key so no newline is inserted. Shift+enter always falls
      // through to normal handling.
      if (keyboardListener != null && keyboardListener.onEnterKey()) {
        return true;
      }
    } else if (keyCode == KeyEvent.KEYCODE_TAB && !event.isAltPressed() && !event.isCtrlPressed()) {
      // Auto-complete when tab pressed.
      if (keyboardListener != null && keyboardListener.onTabKey(tabHandled)) {
        tabHandled = true;
        return true;
      }
    } else {
      tabHandled = false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(s, start, lengthBefore, lengthAfter);
    // Don't treat tab, enter or any other key after a tab key as text input
    tabHandled = false;
    // With no listener, no timeout is scheduled and the typing state is left unchanged.
    if (handler != null && keyboardListener != null) {
      handler.removeCallbacks(typingTimeoutTask);
      // Every edit restarts the 4000 ms timer. For example, edits at 0 s and 3 s report
      // onTypingStopped at 7 s.
      handler.postDelayed(typingTimeoutTask, 4000);
      final int text_len = s.length();
      // onTypingStarted fires once per burst of typing. Emptying the text ends the burst with
      // onTextEmptied instead of onTypingStopped.
      if (!typing && text_len > 0) {
        // typing has started
        typing = true;
        keyboardListener.onTypingStarted();
      } else if (text_len == 0) {
        // text is empty, typing has stopped
        typing = false;
        keyboardListener.onTextEmptied();
      }
      keyboardListener.onTextUpdated();
    }
  }

  public void setKeyboardListener(KeyboardListener keyboardListener) {
    this.keyboardListener = keyboardListener;
    if (keyboardListener != null) {
      // A new listener starts out not typing, so a timeout that is still pending finds typing
      // false and reports nothing.
      typing = false;
    }
  }

  public interface KeyboardListener {

    boolean onTabKey(boolean repeated);

    boolean onEnterKey();

    void onTypingStarted();

    void onTypingStopped();

    void onTextEmptied();

    void onTextUpdated();
  }
}
