// Stand-in for the lapism SearchView widget (no registry serves it): a text field over a list of
// suggestions. Typing reports each change, the keyboard's action submits the text.
package com.lapism.searchview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {
    public static final int THEME_LIGHT = 3000;
    public static final int THEME_DARK = 3001;

    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);

        boolean onQueryTextSubmit(String query);
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    private final EditText editText;
    private final RecyclerView recyclerView;
    private OnQueryTextListener queryTextListener;
    private OnMenuClickListener menuClickListener;
    private int theme = THEME_LIGHT;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setVisibility(View.GONE);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                recyclerView.setVisibility(View.VISIBLE);
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return queryTextListener != null && queryTextListener.onQueryTextSubmit(getQuery().toString());
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public CharSequence getQuery() {
        return editText.getText();
    }

    public void setQuery(CharSequence query) {
        editText.setText(query);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setTheme(int theme) {
        // Only stored; the view's colours never change, while the library recolours itself by
        // theme.
        this.theme = theme;
    }

    /**
     * Does nothing here; in the library this swaps the menu icon for a back arrow.
     */
    public void setArrowOnly(boolean arrowOnly) {
    }

    /**
     * Does nothing here; in the library this shows or hides the voice search icon.
     */
    public void setVoice(boolean voice) {
    }

    /**
     * Does nothing here; in the library this shows or hides the divider above the suggestions.
     */
    public void setDivider(boolean divider) {
    }

    /**
     * Does nothing here; in the library this sets the colour of the shadow behind the open view.
     */
    public void setShadowColor(int color) {
    }

    /** Hides the suggestions; the menu (back arrow) listener is told when the user leaves. */
    public void close(boolean animate) {
        // The animate flag is ignored and no listener is told here.
        recyclerView.setVisibility(View.GONE);
    }

    public void menuClick() {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick();
        }
    }
}
