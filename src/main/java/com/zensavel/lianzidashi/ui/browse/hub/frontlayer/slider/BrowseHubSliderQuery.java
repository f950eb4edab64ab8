/*
 * Holds the slider setup that BrowseHubSliderFragment reads: end images, range and starting value,
 * all fixed by the constructor. Lombok generates getters for every field.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.slider;

import lombok.Getter;
import lombok.Setter;

@Getter
public class BrowseHubSliderQuery {

    /**
     * Either image id may be null, which keeps the layout's default image.
     */
    private Integer lowImageId;
    private Integer highImageId;
    private Float minValue;
    private Float maxValue;
    private Float currentValue;
    /**
     * The change listener is the only field with a setter, so it can be attached after
     * construction.
     */
    @Setter
    private SliderChangeListener changeListener;

    public BrowseHubSliderQuery(Integer lowImageId, Integer highImageId, Float minValue, Float maxValue, Float currentValue) {
        this.lowImageId = lowImageId;
        this.highImageId = highImageId;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
    }

    public interface SliderChangeListener {
        void onChange(float value);
    }
}
