/*
 * Shows two integer steppers, one per axis, each limited to -10..10 and seeded from a
 * BrowseHubLocationQuery. The query must be handed in through setQuery before onCreateView runs,
 * or the steppers are left unconfigured. Each stepper's label is the localized axis text followed
 * by the current value. Every change relabels the stepper and is passed on to that axis's listener
 * on the query.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.location;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.databinding.FragmentHubLocationBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BrowseHubLocationFragment extends Hilt_BrowseHubLocationFragment<FragmentHubLocationBinding> {

    private static final String TAG = "BrowseHubLocationFragment";

    /**
     * Package-visible and read again inside the change callbacks, so the callbacks use whatever
     * query this field holds when a change happens.
     */
    BrowseHubLocationQuery query;

    public void setQuery(BrowseHubLocationQuery query) {
        this.query = query;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // String lookups below need an attached context, so a detached fragment skips all setup.
        if (getContext() == null) {
            return;
        }
        if (query == null) {
            return;
        }
        // location, horizontal
        {
            int currentValue = query.getxPos().intValue();
            getViewBinding().posXStepper.setValue(currentValue);
            getViewBinding().posXStepper.setMin(-10);
            getViewBinding().posXStepper.setMax(10);
            // The label is the axis string with the number appended, e.g. the horizontal text
            // followed by "3".
            getViewBinding().posXStepper.setText(getContext().getString(R.string.location_horizontal) + currentValue);

            getViewBinding().posXStepper.setOnValueChangeListener(value -> {
                getViewBinding().posXStepper.setText(getContext().getString(R.string.location_horizontal) + value);
                // The listener is fetched on each change rather than captured once, so one set on
                // the query after the view was built is still called; with none set, only the
                // label updates.
                BrowseHubLocationQuery.SliderChangeListener changeListener = query.getxListener();
                if (changeListener != null) {
                    changeListener.onChange(value);
                }
            });
        }
        // location, vertical
        {
            int currentValue = query.getyPos().intValue();
            getViewBinding().posYStepper.setValue(currentValue);
            getViewBinding().posYStepper.setMin(-10);
            getViewBinding().posYStepper.setMax(10);
            getViewBinding().posYStepper.setText(getContext().getString(R.string.location_vertical) + currentValue);

            getViewBinding().posYStepper.setOnValueChangeListener(value -> {
                getViewBinding().posYStepper.setText(getContext().getString(R.string.location_vertical) + value);
                BrowseHubLocationQuery.SliderChangeListener changeListener = query.getyListener();
                if (changeListener != null) {
                    changeListener.onChange(value);
                }
            });
        }
    }
}
