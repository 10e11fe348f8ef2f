package com.pritator.lib_business.widget;

import android.view.animation.BounceInterpolator;

/**
 * <b>描述:</b> 自定义动画变化率<br>
 */
public class MyBounceInterpolator extends BounceInterpolator {
}
