/*
 * Supplies three separate text labels, each requested for a given position.
 */
package app.ui.callback;

public interface TextLabelProvider {
    String getFirstLabel(int position);

    String getSecondLabel(int position);

    String getThirdLabel(int position);
}
