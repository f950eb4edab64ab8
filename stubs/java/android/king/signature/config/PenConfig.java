// Stand-in for android.king.signature.config.PenConfig (no registry serves this signature library):
// only the default pen-size level the app reads.
package android.king.signature.config;

public final class PenConfig {

    /** Index into PaintSettingWindow.PEN_SIZES of the default pen width. */
    public static final int PAINT_SIZE_LEVEL = 2;

    private PenConfig() {
    }
}
