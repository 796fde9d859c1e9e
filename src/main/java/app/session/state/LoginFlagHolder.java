/*
 * Lazily creates one process-wide holder for a single login flag. Double-checked locking on the
 * volatile instance field ensures that concurrent first calls share one object.
 */
package app.session.state;

public class LoginFlagHolder {

    public static volatile LoginFlagHolder instance;

    /**
     * The field is boxed and public, so callers may write any value into it, null included; reset
     * sets it back to false.
     */
    public Boolean enabled = false;

    private LoginFlagHolder() {
    }

    public static LoginFlagHolder getInstance() {
        if (instance == null) {
            synchronized (LoginFlagHolder.class) {
                if (instance == null) {
                    instance = new LoginFlagHolder();
                }
            }
        }
        return instance;
    }

    public void reset() {
        this.enabled = false;
    }
}
