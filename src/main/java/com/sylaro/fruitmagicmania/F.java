package com.sylaro.fruitmagicmania;

/**
 * Maps 480x800 design coordinates to the real screen, e.g. wf(240) on a 720 px wide screen gives
 * 360.
 */
public class F {

	public float wf(float g) {
		return g / 480 * AnimetedView.screenW;
		// 480*800 are standard screen size on which all screen components are
		// designed
		// the scaler is to establish the formula for all screen size to handle
		// accordingly
	}

	public float hf(float g) {

		return g / 800 * AnimetedView.screenH;

	}

	public float lineW(float l) {
		return l / 480 * AnimetedView.screenW;
	}

	public float lineH(float l) {
		return l / 800 * AnimetedView.screenH;
	}

}
