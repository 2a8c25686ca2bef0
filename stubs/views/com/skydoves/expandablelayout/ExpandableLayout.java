package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for ExpandableLayout of the skydoves expandablelayout library: a vertical layout that
 * shows an always visible parent layout above a second layout, which expand() shows and
 * collapse() hides. Each set...LayoutResource inflates its layout in place of the previous one.
 */
public class ExpandableLayout extends LinearLayout {
  private View parentLayout;

  private View secondLayout;

  private boolean expanded;

  public ExpandableLayout(Context context) {
    this(context, null);
  }

  public ExpandableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setParentLayoutResource(int layoutResource) {
    removeView(parentLayout);
    parentLayout = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
    addView(parentLayout, 0);
  }

  public void setSecondLayoutResource(int layoutResource) {
    removeView(secondLayout);
    secondLayout = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
    secondLayout.setVisibility(expanded ? VISIBLE : GONE);
    addView(secondLayout);
  }

  public View getParentLayout() {
    return parentLayout;
  }

  public View getSecondLayout() {
    return secondLayout;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void expand() {
    expanded = true;
    secondLayout.setVisibility(VISIBLE);
  }

  public void collapse() {
    expanded = false;
    secondLayout.setVisibility(GONE);
  }
}
