package navigation;

/**
 * A tabbed form: next() moves its pager to the following tab.
 */
public interface StepNavigator {
    void next();
}
