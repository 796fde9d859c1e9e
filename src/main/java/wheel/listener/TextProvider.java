package wheel.listener;

/**
 * Implemented by items that supply their own display text.
 */
public interface TextProvider {

    /**
     * 提供显示用的文本
     *
     * @return text
     */
    String provideText();
}
