package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;

/**
 * RecyclerView whose touch handling is set by the scrollEnable attribute, which is true by
 * default.
 */
public class CallEventViewRecyclerView extends RecyclerView {

    boolean scrollEnable = true;

    /**
     * This constructor reads no attributes, so scrollEnable stays true.
     */
    public CallEventViewRecyclerView(Context context) {
        super(context);
    }

    public CallEventViewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public CallEventViewRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    protected void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Fetch any attributes from the XML layout
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CallEventViewRecyclerView, defStyle, defStyleRes);
        try {
            // Scroll Enable by default
            scrollEnable = a.getBoolean(R.styleable.CallEventViewRecyclerView_scrollEnable, true);
        } finally {
            // The TypedArray has to be recycled even if reading fails, hence the finally.
            a.recycle();
        }
    }

    /**
     * When true, the list handles touches as any RecyclerView does. When false, touches are
     * neither intercepted nor consumed and go to the children or the parent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scrollEnable && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnable && super.onTouchEvent(ev);
    }
}
