/*
 * Defines image scale policies: each strategy returns a scale factor for a source size against a
 * bound and picks MEMORY or QUALITY sample-size rounding. The strategies are shared singletons
 * exposed as constants, with CENTER_OUTSIDE as DEFAULT. OPTION carries the chosen strategy as a
 * DecodeOption under a fixed key. CenterInside delegates to FIT_CENTER when it computes its
 * factor.
 */
package com.drabeto.wallpaper.core;

/**
 * Decides how a source image is scaled against a requested bound.
 */
public abstract class DownsampleStrategy {

  public static final DownsampleStrategy FIT_CENTER = new FitCenter();

  public static final DownsampleStrategy CENTER_OUTSIDE =
      new CenterOutside();

  public static final DownsampleStrategy AT_LEAST = new AtLeast();

  public static final DownsampleStrategy AT_MOST =
      new AtMost();

  public static final DownsampleStrategy CENTER_INSIDE =
      new CenterInside();

  public static final DownsampleStrategy NONE = new None();

  public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;

  public static final DecodeOption<DownsampleStrategy> OPTION =
      DecodeOption.create("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

  public enum SampleSizeRounding {
    MEMORY,
    QUALITY
  }

  public abstract SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                        int boundWidth, int boundHeight);

  /**
   * Returns the factor that the source width and height are multiplied by.
   */
  public abstract float getScaleFactor(int sourceWidth, int sourceHeight,
                                       int boundWidth, int boundHeight);

  /**
   * Fit-center scaling that never enlarges the image.
   */
  private static class CenterInside extends DownsampleStrategy {

    @Override public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return SampleSizeRounding.QUALITY;
    }

    @Override public float getScaleFactor(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      // Caps FIT_CENTER at 1 so a smaller source keeps its size. For example, 100x100 into 200x400
      // gives min(1, 2) = 1, while 400x400 into 200x400 gives 0.5.
      return Math.min(1F,
          FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, boundWidth, boundHeight));
    }
  }

  /**
   * Leaves the image unscaled.
   */
  private static class None extends DownsampleStrategy {

    @Override public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return SampleSizeRounding.QUALITY;
    }

    @Override public float getScaleFactor(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return 1F;
    }
  }

  /**
   * Power-of-two downscale that keeps the image within the bound.
   */
  private static class AtMost extends DownsampleStrategy {

    @Override public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return SampleSizeRounding.MEMORY;
    }

    @Override public float getScaleFactor(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      // Rounds the larger source-to-bound ratio up to an integer, then up to a power of two. For
      // example, 1000x600 into 300x300 gives ceil(3.33) = 4, so the factor is 1/4. A ratio of
      // exactly 3 gives highestOneBit 2, which is shifted up to 4.
      int exactScaleFactor = (int) Math.ceil(Math.max(
          (float) sourceHeight / (float) boundHeight,
          (float) sourceWidth / (float) boundWidth));
      // The max with 1 keeps the sample size at least 1 when the ratio rounds to 0, as happens
      // with a zero-sized source.
      int powerOfTwoSampleSize = Math.max(1, Integer.highestOneBit(exactScaleFactor));

      int downsampleFactor = powerOfTwoSampleSize << (powerOfTwoSampleSize < exactScaleFactor ? 1 : 0);
      return 1F / downsampleFactor;
    }
  }

  /**
   * Power-of-two downscale that keeps the image at least as large as the bound.
   */
  private static class AtLeast extends DownsampleStrategy {

    @Override public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return SampleSizeRounding.QUALITY;
    }

    @Override public float getScaleFactor(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      // Integer division floors each ratio, and the smaller ratio is used so both sides stay at or
      // above the bound. For example, 1000x600 into 300x300 gives min(3, 2) = 2, a factor of 1/2
      // and a 500x300 result.
      int heightPercentage = sourceHeight / boundHeight;
      int widthPercentage = sourceWidth / boundWidth;
      int exactScaleFactor = Math.min(heightPercentage, widthPercentage);
      // the source is smaller than the bound on one side, keep it as is
      if (exactScaleFactor == 0) {
        return 1F;
      }

      // highestOneBit rounds down, so 3 becomes 2 and the scaled image never drops below the
      // bound.
      int powerOfTwoScaleFactor = Integer.highestOneBit(exactScaleFactor);
      return 1F / powerOfTwoScaleFactor;
    }
  }

  /**
   * Scales by the larger ratio so the image covers the bound.
   */
  private static class CenterOutside extends DownsampleStrategy {

    @Override public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return SampleSizeRounding.QUALITY;
    }

    @Override public float getScaleFactor(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      // Example: 1000x500 into 200x200 gives max(0.2, 0.4) = 0.4, a 400x200 image that covers the
      // bound with width to spare.
      float widthPercentage = (float) boundWidth / sourceWidth;
      float heightPercentage = (float) boundHeight / sourceHeight;
      return Math.max(widthPercentage, heightPercentage);
    }
  }

  /**
   * Scales by the smaller ratio so the image fits inside the bound.
   */
  private static class FitCenter extends DownsampleStrategy {

    @Override public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      return SampleSizeRounding.QUALITY;
    }

    @Override public float getScaleFactor(int sourceWidth, int sourceHeight, int boundWidth, int boundHeight) {
      // Example: 1000x500 into 200x200 gives min(0.2, 0.4) = 0.2, a 200x100 image that fits. A
      // source smaller than the bound gets a factor above 1.
      float widthPercentage = (float) boundWidth / sourceWidth;
      float heightPercentage = (float) boundHeight / sourceHeight;
      return Math.min(widthPercentage, heightPercentage);
    }
  }
}
