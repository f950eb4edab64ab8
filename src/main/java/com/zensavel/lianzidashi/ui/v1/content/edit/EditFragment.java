/*
 * Fragment that only inflates the edit layout with attachToRoot false, so the container adds the
 * returned view itself; it holds no state or logic.
 */
package com.zensavel.lianzidashi.ui.v1.content.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zensavel.lianzidashi.R;

public class EditFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit, container, false);

    }
}
