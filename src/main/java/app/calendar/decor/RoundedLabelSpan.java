/*
 * Draws its text in a text colour over a rounded rectangle in a background colour. The first draw
 * computes vertical positions and stores them in the given AppPreferences, and later draws read
 * them back, so spans sharing that object line up the same way.
 */
package app.calendar.decor;

import app.settings.AppPreferences;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

public class RoundedLabelSpan extends ReplacementSpan implements LineHeightSpan {
    private final String tag = getClass().getSimpleName();
    private int backgroundColor;
    private int textColor;
    private AppPreferences settings;

    public RoundedLabelSpan(int backgroundColor, int textColor, AppPreferences settings) {
        this.settings = settings;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The reported width is the plain measured text width; fm is left unchanged.
        return ((int) paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        // A stored value of 0 means not yet measured. The first draw stores half its y plus 12 (y
        // 40 stores 32). Every draw, the first included, uses the stored values for every cell.
        if (settings.getSpanBackgroundValueY() == 0) {
            settings.setSpanBackgroundValueY(y = y / 2 + 12);
        } else {
            y = settings.getSpanBackgroundValueY();
        }
        if (settings.getSpanBackgroundValueBottom() == 0) {
            settings.setSpanBackgroundValueBottom(bottom = (bottom) / 2 + 12);
        } else {
            bottom = settings.getSpanBackgroundValueBottom();
        }
        // With x 0, text 20 px wide, top 0 and stored bottom 32, the rectangle runs from (2, 3) to
        // (28, 34): right is width minus 2 plus the 10 px diff, and bottom gains 2.
        float width = paint.measureText(text, start, end);

        float left = x + 2f;
        float right = x + width - 2f;
        bottom += 2;
        int diff = 10;
        right += diff;
        top += 3;
        RectF rect = new RectF(left, top, right, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, 90, 90, paint);
        // The shared paint keeps textColor after this call. The text starts at x, 2 px left of the
        // rectangle.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * Left empty, so line height metrics are not changed.
     */
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
    }

    @Override
    public void updateMeasureState(TextPaint paint) {

    }
}
