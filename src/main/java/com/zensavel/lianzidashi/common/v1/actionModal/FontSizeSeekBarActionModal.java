/*
 * Opens the shared bottom sheet with a single seek bar that maps its 0 to 100 progress linearly
 * onto a float range given by the caller. The adapter holds the current value: dragging updates it
 * and reports each step to the value listener, and lifting the finger reports the latest value to
 * the stop listener.
 */
package com.zensavel.lianzidashi.common.v1.actionModal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;

/**
 * 文字大小、间距等滑动控件
 */
public class FontSizeSeekBarActionModal {

    private FragmentManager manager;
    private FontSizeSeekBarAdapter adapter;
    private String title;

    public FontSizeSeekBarActionModal(FragmentManager manager, String title, float minValue, float maxValue, float defValue) {
        this.manager = manager;
        this.title = title;
        adapter = new FontSizeSeekBarAdapter(minValue, maxValue, defValue);
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
        adapter.listener = listener;
    }

    public void setStopTouchListener(StopTouchListener stopListener) {
        adapter.stopListener = stopListener;
    }

    public void show() {
        ActionModalFragment.builder(manager)
                .setTitle(title)
                .setColumns(1)
                .setAdapter(adapter)
                .show();
    }


    public interface ValueChangeListener {
        void valueChange(float value);
    }

    public interface StopTouchListener {
        void stopTouch(float value);
    }

    private static class FontSizeSeekBarAdapter extends RecyclerView.Adapter<FontSizeSeekBarAdapter.ViewHolder> {

        private float min;
        private float max;
        /**
         * Starts at defValue and is overwritten on every progress change, so it holds the last
         * reported step.
         */
        private float value;

        ValueChangeListener listener;
        StopTouchListener stopListener;

        static class ViewHolder extends RecyclerView.ViewHolder {

            ViewHolder(View itemView) {
                super(itemView);
            }

        }

        public FontSizeSeekBarAdapter(float min, float max, float value) {
            this.min = min;
            this.max = max;
            this.value = value;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.action_modal_fontsize_seekbar, parent, false);
            // 设置seekbar
            SeekBar seekBar = view.findViewById(R.id.preview_font_size_seek_bar);
            // For example, min 12, max 36 and value 18 give (6 / 24) * 100 = 25; the int cast
            // truncates, so 18.1 also maps to 25. max must differ from min.
            int progress = (int) (((value - min) / (max - min)) * 100);
            seekBar.setProgress(progress);
            seekBar.setMax(100);
            // The listener is attached after the initial progress is set, so opening the sheet
            // does not fire valueChange.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    float progressFloat = (float) progress / 100;
                    // Inverse mapping: progress 50 with a range of 12 to 36 gives 0.5 * 24 + 12 =
                    // 24, so values snap to 101 evenly spaced steps.
                    value = progressFloat * (max - min) + min;
                    if (listener != null) {
                        listener.valueChange(value);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (stopListener != null) {
                        // Reports the value left by the last progress change, not a fresh reading
                        // of the bar.
                        stopListener.stopTouch(value);
                    }
                }
            });
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // There is exactly one row, and all setup happens in onCreateViewHolder, so
            // onBindViewHolder has nothing to do.
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }
    }
}
