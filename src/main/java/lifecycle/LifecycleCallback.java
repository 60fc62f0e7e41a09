package lifecycle;

/** Activity lifecycle callbacks a page adds to the home page's callbacks; override what is needed. */
public class LifecycleCallback extends CoinSpan {
}
