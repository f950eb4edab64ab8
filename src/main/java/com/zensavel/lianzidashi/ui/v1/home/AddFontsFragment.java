/*
 * Shows all fonts in a single-column grid with dividers, using the view model returned by
 * FontsViewModel.getInstance. Each time the all-fonts LiveData emits, a new AddFontsAdapter is
 * built over that list and set on the RecyclerView.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;

import java.util.Objects;

public class AddFontsFragment extends Fragment {

  private FontsViewModel viewModel;
  private RecyclerView fontsView;

  public AddFontsFragment() {
    // Uses the same getInstance call as EditFontsFragment.
    this.viewModel = FontsViewModel.getInstance();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_add_fonts, container, false);

    Context context = getContext();
    // Throws if the fragment has no context, that is, when it is not attached.
    context = Objects.requireNonNull(context);

    this.fontsView = root.findViewById(R.id.add_fonts_view);
    this.fontsView.setLayoutManager(new GridLayoutManager(context, 1));
    this.fontsView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    // The observer is tied to the fragment's lifecycle. Each emission replaces the adapter instead
    // of updating the old one.
    viewModel.getAllFontList().observe(this, fontItems -> {
      AddFontsAdapter adapter = new AddFontsAdapter(viewModel, fontItems);
      this.fontsView.setAdapter(adapter);
    });

    return root;
  }

}
