/*
 * Shows the home fonts in a single-column grid with dividers, supports drag reordering through an
 * ItemTouchHelper built on RecyclerItemTouchHelper, and provides a delete button. The fragment
 * acts as the adapter's Delegate, so selection changes recolor the button and update its count.
 * Each emission of the home-list LiveData is passed to setFontItems, replacing the adapter's list.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.util.List;
import java.util.Objects;

public class EditFontsFragment extends Fragment implements EditFontsAdapter.Delegate {

  private FontsViewModel viewModel;
  private RecyclerView fontsView;
  private TextView deleteButton;

  public EditFontsFragment() {
    this.viewModel = FontsViewModel.getInstance();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_edit_fonts, container, false);

    Context context = getContext();
    context = Objects.requireNonNull(context);

    this.fontsView = root.findViewById(R.id.edit_fonts_view);
    this.fontsView.setLayoutManager(new GridLayoutManager(context, 1));
    this.fontsView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    // Passes this fragment as the delegate, so selection changes come back through
    // didUpdateSelections.
    EditFontsAdapter editFontsAdapter = new EditFontsAdapter(getContext(), viewModel, this);

    this.fontsView.setAdapter(editFontsAdapter);

    // The callback wraps the adapter, which performs the swaps for drags the helper detects on
    // fontsView.
    RecyclerItemTouchHelper touchHelperCallback = new RecyclerItemTouchHelper(editFontsAdapter);
    ItemTouchHelper touchHelper = new ItemTouchHelper(touchHelperCallback);
    touchHelper.attachToRecyclerView(fontsView);

    // Set before onCreateView returns; didUpdateSelections only runs after user clicks, so the
    // button exists by then.
    this.deleteButton = root.findViewById(R.id.delete_button);
    deleteButton.setOnClickListener(v -> {
      editFontsAdapter.performDeleteSelections();
    });

    // The observer is tied to the fragment's lifecycle, and every emission replaces the adapter's
    // list and rebinds it.
    viewModel.getHomeFontList().observe(this, editFontsAdapter::setFontItems);

    return root;
  }

  @Override
  public void didUpdateSelections(List<FontItem> selections) {
    int selectionSize = selections.size();
    // Red when at least one font is selected, gray at zero. The text shows the count, for example
    // "删除(2)" for two.
    if (selectionSize > 0) {
      deleteButton.setBackgroundResource(android.R.color.holo_red_dark);
    } else {
      deleteButton.setBackgroundResource(android.R.color.darker_gray);
    }
    deleteButton.setText("删除(" + selectionSize + ")");
  }

}
