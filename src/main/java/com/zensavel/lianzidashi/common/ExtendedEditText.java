package com.zensavel.lianzidashi.common;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that remembers the TextWatchers added to it, so a recycled row can drop the
 * watchers of its previous item in one call.
 */
public class ExtendedEditText extends AppCompatEditText {

    /**
     * Created after the super constructor has run, so a watcher the framework adds while
     * constructing the view is not tracked and never cleared.
     */
    private List<TextWatcher> textWatchers;

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        textWatchers = new ArrayList<>();
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        if (textWatchers != null) {
            textWatchers.add(watcher);
        }
    }

    /**
     * Removes every watcher added through addTextChangedListener since construction or the last
     * clear.
     */
    public void clearTextChangedListeners() {
        for (TextWatcher watcher : textWatchers) {
            super.removeTextChangedListener(watcher);
        }
        textWatchers.clear();
    }
}
