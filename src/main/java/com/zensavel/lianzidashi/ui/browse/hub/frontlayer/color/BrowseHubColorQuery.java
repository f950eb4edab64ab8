/*
 * Holds the callback that tab pages call with a tapped color's hex string. Set it before the
 * fragment's view is created, because the fragment reads it only once, there.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

public class BrowseHubColorQuery {

    private BrowseHubColorQuery.ColorCheckedListener checkedListener;

    public BrowseHubColorQuery.ColorCheckedListener getCheckedListener() {
        return checkedListener;
    }

    public void setCheckedListener(BrowseHubColorQuery.ColorCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface ColorCheckedListener{
        void onClick(String colorHex);
    }
}
