// Stand-in for android.king.signature.view.PaintSettingWindow (no registry serves this signature
// library): only the pen-size table the app reads; the settings window itself is not rebuilt.
package android.king.signature.view;

public final class PaintSettingWindow {

    /** Pen widths in px, one per size level; the app's stroke-width slider runs from 5 to 40. */
    public static final int[] PEN_SIZES = {5, 10, 15, 20, 25, 30, 35, 40};

    private PaintSettingWindow() {
    }
}
