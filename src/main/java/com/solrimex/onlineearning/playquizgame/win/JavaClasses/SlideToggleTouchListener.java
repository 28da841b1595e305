/*
 * Shows or hides a target view with slide animations as the user scrolls. Touches pass to a
 * GestureDetector, whose SlideScrollListener handles scroll gestures. A scroll with positive
 * vertical distance slides the view down and then hides it, and any other scroll slides it back
 * up. A canAnimate flag is cleared when a slide starts and set again when it ends, so a new slide
 * cannot start while one is running.
 */
package com.solrimex.onlineearning.playquizgame.win.JavaClasses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solrimex.onlineearning.playquizgame.win.R;

public class SlideToggleTouchListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;

    public SlideToggleTouchListener(Context context, View view) {
        // The view passed here is the one that gets animated, not necessarily the view this
        // listener is attached to.
        gestureDetector = new GestureDetector(context, new SlideScrollListener(view));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as consumed, so the touched view's own touch handling is
        // skipped.
        return gestureDetector.onTouchEvent(event);
    }

    public static class SlideScrollListener extends GestureDetector.SimpleOnGestureListener {

        private boolean canAnimate = true;
        private View view;

        public SlideScrollListener(View view) {
            this.view = view;
        }

        private void slideUp() {
            if (view != null) {
                // An already visible view is left alone, so repeated up-scrolls start only one
                // slide-up.
                if (view.getVisibility() != View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bottm_up);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            view.setVisibility(View.VISIBLE);
                            canAnimate = false;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            canAnimate = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    // A new animation is loaded on every call, but it is started only when no
                    // other slide is in progress.
                    if (canAnimate) {
                        view.startAnimation(animation);
                    }
                }
            }
        }

        private void slideDown() {
            if (view != null) {
                if (view.getVisibility() != View.GONE) {
                    Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_down);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The view stays visible for the whole slide and becomes GONE only at
                            // the end, so slideUp leaves it alone in the meantime.
                            view.setVisibility(View.VISIBLE);
                            canAnimate = false;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(View.GONE);
                            canAnimate = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    if (canAnimate) {
                        view.startAnimation(animation);
                    }
                }
            }
        }

        // onScroll event handler
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous position minus the current one, so a positive value means
            // the finger moved up; zero falls through to slideUp.
            if (distanceY > 0) {
                slideDown();
            } else {
                slideUp();
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
