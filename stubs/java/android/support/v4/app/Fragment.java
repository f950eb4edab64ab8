package android.support.v4.app;

/** Stands in for the support library's Fragment, which arouter-compiler looks up by name; the app uses androidx. */
public class Fragment {
}
