/*
 * Lets the user move, scale and rotate an image by touch. Each event edits a Matrix, and the
 * result is applied to the ImageView. One finger snapshots the matrix and drags it, a second
 * finger records spacing, midpoint and angle and switches to zoom, and lifting a finger ends the
 * gesture. Both matrices are static, so every instance shares one transform. Handled steps call
 * the listener's onAlphaSet, and any exception is logged while the event is still consumed.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTouchListener implements View.OnTouchListener {
  public final SecondActivity.FrameSelectionListener listener;
  public int mode;
  public PointF startPoint;
  public PointF midPoint;
  /**
   * Finger spacing when the second finger touched down; the new spacing divided by this gives the
   * scale.
   */
  public float oldDist;
  /**
   * Angle in degrees between the two fingers when the second one touched down.
   */
  public float oldRotation;
  public float[] lastEvent;
  public static Matrix matrix = new Matrix();
  public static Matrix savedMatrix = new Matrix();
  public static final int DRAG_MODE = 1;
  public static final int ZOOM_MODE = 2;

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    try {
      ImageView imageView = (ImageView)view;
      this.dumpEvent(event);
      int  action = event.getAction();
      // Masking with 255 drops the pointer index bits, leaving these codes: 0 down, 1 up, 2 move,
      // 5 second pointer down and 6 pointer up.
      action &= 255;
      switch(action) {
        case 0:
          ImageTouchListener.savedMatrix.set(ImageTouchListener.matrix);
          this.startPoint.set(event.getX(), event.getY());
          this.mode = DRAG_MODE;
          this.listener.onAlphaSet();
          break;
        case 1:
          this.lastEvent = new float[4];
          this.mode = 0;
          this.listener.onAlphaSet();
          break;
        case 2:
          if (this.mode == DRAG_MODE) {
            // Each move restarts from the snapshot taken at the first touch, so the shift is the
            // total offset and not a step: a touch at (100, 200) moved to (130, 180) shifts by
            // (30, -20).
            ImageTouchListener.matrix.set(ImageTouchListener.savedMatrix);
            float dx = event.getX() - this.startPoint.x;
            float dy = event.getY() - this.startPoint.y;
            ImageTouchListener.matrix.postTranslate(dx, dy);
            this.listener.onAlphaSet();
          } else if (this.mode == ZOOM_MODE) {
            float newDist = this.spacing(event);
            // A spacing of 10 pixels or less is ignored. Otherwise the scale is the ratio to the
            // starting spacing, so a spacing that grows from 200 to 300 scales by 1.5 about the
            // midpoint.
            if (newDist > 10.0F) {
              ImageTouchListener.matrix.set(ImageTouchListener.savedMatrix);
              float scale = newDist / this.oldDist;
              ImageTouchListener.matrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
            }

            // Throws when no second pointer has been recorded yet.
            this.getLastEvent();
            float angle = this.rotation(event) - this.oldRotation;
            // Rotation pivots on the view centre, halved with integer division: a width of 301
            // gives 150.
            float pivotX = (float)(imageView.getMeasuredWidth() / 2);
            float pivotY = (float)(imageView.getMeasuredHeight() / 2);
            ImageTouchListener.matrix.postRotate(angle, pivotX, pivotY);

            this.listener.onAlphaSet();
          }
          break;
        case 5:
          float startDist = this.spacing(event);
          this.oldDist = startDist;
          // A starting spacing of 10 pixels or less leaves the mode unchanged, but the points and
          // the angle below are still recorded.
          if (startDist > 10.0F) {
            ImageTouchListener.savedMatrix.set(ImageTouchListener.matrix);
            float sumX = event.getX(0) + event.getX(1);
            float sumY = event.getY(0) + event.getY(1);
            float half = 2;
            this.midPoint.set(sumX / half, sumY / half);
            this.mode = ZOOM_MODE;
            this.listener.onAlphaSet();
          }

          this.lastEvent = new float[4];
          this.getLastEvent()[0] = event.getX(0);
          this.getLastEvent()[1] = event.getX(1);
          this.getLastEvent()[2] = event.getY(0);
          this.getLastEvent()[3] = event.getY(1);
          this.oldRotation = this.rotation(event);
          this.listener.onAlphaSet();
          break;
        case 6:
          this.lastEvent = new float[4];
          this.mode = 0;
          this.listener.onAlphaSet();
      }

      imageView.setImageMatrix(ImageTouchListener.matrix);
      return true;
    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      String[] errorData = new String[]{"Touch - onTouch", e.getLocalizedMessage()};
      errorLogTask.execute(errorData);
      // Returning true even on failure keeps the rest of the gesture coming to this listener.
      return true;
    }

  }

  /**
   * Reads the action name and each pointer's id and coordinates; any exception is logged so touch
   * handling goes on.
   */
  public final void dumpEvent(MotionEvent event) {
    try {
      String[] names = new String[]{"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
      int action = event.getAction();
      String actionString;
      action &= 255;
      actionString = names[action];

      action = event.getPointerCount();
      for(int i = 0; i < action; ++i) {
        int id  =  event.getPointerId(i);
        float x = event.getX(i);
        float y = event.getY(i);
        action = event.getPointerCount();
      }

    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      String[] errorData = new String[]{"Touch - dumpEvent", e.getLocalizedMessage()};
      errorLogTask.execute(errorData);
    }

  }

  /**
   * Straight-line distance between the first two pointers, so it needs at least two; pointers at
   * (0, 0) and (30, 40) give 50.
   */
  public final float spacing(MotionEvent event) {
    float  xd = event.getX(0) - event.getX(1);
    float  yd = event.getY(0) - event.getY(1);
    return (float)Math.sqrt(xd * xd + yd * yd);
  }

  /**
   * Angle of the line from the second pointer to the first, in degrees from -180 to 180; pointers
   * at (0, 0) and (100, 100) give -135.
   */
  public final float rotation(MotionEvent event) {
    double  delta = event.getX(0) - event.getX(1);
    double  deltaY = event.getY(0) - event.getY(1);
    double  atan2 = Math.atan2(deltaY, delta);


    return (float)Math.toDegrees(atan2);
  }

  public final float[] getLastEvent() {
    float[] event =  this.lastEvent;
    if (event != null) {
      return event;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
      throw null;
    }
  }

  public ImageTouchListener(Context context, SecondActivity.FrameSelectionListener navigateToNextScreen) {
    super();
    this.listener = navigateToNextScreen;
    // oldDist starts at 1 so it is nonzero before any second finger sets it.
    this.mode = 0;
    this.startPoint = new PointF();
    this.midPoint = new PointF();
    this.oldDist = 1.0F;
  }
}
