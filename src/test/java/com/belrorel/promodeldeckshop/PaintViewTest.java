/*
 * Checks that PaintView's touch switch controls drawing. With touch off, down and move are refused
 * and the drawn path stays empty. With touch on again, the same gestures are accepted and the path
 * holds the stroke.
 */
package com.belrorel.promodeldeckshop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintViewTest {

	/** The path that the view draws. */
	private Path drawnPath(PaintView view) {
		// Holds the last path passed to drawPath; the overriding canvas records it and draws
		// nothing.
		final Path[] drawn = new Path[1];
		view.draw(new Canvas() {
			@Override
			public void drawPath(Path path, Paint paint) {
				drawn[0] = path;
			}
		});
		return drawn[0];
	}

	private boolean touch(PaintView view, int action, float x, float y) {
		// Calls onTouchEvent directly with one pointer at (x,y); the return value tells whether
		// the view accepted the event.
		return view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void disabledTouchDrawsNothingUntilEnabledAgain() {
		PaintView view = new PaintView(RuntimeEnvironment.getApplication());

		view.setTouchEnable(false);
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 10, 10));
		assertFalse(touch(view, MotionEvent.ACTION_MOVE, 50, 80));
		assertTrue(drawnPath(view).isEmpty());

		view.setTouchEnable(true);
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 10, 10));
		assertTrue(touch(view, MotionEvent.ACTION_MOVE, 50, 80));
		assertFalse(drawnPath(view).isEmpty());
	}
}
