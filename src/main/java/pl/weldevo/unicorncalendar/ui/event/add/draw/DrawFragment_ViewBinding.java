/*
 * Wires DrawFragment to its inflated layout. The constructor looks up each bound view in source,
 * casts it into the fragment's field, and attaches click listeners that call the fragment's
 * handler methods. Views that carry a click handler are also kept in private fields so that unbind
 * can detach their listeners. ButterKnife.bind in the fragment's onCreateView creates the instance
 * and returns it as the Unbinder; unbind, called from onDestroyView, nulls every field the
 * constructor set and may run only once.
 */
package pl.weldevo.unicorncalendar.ui.event.add.draw;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.rm.freedrawview.FreeDrawView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class DrawFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private DrawFragment target;

  /**
   * Each of these fields holds a clicked view so unbind can remove its listener. This includes
   * deleteDraw and saveDraw, which have no field on the fragment.
   */
  private View undoView;

  private View redoView;

  private View clearAllView;

  private View color1View;

  private View color2View;

  private View color3View;

  private View color4View;

  private View color5View;

  private View color6View;

  private View color7View;

  private View color8View;

  private View color9View;

  private View deleteDrawView;

  private View saveDrawView;

  public DrawFragment_ViewBinding(final DrawFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view has another
    // type; the quoted text names the field in that error.
    target.drawPaper = Utils.findRequiredViewAsType(source, R.id.drawPaper, "field 'drawPaper'", FreeDrawView.class);
    target.textWidth = Utils.findRequiredViewAsType(source, R.id.textWidth, "field 'textWidth'", TextView.class);
    target.textAlpha = Utils.findRequiredViewAsType(source, R.id.textAlpha, "field 'textAlpha'", TextView.class);
    target.seekBarWidth = Utils.findRequiredViewAsType(source, R.id.seekBarWidth, "field 'seekBarWidth'", SeekBar.class);
    target.seekBarAlpha = Utils.findRequiredViewAsType(source, R.id.seekBarAlpha, "field 'seekBarAlpha'", SeekBar.class);
    // For views with a click handler, findRequiredView fetches the view once and castView checks
    // its type, so the same instance receives both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.undo, "field 'undo' and method 'onUndoClicked'");
    target.undo = Utils.castView(view, R.id.undo, "field 'undo'", ImageView.class);
    undoView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed on the main thread, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUndoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.redo, "field 'redo' and method 'onRedoClicked'");
    target.redo = Utils.castView(view, R.id.redo, "field 'redo'", ImageView.class);
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRedoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearAll, "field 'clearAll' and method 'onClearAllClicked'");
    target.clearAll = Utils.castView(view, R.id.clearAll, "field 'clearAll'", ImageView.class);
    clearAllView = view;
    // Debouncing here also keeps a double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearAllClicked();
      }
    });
    // The guideline is only looked up and type-checked; it gets no listener, so unbind just nulls
    // it.
    target.guideline63 = Utils.findRequiredViewAsType(source, R.id.guideline63, "field 'guideline63'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.color1, "field 'color1' and method 'onColor1Clicked'");
    target.color1 = Utils.castView(view, R.id.color1, "field 'color1'", ImageView.class);
    color1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color2, "field 'color2' and method 'onColor2Clicked'");
    target.color2 = Utils.castView(view, R.id.color2, "field 'color2'", ImageView.class);
    color2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color3, "field 'color3' and method 'onColor3Clicked'");
    target.color3 = Utils.castView(view, R.id.color3, "field 'color3'", ImageView.class);
    color3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color4, "field 'color4' and method 'onColor4Clicked'");
    target.color4 = Utils.castView(view, R.id.color4, "field 'color4'", ImageView.class);
    color4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color5, "field 'color5' and method 'onColor5Clicked'");
    target.color5 = Utils.castView(view, R.id.color5, "field 'color5'", ImageView.class);
    color5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color6, "field 'color6' and method 'onColor6Clicked'");
    target.color6 = Utils.castView(view, R.id.color6, "field 'color6'", ImageView.class);
    color6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color7, "field 'color7' and method 'onColor7Clicked'");
    target.color7 = Utils.castView(view, R.id.color7, "field 'color7'", ImageView.class);
    color7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor7Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color8, "field 'color8' and method 'onColor8Clicked'");
    target.color8 = Utils.castView(view, R.id.color8, "field 'color8'", ImageView.class);
    color8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor8Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color9, "field 'color9' and method 'onColor9Clicked'");
    target.color9 = Utils.castView(view, R.id.color9, "field 'color9'", ImageView.class);
    color9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onColor9Clicked();
      }
    });
    // deleteDraw and saveDraw are bound for clicks only; the description names just the method
    // because the fragment has no field for these views.
    view = Utils.findRequiredView(source, R.id.deleteDraw, "method 'onDeleteDrawClicked'");
    deleteDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteDrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveDraw, "method 'onSaveDrawClicked'");
    saveDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveDrawClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DrawFragment target = this.target;
    // A second unbind call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the fragment holds no views after onDestroyView.
    // Fragment code that touches these fields afterwards must check for null, as the color
    // handlers do with drawPaper.
    target.drawPaper = null;
    target.textWidth = null;
    target.textAlpha = null;
    target.seekBarWidth = null;
    target.seekBarAlpha = null;
    target.undo = null;
    target.redo = null;
    target.clearAll = null;
    target.guideline63 = null;
    target.color1 = null;
    target.color2 = null;
    target.color3 = null;
    target.color4 = null;
    target.color5 = null;
    target.color6 = null;
    target.color7 = null;
    target.color8 = null;
    target.color9 = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the fragment.
    undoView.setOnClickListener(null);
    undoView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    color1View.setOnClickListener(null);
    color1View = null;
    color2View.setOnClickListener(null);
    color2View = null;
    color3View.setOnClickListener(null);
    color3View = null;
    color4View.setOnClickListener(null);
    color4View = null;
    color5View.setOnClickListener(null);
    color5View = null;
    color6View.setOnClickListener(null);
    color6View = null;
    color7View.setOnClickListener(null);
    color7View = null;
    color8View.setOnClickListener(null);
    color8View = null;
    color9View.setOnClickListener(null);
    color9View = null;
    deleteDrawView.setOnClickListener(null);
    deleteDrawView = null;
    saveDrawView.setOnClickListener(null);
    saveDrawView = null;
  }
}
