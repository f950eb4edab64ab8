/*
 * Turns the collection_pop_window_item layout into a binding that holds three text views found
 * under a RelativeLayout root. inflate builds the tree from the layout resource and delegates to
 * bind. bind checks each required id in turn and builds the instance only when all three are
 * present. Otherwise it throws, naming the first id that could not be found.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class CollectionPopWindowItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout. If the layout's top element is a different
     * type, the cast in bind fails before any field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textCollection;

    @NonNull
    public final TextView textDelete;

    @NonNull
    public final TextView textEdit;

    private CollectionPopWindowItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textCollection, @NonNull TextView textDelete,
            @NonNull TextView textEdit) {
        this.rootView = rootView;
        this.textCollection = textCollection;
        this.textDelete = textDelete;
        this.textEdit = textEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionPopWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching the result, so the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionPopWindowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here. Attaching is done explicitly below so that the
        // value passed to bind is the new root, not the parent. A true flag with a null parent
        // ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.collection_pop_window_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionPopWindowItemBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // reassigned just before each findViewById, the error names the missing view. Lookups run
        // in the order text_collection, text_delete, text_edit, so when several are missing only
        // the first is reported.
        int id;
        missingId: {
            id = R.id.text_collection;
            TextView textCollection = rootView.findViewById(id);
            if (textCollection == null) {
                break missingId;
            }

            id = R.id.text_delete;
            TextView textDelete = rootView.findViewById(id);
            if (textDelete == null) {
                break missingId;
            }

            id = R.id.text_edit;
            TextView textEdit = rootView.findViewById(id);
            if (textEdit == null) {
                break missingId;
            }

            return new CollectionPopWindowItemBinding((RelativeLayout) rootView, textCollection,
                    textDelete, textEdit);
        }
        // Runs only when a lookup returned null. It converts the numeric id into its resource name
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
