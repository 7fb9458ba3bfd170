/*
 * Smoothstep curve 3t² − 2t³, shared through one instance. It is slow at both ends: 0.5 maps to
 * 0.5 and 0.25 to 0.15625.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Interpolator;

/**
 * 先加速后减速的插值曲线（共用一个实例）
 */
final class Interpolators implements Interpolator {

	private static final Interpolators instance = new Interpolators();

	static Interpolators getInstance() {
		return instance;
	}

	public float getInterpolation(float input) {
		return input * input * (3.0f - 2.0f * input);
	}
}
