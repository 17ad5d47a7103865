/*
 * Implements every ViewPager page-change method as an empty body, so a subclass can override only
 * the events it needs.
 */
package com.beldenex.app.homepage.callback;

import android.support.v4.view.ViewPager;

public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
