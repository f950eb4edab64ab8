package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.location;

/**
 * Start positions of the two location steppers and the listeners that receive their changes. The
 * positions are read once when the panel is set up; the listeners are read on every change.
 */
public class BrowseHubLocationQuery {

    private Double xPos;
    private Double yPos;
    private SliderChangeListener xListener;
    private SliderChangeListener yListener;

    public BrowseHubLocationQuery(Double xPos, Double yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
    }

    public Double getxPos() {
        return xPos;
    }

    public Double getyPos() {
        return yPos;
    }

    public SliderChangeListener getxListener() {
        return xListener;
    }

    public void setxListener(SliderChangeListener xListener) {
        this.xListener = xListener;
    }

    public SliderChangeListener getyListener() {
        return yListener;
    }

    public void setyListener(SliderChangeListener yListener) {
        this.yListener = yListener;
    }

    /**
     * Receives the stepper value, a whole number on the panel's scale.
     */
    public interface SliderChangeListener {
        void onChange(double value);
    }
}
