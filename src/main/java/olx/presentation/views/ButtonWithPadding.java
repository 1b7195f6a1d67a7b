/*
 * Button that greys itself by lowering the alpha of its background.
 */
package olx.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that an input greys while it holds no value: its background fades, and its padding and
 * pressed states stay.
 */
public class ButtonWithPadding extends Button {

	public ButtonWithPadding(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIsGrayed(boolean isGrayed) {
		// mutate() gives this button its own drawable state, so the alpha change does not reach
		// other views that share the same background. 96 of 255 is about 38% opacity.
		getBackground().mutate().setAlpha(isGrayed ? 96 : 255);
	}
}
