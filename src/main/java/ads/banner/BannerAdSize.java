package ads.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

/**
 * Banner ad size backed by an {@link AdSize}.
 */
@Deprecated
public final class BannerAdSize {

    /**
     * Full width with automatic height.
     */
    @NonNull public static final BannerAdSize FULL_WIDTH_AUTO_HEIGHT = new BannerAdSize(-1, -2);
    /**
     * Width and height for 320x50, a standard banner.
     */
    @NonNull public static final BannerAdSize BANNER = new BannerAdSize(320, 50);
    /**
     * Width and height for 300x250, also known as a MREC.
     */
    @NonNull public static final BannerAdSize MEDIUM_RECTANGLE = new BannerAdSize(300, 250);
    /**
     * Width and height for 468x60, also known as a full sized banner.
     */
    @NonNull public static final BannerAdSize FULL_BANNER = new BannerAdSize(468, 60);
    /**
     * Width and height for 728x90, also known as a leaderboard.
     */
    @NonNull public static final BannerAdSize LEADERBOARD = new BannerAdSize(728, 90);
    /**
     * Width and height for 160x600, also known as a wide skyscraper.
     */
    @NonNull public static final BannerAdSize WIDE_SKYSCRAPER = new BannerAdSize(160, 600);

    /**
     * Width and height sentinels; FULL_WIDTH_AUTO_HEIGHT is built from these same values.
     */
    public static final int FULL_WIDTH = -1;

    public static final int AUTO_HEIGHT = -2;

    public static final int LEADERBOARD_HEIGHT = 90;
    public static final int BANNER_HEIGHT = 50;
    public static final int SMALL_BANNER_HEIGHT = 32;

    @NonNull public final AdSize adSize;

    public BannerAdSize(int width, int height) {
        this(new AdSize(width, height));
    }

    /**
     * Construct from AdSize.
     *
     * @param adSize admob size
     */
    public BannerAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only candidates within isNearSize of this size count. The area ratio is folded into (0,1]
     * and the highest wins. Returns null for a null array or when no candidate is near.
     */
    @Nullable
    public BannerAdSize findClosestSize(@NonNull BannerAdSize... possibleAdSizes) {
        if (possibleAdSizes == null) {
            return null;
        }
        BannerAdSize bestSize = null;
        int width = getWidth();
        int height = getHeight();
        float bestScore = 0;
        for (BannerAdSize possibleAdSize : possibleAdSizes) {
            int possibleWidth = possibleAdSize.getWidth();
            int possibleHeight = possibleAdSize.getHeight();
            if (!isNearSize(possibleWidth, possibleHeight)) {
                continue;
            }
            // For this 320x50 (16000), candidate 300x50 scores 0.9375, and 350x55 scores 1.203,
            // folded to 0.831.
            float currentScore = (float) (possibleHeight * possibleWidth) / (width * height);
            if (currentScore > 1f) {
                // Invert scores greater than 1 to compute like scores < 1
                // 2 (greater) becomes 0.5 (less);
                // 0.5 (less) becomes 2 (greater).
                currentScore = 1f / currentScore;
            }
            // Strict greater-than keeps the earlier candidate on equal scores. bestScore starts at
            // 0, so any positive score is taken.
            if (currentScore > bestScore) {
                bestSize = possibleAdSize;
                bestScore = currentScore;
            }
        }
        return bestSize;
    }

    public int getHeight() {
        return adSize.getHeight();
    }

    public int getHeightInPixels(@NonNull Context context) {
        return adSize.getHeightInPixels(context);
    }

    public int getWidth() {
        return adSize.getWidth();
    }

    public int getWidthInPixels(@NonNull Context context) {
        return adSize.getWidthInPixels(context);
    }

    /**
     * Equality and hashCode both delegate to adSize, so they stay consistent. Null is not an
     * instance, so it gives false.
     */
    @Override
    public boolean equals(@NonNull Object adSize) {
        if (!(adSize instanceof BannerAdSize)) {
            return false;
        }
        BannerAdSize other = (BannerAdSize) adSize;
        return this.adSize.equals(other.adSize);
    }

    public boolean isAutoHeight() {
        return adSize.isAutoHeight();
    }

    /**
     * Never fluid, whatever adSize holds.
     */
    public boolean isFluid() {
        return false;
    }

    public boolean isFullWidth() {
        return adSize.isFullWidth();
    }

    @Override
    public int hashCode() {
        return adSize.hashCode();
    }

    // True when both dimensions are within 80%..125% of this size.
    public boolean isNearSize(int width, int height) {
        // For 320x50, width must be 256..400 and height 40..62.5, with bounds inclusive.
        return width <= getWidth() * 1.25f && width >= getWidth() * 0.8f
                && height <= getHeight() * 1.25f && height >= getHeight() * 0.8f;
    }

    @NonNull
    @Override
    public String toString() {
        return this.adSize.toString();
    }
}
