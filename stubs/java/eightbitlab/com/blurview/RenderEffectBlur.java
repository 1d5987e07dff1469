// Stand-in for the BlurView library's RenderEffect blur (not served): the shared software blur.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
