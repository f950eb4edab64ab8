/*
 * Shows a modal with one row of two steppers for a horizontal and a vertical offset, and reports
 * each step as an (x, y) pair. The inner adapter holds the current x and y; the constructor seeds
 * them and show passes the adapter to the ActionModalFragment builder. setOnChangeValueListener
 * wraps the caller's listener so that each change first stores the pair and refreshes the row. The
 * listener reaches each row only when the row is bound.
 */
package com.zensavel.lianzidashi.common.v1.actionModal;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.common.v1.stepperControl.StepperControl;

/**
 * 位置弹窗选择
 */
public class PositionActionModal {

    private FragmentManager manager;

    /**
     * Created with the modal, so x and y live here and are reused if the row's holder is rebuilt.
     */
    private Adapter adapter = new Adapter();

    public PositionActionModal(FragmentManager manager, int x, int y) {
        this.manager = manager;
        this.adapter.x = x;
        this.adapter.y = y;
    }

    /**
     * Call this before the row is bound, because onBindViewHolder copies adapter.listener onto the
     * holder. Without it, the steppers still change but nothing is stored or reported.
     */
    public void setOnChangeValueListener(final OnChangeValueListener listener) {
        this.adapter.listener = (x, y) -> {
            this.adapter.x = x;
            this.adapter.y = y;
            // Rebinding rewrites both labels from the stored pair. For example, with x = 3, a
            // right click gives x = 4 and the label "水平偏移：4".
            this.adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onChangeValue(x, y);
            }
        };
    }


    public void show() {
        ActionModalFragment
                .builder(manager)
                .setAdapter(adapter)
                .show();
    }

    public interface OnChangeValueListener {
        void onChangeValue(int x, int y);
    }

    private static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private int x, y;

        OnChangeValueListener listener;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_modal_position_item, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Copied on every bind, so a recycled holder always carries the current wrapper.
            holder.listener = this.listener;
            holder.xStepper.setValue(x);
            holder.xStepper.setText("水平偏移：" + x);

            holder.yStepper.setValue(y);
            holder.yStepper.setText("竖直偏移：" + y);
        }

        @Override
        public int getItemCount() {
            // The modal always shows exactly one row.
            return 1;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            OnChangeValueListener listener;

            StepperControl xStepper;

            StepperControl yStepper;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                xStepper = itemView.findViewById(R.id.pos_x_stepper);
                yStepper = itemView.findViewById(R.id.pos_y_stepper);

                // One listener serves both steppers. It ignores its own argument and reads both
                // steppers, so a click on either one reports the full pair.
                StepperControl.OnValueChangeListener listener = value -> {
                    if (this.listener != null) {
                        this.listener.onChangeValue(xStepper.getValue(), yStepper.getValue());
                    }
                };
                xStepper.setOnValueChangeListener(listener);
                yStepper.setOnValueChangeListener(listener);
            }
        }
    }
}
