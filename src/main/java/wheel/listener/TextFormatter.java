package wheel.listener;

import androidx.annotation.NonNull;

/**
 * Turns any non-null item into the string shown for it.
 */
public interface TextFormatter {

    /**
     * 文本格式化
     *
     * @param data data
     * @return string
     */
    String format(@NonNull Object data);
}
