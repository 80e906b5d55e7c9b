/*
 * Lets the user draw freehand over other content. Touch points are appended to a single Path, and
 * onDraw strokes it with the public Paint on a transparent background. The Path is never reset, so
 * every stroke stays on screen, and callers can change the colour or width through the paint
 * field.
 */
package com.belrorel.promodeldeckshop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {
	
	public Paint paint = new Paint();
	private Path path = new Path();
	private boolean isTouchEnable = true;
	
	public PaintView(Context context) {
		super(context);
		
		setBackgroundColor(Color.TRANSPARENT);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		// The width is in pixels, so the line looks thinner on denser screens.
		paint.setStrokeWidth(20f);
		
	}
	@Override
	protected void onDraw (Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawPath(path,paint);
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isTouchEnable) {
			return false;
		}
		float xPos = event.getX();
		float yPos = event.getY();
		
		// DOWN starts a new subpath so separate strokes are not joined, and MOVE extends it to the
		// current point. Returning true for DOWN keeps the later MOVE events coming. Any other
		// action returns false without a redraw.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		    path.moveTo(xPos,yPos);
			break;
		case MotionEvent.ACTION_MOVE:
			path.lineTo(xPos,yPos);
			break;
		case MotionEvent.ACTION_UP:
			//nothing to do
			break;
		default:
			return false;
		}
		
		//Call the onDraw()
		invalidate();
		return true;
	}

	public boolean isTouchEnable() {
		return isTouchEnable;
	}
	/**
	 * While the flag is false, onTouchEvent draws nothing and returns false.
	 */
	public void setTouchEnable(boolean isTouchEnable) {
		this.isTouchEnable = isTouchEnable;
	}
}
