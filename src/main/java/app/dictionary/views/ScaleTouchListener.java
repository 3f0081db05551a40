/*
 * Gives a press effect: ACTION_DOWN shrinks the view to 92% and ACTION_UP restores full size, each
 * over 50 ms. A task posted on down also restores full size after 500 ms. Returning false leaves
 * the event unconsumed, so the view's own click handling still runs.
 */
package app.dictionary.views;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class ScaleTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Other actions, such as ACTION_CANCEL, are ignored here, so only the delayed task undoes
        // that shrink.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate()
                        .scaleX(0.92f)
                        .scaleY(0.92f)
                        .setDuration(50)
                        .start();

                // Restores the original size in case no ACTION_UP arrives
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if(v != null){
                            v.animate()
                                    .scaleX(1.0f)
                                    .scaleY(1.0f)
                                    .setDuration(50)
                                    .start();
                        }


                    }
                },500);
                break;
            case MotionEvent.ACTION_UP:
                v.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(50)
                        .start();
                break;
        }
        return false;
    }
}
