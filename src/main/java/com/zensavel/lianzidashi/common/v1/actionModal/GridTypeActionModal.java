/*
 * Opens the shared bottom sheet as a grid of every GridType, with one column per 120 dp of screen
 * width. Each cell draws the grid pattern in a PaperGridCell, shows the type's description, and
 * sets a sample text view to FontManager's current typeface; tapping a cell passes its GridType to
 * the listener and leaves the sheet open.
 */
package com.zensavel.lianzidashi.common.v1.actionModal;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.bean.GridType;
import com.zensavel.lianzidashi.ui.v1.preview.PaperGridCell;
import com.zensavel.lianzidashi.utils.Dimension;

public class GridTypeActionModal {

    private FragmentManager manager;
    private Adapter adapter;
    private String title;

    public GridTypeActionModal(FragmentManager manager, String title) {
        this.manager = manager;
        this.title = title;
        adapter = new Adapter();
    }

    public void setOnClickGridTypeListener(OnClickGridTypeListener listener) {
        adapter.listener = listener;
    }

    public void show() {
        float w = Dimension.getScreenWidthDP();
        // For example, 400 dp gives ceil(3.33) = 4 columns, while exactly 360 dp gives 3.
        int columns = (int) Math.ceil(w / 120);
        ActionModalFragment.builder(manager)
                .setTitle(title)
                .setColumns(columns)
                .setAdapter(adapter)
                .show();
    }


    public interface OnClickGridTypeListener {
        void onClick(GridType gridType);
    }

    private static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * Cells follow the enum's declaration order, so adding a GridType constant adds a cell.
         */
        public GridType[] gridTypes = GridType.values();

        OnClickGridTypeListener listener;

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView typeView;
            TextView tvZiGeZi;
            PaperGridCell cell;

            ViewHolder(View itemView) {
                super(itemView);
                typeView = itemView.findViewById(R.id.tv_zige_title);
                tvZiGeZi = itemView.findViewById(R.id.tv_zige_zi);
                cell = itemView.findViewById(R.id.zige_kuang);
            }

            void setGridType(GridType gridType) {
                cell.setGridType(gridType);
                typeView.setText(gridType.getDescription());
            }
        }

        Adapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.action_modal_gridtype_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GridType gridType = gridTypes[position];
            holder.setGridType(gridType);

            // The typeface is fetched on every bind, so cells bound after a font change pick up
            // the new face.
            Typeface typeface = FontManager.getSingleton().getCurrentTypeface(MainApplication.getContext());
            holder.tvZiGeZi.setTypeface(typeface);

            // The listener is read at click time, so setOnClickGridTypeListener can be called
            // after show().
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(gridType);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One cell for each enum constant.
            return gridTypes.length;
        }
    }
}
