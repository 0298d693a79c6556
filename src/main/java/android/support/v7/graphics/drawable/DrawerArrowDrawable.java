/*
 * Draws a three-bar icon that morphs into an arrow as progress runs from 0 to 1, styled from the
 * theme's DrawerArrowToggle attributes when it is constructed. Most setters store a value and
 * invalidate only when it changes; setColorFilter always invalidates. draw rebuilds the path from
 * the current fields on every call, interpolating lengths, angle, inset and rotation with lerp.
 * setBarThickness also derives maxShaftInset, which draw reads, so stroke width and inset stay in
 * step.
 */
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.appcompat.R;

public class DrawerArrowDrawable extends Drawable {
    /**
     * Final angle of the arrow-head strokes, reached when progress is 1.
     */
    private static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45.0d);
    private final Paint paint = new Paint();
    private float arrowHeadLength;
    private float barLength;
    private final Path path = new Path();
    private boolean verticalMirror = false;
    private float arrowShaftLength;
    private float barGap;
    private boolean spin;
    /**
     * In draw, 0 never flips, 1 always flips, 3 flips under a left-to-right layout, and any other
     * value flips under a right-to-left layout.
     */
    private int direction = 2;
    /**
     * Not clamped, so values outside 0..1 extrapolate every interpolated quantity in draw.
     */
    private float progress;
    private float maxShaftInset;
    private final int size;

    public DrawerArrowDrawable(Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        android.content.res.Resources.Theme theme = context.getTheme();
        // Missing attributes fall back to the defaults passed to each getter below: 0 for sizes
        // and color, true for spinBars.
        TypedArray attributes = theme.obtainStyledAttributes(null, R.styleable.DrawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        setColor(attributes.getColor(R.styleable.DrawerArrowToggle_color, 0));
        // With a thickness of 0, the setter sees no change from the paint's width, and
        // maxShaftInset stays 0, which still matches the formula.
        setBarThickness(attributes.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpinEnabled(attributes.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        // Gap, bar length and head length are rounded to whole pixels; shaft length is not.
        setGapSize(Math.round(attributes.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.size = attributes.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = Math.round(attributes.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = Math.round(attributes.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = attributes.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // All reads must come before recycle, because the TypedArray can't be used afterwards.
        attributes.recycle();
    }

    // Linear interpolation between start and end.
    private static float lerp(float start, float end, float fraction) {
        // Example: lerp(10, 20, 0.25) is 10 + 10 * 0.25 = 12.5.
        return start + ((end - start) * fraction);
    }

    public void setColor(int color) {
        // The compare-first pattern here and in the setters below skips redundant redraws.
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
    }

    public void setSpinEnabled(boolean value) {
        if (this.spin != value) {
            this.spin = value;
            invalidateSelf();
        }
    }

    public void setBarThickness(float width) {
        if (this.paint.getStrokeWidth() != width) {
            this.paint.setStrokeWidth(width);
            // Half the stroke width projected at 45°, used to pull the bars in as they tilt.
            // Example: width 2 gives ≈ 0.707.
            this.maxShaftInset = (float) ((width / 2.0f) * Math.cos(ARROW_HEAD_ANGLE));
            invalidateSelf();
        }
    }

    public void setVerticalMirror(boolean value) {
        if (this.verticalMirror != value) {
            this.verticalMirror = value;
            invalidateSelf();
        }
    }

    public void setGapSize(float gap) {
        if (gap != this.barGap) {
            this.barGap = gap;
            invalidateSelf();
        }
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    public void draw(Canvas canvas) {
        boolean flip = false;
        Rect bounds = getBounds();
        // direction starts at 2, so the default branch applies unless it is changed.
        switch (this.direction) {
            case 0:
                break;
            case 1:
                flip = true;
                break;
            case 3:
                flip = DrawableCompat.getLayoutDirection(this) == 0;
                break;
            default:
                flip = DrawableCompat.getLayoutDirection(this) == 1;
                break;
        }
        // Diagonal of a square with side arrowHeadLength, so its length times √2. Example: 6 gives ≈ 8.49.
        float headDiagonal = (float) Math.sqrt(this.arrowHeadLength * this.arrowHeadLength * 2.0f);
        // At progress 0 every bar has barLength, at 1 the head bars take the diagonal and the
        // middle bar takes arrowShaftLength.
        float headLength = lerp(this.barLength, headDiagonal, this.progress);
        float shaftLength = lerp(this.barLength, this.arrowShaftLength, this.progress);
        // Rounded to whole pixels. With a maxShaftInset of 0.707, progress 1 gives 1, while
        // progress 0.5 gives 0.354 and so 0.
        float shaftInset = Math.round(lerp(0.0f, this.maxShaftInset, this.progress));
        float angle = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
        // Without flip the turn runs from -180 to 0 degrees, and with flip from 0 to 180.
        float rotation = lerp(flip ? 0.0f : -180.0f, flip ? 180.0f : 0.0f, this.progress);
        // At progress 0 the angle is 0, so headDx is the rounded barLength and headDy is 0, giving
        // flat outer bars.
        float headDx = Math.round(headLength * Math.cos(angle));
        float headDy = Math.round(headLength * Math.sin(angle));
        // Clears the previous frame's contours so each draw starts from an empty path.
        this.path.rewind();
        // The vertical offset of the outer bars: gap plus stroke at progress 0, shrinking to
        // -maxShaftInset at progress 1.
        float outerBarOffset = lerp(this.barGap + this.paint.getStrokeWidth(), -this.maxShaftInset, this.progress);
        float startX = (-shaftLength) / 2.0f;
        // The middle bar is centred on the origin and shortened by shaftInset at each end.
        this.path.moveTo(startX + shaftInset, 0.0f);
        this.path.rLineTo(shaftLength - (shaftInset * 2.0f), 0.0f);
        // The two outer bars mirror each other across y = 0, using opposite offsets and opposite
        // vertical deltas.
        this.path.moveTo(startX, outerBarOffset);
        this.path.rLineTo(headDx, headDy);
        this.path.moveTo(startX, -outerBarOffset);
        this.path.rLineTo(headDx, -headDy);
        this.path.close();
        // save and restore keep this translate and rotate from leaking into later drawing on the
        // canvas.
        canvas.save();
        float strokeWidth = this.paint.getStrokeWidth();
        // Vertical offset rounded down to an even number of pixels
        float offsetY = (int) (bounds.height() - 3.0f * strokeWidth - this.barGap * 2.0f) / 4 * 2;
        // The path was built around the origin, so this moves its middle bar to the horizontal
        // centre and the computed height.
        canvas.translate(bounds.centerX(), (float) (offsetY + (strokeWidth * 1.5 + this.barGap)));
        if (this.spin) {
            // The spin direction reverses when verticalMirror and flip differ.
            canvas.rotate(rotation * (this.verticalMirror ^ flip ? -1 : 1));
        } else if (flip) {
            // Without spin, a flip is a fixed half turn rather than an animated one.
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    public int getIntrinsicHeight() {
        // Width and height both report the single drawableSize value.
        return this.size;
    }

    public int getIntrinsicWidth() {
        return this.size;
    }

    public int getOpacity() {
        // Antialiased strokes leave partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    public void setColorFilter(ColorFilter colorFilter) {
        // Unlike the other setters, this one has no equality check and always invalidates.
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
