/*
 * Shows the title of each ExpertLabelModel as a label item. getItemViewType supplies a layout id,
 * onCreateViewHolder inflates that layout, and onBindViewHolder writes the title into the label
 * text view of the holder's binding.
 */
package com.zensavel.lianzidashi.ui.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertLabelModel;
import com.zensavel.lianzidashi.databinding.ItemExpertLabelBinding;

import java.util.List;

public class LabelsAdapter extends RecyclerView.Adapter<LabelsAdapter.LabelViewHolder> {
    private final Context context;
    private final List<ExpertLabelModel> data;

    public LabelsAdapter(Context context, List<ExpertLabelModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Here viewType is a layout resource id rather than a type index, because getItemViewType
        // returns R.layout.item_expert_label for every position.
        View view = inflater.inflate(viewType, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        // The adapter keeps the caller's list by reference, so changes to it appear only after the
        // adapter is notified.
        String title = data.get(position).getTitle();
        ItemExpertLabelBinding viewBinding = holder.viewBinding;
        viewBinding.tvFontLabel.setText(title);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so binding is never requested in that case.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_expert_label;
    }

    public static class LabelViewHolder extends BaseRecyclerViewHolder<ItemExpertLabelBinding> {
        public LabelViewHolder(View itemView) {
            super(itemView);
        }
    }
}
