package com.sylaro.fruitmagicmania;

/**
 * Maps 480x800 design coordinates to the real screen, e.g. wf(240) on a 720 px wide screen gives
 * 360.
 */
public class F {

	public float wf(float g) {
		float g1 = ((g / 480) * AnimetedView.screenW);
		return g1;
		// 480*800 are standard screen size on which all screen components are
		// designed
		// the scaler is to establish the formula for all screen size to handle
		// accordingly
	}

	public float hf(float g) {

		float g1 = ((g / 800) * AnimetedView.screenH);
		return g1;

	}

	public float lineW(float l) {
		float l1 = ((l / 480) * AnimetedView.screenW);
		return l1;
	}

	/**
	 * The boxed Float throws if null.
	 */
	public float lineH(Float l) {
		float l1 = ((l / 800) * AnimetedView.screenH);
		return l1;
	}

}
