// Stand-in for the com.rm.freedrawview library (not served here): a small working view that draws
// the user's strokes with the set colour, width and opacity, with undo, redo, clear and a bitmap
// of the drawing. Only the members the app calls.
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class FreeDrawView extends View {

    /** Receives the bitmap made by getDrawScreenshot. */
    public interface DrawCreatorListener {
        void onDrawCreated(Bitmap draw);

        void onDrawCreationError();
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final ArrayList<Stroke> undone = new ArrayList<>();
    private Stroke current;
    private PathDrawnListener pathDrawnListener;
    private int paintColor = Color.BLACK;
    private float paintWidthPx = 20f;
    private int paintAlpha = 255;

    public FreeDrawView(Context context) {
        this(context, null);
    }

    public FreeDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setClickable(true);
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(paintColor);
        paint.setAlpha(paintAlpha);
        paint.setStrokeWidth(paintWidthPx);
        return paint;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public void setPaintWidthPx(float widthPx) {
        if (widthPx > 0) {
            paintWidthPx = widthPx;
        }
    }

    /** The stroke width in pixels. */
    public float getPaintWidth() {
        return paintWidthPx;
    }

    public void setPaintAlpha(int alpha) {
        paintAlpha = Math.max(0, Math.min(255, alpha));
    }

    public int getPaintAlpha() {
        return paintAlpha;
    }

    public void setOnPathDrawnListener(PathDrawnListener listener) {
        pathDrawnListener = listener;
    }

    /** Moves the last stroke to the redo list. */
    public void undoLast() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    /** Puts back the last undone stroke. */
    public void redoLast() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /** Removes every stroke; undo and redo have nothing left afterwards. */
    public void clearDraw() {
        strokes.clear();
        undone.clear();
        current = null;
        invalidate();
    }

    public int getPathCount() {
        return strokes.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                // A dot: a stroke that does not move still leaves a mark.
                current.path.lineTo(x + 0.1f, y + 0.1f);
                if (pathDrawnListener != null) pathDrawnListener.onPathStart();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    undone.clear();
                    current = null;
                    if (pathDrawnListener != null) pathDrawnListener.onNewPathDrawn();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    /**
     * Draws the strokes on a white bitmap of the view's size and hands it to the listener, or
     * reports an error when the view has no size yet.
     */
    public void getDrawScreenshot(DrawCreatorListener listener) {
        if (listener == null) return;
        if (getWidth() <= 0 || getHeight() <= 0) {
            listener.onDrawCreationError();
            return;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        } catch (RuntimeException | OutOfMemoryError e) {
            listener.onDrawCreationError();
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawStrokes(canvas);
        listener.onDrawCreated(bitmap);
    }
}
