/*
 * Turns touches on a view into left and right swipe callbacks. Each event goes to a
 * GestureDetector, whose fling handler decides the direction. Subclasses override onSwipeRight and
 * onSwipeLeft; vertical flings are consumed without any callback.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public  class SwipeTouchListener implements View.OnTouchListener {
  public final GestureDetector detector;

  public SwipeTouchListener(Context context) {
    this.detector = new GestureDetector(context, (GestureDetector.OnGestureListener)(new SwipeListener()));
  }

  // Subclasses provide the swipe handling.
  public void onSwipeRight() {
    throw null;
  }

  public void onSwipeLeft() {
    throw null;
  }


  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return this.detector.onTouchEvent(event);
  }

  public final class SwipeListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      boolean result = false;

      try {
        float diffY = e2.getY() - e1.getY();
        float diffX = e2.getX() - e1.getX();
        // The larger axis wins, and both distance and speed must exceed 100: a fling from x 50 to
        // x 250, with a y change of 30 and velocityX 800, calls onSwipeRight.
        if (Math.abs(diffX) > Math.abs(diffY)) {
          if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
            if (diffX > 0.0F) {
              SwipeTouchListener.this.onSwipeRight();
            } else {
              SwipeTouchListener.this.onSwipeLeft();
            }

            result = true;
          }
        } else if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
          // Vertical swipes are recognised but trigger no callback.
          Objects.requireNonNull(diffY > 0.0F ? SwipeTouchListener.this : SwipeTouchListener.this);

          result = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return result;
    }

    /**
     * Returning true from onDown lets the detector keep tracking the gesture so that onFling can
     * fire.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
      return true;
    }
  }
}
