// Stand-in for the BlurView library (not served), a small working replacement: once set up with
// a root view, it draws a blurred copy of what the root shows behind it, then its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** the copy behind is taken at a quarter of the size, which also widens the blur */
    private static final int SCALE = 4;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClear;
    private float radius = 16f;
    private boolean drawingRoot;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        this.root = root;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        this.frameClear = drawable;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawingRoot) {
            // the root is being drawn into this view's copy: leave this view out of it
            return;
        }
        if (root != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap behind = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE), Bitmap.Config.ARGB_8888);
            Canvas copy = new Canvas(behind);
            int[] rootAt = new int[2];
            int[] at = new int[2];
            root.getLocationInWindow(rootAt);
            getLocationInWindow(at);
            copy.scale(1f / SCALE, 1f / SCALE);
            copy.translate(rootAt[0] - at[0], rootAt[1] - at[1]);
            if (frameClear != null) {
                frameClear.setBounds(0, 0, root.getWidth(), root.getHeight());
                frameClear.draw(copy);
            }
            drawingRoot = true;
            try {
                root.draw(copy);
            } finally {
                drawingRoot = false;
            }
            Bitmap blurred = algorithm.blur(behind, radius / SCALE);
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
