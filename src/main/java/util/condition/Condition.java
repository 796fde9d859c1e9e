/*
 * A single check that reports, as a boolean, whether some condition currently holds.
 */
package util.condition;

public interface Condition {

    boolean isMet();
}
