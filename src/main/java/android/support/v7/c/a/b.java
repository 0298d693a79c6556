package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class b extends Drawable {
    /**
     * Final angle of the arrow-head strokes, reached when k_2 is 1.
     */
    private static final float b = (float) Math.toRadians(45.0d);
    private final Paint a_3 = new Paint();
    private float c;
    private float d;
    private final Path h = new Path();
    private boolean j_2 = false;
    private float e;
    private float f;
    private boolean g;
    private int m = 2;
    private float k_2;
    private float l;
    private final int i;

    public b(Context context) {
        // Miter joins and butt caps keep the bar ends square, so the lengths below are the drawn
        // lengths.
        this.a_3.setStyle(Paint.Style.STROKE);
        this.a_3.setStrokeJoin(Paint.Join.MITER);
        this.a_3.setStrokeCap(Paint.Cap.BUTT);
        this.a_3.setAntiAlias(true);
        android.content.res.Resources.Theme theme = context.getTheme();
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(null, android.support.v7.b.a.k.DrawerArrowToggle, android.support.v7.b.a.a_2.drawerArrowStyle, android.support.v7.b.a.j.Base_Widget_AppCompat_DrawerArrowToggle);
        a(obtainStyledAttributes.getColor(android.support.v7.b.a.k.DrawerArrowToggle_color, 0));
        b(obtainStyledAttributes.getDimension(android.support.v7.b.a.k.DrawerArrowToggle_thickness, 0.0f));
        a(obtainStyledAttributes.getBoolean(android.support.v7.b.a.k.DrawerArrowToggle_spinBars, true));
        // Gap, bar length and head length are rounded to whole pixels; shaft length (e) is not.
        c((float) Math.round(obtainStyledAttributes.getDimension(android.support.v7.b.a.k.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.i = obtainStyledAttributes.getDimensionPixelSize(android.support.v7.b.a.k.DrawerArrowToggle_drawableSize, 0);
        this.d = (float) Math.round(obtainStyledAttributes.getDimension(android.support.v7.b.a.k.DrawerArrowToggle_barLength, 0.0f));
        this.c = (float) Math.round(obtainStyledAttributes.getDimension(android.support.v7.b.a.k.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.e = obtainStyledAttributes.getDimension(android.support.v7.b.a.k.DrawerArrowToggle_arrowShaftLength, 0.0f);
        obtainStyledAttributes.recycle();
    }

    // Linear interpolation between start and end.
    private static float a(float start, float end, float fraction) {
        return start + ((end - start) * fraction);
    }

    /**
     * Each setter only invalidates when the value changes, so repeated calls with the same value
     * cause no redraw.
     */
    public void a(int i) {
        if (i != this.a_3.getColor()) {
            this.a_3.setColor(i);
            invalidateSelf();
        }
    }

    public void a(boolean value) {
        if (this.g != value) {
            this.g = value;
            invalidateSelf();
        }
    }

    public void b(float f) {
        if (this.a_3.getStrokeWidth() != f) {
            this.a_3.setStrokeWidth(f);
            // Half the stroke width projected at 45°, used to pull the bars in as they tilt.
            // Example: width 2 gives l ≈ 0.707.
            this.l = (float) (((double) (f / 2.0f)) * Math.cos((double) b));
            invalidateSelf();
        }
    }

    public void b(boolean value) {
        if (this.j_2 != value) {
            this.j_2 = value;
            invalidateSelf();
        }
    }

    public void c(float f) {
        if (f != this.f) {
            this.f = f;
            invalidateSelf();
        }
    }

    public void d(float f) {
        if (this.k_2 != f) {
            this.k_2 = f;
            invalidateSelf();
        }
    }

    public void draw(Canvas canvas) {
        boolean flip = false;
        Rect bounds = getBounds();
        // m starts at 2, so the default branch applies unless m is changed.
        switch (this.m) {
            case 0:
                break;
            case 1:
                flip = true;
                break;
            case 3:
                flip = android.support.v4.b.a.a.g(this) == 0;
                break;
            default:
                flip = android.support.v4.b.a.a.g(this) == 1;
                break;
        }
        // Diagonal of a square with side c, so c·√2. Example: c = 6 gives ≈ 8.49.
        float headDiagonal = (float) Math.sqrt((double) ((this.c * this.c) * 2.0f));
        // k_2 is the progress fraction: at 0 every bar has length d, at 1 the head bars take the
        // diagonal and the middle bar takes e.
        float headLength = a(this.d, headDiagonal, this.k_2);
        float shaftLength = a(this.d, this.e, this.k_2);
        float shaftInset = (float) Math.round(a(0.0f, this.l, this.k_2));
        float angle = a(0.0f, b, this.k_2);
        float rotation = a(flip ? 0.0f : -180.0f, flip ? 180.0f : 0.0f, this.k_2);
        float headDx = (float) Math.round(((double) headLength) * Math.cos((double) angle));
        float headDy = (float) Math.round(((double) headLength) * Math.sin((double) angle));
        // The same Path is reused on every draw, so it must be emptied first.
        this.h.rewind();
        // Despite its name, this is the vertical offset of the outer bars: gap plus stroke at k_2
        // = 0, shrinking to -l at k_2 = 1.
        float strokeWidth = a(this.f + this.a_3.getStrokeWidth(), -this.l, this.k_2);
        float startX = (-shaftLength) / 2.0f;
        this.h.moveTo(startX + shaftInset, 0.0f);
        this.h.rLineTo(shaftLength - (shaftInset * 2.0f), 0.0f);
        this.h.moveTo(startX, strokeWidth);
        this.h.rLineTo(headDx, headDy);
        this.h.moveTo(startX, -strokeWidth);
        this.h.rLineTo(headDx, -headDy);
        this.h.close();
        // Must stay paired with restore() so the translate and rotate do not leak into later
        // drawing.
        canvas.save();
        float strokeWidth2 = this.a_3.getStrokeWidth();
        // Vertical offset rounded down to an even number of pixels
        float offsetY = (float) ((int) (bounds.height() - 3.0f * strokeWidth2 - this.f * 2.0f) / 4 * 2);
        canvas.translate((float) bounds.centerX(), (float) (offsetY + (strokeWidth2 * 1.5 + this.f)));
        if (this.g) {
            // The spin direction reverses when j_2 and flip differ.
            canvas.rotate(rotation * (this.j_2 ^ flip ? -1 : 1));
        } else if (flip) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.h, this.a_3);
        canvas.restore();
    }

    public int getIntrinsicHeight() {
        return this.i;
    }

    public int getIntrinsicWidth() {
        return this.i;
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public void setAlpha(int i) {
        if (i != this.a_3.getAlpha()) {
            this.a_3.setAlpha(i);
            invalidateSelf();
        }
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.a_3.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
