/*
 * Shows a titled, one-column modal with a single seek bar that picks an integer from min to max
 * and shows the current number beside it. The adapter keeps min, max and the current value. The
 * bar itself runs from 0 to max - min, and the adapter adds min back on each change. The listeners
 * are read when events fire, so they may be set before or after show.
 */
package com.zensavel.lianzidashi.common.v1.actionModal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;

public class SeekBarActionModal {


    private FragmentManager manager;
    private SeekBarAdapter adapter;
    private String title;

    public SeekBarActionModal(FragmentManager manager, String title, int min, int max, int current) {
        this.manager = manager;
        this.title = title;
        // The current value is expected to lie within min..max, because the bar's progress is
        // derived as current - min.
        this.adapter = new SeekBarAdapter(min, max, current);
    }

    public void setOnValueChangeListener(final SeekBarActionModal.ValueChangeListener listener) {
        this.adapter.listener = listener;
    }

    public void setStopTouchListener(final SeekBarActionModal.StopTouchListener stopListener) {
        this.adapter.stopListener = stopListener;
    }

    public void show() {
        ActionModalFragment
                .builder(manager)
                .setTitle(title)
                .setColumns(1)
                .setAdapter(adapter)
                .show();
    }

    public interface ValueChangeListener {
        void valueChange(int value);
    }

    public interface StopTouchListener {
        void stopTouch(int value);
    }

    private static class SeekBarAdapter extends RecyclerView.Adapter<SeekBarAdapter.ViewHolder> {

        private int min;
        private int max;
        private int value;

        ValueChangeListener listener;

        StopTouchListener stopListener;

        SeekBarAdapter(int min, int max, int value) {
            this.min = min;
            this.max = max;
            this.value = value;
        }

        @NonNull
        @Override
        public SeekBarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_modal_seekbar_item, parent, false);
            SeekBar bar = view.findViewById(R.id.preview_seek_bar);
            TextView textView = view.findViewById(R.id.preview_seek_bar_value);

            // The label starts with the given value, before any change event fires.
            textView.setText("" + value);

            // The range has to be set before the progress, or the progress is clamped to the old max
            bar.setMax(max - min);
            // For example, with min = 10, max = 40 and value = 25, the bar max is 30 and the
            // progress is 15.
            bar.setProgress(value - min);
            // SeekBar splits its track around the thumb when this is true.
            bar.setSplitTrack(true);
            // The listener is attached after the initial setProgress, so placing the bar at its
            // start position reports no change.
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The progress is shifted back by min: progress 15 with min 10 gives 25. The
                    // result is also kept in the adapter, so a rebuilt row starts from it.
                    value = seekBar.getProgress() + min;
                    textView.setText("" + value);

                    // fromUser is not checked, so valueChange fires for any progress change, not
                    // only for drags.
                    if (listener != null) {
                        listener.valueChange(value);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Passes the value stored by the last progress change, once per finished
                    // touch.
                    if (stopListener != null) {
                        stopListener.stopTouch(value);
                    }
                }
            });

            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // There is exactly one row.
            return 1;
        }

        /**
         * Left empty because onCreateViewHolder already sets up the single row completely.
         */
        @Override
        public void onBindViewHolder(@NonNull SeekBarAdapter.ViewHolder holder, int position) {

        }


        static class ViewHolder extends RecyclerView.ViewHolder {

            ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
