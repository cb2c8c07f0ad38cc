/*
 * Hosts the GL surface for the Start activity and routes touches by GameState.state. States 2 and
 * 3 go to SceneController handlers, state 4 is hit-tested here on finger lift against fixed
 * positions, and other states are ignored. The renderer field must be assigned before the first
 * touch arrives.
 */
package jalmetia.ramayana.templeclass;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import jalmetia.indiaflagthemephotoframes.Start;

public class VortexView extends GLSurfaceView {

	public Start activity = null;
	public VortexView(Context context, AttributeSet attrs) {

		super(context, attrs);
		activity = (Start)context;
	}

	public TempleRenderer renderer;

	public VortexView(Context context) {
		super(context);
		activity = (Start)context;

	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}



	@Override
	public boolean onTouchEvent(final MotionEvent event) {

		// A null renderer throws here on the first touch.
		SceneController controller = renderer.controller;
		switch (GameState.state)
		{
		case 2:
			controller.handleOmTouch(event);
			break;
		case 3:
			controller.handleTempleTouch(event);
			break;
		case 4:
		{
			// While the controller is locked, state 4 ignores every touch.
			if(!controller.locked)
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:

					// Each test passes a fixed position, half the reference sprite's width and
					// height, the touch converted with toGlX and toGlY, and a 0.05 value.
					if(SceneController.isTouched(
							-0.6f,-0.85f,controller.renderer.mirroredSmallFlowers[0].getWidth() /2.0f, controller.renderer.mirroredSmallFlowers[0].getHeight() /2.0f,
							SceneController.toGlX(event.getX()),
							SceneController.toGlY(event.getY()),0.05f)){
						// The left and right buttons share the small-flower size and pass indexes
						// 0 and 1.
						controller.pressSideButton(-0.6f,0);
					}
					if(SceneController.isTouched(
							0.6f,-0.85f,controller.renderer.mirroredSmallFlowers[0].getWidth() /2.0f, controller.renderer.mirroredSmallFlowers[0].getHeight() /2.0f,
							SceneController.toGlX(event.getX()),
							SceneController.toGlY(event.getY()),0.05f)){
						controller.pressSideButton(0.6f,1);
					}

					if(SceneController.isTouched(
							0.0,-0.7f,controller.renderer.dips[0][0].getWidth() /2.0f, controller.renderer.dips[0][0].getHeight() /2.0f,
							SceneController.toGlX(event.getX()),
							SceneController.toGlY(event.getY()),0.05f))            		{
						// A dip starts only when none is active, so tapping again does not reset
						// its position or its 40-tick timer.
						if(!controller.dipActive)
						{        controller.dipActive = true;


						controller.dipX = 0;
						controller.dipY = 0;
						controller.dipTimer = 40;
						}
					}
					if(controller.dipActive)
					{
						// The dip target follows dipX and the negated dipY; hitting it ends the
						// dip and reports to GameState.
						if(SceneController.isTouched(
								0 + controller.dipX,0 - controller.dipY,controller.renderer.dips[0][0].getWidth() /2.0f, controller.renderer.dips[0][0].getHeight() /2.0f,
								SceneController.toGlX(event.getX()),
								SceneController.toGlY(event.getY()),0.05f)&& controller.dipActive)
						{
							controller.dipActive = false;
							GameState.onDipTouched();
						}      
					} 
					if(SceneController.isTouched(
							-0.5f,0.8f,controller.renderer.bells[0][0].getWidth() /2.0f, controller.renderer.bells[0][0].getHeight() /2.0f,
							SceneController.toGlX(event.getX()),
							SceneController.toGlY(event.getY()),0.05f))            		{

						controller.leftBellRinging = true;
					}
					if(SceneController.isTouched(
							0.5f,0.8f,controller.renderer.bells[0][0].getWidth() /2.0f, controller.renderer.bells[0][0].getHeight() /2.0f,
							SceneController.toGlX(event.getX()),
							SceneController.toGlY(event.getY()),0.05f))            		{

						controller.rightBellRinging = true;
					}

					break;

				}
		}
			break;
		default:

			break;
		}

		// Always returns true, so the view keeps receiving the rest of each gesture.
		return true;
	}


}
