/*
 * Opens the shared bottom sheet as a color palette: colors and their names come from two parallel
 * resource arrays, the grid gets one column per 64 dp of screen width, and a check mark marks the
 * selected color. Tapping a swatch records it as selected, reports the color and its name to the
 * listener, and redraws the grid; the sheet stays open.
 */
package com.zensavel.lianzidashi.common.v1.actionModal;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.utils.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorActionModal {

    private FragmentManager manager;
    private Adapter adapter;
    private String title;

    public ColorActionModal(FragmentManager manager, String title, int selectedColor) {
        this.manager = manager;
        this.title = title;
        adapter = new Adapter(selectedColor);
    }

    public void setOnClickColorListener(OnClickColorListener listener) {
        // Can be set before or after show(), because the adapter reads the listener only at click
        // time.
        adapter.listener = listener;
    }

    public void show() {
        float w = Dimension.getScreenWidthDP();
        // For example, 360 dp gives ceil(5.625) = 6 columns; a leftover fraction adds a column
        // instead of being dropped.
        int columns = (int) Math.ceil(w / 64);
        ActionModalFragment.builder(manager)
                .setTitle(title)
                .setColumns(columns)
                .setAdapter(adapter)
                .show();
    }


    public interface OnClickColorListener {
        void onClick(int color, String colorName);
    }

    private static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * Boxed so that setColor can treat null as nothing selected; it changes whenever a swatch
         * is tapped.
         */
        private Integer selectedColor;
        private List<Integer> colors;
        private List<String> colorNames;
        OnClickColorListener listener;

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView colorSelectedCircle;
            ImageView colorSelected;
            View oval;

            ViewHolder(View itemView) {
                super(itemView);
                oval = itemView.findViewById(R.id.color_item_layout_inner);
                colorSelectedCircle = itemView.findViewById(R.id.colorSelectedCircle);
                colorSelected = itemView.findViewById(R.id.colorSelected);
            }

            /**
             * Tints the swatch, shows the check only when its value equals the selected color, and
             * tints the check white on dark swatches and black on light ones so it stays visible.
             */
            void setColor(Integer color, Integer selectedColor) {
                // 颜色
                colorSelectedCircle.setImageTintList(ColorStateList.valueOf(color));
                // 选中
                if (selectedColor != null && selectedColor.equals(color)) {
                    colorSelected.setVisibility(View.VISIBLE);
                } else {
                    colorSelected.setVisibility(View.INVISIBLE);
                }
                // 在深色上，选中的颜色为白色
                if (ColorActionModal.isDark(color)) {
                    colorSelected.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainApplication.getContext(), android.R.color.white)));
                } else {
                    colorSelected.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainApplication.getContext(), android.R.color.black)));
                }
            }
        }

        Adapter(Integer selectedColor) {
            this.selectedColor = selectedColor;
            int[] colorValues = MainApplication.getContext().getResources().getIntArray(R.array.panel_colors);
            List<Integer> colors = new ArrayList<Integer>();
            for (int color : colorValues) {
                colors.add(color);
            }
            this.colors = colors;
            // Names are matched to colors by index, so panel_colors_name needs at least as many
            // entries as panel_colors, or binding throws.
            String[] colorNameValues = MainApplication.getContext().getResources().getStringArray(R.array.panel_colors_name);
            this.colorNames = new ArrayList<String>(Arrays.asList(colorNameValues));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.action_modal_color_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int color = colors.get(position);
            String colorName = colorNames.get(position);
            holder.setColor(color, selectedColor);
            // The lambda captures this position's color and name at bind time.
            holder.itemView.setOnClickListener(view -> {
                selectedColor = color;
                if (listener != null) {
                    listener.onClick(color, colorName);
                }
                // A full refresh moves the check mark from the old swatch to the new one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the colors alone.
            return colors.size();
        }
    }

    /**
     * Weighs red, green and blue by 0.299, 0.587 and 0.114 to get a gray level, and calls a color
     * dark when its darkness is at least 0.5, which means gray at or below 127.5. For example,
     * pure red gives gray 76.2 and darkness 0.70, so it is dark; yellow gives gray 225.9 and
     * darkness 0.11, so it is light. Only the value 0 is caught early, and alpha is otherwise
     * ignored.
     */
    static boolean isDark(int color) {
        if (color == Color.TRANSPARENT) {
            return false;
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // 计算灰度值（0-255之间，0为黑色，255为白色）
        double gray = 0.299 * red + 0.587 * green + 0.114 * blue;
        // 将灰度值转换为深色程度（0-1之间，0为非深色，1为深色）
        double darkness = 1 - gray / 255.0;
        return (float) darkness >= 0.5f;
    }
}
