/*
 * Sets up one slider and its two optional end images from a BrowseHubSliderQuery given through
 * setQuery before onCreateView. Each value change is logged and then forwarded to the query's
 * change listener.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.slider;

import com.google.android.material.slider.Slider;
import com.orhanobut.logger.Logger;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.databinding.FragmentHubSliderBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BrowseHubSliderFragment extends Hilt_BrowseHubSliderFragment<FragmentHubSliderBinding> {

    public static final String TAG = "BrowseHubSliderFragment";

    BrowseHubSliderQuery query;

    public void setQuery(BrowseHubSliderQuery query) {
        this.query = query;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        if (query == null) {
            return;
        }
        // image view
        if (query.getLowImageId() != null) {
            getViewBinding().ivSliderLow.setImageResource(query.getLowImageId());
        }
        if (query.getHighImageId() != null) {
            getViewBinding().ivSliderHigh.setImageResource(query.getHighImageId());
        }
        // slider
        getViewBinding().sliderHub.setValueFrom(query.getMinValue());
        getViewBinding().sliderHub.setValueTo(query.getMaxValue());
        getViewBinding().sliderHub.setValue(query.getCurrentValue());
        getViewBinding().sliderHub.setStepSize(1.0f);
        // Fires for user drags and for programmatic changes alike, since fromUser is not checked.
        getViewBinding().sliderHub.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                Logger.t(TAG).d("on change value: %s", value);
                // The listener is read at change time, so null means the change is only logged.
                BrowseHubSliderQuery.SliderChangeListener changeListener = query.getChangeListener();
                if (changeListener != null) {
                    changeListener.onChange(value);
                }
            }
        });
    }
}
